/*
 * Binds the twelve child views of the item_soil_test_yangpin_list layout to typed final fields.
 * The inflate overloads build the layout and pass the root to bind. bind looks up each child by id
 * in field order and constructs the binding only when all are found; the first absent id stops the
 * lookups and is reported in the thrown exception. The root and every child reference are fixed at
 * construction and never change.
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

public final class ItemSoilTestYangpinListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the order-list binding, the ids here match the field names exactly, for example
   * btnDelete rather than btn_delete.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnModify;

  @NonNull
  public final TextView txtLastYearCrop;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtPlantNum;

  @NonNull
  public final TextView txtProduction;

  @NonNull
  public final TextView txtRegionAddress;

  @NonNull
  public final TextView txtSamplingAddress;

  @NonNull
  public final TextView txtThisYearCrop;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtfamerName;

  @NonNull
  public final TextView txtfamerTel;

  /**
   * Private, so every instance comes through bind, which has already null-checked all twelve
   * views.
   */
  private ItemSoilTestYangpinListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnModify,
      @NonNull TextView txtLastYearCrop, @NonNull TextView txtMaterialNumber,
      @NonNull TextView txtPlantNum, @NonNull TextView txtProduction,
      @NonNull TextView txtRegionAddress, @NonNull TextView txtSamplingAddress,
      @NonNull TextView txtThisYearCrop, @NonNull TextView txtUnitPrice,
      @NonNull TextView txtfamerName, @NonNull TextView txtfamerTel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.txtLastYearCrop = txtLastYearCrop;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtPlantNum = txtPlantNum;
    this.txtProduction = txtProduction;
    this.txtRegionAddress = txtRegionAddress;
    this.txtSamplingAddress = txtSamplingAddress;
    this.txtThisYearCrop = txtThisYearCrop;
    this.txtUnitPrice = txtUnitPrice;
    this.txtfamerName = txtfamerName;
    this.txtfamerTel = txtfamerTel;
  }

  /**
   * Returns the exact view given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params for, and the
   * result stays detached.
   */
  @NonNull
  public static ItemSoilTestYangpinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches parent.addView and throws, so callers must
   * pair attaching with a real parent.
   */
  @NonNull
  public static ItemSoilTestYangpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent is only used for layout params, and the add is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_soil_test_yangpin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; if txtRegionAddress is absent, the six lookups before it succeed
   * and the exception names txtRegionAddress, whatever the state of the views after it.
   */
  @NonNull
  public static ItemSoilTestYangpinListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The running id holds the last id attempted, which after a break is the one that came back
    // null.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnModify;
      ImageView btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.txtLastYearCrop;
      TextView txtLastYearCrop = rootView.findViewById(id);
      if (txtLastYearCrop == null) {
        break missingId;
      }

      id = R.id.txtMaterialNumber;
      TextView txtMaterialNumber = rootView.findViewById(id);
      if (txtMaterialNumber == null) {
        break missingId;
      }

      id = R.id.txtPlantNum;
      TextView txtPlantNum = rootView.findViewById(id);
      if (txtPlantNum == null) {
        break missingId;
      }

      id = R.id.txtProduction;
      TextView txtProduction = rootView.findViewById(id);
      if (txtProduction == null) {
        break missingId;
      }

      id = R.id.txtRegionAddress;
      TextView txtRegionAddress = rootView.findViewById(id);
      if (txtRegionAddress == null) {
        break missingId;
      }

      id = R.id.txtSamplingAddress;
      TextView txtSamplingAddress = rootView.findViewById(id);
      if (txtSamplingAddress == null) {
        break missingId;
      }

      id = R.id.txtThisYearCrop;
      TextView txtThisYearCrop = rootView.findViewById(id);
      if (txtThisYearCrop == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtfamerName;
      TextView txtfamerName = rootView.findViewById(id);
      if (txtfamerName == null) {
        break missingId;
      }

      id = R.id.txtfamerTel;
      TextView txtfamerTel = rootView.findViewById(id);
      if (txtfamerTel == null) {
        break missingId;
      }

      // Reached only once every lookup in the block has returned non-null.
      return new ItemSoilTestYangpinListBinding((LinearLayout) rootView, btnDelete, btnModify,
          txtLastYearCrop, txtMaterialNumber, txtPlantNum, txtProduction, txtRegionAddress,
          txtSamplingAddress, txtThisYearCrop, txtUnitPrice, txtfamerName, txtfamerTel);
    }
    // Expands the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
