/*
 * Typed view binding for the layout_common_check_info layout. The layout combines a main entry,
 * with user, time, tip, image grid and voice clip, and a reply section with its own date, details,
 * image grid and voice clip. inflate creates the LinearLayout root and passes it to bind. bind
 * looks up seventeen views in id-name order and builds the binding only when every one is present.
 * The first absent id stops the search and is named in a NullPointerException. The fields are
 * final, so callers toggle or fill these views but cannot swap them.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class LayoutCommonCheckInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exact;

  @NonNull
  public final GridViewForScrollView grid;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final GridViewForScrollView replyImages;

  @NonNull
  public final LinearLayout replyLayoutVoice;

  @NonNull
  public final ImageView replyVoiceImage;

  @NonNull
  public final FrameLayout replyVoiceLayout;

  @NonNull
  public final TextView replyVoiceTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView txtReplyDate;

  @NonNull
  public final TextView txtReplyDetails;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  private LayoutCommonCheckInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView exact,
      @NonNull GridViewForScrollView grid, @NonNull LinearLayout layoutReply,
      @NonNull LinearLayout layoutVoice, @NonNull GridViewForScrollView replyImages,
      @NonNull LinearLayout replyLayoutVoice, @NonNull ImageView replyVoiceImage,
      @NonNull FrameLayout replyVoiceLayout, @NonNull TextView replyVoiceTime,
      @NonNull TextView time, @NonNull TextView tip, @NonNull TextView txtReplyDate,
      @NonNull TextView txtReplyDetails, @NonNull TextView username,
      @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.exact = exact;
    this.grid = grid;
    this.layoutReply = layoutReply;
    this.layoutVoice = layoutVoice;
    this.replyImages = replyImages;
    this.replyLayoutVoice = replyLayoutVoice;
    this.replyVoiceImage = replyVoiceImage;
    this.replyVoiceLayout = replyVoiceLayout;
    this.replyVoiceTime = replyVoiceTime;
    this.time = time;
    this.tip = tip;
    this.txtReplyDate = txtReplyDate;
    this.txtReplyDetails = txtReplyDetails;
    this.username = username;
    this.voiceImage = voiceImage;
    this.voiceLayout = voiceLayout;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added afterwards, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_common_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCheckInfoBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up, to report it when missing
    int id;
    // Ids are checked in name order, exact first and voice_time last. A layout missing both grid
    // and voice_time reports only grid.
    missingId: {
      id = R.id.exact;
      TextView exact = rootView.findViewById(id);
      if (exact == null) {
        break missingId;
      }

      id = R.id.grid;
      // grid and replyImages share a type but have different ids, so each lookup returns its own
      // grid. The first match in the subtree wins if an id appears twice.
      GridViewForScrollView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      // The declared types must match the layout. If the view under layout_voice is not a
      // LinearLayout, this assignment throws ClassCastException rather than taking the
      // missing-view path.
      LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      // The reply lookups begin here, covering images, the voice container, icon, frame and
      // duration. The reply date and details TextViews are checked further down.
      id = R.id.reply_images;
      GridViewForScrollView replyImages = rootView.findViewById(id);
      if (replyImages == null) {
        break missingId;
      }

      id = R.id.reply_layout_voice;
      LinearLayout replyLayoutVoice = rootView.findViewById(id);
      if (replyLayoutVoice == null) {
        break missingId;
      }

      id = R.id.reply_voice_image;
      ImageView replyVoiceImage = rootView.findViewById(id);
      if (replyVoiceImage == null) {
        break missingId;
      }

      id = R.id.reply_voice_layout;
      FrameLayout replyVoiceLayout = rootView.findViewById(id);
      if (replyVoiceLayout == null) {
        break missingId;
      }

      id = R.id.reply_voice_time;
      TextView replyVoiceTime = rootView.findViewById(id);
      if (replyVoiceTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.txtReplyDate;
      TextView txtReplyDate = rootView.findViewById(id);
      if (txtReplyDate == null) {
        break missingId;
      }

      id = R.id.txtReplyDetails;
      TextView txtReplyDetails = rootView.findViewById(id);
      if (txtReplyDetails == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The main entry's voice icon, frame and duration come last in the order, so they are
      // reported only when everything before them exists.
      id = R.id.voice_image;
      ImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      FrameLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed, and the
      // arguments follow the constructor's parameter order.
      return new LayoutCommonCheckInfoBinding((LinearLayout) rootView, exact, grid, layoutReply,
          layoutVoice, replyImages, replyLayoutVoice, replyVoiceImage, replyVoiceLayout,
          replyVoiceTime, time, tip, txtReplyDate, txtReplyDetails, username, voiceImage,
          voiceLayout, voiceTime);
    }
    // For example, when reply_voice_time is absent, the first eight lookups pass and id is left at
    // R.id.reply_voice_time, so that is the name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
