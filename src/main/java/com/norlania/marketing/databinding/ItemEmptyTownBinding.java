/*
 * Gives typed access to the item_empty_town layout: a LinearLayout root and four TextViews. The
 * inflate methods create the view tree and delegate to bind. bind finds each required view by id,
 * stops at the first one missing with a NullPointerException that names it, and otherwise stores
 * all the references in a new instance.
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

public final class ItemEmptyTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brand;

  /**
   * The id txtEmptyVillage is also looked up by ItemEmptyVillageBinding, and brand and txtTown by
   * ItemEmptyCountyBinding. Each lookup stays within the view tree that bind receives.
   */
  @NonNull
  public final TextView txtEmptyVillage;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final TextView txtTownName;

  private ItemEmptyTownBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull TextView txtEmptyVillage, @NonNull TextView txtTown,
      @NonNull TextView txtTownName) {
    this.rootView = rootView;
    this.brand = brand;
    this.txtEmptyVillage = txtEmptyVillage;
    this.txtTown = txtTown;
    this.txtTownName = txtTownName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyTownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent-specific layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type shape the root's layout params, while attachToRoot false keeps
    // the return value the layout root.
    View root = inflater.inflate(R.layout.item_empty_town, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyTownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run brand, txtEmptyVillage, txtTown, txtTownName. For example, with brand absent,
      // the very first check breaks with id R.id.brand, and none of the other ids is searched.
      id = R.id.brand;
      TextView brand = rootView.findViewById(R.id.brand);
      if (brand == null) {
        break missingId;
      }

      id = R.id.txtEmptyVillage;
      TextView txtEmptyVillage = rootView.findViewById(R.id.txtEmptyVillage);
      if (txtEmptyVillage == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(R.id.txtTown);
      if (txtTown == null) {
        break missingId;
      }

      id = R.id.txtTownName;
      TextView txtTownName = rootView.findViewById(R.id.txtTownName);
      if (txtTownName == null) {
        break missingId;
      }

      // The view passed in must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemEmptyTownBinding((LinearLayout) rootView, brand, txtEmptyVillage, txtTown,
          txtTownName);
    }
    // Uses the id that was set before the failed lookup to build a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
