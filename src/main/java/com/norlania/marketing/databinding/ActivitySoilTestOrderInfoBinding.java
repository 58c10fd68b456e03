/*
 * Binds the activity_soil_test_order_info layout, a RelativeLayout root with thirty-three child
 * views: buttons, image views, an edit text, a ListViewForScrollView, linear and relative layouts,
 * a ScrollView, text views and eight plain View fields. Inflating always passes through bind,
 * which checks every id in a fixed order and only then builds the binding through the private
 * constructor. Every field is final and set once there, so callers get typed references from the
 * fields and the root from getRoot without further lookups.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivitySoilTestOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id approve_order, so the layout uses a different spelling than this field.
   */
  @NonNull
  public final Button approveOrder;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView btnShengchengbaogao;

  @NonNull
  public final Button btnShenhe;

  @NonNull
  public final ImageView btnShenheing;

  @NonNull
  public final ImageView btnWeishouli;

  @NonNull
  public final ImageView btnYishouli;

  @NonNull
  public final EditText edtOption;

  /**
   * findViewById is generic, so a view of another class under id list fails with
   * ClassCastException at its assignment in bind rather than with the missing-view message.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound from id sv_OrderInfo, whose mixed case must match the layout exactly.
   */
  @NonNull
  public final ScrollView svOrderInfo;

  @NonNull
  public final TextView tvReceiveStatus;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtShengchengbaogao;

  @NonNull
  public final TextView txtrejectReason;

  /**
   * Typed only as View, so any view class under this id passes bind; the same holds for the other
   * seven viewN fields.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Arguments are positional and many share a type, 11 TextViews and 8 Views among them, so the
   * call in bind must list them in exactly this order, where view10 and view11 sit between view1
   * and view2; a swap compiles but binds the wrong view to a field.
   */
  private ActivitySoilTestOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button approveOrder, @NonNull ImageView back, @NonNull Button btnReject,
      @NonNull ImageView btnShengchengbaogao, @NonNull Button btnShenhe,
      @NonNull ImageView btnShenheing, @NonNull ImageView btnWeishouli,
      @NonNull ImageView btnYishouli, @NonNull EditText edtOption,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llReason, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView svOrderInfo, @NonNull TextView tvReceiveStatus,
      @NonNull TextView txtContact, @NonNull TextView txtDistributor, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderNumber, @NonNull TextView txtPayer, @NonNull TextView txtPhone,
      @NonNull TextView txtRemark, @NonNull TextView txtSalesman,
      @NonNull TextView txtShengchengbaogao, @NonNull TextView txtrejectReason, @NonNull View view1,
      @NonNull View view10, @NonNull View view11, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.approveOrder = approveOrder;
    this.back = back;
    this.btnReject = btnReject;
    this.btnShengchengbaogao = btnShengchengbaogao;
    this.btnShenhe = btnShenhe;
    this.btnShenheing = btnShenheing;
    this.btnWeishouli = btnWeishouli;
    this.btnYishouli = btnYishouli;
    this.edtOption = edtOption;
    this.list = list;
    this.llOption = llOption;
    this.llReason = llReason;
    this.rlTitle = rlTitle;
    this.svOrderInfo = svOrderInfo;
    this.tvReceiveStatus = tvReceiveStatus;
    this.txtContact = txtContact;
    this.txtDistributor = txtDistributor;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPayer = txtPayer;
    this.txtPhone = txtPhone;
    this.txtRemark = txtRemark;
    this.txtSalesman = txtSalesman;
    this.txtShengchengbaogao = txtShengchengbaogao;
    this.txtrejectReason = txtrejectReason;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Narrows ViewBinding's getRoot to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoilTestOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoilTestOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_soil_test_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoilTestOrderInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each check stores its id before the lookup, so a break leaves id naming the failed view;
    // e.g. if every view up to txtPhone is found but txtRemark is missing, the message names
    // txtRemark, and any later missing views surface only once that one exists.
    missingId: {
      id = R.id.approve_order;
      Button approveOrder = rootView.findViewById(id);
      if (approveOrder == null) {
        break missingId;
      }

      // R.id.back is the same constant used by other bindings in this package; each binding
      // searches only its own tree, so the ids do not clash.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnShengchengbaogao;
      ImageView btnShengchengbaogao = rootView.findViewById(id);
      if (btnShengchengbaogao == null) {
        break missingId;
      }

      id = R.id.btnShenhe;
      Button btnShenhe = rootView.findViewById(id);
      if (btnShenhe == null) {
        break missingId;
      }

      id = R.id.btnShenheing;
      ImageView btnShenheing = rootView.findViewById(id);
      if (btnShenheing == null) {
        break missingId;
      }

      id = R.id.btnWeishouli;
      ImageView btnWeishouli = rootView.findViewById(id);
      if (btnWeishouli == null) {
        break missingId;
      }

      id = R.id.btnYishouli;
      ImageView btnYishouli = rootView.findViewById(id);
      if (btnYishouli == null) {
        break missingId;
      }

      id = R.id.edtOption;
      EditText edtOption = rootView.findViewById(id);
      if (edtOption == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_OrderInfo;
      ScrollView svOrderInfo = rootView.findViewById(id);
      if (svOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatus;
      TextView tvReceiveStatus = rootView.findViewById(id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = rootView.findViewById(id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = rootView.findViewById(id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(id);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtShengchengbaogao;
      TextView txtShengchengbaogao = rootView.findViewById(id);
      if (txtShengchengbaogao == null) {
        break missingId;
      }

      id = R.id.txtrejectReason;
      TextView txtrejectReason = rootView.findViewById(id);
      if (txtrejectReason == null) {
        break missingId;
      }

      // Lookups run view1, view10, view11, then view2 to view6, so if view10 and view2 are both
      // missing, view10 is reported.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when all
      // thirty-three children were found.
      return new ActivitySoilTestOrderInfoBinding((RelativeLayout) rootView, approveOrder, back,
          btnReject, btnShengchengbaogao, btnShenhe, btnShenheing, btnWeishouli, btnYishouli,
          edtOption, list, llOption, llReason, rlTitle, svOrderInfo, tvReceiveStatus, txtContact,
          txtDistributor, txtOrderDate, txtOrderNumber, txtPayer, txtPhone, txtRemark, txtSalesman,
          txtShengchengbaogao, txtrejectReason, view1, view10, view11, view2, view3, view4, view5,
          view6);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; it is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
