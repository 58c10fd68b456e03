/*
 * Holds typed references to the 35 views of the terminal visit basic-information form, from
 * selector rows and text inputs to the submit and navigate text views. inflate creates the tree
 * detached, adds it to the parent only on request, and passes it to bind. bind looks up each view
 * by id in a fixed order and constructs the holder only if every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. The root is cast to LinearLayout, so the layout's
 * top element must be one.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * The constructor is private and reached only from bind, so every instance holds all 35 views as
 * found there; both inflate overloads also go through bind.
 */
public final class FragmentTerminalVisitBasicInfomationBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; every view field below was found by searching
   * this view's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBelongSalesman;

  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final LinearLayout btnCompeteBrand;

  @NonNull
  public final LinearLayout btnCustomerType;

  /**
   * Typed as TextView rather than LinearLayout, because bind assigns the lookup to a TextView; the
   * layout must declare a TextView, or a subclass of it, under this id.
   */
  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final LinearLayout btnSelectCity;

  @NonNull
  public final LinearLayout btnSelectDistributor;

  @NonNull
  public final LinearLayout btnSelectTown;

  @NonNull
  public final LinearLayout btnSelectVillage;

  /**
   * Also a TextView; its layout id is btn_submit, which differs from the field name, so searching
   * the layout for btnSubmit will not find it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTerminalType;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editDecorateNumber;

  @NonNull
  public final EditText editLastYearSaleVolume;

  @NonNull
  public final EditText editLastYearTotalVolume;

  @NonNull
  public final EditText editOtherBrand;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRemarks;

  /**
   * Looked up under item_run_type; the field name is the camel-case form of that id, as with
   * txtRunType and txt_run_type.
   */
  @NonNull
  public final LinearLayout itemRunType;

  @NonNull
  public final LinearLayout llDecorateType;

  @NonNull
  public final TextView tvDecorateType;

  @NonNull
  public final TextView txtBelongCity;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBelongVillage;

  @NonNull
  public final TextView txtBelongtown;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtCustomerType;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRunType;

  @NonNull
  public final TextView txtSalesBrand;

  @NonNull
  public final TextView txtTerminalType;

  @NonNull
  public final TextView txtUpdateLocation;

  @NonNull
  public final TextView txtVillageRedStar;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Fields are assigned once, in the same order as the argument list in bind; reordering either
   * side swaps views without any error whenever the two types agree.
   */
  private FragmentTerminalVisitBasicInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBelongSalesman, @NonNull LinearLayout btnCalendar,
      @NonNull LinearLayout btnCompeteBrand, @NonNull LinearLayout btnCustomerType,
      @NonNull TextView btnNavigate, @NonNull LinearLayout btnSelectCity,
      @NonNull LinearLayout btnSelectDistributor, @NonNull LinearLayout btnSelectTown,
      @NonNull LinearLayout btnSelectVillage, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnTerminalType, @NonNull EditText editContact,
      @NonNull EditText editDecorateNumber, @NonNull EditText editLastYearSaleVolume,
      @NonNull EditText editLastYearTotalVolume, @NonNull EditText editOtherBrand,
      @NonNull EditText editPhone, @NonNull EditText editRemarks, @NonNull LinearLayout itemRunType,
      @NonNull LinearLayout llDecorateType, @NonNull TextView tvDecorateType,
      @NonNull TextView txtBelongCity, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongVillage,
      @NonNull TextView txtBelongtown, @NonNull TextView txtBirthday,
      @NonNull TextView txtCustomerType, @NonNull TextView txtLocation,
      @NonNull TextView txtRunType, @NonNull TextView txtSalesBrand,
      @NonNull TextView txtTerminalType, @NonNull TextView txtUpdateLocation,
      @NonNull TextView txtVillageRedStar, @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnCalendar = btnCalendar;
    this.btnCompeteBrand = btnCompeteBrand;
    this.btnCustomerType = btnCustomerType;
    this.btnNavigate = btnNavigate;
    this.btnSelectCity = btnSelectCity;
    this.btnSelectDistributor = btnSelectDistributor;
    this.btnSelectTown = btnSelectTown;
    this.btnSelectVillage = btnSelectVillage;
    this.btnSubmit = btnSubmit;
    this.btnTerminalType = btnTerminalType;
    this.editContact = editContact;
    this.editDecorateNumber = editDecorateNumber;
    this.editLastYearSaleVolume = editLastYearSaleVolume;
    this.editLastYearTotalVolume = editLastYearTotalVolume;
    this.editOtherBrand = editOtherBrand;
    this.editPhone = editPhone;
    this.editRemarks = editRemarks;
    this.itemRunType = itemRunType;
    this.llDecorateType = llDecorateType;
    this.tvDecorateType = tvDecorateType;
    this.txtBelongCity = txtBelongCity;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBelongtown = txtBelongtown;
    this.txtBirthday = txtBirthday;
    this.txtCustomerType = txtCustomerType;
    this.txtLocation = txtLocation;
    this.txtRunType = txtRunType;
    this.txtSalesBrand = txtSalesBrand;
    this.txtTerminalType = txtTerminalType;
    this.txtUpdateLocation = txtUpdateLocation;
    this.txtVillageRedStar = txtVillageRedStar;
    this.txtVyingBrand = txtVyingBrand;
  }

  /**
   * The narrowed return type lets callers use the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalVisitBasicInfomationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalVisitBasicInfomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself instead of
    // the parent; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_terminal_visit_basic_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where views are resolved, so both inflate overloads share its
    // failure behaviour.
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalVisitBasicInfomationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // resource that was not found; control leaves normally only through the return at the end.
    missingId: {
      // Lookups run in the same order as the fields. If, say, both btnCalendar and editPhone are
      // absent, the error names btnCalendar's resource, because it is checked first.
      id = R.id.btnBelongSalesman;
      LinearLayout btnBelongSalesman = rootView.findViewById(id);
      if (btnBelongSalesman == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      LinearLayout btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnCompeteBrand;
      LinearLayout btnCompeteBrand = rootView.findViewById(id);
      if (btnCompeteBrand == null) {
        break missingId;
      }

      id = R.id.btnCustomerType;
      LinearLayout btnCustomerType = rootView.findViewById(id);
      if (btnCustomerType == null) {
        break missingId;
      }

      // findViewById's generic result is assigned to TextView, so a view of an unrelated class
      // under this id throws ClassCastException here rather than breaking out.
      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnSelectCity;
      LinearLayout btnSelectCity = rootView.findViewById(id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R.id.btnSelectDistributor;
      LinearLayout btnSelectDistributor = rootView.findViewById(id);
      if (btnSelectDistributor == null) {
        break missingId;
      }

      id = R.id.btnSelectTown;
      LinearLayout btnSelectTown = rootView.findViewById(id);
      if (btnSelectTown == null) {
        break missingId;
      }

      id = R.id.btnSelectVillage;
      LinearLayout btnSelectVillage = rootView.findViewById(id);
      if (btnSelectVillage == null) {
        break missingId;
      }

      // The id is btn_submit, not btnSubmit; the local and field use the camel-case name.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTerminalType;
      LinearLayout btnTerminalType = rootView.findViewById(id);
      if (btnTerminalType == null) {
        break missingId;
      }

      id = R.id.editContact;
      EditText editContact = rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editDecorateNumber;
      EditText editDecorateNumber = rootView.findViewById(id);
      if (editDecorateNumber == null) {
        break missingId;
      }

      id = R.id.editLastYearSaleVolume;
      EditText editLastYearSaleVolume = rootView.findViewById(id);
      if (editLastYearSaleVolume == null) {
        break missingId;
      }

      id = R.id.editLastYearTotalVolume;
      EditText editLastYearTotalVolume = rootView.findViewById(id);
      if (editLastYearTotalVolume == null) {
        break missingId;
      }

      id = R.id.editOtherBrand;
      EditText editOtherBrand = rootView.findViewById(id);
      if (editOtherBrand == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      EditText editRemarks = rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      // Another id whose spelling differs from the field: item_run_type is stored in itemRunType.
      id = R.id.item_run_type;
      LinearLayout itemRunType = rootView.findViewById(id);
      if (itemRunType == null) {
        break missingId;
      }

      id = R.id.llDecorateType;
      LinearLayout llDecorateType = rootView.findViewById(id);
      if (llDecorateType == null) {
        break missingId;
      }

      id = R.id.tvDecorateType;
      TextView tvDecorateType = rootView.findViewById(id);
      if (tvDecorateType == null) {
        break missingId;
      }

      id = R.id.txtBelongCity;
      TextView txtBelongCity = rootView.findViewById(id);
      if (txtBelongCity == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(id);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = rootView.findViewById(id);
      if (txtBelongSalesman == null) {
        break missingId;
      }

      id = R.id.txtBelongVillage;
      TextView txtBelongVillage = rootView.findViewById(id);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.id.txtBelongtown;
      TextView txtBelongtown = rootView.findViewById(id);
      if (txtBelongtown == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtCustomerType;
      TextView txtCustomerType = rootView.findViewById(id);
      if (txtCustomerType == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      // txt_run_type is stored in txtRunType, the row's text counterpart to itemRunType.
      id = R.id.txt_run_type;
      TextView txtRunType = rootView.findViewById(id);
      if (txtRunType == null) {
        break missingId;
      }

      id = R.id.txtSalesBrand;
      TextView txtSalesBrand = rootView.findViewById(id);
      if (txtSalesBrand == null) {
        break missingId;
      }

      id = R.id.txtTerminalType;
      TextView txtTerminalType = rootView.findViewById(id);
      if (txtTerminalType == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocation;
      TextView txtUpdateLocation = rootView.findViewById(id);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      id = R.id.txtVillageRedStar;
      TextView txtVillageRedStar = rootView.findViewById(id);
      if (txtVillageRedStar == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 35 views were found.
      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(id);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a view that is not a LinearLayout throws
      // ClassCastException even when every id was found.
      return new FragmentTerminalVisitBasicInfomationBinding((LinearLayout) rootView,
          btnBelongSalesman, btnCalendar, btnCompeteBrand, btnCustomerType, btnNavigate,
          btnSelectCity, btnSelectDistributor, btnSelectTown, btnSelectVillage, btnSubmit,
          btnTerminalType, editContact, editDecorateNumber, editLastYearSaleVolume,
          editLastYearTotalVolume, editOtherBrand, editPhone, editRemarks, itemRunType,
          llDecorateType, tvDecorateType, txtBelongCity, txtBelongDistributor, txtBelongSalesman,
          txtBelongVillage, txtBelongtown, txtBirthday, txtCustomerType, txtLocation, txtRunType,
          txtSalesBrand, txtTerminalType, txtUpdateLocation, txtVillageRedStar, txtVyingBrand);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
