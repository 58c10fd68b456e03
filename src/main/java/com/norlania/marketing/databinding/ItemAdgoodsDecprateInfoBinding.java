/*
 * Wraps the inflated item_adgoods_decprate_info layout, a LinearLayout root holding fifteen
 * TextViews, so callers reach each view through a typed field instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which finds every required child by
 * id and then calls the private constructor. bind can also be called directly on a view tree
 * inflated elsewhere. Each field is final and set once, so a binding stays tied to the tree it was
 * built from.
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

public final class ItemAdgoodsDecprateInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind gets it by casting the view it was
   * handed, so that view must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDecorateNum;

  @NonNull
  public final TextView txtAcreage;

  @NonNull
  public final TextView txtBanshi;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDecorateType;

  @NonNull
  public final TextView txtDetailAddress;

  @NonNull
  public final TextView txtLength;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPointType;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSaleBrand;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopkeeper;

  @NonNull
  public final TextView txtWidth;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * constructor itself checks nothing and only stores them.
   */
  private ItemAdgoodsDecprateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDecorateNum, @NonNull TextView txtAcreage, @NonNull TextView txtBanshi,
      @NonNull TextView txtContent, @NonNull TextView txtCount, @NonNull TextView txtDecorateType,
      @NonNull TextView txtDetailAddress, @NonNull TextView txtLength, @NonNull TextView txtPhone,
      @NonNull TextView txtPointType, @NonNull TextView txtRemark, @NonNull TextView txtSaleBrand,
      @NonNull TextView txtShopName, @NonNull TextView txtShopkeeper, @NonNull TextView txtWidth) {
    this.rootView = rootView;
    this.tvDecorateNum = tvDecorateNum;
    this.txtAcreage = txtAcreage;
    this.txtBanshi = txtBanshi;
    this.txtContent = txtContent;
    this.txtCount = txtCount;
    this.txtDecorateType = txtDecorateType;
    this.txtDetailAddress = txtDetailAddress;
    this.txtLength = txtLength;
    this.txtPhone = txtPhone;
    this.txtPointType = txtPointType;
    this.txtRemark = txtRemark;
    this.txtSaleBrand = txtSaleBrand;
    this.txtShopName = txtShopName;
    this.txtShopkeeper = txtShopkeeper;
    this.txtWidth = txtWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
   * have no container to be resolved against.
   */
  @NonNull
  public static ItemAdgoodsDecprateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsDecprateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater uses parent only to build layout parameters for
    // root; attaching separately below keeps bind working on the layout's own root, since
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_adgoods_decprate_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the error names only the first of
   * them in that order.
   */
  @NonNull
  public static ItemAdgoodsDecprateInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    // Any failed lookup leaves through break and skips the return, so reaching the code after this
    // block means one required view was absent.
    missingId: {
      id = R.id.tvDecorateNum;
      TextView tvDecorateNum = rootView.findViewById(id);
      if (tvDecorateNum == null) {
        break missingId;
      }

      id = R.id.txtAcreage;
      TextView txtAcreage = rootView.findViewById(id);
      if (txtAcreage == null) {
        break missingId;
      }

      id = R.id.txtBanshi;
      TextView txtBanshi = rootView.findViewById(id);
      if (txtBanshi == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDecorateType;
      TextView txtDecorateType = rootView.findViewById(id);
      if (txtDecorateType == null) {
        break missingId;
      }

      id = R.id.txtDetailAddress;
      TextView txtDetailAddress = rootView.findViewById(id);
      if (txtDetailAddress == null) {
        break missingId;
      }

      id = R.id.txtLength;
      TextView txtLength = rootView.findViewById(id);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPointType;
      TextView txtPointType = rootView.findViewById(id);
      if (txtPointType == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSaleBrand;
      TextView txtSaleBrand = rootView.findViewById(id);
      if (txtSaleBrand == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtShopkeeper;
      TextView txtShopkeeper = rootView.findViewById(id);
      if (txtShopkeeper == null) {
        break missingId;
      }

      id = R.id.txtWidth;
      TextView txtWidth = rootView.findViewById(id);
      if (txtWidth == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException when
      // rootView is not a LinearLayout.
      return new ItemAdgoodsDecprateInfoBinding((LinearLayout) rootView, tvDecorateNum, txtAcreage,
          txtBanshi, txtContent, txtCount, txtDecorateType, txtDetailAddress, txtLength, txtPhone,
          txtPointType, txtRemark, txtSaleBrand, txtShopName, txtShopkeeper, txtWidth);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing
    // txtAcreage gives a message ending in id/txtAcreage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any caller
    // reads a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
