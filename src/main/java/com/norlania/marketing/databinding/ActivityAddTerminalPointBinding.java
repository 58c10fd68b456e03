/*
 * Holds typed references to the views of the activity_add_terminal_point layout so callers can
 * reach them without repeated lookups. Each inflate method builds the view tree and hands its root
 * to bind. bind searches that tree for every required id in a fixed order, casts each hit to its
 * declared widget class and passes them all to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming that id's resource, so every field of a returned binding
 * holds a non-null view.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * All fields are final and assigned once, so the set of widgets a caller sees cannot change after
 * construction, though each widget's own state still can.
 */
public final class ActivityAddTerminalPointBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout there; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant whose id bind looked up for it. Most ids match the
   * field name, but a few differ, e.g. btnNext comes from R.id.btn_next.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final LinearLayout btnBelongSalesman;

  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final LinearLayout btnCompeteBrand;

  @NonNull
  public final LinearLayout btnCustomerType;

  /**
   * Declared as TextView, so the view at R.id.btn_next may be a TextView or any subclass of it, or
   * the cast in bind fails.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnSelectCity;

  @NonNull
  public final LinearLayout btnSelectDistributor;

  @NonNull
  public final LinearLayout btnSelectTown;

  @NonNull
  public final LinearLayout btnSelectVillage;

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
   * Looked up under R.id.item_run_type, and llSellType below under R.id.ll_sell_type, so search
   * the layout by those ids rather than by the field names.
   */
  @NonNull
  public final LinearLayout itemRunType;

  @NonNull
  public final LinearLayout llDecorateType;

  @NonNull
  public final LinearLayout llSellType;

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
  public final TextView txtVyingBrand;

  /**
   * Last in the field list, the constructor's parameters and bind's lookups. A new view must be
   * added in all three places, in the same position.
   */
  @NonNull
  public final TextView villageRedStar;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The order must match the call at the end of bind exactly: many parameters
   * share a type, so a swapped pair would still compile but wire the wrong view.
   */
  private ActivityAddTerminalPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull LinearLayout btnBelongSalesman,
      @NonNull LinearLayout btnCalendar, @NonNull LinearLayout btnCompeteBrand,
      @NonNull LinearLayout btnCustomerType, @NonNull TextView btnNext,
      @NonNull LinearLayout btnSelectCity, @NonNull LinearLayout btnSelectDistributor,
      @NonNull LinearLayout btnSelectTown, @NonNull LinearLayout btnSelectVillage,
      @NonNull LinearLayout btnTerminalType, @NonNull EditText editContact,
      @NonNull EditText editDecorateNumber, @NonNull EditText editLastYearSaleVolume,
      @NonNull EditText editLastYearTotalVolume, @NonNull EditText editOtherBrand,
      @NonNull EditText editPhone, @NonNull EditText editRemarks,
      @NonNull LinearLayout itemRunType, @NonNull LinearLayout llDecorateType,
      @NonNull LinearLayout llSellType, @NonNull TextView tvDecorateType,
      @NonNull TextView txtBelongCity, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongVillage,
      @NonNull TextView txtBelongtown, @NonNull TextView txtBirthday,
      @NonNull TextView txtCustomerType, @NonNull TextView txtLocation,
      @NonNull TextView txtRunType, @NonNull TextView txtSalesBrand,
      @NonNull TextView txtTerminalType, @NonNull TextView txtUpdateLocation,
      @NonNull TextView txtVyingBrand, @NonNull TextView villageRedStar) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnCalendar = btnCalendar;
    this.btnCompeteBrand = btnCompeteBrand;
    this.btnCustomerType = btnCustomerType;
    this.btnNext = btnNext;
    this.btnSelectCity = btnSelectCity;
    this.btnSelectDistributor = btnSelectDistributor;
    this.btnSelectTown = btnSelectTown;
    this.btnSelectVillage = btnSelectVillage;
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
    this.llSellType = llSellType;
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
    this.txtVyingBrand = txtVyingBrand;
    this.villageRedStar = villageRedStar;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not turn the root element's layout_* attributes into
   * LayoutParams at this point.
   */
  @NonNull
  public static ActivityAddTerminalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build matching LayoutParams for the root. If attachToParent is
   * true, parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddTerminalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_add_terminal_point, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if an id is missing, the exception comes after the
      // view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only ones from inflate, as long as rootView is a
   * LinearLayout and all 37 ids are present. findViewById checks rootView itself and all of its
   * descendants.
   */
  @NonNull
  public static ActivityAddTerminalPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a single failure exit: any break skips the constructor call and lands
    // on the error path below, with id still holding the lookup that failed.
    missingId: {
      // Lookups stop at the first miss, so if both back and book are absent only back is reported,
      // and fixing it may reveal the next.
      id = R.id.back;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // instead of the NullPointerException below.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = (ImageView) rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnBelongSalesman;
      LinearLayout btnBelongSalesman = (LinearLayout) rootView.findViewById(id);
      if (btnBelongSalesman == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      LinearLayout btnCalendar = (LinearLayout) rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnCompeteBrand;
      LinearLayout btnCompeteBrand = (LinearLayout) rootView.findViewById(id);
      if (btnCompeteBrand == null) {
        break missingId;
      }

      id = R.id.btnCustomerType;
      LinearLayout btnCustomerType = (LinearLayout) rootView.findViewById(id);
      if (btnCustomerType == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSelectCity;
      LinearLayout btnSelectCity = (LinearLayout) rootView.findViewById(id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R.id.btnSelectDistributor;
      LinearLayout btnSelectDistributor = (LinearLayout) rootView.findViewById(id);
      if (btnSelectDistributor == null) {
        break missingId;
      }

      id = R.id.btnSelectTown;
      LinearLayout btnSelectTown = (LinearLayout) rootView.findViewById(id);
      if (btnSelectTown == null) {
        break missingId;
      }

      id = R.id.btnSelectVillage;
      LinearLayout btnSelectVillage = (LinearLayout) rootView.findViewById(id);
      if (btnSelectVillage == null) {
        break missingId;
      }

      id = R.id.btnTerminalType;
      LinearLayout btnTerminalType = (LinearLayout) rootView.findViewById(id);
      if (btnTerminalType == null) {
        break missingId;
      }

      id = R.id.editContact;
      EditText editContact = (EditText) rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editDecorateNumber;
      EditText editDecorateNumber = (EditText) rootView.findViewById(id);
      if (editDecorateNumber == null) {
        break missingId;
      }

      id = R.id.editLastYearSaleVolume;
      EditText editLastYearSaleVolume = (EditText) rootView.findViewById(id);
      if (editLastYearSaleVolume == null) {
        break missingId;
      }

      id = R.id.editLastYearTotalVolume;
      EditText editLastYearTotalVolume = (EditText) rootView.findViewById(id);
      if (editLastYearTotalVolume == null) {
        break missingId;
      }

      id = R.id.editOtherBrand;
      EditText editOtherBrand = (EditText) rootView.findViewById(id);
      if (editOtherBrand == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      EditText editRemarks = (EditText) rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.item_run_type;
      LinearLayout itemRunType = (LinearLayout) rootView.findViewById(id);
      if (itemRunType == null) {
        break missingId;
      }

      id = R.id.llDecorateType;
      LinearLayout llDecorateType = (LinearLayout) rootView.findViewById(id);
      if (llDecorateType == null) {
        break missingId;
      }

      id = R.id.ll_sell_type;
      LinearLayout llSellType = (LinearLayout) rootView.findViewById(id);
      if (llSellType == null) {
        break missingId;
      }

      id = R.id.tvDecorateType;
      TextView tvDecorateType = (TextView) rootView.findViewById(id);
      if (tvDecorateType == null) {
        break missingId;
      }

      id = R.id.txtBelongCity;
      TextView txtBelongCity = (TextView) rootView.findViewById(id);
      if (txtBelongCity == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = (TextView) rootView.findViewById(id);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = (TextView) rootView.findViewById(id);
      if (txtBelongSalesman == null) {
        break missingId;
      }

      id = R.id.txtBelongVillage;
      TextView txtBelongVillage = (TextView) rootView.findViewById(id);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.id.txtBelongtown;
      TextView txtBelongtown = (TextView) rootView.findViewById(id);
      if (txtBelongtown == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = (TextView) rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtCustomerType;
      TextView txtCustomerType = (TextView) rootView.findViewById(id);
      if (txtCustomerType == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_run_type;
      TextView txtRunType = (TextView) rootView.findViewById(id);
      if (txtRunType == null) {
        break missingId;
      }

      id = R.id.txtSalesBrand;
      TextView txtSalesBrand = (TextView) rootView.findViewById(id);
      if (txtSalesBrand == null) {
        break missingId;
      }

      id = R.id.txtTerminalType;
      TextView txtTerminalType = (TextView) rootView.findViewById(id);
      if (txtTerminalType == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocation;
      TextView txtUpdateLocation = (TextView) rootView.findViewById(id);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = (TextView) rootView.findViewById(id);
      if (txtVyingBrand == null) {
        break missingId;
      }

      id = R.id.villageRedStar;
      TextView villageRedStar = (TextView) rootView.findViewById(id);
      if (villageRedStar == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed. The root cast runs after every search, so a root
      // of another type fails here with ClassCastException.
      return new ActivityAddTerminalPointBinding((LinearLayout) rootView, back, book,
          btnBelongSalesman, btnCalendar, btnCompeteBrand, btnCustomerType, btnNext, btnSelectCity,
          btnSelectDistributor, btnSelectTown, btnSelectVillage, btnTerminalType, editContact,
          editDecorateNumber, editLastYearSaleVolume, editLastYearTotalVolume, editOtherBrand,
          editPhone, editRemarks, itemRunType, llDecorateType, llSellType, tvDecorateType,
          txtBelongCity, txtBelongDistributor, txtBelongSalesman, txtBelongVillage, txtBelongtown,
          txtBirthday, txtCustomerType, txtLocation, txtRunType, txtSalesBrand, txtTerminalType,
          txtUpdateLocation, txtVyingBrand, villageRedStar);
    }
    // Example: if R.id.book is absent, back is found, id is set to R.id.book, the null check
    // breaks out, and getResourceName gives the full package:type/entry name ending in id/book.
    // The local variable may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
