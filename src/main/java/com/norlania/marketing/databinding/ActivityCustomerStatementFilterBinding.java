/*
 * Binds the activity_customer_statement_filter layout to fifteen required children plus its
 * LinearLayout root: one ImageView, six TextViews, five LinearLayouts and three EditTexts. inflate
 * builds the tree and passes its root to bind. bind resolves every child by id in a fixed order
 * and calls the private constructor only after all are found, so any holder it returns is
 * complete. A missing child makes bind throw NullPointerException naming the first id it could not
 * find. Views with mixed-style ids such as btn_reset and layout_organize must keep those exact ids
 * in the layout.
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

public final class ActivityCustomerStatementFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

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

  /**
   * editEndDate, editStartDate and editSummary are EditTexts, so their text is read from and
   * written to the views directly. This holder keeps no copy of their values.
   */
  @NonNull
  public final EditText editEndDate;

  @NonNull
  public final EditText editStartDate;

  @NonNull
  public final EditText editSummary;

  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesDepartment;

  @NonNull
  public final TextView txtSalesRegion;

  @NonNull
  public final TextView txtSalesman;

  /**
   * Private, so the only path to a holder is through bind, which guarantees every argument is
   * non-null before the call.
   */
  private ActivityCustomerStatementFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnOk, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesDepartment,
      @NonNull LinearLayout btnSalesRegion, @NonNull LinearLayout btnSalesman,
      @NonNull EditText editEndDate, @NonNull EditText editStartDate, @NonNull EditText editSummary,
      @NonNull LinearLayout layoutOrganize, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesDepartment, @NonNull TextView txtSalesRegion,
      @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.back = back;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesDepartment = btnSalesDepartment;
    this.btnSalesRegion = btnSalesRegion;
    this.btnSalesman = btnSalesman;
    this.editEndDate = editEndDate;
    this.editStartDate = editStartDate;
    this.editSummary = editSummary;
    this.layoutOrganize = layoutOrganize;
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
  public static ActivityCustomerStatementFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerStatementFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached so that parent can supply layout params. The view is
    // added to parent by hand only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_statement_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerStatementFilterBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen checks share the single exit of this labelled block. Setting id before each
    // lookup lets the code after the block report exactly which lookup broke out; if both
    // editEndDate and txtSalesman are missing, editEndDate is named.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      // The field btnReset is bound to the id btn_reset, and layoutOrganize further down to
      // layout_organize. Renaming either id in the layout requires the same change here.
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

      id = R.id.editEndDate;
      // The lookup searches the whole subtree under rootView. A view with this id that is not an
      // EditText throws ClassCastException at the assignment instead of reaching the null check.
      EditText editEndDate = rootView.findViewById(R.id.editEndDate);
      if (editEndDate == null) {
        break missingId;
      }

      id = R.id.editStartDate;
      EditText editStartDate = rootView.findViewById(R.id.editStartDate);
      if (editStartDate == null) {
        break missingId;
      }

      id = R.id.editSummary;
      EditText editSummary = rootView.findViewById(R.id.editSummary);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.layout_organize;
      LinearLayout layoutOrganize = rootView.findViewById(R.id.layout_organize);
      if (layoutOrganize == null) {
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

      // Besides the child lookups, the root itself must be a LinearLayout; otherwise this cast
      // throws ClassCastException.
      return new ActivityCustomerStatementFilterBinding((LinearLayout) rootView, back, btnOk,
          btnReset, btnSalesCompany, btnSalesDepartment, btnSalesRegion, btnSalesman, editEndDate,
          editStartDate, editSummary, layoutOrganize, txtSalesCompany, txtSalesDepartment,
          txtSalesRegion, txtSalesman);
    }
    // getResourceName yields the package:type/entry name of the failing id. An id with no matching
    // resource would throw Resources.NotFoundException here instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
