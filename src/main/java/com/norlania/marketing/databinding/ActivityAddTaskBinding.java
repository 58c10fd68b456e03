/*
 * Binds the fourteen child views of the add-task layout to typed, final fields. The inflate
 * methods inflate the layout and pass its root to bind, or a caller runs bind on a tree it already
 * has. The instance is created only when every lookup succeeds; otherwise an exception names the
 * first missing id.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityAddTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editTaskDetails;

  @NonNull
  public final EditText editTaskName;

  /**
   * gridPerson0, gridPerson1 and images share one view type, so only the id used in bind decides
   * which grid each field holds. Swapping those ids would raise no error.
   */
  @NonNull
  public final GridViewForScrollView gridPerson0;

  @NonNull
  public final GridViewForScrollView gridPerson1;

  @NonNull
  public final GridViewForScrollView images;

  /**
   * Looked up from R.id.radio_content and typed CheckBox, so that id must name a CheckBox or a
   * subclass of it. Any other type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final CheckBox radioContent;

  @NonNull
  public final TextView txtTaskType;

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
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityAddTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnOk, @NonNull EditText editTaskDetails, @NonNull EditText editTaskName,
      @NonNull GridViewForScrollView gridPerson0, @NonNull GridViewForScrollView gridPerson1,
      @NonNull GridViewForScrollView images, @NonNull CheckBox radioContent,
      @NonNull TextView txtTaskType, @NonNull RecorderButton voiceBtnRecord,
      @NonNull TextView voiceDelete, @NonNull ImageView voiceImage, @NonNull FrameLayout voiceLayout,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.back = back;
    this.btnOk = btnOk;
    this.editTaskDetails = editTaskDetails;
    this.editTaskName = editTaskName;
    this.gridPerson0 = gridPerson0;
    this.gridPerson1 = gridPerson1;
    this.images = images;
    this.radioContent = radioContent;
    this.txtTaskType = txtTaskType;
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
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the LayoutParams type. Attaching is left to the next step so that
    // bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_task, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, leaving id set to the first id not found
    // in this order.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.editTaskDetails;
      EditText editTaskDetails = rootView.findViewById(id);
      if (editTaskDetails == null) {
        break missingId;
      }

      id = R.id.editTaskName;
      EditText editTaskName = rootView.findViewById(id);
      if (editTaskName == null) {
        break missingId;
      }

      id = R.id.grid_person0;
      GridViewForScrollView gridPerson0 = rootView.findViewById(id);
      if (gridPerson0 == null) {
        break missingId;
      }

      id = R.id.grid_person1;
      GridViewForScrollView gridPerson1 = rootView.findViewById(id);
      if (gridPerson1 == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.radio_content;
      CheckBox radioContent = rootView.findViewById(id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.txtTaskType;
      TextView txtTaskType = rootView.findViewById(id);
      if (txtTaskType == null) {
        break missingId;
      }

      id = R.id.voice_btn_record;
      // The generic lookup is cast to RecorderButton, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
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

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or this cast throws.
      return new ActivityAddTaskBinding((LinearLayout) rootView, back, btnOk, editTaskDetails,
          editTaskName, gridPerson0, gridPerson1, images, radioContent, txtTaskType,
          voiceBtnRecord, voiceDelete, voiceImage, voiceLayout, voiceTime);
    }
    // For example, if R.id.voice_layout is absent but every earlier lookup succeeded, the message
    // ends in id/voice_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
