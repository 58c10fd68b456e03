/*
 * Gives typed access to the fourteen TextViews in the item_product_list layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by id once and passes them all to the private constructor, so every instance it
 * returns holds every view. Callers that already have an inflated view can call bind directly. All
 * fields are final and set only in the constructor, so a binding never changes after it is
 * created.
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

public final class ItemProductListBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; bind casts whatever view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtApplyNum;

  @NonNull
  public final TextView txtBagWeight;

  @NonNull
  public final TextView txtDisCount;

  @NonNull
  public final TextView txtLoggr;

  @NonNull
  public final TextView txtLoggrNum;

  @NonNull
  public final TextView txtMatchEq;

  @NonNull
  public final TextView txtMaterialCode;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtPostNum;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTransAllPrice;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtZhAllprice;

  @NonNull
  public final TextView txtZhprice;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtApplyNum,
      @NonNull TextView txtBagWeight, @NonNull TextView txtDisCount, @NonNull TextView txtLoggr,
      @NonNull TextView txtLoggrNum, @NonNull TextView txtMatchEq,
      @NonNull TextView txtMaterialCode, @NonNull TextView txtMaterialName,
      @NonNull TextView txtPostNum, @NonNull TextView txtTotalMoney,
      @NonNull TextView txtTransAllPrice, @NonNull TextView txtUnitPrice,
      @NonNull TextView txtZhAllprice, @NonNull TextView txtZhprice) {
    this.rootView = rootView;
    this.txtApplyNum = txtApplyNum;
    this.txtBagWeight = txtBagWeight;
    this.txtDisCount = txtDisCount;
    this.txtLoggr = txtLoggr;
    this.txtLoggrNum = txtLoggrNum;
    this.txtMatchEq = txtMatchEq;
    this.txtMaterialCode = txtMaterialCode;
    this.txtMaterialName = txtMaterialName;
    this.txtPostNum = txtPostNum;
    this.txtTotalMoney = txtTotalMoney;
    this.txtTransAllPrice = txtTransAllPrice;
    this.txtUnitPrice = txtUnitPrice;
    this.txtZhAllprice = txtZhAllprice;
    this.txtZhprice = txtZhprice;
  }

  /**
   * Returns the same root object that bind received, so adding it to a container shows all
   * fourteen bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params for and the
   * root's layout_ attributes are dropped; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; the parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order inside the labeled block, and stores each id in id before
   * its lookup, so the first null result breaks out with id still naming the missing view. For
   * example, if txtApplyNum is found but txtBagWeight is not, the checks stop there, id equals
   * R.id.txtBagWeight and the message ends with id/txtBagWeight. The casts are unchecked, so a
   * view of another class under one of these ids throws ClassCastException instead.
   */
  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtApplyNum;
      TextView txtApplyNum = (TextView) rootView.findViewById(id);
      if (txtApplyNum == null) {
        break missingId;
      }

      id = R.id.txtBagWeight;
      TextView txtBagWeight = (TextView) rootView.findViewById(id);
      if (txtBagWeight == null) {
        break missingId;
      }

      id = R.id.txtDisCount;
      TextView txtDisCount = (TextView) rootView.findViewById(id);
      if (txtDisCount == null) {
        break missingId;
      }

      id = R.id.txtLoggr;
      TextView txtLoggr = (TextView) rootView.findViewById(id);
      if (txtLoggr == null) {
        break missingId;
      }

      id = R.id.txtLoggrNum;
      TextView txtLoggrNum = (TextView) rootView.findViewById(id);
      if (txtLoggrNum == null) {
        break missingId;
      }

      id = R.id.txtMatchEq;
      TextView txtMatchEq = (TextView) rootView.findViewById(id);
      if (txtMatchEq == null) {
        break missingId;
      }

      id = R.id.txtMaterialCode;
      TextView txtMaterialCode = (TextView) rootView.findViewById(id);
      if (txtMaterialCode == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = (TextView) rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtPostNum;
      TextView txtPostNum = (TextView) rootView.findViewById(id);
      if (txtPostNum == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = (TextView) rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtTransAllPrice;
      TextView txtTransAllPrice = (TextView) rootView.findViewById(id);
      if (txtTransAllPrice == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = (TextView) rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtZhAllprice;
      TextView txtZhAllprice = (TextView) rootView.findViewById(id);
      if (txtZhAllprice == null) {
        break missingId;
      }

      id = R.id.txtZhprice;
      TextView txtZhprice = (TextView) rootView.findViewById(id);
      if (txtZhprice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast to LinearLayout assumes
      // rootView is the layout's root, not a child or a view from another layout.
      return new ItemProductListBinding((LinearLayout) rootView, txtApplyNum, txtBagWeight,
          txtDisCount, txtLoggr, txtLoggrNum, txtMatchEq, txtMaterialCode, txtMaterialName,
          txtPostNum, txtTotalMoney, txtTransAllPrice, txtUnitPrice, txtZhAllprice, txtZhprice);
    }
    // getResourceName gives the package-qualified name of the id in package:id/entry form, so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
