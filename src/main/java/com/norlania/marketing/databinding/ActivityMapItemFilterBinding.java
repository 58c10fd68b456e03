/*
 * Holds typed references to the views of the activity_map_item_filter layout, whose root is a
 * LinearLayout. Callers get an instance either from inflate, which inflates the layout and passes
 * its root to bind, or by calling bind on a view they already inflated. bind looks up each
 * required child by ID in a fixed order and throws on the first one it cannot find, so a
 * constructed instance never has a null field. After construction the instance only stores these
 * references and returns the root from getRoot.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityMapItemFilterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnDepartment;

  /**
   * Although named like a button, this is typed as a TextView, so only View and TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnRegion;

  /**
   * Looked up under the ID btn_reset; the field name is that ID in camel case.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesBranchCompany;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesman;

  /**
   * layoutAddress, layoutCommon and layoutOrganize are looked up under the IDs layout_address,
   * layout_common and layout_organize.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutOrganize;

  /**
   * bind looks up each txt field by its own ID, separately from the btn container with the same
   * suffix, so where it sits in the hierarchy does not affect binding.
   */
  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtSalesBranchCompany;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesman;

  /**
   * The three RadioButtons are bound as separate fields; this class does not group them, so any
   * mutual exclusion has to come from the layout or the caller.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores references and does no checks of its own.
   */
  private ActivityMapItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnCity, @NonNull LinearLayout btnDepartment, @NonNull TextView btnOk,
      @NonNull LinearLayout btnProvince, @NonNull LinearLayout btnRegion,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesman,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCommon,
      @NonNull LinearLayout layoutOrganize, @NonNull TextView txtCity,
      @NonNull TextView txtDepartment, @NonNull TextView txtProvince, @NonNull TextView txtRegion,
      @NonNull TextView txtSalesBranchCompany, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesman, @NonNull RadioButton type1, @NonNull RadioButton type2,
      @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnCity = btnCity;
    this.btnDepartment = btnDepartment;
    this.btnOk = btnOk;
    this.btnProvince = btnProvince;
    this.btnRegion = btnRegion;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutOrganize = layoutOrganize;
    this.txtCity = txtCity;
    this.txtDepartment = txtDepartment;
    this.txtProvince = txtProvince;
    this.txtRegion = txtRegion;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityMapItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so layout parameters are derived
   * from it while this method decides about attaching; when attachToParent is true the root is
   * added afterwards with addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMapItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before calling findViewById, so breaking out of the labelled
   * block leaves id holding the ID that was not found. For example, if btnOk is absent, back,
   * btnCity and btnDepartment are found, id is set to R.id.btnOk, the null check breaks, and the
   * exception names that ID. Only the first missing ID in this order is reported.
   */
  @NonNull
  public static ActivityMapItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnDepartment;
      LinearLayout btnDepartment = rootView.findViewById(id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnRegion;
      LinearLayout btnRegion = rootView.findViewById(id);
      if (btnRegion == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSalesBranchCompany;
      LinearLayout btnSalesBranchCompany = rootView.findViewById(id);
      if (btnSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(id);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(id);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layout_organize;
      LinearLayout layoutOrganize = rootView.findViewById(id);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = rootView.findViewById(id);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtSalesBranchCompany;
      TextView txtSalesBranchCompany = rootView.findViewById(id);
      if (txtSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(id);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMapItemFilterBinding((LinearLayout) rootView, back, btnCity, btnDepartment,
          btnOk, btnProvince, btnRegion, btnReset, btnSalesBranchCompany, btnSalesCompany,
          btnSalesman, layoutAddress, layoutCommon, layoutOrganize, txtCity, txtDepartment,
          txtProvince, txtRegion, txtSalesBranchCompany, txtSalesCompany, txtSalesman, type1, type2,
          type3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message;
    // throwing instead of returning null means no caller ever gets a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
