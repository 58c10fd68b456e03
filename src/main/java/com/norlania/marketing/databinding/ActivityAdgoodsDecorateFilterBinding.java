/*
 * Binds the views of the activity_adgoods_decorate_filter layout to typed final fields, so callers
 * reach each view without calling findViewById themselves. The inflate methods build the view
 * tree, optionally add it to a parent, and pass its root to bind. bind looks up every id in a
 * fixed order under that root and builds an instance only when all of them are found. The
 * references are set once in the private constructor and never change. If a view is absent, bind
 * throws and names the first missing id.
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

public final class ActivityAdgoodsDecorateFilterBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts it to LinearLayout, so the layout's root element must
   * be one or construction fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnApplyDateEnd;

  @NonNull
  public final TextView btnApplyDateStart;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final TextView btnGetDateEnd;

  @NonNull
  public final TextView btnGetDateStart;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnOrderState;

  @NonNull
  public final LinearLayout btnProvince;

  /**
   * Bound to R.id.btn_reset, so an error about this view names btn_reset rather than the field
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
  public final LinearLayout btnTown;

  @NonNull
  public final LinearLayout btnWorkState;

  /**
   * Bound to R.id.layout_address; as with btnReset, the field name and the id name differ.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtSalesBranchCompany;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final TextView txtWorkState;

  private ActivityAdgoodsDecorateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnApplyDateEnd,
      @NonNull TextView btnApplyDateStart, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnDistributor,
      @NonNull TextView btnGetDateEnd, @NonNull TextView btnGetDateStart, @NonNull TextView btnOk,
      @NonNull LinearLayout btnOrderState, @NonNull LinearLayout btnProvince,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesman,
      @NonNull LinearLayout btnTown, @NonNull LinearLayout btnWorkState,
      @NonNull LinearLayout layoutAddress, @NonNull TextView txtCity,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributorName,
      @NonNull TextView txtOrderState, @NonNull TextView txtProvince,
      @NonNull TextView txtSalesBranchCompany, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesman, @NonNull TextView txtTown, @NonNull TextView txtWorkState) {
    this.rootView = rootView;
    this.back = back;
    this.btnApplyDateEnd = btnApplyDateEnd;
    this.btnApplyDateStart = btnApplyDateStart;
    this.btnCity = btnCity;
    this.btnDepartment = btnDepartment;
    this.btnDistributor = btnDistributor;
    this.btnGetDateEnd = btnGetDateEnd;
    this.btnGetDateStart = btnGetDateStart;
    this.btnOk = btnOk;
    this.btnOrderState = btnOrderState;
    this.btnProvince = btnProvince;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.btnTown = btnTown;
    this.btnWorkState = btnWorkState;
    this.layoutAddress = layoutAddress;
    this.txtCity = txtCity;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtOrderState = txtOrderState;
    this.txtProvince = txtProvince;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.txtTown = txtTown;
    this.txtWorkState = txtWorkState;
  }

  /**
   * Returns the same root the binding was built from, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not resolved against any container, so
   * the caller must attach the view somewhere before it is laid out.
   */
  @NonNull
  public static ActivityAdgoodsDecorateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdgoodsDecorateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even though attachToRoot is false, so the root gets
    // layout params suited to that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_adgoods_decorate_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated tree makes bind throw, so inflate either returns a
    // complete binding or none.
    return bind(root);
  }

  /**
   * Works on a tree that was already inflated elsewhere, such as a view set as content, as long as
   * it came from this layout.
   */
  @NonNull
  public static ActivityAdgoodsDecorateFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block: success returns from inside it, so the code after it runs only when a
    // break has left id pointing at the failed lookup.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView itself and all of its descendants; because it is generic, a
      // view of another class under this id fails with a ClassCastException at the assignment.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnApplyDateEnd;
      TextView btnApplyDateEnd = rootView.findViewById(id);
      if (btnApplyDateEnd == null) {
        break missingId;
      }

      id = R.id.btnApplyDateStart;
      TextView btnApplyDateStart = rootView.findViewById(id);
      if (btnApplyDateStart == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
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

      id = R.id.btnGetDateEnd;
      TextView btnGetDateEnd = rootView.findViewById(id);
      if (btnGetDateEnd == null) {
        break missingId;
      }

      id = R.id.btnGetDateStart;
      TextView btnGetDateStart = rootView.findViewById(id);
      if (btnGetDateStart == null) {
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

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      // The lookup uses btn_reset, which does not match the field name btnReset.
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

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.btnWorkState;
      LinearLayout btnWorkState = rootView.findViewById(id);
      if (btnWorkState == null) {
        break missingId;
      }

      // The lookup uses layout_address, which does not match the field name layoutAddress.
      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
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

      id = R.id.txtOrderState;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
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

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(id);
      if (txtTown == null) {
        break missingId;
      }

      id = R.id.txtWorkState;
      TextView txtWorkState = rootView.findViewById(id);
      if (txtWorkState == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view; the cast of rootView is unchecked until
      // here.
      return new ActivityAdgoodsDecorateFilterBinding((LinearLayout) rootView, back,
          btnApplyDateEnd, btnApplyDateStart, btnCity, btnDepartment, btnDistributor, btnGetDateEnd,
          btnGetDateStart, btnOk, btnOrderState, btnProvince, btnReset, btnSalesBranchCompany,
          btnSalesCompany, btnSalesman, btnTown, btnWorkState, layoutAddress, txtCity,
          txtDepartment, txtDistributorName, txtOrderState, txtProvince, txtSalesBranchCompany,
          txtSalesCompany, txtSalesman, txtTown, txtWorkState);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing btnOk gives a
    // message ending in "id/btnOk".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers see that type rather than
    // a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
