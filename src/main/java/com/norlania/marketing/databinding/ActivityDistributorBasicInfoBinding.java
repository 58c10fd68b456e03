/*
 * Gives typed access to the activity_distributor_basic_info layout: a LinearLayout root plus
 * twenty-seven required children, namely twenty TextViews, five LinearLayouts and two ImageViews.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves every id in a
 * fixed sequence and only then calls the private constructor; the first id that resolves to null
 * ends the sequence and becomes the NullPointerException message. After that the fields never
 * change, so each instance describes exactly one inflated view tree.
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

public final class ActivityDistributorBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * btnLocation is an ImageView, not a button widget; its field name follows the layout id rather
   * than the widget type.
   */
  @NonNull
  public final ImageView btnLocation;

  /**
   * Field names are camel-cased forms of the layout ids: this one binds R.id.btn_nav, so search
   * the layout for the underscored id.
   */
  @NonNull
  public final TextView btnNav;

  /**
   * Although prefixed btn, btnQrcode is a LinearLayout container, bound from R.id.btn_qrcode.
   */
  @NonNull
  public final LinearLayout btnQrcode;

  /**
   * Bound from R.id.item_coverArea; the field drops the underscore and keeps the capital A.
   */
  @NonNull
  public final LinearLayout itemCoverArea;

  /**
   * itemPhone and itemTerminalInfo are LinearLayouts like itemCoverArea, mapped from item_phone
   * and item_terminal_info.
   */
  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final LinearLayout itemTerminalInfo;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBrandCar;

  @NonNull
  public final TextView txtBrandPerson;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtCusLevel;

  /**
   * Despite the txt prefix this is a LinearLayout, while txtCusLevel just above is a TextView. A
   * different widget type in the layout would throw ClassCastException at the matching assignment
   * in bind.
   */
  @NonNull
  public final LinearLayout txtCusLevelLay;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtGrossSales;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNumberOfSalesman;

  @NonNull
  public final TextView txtNumberOfTerminalPoint;

  @NonNull
  public final TextView txtOtherBrand;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPlowland;

  @NonNull
  public final TextView txtSalesBrand;

  @NonNull
  public final TextView txtStoreContent;

  @NonNull
  public final TextView txtTerminalProtocol;

  @NonNull
  public final TextView txtVyingBrand;

  @NonNull
  public final TextView txtYearlySalary;

  /**
   * Takes the root plus all twenty-seven views by position, in the same order bind finds them.
   * Long runs of TextView parameters mean a misordered argument compiles yet wires the wrong view
   * to a field.
   */
  private ActivityDistributorBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnLocation, @NonNull TextView btnNav, @NonNull LinearLayout btnQrcode,
      @NonNull LinearLayout itemCoverArea, @NonNull LinearLayout itemPhone,
      @NonNull LinearLayout itemTerminalInfo, @NonNull TextView txtBirthday,
      @NonNull TextView txtBrandCar, @NonNull TextView txtBrandPerson, @NonNull TextView txtContact,
      @NonNull TextView txtCusLevel, @NonNull LinearLayout txtCusLevelLay,
      @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber,
      @NonNull TextView txtGrossSales, @NonNull TextView txtLocation,
      @NonNull TextView txtNumberOfSalesman, @NonNull TextView txtNumberOfTerminalPoint,
      @NonNull TextView txtOtherBrand, @NonNull TextView txtPhone, @NonNull TextView txtPlowland,
      @NonNull TextView txtSalesBrand, @NonNull TextView txtStoreContent,
      @NonNull TextView txtTerminalProtocol, @NonNull TextView txtVyingBrand,
      @NonNull TextView txtYearlySalary) {
    this.rootView = rootView;
    this.back = back;
    this.btnLocation = btnLocation;
    this.btnNav = btnNav;
    this.btnQrcode = btnQrcode;
    this.itemCoverArea = itemCoverArea;
    this.itemPhone = itemPhone;
    this.itemTerminalInfo = itemTerminalInfo;
    this.txtBirthday = txtBirthday;
    this.txtBrandCar = txtBrandCar;
    this.txtBrandPerson = txtBrandPerson;
    this.txtContact = txtContact;
    this.txtCusLevel = txtCusLevel;
    this.txtCusLevelLay = txtCusLevelLay;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtGrossSales = txtGrossSales;
    this.txtLocation = txtLocation;
    this.txtNumberOfSalesman = txtNumberOfSalesman;
    this.txtNumberOfTerminalPoint = txtNumberOfTerminalPoint;
    this.txtOtherBrand = txtOtherBrand;
    this.txtPhone = txtPhone;
    this.txtPlowland = txtPlowland;
    this.txtSalesBrand = txtSalesBrand;
    this.txtStoreContent = txtStoreContent;
    this.txtTerminalProtocol = txtTerminalProtocol;
    this.txtVyingBrand = txtVyingBrand;
    this.txtYearlySalary = txtYearlySalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributorBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the inflater build the root's layout
    // params from parent. The attach step is the addView just below, which needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_distributor_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorBasicInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the reported id is always the
      // earliest missing one in that order.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      // The layout id is underscored; the field name is camel case.
      id = R.id.btn_nav;
      TextView btnNav = rootView.findViewById(id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      LinearLayout btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.item_coverArea;
      LinearLayout itemCoverArea = rootView.findViewById(id);
      if (itemCoverArea == null) {
        break missingId;
      }

      id = R.id.item_phone;
      LinearLayout itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_terminal_info;
      LinearLayout itemTerminalInfo = rootView.findViewById(id);
      if (itemTerminalInfo == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtBrandCar;
      TextView txtBrandCar = rootView.findViewById(id);
      if (txtBrandCar == null) {
        break missingId;
      }

      id = R.id.txtBrandPerson;
      TextView txtBrandPerson = rootView.findViewById(id);
      if (txtBrandPerson == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtCusLevel;
      TextView txtCusLevel = rootView.findViewById(id);
      if (txtCusLevel == null) {
        break missingId;
      }

      // Looked up right after txtCusLevel. If both were absent, only txtCusLevel would be named,
      // because the block stops at the first null.
      id = R.id.txtCusLevelLay;
      LinearLayout txtCusLevelLay = rootView.findViewById(id);
      if (txtCusLevelLay == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(id);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtGrossSales;
      TextView txtGrossSales = rootView.findViewById(id);
      if (txtGrossSales == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNumberOfSalesman;
      TextView txtNumberOfSalesman = rootView.findViewById(id);
      if (txtNumberOfSalesman == null) {
        break missingId;
      }

      id = R.id.txtNumberOfTerminalPoint;
      TextView txtNumberOfTerminalPoint = rootView.findViewById(id);
      if (txtNumberOfTerminalPoint == null) {
        break missingId;
      }

      id = R.id.txtOtherBrand;
      TextView txtOtherBrand = rootView.findViewById(id);
      if (txtOtherBrand == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPlowland;
      TextView txtPlowland = rootView.findViewById(id);
      if (txtPlowland == null) {
        break missingId;
      }

      id = R.id.txtSalesBrand;
      TextView txtSalesBrand = rootView.findViewById(id);
      if (txtSalesBrand == null) {
        break missingId;
      }

      id = R.id.txtStoreContent;
      TextView txtStoreContent = rootView.findViewById(id);
      if (txtStoreContent == null) {
        break missingId;
      }

      id = R.id.txtTerminalProtocol;
      TextView txtTerminalProtocol = rootView.findViewById(id);
      if (txtTerminalProtocol == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(id);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // Last of the twenty-seven checks; reaching the return below means every lookup returned a
      // view.
      id = R.id.txtYearlySalary;
      TextView txtYearlySalary = rootView.findViewById(id);
      if (txtYearlySalary == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityDistributorBasicInfoBinding((LinearLayout) rootView, back, btnLocation,
          btnNav, btnQrcode, itemCoverArea, itemPhone, itemTerminalInfo, txtBirthday, txtBrandCar,
          txtBrandPerson, txtContact, txtCusLevel, txtCusLevelLay, txtDistributorName,
          txtDistributorNumber, txtGrossSales, txtLocation, txtNumberOfSalesman,
          txtNumberOfTerminalPoint, txtOtherBrand, txtPhone, txtPlowland, txtSalesBrand,
          txtStoreContent, txtTerminalProtocol, txtVyingBrand, txtYearlySalary);
    }
    // Example: the first six views resolve but item_terminal_info does not, so id holds
    // R.id.item_terminal_info. getResourceName turns it into its package:type/name form, and that
    // text follows the fixed prefix in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
