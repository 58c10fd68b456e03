/*
 * Wraps the inflated item_bag_material layout in typed final fields: a LinearLayout root with an
 * ImageView, a nested LinearLayout and four TextViews. inflate builds the tree and calls bind.
 * bind looks up all six children by id in field order and passes them to the private constructor,
 * or throws naming the first one absent.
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

public final class ItemBagMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView because bind assigns the lookup result to that type; findViewById returns the
   * type the assignment expects, so a non-ImageView with this id throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUnitPrice;

  private ItemBagMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout item, @NonNull TextView txtMaterialName,
      @NonNull TextView txtMaterialNumber, @NonNull TextView txtUnit,
      @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.check = check;
    this.item = item;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtUnit = txtUnit;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; parent, when given, only supplies
    // layout parameters, and the manual addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_bag_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // The lookups start with check; if both check and item are missing, the error names check
      // because the block is left at the first failure.
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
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

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      return new ItemBagMaterialBinding((LinearLayout) rootView, check, item, txtMaterialName,
          txtMaterialNumber, txtUnit, txtUnitPrice);
    }
    // Only reached through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
