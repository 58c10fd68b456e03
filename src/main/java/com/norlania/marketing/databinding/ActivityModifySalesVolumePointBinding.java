/*
 * Binds the activity_modify_sales_volume_point layout to typed references for its back and
 * calendar images, the brand, material and technology rows, the total-shipment input, the submit
 * label and the txt* display fields. inflate builds the tree and forwards the root to bind. bind
 * resolves each id in a fixed order. It builds the holder only once every view is found, so the
 * public fields are never null. getRoot returns the outer LinearLayout for use as the content
 * view. Any absent id stops binding with a NullPointerException naming that id.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityModifySalesVolumePointBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot; bind stores the very view it was
   * given, after casting it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBrand;

  /**
   * btnCalendar is an ImageView rather than a row container like btnBrand, btnMaterial and
   * btnTechnology, so it offers only the ImageView API.
   */
  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final LinearLayout btnMaterial;

  @NonNull
  public final LinearLayout btnTechnology;

  /**
   * The only EditText in this holder; tvType, submit and every txt* field are read-only TextViews.
   */
  @NonNull
  public final EditText editTotalShipment;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtFormulaRate;

  @NonNull
  public final TextView txtMaterialCode;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtTechnology;

  @NonNull
  public final TextView txtTerminalName;

  /**
   * Private, so a holder can only come from bind, after all seventeen references have been
   * resolved. The root plus sixteen child views are stored unchanged.
   */
  private ActivityModifySalesVolumePointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnBrand, @NonNull ImageView btnCalendar,
      @NonNull LinearLayout btnMaterial, @NonNull LinearLayout btnTechnology,
      @NonNull EditText editTotalShipment, @NonNull TextView submit, @NonNull TextView tvType,
      @NonNull TextView txtBrand, @NonNull TextView txtDate, @NonNull TextView txtDistributorName,
      @NonNull TextView txtFormulaRate, @NonNull TextView txtMaterialCode,
      @NonNull TextView txtMaterialName, @NonNull TextView txtTechnology,
      @NonNull TextView txtTerminalName) {
    this.rootView = rootView;
    this.back = back;
    this.btnBrand = btnBrand;
    this.btnCalendar = btnCalendar;
    this.btnMaterial = btnMaterial;
    this.btnTechnology = btnTechnology;
    this.editTotalShipment = editTotalShipment;
    this.submit = submit;
    this.tvType = tvType;
    this.txtBrand = txtBrand;
    this.txtDate = txtDate;
    this.txtDistributorName = txtDistributorName;
    this.txtFormulaRate = txtFormulaRate;
    this.txtMaterialCode = txtMaterialCode;
    this.txtMaterialName = txtMaterialName;
    this.txtTechnology = txtTechnology;
    this.txtTerminalName = txtTerminalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySalesVolumePointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a root without parent layout params that is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySalesVolumePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the inflater is told not to attach; the parent only determines the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_modify_sales_volume_point, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent, so that case needs a non-null parent.
      parent.addView(root);
    }
    // findViewById searches the root and all its descendants, so binding gives the same result
    // whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityModifySalesVolumePointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Setting id before each search means that when the block is left early, id names exactly the
    // view that was not found. Views after it are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(R.id.btnBrand);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageView btnCalendar = rootView.findViewById(R.id.btnCalendar);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnMaterial;
      LinearLayout btnMaterial = rootView.findViewById(R.id.btnMaterial);
      if (btnMaterial == null) {
        break missingId;
      }

      id = R.id.btnTechnology;
      LinearLayout btnTechnology = rootView.findViewById(R.id.btnTechnology);
      if (btnTechnology == null) {
        break missingId;
      }

      id = R.id.editTotalShipment;
      EditText editTotalShipment = rootView.findViewById(R.id.editTotalShipment);
      if (editTotalShipment == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // tv_type is the one snake_case id here and binds to the field tvType; the other ids match
      // their field names.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(R.id.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtFormulaRate;
      TextView txtFormulaRate = rootView.findViewById(R.id.txtFormulaRate);
      if (txtFormulaRate == null) {
        break missingId;
      }

      id = R.id.txtMaterialCode;
      TextView txtMaterialCode = rootView.findViewById(R.id.txtMaterialCode);
      if (txtMaterialCode == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(R.id.txtMaterialName);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtTechnology;
      TextView txtTechnology = rootView.findViewById(R.id.txtTechnology);
      if (txtTechnology == null) {
        break missingId;
      }

      id = R.id.txtTerminalName;
      TextView txtTerminalName = rootView.findViewById(R.id.txtTerminalName);
      if (txtTerminalName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments must stay in constructor order, because
      // the long TextView run from txtBrand to txtTerminalName would still compile if two were
      // swapped.
      return new ActivityModifySalesVolumePointBinding((LinearLayout) rootView, back, btnBrand,
          btnCalendar, btnMaterial, btnTechnology, editTotalShipment, submit, tvType, txtBrand,
          txtDate, txtDistributorName, txtFormulaRate, txtMaterialCode, txtMaterialName,
          txtTechnology, txtTerminalName);
    }
    // If txtFormulaRate were absent, id would still hold R.id.txtFormulaRate, and the exception
    // message would end with :id/txtFormulaRate after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
