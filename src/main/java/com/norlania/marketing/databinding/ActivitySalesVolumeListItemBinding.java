/*
 * Binds one row of the sales-volume list, inflated from R.layout.activity_sales_volume_list_item,
 * to nine typed TextView fields. inflate creates the row and passes its root to bind. bind finds
 * each child by id in a fixed order and builds the binding only when all nine are present. A
 * missing child ends the lookups early and becomes a NullPointerException that names its id.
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
 * Compared with ActivitySalesVolumeListBinding, this row adds txtCreateData and has none of the
 * back, search, list or refresh views. The ids it shares with the screen are found inside this
 * row's own tree.
 */
public final class ActivitySalesVolumeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnModity;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCreateData;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtFormulaRate;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtTechnology;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySalesVolumeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnModity, @NonNull TextView txtBrand,
      @NonNull TextView txtCreateData, @NonNull TextView txtDeliveryDate,
      @NonNull TextView txtFormulaRate, @NonNull TextView txtProductName,
      @NonNull TextView txtTechnology, @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnModity = btnModity;
    this.txtBrand = txtBrand;
    this.txtCreateData = txtCreateData;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtFormulaRate = txtFormulaRate;
    this.txtProductName = txtProductName;
    this.txtTechnology = txtTechnology;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesVolumeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesVolumeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attaching happens in the addView call
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sales_volume_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesVolumeListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order starting with btn_delete. Whichever view is missing first decides
    // which id the exception names.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modity;
      TextView btnModity = rootView.findViewById(id);
      if (btnModity == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      // For example, a row layout without txtCreateData passes the first three checks and breaks
      // here, so the error names txtCreateData even if later views are missing too.
      id = R.id.txtCreateData;
      TextView txtCreateData = rootView.findViewById(id);
      if (txtCreateData == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      TextView txtDeliveryDate = rootView.findViewById(id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtFormulaRate;
      TextView txtFormulaRate = rootView.findViewById(id);
      if (txtFormulaRate == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtTechnology;
      TextView txtTechnology = rootView.findViewById(id);
      if (txtTechnology == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      TextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A row layout with a different root element fails with
      // ClassCastException rather than the missing-view error.
      return new ActivitySalesVolumeListItemBinding((LinearLayout) rootView, btnDelete, btnModity,
          txtBrand, txtCreateData, txtDeliveryDate, txtFormulaRate, txtProductName, txtTechnology,
          txtWeight);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
