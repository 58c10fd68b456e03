/*
 * Gives typed access to the 11 child views of the activity_belong_salesman_info layout. An inflate
 * call creates the tree, and bind checks each id in turn before handing all views to the private
 * constructor. If any id is absent, no binding is made and a NullPointerException names that id.
 * The LinearLayout root from getRoot holds all the fields.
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

public final class ActivityBelongSalesmanInfoBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; another root type fails with
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnApprove;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtCheckState;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtState;

  /**
   * Reached only from bind, after every lookup has returned a view, so all fields are non-null
   * once built.
   */
  private ActivityBelongSalesmanInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnApprove, @NonNull TextView btnModify,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtCheckState,
      @NonNull TextView txtGender, @NonNull TextView txtName, @NonNull TextView txtNumber,
      @NonNull TextView txtPhone, @NonNull TextView txtRemark, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.back = back;
    this.btnApprove = btnApprove;
    this.btnModify = btnModify;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtCheckState = txtCheckState;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPhone = txtPhone;
    this.txtRemark = txtRemark;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongSalesmanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and without attaching; the caller must
    // add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongSalesmanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when the caller asks to attach, so the inflater returns
    // the layout root itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_belong_salesman_info, parent, false);
    // When attaching is requested, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongSalesmanInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block leaves id holding the last id tried, which is the first
    // missing one in lookup order, and the code below turns it into the error.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_approve;
      TextView btnApprove = rootView.findViewById(R.id.btn_approve);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnModify;
      TextView btnModify = rootView.findViewById(R.id.btnModify);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtCheckState;
      TextView txtCheckState = rootView.findViewById(R.id.txtCheckState);
      if (txtCheckState == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = rootView.findViewById(R.id.txtGender);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = rootView.findViewById(R.id.txtNumber);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(R.id.txtRemark);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(R.id.txtState);
      if (txtState == null) {
        break missingId;
      }

      return new ActivityBelongSalesmanInfoBinding((LinearLayout) rootView, back, btnApprove,
          btnModify, txtBelongDistributor, txtCheckState, txtGender, txtName, txtNumber, txtPhone,
          txtRemark, txtState);
    }
    // The message carries the resource's full name, for example a name ending in id/btnModify if
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
