/*
 * Gives typed, final references to the views of the item_adgoods_adgoods layout: three ImageViews
 * and five TextViews under a LinearLayout root. Either inflate overload builds the layout and
 * hands its root to bind. bind searches for the eight children by ID in a fixed order and builds
 * the binding only when all are found, otherwise throwing with the first missing ID. The button
 * IDs match ItemAdgoodsAdbagBinding's (btnAdd, btn_delete, btnReduce).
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

public final class ItemAdgoodsAdgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through the capitalised ID TotalMoney, which is searched first; the layout's ID must
   * keep that exact case.
   */
  @NonNull
  public final TextView TotalMoney;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtUnitPrice;

  /**
   * Arguments of the same view type can be swapped without a compile error but would bind the
   * wrong views; keep this order matched to the call in bind.
   */
  private ItemAdgoodsAdgoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalMoney,
      @NonNull ImageView btnAdd, @NonNull ImageView btnDelete, @NonNull ImageView btnReduce,
      @NonNull TextView txtCount, @NonNull TextView txtMaterialName,
      @NonNull TextView txtMaterialNumber, @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.TotalMoney = TotalMoney;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnReduce = btnReduce;
    this.txtCount = txtCount;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdgoodsAdgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsAdgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, as
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_adgoods_adgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsAdgoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TotalMoney;
      TextView TotalMoney = rootView.findViewById(id);
      if (TotalMoney == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtMaterialNumber;
      TextView txtMaterialNumber = rootView.findViewById(id);
      if (txtMaterialNumber == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all eight
      // searches passed.
      return new ItemAdgoodsAdgoodsBinding((LinearLayout) rootView, TotalMoney, btnAdd, btnDelete,
          btnReduce, txtCount, txtMaterialName, txtMaterialNumber, txtUnitPrice);
    }
    // id holds the failed search: since TotalMoney is checked first, a layout lacking it fails
    // with that ID before any button is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
