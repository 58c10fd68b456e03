/*
 * Gives typed access to twenty-two child views of the activity_my_task_info layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind,
 * which looks up every child id in alphabetical order of id name and builds the instance only if
 * none is missing. Ids written with underscores become camelCase fields, so R.id.reply_voice_time
 * ends up in replyVoiceTime. The views form two parallel groups of identical types: one set
 * without the reply prefix and a matching set with it.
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

public final class ActivityMyTaskInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A TextView, not a Button, looked up through R.id.btn_reply. Its click handling has to be set
   * as a View listener.
   */
  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView finish;

  /**
   * images and replyImages share the same grid type and are bound separately; a layout with only
   * one of them fails in bind.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final LinearLayout layoutReply;

  /**
   * layoutVoice (a LinearLayout) and voiceLayout (a FrameLayout) are different views with
   * different types, easy to mix up. The same holds for replyLayoutVoice and replyVoiceLayout.
   */
  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final GridViewForScrollView replyImages;

  /**
   * The four reply voice fields have the same types as layoutVoice, voiceLayout, voiceImage and
   * voiceTime, so code filling one group can be reused for the other by swapping fields.
   */
  @NonNull
  public final LinearLayout replyLayoutVoice;

  @NonNull
  public final ImageView replyVoiceImage;

  @NonNull
  public final FrameLayout replyVoiceLayout;

  @NonNull
  public final TextView replyVoiceTime;

  /**
   * The eight txt fields are all TextViews and each is required, so none of them is null after
   * bind.
   */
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
   * Twenty-three parameters, many of them runs of the same type, so a swapped pair in the call
   * from bind would compile unnoticed and fill the wrong view. Keep this order matched with bind's
   * argument list.
   */
  private ActivityMyTaskInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnReply, @NonNull ImageView finish,
      @NonNull GridViewForScrollView images, @NonNull LinearLayout layoutReply,
      @NonNull LinearLayout layoutVoice, @NonNull GridViewForScrollView replyImages,
      @NonNull LinearLayout replyLayoutVoice, @NonNull ImageView replyVoiceImage,
      @NonNull FrameLayout replyVoiceLayout, @NonNull TextView replyVoiceTime,
      @NonNull TextView txtExecutePerson, @NonNull TextView txtIssuePerson,
      @NonNull TextView txtReplyDate, @NonNull TextView txtReplyDetails,
      @NonNull TextView txtTaskDate, @NonNull TextView txtTaskDetails,
      @NonNull TextView txtTaskName, @NonNull TextView txtTaskType, @NonNull ImageView voiceImage,
      @NonNull FrameLayout voiceLayout, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.btnReply = btnReply;
    this.finish = finish;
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

  /**
   * Returns the LinearLayout root, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params here. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the error.
    int id;
    // A missing view breaks out of the block, and the code after it only runs on that path.
    // Example: if reply_images and voice_time are both missing, reply_images comes first in the
    // sequence, so the message names only it, and the later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // The id name has an underscore while the local and field do not, so a search for btnReply
      // will not find the id in the layout.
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
      // findViewById casts to the type of the local, so a layout element of another class throws
      // ClassCastException here rather than returning null.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyTaskInfoBinding((LinearLayout) rootView, back, btnReply, finish, images,
          layoutReply, layoutVoice, replyImages, replyLayoutVoice, replyVoiceImage,
          replyVoiceLayout, replyVoiceTime, txtExecutePerson, txtIssuePerson, txtReplyDate,
          txtReplyDetails, txtTaskDate, txtTaskDetails, txtTaskName, txtTaskType, voiceImage,
          voiceLayout, voiceTime);
    }
    // Uses the id recorded before the failed lookup to build a readable name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
