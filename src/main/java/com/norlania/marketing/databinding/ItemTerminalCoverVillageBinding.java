/*
 * Binds the item_terminal_cover_village layout: an ImageView, a TextView for the village name and
 * an inner LinearLayout, all beneath a LinearLayout root. inflate produces the views and bind
 * resolves the three children by id, stopping with an exception at the first one that is absent.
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

public final class ItemTerminalCoverVillageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkVillagecover;

  @NonNull
  public final TextView txtVillageName;

  @NonNull
  public final LinearLayout villagecover;

  /**
   * Fields are assigned once here and never change afterward.
   */
  private ItemTerminalCoverVillageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkVillagecover, @NonNull TextView txtVillageName,
      @NonNull LinearLayout villagecover) {
    this.rootView = rootView;
    this.checkVillagecover = checkVillagecover;
    this.txtVillageName = txtVillageName;
    this.villagecover = villagecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalCoverVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalCoverVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding the view to it is a separate step
    // guarded by attachToParent.
    View root = inflater.inflate(R.layout.item_terminal_cover_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalCoverVillageBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the return to the exception below, and the id variable keeps
    // whichever lookup failed.
    missingId: {
      id = R.id.check_villagecover;
      ImageView checkVillagecover = rootView.findViewById(id);
      if (checkVillagecover == null) {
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

      // Reached only when check_villagecover, txtVillageName and villagecover all resolved.
      return new ItemTerminalCoverVillageBinding((LinearLayout) rootView, checkVillagecover,
          txtVillageName, villagecover);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
