/*
 * Binds the views of the activity_large_grower_basic_info layout to typed final fields, so callers
 * can reach them without calling findViewById themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each of the 29 child views by id, in the order the
 * fields are declared, and stops at the first one that is absent. It calls the private constructor
 * only when every view was found, so each instance holds non-null references for its whole life,
 * and a missing view instead ends in a NullPointerException carrying that view's resource name.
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
 * Holds the layout's root plus one public final field per child view with an id; none is
 * reassigned after construction, and callers read them directly, as in binding.txtPhone.
 */
public final class ActivityLargeGrowerBasicInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids, with underscores turned into camel case: R.id.btn_meeting_record
   * gives btnMeetingRecord and R.id.item_phone gives itemPhone, while ids already in camel case,
   * such as LayoutTerminal, keep their exact spelling, capital first letter included.
   */
  @NonNull
  public final LinearLayout LayoutTerminal;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final LinearLayout btnLatestChekcRecard;

  @NonNull
  public final LinearLayout btnLatestVisitRecard;

  @NonNull
  public final LinearLayout btnMeetingRecord;

  @NonNull
  public final LinearLayout btnSalesVolume;

  @NonNull
  public final LinearLayout btnYearSale;

  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvOtherBrand;

  @NonNull
  public final TextView tvOtherGrow;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtGrowAcreage;

  @NonNull
  public final TextView txtGrowType;

  @NonNull
  public final TextView txtLargeGrowerType;

  @NonNull
  public final TextView txtOrderRate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTerminal;

  @NonNull
  public final TextView txtTotalDemand;

  @NonNull
  public final TextView txtTotalOrderQuantity;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument in the field of the same name and checks nothing itself.
   */
  private ActivityLargeGrowerBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutTerminal, @NonNull ImageView back, @NonNull ImageView book,
      @NonNull LinearLayout btnLatestChekcRecard, @NonNull LinearLayout btnLatestVisitRecard,
      @NonNull LinearLayout btnMeetingRecord, @NonNull LinearLayout btnSalesVolume,
      @NonNull LinearLayout btnYearSale, @NonNull LinearLayout itemPhone, @NonNull TextView tvCity,
      @NonNull TextView tvOtherBrand, @NonNull TextView tvOtherGrow, @NonNull TextView tvTown,
      @NonNull TextView tvVillage, @NonNull TextView txtBelongSalesman,
      @NonNull TextView txtBirthday, @NonNull TextView txtContact, @NonNull TextView txtDirector,
      @NonNull TextView txtDistributor, @NonNull TextView txtGender,
      @NonNull TextView txtGrowAcreage, @NonNull TextView txtGrowType,
      @NonNull TextView txtLargeGrowerType, @NonNull TextView txtOrderRate,
      @NonNull TextView txtPhone, @NonNull TextView txtTerminal,
      @NonNull TextView txtTotalDemand, @NonNull TextView txtTotalOrderQuantity,
      @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.LayoutTerminal = LayoutTerminal;
    this.back = back;
    this.book = book;
    this.btnLatestChekcRecard = btnLatestChekcRecard;
    this.btnLatestVisitRecard = btnLatestVisitRecard;
    this.btnMeetingRecord = btnMeetingRecord;
    this.btnSalesVolume = btnSalesVolume;
    this.btnYearSale = btnYearSale;
    this.itemPhone = itemPhone;
    this.tvCity = tvCity;
    this.tvOtherBrand = tvOtherBrand;
    this.tvOtherGrow = tvOtherGrow;
    this.tvTown = tvTown;
    this.tvVillage = tvVillage;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBirthday = txtBirthday;
    this.txtContact = txtContact;
    this.txtDirector = txtDirector;
    this.txtDistributor = txtDistributor;
    this.txtGender = txtGender;
    this.txtGrowAcreage = txtGrowAcreage;
    this.txtGrowType = txtGrowType;
    this.txtLargeGrowerType = txtLargeGrowerType;
    this.txtOrderRate = txtOrderRate;
    this.txtPhone = txtPhone;
    this.txtTerminal = txtTerminal;
    this.txtTotalDemand = txtTotalDemand;
    this.txtTotalOrderQuantity = txtTotalOrderQuantity;
    this.txtVyingBrand = txtVyingBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every child field refers to a view inside this root, so displaying or attaching this one
    // view brings them all along.
    return rootView;
  }

  @NonNull
  public static ActivityLargeGrowerBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no parent to build layout params from for the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeGrowerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is asked for, so that inflate returns the
    // layout's own root rather than the parent; a given parent only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_large_grower_basic_info, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException here, so callers that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout whose subtree
   * holds every id below; findViewById searches only rootView and its descendants.
   */
  @NonNull
  public static ActivityLargeGrowerBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block gives all failures one shared exit: each break jumps past the return to
    // the throw at the end, and the return after the last lookup is the only normal way out. If
    // LayoutTerminal and back are found but book is not, id holds R.id.book at the break, and the
    // message names book.
    missingId: {
      id = R.id.LayoutTerminal;
      LinearLayout LayoutTerminal = rootView.findViewById(R.id.LayoutTerminal);
      if (LayoutTerminal == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnLatestChekcRecard;
      LinearLayout btnLatestChekcRecard = rootView.findViewById(R.id.btnLatestChekcRecard);
      if (btnLatestChekcRecard == null) {
        break missingId;
      }

      id = R.id.btnLatestVisitRecard;
      LinearLayout btnLatestVisitRecard = rootView.findViewById(R.id.btnLatestVisitRecard);
      if (btnLatestVisitRecard == null) {
        break missingId;
      }

      // Here the id is snake case while the field is btnMeetingRecord; the lookup uses the id's
      // spelling, not the field's.
      id = R.id.btn_meeting_record;
      LinearLayout btnMeetingRecord = rootView.findViewById(R.id.btn_meeting_record);
      if (btnMeetingRecord == null) {
        break missingId;
      }

      id = R.id.btnSalesVolume;
      LinearLayout btnSalesVolume = rootView.findViewById(R.id.btnSalesVolume);
      if (btnSalesVolume == null) {
        break missingId;
      }

      id = R.id.btnYearSale;
      LinearLayout btnYearSale = rootView.findViewById(R.id.btnYearSale);
      if (btnYearSale == null) {
        break missingId;
      }

      id = R.id.item_phone;
      LinearLayout itemPhone = rootView.findViewById(R.id.item_phone);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_other_brand;
      TextView tvOtherBrand = rootView.findViewById(R.id.tv_other_brand);
      if (tvOtherBrand == null) {
        break missingId;
      }

      id = R.id.tv_other_grow;
      TextView tvOtherGrow = rootView.findViewById(R.id.tv_other_grow);
      if (tvOtherGrow == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = rootView.findViewById(R.id.tv_town);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = rootView.findViewById(R.id.tv_village);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = rootView.findViewById(R.id.txtBelongSalesman);
      if (txtBelongSalesman == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(R.id.txtBirthday);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDirector;
      TextView txtDirector = rootView.findViewById(R.id.txtDirector);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(R.id.txtDistributor);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = rootView.findViewById(R.id.txtGender);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtGrowAcreage;
      TextView txtGrowAcreage = rootView.findViewById(R.id.txtGrowAcreage);
      if (txtGrowAcreage == null) {
        break missingId;
      }

      id = R.id.txtGrowType;
      TextView txtGrowType = rootView.findViewById(R.id.txtGrowType);
      if (txtGrowType == null) {
        break missingId;
      }

      id = R.id.txtLargeGrowerType;
      TextView txtLargeGrowerType = rootView.findViewById(R.id.txtLargeGrowerType);
      if (txtLargeGrowerType == null) {
        break missingId;
      }

      id = R.id.txtOrderRate;
      TextView txtOrderRate = rootView.findViewById(R.id.txtOrderRate);
      if (txtOrderRate == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTerminal;
      TextView txtTerminal = rootView.findViewById(R.id.txtTerminal);
      if (txtTerminal == null) {
        break missingId;
      }

      id = R.id.txtTotalDemand;
      TextView txtTotalDemand = rootView.findViewById(R.id.txtTotalDemand);
      if (txtTotalDemand == null) {
        break missingId;
      }

      id = R.id.txtTotalOrderQuantity;
      TextView txtTotalOrderQuantity = rootView.findViewById(R.id.txtTotalOrderQuantity);
      if (txtTotalOrderQuantity == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. A root of another type throws
      // ClassCastException at this cast, only after every lookup has already passed.
      return new ActivityLargeGrowerBasicInfoBinding((LinearLayout) rootView, LayoutTerminal, back,
          book, btnLatestChekcRecard, btnLatestVisitRecard, btnMeetingRecord, btnSalesVolume,
          btnYearSale, itemPhone, tvCity, tvOtherBrand, tvOtherGrow, tvTown, tvVillage,
          txtBelongSalesman, txtBirthday, txtContact, txtDirector, txtDistributor, txtGender,
          txtGrowAcreage, txtGrowType, txtLargeGrowerType, txtOrderRate, txtPhone, txtTerminal,
          txtTotalDemand, txtTotalOrderQuantity, txtVyingBrand);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, so the
    // exception shows a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
