/*
 * Wraps the LinearLayout root of the activity_delete_order_mg layout and its six required child
 * views. Either inflate overload inflates the layout and hands the root to bind. bind resolves the
 * ids in field order and either returns a fully populated instance or throws naming the first id
 * it could not find. getRoot returns that same root view.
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

public final class ActivityDeleteOrderMgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText editDeleteReason;

  @NonNull
  public final TextView txtOrderNumber;

  /**
   * Argument order must match the call in bind. Two ImageView and three TextView parameters sit
   * side by side, so a swapped pair would still compile but wire the wrong view to a field.
   */
  private ActivityDeleteOrderMgBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull TextView btnCancel, @NonNull TextView btnDelete,
      @NonNull EditText editDeleteReason, @NonNull TextView txtOrderNumber) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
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
  public static ActivityDeleteOrderMgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteOrderMgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is done afterwards by
    // addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_order_mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteOrderMgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // book is checked second, so a layout lacking both back and book reports back.
      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeleteOrderMgBinding((LinearLayout) rootView, back, book, btnCancel,
          btnDelete, editDeleteReason, txtOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
