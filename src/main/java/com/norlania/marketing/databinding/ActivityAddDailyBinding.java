/*
 * Binds the activity_add_daily layout: a LinearLayout root and eight required child views, one of
 * them a GridViewForScrollView from an outside widget library. inflate creates the tree and hands
 * it to bind. bind checks the views one by one in declaration order, and only when every one is
 * present does it call the private constructor, which stores them in final fields. A missing view
 * ends binding with a NullPointerException that carries that view's resource name.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityAddDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnType;

  @NonNull
  public final LinearLayout iamgetagLay;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtType;

  private ActivityAddDailyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnType, @NonNull LinearLayout iamgetagLay,
      @NonNull GridViewForScrollView images, @NonNull EditText noteEdit, @NonNull TextView submit,
      @NonNull TextView txtLocation, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.back = back;
    this.btnType = btnType;
    this.iamgetagLay = iamgetagLay;
    this.images = images;
    this.noteEdit = noteEdit;
    this.submit = submit;
    this.txtLocation = txtLocation;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root. With
    // true, the inflater would return parent rather than the new root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_daily, parent, false);
    // A true flag with a null parent fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDailyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest one in
    // this sequence is reported and the rest are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnType;
      LinearLayout btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.iamgetagLay;
      LinearLayout iamgetagLay = rootView.findViewById(id);
      if (iamgetagLay == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.note_edit;
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityAddDailyBinding((LinearLayout) rootView, back, btnType, iamgetagLay,
          images, noteEdit, submit, txtLocation, txtType);
    }
    // For example, if only txtType is absent, id still holds R.id.txtType at the break, and
    // getResourceName turns that into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
