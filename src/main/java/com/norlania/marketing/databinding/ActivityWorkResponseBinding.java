/*
 * Ties the work reply screen's views to one holder: a back image, a reply text field, an image
 * grid, a submit text, a RecorderButton, and voice views for delete, image, frame and time.
 * Callers get an instance from bind, directly or after inflate, and it exists only when all nine
 * ids resolve. The first absent id, in the order bind checks them, becomes the exception message.
 * Fields are public and final, so the references never change after construction, though the views
 * themselves stay mutable.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.voice.RecorderButton;

/**
 * Activity 回复
 */
public final class ActivityWorkResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editTaskReply;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final TextView submit;

  /**
   * RecorderButton comes from the app's voice widget package; only the reference is held here.
   */
  @NonNull
  public final RecorderButton voiceBtnRecord;

  @NonNull
  public final TextView voiceDelete;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  /**
   * Parameter order must match the argument order at the end of bind. Most swaps fail to compile,
   * but swapping two TextViews (submit, voiceDelete, voiceTime) or the two ImageViews would not.
   */
  private ActivityWorkResponseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editTaskReply, @NonNull GridViewForScrollView images,
      @NonNull TextView submit, @NonNull RecorderButton voiceBtnRecord,
      @NonNull TextView voiceDelete, @NonNull ImageView voiceImage,
      @NonNull FrameLayout voiceLayout, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.editTaskReply = editTaskReply;
    this.images = images;
    this.submit = submit;
    this.voiceBtnRecord = voiceBtnRecord;
    this.voiceDelete = voiceDelete;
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
  public static ActivityWorkResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_work_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // editTaskReply is looked up by a camel-case id while its neighbours use snake case; the R
      // field name must match the layout's id spelling exactly.
      id = R.id.editTaskReply;
      EditText editTaskReply = rootView.findViewById(id);
      if (editTaskReply == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.voice_btn_record;
      RecorderButton voiceBtnRecord = rootView.findViewById(id);
      if (voiceBtnRecord == null) {
        break missingId;
      }

      id = R.id.voice_delete;
      TextView voiceDelete = rootView.findViewById(id);
      if (voiceDelete == null) {
        break missingId;
      }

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

      // This is the last check in the chain. Reaching the return below means all nine lookups
      // found a view whose type fits its field.
      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      return new ActivityWorkResponseBinding((LinearLayout) rootView, back, editTaskReply, images,
          submit, voiceBtnRecord, voiceDelete, voiceImage, voiceLayout, voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
