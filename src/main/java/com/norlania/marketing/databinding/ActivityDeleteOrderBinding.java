/*
 * Holds typed references to the five required child views of the activity_delete_order layout,
 * together with its LinearLayout root. Both inflate overloads end in bind. bind looks up every
 * view by id under the root and builds an instance only when all of them are present; otherwise it
 * throws with the first missing id. The fields are final and set once, so callers read them
 * directly with no further null checks.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityDeleteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText editDeleteReason;

  @NonNull
  public final TextView txtOrderNumber;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ActivityDeleteOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnCancel, @NonNull TextView btnDelete,
      @NonNull EditText editDeleteReason, @NonNull TextView txtOrderNumber) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.editDeleteReason = editDeleteReason;
    this.txtOrderNumber = txtOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching it. addView then attaches only on request, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_delete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.editDeleteReason;
      EditText editDeleteReason = rootView.findViewById(id);
      if (editDeleteReason == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = rootView.findViewById(id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      return new ActivityDeleteOrderBinding((LinearLayout) rootView, back, btnCancel, btnDelete,
          editDeleteReason, txtOrderNumber);
    }
    // Example: back and btnCancel are found but btnDelete is missing, so id still holds
    // R.id.btnDelete here and the message names it; the later lookup of txtOrderNumber never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
