/*
 * Binds the activity_check_info layout: a LinearLayout root with eighteen children of five view
 * types, including two GridViewForScrollView grids and two matching groups of voice views, one
 * prefixed reply. inflate builds the tree from R.layout.activity_check_info and passes it to bind.
 * bind resolves the children one by one and constructs the object only after all eighteen succeed.
 * Any missing child ends binding with a NullPointerException naming its id, so every public field
 * of a returned instance is non-null.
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

public final class ActivityCheckInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView exact;

  @NonNull
  public final GridViewForScrollView grid;

  /**
   * layoutReply, layoutVoice and replyLayoutVoice are LinearLayouts inside the root, distinct from
   * rootView itself, which is what getRoot returns.
   */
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

  /**
   * replyVoiceLayout and voiceLayout are FrameLayouts, while layoutVoice and replyLayoutVoice are
   * LinearLayouts; the similar names map to different ids and view types.
   */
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

  /**
   * The nineteen parameters are positional and eight are TextViews, so reordering them in the bind
   * call still compiles but wires fields to the wrong views. Keep this list, the fields and the
   * bind call in step.
   */
  private ActivityCheckInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView exact, @NonNull GridViewForScrollView grid,
      @NonNull LinearLayout layoutReply, @NonNull LinearLayout layoutVoice,
      @NonNull GridViewForScrollView replyImages, @NonNull LinearLayout replyLayoutVoice,
      @NonNull ImageView replyVoiceImage, @NonNull FrameLayout replyVoiceLayout,
      @NonNull TextView replyVoiceTime, @NonNull TextView time, @NonNull TextView tip,
      @NonNull TextView txtReplyDate, @NonNull TextView txtReplyDetails, @NonNull TextView username,
      @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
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
  public static ActivityCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created detached, without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps bind working on this layout's
    // root; inflating with true would hand back parent instead.
    View root = inflater.inflate(R.layout.activity_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The eighteen lookups follow the ids alphabetically from back to voice_time. Each sets id
    // before searching, so the first absent one in that order is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.exact;
      TextView exact = rootView.findViewById(R.id.exact);
      if (exact == null) {
        break missingId;
      }

      // grid and reply_images are both GridViewForScrollView. A view of another class under either
      // id throws ClassCastException on assignment rather than reaching the missing-view path.
      id = R.id.grid;
      GridViewForScrollView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = rootView.findViewById(R.id.layout_reply);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = rootView.findViewById(R.id.layout_voice);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.reply_images;
      GridViewForScrollView replyImages = rootView.findViewById(R.id.reply_images);
      if (replyImages == null) {
        break missingId;
      }

      id = R.id.reply_layout_voice;
      LinearLayout replyLayoutVoice = rootView.findViewById(R.id.reply_layout_voice);
      if (replyLayoutVoice == null) {
        break missingId;
      }

      id = R.id.reply_voice_image;
      ImageView replyVoiceImage = rootView.findViewById(R.id.reply_voice_image);
      if (replyVoiceImage == null) {
        break missingId;
      }

      id = R.id.reply_voice_layout;
      FrameLayout replyVoiceLayout = rootView.findViewById(R.id.reply_voice_layout);
      if (replyVoiceLayout == null) {
        break missingId;
      }

      id = R.id.reply_voice_time;
      TextView replyVoiceTime = rootView.findViewById(R.id.reply_voice_time);
      if (replyVoiceTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // txtReplyDate sorts before txtReplyDetails, so if both are missing, txtReplyDate is named.
      id = R.id.txtReplyDate;
      TextView txtReplyDate = rootView.findViewById(R.id.txtReplyDate);
      if (txtReplyDate == null) {
        break missingId;
      }

      id = R.id.txtReplyDetails;
      TextView txtReplyDetails = rootView.findViewById(R.id.txtReplyDetails);
      if (txtReplyDetails == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = rootView.findViewById(R.id.voice_image);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      FrameLayout voiceLayout = rootView.findViewById(R.id.voice_layout);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(R.id.voice_time);
      if (voiceTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast needs the root to be a
      // LinearLayout.
      return new ActivityCheckInfoBinding((LinearLayout) rootView, back, exact, grid, layoutReply,
          layoutVoice, replyImages, replyLayoutVoice, replyVoiceImage, replyVoiceLayout,
          replyVoiceTime, time, tip, txtReplyDate, txtReplyDetails, username, voiceImage,
          voiceLayout, voiceTime);
    }
    // For example, if voice_time were the only view missing, every earlier check passes and the
    // message ends with id/voice_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
