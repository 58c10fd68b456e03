/*
 * Gives typed access to the views of the add-distribute activity layout: a LinearLayout root plus
 * 44 child views held in public final fields. Both inflate overloads inflate the layout resource
 * and pass the result to bind. bind looks up every child id under that root and calls the private
 * constructor to fill the fields only if all of them are present. If any lookup returns null, bind
 * throws instead, so a binding object never exists with a missing view. The class holds no other
 * state, and each instance is tied to the one view tree it was built from.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

/**
 * Instances can only be obtained through bind, directly or via inflate, because the constructor is
 * private.
 */
public final class ActivityAddDistributeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnAddPrice;

  @NonNull
  public final LinearLayout btnAgencyArea;

  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final TextView btnCheckRecard;

  @NonNull
  public final LinearLayout btnCounty;

  @NonNull
  public final LinearLayout btnDistributorLevel;

  @NonNull
  public final LinearLayout btnIncrease;

  @NonNull
  public final LinearLayout btnLastDealer;

  @NonNull
  public final TextView btnNotOK;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnType;

  @NonNull
  public final EditText editAddPrice;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAuditOpinion;

  @NonNull
  public final EditText editDistributor;

  @NonNull
  public final EditText editDutyNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRebate;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final LinearLayout layoutAudit;

  /**
   * list and list1 share a type, so the compiler cannot tell them apart; which field holds which
   * view depends only on the ids looked up in bind.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ListViewForScrollView list1;

  @NonNull
  public final LinearLayout llAddPrice;

  @NonNull
  public final LinearLayout llIncreasePrice;

  @NonNull
  public final LinearLayout llRebate;

  @NonNull
  public final MyRadioButton radioIncreaseNo;

  @NonNull
  public final MyRadioButton radioIncreaseYes;

  @NonNull
  public final MyRadioButton radioNo;

  @NonNull
  public final MyRadioButton radioYes;

  @NonNull
  public final RadioGroup rgIncrease;

  @NonNull
  public final RadioGroup rgIssue;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtAgencyArea;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCounty;

  @NonNull
  public final TextView txtDistributorLevel;

  @NonNull
  public final TextView txtLastDealer;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtType;

  /**
   * Stores each reference as given, with no checks of its own; bind has already made sure none is
   * null before calling it.
   */
  private ActivityAddDistributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull ImageView btnAddPrice,
      @NonNull LinearLayout btnAgencyArea, @NonNull LinearLayout btnBrand,
      @NonNull TextView btnCheckRecard, @NonNull LinearLayout btnCounty,
      @NonNull LinearLayout btnDistributorLevel, @NonNull LinearLayout btnIncrease,
      @NonNull LinearLayout btnLastDealer, @NonNull TextView btnNotOK, @NonNull TextView btnOK,
      @NonNull LinearLayout btnProvince, @NonNull LinearLayout btnType,
      @NonNull EditText editAddPrice, @NonNull EditText editAddress,
      @NonNull EditText editAuditOpinion, @NonNull EditText editDistributor,
      @NonNull EditText editDutyNum, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editRebate, @NonNull EditText editRemark,
      @NonNull GridViewForScrollView images, @NonNull LinearLayout layoutAudit,
      @NonNull ListViewForScrollView list, @NonNull ListViewForScrollView list1,
      @NonNull LinearLayout llAddPrice, @NonNull LinearLayout llIncreasePrice,
      @NonNull LinearLayout llRebate, @NonNull MyRadioButton radioIncreaseNo,
      @NonNull MyRadioButton radioIncreaseYes, @NonNull MyRadioButton radioNo,
      @NonNull MyRadioButton radioYes, @NonNull RadioGroup rgIncrease, @NonNull RadioGroup rgIssue,
      @NonNull TextView submit, @NonNull TextView txtAgencyArea, @NonNull TextView txtBrand,
      @NonNull TextView txtCounty, @NonNull TextView txtDistributorLevel,
      @NonNull TextView txtLastDealer, @NonNull TextView txtProvince, @NonNull TextView txtType) {
    // Each argument goes to the field of the same name; only references are assigned, so the
    // fields point at the live views in the tree.
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnAddPrice = btnAddPrice;
    this.btnAgencyArea = btnAgencyArea;
    this.btnBrand = btnBrand;
    this.btnCheckRecard = btnCheckRecard;
    this.btnCounty = btnCounty;
    this.btnDistributorLevel = btnDistributorLevel;
    this.btnIncrease = btnIncrease;
    this.btnLastDealer = btnLastDealer;
    this.btnNotOK = btnNotOK;
    this.btnOK = btnOK;
    this.btnProvince = btnProvince;
    this.btnType = btnType;
    this.editAddPrice = editAddPrice;
    this.editAddress = editAddress;
    this.editAuditOpinion = editAuditOpinion;
    this.editDistributor = editDistributor;
    this.editDutyNum = editDutyNum;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRebate = editRebate;
    this.editRemark = editRemark;
    this.images = images;
    this.layoutAudit = layoutAudit;
    this.list = list;
    this.list1 = list1;
    this.llAddPrice = llAddPrice;
    this.llIncreasePrice = llIncreasePrice;
    this.llRebate = llRebate;
    this.radioIncreaseNo = radioIncreaseNo;
    this.radioIncreaseYes = radioIncreaseYes;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rgIncrease = rgIncrease;
    this.rgIssue = rgIssue;
    this.submit = submit;
    this.txtAgencyArea = txtAgencyArea;
    this.txtBrand = txtBrand;
    this.txtCounty = txtCounty;
    this.txtDistributorLevel = txtDistributorLevel;
    this.txtLastDealer = txtLastDealer;
    this.txtProvince = txtProvince;
    this.txtType = txtType;
  }

  /**
   * Returns the same root view that bind received, so callers can place the whole tree with one
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityAddDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityAddDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // parent; parent, when given, still supplies the layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_add_distribute, parent, false);
    // With parent null and attachToParent false this branch is skipped and the root stays
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException from bind if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Works on any already inflated tree that contains these ids; findViewById searches rootView and
   * all of its descendants.
   */
  @NonNull
  public static ActivityAddDistributeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, with id still holding
    // the failing id; only a pass in which every lookup succeeds reaches the constructor call.
    missingId: {
      // The checks run in field order, so when several views are absent only the first is
      // reported: if both back and submit were missing, the message would name back.
      id = R.id.back;
      // findViewById is generic, so the local's declared type is the cast target; a view of
      // another class under this id would raise ClassCastException rather than the missing-view
      // error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = 2131296497;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddPrice;
      ImageView btnAddPrice = rootView.findViewById(id);
      if (btnAddPrice == null) {
        break missingId;
      }

      id = R.id.btnAgencyArea;
      LinearLayout btnAgencyArea = rootView.findViewById(id);
      if (btnAgencyArea == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(id);
      if (btnBrand == null) {
        break missingId;
      }

      // The id is written with underscores while the field is camel case; only the id has to match
      // the layout.
      id = R.id.btn_check_recard;
      TextView btnCheckRecard = rootView.findViewById(id);
      if (btnCheckRecard == null) {
        break missingId;
      }

      id = R.id.btnCounty;
      LinearLayout btnCounty = rootView.findViewById(id);
      if (btnCounty == null) {
        break missingId;
      }

      id = R.id.btnDistributorLevel;
      LinearLayout btnDistributorLevel = rootView.findViewById(id);
      if (btnDistributorLevel == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      LinearLayout btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btnLastDealer;
      LinearLayout btnLastDealer = rootView.findViewById(id);
      if (btnLastDealer == null) {
        break missingId;
      }

      id = R.id.btnNotOK;
      TextView btnNotOK = rootView.findViewById(id);
      if (btnNotOK == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnType;
      LinearLayout btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.editAddPrice;
      EditText editAddPrice = rootView.findViewById(id);
      if (editAddPrice == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editAuditOpinion;
      EditText editAuditOpinion = rootView.findViewById(id);
      if (editAuditOpinion == null) {
        break missingId;
      }

      id = R.id.editDistributor;
      EditText editDistributor = rootView.findViewById(id);
      if (editDistributor == null) {
        break missingId;
      }

      id = R.id.editDutyNum;
      EditText editDutyNum = rootView.findViewById(id);
      if (editDutyNum == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRebate;
      EditText editRebate = rootView.findViewById(id);
      if (editRebate == null) {
        break missingId;
      }

      id = 2131297094;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      // Only the view's class has to match the declared GridViewForScrollView type; a plain
      // GridView at this id would fail the cast.
      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = rootView.findViewById(id);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list1;
      ListViewForScrollView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.llAddPrice;
      LinearLayout llAddPrice = rootView.findViewById(id);
      if (llAddPrice == null) {
        break missingId;
      }

      id = R.id.llIncreasePrice;
      LinearLayout llIncreasePrice = rootView.findViewById(id);
      if (llIncreasePrice == null) {
        break missingId;
      }

      id = R.id.llRebate;
      LinearLayout llRebate = rootView.findViewById(id);
      if (llRebate == null) {
        break missingId;
      }

      // The four MyRadioButton and two RadioGroup fields are looked up independently; nothing here
      // ties a button to a group.
      id = R.id.radioIncreaseNo;
      MyRadioButton radioIncreaseNo = rootView.findViewById(id);
      if (radioIncreaseNo == null) {
        break missingId;
      }

      id = R.id.radioIncreaseYes;
      MyRadioButton radioIncreaseYes = rootView.findViewById(id);
      if (radioIncreaseYes == null) {
        break missingId;
      }

      id = R.id.radioNo;
      MyRadioButton radioNo = rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      MyRadioButton radioYes = rootView.findViewById(id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rgIncrease;
      RadioGroup rgIncrease = rootView.findViewById(id);
      if (rgIncrease == null) {
        break missingId;
      }

      id = R.id.rgIssue;
      RadioGroup rgIssue = rootView.findViewById(id);
      if (rgIssue == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtAgencyArea;
      TextView txtAgencyArea = rootView.findViewById(id);
      if (txtAgencyArea == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtCounty;
      TextView txtCounty = rootView.findViewById(id);
      if (txtCounty == null) {
        break missingId;
      }

      id = R.id.txtDistributorLevel;
      TextView txtDistributorLevel = rootView.findViewById(id);
      if (txtDistributorLevel == null) {
        break missingId;
      }

      id = R.id.txtLastDealer;
      TextView txtLastDealer = rootView.findViewById(id);
      if (txtLastDealer == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 44 child views exist in the tree.
      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, and many share a type, so
      // a swapped pair would still compile but fill the wrong fields. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAddDistributeBinding((LinearLayout) rootView, back, btnAdd, btnAddPrice,
          btnAgencyArea, btnBrand, btnCheckRecard, btnCounty, btnDistributorLevel, btnIncrease,
          btnLastDealer, btnNotOK, btnOK, btnProvince, btnType, editAddPrice, editAddress,
          editAuditOpinion, editDistributor, editDutyNum, editName, editPhone, editRebate,
          editRemark, images, layoutAudit, list, list1, llAddPrice, llIncreasePrice, llRebate,
          radioIncreaseNo, radioIncreaseYes, radioNo, radioYes, rgIncrease, rgIssue, submit,
          txtAgencyArea, txtBrand, txtCounty, txtDistributorLevel, txtLastDealer, txtProvince,
          txtType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and itself throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, in keeping with the non-null contract
    // of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
