/*
 * Gives typed, final references to the six TextViews of the item_adgoods_adbag_info layout; no
 * image views are bound. Either inflate overload builds the layout and passes its root to bind,
 * which searches for each TextView by ID and builds the binding only when all six are found.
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

public final class ItemAdgoodsAdbagInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtFactory;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtRsnum;

  @NonNull
  public final TextView txtUseQty;

  /**
   * All six view parameters are TextViews, so any two swapped arguments compile yet bind the wrong
   * views; this order must match the call in bind.
   */
  private ItemAdgoodsAdbagInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCount,
      @NonNull TextView txtFactory, @NonNull TextView txtMaterialName,
      @NonNull TextView txtMaterialNumber, @NonNull TextView txtRsnum, @NonNull TextView txtUseQty) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtFactory = txtFactory;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtRsnum = txtRsnum;
    this.txtUseQty = txtUseQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdgoodsAdbagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped; the three-argument form keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsAdbagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adgoods_adbag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsAdbagInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtFactory;
      TextView txtFactory = rootView.findViewById(id);
      if (txtFactory == null) {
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

      id = R.id.txtRsnum;
      TextView txtRsnum = rootView.findViewById(id);
      if (txtRsnum == null) {
        break missingId;
      }

      id = R.id.txtUseQty;
      TextView txtUseQty = rootView.findViewById(id);
      if (txtUseQty == null) {
        break missingId;
      }

      // Only reached when all six searches found a view; the root cast can still fail if the root
      // is not a LinearLayout.
      return new ItemAdgoodsAdbagInfoBinding((LinearLayout) rootView, txtCount, txtFactory,
          txtMaterialName, txtMaterialNumber, txtRsnum, txtUseQty);
    }
    // id names the first failure in search order: with txtRsnum and txtUseQty both absent, the
    // first four searches pass and the message names txtRsnum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
