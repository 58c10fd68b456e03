/*
 * Binds the views of the activity_farm_tech_meeting_filter layout to typed, final fields, so
 * callers can reach them without their own lookups. A caller either inflates the layout through
 * one of the inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required view by resource id in a fixed order. Only when
 * all thirty-seven are found does it call the private constructor. The first view that is absent
 * ends the lookups with a NullPointerException naming that id, and the resulting object holds no
 * state beyond these view references.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * Implements ViewBinding, so generic code can reach the layout's root through getRoot. Every
 * public field is final and set once by the constructor, so a binding always refers to the views
 * it was built from.
 */
public final class ActivityFarmTechMeetingFilterBinding implements ViewBinding {
  /**
   * The inflated layout's root. It is kept private and exposed only through getRoot, and bind
   * fills it by casting the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnEndTime;

  /**
   * Most btn fields are LinearLayout rows, but btnOk and btnReset are typed as TextView. bind
   * casts to these exact types, so changing a view's class in the layout means changing the field
   * type here too.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnRegion;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesBranchCompany;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final LinearLayout btnType;

  /**
   * The four edit fields are EditText views. The binding only holds them and neither reads nor
   * checks their text.
   */
  @NonNull
  public final EditText editMaxNumberOfPeople;

  @NonNull
  public final EditText editMaxOrderQuantity;

  @NonNull
  public final EditText editMinNumberOfPeople;

  @NonNull
  public final EditText editMinOrderQuantity;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutOrganize;

  /**
   * llIsApprove and tvStatus are found under the snake-case ids ll_is_approve and tv_status, so a
   * field's name does not always match its id letter for letter.
   */
  @NonNull
  public final LinearLayout llIsApprove;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtEndTime;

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

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtType;

