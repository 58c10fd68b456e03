/*
 * Keeps typed references to the ten child views of the item_adgoods_bags layout (one LinearLayout
 * and nine TextViews) under a LinearLayout root, so callers need not look them up again. Both
 * inflate overloads inflate that layout and hand its root to bind. bind looks up every child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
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

public final class ItemAdgoodsBagsBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a LinearLayout; getRoot returns it, and every public field is
   * a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtApplyPerson;

  @NonNull
  public final TextView txtCustomerCode;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtOrderCreateDate;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtReservationNUM;

  @NonNull
  public final TextView txtRowId;

  @NonNull
  public final TextView txtSalesDepartment;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all ten
   * lookups have returned views.
   */
  private ItemAdgoodsBagsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtApplyPerson, @NonNull TextView txtCustomerCode,
      @NonNull TextView txtCustomerName, @NonNull TextView txtOrderCreateDate,
      @NonNull TextView txtOrderState, @NonNull TextView txtPayer,
      @NonNull TextView txtReservationNUM, @NonNull TextView txtRowId,
      @NonNull TextView txtSalesDepartment) {
    this.rootView = rootView;
    this.item = item;
    this.txtApplyPerson = txtApplyPerson;
    this.txtCustomerCode = txtCustomerCode;
    this.txtCustomerName = txtCustomerName;
    this.txtOrderCreateDate = txtOrderCreateDate;
    this.txtOrderState = txtOrderState;
    this.txtPayer = txtPayer;
    this.txtReservationNUM = txtReservationNUM;
    this.txtRowId = txtRowId;
    this.txtSalesDepartment = txtSalesDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdgoodsBagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsBagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the call
    // returns the layout's own root; attaching is done by hand below so that bind always receives
    // that root.
    View root = inflater.inflate(R.layout.item_adgoods_bags, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsBagsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which skips
    // the return; the binding is built only when all ten views are found.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtApplyPerson;
      TextView txtApplyPerson = rootView.findViewById(R.id.txtApplyPerson);
      if (txtApplyPerson == null) {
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

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(R.id.txtPayer);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtReservationNUM;
      TextView txtReservationNUM = rootView.findViewById(R.id.txtReservationNUM);
      if (txtReservationNUM == null) {
        break missingId;
      }

      id = R.id.txtRowId;
      TextView txtRowId = rootView.findViewById(R.id.txtRowId);
      if (txtRowId == null) {
        break missingId;
      }

      id = R.id.txtSalesDepartment;
      TextView txtSalesDepartment = rootView.findViewById(R.id.txtSalesDepartment);
      if (txtSalesDepartment == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemAdgoodsBagsBinding((LinearLayout) rootView, item, txtApplyPerson,
          txtCustomerCode, txtCustomerName, txtOrderCreateDate, txtOrderState, txtPayer,
          txtReservationNUM, txtRowId, txtSalesDepartment);
    }
    // Reached only through a break, so id is the first missing view in lookup order; if txtPayer
    // and txtRowId are both absent, the message names only txtPayer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
