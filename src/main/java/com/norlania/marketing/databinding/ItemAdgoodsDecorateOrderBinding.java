/*
 * Holds typed references to the fifteen child views of the item_adgoods_decorate_order layout: two
 * ImageViews and thirteen TextViews under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up btn_delete, btn_modify and then the TextViews in
 * order, and returns a binding only when every lookup succeeds. The first absent id stops the
 * search and is reported by resource name in a NullPointerException.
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

public final class ItemAdgoodsDecorateOrderBinding implements ViewBinding {
  /**
   * The root given to bind, stored after a cast to LinearLayout; getRoot hands it back, and all
   * fifteen public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id btn_delete, the same id name that ItemAdgoodsBinding uses for its own
   * delete image.
   */
  @NonNull
  public final ImageView btnDelete;

  /**
   * Found under the id btn_modify; unlike btnDelete, none of the other bindings here look this id
   * up.
   */
  @NonNull
  public final ImageView btnModify;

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
  public final TextView txtSaleBrand;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopkeeper;

  @NonNull
  public final TextView txtWidth;

  /**
   * Only bind constructs this, and only after all fifteen lookups have returned views, so every
   * field is set and non-null.
   */
  private ItemAdgoodsDecorateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnModify, @NonNull TextView txtAcreage,
      @NonNull TextView txtBanshi, @NonNull TextView txtContent, @NonNull TextView txtCount,
      @NonNull TextView txtDecorateType, @NonNull TextView txtDetailAddress,
      @NonNull TextView txtLength, @NonNull TextView txtPhone, @NonNull TextView txtPointType,
      @NonNull TextView txtSaleBrand, @NonNull TextView txtShopName,
      @NonNull TextView txtShopkeeper, @NonNull TextView txtWidth) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.txtAcreage = txtAcreage;
    this.txtBanshi = txtBanshi;
    this.txtContent = txtContent;
    this.txtCount = txtCount;
    this.txtDecorateType = txtDecorateType;
    this.txtDetailAddress = txtDetailAddress;
    this.txtLength = txtLength;
    this.txtPhone = txtPhone;
    this.txtPointType = txtPointType;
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

  @NonNull
  public static ItemAdgoodsDecorateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsDecorateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item layout's root rather than the parent,
    // and bind always receives the view it expects.
    View root = inflater.inflate(R.layout.item_adgoods_decorate_order, parent, false);
    // Manual attach after inflation; a true attachToParent with a null parent throws here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsDecorateOrderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was just
    // found missing; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      ImageView btnModify = rootView.findViewById(R.id.btn_modify);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.txtAcreage;
      TextView txtAcreage = rootView.findViewById(R.id.txtAcreage);
      if (txtAcreage == null) {
        break missingId;
      }

      id = R.id.txtBanshi;
      TextView txtBanshi = rootView.findViewById(R.id.txtBanshi);
      if (txtBanshi == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(R.id.txtContent);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDecorateType;
      TextView txtDecorateType = rootView.findViewById(R.id.txtDecorateType);
      if (txtDecorateType == null) {
        break missingId;
      }

      id = R.id.txtDetailAddress;
      TextView txtDetailAddress = rootView.findViewById(R.id.txtDetailAddress);
      if (txtDetailAddress == null) {
        break missingId;
      }

      id = R.id.txtLength;
      TextView txtLength = rootView.findViewById(R.id.txtLength);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPointType;
      TextView txtPointType = rootView.findViewById(R.id.txtPointType);
      if (txtPointType == null) {
        break missingId;
      }

      id = R.id.txtSaleBrand;
      TextView txtSaleBrand = rootView.findViewById(R.id.txtSaleBrand);
      if (txtSaleBrand == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = rootView.findViewById(R.id.txtShopName);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtShopkeeper;
      TextView txtShopkeeper = rootView.findViewById(R.id.txtShopkeeper);
      if (txtShopkeeper == null) {
        break missingId;
      }

      id = R.id.txtWidth;
      TextView txtWidth = rootView.findViewById(R.id.txtWidth);
      if (txtWidth == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new ItemAdgoodsDecorateOrderBinding((LinearLayout) rootView, btnDelete, btnModify,
          txtAcreage, txtBanshi, txtContent, txtCount, txtDecorateType, txtDetailAddress, txtLength,
          txtPhone, txtPointType, txtSaleBrand, txtShopName, txtShopkeeper, txtWidth);
    }
    // Only a break reaches this point; e.g. a layout missing both txtPhone and txtWidth reports
    // txtPhone, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
