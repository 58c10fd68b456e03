/*
 * Gives typed access to the 24 views of the fragment_terminal_check_basic_infomation layout,
 * rooted at a LinearLayout. Both inflate overloads end in bind, which checks each id in field
 * order and either constructs the binding or throws with the name of the first id it failed to
 * find. Nothing is cached between calls: each bind repeats all 24 lookups and returns a new
 * instance.
 */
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
 * Implements ViewBinding only through getRoot; callers read the public final fields directly, and
 * they never change after construction.
 */
public final class FragmentTerminalCheckBasicInfomationBinding implements ViewBinding {
  /**
   * Always the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLocation is an ImageView while btnNavigate is a TextView; field types must match the
   * classes in the layout, since bind assigns each lookup to these types.
   */
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnNavigate;

  /**
   * The id iv_phone becomes ivPhone: the underscore is dropped and the next letter is capitalized.
   */
  @NonNull
  public final ImageView ivPhone;

  /**
   * Unlike the other text fields this one has the tv prefix, following its id tvDecorateType as
   * written.
   */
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

  /**
   * Arguments arrive in the order bind looks them up; since most parameters are TextView,
   * reordering them without changing the call in bind would swap views without any compile error.
   */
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
    // Same as inflating with a null parent and no attaching: the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalCheckBasicInfomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_terminal_check_basic_infomation, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    // If a view is missing this throws, and a root already added to parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalCheckBasicInfomationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // The block has one normal exit, the return at its end; every failed lookup breaks out to the
    // throw below, so the order of these checks decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(R.id.btnLocation);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(R.id.btnNavigate);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      // When btnLocation and btnNavigate are found but iv_phone is not, the break leaves id =
      // R.id.iv_phone and the message names that entry.
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvDecorateType;
      TextView tvDecorateType = rootView.findViewById(R.id.tvDecorateType);
      if (tvDecorateType == null) {
        break missingId;
      }

      id = R.id.txtBelongCity;
      TextView txtBelongCity = rootView.findViewById(R.id.txtBelongCity);
      if (txtBelongCity == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtBelongTown;
      TextView txtBelongTown = rootView.findViewById(R.id.txtBelongTown);
      if (txtBelongTown == null) {
        break missingId;
      }

      id = R.id.txtBelongVillage;
      TextView txtBelongVillage = rootView.findViewById(R.id.txtBelongVillage);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(R.id.txtBirthday);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(R.id.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtCustomerType;
      TextView txtCustomerType = rootView.findViewById(R.id.txtCustomerType);
      if (txtCustomerType == null) {
        break missingId;
      }

      id = R.id.txtDecorateNumber;
      TextView txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
      if (txtDecorateNumber == null) {
        break missingId;
      }

      id = R.id.txtDirector;
      TextView txtDirector = rootView.findViewById(R.id.txtDirector);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txtLastYearSalesVolume;
      TextView txtLastYearSalesVolume = rootView.findViewById(R.id.txtLastYearSalesVolume);
      if (txtLastYearSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtLastYearTotalSalesVolume;
      // If an id appears more than once in the tree, whichever view findViewById returns first is
      // kept and the others are ignored.
      TextView txtLastYearTotalSalesVolume = rootView.findViewById(R.id.txtLastYearTotalSalesVolume);
      if (txtLastYearTotalSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtOtherBrand;
      TextView txtOtherBrand = rootView.findViewById(R.id.txtOtherBrand);
      if (txtOtherBrand == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(R.id.txtRemark);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSalesType;
      TextView txtSalesType = rootView.findViewById(R.id.txtSalesType);
      if (txtSalesType == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtTerminalType;
      TextView txtTerminalType = rootView.findViewById(R.id.txtTerminalType);
      if (txtTerminalType == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // The cast succeeds only when the passed view is a LinearLayout; otherwise
      // ClassCastException is thrown here, after all 24 lookups have already passed.
      return new FragmentTerminalCheckBasicInfomationBinding((LinearLayout) rootView, btnLocation,
          btnNavigate, ivPhone, tvDecorateType, txtBelongCity, txtBelongDistributor, txtBelongTown,
          txtBelongVillage, txtBirthday, txtBrand, txtContact, txtCustomerType, txtDecorateNumber,
          txtDirector, txtLastYearSalesVolume, txtLastYearTotalSalesVolume, txtLocation,
          txtOtherBrand, txtPhone, txtRemark, txtSalesType, txtSalesman, txtTerminalType,
          txtVyingBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With txtPhone missing, for example, the message is "Missing required view with ID: "
    // followed by the resource name of R.id.txtPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
