/*
 * Binds the item_adgoods_decorate layout: a LinearLayout root holding nine required children, one
 * LinearLayout and eight TextViews. The inflate overloads create the layout and delegate to bind,
 * which finds each child by id in declaration order and builds the binding only if none is
 * missing; otherwise it throws with the missing view's resource name.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemAdgoodsDecorateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtCustomerCode;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDecorateNumber;

  @NonNull
  public final TextView txtOrderCreateDate;

  @NonNull
  public final TextView txtOrderState;

  /**
   * Looked up as R.id.txtReservationNum, a different id from R.id.txtReservationNUM used by the
   * other adgoods bindings, because the case of the letters differs.
   */
  @NonNull
  public final TextView txtReservationNum;

  @NonNull
  public final TextView txtSalesDepartment;

  @NonNull
  public final TextView txtSalesman;

  private ItemAdgoodsDecorateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtCustomerCode, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDecorateNumber, @NonNull TextView txtOrderCreateDate,
      @NonNull TextView txtOrderState, @NonNull TextView txtReservationNum,
      @NonNull TextView txtSalesDepartment, @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.item = item;
    this.txtCustomerCode = txtCustomerCode;
    this.txtCustomerName = txtCustomerName;
    this.txtDecorateNumber = txtDecorateNumber;
    this.txtOrderCreateDate = txtOrderCreateDate;
    this.txtOrderState = txtOrderState;
    this.txtReservationNum = txtReservationNum;
    this.txtSalesDepartment = txtSalesDepartment;
    this.txtSalesman = txtSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdgoodsDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root, which bind needs; the parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_adgoods_decorate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsDecorateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out with id naming that view; the first gap in order ends the
    // search, and later ids are never checked.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtCustomerCode;
      TextView txtCustomerCode = rootView.findViewById(R.id.txtCustomerCode);
      if (txtCustomerCode == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(R.id.txtCustomerName);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDecorateNumber;
      TextView txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
      if (txtDecorateNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderCreateDate;
      TextView txtOrderCreateDate = rootView.findViewById(R.id.txtOrderCreateDate);
      if (txtOrderCreateDate == null) {
        break missingId;
      }

      id = R.id.txtOrderState;
      TextView txtOrderState = rootView.findViewById(R.id.txtOrderState);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txtReservationNum;
      TextView txtReservationNum = rootView.findViewById(R.id.txtReservationNum);
      if (txtReservationNum == null) {
        break missingId;
      }

      id = R.id.txtSalesDepartment;
      TextView txtSalesDepartment = rootView.findViewById(R.id.txtSalesDepartment);
      if (txtSalesDepartment == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different view type fails this cast after all
      // nine lookups have succeeded.
      return new ItemAdgoodsDecorateBinding((LinearLayout) rootView, item, txtCustomerCode,
          txtCustomerName, txtDecorateNumber, txtOrderCreateDate, txtOrderState, txtReservationNum,
          txtSalesDepartment, txtSalesman);
    }
    // For instance, a layout with no txtSalesman passes the eight earlier checks and then throws
    // here with txtSalesman's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
