/*
 * Binds the activity_my_put_task_wait_response layout, all under a LinearLayout root. It holds
 * text views for the task's name, type, date, details, issuer and executor, a
 * GridViewForScrollView of images, and a voice area made of a layout, a frame, an image and a time
 * text. Both inflate overloads route through bind, which resolves the twelve ids one after
 * another. A holder is returned only when every lookup succeeded. Otherwise bind throws a
 * NullPointerException naming the first id missed, so every public field of a returned holder is
 * non-null.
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

public final class ActivityMyPutTaskWaitResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as GridViewForScrollView, so the images id must resolve to that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridViewForScrollView images;

  /**
   * layoutVoice (layout_voice, a LinearLayout) and voiceLayout (voice_layout, a FrameLayout) are
   * separate ids and separate views; swapping their types in the layout would make the casts in
   * bind fail.
   */
  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView txtExecutePerson;

  @NonNull
  public final TextView txtIssuePerson;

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

  private ActivityMyPutTaskWaitResponseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull GridViewForScrollView images,
      @NonNull LinearLayout layoutVoice, @NonNull TextView txtExecutePerson,
      @NonNull TextView txtIssuePerson, @NonNull TextView txtTaskDate,
      @NonNull TextView txtTaskDetails, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskType, @NonNull ImageView voiceImage,
      @NonNull FrameLayout voiceLayout, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.images = images;
    this.layoutVoice = layoutVoice;
    this.txtExecutePerson = txtExecutePerson;
    this.txtIssuePerson = txtIssuePerson;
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
  public static ActivityMyPutTaskWaitResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPutTaskWaitResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; the addView below does
    // that, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_my_put_task_wait_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPutTaskWaitResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Only the final return leaves the block normally; each break jumps past it with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = rootView.findViewById(R.id.layout_voice);
      if (layoutVoice == null) {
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

      // All twelve views were found; the root cast fails with ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityMyPutTaskWaitResponseBinding((LinearLayout) rootView, back, images,
          layoutVoice, txtExecutePerson, txtIssuePerson, txtTaskDate, txtTaskDetails, txtTaskName,
          txtTaskType, voiceImage, voiceLayout, voiceTime);
    }
    // For example, a layout lacking voice_image and voice_time reports voice_image, the earlier of
    // the two in lookup order; resolution stops there, so later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
