/*
 * Binds one row of the sales-volume point list, inflated from
 * R.layout.activity_sales_volume_point_list_item, to four TextViews: btnCheck, txtAddress,
 * txtLatestDeliveryDate and txtName. inflate passes the row's root to bind, which finds the four
 * children in that order and constructs the binding only when each exists. The first missing one
 * is reported by name in a NullPointerException.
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

public final class ActivitySalesVolumePointListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtLatestDeliveryDate;

  @NonNull
  public final TextView txtName;

  /**
   * Callable only from bind, after all four views have been found, so every field is non-null once
   * constructed.
   */
  private ActivitySalesVolumePointListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheck, @NonNull TextView txtAddress,
      @NonNull TextView txtLatestDeliveryDate, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.txtAddress = txtAddress;
    this.txtLatestDeliveryDate = txtLatestDeliveryDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesVolumePointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesVolumePointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sales_volume_point_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesVolumePointListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if txtAddress is absent, id still
    // holds R.id.txtAddress when control reaches the throw.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtLatestDeliveryDate;
      TextView txtLatestDeliveryDate = rootView.findViewById(id);
      if (txtLatestDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the row layout's root element to be one.
      return new ActivitySalesVolumePointListItemBinding((LinearLayout) rootView, btnCheck,
          txtAddress, txtLatestDeliveryDate, txtName);
    }
    // Only reached after a break, since the block's last statement always returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
