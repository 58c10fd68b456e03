/*
 * Binds the village cover info screen's back image and three text views to final fields. bind
 * checks each id in turn and builds the holder once all four are found; inflate first builds the
 * layout and then hands it to bind.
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

/**
 * Activity 村庄复盖信息
 */
public final class ActivityVillageCoverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This class never sets text on these views, so callers fill them in after binding.
   */
  @NonNull
  public final TextView txtCoverVillageName;

  @NonNull
  public final TextView txtLatestModifyDate;

  @NonNull
  public final TextView txtWeakVillageState;

  private ActivityVillageCoverInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView txtCoverVillageName, @NonNull TextView txtLatestModifyDate,
      @NonNull TextView txtWeakVillageState) {
    this.rootView = rootView;
    this.back = back;
    this.txtCoverVillageName = txtCoverVillageName;
    this.txtLatestModifyDate = txtLatestModifyDate;
    this.txtWeakVillageState = txtWeakVillageState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageCoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageCoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_village_cover_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageCoverInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.txtCoverVillageName;
      TextView txtCoverVillageName = rootView.findViewById(id);
      if (txtCoverVillageName == null) {
        break missingId;
      }

      // Example: a layout missing only txtLatestModifyDate passes the first two checks, then sets
      // id to this view's id, finds null and breaks, so the exception names txtLatestModifyDate.
      id = R.id.txtLatestModifyDate;
      TextView txtLatestModifyDate = rootView.findViewById(id);
      if (txtLatestModifyDate == null) {
        break missingId;
      }

      id = R.id.txtWeakVillageState;
      TextView txtWeakVillageState = rootView.findViewById(id);
      if (txtWeakVillageState == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast fails with ClassCastException,
      // after all child lookups have already succeeded.
      return new ActivityVillageCoverInfoBinding((LinearLayout) rootView, back,
          txtCoverVillageName, txtLatestModifyDate, txtWeakVillageState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
