/*
 * Wraps the item_dealer_product_bound layout, whose root is a RelativeLayout, exposing an image, a
 * LinearLayout container and seven text views. inflate creates the tree and calls bind, which
 * looks up all nine children in a fixed order and builds the instance only if each is found. The
 * fields are public and final, so callers read them directly, and the binding holds no other
 * state.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemDealerProductBoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtDealer;

  @NonNull
  public final TextView txtDealerBrand;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtFactory;

  private ItemDealerProductBoundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull LinearLayout info, @NonNull TextView materialCode,
      @NonNull TextView materialName, @NonNull TextView tvDate, @NonNull TextView txtDealer,
      @NonNull TextView txtDealerBrand, @NonNull TextView txtDealerName,
      @NonNull TextView txtFactory) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.info = info;
    this.materialCode = materialCode;
    this.materialName = materialName;
    this.tvDate = tvDate;
    this.txtDealer = txtDealer;
    this.txtDealerBrand = txtDealerBrand;
    this.txtDealerName = txtDealerName;
    this.txtFactory = txtFactory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the inflater size the root from the parent's
    // layout params while still returning the row root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_dealer_product_bound, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent would throw
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerProductBoundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the first one is reported, for example btnDelete before info.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) rootView.findViewById(R.id.btnDelete);;
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.info;
      // The info child is bound as a LinearLayout, so a view with this ID of any other type throws
      // ClassCastException rather than reaching the null check.
      LinearLayout info = (LinearLayout) rootView.findViewById(R.id.info);;
      if (info == null) {
        break missingId;
      }

      id = R.id.material_code;
      TextView materialCode = (TextView) rootView.findViewById(R.id.material_code);;
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = (TextView) rootView.findViewById(R.id.material_name);;
      if (materialName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(R.id.tvDate);;
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtDealer;
      TextView txtDealer = (TextView) rootView.findViewById(R.id.txtDealer);;
      if (txtDealer == null) {
        break missingId;
      }

      id = R.id.txtDealerBrand;
      TextView txtDealerBrand = (TextView) rootView.findViewById(R.id.txtDealerBrand);;
      if (txtDealerBrand == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = (TextView) rootView.findViewById(R.id.txtDealerName);;
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtFactory;
      TextView txtFactory = (TextView) rootView.findViewById(R.id.txtFactory);;
      if (txtFactory == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot declares; a different root
      // type throws ClassCastException here.
      return new ItemDealerProductBoundBinding((RelativeLayout) rootView, btnDelete, info,
          materialCode, materialName, tvDate, txtDealer, txtDealerBrand, txtDealerName, txtFactory);
    }
    // id still holds the ID set just before the failing lookup, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
