/*
 * Gives typed, final references to the views of the item_add_sale_increase_price layout: one
 * ImageView and twelve TextViews under a LinearLayout root. Either inflate overload builds the
 * layout and hands its root to bind. bind searches for the thirteen required children in a fixed
 * order and builds the binding only when all are found; otherwise it throws. The binding keeps no
 * state beyond these references, all set once in the constructor.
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

public final class ItemAddSaleIncreasePriceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout only when
   * constructing, so a root of another type fails there, after every child search has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtAreaName;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDealer;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtRegionName;

  @NonNull
  public final TextView zhPrice;

  /**
   * Twelve of the thirteen view parameters are TextViews, so swapping two of them still compiles
   * but binds the wrong view; the order here and at the call in bind must stay in step.
   */
  private ItemAddSaleIncreasePriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView materialCode, @NonNull TextView materialName,
      @NonNull TextView price, @NonNull TextView txtArea, @NonNull TextView txtAreaName,
      @NonNull TextView txtCustomer, @NonNull TextView txtCustomerName, @NonNull TextView txtDealer,
      @NonNull TextView txtDealerName, @NonNull TextView txtRegion, @NonNull TextView txtRegionName,
      @NonNull TextView zhPrice) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.materialCode = materialCode;
    this.materialName = materialName;
    this.price = price;
    this.txtArea = txtArea;
    this.txtAreaName = txtAreaName;
    this.txtCustomer = txtCustomer;
    this.txtCustomerName = txtCustomerName;
    this.txtDealer = txtDealer;
    this.txtDealerName = txtDealerName;
    this.txtRegion = txtRegion;
    this.txtRegionName = txtRegionName;
    this.zhPrice = zhPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSaleIncreasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped; prefer the
    // three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSaleIncreasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_add_sale_increase_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSaleIncreasePriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs mix snake_case (btn_delete, material_code, material_name) and camelCase (txtArea
      // onward); each must match the layout exactly.
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.material_code;
      TextView materialCode = rootView.findViewById(id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.txtArea;
      TextView txtArea = rootView.findViewById(id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtAreaName;
      TextView txtAreaName = rootView.findViewById(id);
      if (txtAreaName == null) {
        break missingId;
      }

      id = R.id.txtCustomer;
      TextView txtCustomer = rootView.findViewById(id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDealer;
      TextView txtDealer = rootView.findViewById(id);
      if (txtDealer == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = rootView.findViewById(id);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtRegionName;
      TextView txtRegionName = rootView.findViewById(id);
      if (txtRegionName == null) {
        break missingId;
      }

      id = R.id.zhPrice;
      TextView zhPrice = rootView.findViewById(id);
      if (zhPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen searches found a view; the root cast is the last check that
      // can fail.
      return new ItemAddSaleIncreasePriceBinding((LinearLayout) rootView, btnDelete, materialCode,
          materialName, price, txtArea, txtAreaName, txtCustomer, txtCustomerName, txtDealer,
          txtDealerName, txtRegion, txtRegionName, zhPrice);
    }
    // id holds the search that failed: zhPrice is checked last, so if only it is absent, all
    // twelve earlier searches succeed and the message names zhPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
