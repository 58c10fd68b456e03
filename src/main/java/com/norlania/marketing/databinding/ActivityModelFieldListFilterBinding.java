/*
 * Binds the forty-six child views of the activity_model_field_list_filter layout to typed final
 * fields: row containers, their text labels, min and max input boxes, section layouts and three
 * radio buttons. The inflate overloads create the tree and pass its root to bind. bind finds each
 * child in a fixed sequence and builds the instance only if none is null; otherwise it reports the
 * first missing id through an exception. The class stores references only and reads or writes no
 * text, so any parsing or checking of the filter values happens in the code that uses these
 * fields.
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

public final class ActivityModelFieldListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The btn rows from btnBrand to btnTown are typed as LinearLayout, not as buttons. Through these
   * fields, callers get LinearLayout and View methods only, unless they cast.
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

  @NonNull
  public final LinearLayout btnModelFieldType;

  /**
   * btnOk and btnReset are the only btn fields typed as TextView; every other btn field is a
   * LinearLayout container.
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
   * The six EditText fields are independent views. Nothing in this class compares a min box with
   * its max box or checks that either holds a number.
   */
  @NonNull
  public final EditText editMaxMeetingNum;

  @NonNull
  public final EditText editMaxPlantNum;

  @NonNull
  public final EditText editMaxVisitTimes;

  @NonNull
  public final EditText editMinMeetingNum;

  @NonNull
  public final EditText editMinPlantNum;

  @NonNull
  public final EditText editMinVisitTimes;

  /**
   * The container fields from layoutAddress to llPlantCover are stored like any other child.
   * Whether a section is shown or hidden is left to callers.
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
  public final LinearLayout llPlantCover;

  @NonNull
  public final TextView tvPlantCover;

  /**
   * Most btn rows have a txt field with the same suffix, such as btnCity and txtCity. The binding
   * stores each of them separately and does not link the two.
   */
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
  public final TextView txtModelFieldType;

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
   * The three radio buttons are bound one by one. No RadioGroup is bound here, so callers reach
   * each button separately.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * The constructor is private, so instances come only from bind once all forty-six children are
   * non-null. Each parameter is assigned to the field of the same name, in declaration order.
   */
  private ActivityModelFieldListFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnBrand, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnDistributor,
      @NonNull LinearLayout btnEndTime, @NonNull LinearLayout btnModelFieldStatus,
      @NonNull LinearLayout btnModelFieldType, @NonNull TextView btnOk,
      @NonNull LinearLayout btnProvince, @NonNull LinearLayout btnRegion, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSalesBranchCompany, @NonNull LinearLayout btnSalesCompany,
      @NonNull LinearLayout btnSalesman, @NonNull LinearLayout btnStartTime,
      @NonNull LinearLayout btnTown, @NonNull EditText editMaxMeetingNum,
      @NonNull EditText editMaxPlantNum, @NonNull EditText editMaxVisitTimes,
      @NonNull EditText editMinMeetingNum, @NonNull EditText editMinPlantNum,
      @NonNull EditText editMinVisitTimes, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutCommon, @NonNull LinearLayout layoutOrganize,
      @NonNull LinearLayout llFilter1, @NonNull LinearLayout llPlantCover,
      @NonNull TextView tvPlantCover, @NonNull TextView txtBrand, @NonNull TextView txtCity,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributor, @NonNull TextView txtEndTime,
      @NonNull TextView txtModelFieldStatus, @NonNull TextView txtModelFieldType,
      @NonNull TextView txtProvince, @NonNull TextView txtRegion,
      @NonNull TextView txtSalesBranchCompany, @NonNull TextView txtSalesCompany,
      @NonNull TextView txtSalesman, @NonNull TextView txtStartTime, @NonNull TextView txtTown,
      @NonNull RadioButton type1, @NonNull RadioButton type2, @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnBrand = btnBrand;
    this.btnCity = btnCity;
    this.btnDepartment = btnDepartment;
    this.btnDistributor = btnDistributor;
    this.btnEndTime = btnEndTime;
    this.btnModelFieldStatus = btnModelFieldStatus;
    this.btnModelFieldType = btnModelFieldType;
    this.btnOk = btnOk;
    this.btnProvince = btnProvince;
    this.btnRegion = btnRegion;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.btnStartTime = btnStartTime;
    this.btnTown = btnTown;
    this.editMaxMeetingNum = editMaxMeetingNum;
    this.editMaxPlantNum = editMaxPlantNum;
    this.editMaxVisitTimes = editMaxVisitTimes;
    this.editMinMeetingNum = editMinMeetingNum;
    this.editMinPlantNum = editMinPlantNum;
    this.editMinVisitTimes = editMinVisitTimes;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutOrganize = layoutOrganize;
    this.llFilter1 = llFilter1;
    this.llPlantCover = llPlantCover;
    this.tvPlantCover = tvPlantCover;
    this.txtBrand = txtBrand;
    this.txtCity = txtCity;
    this.txtDepartment = txtDepartment;
    this.txtDistributor = txtDistributor;
    this.txtEndTime = txtEndTime;
    this.txtModelFieldStatus = txtModelFieldStatus;
    this.txtModelFieldType = txtModelFieldType;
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

  @NonNull
  public static ActivityModelFieldListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelFieldListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so inflate returns the new root
    // and not the parent. Attaching happens afterward through addView.
    View root = inflater.inflate(R.layout.activity_model_field_list_filter, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails on this call, since the parent is
      // used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelFieldListFilterBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id of the view about to be searched, so a break leaves
    // the missing view's id here for the message.
    int id;
    // Breaking out of this block skips the constructor and runs the exception code below it. The
    // order of the lookups decides which id is reported: if both txtCity and type3 were missing,
    // txtCity is named, because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these rows may sit at any depth
      // inside the section containers.
      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(R.id.btnBrand);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(R.id.btnCity);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnDepartment;
      LinearLayout btnDepartment = rootView.findViewById(R.id.btnDepartment);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(R.id.btnDistributor);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      LinearLayout btnEndTime = rootView.findViewById(R.id.btnEndTime);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnModelFieldStatus;
      LinearLayout btnModelFieldStatus = rootView.findViewById(R.id.btnModelFieldStatus);
      if (btnModelFieldStatus == null) {
        break missingId;
      }

      id = R.id.btnModelFieldType;
      LinearLayout btnModelFieldType = rootView.findViewById(R.id.btnModelFieldType);
      if (btnModelFieldType == null) {
        break missingId;
      }

      // This id is an integer literal rather than an R.id constant. It has to equal the id
      // the layout gives this view, or the lookup returns null and bind fails here.
      id = 2131296746;
      TextView btnOk = rootView.findViewById(2131296746);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(R.id.btnProvince);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnRegion;
      LinearLayout btnRegion = rootView.findViewById(R.id.btnRegion);
      if (btnRegion == null) {
        break missingId;
      }

      // The resource names mix styles, such as btn_reset beside btnRegion. Each R.id constant must
      // match the layout's spelling exactly, or it will not refer to the intended view.
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSalesBranchCompany;
      LinearLayout btnSalesBranchCompany = rootView.findViewById(R.id.btnSalesBranchCompany);
      if (btnSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesCompany;
      LinearLayout btnSalesCompany = rootView.findViewById(R.id.btnSalesCompany);
      if (btnSalesCompany == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(R.id.btnSalesman);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = rootView.findViewById(R.id.btnStartTime);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(R.id.btnTown);
      if (btnTown == null) {
        break missingId;
      }

      // Each of these lookups is cast to EditText when assigned. If the layout uses a different
      // class under the same id, a ClassCastException is thrown, not the missing-view exception.
      id = R.id.editMaxMeetingNum;
      EditText editMaxMeetingNum = rootView.findViewById(R.id.editMaxMeetingNum);
      if (editMaxMeetingNum == null) {
        break missingId;
      }

      id = R.id.editMaxPlantNum;
      EditText editMaxPlantNum = rootView.findViewById(R.id.editMaxPlantNum);
      if (editMaxPlantNum == null) {
        break missingId;
      }

      id = R.id.editMaxVisitTimes;
      EditText editMaxVisitTimes = rootView.findViewById(R.id.editMaxVisitTimes);
      if (editMaxVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMinMeetingNum;
      EditText editMinMeetingNum = rootView.findViewById(R.id.editMinMeetingNum);
      if (editMinMeetingNum == null) {
        break missingId;
      }

      id = R.id.editMinPlantNum;
      EditText editMinPlantNum = rootView.findViewById(R.id.editMinPlantNum);
      if (editMinPlantNum == null) {
        break missingId;
      }

      id = R.id.editMinVisitTimes;
      EditText editMinVisitTimes = rootView.findViewById(R.id.editMinVisitTimes);
      if (editMinVisitTimes == null) {
        break missingId;
      }

      // The section containers are looked up after the rows and inputs, so a missing row is
      // reported ahead of a missing section.
      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = rootView.findViewById(R.id.layout_common);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layout_organize;
      LinearLayout layoutOrganize = rootView.findViewById(R.id.layout_organize);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.ll_filter1;
      LinearLayout llFilter1 = rootView.findViewById(R.id.ll_filter1);
      if (llFilter1 == null) {
        break missingId;
      }

      id = R.id.ll_plant_cover;
      LinearLayout llPlantCover = rootView.findViewById(R.id.ll_plant_cover);
      if (llPlantCover == null) {
        break missingId;
      }

      id = R.id.tv_plant_cover;
      TextView tvPlantCover = rootView.findViewById(R.id.tv_plant_cover);
      if (tvPlantCover == null) {
        break missingId;
      }

      // This label block runs in the same order as the txt fields. An absent label stops bind at
      // the first gap, and the labels after it are not looked up.
      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(R.id.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(R.id.txtCity);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(R.id.txtDepartment);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(R.id.txtDistributor);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(R.id.txtEndTime);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtModelFieldStatus;
      TextView txtModelFieldStatus = rootView.findViewById(R.id.txtModelFieldStatus);
      if (txtModelFieldStatus == null) {
        break missingId;
      }

      id = R.id.txtModelFieldType;
      TextView txtModelFieldType = rootView.findViewById(R.id.txtModelFieldType);
      if (txtModelFieldType == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(R.id.txtProvince);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = rootView.findViewById(R.id.txtRegion);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtSalesBranchCompany;
      TextView txtSalesBranchCompany = rootView.findViewById(R.id.txtSalesBranchCompany);
      if (txtSalesBranchCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesCompany;
      TextView txtSalesCompany = rootView.findViewById(R.id.txtSalesCompany);
      if (txtSalesCompany == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(R.id.txtStartTime);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(R.id.txtTown);
      if (txtTown == null) {
        break missingId;
      }

      // The radio buttons come last, so one of them is reported only after every other view has
      // been found.
      id = R.id.type1;
      RadioButton type1 = rootView.findViewById(R.id.type1);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = rootView.findViewById(R.id.type2);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = rootView.findViewById(R.id.type3);
      if (type3 == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. Nineteen of them are LinearLayouts and
      // seventeen are TextViews, so two swapped names would still compile and would silently bind
      // the wrong view to a field.
      return new ActivityModelFieldListFilterBinding((LinearLayout) rootView, back, btnBrand,
          btnCity, btnDepartment, btnDistributor, btnEndTime, btnModelFieldStatus,
          btnModelFieldType, btnOk, btnProvince, btnRegion, btnReset, btnSalesBranchCompany,
          btnSalesCompany, btnSalesman, btnStartTime, btnTown, editMaxMeetingNum, editMaxPlantNum,
          editMaxVisitTimes, editMinMeetingNum, editMinPlantNum, editMinVisitTimes, layoutAddress,
          layoutCommon, layoutOrganize, llFilter1, llPlantCover, tvPlantCover, txtBrand, txtCity,
          txtDepartment, txtDistributor, txtEndTime, txtModelFieldStatus, txtModelFieldType,
          txtProvince, txtRegion, txtSalesBranchCompany, txtSalesCompany, txtSalesman, txtStartTime,
          txtTown, type1, type2, type3);
    }
    // getResourceName turns the stored numeric id into a package:type/name string, so the message
    // names the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here stops construction, so a binding whose NonNull fields hold null
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
