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

/**
 * 物料筛选条件页
 */
public final class ActivityAdgoodsFilterBinding implements ViewBinding {
  /**
   * Every field is non-null. bind returns only when all 23 views are present, so callers need no
   * null checks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final LinearLayout btnGetAddress;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnOrderState;

  @NonNull
  public final LinearLayout btnPayer;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesBranchCompany;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final TextView btnStartDate;

  @NonNull
  public final LinearLayout btnUseType;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtGetAddress;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtSalesBranchCompany;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtUseType;

  /**
   * Only bind calls this, once every view has been found. Parameters follow field order, so adding
   * a view means adding it here, to the fields and to bind together.
   */
  private ActivityAdgoodsFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnDistributor,
      @NonNull TextView btnEndDate, @NonNull LinearLayout btnGetAddress, @NonNull TextView btnOk,
      @NonNull LinearLayout btnOrderState, @NonNull LinearLayout btnPayer,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesman,
      @NonNull TextView btnStartDate, @NonNull LinearLayout btnUseType,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributorName,
      @NonNull TextView txtGetAddress, @NonNull TextView txtOrderState, @NonNull TextView txtPayer,
      @NonNull TextView txtSalesBranchCompany, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesman, @NonNull TextView txtUseType) {
    this.rootView = rootView;
    this.back = back;
    this.btnDepartment = btnDepartment;
    this.btnDistributor = btnDistributor;
    this.btnEndDate = btnEndDate;
    this.btnGetAddress = btnGetAddress;
    this.btnOk = btnOk;
    this.btnOrderState = btnOrderState;
    this.btnPayer = btnPayer;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.btnStartDate = btnStartDate;
    this.btnUseType = btnUseType;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtGetAddress = txtGetAddress;
    this.txtOrderState = txtOrderState;
    this.txtPayer = txtPayer;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.txtUseType = txtUseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdgoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdgoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the layout's own root is returned rather
    // than the parent. The parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_adgoods_filter, parent, false);
    // Passing true with a null parent throws NullPointerException here, because parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdgoodsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in field order, so when several views are absent only the first one is
    // reported.
    missingId: {
      id = R.ViewIds.back;
      ImageView back = rootView.findViewById(R.ViewIds.back);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.btnDepartment;
      LinearLayout btnDepartment = rootView.findViewById(R.ViewIds.btnDepartment);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.ViewIds.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(R.ViewIds.btnDistributor);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.ViewIds.btnEndDate;
      // btnEndDate and btnStartDate are TextViews, unlike the other btn rows, which are
      // LinearLayouts. If the layout gives this id another view type, this assignment throws
      // ClassCastException instead of breaking with null.
      TextView btnEndDate = rootView.findViewById(R.ViewIds.btnEndDate);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.ViewIds.btnGetAddress;
      LinearLayout btnGetAddress = rootView.findViewById(R.ViewIds.btnGetAddress);
      if (btnGetAddress == null) {
        break missingId;
      }

      id = R.ViewIds.btnOk;
      TextView btnOk = rootView.findViewById(R.ViewIds.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.btnOrderState;
      LinearLayout btnOrderState = rootView.findViewById(R.ViewIds.btnOrderState);
      if (btnOrderState == null) {
        break missingId;
      }

      id = R.ViewIds.btnPayer;
      LinearLayout btnPayer = rootView.findViewById(R.ViewIds.btnPayer);
      if (btnPayer == null) {
        break missingId;
      }

      // The field is btnReset but the layout id is btn_reset. Renaming that id in the XML must be
      // matched here, or bind fails at this step.
      id = R.ViewIds.btn_reset;
      TextView btnReset = rootView.findViewById(R.ViewIds.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.ViewIds.btnSalesBranchCompany;
      LinearLayout btnSalesBranchCompany = rootView.findViewById(R.ViewIds.btnSalesBranchCompany);
      if (btnSalesBranchCompany == null) {
        break missingId;
      }

      id = R.ViewIds.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(R.ViewIds.btnSalesCompany);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.ViewIds.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(R.ViewIds.btnSalesman);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.ViewIds.btnStartDate;
      TextView btnStartDate = rootView.findViewById(R.ViewIds.btnStartDate);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.ViewIds.btnUseType;
      LinearLayout btnUseType = rootView.findViewById(R.ViewIds.btnUseType);
      if (btnUseType == null) {
        break missingId;
      }

      id = R.ViewIds.txtDepartment;
      TextView txtDepartment = rootView.findViewById(R.ViewIds.txtDepartment);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.ViewIds.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.ViewIds.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.ViewIds.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(R.ViewIds.txtGetAddress);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.ViewIds.txtOrderState;
      TextView txtOrderState = rootView.findViewById(R.ViewIds.txtOrderState);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.ViewIds.txtPayer;
      TextView txtPayer = rootView.findViewById(R.ViewIds.txtPayer);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.ViewIds.txtSalesBranchCompany;
      TextView txtSalesBranchCompany = rootView.findViewById(R.ViewIds.txtSalesBranchCompany);
      if (txtSalesBranchCompany == null) {
        break missingId;
      }

      id = R.ViewIds.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(R.ViewIds.txtSalesCompany);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.ViewIds.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.ViewIds.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.ViewIds.txtUseType;
      TextView txtUseType = rootView.findViewById(R.ViewIds.txtUseType);
      if (txtUseType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after every child
      // view has been found, so a wrong root type surfaces last.
      return new ActivityAdgoodsFilterBinding((LinearLayout) rootView, back, btnDepartment,
          btnDistributor, btnEndDate, btnGetAddress, btnOk, btnOrderState, btnPayer, btnReset,
          btnSalesBranchCompany, btnSalesCompany, btnSalesman, btnStartDate, btnUseType,
          txtDepartment, txtDistributorName, txtGetAddress, txtOrderState, txtPayer,
          txtSalesBranchCompany, txtSalesCompany, txtSalesman, txtUseType);
    }
    // This is reached only through a break, with id holding the first missing view. The message
    // carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
