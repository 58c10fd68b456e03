/*
 * Gives typed, final references to the views of the item_add_publicity_order_list layout so
 * callers reach them without repeated lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind searches for each required child by ID and calls the private constructor
 * only after every search succeeds. Code that already holds an inflated row can call bind
 * directly. Nothing is shared between instances, and each binding stays tied to the one view tree
 * it was built from.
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

public final class ItemAddPublicityOrderListBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object as item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TotalSum;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout qtyShow;

  @NonNull
  public final TextView txRrsnum;

  @NonNull
  public final TextView txtMaterialId;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtQtyShow;

  @NonNull
  public final TextView txtUnit;

  private ItemAddPublicityOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalSum,
      @NonNull ImageView btnAdd, @NonNull ImageView btnDelete, @NonNull ImageView btnReduce,
      @NonNull LinearLayout item, @NonNull LinearLayout qtyShow, @NonNull TextView txRrsnum,
      @NonNull TextView txtMaterialId, @NonNull TextView txtMaterialName,
      @NonNull TextView txtQtyShow, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.TotalSum = TotalSum;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnReduce = btnReduce;
    this.item = item;
    this.qtyShow = qtyShow;
    this.txRrsnum = txRrsnum;
    this.txtMaterialId = txtMaterialId;
    this.txtMaterialName = txtMaterialName;
    this.txtQtyShow = txtQtyShow;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPublicityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout params from the XML; use the
    // three-argument form for rows placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPublicityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params, and attaching happens
    // through addView below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_publicity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPublicityOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TotalSum;
      TextView TotalSum = rootView.findViewById(id);
      if (TotalSum == null) {
        break missingId;
      }

      // The field btnAdd is matched to the ID btn_add, but btnDelete to btnDelete; an ID renamed
      // in the layout must be renamed here too.
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      // The root is itself the item, so no search is made and this view can never trigger the
      // missing-view error; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.qty_show;
      LinearLayout qtyShow = rootView.findViewById(id);
      if (qtyShow == null) {
        break missingId;
      }

      id = R.id.txRrsnum;
      TextView txRrsnum = rootView.findViewById(id);
      if (txRrsnum == null) {
        break missingId;
      }

      id = R.id.txtMaterialId;
      TextView txtMaterialId = rootView.findViewById(id);
      if (txtMaterialId == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtQtyShow;
      TextView txtQtyShow = rootView.findViewById(id);
      if (txtQtyShow == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      return new ItemAddPublicityOrderListBinding((LinearLayout) rootView, TotalSum, btnAdd,
          btnDelete, btnReduce, item, qtyShow, txRrsnum, txtMaterialId, txtMaterialName,
          txtQtyShow, txtUnit);
    }
    // Reached only by a break, with id holding the failed search: if both btn_add and txtUnit are
    // absent, checking stops at btn_add and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
