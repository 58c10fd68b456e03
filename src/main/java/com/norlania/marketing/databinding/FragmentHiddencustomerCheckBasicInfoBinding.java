/*
 * Holds typed references to nineteen views inside a LinearLayout root: two LinearLayouts, an
 * ImageView and sixteen TextViews. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent, and passes it to bind. bind resolves the children one after
 * another with findViewById, stopping at the first that is absent and throwing with that ID's
 * resource name, so a returned binding always has every field set. The fields are public and
 * final, and callers read them directly.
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

public final class FragmentHiddencustomerCheckBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor. It is the same object that
   * was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheckRecard;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final LinearLayout btnVisitRecard;

  @NonNull
  public final TextView txtBelongCounty;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBelongVillage;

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
  public final TextView txtPlantCover;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtVillageCoverState;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Each parameter goes straight into the field of the same name. No view is looked up or checked
   * here; bind does all of that work.
   */
  private FragmentHiddencustomerCheckBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckRecard, @NonNull ImageView btnLocation,
      @NonNull TextView btnNavigate, @NonNull LinearLayout btnVisitRecard,
      @NonNull TextView txtBelongCounty, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtBelongTown, @NonNull TextView txtBelongVillage,
      @NonNull TextView txtBirthday, @NonNull TextView txtContact,
      @NonNull TextView txtHiddenCustomerTypeName, @NonNull TextView txtLastYearSalesVolume,
      @NonNull TextView txtLocation, @NonNull TextView txtOtherBrand, @NonNull TextView txtPhone,
      @NonNull TextView txtPlantCover, @NonNull TextView txtSalesman,
      @NonNull TextView txtVillageCoverState, @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.btnCheckRecard = btnCheckRecard;
    this.btnLocation = btnLocation;
    this.btnNavigate = btnNavigate;
    this.btnVisitRecard = btnVisitRecard;
    this.txtBelongCounty = txtBelongCounty;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBirthday = txtBirthday;
    this.txtContact = txtContact;
    this.txtHiddenCustomerTypeName = txtHiddenCustomerTypeName;
    this.txtLastYearSalesVolume = txtLastYearSalesVolume;
    this.txtLocation = txtLocation;
    this.txtOtherBrand = txtOtherBrand;
    this.txtPhone = txtPhone;
    this.txtPlantCover = txtPlantCover;
    this.txtSalesman = txtSalesman;
    this.txtVillageCoverState = txtVillageCoverState;
    this.txtVyingBrand = txtVyingBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddencustomerCheckBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddencustomerCheckBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent only provides layout params. This keeps the
    // returned view the layout root, so bind can find the children under it.
    View root = inflater.inflate(R.layout.fragment_hiddencustomer_check_basic_info, parent, false);
    // Skipped when attachToParent is false, in which case parent may be null. When it is true,
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddencustomerCheckBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // In this labelled block, a break jumps past the return to the lines that build the exception,
    // so one throw site serves all nineteen checks.
    missingId: {
      // The layout ID here is snake_case while the field is camelCase: R.id.btn_check_recard binds
      // to btnCheckRecard. Renaming the ID in the layout means changing both this assignment and
      // the lookup.
      id = R.id.btn_check_recard;
      LinearLayout btnCheckRecard = (LinearLayout) rootView.findViewById(R.id.btn_check_recard);
      if (btnCheckRecard == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = (ImageView) rootView.findViewById(R.id.btnLocation);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = (TextView) rootView.findViewById(R.id.btnNavigate);
      if (btnNavigate == null) {
        break missingId;
      }

      // Like btn_check_recard, this is a snake_case ID mapped to a camelCase field. The other
      // lookups here use IDs identical to their field names.
      id = R.id.btn_visit_recard;
      LinearLayout btnVisitRecard = (LinearLayout) rootView.findViewById(R.id.btn_visit_recard);
      if (btnVisitRecard == null) {
        break missingId;
      }

      id = R.id.txtBelongCounty;
      TextView txtBelongCounty = (TextView) rootView.findViewById(R.id.txtBelongCounty);
      if (txtBelongCounty == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = (TextView) rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtBelongTown;
      TextView txtBelongTown = (TextView) rootView.findViewById(R.id.txtBelongTown);
      if (txtBelongTown == null) {
        break missingId;
      }

      id = R.id.txtBelongVillage;
      TextView txtBelongVillage = (TextView) rootView.findViewById(R.id.txtBelongVillage);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = (TextView) rootView.findViewById(R.id.txtBirthday);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = (TextView) rootView.findViewById(R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if a layout lacks both txtHiddenCustomerTypeName and
      // txtPhone, only this one is reported. Once it is added, the next bind reports txtPhone.
      id = R.id.txtHiddenCustomerTypeName;
      TextView txtHiddenCustomerTypeName = (TextView) rootView.findViewById(R.id.txtHiddenCustomerTypeName);
      if (txtHiddenCustomerTypeName == null) {
        break missingId;
      }

      id = R.id.txtLastYearSalesVolume;
      TextView txtLastYearSalesVolume = (TextView) rootView.findViewById(R.id.txtLastYearSalesVolume);
      if (txtLastYearSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtOtherBrand;
      TextView txtOtherBrand = (TextView) rootView.findViewById(R.id.txtOtherBrand);
      if (txtOtherBrand == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPlantCover;
      TextView txtPlantCover = (TextView) rootView.findViewById(R.id.txtPlantCover);
      if (txtPlantCover == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = (TextView) rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtVillageCoverState;
      TextView txtVillageCoverState = (TextView) rootView.findViewById(R.id.txtVillageCoverState);
      if (txtVillageCoverState == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = (TextView) rootView.findViewById(R.id.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. If the root is not a
      // LinearLayout, this cast throws a ClassCastException instead of the missing-view error.
      return new FragmentHiddencustomerCheckBasicInfoBinding((LinearLayout) rootView,
          btnCheckRecard, btnLocation, btnNavigate, btnVisitRecard, txtBelongCounty,
          txtBelongDistributor, txtBelongTown, txtBelongVillage, txtBirthday, txtContact,
          txtHiddenCustomerTypeName, txtLastYearSalesVolume, txtLocation, txtOtherBrand, txtPhone,
          txtPlantCover, txtSalesman, txtVillageCoverState, txtVyingBrand);
    }
    // id still holds the constant assigned just before the failed lookup. getResourceName converts
    // it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so a layout mismatch shows up on the first bind rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
