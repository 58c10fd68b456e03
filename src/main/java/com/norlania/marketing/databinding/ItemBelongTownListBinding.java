/*
 * Gives typed access to the item_belong_town_list layout, whose LinearLayout root holds a
 * LinearLayout with id item and a TextView with id txtTown. Inflation always ends in bind, which
 * finds both children by id and throws a NullPointerException naming the first one missing.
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

public final class ItemBelongTownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtTown;

  /**
   * Private, so instances come only from bind, after both views have been found non-null.
   */
  private ItemBelongTownListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtTown) {
    this.rootView = rootView;
    this.item = item;
    this.txtTown = txtTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelongTownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelongTownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_belong_town_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelongTownListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id is updated before each search
    // so the error message names the view that failed: for example txtTown, when item exists but
    // txtTown does not.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(id);
      if (txtTown == null) {
        break missingId;
      }

      return new ItemBelongTownListBinding((LinearLayout) rootView, item, txtTown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
