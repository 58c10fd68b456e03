/*
 * Binds the views of the R.layout.activity_my_task_wait_reponse layout to typed fields, so callers
 * can reach each one without their own lookups. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from bind on a root the caller already holds. bind looks
 * up all seventeen child views by id and builds the binding only when every one is found;
 * otherwise it throws. Only bind calls the private constructor, so every field holds a non-null
 * view from one tree.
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

public final class ActivityMyTaskWaitReponseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the given view to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnPlayReplyRecording;

  @NonNull
  public final LinearLayout btnPlayTaskRecording;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final LinearLayout layoutReply;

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
   * Stores each view as given and checks nothing, since bind has already rejected every null
   * before calling.
   */
  private ActivityMyTaskWaitReponseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnPlayReplyRecording, @NonNull LinearLayout btnPlayTaskRecording,
      @NonNull TextView btnReply, @NonNull ImageView finish, @NonNull ImageView img,
      @NonNull ImageView imgReply, @NonNull LinearLayout layoutReply,
      @NonNull TextView txtExecutePerson, @NonNull TextView txtIssuePerson,
      @NonNull TextView txtRecordLength, @NonNull TextView txtReplyDate,
      @NonNull TextView txtReplyDetails, @NonNull TextView txtReplyRecordLength,
      @NonNull TextView txtTaskDate, @NonNull TextView txtTaskName, @NonNull TextView txtTaskType) {
    this.rootView = rootView;
    this.back = back;
    this.btnPlayReplyRecording = btnPlayReplyRecording;
    this.btnPlayTaskRecording = btnPlayTaskRecording;
    this.btnReply = btnReply;
    this.finish = finish;
    this.img = img;
    this.imgReply = imgReply;
    this.layoutReply = layoutReply;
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
   * Returns the root that was passed to bind, which is the view a caller hands to setContentView
   * or adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes have no parent to build LayoutParams from,
   * and the returned tree is left detached.
   */
  @NonNull
  public static ActivityMyTaskWaitReponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskWaitReponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent produce the root's LayoutParams while the returned
    // view stays the layout root, which is what bind needs. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_my_task_wait_reponse, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
    // root is attached before bind runs, so a missing child view throws only after the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and its descendants, in the order of
   * the fields, and the first view not found ends the search. A layout missing several views
   * reports only the earliest one. With back present but btnPlayReplyRecording absent, the second
   * lookup breaks out and the message names com.norlania.marketing:id/btnPlayReplyRecording.
   */
  @NonNull
  public static ActivityMyTaskWaitReponseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the view that was not found.
    int id;
    missingId: {
      id = com.norlania.marketing.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.btnPlayReplyRecording;
      LinearLayout btnPlayReplyRecording = rootView.findViewById(id);
      if (btnPlayReplyRecording == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.btnPlayTaskRecording;
      LinearLayout btnPlayTaskRecording = rootView.findViewById(id);
      if (btnPlayTaskRecording == null) {
        break missingId;
      }

      // The resource id is btn_reply while the field is btnReply, so search the layout by the
      // underscored name; layout_reply and layoutReply differ the same way.
      id = com.norlania.marketing.R.id.btn_reply;
      TextView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.finish;
      ImageView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.imgReply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.layout_reply;
      LinearLayout layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtExecutePerson;
      TextView txtExecutePerson = rootView.findViewById(id);
      if (txtExecutePerson == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtIssuePerson;
      TextView txtIssuePerson = rootView.findViewById(id);
      if (txtIssuePerson == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtRecordLength;
      TextView txtRecordLength = rootView.findViewById(id);
      if (txtRecordLength == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtReplyDate;
      TextView txtReplyDate = rootView.findViewById(id);
      if (txtReplyDate == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtReplyDetails;
      TextView txtReplyDetails = rootView.findViewById(id);
      if (txtReplyDetails == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtReplyRecordLength;
      TextView txtReplyRecordLength = rootView.findViewById(id);
      if (txtReplyRecordLength == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtTaskDate;
      TextView txtTaskDate = rootView.findViewById(id);
      if (txtTaskDate == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtTaskName;
      TextView txtTaskName = rootView.findViewById(id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = com.norlania.marketing.R.id.txtTaskType;
      TextView txtTaskType = rootView.findViewById(id);
      if (txtTaskType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast needs the root to be a
      // LinearLayout; any other root type throws ClassCastException here, after every child was
      // found.
      return new ActivityMyTaskWaitReponseBinding((LinearLayout) rootView, back,
          btnPlayReplyRecording, btnPlayTaskRecording, btnReply, finish, img, imgReply,
          layoutReply, txtExecutePerson, txtIssuePerson, txtRecordLength, txtReplyDate,
          txtReplyDetails, txtReplyRecordLength, txtTaskDate, txtTaskName, txtTaskType);
    }
    // Reached only through a break. id still holds the last id tried, so the message names the
    // missing resource, for example "com.norlania.marketing:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
