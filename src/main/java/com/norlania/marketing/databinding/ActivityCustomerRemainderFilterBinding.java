/*
 * Binds the activity_customer_remainder_filter layout to fourteen required child views plus its
 * LinearLayout root: one ImageView, six LinearLayouts and seven TextViews. inflate builds the view
 * tree from that layout and passes the root to bind. bind finds each child by id in a fixed order
 * and only then calls the private constructor, so a returned holder always has every field set. If
 * any lookup fails, bind throws NullPointerException naming the first missing id and no partial
 * holder escapes.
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

public final class ActivityCustomerRemainderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDeadline;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesDepartment;

  @NonNull
  public final LinearLayout btnSalesRegion;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesDepartment;

  @NonNull
  public final TextView txtSalesRegion;

  @NonNull
  public final TextView txtSalesman;

  /**
   * Private, and only reached from bind after every lookup has succeeded. It stores the references
   * as given and does no checks of its own.
   */
  private ActivityCustomerRemainderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnDeadline, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesCompany,
      @NonNull LinearLayout btnSalesDepartment, @NonNull LinearLayout btnSalesRegion,
      @NonNull LinearLayout btnSalesman, @NonNull LinearLayout layoutOrganize,
      @NonNull TextView txtDeadline, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesDepartment, @NonNull TextView txtSalesRegion,
      @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.back = back;
    this.btnDeadline = btnDeadline;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesDepartment = btnSalesDepartment;
    this.btnSalesRegion = btnSalesRegion;
    this.btnSalesman = btnSalesman;
    this.layoutOrganize = layoutOrganize;
    this.txtDeadline = txtDeadline;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesDepartment = txtSalesDepartment;
    this.txtSalesRegion = txtSalesRegion;
    this.txtSalesman = txtSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRemainderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. The caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRemainderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is used only to resolve layout
    // params, and the view is added manually below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_customer_remainder_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRemainderFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all fourteen checks. Each check sets id just before
    // its lookup, so after a break id names the failed lookup and the code after the block can
    // report it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDeadline;
      LinearLayout btnDeadline = rootView.findViewById(R.id.btnDeadline);
      if (btnDeadline == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      // The field btnReset is looked up under the id btn_reset. A rename of that id in the layout
      // must be matched here or bind fails.
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(R.id.btnSalesCompany);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesDepartment;
      LinearLayout btnSalesDepartment = rootView.findViewById(R.id.btnSalesDepartment);
      if (btnSalesDepartment == null) {
        break missingId;
      }

      id = R.id.btnSalesRegion;
      LinearLayout btnSalesRegion = rootView.findViewById(R.id.btnSalesRegion);
      if (btnSalesRegion == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(R.id.btnSalesman);
      if (btnSalesman == null) {
        break missingId;
      }

      // layoutOrganize is looked up under layout_organize, the same naming pattern as btn_reset
      // above.
      id = R.id.layout_organize;
      LinearLayout layoutOrganize = rootView.findViewById(R.id.layout_organize);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = rootView.findViewById(R.id.txtDeadline);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(R.id.txtSalesCompany);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesDepartment;
      TextView txtSalesDepartment = rootView.findViewById(R.id.txtSalesDepartment);
      if (txtSalesDepartment == null) {
        break missingId;
      }

      id = R.id.txtSalesRegion;
      TextView txtSalesRegion = rootView.findViewById(R.id.txtSalesRegion);
      if (txtSalesRegion == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even after every child lookup has passed.
      return new ActivityCustomerRemainderFilterBinding((LinearLayout) rootView, back, btnDeadline,
          btnOk, btnReset, btnSalesCompany, btnSalesDepartment, btnSalesRegion, btnSalesman,
          layoutOrganize, txtDeadline, txtSalesCompany, txtSalesDepartment, txtSalesRegion,
          txtSalesman);
    }
    // getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