  /**
   * type1, type2 and type3 are separate RadioButton fields. The binding itself neither links them
   * nor tracks which one is checked.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityFarmTechMeetingFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnCity, @NonNull LinearLayout btnDepartment,
      @NonNull LinearLayout btnDistributor, @NonNull LinearLayout btnEndTime,
      @NonNull TextView btnOk, @NonNull LinearLayout btnProvince, @NonNull LinearLayout btnRegion,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesman,
      @NonNull LinearLayout btnStartTime, @NonNull LinearLayout btnType,
      @NonNull EditText editMaxNumberOfPeople, @NonNull EditText editMaxOrderQuantity,
      @NonNull EditText editMinNumberOfPeople, @NonNull EditText editMinOrderQuantity,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCommon,
      @NonNull LinearLayout layoutOrganize, @NonNull LinearLayout llIsApprove,
      @NonNull TextView tvStatus, @NonNull TextView txtCity, @NonNull TextView txtDepartment,
      @NonNull TextView txtDistributor, @NonNull TextView txtEndTime, @NonNull TextView txtProvince,
      @NonNull TextView txtRegion, @NonNull TextView txtSalesBranchCompany,
      @NonNull TextView txtSalesCompany, @NonNull TextView txtSalesman,
      @NonNull TextView txtStartTime, @NonNull TextView txtType, @NonNull RadioButton type1,
      @NonNull RadioButton type2, @NonNull RadioButton type3) {
    // Stores each argument unchanged. Because the fields are final, these assignments are the only
    // writes they ever get.
    this.rootView = rootView;
    this.back = back;
    this.btnCity = btnCity;
    this.btnDepartment = btnDepartment;
    this.btnDistributor = btnDistributor;
    this.btnEndTime = btnEndTime;
    this.btnOk = btnOk;
    this.btnProvince = btnProvince;
    this.btnRegion = btnRegion;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.btnStartTime = btnStartTime;
    this.btnType = btnType;
    this.editMaxNumberOfPeople = editMaxNumberOfPeople;
    this.editMaxOrderQuantity = editMaxOrderQuantity;
    this.editMinNumberOfPeople = editMinNumberOfPeople;
    this.editMinOrderQuantity = editMinOrderQuantity;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutOrganize = layoutOrganize;
    this.llIsApprove = llIsApprove;
    this.tvStatus = tvStatus;
    this.txtCity = txtCity;
    this.txtDepartment = txtDepartment;
    this.txtDistributor = txtDistributor;
    this.txtEndTime = txtEndTime;
    this.txtProvince = txtProvince;
    this.txtRegion = txtRegion;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.txtStartTime = txtStartTime;
    this.txtType = txtType;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  /**
   * Returns the same root view object that bind received, so adding it to a container or setting
   * it as content shows all the bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes are
   * not turned into layout parameters, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityFarmTechMeetingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation. With false, the inflater uses parent only to build the root's
   * layout parameters.
   */
  @NonNull
  public static ActivityFarmTechMeetingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent. bind needs that root, and the optional attach is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_farm_tech_meeting_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmTechMeetingFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and the block is left, it still
    // names the missing view for the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below, while success
    // reaches the return inside it, so the code after the block runs only when a view is missing.
    // Lookups stop at the first missing view, so only that one is reported even if several are
    // absent.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants. A view found with the wrong class
      // fails on this cast with ClassCastException instead of reaching the missing-id error.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = (LinearLayout) rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnDepartment;
      LinearLayout btnDepartment = (LinearLayout) rootView.findViewById(id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = (LinearLayout) rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      LinearLayout btnEndTime = (LinearLayout) rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      // Fully qualified, but it names the same R class as the import, so this is the ordinary
      // btnOk id.
      id = com.norlania.marketing.R.id.btnOk;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = (LinearLayout) rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnRegion;
      LinearLayout btnRegion = (LinearLayout) rootView.findViewById(id);
      if (btnRegion == null) {
        break missingId;
      }

      // The layout id is btn_reset while the field is btnReset. Renaming the id in the layout
      // means changing this reference too.
      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSalesBranchCompany;
      LinearLayout btnSalesBranchCompany = (LinearLayout) rootView.findViewById(id);
      if (btnSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = (LinearLayout) rootView.findViewById(id);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = (LinearLayout) rootView.findViewById(id);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = (LinearLayout) rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnType;
      LinearLayout btnType = (LinearLayout) rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.editMaxNumberOfPeople;
      EditText editMaxNumberOfPeople = (EditText) rootView.findViewById(id);
      if (editMaxNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.editMaxOrderQuantity;
      EditText editMaxOrderQuantity = (EditText) rootView.findViewById(id);
      if (editMaxOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editMinNumberOfPeople;
      EditText editMinNumberOfPeople = (EditText) rootView.findViewById(id);
      if (editMinNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.editMinOrderQuantity;
      EditText editMinOrderQuantity = (EditText) rootView.findViewById(id);
      if (editMinOrderQuantity == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = (LinearLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutCommon;
      LinearLayout layoutCommon = (LinearLayout) rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layoutOrganize;
      LinearLayout layoutOrganize = (LinearLayout) rootView.findViewById(id);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.ll_is_approve;
      LinearLayout llIsApprove = (LinearLayout) rootView.findViewById(id);
      if (llIsApprove == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = (TextView) rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = (TextView) rootView.findViewById(id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = (TextView) rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = (TextView) rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = (TextView) rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = (TextView) rootView.findViewById(id);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtSalesBranchCompany;
      TextView txtSalesBranchCompany = (TextView) rootView.findViewById(id);
      if (txtSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = (TextView) rootView.findViewById(id);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = (TextView) rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = (TextView) rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = (TextView) rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = (RadioButton) rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = (RadioButton) rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = (RadioButton) rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The root itself is cast to LinearLayout, so
      // a layout whose top-level view is another class throws ClassCastException here even though
      // all children were found.
      return new ActivityFarmTechMeetingFilterBinding((LinearLayout) rootView, back, btnCity,
          btnDepartment, btnDistributor, btnEndTime, btnOk, btnProvince, btnRegion, btnReset,
          btnSalesBranchCompany, btnSalesCompany, btnSalesman, btnStartTime, btnType,
          editMaxNumberOfPeople, editMaxOrderQuantity, editMinNumberOfPeople, editMinOrderQuantity,
          layoutAddress, layoutCommon, layoutOrganize, llIsApprove, tvStatus, txtCity, txtDepartment,
          txtDistributor, txtEndTime, txtProvince, txtRegion, txtSalesBranchCompany, txtSalesCompany,
          txtSalesman, txtStartTime, txtType, type1, type2, type3);
    }
    // getResourceName gives the full package:type/entry form. Example: if a layout has every view
    // up to txtProvince but no txtRegion, the lookups stop with id set to R.id.txtRegion. The
    // message then ends in id/txtRegion.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
