/*
 * Holds direct references to the root and seven child views of the item_empty_village_list layout,
 * so callers can fill a row without repeated view lookups. Either inflate overload parses the
 * layout and passes its root to bind. bind looks up each child by id and builds the holder through
 * the private constructor. bind can also wrap a view tree inflated elsewhere. No field is
 * reassigned after construction, and getRoot returns the LinearLayout the holder was built from.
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

/**
 * Instances come only from bind, so every public view field is non-null once an object exists.
 */
public final class ItemEmptyVillageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final TextView txtDealer;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtVillageName;

  @NonNull
  public final TextView txtVisitCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ItemEmptyVillageListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView btnVisit, @NonNull LinearLayout layoutDo, @NonNull TextView txtDealer,
      @NonNull TextView txtLatestVisitDate, @NonNull TextView txtVillageName,
      @NonNull TextView txtVisitCount) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnVisit = btnVisit;
    this.layoutDo = layoutDo;
    this.txtDealer = txtDealer;
    this.txtLatestVisitDate = txtLatestVisitDate;
    this.txtVillageName = txtVillageName;
    this.txtVisitCount = txtVisitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyVillageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyVillageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // always false here and is done by hand below, so root is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_empty_village_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyVillageListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      TextView btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.layout_do;
      LinearLayout layoutDo = rootView.findViewById(id);
      if (layoutDo == null) {
        break missingId;
      }

      id = R.id.txtDealer;
      TextView txtDealer = rootView.findViewById(id);
      if (txtDealer == null) {
        break missingId;
      }

      id = R.id.txtLatestVisitDate;
      TextView txtLatestVisitDate = rootView.findViewById(id);
      if (txtLatestVisitDate == null) {
        break missingId;
      }

      id = R.id.txtVillageName;
      TextView txtVillageName = rootView.findViewById(id);
      if (txtVillageName == null) {
        break missingId;
      }

      id = R.id.txtVisitCount;
      TextView txtVisitCount = rootView.findViewById(id);
      if (txtVisitCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other kind of root view
      // throws ClassCastException.
      return new ItemEmptyVillageListBinding((LinearLayout) rootView, btnCheck, btnVisit, layoutDo,
          txtDealer, txtLatestVisitDate, txtVillageName, txtVisitCount);
    }
    // Turns the numeric id of the first missing view into its "package:id/entry" resource name,
    // for example ending in id/txtDealer, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
