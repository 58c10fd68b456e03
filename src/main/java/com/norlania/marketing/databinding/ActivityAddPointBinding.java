/*
 * Typed handle for the activity_add_point layout: a RelativeLayout root and seventeen views, among
 * them a back image, three clickable LinearLayouts, a calendar image, a shipment EditText, a
 * submit text and several display texts. inflate always inflates unattached and then calls bind,
 * which looks up every view by id in a fixed order. The first view that is absent stops the
 * lookups and raises a NullPointerException naming its id. No view is optional, so a successful
 * bind always yields an instance with every field set.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityAddPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final LinearLayout btnMaterial;

  @NonNull
  public final LinearLayout btnTechnology;

  @NonNull
  public final EditText editTotalShipment;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtBrand;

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

  private ActivityAddPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnBrand, @NonNull ImageView btnCalendar,
      @NonNull LinearLayout btnMaterial, @NonNull LinearLayout btnTechnology,
      @NonNull EditText editTotalShipment, @NonNull RelativeLayout rlTop, @NonNull TextView submit,
      @NonNull TextView tvData, @NonNull TextView tvType, @NonNull TextView txtBrand,
      @NonNull TextView txtDistributorName, @NonNull TextView txtFormulaRate,
      @NonNull TextView txtMaterialCode, @NonNull TextView txtMaterialName,
      @NonNull TextView txtTechnology, @NonNull TextView txtTerminalName) {
    this.rootView = rootView;
    this.back = back;
    this.btnBrand = btnBrand;
    this.btnCalendar = btnCalendar;
    this.btnMaterial = btnMaterial;
    this.btnTechnology = btnTechnology;
    this.editTotalShipment = editTotalShipment;
    this.rlTop = rlTop;
    this.submit = submit;
    this.tvData = tvData;
    this.tvType = tvType;
    this.txtBrand = txtBrand;
    this.txtDistributorName = txtDistributorName;
    this.txtFormulaRate = txtFormulaRate;
    this.txtMaterialCode = txtMaterialCode;
    this.txtMaterialName = txtMaterialName;
    this.txtTechnology = txtTechnology;
    this.txtTerminalName = txtTerminalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attachment happens only below; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_add_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPointBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // Every lookup writes id first, so when a view is missing, the code after the block reports
    // the one that failed and not the last one tried.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageView btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnMaterial;
      LinearLayout btnMaterial = rootView.findViewById(id);
      if (btnMaterial == null) {
        break missingId;
      }

      id = R.id.btnTechnology;
      LinearLayout btnTechnology = rootView.findViewById(id);
      if (btnTechnology == null) {
        break missingId;
      }

      id = R.id.editTotalShipment;
      EditText editTotalShipment = rootView.findViewById(id);
      if (editTotalShipment == null) {
        break missingId;
      }

      // Some ids use underscores, such as rl_top, tv_data and tv_type, while their fields are
      // camel case; a change to the id in the layout must also be made here.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Although the field is tvData, the id is R.id.tv_data, and renaming either leaves the other
      // stale.
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtFormulaRate;
      TextView txtFormulaRate = rootView.findViewById(id);
      if (txtFormulaRate == null) {
        break missingId;
      }

      id = R.id.txtMaterialCode;
      TextView txtMaterialCode = rootView.findViewById(id);
      if (txtMaterialCode == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtTechnology;
      TextView txtTechnology = rootView.findViewById(id);
      if (txtTechnology == null) {
        break missingId;
      }

      // Last lookup; after it, all seventeen locals are known to be non-null.
      id = R.id.txtTerminalName;
      TextView txtTerminalName = rootView.findViewById(id);
      if (txtTerminalName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the lookup order
      // above.
      return new ActivityAddPointBinding((RelativeLayout) rootView, back, btnBrand, btnCalendar,
          btnMaterial, btnTechnology, editTotalShipment, rlTop, submit, tvData, tvType, txtBrand,
          txtDistributorName, txtFormulaRate, txtMaterialCode, txtMaterialName, txtTechnology,
          txtTerminalName);
    }
    // Reached only through a break, with id holding the id of the missing view; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
