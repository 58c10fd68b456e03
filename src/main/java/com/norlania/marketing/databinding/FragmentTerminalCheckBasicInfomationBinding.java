package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * Each field holds a view from fragment_terminal_check_basic_infomation; all are non-null because
 * bind refuses to construct the binding if any is missing.
 */
public final class FragmentTerminalCheckBasicInfomationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvDecorateType;

  @NonNull
  public final TextView txtBelongCity;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBelongVillage;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtCustomerType;

  @NonNull
  public final TextView txtDecorateNumber;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtLastYearSalesVolume;

  @NonNull
  public final TextView txtLastYearTotalSalesVolume;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOtherBrand;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSalesType;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtTerminalType;

  @NonNull
  public final TextView txtVyingBrand;

  private FragmentTerminalCheckBasicInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLocation, @NonNull TextView btnNavigate, @NonNull ImageView ivPhone,
      @NonNull TextView tvDecorateType, @NonNull TextView txtBelongCity,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtBelongTown,
      @NonNull TextView txtBelongVillage, @NonNull TextView txtBirthday, @NonNull TextView txtBrand,
      @NonNull TextView txtContact, @NonNull TextView txtCustomerType,
      @NonNull TextView txtDecorateNumber, @NonNull TextView txtDirector,
      @NonNull TextView txtLastYearSalesVolume, @NonNull TextView txtLastYearTotalSalesVolume,
      @NonNull TextView txtLocation, @NonNull TextView txtOtherBrand, @NonNull TextView txtPhone,
      @NonNull TextView txtRemark, @NonNull TextView txtSalesType, @NonNull TextView txtSalesman,
      @NonNull TextView txtTerminalType, @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnNavigate = btnNavigate;
    this.ivPhone = ivPhone;
    this.tvDecorateType = tvDecorateType;
    this.txtBelongCity = txtBelongCity;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBirthday = txtBirthday;
    this.txtBrand = txtBrand;
    this.txtContact = txtContact;
    this.txtCustomerType = txtCustomerType;
    this.txtDecorateNumber = txtDecorateNumber;
    this.txtDirector = txtDirector;
    this.txtLastYearSalesVolume = txtLastYearSalesVolume;
    this.txtLastYearTotalSalesVolume = txtLastYearTotalSalesVolume;
    this.txtLocation = txtLocation;
    this.txtOtherBrand = txtOtherBrand;
    this.txtPhone = txtPhone;
    this.txtRemark = txtRemark;
    this.txtSalesType = txtSalesType;
    this.txtSalesman = txtSalesman;
    this.txtTerminalType = txtTerminalType;
    this.txtVyingBrand = txtVyingBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalCheckBasicInfomationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its layout_ attributes until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalCheckBasicInfomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, yet lets
    // parent turn the root's layout_ attributes into layout params; attaching, if asked, is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_terminal_check_basic_infomation, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this line throws
      // NullPointerException. The view is attached before bind runs, so a missing view throws with
      // the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched anywhere beneath rootView in field order, and checking stops at the first
   * absent one, so only that one is reported. With a repeated id, the first match findViewById
   * reaches is the one bound.
   */
  @NonNull
  public static FragmentTerminalCheckBasicInfomationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // A null lookup jumps past the return to the throw below with id still set to that view;
    // construction happens only when all 24 views exist, so callers never get a partly filled
    // binding.
    missingId: {
      id = R.ViewIds.btnLocation;
      ImageView btnLocation = rootView.findViewById(R.ViewIds.btnLocation);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.ViewIds.btnNavigate;
      TextView btnNavigate = rootView.findViewById(R.ViewIds.btnNavigate);
      if (btnNavigate == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields, so iv_phone becomes ivPhone while tvDecorateType
      // keeps its name.
      id = R.ViewIds.iv_phone;
      ImageView ivPhone = rootView.findViewById(R.ViewIds.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.ViewIds.tvDecorateType;
      TextView tvDecorateType = rootView.findViewById(R.ViewIds.tvDecorateType);
      if (tvDecorateType == null) {
        break missingId;
      }

      id = R.ViewIds.txtBelongCity;
      TextView txtBelongCity = rootView.findViewById(R.ViewIds.txtBelongCity);
      if (txtBelongCity == null) {
        break missingId;
      }

      id = R.ViewIds.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.ViewIds.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.ViewIds.txtBelongTown;
      TextView txtBelongTown = rootView.findViewById(R.ViewIds.txtBelongTown);
      if (txtBelongTown == null) {
        break missingId;
      }

      id = R.ViewIds.txtBelongVillage;
      TextView txtBelongVillage = rootView.findViewById(R.ViewIds.txtBelongVillage);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.ViewIds.txtBirthday;
      TextView txtBirthday = rootView.findViewById(R.ViewIds.txtBirthday);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.ViewIds.txtBrand;
      TextView txtBrand = rootView.findViewById(R.ViewIds.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.ViewIds.txtContact;
      TextView txtContact = rootView.findViewById(R.ViewIds.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.ViewIds.txtCustomerType;
      TextView txtCustomerType = rootView.findViewById(R.ViewIds.txtCustomerType);
      if (txtCustomerType == null) {
        break missingId;
      }

      id = R.ViewIds.txtDecorateNumber;
      TextView txtDecorateNumber = rootView.findViewById(R.ViewIds.txtDecorateNumber);
      if (txtDecorateNumber == null) {
        break missingId;
      }

      id = R.ViewIds.txtDirector;
      TextView txtDirector = rootView.findViewById(R.ViewIds.txtDirector);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.ViewIds.txtLastYearSalesVolume;
      TextView txtLastYearSalesVolume = rootView.findViewById(R.ViewIds.txtLastYearSalesVolume);
      if (txtLastYearSalesVolume == null) {
        break missingId;
      }

      id = R.ViewIds.txtLastYearTotalSalesVolume;
      TextView txtLastYearTotalSalesVolume = rootView.findViewById(R.ViewIds.txtLastYearTotalSalesVolume);
      if (txtLastYearTotalSalesVolume == null) {
        break missingId;
      }

      id = R.ViewIds.txtLocation;
      TextView txtLocation = rootView.findViewById(R.ViewIds.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.ViewIds.txtOtherBrand;
      TextView txtOtherBrand = rootView.findViewById(R.ViewIds.txtOtherBrand);
      if (txtOtherBrand == null) {
        break missingId;
      }

      id = R.ViewIds.txtPhone;
      TextView txtPhone = rootView.findViewById(R.ViewIds.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.ViewIds.txtRemark;
      TextView txtRemark = rootView.findViewById(R.ViewIds.txtRemark);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.ViewIds.txtSalesType;
      TextView txtSalesType = rootView.findViewById(R.ViewIds.txtSalesType);
      if (txtSalesType == null) {
        break missingId;
      }

      id = R.ViewIds.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.ViewIds.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.ViewIds.txtTerminalType;
      TextView txtTerminalType = rootView.findViewById(R.ViewIds.txtTerminalType);
      if (txtTerminalType == null) {
        break missingId;
      }

      id = R.ViewIds.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(R.ViewIds.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException even when all views were found.
      return new FragmentTerminalCheckBasicInfomationBinding((LinearLayout) rootView, btnLocation,
          btnNavigate, ivPhone, tvDecorateType, txtBelongCity, txtBelongDistributor, txtBelongTown,
          txtBelongVillage, txtBirthday, txtBrand, txtContact, txtCustomerType, txtDecorateNumber,
          txtDirector, txtLastYearSalesVolume, txtLastYearTotalSalesVolume, txtLocation,
          txtOtherBrand, txtPhone, txtRemark, txtSalesType, txtSalesman, txtTerminalType,
          txtVyingBrand);
    }
    // The name is looked up only on failure, so a successful bind does no resource name work.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text names the resource in the form package:id/entry, for example ending in
    // id/iv_phone when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
