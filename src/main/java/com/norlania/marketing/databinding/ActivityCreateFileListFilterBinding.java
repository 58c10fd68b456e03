/*
 * Binds the views of the activity_create_file_list_filter layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up thirty-eight child views by id in a fixed order and constructs the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id. Once
 * built, the binding keeps no other state, and each field refers to the same view for its whole
 * life.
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

public final class ActivityCreateFileListFilterBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot. bind casts the passed
   * view to LinearLayout to fill it, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Apart from btnOk and btnReset, the btn fields are LinearLayout containers rather than button
   * widgets, so code using them gets ViewGroup methods such as setOnClickListener but no setText.
   */
  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnModelFieldStatus;

  /**
   * btnOk and btnReset are TextViews, unlike the other btn fields, so their labels can be changed
   * with setText.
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
  public final LinearLayout btnTown;

  /**
   * These grouping containers are required like every other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final LinearLayout llFilter1;

  @NonNull
  public final LinearLayout statusLay;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtModelFieldStatus;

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
  public final TextView txtTown;

  /**
   * The three radio buttons are found independently by id. The binding holds no group object and
   * keeps no record of which one is checked.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Private, so bind is the only way to build an instance, and every field is already checked
   * non-null when this runs.
   */
  private ActivityCreateFileListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnBrand, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnDistributor,
      @NonNull LinearLayout btnEndTime, @NonNull LinearLayout btnModelFieldStatus,
      @NonNull TextView btnOk, @NonNull LinearLayout btnProvince, @NonNull LinearLayout btnRegion,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSalesBranchCompany,
      @NonNull LinearLayout btnSalesCompany, @NonNull LinearLayout btnSalesman,
      @NonNull LinearLayout btnStartTime, @NonNull LinearLayout btnTown,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCommon,
      @NonNull LinearLayout layoutOrganize, @NonNull LinearLayout llFilter1,
      @NonNull LinearLayout statusLay, @NonNull LinearLayout timeLay, @NonNull TextView txtBrand,
      @NonNull TextView txtCity, @NonNull TextView txtDepartment, @NonNull TextView txtDistributor,
      @NonNull TextView txtEndTime, @NonNull TextView txtModelFieldStatus,
      @NonNull TextView txtProvince, @NonNull TextView txtRegion,
      @NonNull TextView txtSalesBranchCompany, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesman, @NonNull TextView txtStartTime, @NonNull TextView txtTown,
      @NonNull RadioButton type1, @NonNull RadioButton type2, @NonNull RadioButton type3) {
    // Arguments are stored in parameter order. Many share a type (LinearLayout or TextView), so
    // two swapped arguments in bind would still compile but would wire the wrong view to a field.
    this.rootView = rootView;
    this.back = back;
    this.btnBrand = btnBrand;
    this.btnCity = btnCity;
    this.btnDepartment = btnDepartment;
    this.btnDistributor = btnDistributor;
    this.btnEndTime = btnEndTime;
    this.btnModelFieldStatus = btnModelFieldStatus;
    this.btnOk = btnOk;
    this.btnProvince = btnProvince;
    this.btnRegion = btnRegion;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.btnStartTime = btnStartTime;
    this.btnTown = btnTown;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutOrganize = layoutOrganize;
    this.llFilter1 = llFilter1;
    this.statusLay = statusLay;
    this.timeLay = timeLay;
    this.txtBrand = txtBrand;
    this.txtCity = txtCity;
    this.txtDepartment = txtDepartment;
    this.txtDistributor = txtDistributor;
    this.txtEndTime = txtEndTime;
    this.txtModelFieldStatus = txtModelFieldStatus;
    this.txtProvince = txtProvince;
    this.txtRegion = txtRegion;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.txtStartTime = txtStartTime;
    this.txtTown = txtTown;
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
   * Passes a null parent and false, so the root is inflated detached, and the inflater has no
   * parent from which to derive its layout params.
   */
  @NonNull
  public static ActivityCreateFileListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout params even though
   * attaching happens separately. A true attachToParent with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityCreateFileListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than the
    // parent. bind therefore receives the layout root in both the attached and detached cases.
    View root = inflater.inflate(R.layout.activity_create_file_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing view throws only once the root is already a
    // child of the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one produced by inflate. findViewById
   * searches the root and its descendants and returns the first match, so a duplicated id binds
   * the earliest one found.
   */
  @NonNull
  public static ActivityCreateFileListFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The return inside this block is reached only when all thirty-eight lookups succeed. The
    // order of the checks decides which id is reported when several are missing: with both back
    // and type3 absent, only back is named.
    missingId: {
      id = R.id.back;
      // findViewById is generic, so a view of a different class at this id is not treated as
      // missing. It fails at this assignment with a ClassCastException instead.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(id);
      if (btnBrand == null) {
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

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      LinearLayout btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnModelFieldStatus;
      LinearLayout btnModelFieldStatus = rootView.findViewById(id);
      if (btnModelFieldStatus == null) {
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

      // The layout id is btn_reset while the field is btnReset, so searching the layout for the
      // field name will not find it.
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

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      // These four containers use snake_case ids (layout_address, layout_common, layout_organize,
      // ll_filter1) while their fields are camelCase.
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

      id = R.id.ll_filter1;
      LinearLayout llFilter1 = rootView.findViewById(id);
      if (llFilter1 == null) {
        break missingId;
      }

      id = R.id.statusLay;
      LinearLayout statusLay = rootView.findViewById(id);
      if (statusLay == null) {
        break missingId;
      }

      id = R.id.timeLay;
      LinearLayout timeLay = rootView.findViewById(id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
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

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtModelFieldStatus;
      TextView txtModelFieldStatus = rootView.findViewById(id);
      if (txtModelFieldStatus == null) {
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

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(id);
      if (txtTown == null) {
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

      // Every local here is non-null by this point. The cast is the only check on the root's own
      // type.
      return new ActivityCreateFileListFilterBinding((LinearLayout) rootView, back, btnBrand,
          btnCity, btnDepartment, btnDistributor, btnEndTime, btnModelFieldStatus, btnOk,
          btnProvince, btnRegion, btnReset, btnSalesBranchCompany, btnSalesCompany, btnSalesman,
          btnStartTime, btnTown, layoutAddress, layoutCommon, layoutOrganize, llFilter1, statusLay,
          timeLay, txtBrand, txtCity, txtDepartment, txtDistributor, txtEndTime, txtModelFieldStatus,
          txtProvince, txtRegion, txtSalesBranchCompany, txtSalesCompany, txtSalesman, txtStartTime,
          txtTown, type1, type2, type3);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.norlania.marketing:id/btn_reset" when the reset button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
