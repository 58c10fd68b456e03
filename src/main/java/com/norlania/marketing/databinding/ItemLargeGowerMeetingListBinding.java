/*
 * Holds six text views of a meeting list row, including btnCheck, which is a TextView rather than
 * a Button. Both inflate overloads end in bind, which resolves every child by id before building
 * the holder, so a binding that is returned has no null fields. A layout missing any of the six
 * ids fails at bind time, and the message names the first missing id.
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

public final class ItemLargeGowerMeetingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView tvMeetingPlace;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtFarmTechMeetingName;

  @NonNull
  public final TextView txtFarmTechMeetingType;

  @NonNull
  public final TextView txtMeetingDate;

  private ItemLargeGowerMeetingListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheck, @NonNull TextView tvMeetingPlace,
      @NonNull TextView txtDealerName, @NonNull TextView txtFarmTechMeetingName,
      @NonNull TextView txtFarmTechMeetingType, @NonNull TextView txtMeetingDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.tvMeetingPlace = tvMeetingPlace;
    this.txtDealerName = txtDealerName;
    this.txtFarmTechMeetingName = txtFarmTechMeetingName;
    this.txtFarmTechMeetingType = txtFarmTechMeetingType;
    this.txtMeetingDate = txtMeetingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeGowerMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeGowerMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even though attachment is deferred to
    // addView below.
    View root = inflater.inflate(R.layout.item_large_gower_meeting_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeGowerMeetingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Two ids use underscores (btn_check, tv_meeting_place) and four use camel case; each field
      // is read from the id named on its own line.
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(R.id.btn_check);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.tv_meeting_place;
      TextView tvMeetingPlace = rootView.findViewById(R.id.tv_meeting_place);
      if (tvMeetingPlace == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = rootView.findViewById(R.id.txtDealerName);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtFarmTechMeetingName;
      TextView txtFarmTechMeetingName = rootView.findViewById(R.id.txtFarmTechMeetingName);
      if (txtFarmTechMeetingName == null) {
        break missingId;
      }

      id = R.id.txtFarmTechMeetingType;
      TextView txtFarmTechMeetingType = rootView.findViewById(R.id.txtFarmTechMeetingType);
      if (txtFarmTechMeetingType == null) {
        break missingId;
      }

      id = R.id.txtMeetingDate;
      TextView txtMeetingDate = rootView.findViewById(R.id.txtMeetingDate);
      if (txtMeetingDate == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout, matching the return type
      // of getRoot.
      return new ItemLargeGowerMeetingListBinding((LinearLayout) rootView, btnCheck, tvMeetingPlace,
          txtDealerName, txtFarmTechMeetingName, txtFarmTechMeetingType, txtMeetingDate);
    }
    // This point is reached only by a break, so id is the view that was not found; for example,
    // txtMeetingDate if only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
