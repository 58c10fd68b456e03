/*
 * Exposes the views of item_terminal_cover_village_select: two ImageViews, two inner LinearLayouts
 * and two TextViews for town and village names, held under a LinearLayout root. Callers either
 * inflate the layout, which then passes through bind, or bind a view they already have. bind
 * checks all six ids in turn, and the constructor is reached only when each was found.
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

public final class ItemTerminalCoverVillageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIsweakVillage;

  @NonNull
  public final ImageView checkVillagecover;

  @NonNull
  public final LinearLayout isWeakVillage;

  @NonNull
  public final TextView txtTownName;

  @NonNull
  public final TextView txtVillageName;

  @NonNull
  public final LinearLayout villagecover;

  /**
   * Private; its only caller is bind, which passes the root and six non-null children.
   */
  private ItemTerminalCoverVillageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIsweakVillage, @NonNull ImageView checkVillagecover,
      @NonNull LinearLayout isWeakVillage, @NonNull TextView txtTownName,
      @NonNull TextView txtVillageName, @NonNull LinearLayout villagecover) {
    this.rootView = rootView;
    this.checkIsweakVillage = checkIsweakVillage;
    this.checkVillagecover = checkVillagecover;
    this.isWeakVillage = isWeakVillage;
    this.txtTownName = txtTownName;
    this.txtVillageName = txtVillageName;
    this.villagecover = villagecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalCoverVillageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalCoverVillageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; the view is added to it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_terminal_cover_village_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalCoverVillageSelectBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so it names the missing view when the block is left early.
    int id;
    // Six lookups run in a fixed order and the first null breaks out without checking later ids,
    // so the error reports one missing view even if several are absent.
    missingId: {
      id = R.id.check_isweakVillage;
      ImageView checkIsweakVillage = rootView.findViewById(id);
      if (checkIsweakVillage == null) {
        break missingId;
      }

      id = R.id.check_villagecover;
      ImageView checkVillagecover = rootView.findViewById(id);
      if (checkVillagecover == null) {
        break missingId;
      }

      id = R.id.isWeakVillage;
      LinearLayout isWeakVillage = rootView.findViewById(id);
      if (isWeakVillage == null) {
        break missingId;
      }

      id = R.id.txtTownName;
      TextView txtTownName = rootView.findViewById(id);
      if (txtTownName == null) {
        break missingId;
      }

      id = R.id.txtVillageName;
      TextView txtVillageName = rootView.findViewById(id);
      if (txtVillageName == null) {
        break missingId;
      }

      id = R.id.villagecover;
      LinearLayout villagecover = rootView.findViewById(id);
      if (villagecover == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout.
      return new ItemTerminalCoverVillageSelectBinding((LinearLayout) rootView, checkIsweakVillage,
          checkVillagecover, isWeakVillage, txtTownName, txtVillageName, villagecover);
    }
    // Translates the id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
