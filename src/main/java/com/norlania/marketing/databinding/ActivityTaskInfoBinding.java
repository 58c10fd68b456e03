/*
 * Wraps the inflated activity_task_info layout, whose top view is a LinearLayout, in an object
 * holding typed references to twenty-four child views found by ID. Both inflate methods build the
 * view tree through a LayoutInflater and then pass it to bind. bind looks the children up in a
 * fixed order and throws, naming the ID, at the first one that is absent. Otherwise it hands every
 * view to the private constructor, and getRoot then returns the top view.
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

public final class ActivityTaskInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated tree is kept private, so callers reach it only through getRoot.
   * bind fills it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor assigns each public field below exactly once, from a lookup in bind that has
   * already rejected null, so none of them is null on a returned binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView finish;

  /**
   * images and replyImages have the same widget type but are separate views, found under the IDs
   * images and reply_images.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final LinearLayout layoutReply;

  /**
   * layoutVoice, voiceImage, voiceLayout and voiceTime are a LinearLayout, ImageView, FrameLayout
   * and TextView. replyLayoutVoice, replyVoiceImage, replyVoiceLayout and replyVoiceTime repeat
   * those types in the same order under reply_ prefixed IDs.
   */
  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final LinearLayout llTaskSendName;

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
  public final TextView txtTaskSendName;

  @NonNull
  public final TextView txtTaskType;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  /**
   * The constructor is private, so a binding only comes from bind, which has checked every
   * argument; it stores each reference under the parameter of the same name.
   */
  private ActivityTaskInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnReply, @NonNull ImageView finish,
      @NonNull GridViewForScrollView images, @NonNull LinearLayout layoutReply,
      @NonNull LinearLayout layoutVoice, @NonNull LinearLayout llTaskSendName,
      @NonNull GridViewForScrollView replyImages, @NonNull LinearLayout replyLayoutVoice,
      @NonNull ImageView replyVoiceImage, @NonNull FrameLayout replyVoiceLayout,
      @NonNull TextView replyVoiceTime, @NonNull TextView txtExecutePerson,
      @NonNull TextView txtIssuePerson, @NonNull TextView txtReplyDate,
      @NonNull TextView txtReplyDetails, @NonNull TextView txtTaskDate,
      @NonNull TextView txtTaskDetails, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskSendName, @NonNull TextView txtTaskType,
      @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.btnReply = btnReply;
    this.finish = finish;
    this.images = images;
    this.layoutReply = layoutReply;
    this.layoutVoice = layoutVoice;
    this.llTaskSendName = llTaskSendName;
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
    this.txtTaskSendName = txtTaskSendName;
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
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the layout without any parent's layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters made for
    // that parent without adding it yet; a null parent gives none.
    View root = inflater.inflate(R.layout.activity_task_info, parent, false);
    // Attaching by hand keeps the returned root as the layout's own top view. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking a required ID fails here rather than on
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a jump. Each step stores its ID in id before searching, and a
    // break leaves the block with id naming the missing view, so the lines after the block run
    // only on failure.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // The order of lookups decides what is reported when several views are absent: if btn_reply
      // and finish are both missing, the break at btn_reply fires first and only btn_reply is
      // named.
      id = R.id.btn_reply;
      TextView btnReply = rootView.findViewById(R.id.btn_reply);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = rootView.findViewById(R.id.finish);
      if (finish == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(R.id.images);
      if (images == null) {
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

      id = R.id.ll_TaskSendName;
      LinearLayout llTaskSendName = rootView.findViewById(R.id.ll_TaskSendName);
      if (llTaskSendName == null) {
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

      id = R.id.txtExecutePerson;
      TextView txtExecutePerson = rootView.findViewById(R.id.txtExecutePerson);
      if (txtExecutePerson == null) {
        break missingId;
      }

      id = R.id.txtIssuePerson;
      TextView txtIssuePerson = rootView.findViewById(R.id.txtIssuePerson);
      if (txtIssuePerson == null) {
        break missingId;
      }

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

      id = R.id.txtTaskDate;
      TextView txtTaskDate = rootView.findViewById(R.id.txtTaskDate);
      if (txtTaskDate == null) {
        break missingId;
      }

      id = R.id.txtTaskDetails;
      TextView txtTaskDetails = rootView.findViewById(R.id.txtTaskDetails);
      if (txtTaskDetails == null) {
        break missingId;
      }

      id = R.id.txtTaskName;
      TextView txtTaskName = rootView.findViewById(R.id.txtTaskName);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txtTaskSendName;
      TextView txtTaskSendName = rootView.findViewById(R.id.txtTaskSendName);
      if (txtTaskSendName == null) {
        break missingId;
      }

      id = R.id.txtTaskType;
      TextView txtTaskType = rootView.findViewById(R.id.txtTaskType);
      if (txtTaskType == null) {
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

      // This return is reached only when all twenty-four lookups succeeded. The cast requires the
      // given root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityTaskInfoBinding((LinearLayout) rootView, back, btnReply, finish, images,
          layoutReply, layoutVoice, llTaskSendName, replyImages, replyLayoutVoice, replyVoiceImage,
          replyVoiceLayout, replyVoiceTime, txtExecutePerson, txtIssuePerson, txtReplyDate,
          txtReplyDetails, txtTaskDate, txtTaskDetails, txtTaskName, txtTaskSendName, txtTaskType,
          voiceImage, voiceLayout, voiceTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing back
    // view yields a message ending in id/back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
