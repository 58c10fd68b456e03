/*
 * Binds the item_order_confirm layout, a LinearLayout root with sixteen named children: three
 * ImageViews (btnAdd, btnDelete, btnReduce) and thirteen TextViews. The inflate overloads build
 * the view tree and pass its root to bind. bind looks the children up one by one and either
 * returns a fully populated instance or throws, naming the first child it could not find.
 * Instances hold only view references and no other state.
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

public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TotalMoney and TotalSum begin with a capital letter because they keep their layout ids
   * unchanged.
   */
  @NonNull
  public final TextView TotalMoney;

  @NonNull
  public final TextView TotalSum;

  /**
   * These fields are ImageViews rather than TextViews. findViewById is generic, so the assignment
   * in bind casts to ImageView, and a ClassCastException follows if the layout puts this id on
   * some other view type.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Bound from R.id.btn_reduce; the other two buttons use ids that match their field names.
   */
  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView fanliMoney;

  @NonNull
  public final TextView fanliUnitPrice;

  @NonNull
  public final TextView loggr;

  @NonNull
  public final TextView loggrNum;

  @NonNull
  public final TextView txtBagWeight;

  @NonNull
  public final TextView txtMatchEq;

  @NonNull
  public final TextView txtMaterialCode;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtTransPrice;

  @NonNull
  public final TextView txtUnitPrice;

  /**
   * Parameter order mirrors both the field order and the argument order in bind. Since most
   * parameters share the TextView type, swapping two would still compile but bind the wrong views.
   */
  private ItemOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalMoney,
      @NonNull TextView TotalSum, @NonNull ImageView btnAdd, @NonNull ImageView btnDelete,
      @NonNull ImageView btnReduce, @NonNull TextView discountPrice, @NonNull TextView fanliMoney,
      @NonNull TextView fanliUnitPrice, @NonNull TextView loggr, @NonNull TextView loggrNum,
      @NonNull TextView txtBagWeight, @NonNull TextView txtMatchEq,
      @NonNull TextView txtMaterialCode, @NonNull TextView txtMaterialName,
      @NonNull TextView txtTransPrice, @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.TotalMoney = TotalMoney;
    this.TotalSum = TotalSum;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnReduce = btnReduce;
    this.discountPrice = discountPrice;
    this.fanliMoney = fanliMoney;
    this.fanliUnitPrice = fanliUnitPrice;
    this.loggr = loggr;
    this.loggrNum = loggrNum;
    this.txtBagWeight = txtBagWeight;
    this.txtMatchEq = txtMatchEq;
    this.txtMaterialCode = txtMaterialCode;
    this.txtMaterialName = txtMaterialName;
    this.txtTransPrice = txtTransPrice;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and the caller adds
    // it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error path. id is updated before each
    // search, so it always holds the id that failed. With sixteen lookups in field order, a layout
    // missing both loggr and txtUnitPrice reports loggr, because the search stops there.
    missingId: {
      id = R.id.TotalMoney;
      // findViewById matches the root itself or any of its descendants, so these views may sit at
      // any depth of the layout.
      TextView TotalMoney = rootView.findViewById(id);
      if (TotalMoney == null) {
        break missingId;
      }

      id = R.id.TotalSum;
      TextView TotalSum = rootView.findViewById(id);
      if (TotalSum == null) {
        break missingId;
      }

      id = R.id.btnAdd;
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

      id = R.id.discountPrice;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.fanliMoney;
      TextView fanliMoney = rootView.findViewById(id);
      if (fanliMoney == null) {
        break missingId;
      }

      id = R.id.fanliUnitPrice;
      TextView fanliUnitPrice = rootView.findViewById(id);
      if (fanliUnitPrice == null) {
        break missingId;
      }

      id = R.id.loggr;
      TextView loggr = rootView.findViewById(id);
      if (loggr == null) {
        break missingId;
      }

      id = R.id.loggrNum;
      TextView loggrNum = rootView.findViewById(id);
      if (loggrNum == null) {
        break missingId;
      }

      id = R.id.txtBagWeight;
      TextView txtBagWeight = rootView.findViewById(id);
      if (txtBagWeight == null) {
        break missingId;
      }

      id = R.id.txtMatchEq;
      TextView txtMatchEq = rootView.findViewById(id);
      if (txtMatchEq == null) {
        break missingId;
      }

      id = R.id.txtMaterialCode;
      TextView txtMaterialCode = rootView.findViewById(id);
      if (txtMaterialCode == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtTransPrice;
      TextView txtTransPrice = rootView.findViewById(id);
      if (txtTransPrice == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the view passed to bind
      // to be a LinearLayout.
      return new ItemOrderConfirmBinding((LinearLayout) rootView, TotalMoney, TotalSum, btnAdd,
          btnDelete, btnReduce, discountPrice, fanliMoney, fanliUnitPrice, loggr, loggrNum,
          txtBagWeight, txtMatchEq, txtMaterialCode, txtMaterialName, txtTransPrice, txtUnitPrice);
    }
    // Converts the failing id to its resource name, so the message shows a layout id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
