/*
 * Gives typed access to the item_empty_county layout, a LinearLayout row with four TextViews. Both
 * inflate methods pass the new tree to bind. bind looks up each id in field order and either
 * throws an exception naming the first one missing or builds an instance whose fields stay fixed.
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

public final class ItemEmptyCountyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids brand and txtTown are also looked up by ItemEmptyTownBinding. Each binding searches
   * only its own tree, so the shared names do not clash.
   */
  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView txtCounty;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final TextView txtVillageQuantity;

  private ItemEmptyCountyBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull TextView txtCounty, @NonNull TextView txtTown,
      @NonNull TextView txtVillageQuantity) {
    this.rootView = rootView;
    this.brand = brand;
    this.txtCounty = txtCounty;
    this.txtTown = txtTown;
    this.txtVillageQuantity = txtVillageQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root. With attachToParent true,
    // the view is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_empty_county, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCountyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example trace: if only txtTown is missing, the first two checks pass, id becomes
      // R.id.txtTown, and the break skips the txtVillageQuantity lookup.
      id = R.id.brand;
      TextView brand = rootView.findViewById(R.id.brand);
      if (brand == null) {
        break missingId;
      }

      id = R.id.txtCounty;
      TextView txtCounty = rootView.findViewById(R.id.txtCounty);
      if (txtCounty == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(R.id.txtTown);
      if (txtTown == null) {
        break missingId;
      }

      id = R.id.txtVillageQuantity;
      TextView txtVillageQuantity = rootView.findViewById(R.id.txtVillageQuantity);
      if (txtVillageQuantity == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. Any other type throws a
      // ClassCastException here.
      return new ItemEmptyCountyBinding((LinearLayout) rootView, brand, txtCounty, txtTown,
          txtVillageQuantity);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
