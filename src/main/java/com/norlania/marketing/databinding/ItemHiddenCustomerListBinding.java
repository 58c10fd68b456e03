/*
 * Gives typed access to the eleven child views of the item_hidden_customer_list row layout: eight
 * text views and three linear layouts. Both inflate overloads parse the layout and route its root
 * through bind. bind checks the ids one by one, btn_check first and txtVisitCount last, and stops
 * at the first one absent. On success it passes all of them, with the root, to the private
 * constructor. The references then stay fixed and getRoot returns the root LinearLayout.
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

public final class ItemHiddenCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  /**
   * Typed as LinearLayout despite the btn prefix. bind casts the lookup result to that type, so a
   * view of another type under btn_item throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final LinearLayout layoutDo;

  /**
   * A LinearLayout container, separate from the txtPhone text view.
   */
  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtHiddenCustomerName;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtVisitCount;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so no argument is null.
   */
  private ItemHiddenCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheck, @NonNull LinearLayout btnItem, @NonNull TextView btnVisit,
      @NonNull LinearLayout layoutDo, @NonNull LinearLayout phone, @NonNull TextView txtAddress,
      @NonNull TextView txtDistance, @NonNull TextView txtHiddenCustomerName,
      @NonNull TextView txtLatestVisitDate, @NonNull TextView txtPhone,
      @NonNull TextView txtVisitCount) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnItem = btnItem;
    this.btnVisit = btnVisit;
    this.layoutDo = layoutDo;
    this.phone = phone;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtHiddenCustomerName = txtHiddenCustomerName;
    this.txtLatestVisitDate = txtLatestVisitDate;
    this.txtPhone = txtPhone;
    this.txtVisitCount = txtVisitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root stays the layout's own root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_hidden_customer_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiddenCustomerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_item;
      // Assigning the lookup to a LinearLayout local inserts a cast, so a view of the wrong type
      // fails here and not later.
      LinearLayout btnItem = rootView.findViewById(id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      TextView btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.layout_do;
      LinearLayout layoutDo = rootView.findViewById(id);
      if (layoutDo == null) {
        break missingId;
      }

      id = R.id.phone;
      // Also a LinearLayout; a TextView carrying the phone id would throw ClassCastException at
      // this assignment.
      LinearLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtHiddenCustomerName;
      TextView txtHiddenCustomerName = rootView.findViewById(id);
      if (txtHiddenCustomerName == null) {
        break missingId;
      }

      id = R.id.txtLatestVisitDate;
      TextView txtLatestVisitDate = rootView.findViewById(id);
      if (txtLatestVisitDate == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtVisitCount;
      TextView txtVisitCount = rootView.findViewById(id);
      if (txtVisitCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. Argument order
      // must match the constructor's parameter order, because several adjacent parameters share
      // the TextView type and a swap would still compile.
      return new ItemHiddenCustomerListBinding((LinearLayout) rootView, btnCheck, btnItem, btnVisit,
          layoutDo, phone, txtAddress, txtDistance, txtHiddenCustomerName, txtLatestVisitDate,
          txtPhone, txtVisitCount);
    }
    // Reports only the first missing id in lookup order. For example, if both btn_item and phone
    // are absent, the message names btn_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
