/*
 * Gives typed access to fourteen child views of the activity_my_task_finishedinfo layout, so
 * callers can set texts and images and attach handlers without their own lookups. Both inflate
 * overloads inflate that layout and hand its root to bind, which looks up each child id in turn
 * and builds the instance only when all of them are present. The root must be a LinearLayout, and
 * getRoot returns it. The lookups run in alphabetical order of id name, so that order decides
 * which id is reported when several are missing.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityMyTaskFinishedinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This field and btnPlayTaskRecording are bound as LinearLayout, not as Button, so code using
   * them gets only LinearLayout and View methods, such as setting a click listener on the whole
   * container.
   */
  @NonNull
  public final LinearLayout btnPlayReplyRecording;

  @NonNull
  public final LinearLayout btnPlayTaskRecording;

  /**
   * img and imgReply are separate ImageViews; each is looked up on its own and either missing one
   * stops the binding.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgReply;

  /**
   * The nine TextView fields from here on are each required by bind, so after construction none of
   * them is null.
   */
  @NonNull
  public final TextView txtExecutePerson;

  @NonNull
  public final TextView txtIssuePerson;

  @NonNull
  public final TextView txtRecordLength;

  @NonNull
  public final TextView txtReplyDate;

  @NonNull
  public final TextView txtReplyDetails;

  @NonNull
  public final TextView txtReplyRecordLength;

  @NonNull
  public final TextView txtTaskDate;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTaskType;

  /**
   * Nine TextView parameters sit next to each other, so swapping two of them in the call from bind
   * would still compile and would put text into the wrong view. Keep this order matched with the
   * argument list in bind.
   */
  private ActivityMyTaskFinishedinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnPlayReplyRecording,
      @NonNull LinearLayout btnPlayTaskRecording, @NonNull ImageView img,
      @NonNull ImageView imgReply, @NonNull TextView txtExecutePerson,
      @NonNull TextView txtIssuePerson, @NonNull TextView txtRecordLength,
      @NonNull TextView txtReplyDate, @NonNull TextView txtReplyDetails,
      @NonNull TextView txtReplyRecordLength, @NonNull TextView txtTaskDate,
      @NonNull TextView txtTaskName, @NonNull TextView txtTaskType) {
    this.rootView = rootView;
    this.back = back;
    this.btnPlayReplyRecording = btnPlayReplyRecording;
    this.btnPlayTaskRecording = btnPlayTaskRecording;
    this.img = img;
    this.imgReply = imgReply;
    this.txtExecutePerson = txtExecutePerson;
    this.txtIssuePerson = txtIssuePerson;
    this.txtRecordLength = txtRecordLength;
    this.txtReplyDate = txtReplyDate;
    this.txtReplyDetails = txtReplyDetails;
    this.txtReplyRecordLength = txtReplyRecordLength;
    this.txtTaskDate = txtTaskDate;
    this.txtTaskName = txtTaskName;
    this.txtTaskType = txtTaskType;
  }

  /**
   * Returns the root narrowed from ViewBinding's View return type, so callers get LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskFinishedinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskFinishedinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent is still
    // used to build the root's layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_my_task_finishedinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskFinishedinfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the return.
    // Example: if both img and txtTaskName are missing, img is checked first, so only img appears
    // in the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPlayReplyRecording;
      LinearLayout btnPlayReplyRecording = rootView.findViewById(R.id.btnPlayReplyRecording);
      if (btnPlayReplyRecording == null) {
        break missingId;
      }

      id = R.id.btnPlayTaskRecording;
      LinearLayout btnPlayTaskRecording = rootView.findViewById(R.id.btnPlayTaskRecording);
      if (btnPlayTaskRecording == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgReply;
      ImageView imgReply = rootView.findViewById(R.id.imgReply);
      if (imgReply == null) {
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

      id = R.id.txtRecordLength;
      TextView txtRecordLength = rootView.findViewById(R.id.txtRecordLength);
      if (txtRecordLength == null) {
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

      id = R.id.txtReplyRecordLength;
      TextView txtReplyRecordLength = rootView.findViewById(R.id.txtReplyRecordLength);
      if (txtReplyRecordLength == null) {
        break missingId;
      }

      id = R.id.txtTaskDate;
      TextView txtTaskDate = rootView.findViewById(R.id.txtTaskDate);
      if (txtTaskDate == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout, before any field is
      // set.
      return new ActivityMyTaskFinishedinfoBinding((LinearLayout) rootView, back,
          btnPlayReplyRecording, btnPlayTaskRecording, img, imgReply, txtExecutePerson,
          txtIssuePerson, txtRecordLength, txtReplyDate, txtReplyDetails, txtReplyRecordLength,
          txtTaskDate, txtTaskName, txtTaskType);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
