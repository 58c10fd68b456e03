/*
 * Holds typed references to the views of the activity_large_grower_list_filter layout: a
 * LinearLayout root plus an ImageView, LinearLayout rows, TextViews, EditTexts and three
 * RadioButtons. Callers get an instance from inflate, which builds the view tree from the layout
 * and hands it to bind, or from bind directly on a tree that already exists. bind looks up each
 * view by its resource ID in a fixed order and constructs the object only after every lookup has
 * succeeded, so every public field of a returned instance is non-null. A missing ID stops the
 * lookup with a NullPointerException naming that ID, so no partly filled binding is ever returned.
 * Apart from these final references and the root, instances hold no state.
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
 * Implements ViewBinding, so code that works with any binding can reach the top of the tree
 * through getRoot without knowing this class. All fields are final and are set only by the private
 * constructor, so the set of views is fixed for the life of the object.
 */
public final class ActivityLargeGrowerListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBigfarmersType;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnDistributor;

  /**
   * Looked up under R.id.btn_ok and typed as TextView, not Button, so callers can use only
   * TextView and View methods on it, such as click listeners and setText, without a cast.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnPlantType;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnRegion;

  /**
   * Looked up under R.id.btn_reset and, like btnOk, typed as a TextView.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSalesBranchCompany;

  @NonNull
  public final LinearLayout btnSalesCompany;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final LinearLayout btnTown;

  /**
   * The EditText fields come in min and max pairs. This class only stores them; reading, parsing
   * or checking their text is left to the caller.
   */
  @NonNull
  public final EditText editMaxGrowAcreage;

  @NonNull
  public final EditText editMaxOrderQuantity;

  @NonNull
  public final EditText editMaxOrderRate;

  @NonNull
  public final EditText editMaxTotalDemand;

  @NonNull
  public final EditText editMaxValidVisitTimes;

  @NonNull
  public final EditText editMaxVisitTimes;

  @NonNull
  public final EditText editMinGrowAcreage;

  @NonNull
  public final EditText editMinOrderQuantity;

  @NonNull
  public final EditText editMinTotalDemand;

  @NonNull
  public final EditText editMinValidVisitTimes;

  @NonNull
  public final EditText editMinVisitTimes;

  /**
   * Bound to R.id.editMixOrderRate. The field and the ID share this exact spelling, so renaming
   * either one means renaming both.
   */
  @NonNull
  public final EditText editMixOrderRate;

  /**
   * layoutAddress, layoutCommon and layoutOrganize come from the snake_case IDs layout_address,
   * layout_common and layout_organize. The field names are camelCase forms of those IDs, not the
   * IDs themselves.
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
  public final LinearLayout llUploadStatus;

  @NonNull
  public final TextView tvPlantCover;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final TextView txtBigfarmersType;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtPlantType;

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
  public final TextView txtTown;

  /**
   * Three RadioButtons stored as separate fields. Nothing here groups them or tracks which one is
   * checked; that comes from the layout or from the caller.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Private, so bind is the only way to get an instance and the non-null checks there cannot be
   * skipped. The arguments must come in the same order as the declared fields, because they are
   * all assigned by position.
   */
  private ActivityLargeGrowerListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnBigfarmersType,
      @NonNull LinearLayout btnCity, @NonNull LinearLayout btnDepartment,
      @NonNull LinearLayout btnDistributor, @NonNull TextView btnOk,
      @NonNull LinearLayout btnPlantType, @NonNull LinearLayout btnProvince,
      @NonNull LinearLayout btnRegion, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSalesBranchCompany, @NonNull LinearLayout btnSalesCompany,
      @NonNull LinearLayout btnSalesman, @NonNull LinearLayout btnTown,
      @NonNull EditText editMaxGrowAcreage, @NonNull EditText editMaxOrderQuantity,
      @NonNull EditText editMaxOrderRate, @NonNull EditText editMaxTotalDemand,
      @NonNull EditText editMaxValidVisitTimes, @NonNull EditText editMaxVisitTimes,
      @NonNull EditText editMinGrowAcreage, @NonNull EditText editMinOrderQuantity,
      @NonNull EditText editMinTotalDemand, @NonNull EditText editMinValidVisitTimes,
      @NonNull EditText editMinVisitTimes, @NonNull EditText editMixOrderRate,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCommon,
      @NonNull LinearLayout layoutOrganize, @NonNull LinearLayout llFilter1,
      @NonNull LinearLayout llPlantCover, @NonNull LinearLayout llUploadStatus,
      @NonNull TextView tvPlantCover, @NonNull TextView tvUploadStatus,
      @NonNull TextView txtBigfarmersType, @NonNull TextView txtCity,
      @NonNull TextView txtDepartment, @NonNull TextView txtDistributor,
      @NonNull TextView txtPlantType, @NonNull TextView txtProvince,
      @NonNull TextView txtRegion, @NonNull TextView txtSalesBranchCompany,
      @NonNull TextView txtSalesCompany, @NonNull TextView txtSalesman, @NonNull TextView txtTown,
      @NonNull RadioButton type1, @NonNull RadioButton type2, @NonNull RadioButton type3) {
    // Plain stores with no copying or checks. Each reference points at the live view inside the
    // tree, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.back = back;
    this.btnBigfarmersType = btnBigfarmersType;
    this.btnCity = btnCity;
    this.btnDepartment = btnDepartment;
    this.btnDistributor = btnDistributor;
    this.btnOk = btnOk;
    this.btnPlantType = btnPlantType;
    this.btnProvince = btnProvince;
    this.btnRegion = btnRegion;
    this.btnReset = btnReset;
    this.btnSalesBranchCompany = btnSalesBranchCompany;
    this.btnSalesCompany = btnSalesCompany;
    this.btnSalesman = btnSalesman;
    this.btnTown = btnTown;
    this.editMaxGrowAcreage = editMaxGrowAcreage;
    this.editMaxOrderQuantity = editMaxOrderQuantity;
    this.editMaxOrderRate = editMaxOrderRate;
    this.editMaxTotalDemand = editMaxTotalDemand;
    this.editMaxValidVisitTimes = editMaxValidVisitTimes;
    this.editMaxVisitTimes = editMaxVisitTimes;
    this.editMinGrowAcreage = editMinGrowAcreage;
    this.editMinOrderQuantity = editMinOrderQuantity;
    this.editMinTotalDemand = editMinTotalDemand;
    this.editMinValidVisitTimes = editMinValidVisitTimes;
    this.editMinVisitTimes = editMinVisitTimes;
    this.editMixOrderRate = editMixOrderRate;
    this.layoutAddress = layoutAddress;
    this.layoutCommon = layoutCommon;
    this.layoutOrganize = layoutOrganize;
    this.llFilter1 = llFilter1;
    this.llPlantCover = llPlantCover;
    this.llUploadStatus = llUploadStatus;
    this.tvPlantCover = tvPlantCover;
    this.tvUploadStatus = tvUploadStatus;
    this.txtBigfarmersType = txtBigfarmersType;
    this.txtCity = txtCity;
    this.txtDepartment = txtDepartment;
    this.txtDistributor = txtDistributor;
    this.txtPlantType = txtPlantType;
    this.txtProvince = txtProvince;
    this.txtRegion = txtRegion;
    this.txtSalesBranchCompany = txtSalesBranchCompany;
    this.txtSalesCompany = txtSalesCompany;
    this.txtSalesman = txtSalesman;
    this.txtTown = txtTown;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  /**
   * Returns the LinearLayout stored by the constructor; this is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The resulting root has no layout
   * params from a parent until it is added somewhere.
   */
  @NonNull
  public static ActivityLargeGrowerListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate while always giving false for its attach flag lets
   * the inflater build layout params for the parent's type without adding the view. The view is
   * then added by hand only when attachToParent is true. In that case parent must be non-null, or
   * parent.addView throws a NullPointerException. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityLargeGrowerListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own top view, not the parent, because the inflater's
    // attach flag is false here. That is why it can be given straight to bind.
    View root = inflater.inflate(R.layout.activity_large_grower_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are split so a caller that already has the tree, for example from a
    // fragment, can call bind alone.
    return bind(root);
  }

  /**
   * Looks up the views in order and stops at the first one that is missing. If, say, R.id.btnCity
   * is absent, the lookups for btnBigfarmersType and back have already succeeded, id holds
   * R.id.btnCity at the break, and the code after the labelled block reports that ID. Lookups
   * after it are never attempted, so only the first missing ID shows in the error.
   */
  @NonNull
  public static ActivityLargeGrowerListFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the code below the block can
    // still read the ID whose lookup failed. Each step assigns id before calling findViewById to
    // keep it pointing at the view being searched for.
    int id;
    // A labelled block, not a loop. break missingId jumps to the statement right after the block's
    // closing brace, and the only way out of the block that skips the throw is the return at its
    // end.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants and returns null when no view has that
      // ID. The assignment to ImageView is unchecked, so a view with that ID but a different class
      // fails with a ClassCastException here, not with the missing-ID error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBigfarmersType;
      LinearLayout btnBigfarmersType = rootView.findViewById(id);
      if (btnBigfarmersType == null) {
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

      // The resource ID is snake_case (btn_ok) while the field is btnOk. Searches in the layout
      // must use the ID form.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPlantType;
      LinearLayout btnPlantType = rootView.findViewById(id);
      if (btnPlantType == null) {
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

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.editMaxGrowAcreage;
      EditText editMaxGrowAcreage = rootView.findViewById(id);
      if (editMaxGrowAcreage == null) {
        break missingId;
      }

      id = R.id.editMaxOrderQuantity;
      EditText editMaxOrderQuantity = rootView.findViewById(id);
      if (editMaxOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editMaxOrderRate;
      EditText editMaxOrderRate = rootView.findViewById(id);
      if (editMaxOrderRate == null) {
        break missingId;
      }

      id = R.id.editMaxTotalDemand;
      EditText editMaxTotalDemand = rootView.findViewById(id);
      if (editMaxTotalDemand == null) {
        break missingId;
      }

      id = R.id.editMaxValidVisitTimes;
      EditText editMaxValidVisitTimes = rootView.findViewById(id);
      if (editMaxValidVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMaxVisitTimes;
      EditText editMaxVisitTimes = rootView.findViewById(id);
      if (editMaxVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMinGrowAcreage;
      EditText editMinGrowAcreage = rootView.findViewById(id);
      if (editMinGrowAcreage == null) {
        break missingId;
      }

      id = R.id.editMinOrderQuantity;
      EditText editMinOrderQuantity = rootView.findViewById(id);
      if (editMinOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editMinTotalDemand;
      EditText editMinTotalDemand = rootView.findViewById(id);
      if (editMinTotalDemand == null) {
        break missingId;
      }

      id = R.id.editMinValidVisitTimes;
      EditText editMinValidVisitTimes = rootView.findViewById(id);
      if (editMinValidVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMinVisitTimes;
      EditText editMinVisitTimes = rootView.findViewById(id);
      if (editMinVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMixOrderRate;
      EditText editMixOrderRate = rootView.findViewById(id);
      if (editMixOrderRate == null) {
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

      // ll_filter1, ll_plant_cover and ll_upload_status map to llFilter1, llPlantCover and
      // llUploadStatus, following the same snake_case to camelCase pattern as the layout_ IDs
      // above.
      id = R.id.ll_filter1;
      LinearLayout llFilter1 = rootView.findViewById(id);
      if (llFilter1 == null) {
        break missingId;
      }

      id = R.id.ll_plant_cover;
      LinearLayout llPlantCover = rootView.findViewById(id);
      if (llPlantCover == null) {
        break missingId;
      }

      id = R.id.ll_upload_status;
      LinearLayout llUploadStatus = rootView.findViewById(id);
      if (llUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_plant_cover;
      TextView tvPlantCover = rootView.findViewById(id);
      if (tvPlantCover == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = rootView.findViewById(id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.txtBigfarmersType;
      TextView txtBigfarmersType = rootView.findViewById(id);
      if (txtBigfarmersType == null) {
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

      id = R.id.txtPlantType;
      TextView txtPlantType = rootView.findViewById(id);
      if (txtPlantType == null) {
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

      // The last lookup in the chain. If all of them succeed, control falls through to the
      // constructor call, and the throw below is never reached.
      id = R.id.type3;
      RadioButton type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the order of the lookups
      // above; the two happen to match. Inserting a view in one list but not the other would shift
      // every later argument.
      return new ActivityLargeGrowerListFilterBinding((LinearLayout) rootView, back,
          btnBigfarmersType, btnCity, btnDepartment, btnDistributor, btnOk, btnPlantType,
          btnProvince, btnRegion, btnReset, btnSalesBranchCompany, btnSalesCompany, btnSalesman,
          btnTown, editMaxGrowAcreage, editMaxOrderQuantity, editMaxOrderRate, editMaxTotalDemand,
          editMaxValidVisitTimes, editMaxVisitTimes, editMinGrowAcreage, editMinOrderQuantity,
          editMinTotalDemand, editMinValidVisitTimes, editMinVisitTimes, editMixOrderRate,
          layoutAddress, layoutCommon, layoutOrganize, llFilter1, llPlantCover, llUploadStatus,
          tvPlantCover, tvUploadStatus, txtBigfarmersType, txtCity, txtDepartment, txtDistributor,
          txtPlantType, txtProvince, txtRegion, txtSalesBranchCompany, txtSalesCompany,
          txtSalesman, txtTown, type1, type2, type3);
    }
    // Only reached after a break, with id set to the first missing view's ID. getResourceName
    // returns the full package:type/entry form, so a missing txtCity gives a message ending in
    // ":id/txtCity" after the package name. It throws Resources.NotFoundException if the ID is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. Callers that catch
    // this exception can read the missing ID from its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
