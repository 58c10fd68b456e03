/*
 * Gives typed access to the views of the activity_put_task_info layout. An inflate method builds
 * the view tree and passes its root to bind. bind looks up twenty-one child views by resource ID
 * and stops at the first one it cannot find. When every lookup succeeds, bind passes all the
 * views, with the root cast to LinearLayout, to the private constructor. The binding only holds
 * these references, and callers reach the views through the public fields and getRoot.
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

public final class ActivityPutTaskInfoBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot, whose return type narrows ViewBinding's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutVoice;

  /**
   * Each reply-prefixed field has the same view type as its unprefixed partner (images,
   * layoutVoice, voiceImage, voiceLayout and voiceTime), so the fields form two parallel groups of
   * the same widgets.
   */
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
  public final TextView txtExecutePerson;

  @NonNull
  public final TextView txtIssuePerson;

  @NonNull
  public final TextView txtReplyDate;

  @NonNull
  public final TextView txtReplyDetails;

  @NonNull
  public final TextView txtTaskDate;

  @NonNull
  public final TextView txtTaskDetails;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTaskType;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is non-null
   * for the life of the binding. Many parameters share a type, so a swap in bind's argument order
   * would still compile but wire fields to the wrong views.
   */
  private ActivityPutTaskInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnReply, @NonNull GridViewForScrollView images,
      @NonNull LinearLayout layoutReply, @NonNull LinearLayout layoutVoice,
      @NonNull GridViewForScrollView replyImages, @NonNull LinearLayout replyLayoutVoice,
      @NonNull ImageView replyVoiceImage, @NonNull FrameLayout replyVoiceLayout,
      @NonNull TextView replyVoiceTime, @NonNull TextView txtExecutePerson,
      @NonNull TextView txtIssuePerson, @NonNull TextView txtReplyDate,
      @NonNull TextView txtReplyDetails, @NonNull TextView txtTaskDate,
      @NonNull TextView txtTaskDetails, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskType, @NonNull ImageView voiceImage,
      @NonNull FrameLayout voiceLayout, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.btnReply = btnReply;
    this.images = images;
    this.layoutReply = layoutReply;
    this.layoutVoice = layoutVoice;
    this.replyImages = replyImages;
    this.replyLayoutVoice = replyLayoutVoice;
    this.replyVoiceImage = replyVoiceImage;
    this.replyVoiceLayout = replyVoiceLayout;
    this.replyVoiceTime = replyVoiceTime;
    this.txtExecutePerson = txtExecutePerson;
    this.txtIssuePerson = txtIssuePerson;
    this.txtReplyDate = txtReplyDate;
    this.txtReplyDetails = txtReplyDetails;
    this.txtTaskDate = txtTaskDate;
    this.txtTaskDetails = txtTaskDetails;
    this.txtTaskName = txtTaskName;
    this.txtTaskType = txtTaskType;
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
  public static ActivityPutTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false. When attaching, inflate would return the parent instead of the root, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.activity_put_task_info, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutTaskInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup for the error message.
    int id;
    // Every lookup below sets id, searches the tree and breaks out of this block on null, which
    // skips the return and falls through to the exception. For example, if back through
    // replyImages are found but reply_layout_voice is absent, id is left at
    // R.id.reply_layout_voice and the message names that resource.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants, and the cast throws ClassCastException
      // if a view with this ID exists but is not an ImageView.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      TextView btnReply = (TextView) rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = (GridViewForScrollView) rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = (LinearLayout) rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = (LinearLayout) rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.reply_images;
      GridViewForScrollView replyImages = (GridViewForScrollView) rootView.findViewById(id);
      if (replyImages == null) {
        break missingId;
      }

      id = R.id.reply_layout_voice;
      LinearLayout replyLayoutVoice = (LinearLayout) rootView.findViewById(id);
      if (replyLayoutVoice == null) {
        break missingId;
      }

      id = R.id.reply_voice_image;
      ImageView replyVoiceImage = (ImageView) rootView.findViewById(id);
      if (replyVoiceImage == null) {
        break missingId;
      }

      id = R.id.reply_voice_layout;
      FrameLayout replyVoiceLayout = (FrameLayout) rootView.findViewById(id);
      if (replyVoiceLayout == null) {
        break missingId;
      }

      id = R.id.reply_voice_time;
      TextView replyVoiceTime = (TextView) rootView.findViewById(id);
      if (replyVoiceTime == null) {
        break missingId;
      }

      id = R.id.txtExecutePerson;
      TextView txtExecutePerson = (TextView) rootView.findViewById(id);
      if (txtExecutePerson == null) {
        break missingId;
      }

      id = R.id.txtIssuePerson;
      TextView txtIssuePerson = (TextView) rootView.findViewById(id);
      if (txtIssuePerson == null) {
        break missingId;
      }

      id = R.id.txtReplyDate;
      TextView txtReplyDate = (TextView) rootView.findViewById(id);
      if (txtReplyDate == null) {
        break missingId;
      }

      id = R.id.txtReplyDetails;
      TextView txtReplyDetails = (TextView) rootView.findViewById(id);
      if (txtReplyDetails == null) {
        break missingId;
      }

      id = R.id.txtTaskDate;
      TextView txtTaskDate = (TextView) rootView.findViewById(id);
      if (txtTaskDate == null) {
        break missingId;
      }

      id = R.id.txtTaskDetails;
      TextView txtTaskDetails = (TextView) rootView.findViewById(id);
      if (txtTaskDetails == null) {
        break missingId;
      }

      id = R.id.txtTaskName;
      TextView txtTaskName = (TextView) rootView.findViewById(id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txtTaskType;
      TextView txtTaskType = (TextView) rootView.findViewById(id);
      if (txtTaskType == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = (ImageView) rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      FrameLayout voiceLayout = (FrameLayout) rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = (TextView) rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the given root to be
      // a LinearLayout.
      return new ActivityPutTaskInfoBinding((LinearLayout) rootView, back, btnReply, images,
          layoutReply, layoutVoice, replyImages, replyLayoutVoice, replyVoiceImage,
          replyVoiceLayout, replyVoiceTime, txtExecutePerson, txtIssuePerson, txtReplyDate,
          txtReplyDetails, txtTaskDate, txtTaskDetails, txtTaskName, txtTaskType, voiceImage,
          voiceLayout, voiceTime);
    }
    // Turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with NullPointerException instead of producing a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
