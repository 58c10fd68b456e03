/*
 * Binds the views of the activity_adgoods_bag_filter layout to typed final fields so callers reach
 * them without their own lookups. The two inflate methods both end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up the 23 child views by id in a fixed order and
 * builds an instance only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a LinearLayout, and getRoot returns it.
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

public final class ActivityAdgoodsBagFilterBinding implements ViewBinding {
  /**
   * The layout root exactly as passed to bind; it is typed LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnDistributor;

  /**
   * 终止时间
   */
  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final LinearLayout btnGetAddress;

  /**
   * Unlike the btn fields typed LinearLayout, btnOk, btnReset, btnStartDate and btnEndDate are
   * TextViews, so the field type must change together with the element type in the layout.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnOrderState;

  @NonNull
  public final LinearLayout btnPayer;

  /**
   * Looked up under btn_reset, the only id in this layout whose spelling differs from its field
   * name.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesBranchCompany;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final LinearLayout btnStandard;

  /**
   * 开始时间
   */
  @NonNull
  public final TextView btnStartDate;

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
  public final TextView txtStandard;

  /**
   * Stores the views exactly as bind found them, with no lookup or check of its own.
   */
  private ActivityAdgoodsBagFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnDistributor,
      @NonNull TextView btnEndDate, @NonNull LinearLayout btnGetAddress, @NonNull TextView btnOk,
      @NonNull LinearLayout btnOrderState, @NonNull LinearLayout btnPayer,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesman,
      @NonNull LinearLayout btnStandard, @NonNull TextView btnStartDate,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributorName,
      @NonNull TextView txtGetAddress, @NonNull TextView txtOrderState, @NonNull TextView txtPayer,
      @NonNull TextView txtSalesBranchCompany, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesman, @NonNull TextView txtStandard) {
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
    this.btnStandard = btnStandard;
    this.btnStartDate = btnStartDate;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtGetAddress = txtGetAddress;
    this.txtOrderState = txtOrderState;
    this.txtPayer = txtPayer;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere; a caller that wants it on
   * screen adds getRoot() itself, for example with an activity's setContentView.
   */
  @NonNull
  public static ActivityAdgoodsBagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach by itself, but it still receives the parent, which is
   * used to build the root's layout params; attachToParent true therefore requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityAdgoodsBagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adgoods_bag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so each view may sit at any depth
   * below rootView.
   */
  @NonNull
  public static ActivityAdgoodsBagFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null, id still names the
    // failed view. Example: if txtStandard is absent, the first 22 lookups succeed, id holds
    // R.id.txtStandard at the break, and no instance is built.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDepartment;
      LinearLayout btnDepartment = rootView.findViewById(id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnEndDate;
      TextView btnEndDate = rootView.findViewById(id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnGetAddress;
      LinearLayout btnGetAddress = rootView.findViewById(id);
      if (btnGetAddress == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOrderState;
      LinearLayout btnOrderState = rootView.findViewById(id);
      if (btnOrderState == null) {
        break missingId;
      }

      id = R.id.btnPayer;
      LinearLayout btnPayer = rootView.findViewById(id);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSalesBranchCompany;
      LinearLayout btnSalesBranchCompany = rootView.findViewById(id);
      if (btnSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(id);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(id);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.id.btnStandard;
      LinearLayout btnStandard = rootView.findViewById(id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      TextView btnStartDate = rootView.findViewById(id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(id);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.id.txtOrderState;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(id);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtSalesBranchCompany;
      TextView txtSalesBranchCompany = rootView.findViewById(id);
      if (txtSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(id);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtStandard;
      TextView txtStandard = rootView.findViewById(id);
      if (txtStandard == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; if the root is not a LinearLayout, this
      // cast throws a ClassCastException instead of the NullPointerException below.
      return new ActivityAdgoodsBagFilterBinding((LinearLayout) rootView, back, btnDepartment,
          btnDistributor, btnEndDate, btnGetAddress, btnOk, btnOrderState, btnPayer, btnReset,
          btnSalesBranchCompany, btnSalesCompany, btnSalesman, btnStandard, btnStartDate,
          txtDepartment, txtDistributorName, txtGetAddress, txtOrderState, txtPayer,
          txtSalesBranchCompany, txtSalesCompany, txtSalesman, txtStandard);
    }
    // Only the first missing id is reported: with btnOk and txtPayer both absent, the message
    // names btnOk because it is checked earlier. getResourceName turns the int id into its
    // readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
