/*
 * Holds typed references to the eight child views of the item_my_put_task_finished layout, whose
 * root is a FrameLayout rather than a LinearLayout. inflate builds the view, optionally adds it to
 * a parent and hands it to bind, and bind may also be called on a view inflated elsewhere. bind
 * checks finish, txtExecutePerson, txtIssuePerson, txtTaskDate, txtTaskName, txtTaskState,
 * txtTaskType and unread in that order, and builds the holder only when all eight are present.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemMyPutTaskFinishedBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind requires the supplied root to
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * finish and unread are ImageViews; the other six children are TextViews.
   */
  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView txtExecutePerson;

  @NonNull
  public final TextView txtIssuePerson;

  @NonNull
  public final TextView txtTaskDate;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTaskState;

  @NonNull
  public final TextView txtTaskType;

  @NonNull
  public final ImageView unread;

  /**
   * Private, so instances come only from bind, after each of the eight children has been found.
   */
  private ItemMyPutTaskFinishedBinding(@NonNull FrameLayout rootView, @NonNull ImageView finish,
      @NonNull TextView txtExecutePerson, @NonNull TextView txtIssuePerson,
      @NonNull TextView txtTaskDate, @NonNull TextView txtTaskName, @NonNull TextView txtTaskState,
      @NonNull TextView txtTaskType, @NonNull ImageView unread) {
    this.rootView = rootView;
    this.finish = finish;
    this.txtExecutePerson = txtExecutePerson;
    this.txtIssuePerson = txtIssuePerson;
    this.txtTaskDate = txtTaskDate;
    this.txtTaskName = txtTaskName;
    this.txtTaskState = txtTaskState;
    this.txtTaskType = txtTaskType;
    this.unread = unread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPutTaskFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPutTaskFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater produce layout params for that
    // parent while leaving the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_put_task_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPutTaskFinishedBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the exception below.
    int id;
    missingId: {
      // The first lookup that returns null ends the block; for example, with finish present but
      // unread absent, seven lookups succeed and the message names unread.
      id = R.id.finish;
      ImageView finish = (ImageView) rootView.findViewById(id);
      if (finish == null) {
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

      id = R.id.txtTaskDate;
      TextView txtTaskDate = (TextView) rootView.findViewById(id);
      if (txtTaskDate == null) {
        break missingId;
      }

      id = R.id.txtTaskName;
      TextView txtTaskName = (TextView) rootView.findViewById(id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txtTaskState;
      TextView txtTaskState = (TextView) rootView.findViewById(id);
      if (txtTaskState == null) {
        break missingId;
      }

      id = R.id.txtTaskType;
      TextView txtTaskType = (TextView) rootView.findViewById(id);
      if (txtTaskType == null) {
        break missingId;
      }

      id = R.id.unread;
      ImageView unread = (ImageView) rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      // The FrameLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException only when all children are present.
      return new ItemMyPutTaskFinishedBinding((FrameLayout) rootView, finish, txtExecutePerson,
          txtIssuePerson, txtTaskDate, txtTaskName, txtTaskState, txtTaskType, unread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
