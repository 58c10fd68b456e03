/*
 * Gives typed access to the item_empty_village layout, a LinearLayout row with six TextViews. Both
 * inflate paths end in bind. bind resolves each id in field order and throws a
 * NullPointerException naming the first one missing, or passes all six views and the root to the
 * private constructor. Fields are final, so an instance keeps the views it was built with.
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

public final class ItemEmptyVillageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id for this field is tv_kj_name, not a camel-case form. bind looks the view up by that id,
   * so renaming the field alone does not change which view it holds.
   */
  @NonNull
  public final TextView tvKjName;

  @NonNull
  public final TextView txtCoverRate;

  @NonNull
  public final TextView txtEmptyVillage;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtTotalVillage;

  @NonNull
  public final TextView txtTown;

  private ItemEmptyVillageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKjName,
      @NonNull TextView txtCoverRate, @NonNull TextView txtEmptyVillage,
      @NonNull TextView txtRegion, @NonNull TextView txtTotalVillage, @NonNull TextView txtTown) {
    this.rootView = rootView;
    this.tvKjName = tvKjName;
    this.txtCoverRate = txtCoverRate;
    this.txtEmptyVillage = txtEmptyVillage;
    this.txtRegion = txtRegion;
    this.txtTotalVillage = txtTotalVillage;
    this.txtTown = txtTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-specific layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and bind can cast it.
    View root = inflater.inflate(R.layout.item_empty_village, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyVillageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup. For example, with txtRegion absent, three checks pass,
      // id becomes R.id.txtRegion, and the break skips txtTotalVillage and txtTown.
      id = R.id.tv_kj_name;
      TextView tvKjName = rootView.findViewById(R.id.tv_kj_name);
      if (tvKjName == null) {
        break missingId;
      }

      id = R.id.txtCoverRate;
      TextView txtCoverRate = rootView.findViewById(R.id.txtCoverRate);
      if (txtCoverRate == null) {
        break missingId;
      }

      id = R.id.txtEmptyVillage;
      TextView txtEmptyVillage = rootView.findViewById(R.id.txtEmptyVillage);
      if (txtEmptyVillage == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = rootView.findViewById(R.id.txtRegion);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtTotalVillage;
      TextView txtTotalVillage = rootView.findViewById(R.id.txtTotalVillage);
      if (txtTotalVillage == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(R.id.txtTown);
      if (txtTown == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The cast requires the view passed to bind to be a
      // LinearLayout.
      return new ItemEmptyVillageBinding((LinearLayout) rootView, tvKjName, txtCoverRate,
          txtEmptyVillage, txtRegion, txtTotalVillage, txtTown);
    }
    // Turns the failed id into its resource name, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
