/*
 * Wraps the activity_belong_salesman_check layout so its 13 child views are reached through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind, and bind is the only place the private constructor is called. bind looks up each id in
 * a fixed order and builds the binding only when every one is found. A missing view ends binding
 * with a NullPointerException that names it. getRoot returns the LinearLayout every field sits
 * under.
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

public final class ActivityBelongSalesmanCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to LinearLayout, so a layout
   * whose root is another type throws ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnApprove;

  @NonNull
  public final TextView btnTurnDown;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtCheckState;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, and every argument has already been checked
   * non-null there.
   */
  private ActivityBelongSalesmanCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnApprove, @NonNull TextView btnTurnDown,
      @NonNull EditText editRemark, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtCheckState, @NonNull TextView txtDepartment, @NonNull TextView txtGender,
      @NonNull TextView txtName, @NonNull TextView txtNumber, @NonNull TextView txtPhone,
      @NonNull TextView txtSalesman, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.back = back;
    this.btnApprove = btnApprove;
    this.btnTurnDown = btnTurnDown;
    this.editRemark = editRemark;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtCheckState = txtCheckState;
    this.txtDepartment = txtDepartment;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPhone = txtPhone;
    this.txtSalesman = txtSalesman;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongSalesmanCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent-derived layout params and the
    // caller must place getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongSalesmanCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so it can build
    // layout params that fit it; root is therefore the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_belong_salesman_check, parent, false);
    // Attaching is a separate step, and it needs a non-null parent: with attachToParent true and
    // parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongSalesmanCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw with id still set to that lookup's id; if several views are absent, only the first
    // in this order is reported.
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

      id = R.id.btn_turn_down;
      TextView btnTurnDown = rootView.findViewById(R.id.btn_turn_down);
      if (btnTurnDown == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(R.id.edit_remark);
      if (editRemark == null) {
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

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(R.id.txtDepartment);
      if (txtDepartment == null) {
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

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      return new ActivityBelongSalesmanCheckBinding((LinearLayout) rootView, back, btnApprove,
          btnTurnDown, editRemark, txtBelongDistributor, txtCheckState, txtDepartment, txtGender,
          txtName, txtNumber, txtPhone, txtSalesman, txtStatus);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_turn_down produces
    // "Missing required view with ID: " followed by a name ending in id/btn_turn_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
