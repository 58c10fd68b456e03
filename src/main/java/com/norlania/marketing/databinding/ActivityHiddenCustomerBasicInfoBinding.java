/*
 * Verifies that a LinearLayout-rooted view tree holds twenty-two required views and exposes each
 * as a public final field: sixteen TextViews shown as text, a TextView used for navigation, three
 * ImageViews and two nested LinearLayouts. inflate builds the tree, attaching it to a parent only
 * on request, and bind walks the ids in a fixed order. bind calls the private constructor only
 * when every lookup succeeds, so callers never see a partly filled instance. The first absent id
 * aborts binding with a NullPointerException carrying its resource name.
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

public final class ActivityHiddenCustomerBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnNavigate;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass. The
   * generic findViewById result is cast on assignment, and a mismatch surfaces as a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout btnRecentCheck;

  @NonNull
  public final LinearLayout btnRecentVisit;

  @NonNull
  public final TextView plantCover;

  @NonNull
  public final TextView txtBelongCounty;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtHiddenCustomerTypeName;

  @NonNull
  public final TextView txtLastYearSalesVolume;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOtherBrand;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtVillage;

  @NonNull
  public final TextView txtVillageCoverState;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Parameter order matches the field order and the argument order in bind. Because many
   * parameters share the TextView type, swapping two would still compile and would store the wrong
   * view in a field.
   */
  private ActivityHiddenCustomerBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView book, @NonNull ImageView btnLocation,
      @NonNull TextView btnNavigate, @NonNull LinearLayout btnRecentCheck,
      @NonNull LinearLayout btnRecentVisit, @NonNull TextView plantCover,
      @NonNull TextView txtBelongCounty, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongTown,
      @NonNull TextView txtBirthday, @NonNull TextView txtContact,
      @NonNull TextView txtHiddenCustomerTypeName, @NonNull TextView txtLastYearSalesVolume,
      @NonNull TextView txtLocation, @NonNull TextView txtOtherBrand, @NonNull TextView txtPhone,
      @NonNull TextView txtSalesman, @NonNull TextView txtVillage,
      @NonNull TextView txtVillageCoverState, @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnLocation = btnLocation;
    this.btnNavigate = btnNavigate;
    this.btnRecentCheck = btnRecentCheck;
    this.btnRecentVisit = btnRecentVisit;
    this.plantCover = plantCover;
    this.txtBelongCounty = txtBelongCounty;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongTown = txtBelongTown;
    this.txtBirthday = txtBirthday;
    this.txtContact = txtContact;
    this.txtHiddenCustomerTypeName = txtHiddenCustomerTypeName;
    this.txtLastYearSalesVolume = txtLastYearSalesVolume;
    this.txtLocation = txtLocation;
    this.txtOtherBrand = txtOtherBrand;
    this.txtPhone = txtPhone;
    this.txtSalesman = txtSalesman;
    this.txtVillage = txtVillage;
    this.txtVillageCoverState = txtVillageCoverState;
    this.txtVyingBrand = txtVyingBrand;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenCustomerBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenCustomerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the returned view is this layout's root, which bind
    // casts to LinearLayout. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_hidden_customer_basic_info, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenCustomerBasicInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id decides the error. For example, if
      // txtPhone and txtVillage are both absent, txtPhone is reached first and is the one named.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btn_recent_check;
      // The same typed-assignment rule applies to btn_recent_visit: a view of the wrong type
      // throws ClassCastException here, even though the lookup found it.
      LinearLayout btnRecentCheck = rootView.findViewById(id);
      if (btnRecentCheck == null) {
        break missingId;
      }

      id = R.id.btn_recent_visit;
      LinearLayout btnRecentVisit = rootView.findViewById(id);
      if (btnRecentVisit == null) {
        break missingId;
      }

      id = R.id.plantCover;
      TextView plantCover = rootView.findViewById(id);
      if (plantCover == null) {
        break missingId;
      }

      id = R.id.txtBelongCounty;
      TextView txtBelongCounty = rootView.findViewById(id);
      if (txtBelongCounty == null) {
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

      id = R.id.txtBelongTown;
      TextView txtBelongTown = rootView.findViewById(id);
      if (txtBelongTown == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtHiddenCustomerTypeName;
      TextView txtHiddenCustomerTypeName = rootView.findViewById(id);
      if (txtHiddenCustomerTypeName == null) {
        break missingId;
      }

      id = R.id.txtLastYearSalesVolume;
      TextView txtLastYearSalesVolume = rootView.findViewById(id);
      if (txtLastYearSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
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

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtVillage;
      TextView txtVillage = rootView.findViewById(id);
      if (txtVillage == null) {
        break missingId;
      }

      id = R.id.txtVillageCoverState;
      TextView txtVillageCoverState = rootView.findViewById(id);
      if (txtVillageCoverState == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(id);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded. The root cast throws ClassCastException if the root
      // is not a LinearLayout, and no null check guards that case.
      return new ActivityHiddenCustomerBasicInfoBinding((LinearLayout) rootView, back, book,
          btnLocation, btnNavigate, btnRecentCheck, btnRecentVisit, plantCover, txtBelongCounty,
          txtBelongDistributor, txtBelongSalesman, txtBelongTown, txtBirthday, txtContact,
          txtHiddenCustomerTypeName, txtLastYearSalesVolume, txtLocation, txtOtherBrand, txtPhone,
          txtSalesman, txtVillage, txtVillageCoverState, txtVyingBrand);
    }
    // getResourceName returns the name in package:type/entry form, so the message identifies the
    // id by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
