/*
 * Gives typed, non-null references to every view in the data monitor filter layout, so callers
 * skip repeated lookups. Either inflate builds the layout from
 * R.layout.activity_data_monitor_filter and passes the root to bind, or a caller hands bind a view
 * that is already inflated. bind looks up all twenty-three child ids in a fixed order and
 * constructs the instance only when each one is found; otherwise it throws. The root must be a
 * LinearLayout, because bind casts it before constructing.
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

public final class ActivityDataMonitorFilterBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, not a copy, and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnCity;

  /**
   * Bound from the id btn_save, not from an id matching this field name, so a change to that
   * layout id must also be made in bind.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnRegion;

  /**
   * Bound from the id btn_reset, so the layout id and this field name differ in form.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesDepartment;

  @NonNull
  public final LinearLayout btnSalesRegion;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCounty;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtSalesBranch;

  @NonNull
  public final TextView txtSalesCompany;

  @NonNull
  public final TextView txtSalesDepartment;

  @NonNull
  public final TextView txtSalesman;

  /**
   * type1 through type3 are bound by ids of the same names and, like every other field, must all
   * exist for bind to succeed.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling here.
   */
  private ActivityDataMonitorFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnCity, @NonNull TextView btnOk, @NonNull LinearLayout btnProvince,
      @NonNull LinearLayout btnRegion, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesDepartment,
      @NonNull LinearLayout btnSalesRegion, @NonNull LinearLayout btnSalesman,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCommon,
      @NonNull LinearLayout layoutOrganize, @NonNull TextView txtCity, @NonNull TextView txtCounty,
      @NonNull TextView txtProvince, @NonNull TextView txtSalesBranch,
      @NonNull TextView txtSalesCompany, @NonNull TextView txtSalesDepartment,
      @NonNull TextView txtSalesman, @NonNull RadioButton type1, @NonNull RadioButton type2,
      @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnCity = btnCity;
    this.btnOk = btnOk;
    this.btnProvince = btnProvince;
    this.btnRegion = btnRegion;
    this.btnReset = btnReset;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesDepartment = btnSalesDepartment;
    this.btnSalesRegion = btnSalesRegion;
    this.btnSalesman = btnSalesman;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutOrganize = layoutOrganize;
    this.txtCity = txtCity;
    this.txtCounty = txtCounty;
    this.txtProvince = txtProvince;
    this.txtSalesBranch = txtSalesBranch;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesDepartment = txtSalesDepartment;
    this.txtSalesman = txtSalesman;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element have no parent to
   * resolve against; use the three-argument form when the view will sit in a container.
   */
  @NonNull
  public static ActivityDataMonitorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the inflated root rather than the parent,
   * while parent still supplies layout params; if attaching is asked for, addView does it
   * afterwards. A true attachToParent needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDataMonitorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_monitor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataMonitorFilterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Returning from inside this block means every lookup succeeded; control reaches the code
    // after it only through a break.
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

      id = R.id.btn_save;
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

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(id);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesDepartment;
      LinearLayout btnSalesDepartment = rootView.findViewById(id);
      if (btnSalesDepartment == null) {
        break missingId;
      }

      id = R.id.btnSalesRegion;
      LinearLayout btnSalesRegion = rootView.findViewById(id);
      if (btnSalesRegion == null) {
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

      id = R.id.txtCounty;
      TextView txtCounty = rootView.findViewById(id);
      if (txtCounty == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtSalesBranch;
      TextView txtSalesBranch = rootView.findViewById(id);
      if (txtSalesBranch == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(id);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesDepartment;
      TextView txtSalesDepartment = rootView.findViewById(id);
      if (txtSalesDepartment == null) {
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

      // All lookups succeeded; the cast throws ClassCastException if the layout's root element is
      // not a LinearLayout.
      return new ActivityDataMonitorFilterBinding((LinearLayout) rootView, back, btnCity, btnOk,
          btnProvince, btnRegion, btnReset, btnSalesCompany, btnSalesDepartment, btnSalesRegion,
          btnSalesman, layoutAddress, layoutCommon, layoutOrganize, txtCity, txtCounty, txtProvince,
          txtSalesBranch, txtSalesCompany, txtSalesDepartment, txtSalesman, type1, type2, type3);
    }
    // Lookups run in field order and stop at the first miss, so only one id is reported. Example:
    // if back exists but btnCity is absent, id still holds R.id.btnCity here, and getResourceName
    // yields a package:id/btnCity string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with null fields, which is what lets each
    // field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
