/*
 * Wraps the inflated item_adgoods_info layout in typed final fields: a LinearLayout root
 * containing a LinearLayout found by the id item and seven TextViews. The inflate overloads build
 * the tree and call bind. bind finds the eight required children by id, throws if any is absent,
 * and passes them to the private constructor. bind can also be used on a tree inflated elsewhere,
 * as long as its root is a LinearLayout.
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

public final class ItemAdgoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout because bind assigns the findViewById result to that type; a view with
   * this id of another type makes that assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtNotGet;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtUnitPrice;

  private ItemAdgoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtCount, @NonNull TextView txtGet, @NonNull TextView txtMaterialName,
      @NonNull TextView txtMaterialNumber, @NonNull TextView txtNotGet,
      @NonNull TextView txtTotalMoney, @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.item = item;
    this.txtCount = txtCount;
    this.txtGet = txtGet;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtNotGet = txtNotGet;
    this.txtTotalMoney = txtTotalMoney;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdgoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root is not in any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's own root, which bind needs; attaching is
    // then done by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_adgoods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    // A failed lookup breaks out of this block; for example if txtGet is missing, lookups stop
    // there with id set to R.id.txtGet, and the later views are never searched.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtGet;
      TextView txtGet = rootView.findViewById(id);
      if (txtGet == null) {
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

      id = R.id.txtNotGet;
      TextView txtNotGet = rootView.findViewById(id);
      if (txtNotGet == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      return new ItemAdgoodsInfoBinding((LinearLayout) rootView, item, txtCount, txtGet,
          txtMaterialName, txtMaterialNumber, txtNotGet, txtTotalMoney, txtUnitPrice);
    }
    // Converts the stored id to its resource name so the NullPointerException names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
