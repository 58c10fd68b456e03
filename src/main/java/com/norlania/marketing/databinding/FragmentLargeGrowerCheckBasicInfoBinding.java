/*
 * Wraps one inflated instance of the fragment_large_grower_check_basic_info layout and holds typed
 * references to 28 of its descendant views, so callers avoid repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds every required view by id in
 * a fixed order and checks each one. It then passes them all to the private constructor. If any
 * view is absent, bind reports the first missing id by resource name instead of returning a partly
 * filled binding.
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
 * An instance can only come from bind, through the private constructor, so every field has passed
 * bind's null check. The references are final and point at views inside one inflated tree, so they
 * are tied to that view hierarchy and are not shared across inflations.
 */
public final class FragmentLargeGrowerCheckBasicInfoBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which returns it typed as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLatestCheckRecard;

  @NonNull
  public final LinearLayout btnLatestVisitRecard;

  /**
   * This field is an ImageView and btnNavigate is a TextView, while the other btn fields are
   * LinearLayouts. bind casts to exactly these types, so a layout change to the view class must be
   * matched here.
   */
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final LinearLayout btnMeetingRecord;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final LinearLayout btnSalesVolume;

  @NonNull
  public final LinearLayout btnYearSale;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocalSeller;

  @NonNull
  public final TextView tvOtherBrand;

  @NonNull
  public final TextView tvOtherGrow;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtGrowAcreage;

  @NonNull
  public final TextView txtGrowType;

  @NonNull
  public final TextView txtLargeGrowerType;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOrderRate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTotalDemand;

  @NonNull
  public final TextView txtTotalOrderQuantity;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * The parameter order must match the argument order in bind's return statement. Every argument
   * is a distinct view, so swapping two of the same type would compile but bind the wrong views.
   */
  private FragmentLargeGrowerCheckBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLatestCheckRecard, @NonNull LinearLayout btnLatestVisitRecard,
      @NonNull ImageView btnLocation, @NonNull LinearLayout btnMeetingRecord,
      @NonNull TextView btnNavigate, @NonNull LinearLayout btnSalesVolume,
      @NonNull LinearLayout btnYearSale, @NonNull TextView tvCity, @NonNull TextView tvLocalSeller,
      @NonNull TextView tvOtherBrand, @NonNull TextView tvOtherGrow, @NonNull TextView tvTerminal,
      @NonNull TextView tvTown, @NonNull TextView tvVillage,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtBirthday,
      @NonNull TextView txtContact, @NonNull TextView txtDirector, @NonNull TextView txtGender,
      @NonNull TextView txtGrowAcreage, @NonNull TextView txtGrowType,
      @NonNull TextView txtLargeGrowerType, @NonNull TextView txtLocation,
      @NonNull TextView txtOrderRate, @NonNull TextView txtPhone, @NonNull TextView txtTotalDemand,
      @NonNull TextView txtTotalOrderQuantity, @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.btnLatestCheckRecard = btnLatestCheckRecard;
    this.btnLatestVisitRecard = btnLatestVisitRecard;
    this.btnLocation = btnLocation;
    this.btnMeetingRecord = btnMeetingRecord;
    this.btnNavigate = btnNavigate;
    this.btnSalesVolume = btnSalesVolume;
    this.btnYearSale = btnYearSale;
    this.tvCity = tvCity;
    this.tvLocalSeller = tvLocalSeller;
    this.tvOtherBrand = tvOtherBrand;
    this.tvOtherGrow = tvOtherGrow;
    this.tvTerminal = tvTerminal;
    this.tvTown = tvTown;
    this.tvVillage = tvVillage;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtBirthday = txtBirthday;
    this.txtContact = txtContact;
    this.txtDirector = txtDirector;
    this.txtGender = txtGender;
    this.txtGrowAcreage = txtGrowAcreage;
    this.txtGrowType = txtGrowType;
    this.txtLargeGrowerType = txtLargeGrowerType;
    this.txtLocation = txtLocation;
    this.txtOrderRate = txtOrderRate;
    this.txtPhone = txtPhone;
    this.txtTotalDemand = txtTotalDemand;
    this.txtTotalOrderQuantity = txtTotalOrderQuantity;
    this.txtVyingBrand = txtVyingBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on every call, the one passed to bind, so repeated calls never inflate
    // anything.
    return rootView;
  }

  @NonNull
  public static FragmentLargeGrowerCheckBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeGrowerCheckBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. That keeps bind's cast of the root to LinearLayout valid. A non-null parent is still
    // used to build the root's layout params.
    final View root = inflater.inflate(R.layout.fragment_large_grower_check_basic_info, parent,
        false);
    // Attaching is done by hand after inflation. Calling with attachToParent true and a null
    // parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeGrowerCheckBasicInfoBinding bind(@NonNull final View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path below. At that point id still holds the id that was just searched for and not
    // found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.btnLatestCheckRecard;
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // of another class, the cast throws ClassCastException instead of the missing-view message.
      final LinearLayout btnLatestCheckRecard = (LinearLayout) rootView.findViewById(id);
      if (btnLatestCheckRecard == null) {
        break missingId;
      }
      id = R.id.btnLatestVisitRecard;
      final LinearLayout btnLatestVisitRecard = (LinearLayout) rootView.findViewById(id);
      if (btnLatestVisitRecard == null) {
        break missingId;
      }
      id = R.id.btnLocation;
      final ImageView btnLocation = (ImageView) rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }
      // The resource id uses a different spelling from the field name, so renaming the id in the
      // layout means changing this line, not the field.
      id = R.id.btn_meeting_record;
      final LinearLayout btnMeetingRecord = (LinearLayout) rootView.findViewById(id);
      if (btnMeetingRecord == null) {
        break missingId;
      }
      id = R.id.btnNavigate;
      final TextView btnNavigate = (TextView) rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }
      id = R.id.btnSalesVolume;
      final LinearLayout btnSalesVolume = (LinearLayout) rootView.findViewById(id);
      if (btnSalesVolume == null) {
        break missingId;
      }
      id = R.id.btnYearSale;
      final LinearLayout btnYearSale = (LinearLayout) rootView.findViewById(id);
      if (btnYearSale == null) {
        break missingId;
      }
      // This lookup and the six after it use underscore-style ids, unlike the camel-case ids
      // around them. The field names stay camel case either way.
      id = R.id.tv_city;
      final TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }
      id = R.id.tv_local_seller;
      final TextView tvLocalSeller = (TextView) rootView.findViewById(id);
      if (tvLocalSeller == null) {
        break missingId;
      }
      id = R.id.tv_other_brand;
      final TextView tvOtherBrand = (TextView) rootView.findViewById(id);
      if (tvOtherBrand == null) {
        break missingId;
      }
      id = R.id.tv_other_grow;
      final TextView tvOtherGrow = (TextView) rootView.findViewById(id);
      if (tvOtherGrow == null) {
        break missingId;
      }
      id = R.id.tv_terminal;
      final TextView tvTerminal = (TextView) rootView.findViewById(id);
      if (tvTerminal == null) {
        break missingId;
      }
      id = R.id.tv_town;
      final TextView tvTown = (TextView) rootView.findViewById(id);
      if (tvTown == null) {
        break missingId;
      }
      id = R.id.tv_village;
      final TextView tvVillage = (TextView) rootView.findViewById(id);
      if (tvVillage == null) {
        break missingId;
      }
      id = R.id.txtBelongDistributor;
      final TextView txtBelongDistributor = (TextView) rootView.findViewById(id);
      if (txtBelongDistributor == null) {
        break missingId;
      }
      id = R.id.txtBirthday;
      final TextView txtBirthday = (TextView) rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }
      id = R.id.txtContact;
      final TextView txtContact = (TextView) rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }
      id = R.id.txtDirector;
      final TextView txtDirector = (TextView) rootView.findViewById(id);
      if (txtDirector == null) {
        break missingId;
      }
      id = R.id.txtGender;
      final TextView txtGender = (TextView) rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }
      id = R.id.txtGrowAcreage;
      final TextView txtGrowAcreage = (TextView) rootView.findViewById(id);
      if (txtGrowAcreage == null) {
        break missingId;
      }
      id = R.id.txtGrowType;
      final TextView txtGrowType = (TextView) rootView.findViewById(id);
      if (txtGrowType == null) {
        break missingId;
      }
      id = R.id.txtLargeGrowerType;
      final TextView txtLargeGrowerType = (TextView) rootView.findViewById(id);
      if (txtLargeGrowerType == null) {
        break missingId;
      }
      id = R.id.txtLocation;
      final TextView txtLocation = (TextView) rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }
      id = R.id.txtOrderRate;
      final TextView txtOrderRate = (TextView) rootView.findViewById(id);
      if (txtOrderRate == null) {
        break missingId;
      }
      id = R.id.txtPhone;
      final TextView txtPhone = (TextView) rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }
      id = R.id.txtTotalDemand;
      final TextView txtTotalDemand = (TextView) rootView.findViewById(id);
      if (txtTotalDemand == null) {
        break missingId;
      }
      id = R.id.txtTotalOrderQuantity;
      final TextView txtTotalOrderQuantity = (TextView) rootView.findViewById(id);
      if (txtTotalOrderQuantity == null) {
        break missingId;
      }
      id = R.id.txtVyingBrand;
      final TextView txtVyingBrand = (TextView) rootView.findViewById(id);
      if (txtVyingBrand == null) {
        break missingId;
      }
      // Reached only when all 28 lookups returned non-null views. The cast assumes the layout's
      // root element is a LinearLayout. A different root type throws ClassCastException here, even
      // though every child was found.
      return new FragmentLargeGrowerCheckBasicInfoBinding((LinearLayout) rootView,
          btnLatestCheckRecard, btnLatestVisitRecard, btnLocation, btnMeetingRecord, btnNavigate,
          btnSalesVolume, btnYearSale, tvCity, tvLocalSeller, tvOtherBrand, tvOtherGrow, tvTerminal,
          tvTown, tvVillage, txtBelongDistributor, txtBirthday, txtContact, txtDirector, txtGender,
          txtGrowAcreage, txtGrowType, txtLargeGrowerType, txtLocation, txtOrderRate, txtPhone,
          txtTotalDemand, txtTotalOrderQuantity, txtVyingBrand);
    }
    // getResourceName turns the numeric id into its full name, the package followed by id/ and the
    // entry name. For example, if txtPhone were absent, id would equal R.id.txtPhone and the
    // message would end in id/txtPhone.
    final String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing layout view as a failure with a readable id, not as a binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
