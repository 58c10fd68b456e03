/*
 * Holds typed references to the root LinearLayout and 34 child views of the
 * fragment_hiddencustomer_visit_basic_info layout, so callers reach its rows, inputs and labels
 * without doing their own id lookups. Either inflate overload inflates that layout, optionally
 * adds it to a parent, and passes the root to bind; bind can also be called on a view that is
 * already inflated. bind resolves every id in a fixed order and calls the private constructor only
 * once all of them were found; otherwise it throws a NullPointerException naming the first missing
 * id. Each field is final and set once, so a holder's references never change after binding.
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
 * Because every reference is set once, a holder stays tied to the one view tree it was bound to; a
 * new inflation needs a new instance from bind.
 */
public final class FragmentHiddencustomerVisitBasicInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, and typed as LinearLayout because bind casts its
   * argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn-prefixed fields are not one widget type: btnBelongSalesman is a LinearLayout,
   * btnChangeStatus and btnNavigate are TextViews, and btnLocation is an ImageView, so a click
   * handler is attached to whichever type the field declares.
   */
  @NonNull
  public final LinearLayout btnBelongSalesman;

  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final TextView btnChangeStatus;

  @NonNull
  public final LinearLayout btnGrowType;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final LinearLayout btnRecentCheck;

  @NonNull
  public final LinearLayout btnRecentVisit;

  @NonNull
  public final LinearLayout btnSelectHiddenCustomerType;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editLastYearSalesVolume;

  @NonNull
  public final EditText editOtherBrand;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout itemBrand;

  @NonNull
  public final LinearLayout itemCountry;

  @NonNull
  public final LinearLayout itemDistributor;

  @NonNull
  public final LinearLayout itemTown;

  @NonNull
  public final LinearLayout itemVillage;

  @NonNull
  public final LinearLayout itemYewuzhuren;

  @NonNull
  public final ImageView jinxiaoshang;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtBelongCounty;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtBelongTown;

  @NonNull
  public final TextView txtBelongVillage;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtGrowType;

  @NonNull
  public final TextView txtHiddenCustomerTypeName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtUpdateLocation;

  @NonNull
  public final TextView txtVillageCoverState;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Private, so bind is the only way to get an instance. Many neighbouring parameters share a
   * type, such as btnRecentCheck and btnRecentVisit, which are both LinearLayout, so reordering
   * the arguments in bind's call would still compile but wire views to the wrong fields.
   */
  private FragmentHiddencustomerVisitBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBelongSalesman, @NonNull LinearLayout btnCalendar,
      @NonNull TextView btnChangeStatus, @NonNull LinearLayout btnGrowType,
      @NonNull ImageView btnLocation, @NonNull TextView btnNavigate,
      @NonNull LinearLayout btnRecentCheck, @NonNull LinearLayout btnRecentVisit,
      @NonNull LinearLayout btnSelectHiddenCustomerType, @NonNull EditText editContact,
      @NonNull EditText editLastYearSalesVolume, @NonNull EditText editOtherBrand,
      @NonNull EditText editPhone, @NonNull LinearLayout itemBrand,
      @NonNull LinearLayout itemCountry, @NonNull LinearLayout itemDistributor,
      @NonNull LinearLayout itemTown, @NonNull LinearLayout itemVillage,
      @NonNull LinearLayout itemYewuzhuren, @NonNull ImageView jinxiaoshang,
      @NonNull TextView submit, @NonNull TextView txtBelongCounty,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongTown,
      @NonNull TextView txtBelongVillage, @NonNull TextView txtBirthday,
      @NonNull TextView txtDistributor, @NonNull TextView txtGrowType,
      @NonNull TextView txtHiddenCustomerTypeName, @NonNull TextView txtLocation,
      @NonNull TextView txtSalesman, @NonNull TextView txtUpdateLocation,
      @NonNull TextView txtVillageCoverState, @NonNull TextView txtVyingBrand) {
    // There are no null checks here because bind has already rejected every missing view before
    // calling; that is what makes the @NonNull annotations hold.
    this.rootView = rootView;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnCalendar = btnCalendar;
    this.btnChangeStatus = btnChangeStatus;
    this.btnGrowType = btnGrowType;
    this.btnLocation = btnLocation;
    this.btnNavigate = btnNavigate;
    this.btnRecentCheck = btnRecentCheck;
    this.btnRecentVisit = btnRecentVisit;
    this.btnSelectHiddenCustomerType = btnSelectHiddenCustomerType;
    this.editContact = editContact;
    this.editLastYearSalesVolume = editLastYearSalesVolume;
    this.editOtherBrand = editOtherBrand;
    this.editPhone = editPhone;
    this.itemBrand = itemBrand;
    this.itemCountry = itemCountry;
    this.itemDistributor = itemDistributor;
    this.itemTown = itemTown;
    this.itemVillage = itemVillage;
    this.itemYewuzhuren = itemYewuzhuren;
    this.jinxiaoshang = jinxiaoshang;
    this.submit = submit;
    this.txtBelongCounty = txtBelongCounty;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBirthday = txtBirthday;
    this.txtDistributor = txtDistributor;
    this.txtGrowType = txtGrowType;
    this.txtHiddenCustomerTypeName = txtHiddenCustomerTypeName;
    this.txtLocation = txtLocation;
    this.txtSalesman = txtSalesman;
    this.txtUpdateLocation = txtUpdateLocation;
    this.txtVillageCoverState = txtVillageCoverState;
    this.txtVyingBrand = txtVyingBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout, so callers that need a
    // ViewGroup can use it without casting.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated with no parent to build its
   * LayoutParams from, and it is left detached.
   */
  @NonNull
  public static FragmentHiddencustomerVisitBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddencustomerVisitBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so LayoutInflater can build the root's LayoutParams for it, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_hiddencustomer_visit_basic_info, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing, the exception is
      // thrown after the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddencustomerVisitBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break leaves this labelled block with id still holding the lookup that failed, and the
    // code after the block turns that id into a name. The only way out without an exception is the
    // return at the block's end.
    missingId: {
      // The lookup order decides what is reported: if both btnCalendar and txtBirthday are absent,
      // the btnCalendar check breaks out first, so only btnCalendar is named.
      id = R.id.btnBelongSalesman;
      // findViewById searches rootView itself and all of its descendants, so a matching id
      // anywhere in the tree satisfies the check.
      LinearLayout btnBelongSalesman = rootView.findViewById(id);
      if (btnBelongSalesman == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      LinearLayout btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      // The resource id is btn_change_status while the field is btnChangeStatus, so renaming the
      // id in the layout means changing this constant, not the field.
      id = R.id.btn_change_status;
      TextView btnChangeStatus = rootView.findViewById(id);
      if (btnChangeStatus == null) {
        break missingId;
      }

      id = R.id.btnGrowType;
      LinearLayout btnGrowType = rootView.findViewById(id);
      if (btnGrowType == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      // findViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another class with this id throws ClassCastException instead of reaching the missing-view
      // message.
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
      LinearLayout btnRecentCheck = rootView.findViewById(id);
      if (btnRecentCheck == null) {
        break missingId;
      }

      id = R.id.btn_recent_visit;
      LinearLayout btnRecentVisit = rootView.findViewById(id);
      if (btnRecentVisit == null) {
        break missingId;
      }

      id = R.id.btnSelectHiddenCustomerType;
      LinearLayout btnSelectHiddenCustomerType = rootView.findViewById(id);
      if (btnSelectHiddenCustomerType == null) {
        break missingId;
      }

      id = R.id.editContact;
      EditText editContact = rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editLastYearSalesVolume;
      EditText editLastYearSalesVolume = rootView.findViewById(id);
      if (editLastYearSalesVolume == null) {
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

      id = R.id.item_brand;
      LinearLayout itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_country;
      LinearLayout itemCountry = rootView.findViewById(id);
      if (itemCountry == null) {
        break missingId;
      }

      id = R.id.item_distributor;
      LinearLayout itemDistributor = rootView.findViewById(id);
      if (itemDistributor == null) {
        break missingId;
      }

      id = R.id.item_town;
      LinearLayout itemTown = rootView.findViewById(id);
      if (itemTown == null) {
        break missingId;
      }

      id = R.id.item_village;
      LinearLayout itemVillage = rootView.findViewById(id);
      if (itemVillage == null) {
        break missingId;
      }

      id = R.id.item_yewuzhuren;
      LinearLayout itemYewuzhuren = rootView.findViewById(id);
      if (itemYewuzhuren == null) {
        break missingId;
      }

      id = R.id.jinxiaoshang;
      ImageView jinxiaoshang = rootView.findViewById(id);
      if (jinxiaoshang == null) {
        break missingId;
      }

      // submit is declared as a TextView, so it is looked up and stored as that type rather than
      // as a button.
      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtBelongCounty;
      TextView txtBelongCounty = rootView.findViewById(id);
      if (txtBelongCounty == null) {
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

      id = R.id.txtBelongVillage;
      TextView txtBelongVillage = rootView.findViewById(id);
      if (txtBelongVillage == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtGrowType;
      TextView txtGrowType = rootView.findViewById(id);
      if (txtGrowType == null) {
        break missingId;
      }

      id = R.id.txtHiddenCustomerTypeName;
      TextView txtHiddenCustomerTypeName = rootView.findViewById(id);
      if (txtHiddenCustomerTypeName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocation;
      TextView txtUpdateLocation = rootView.findViewById(id);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      id = R.id.txtVillageCoverState;
      TextView txtVillageCoverState = rootView.findViewById(id);
      if (txtVillageCoverState == null) {
        break missingId;
      }

      // This is the last of the 34 checks; reaching the return below means every field gets a
      // non-null view.
      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(id);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise a ClassCastException
      // is thrown after all the lookups have already passed.
      return new FragmentHiddencustomerVisitBasicInfoBinding((LinearLayout) rootView,
          btnBelongSalesman, btnCalendar, btnChangeStatus, btnGrowType, btnLocation, btnNavigate,
          btnRecentCheck, btnRecentVisit, btnSelectHiddenCustomerType, editContact,
          editLastYearSalesVolume, editOtherBrand, editPhone, itemBrand, itemCountry,
          itemDistributor, itemTown, itemVillage, itemYewuzhuren, jinxiaoshang, submit,
          txtBelongCounty, txtBelongSalesman, txtBelongTown, txtBelongVillage, txtBirthday,
          txtDistributor, txtGrowType, txtHiddenCustomerTypeName, txtLocation, txtSalesman,
          txtUpdateLocation, txtVillageCoverState, txtVyingBrand);
    }
    // getResourceName returns the package:type/entry form, so a missing btnCalendar appears in the
    // message as a name ending in :id/btnCalendar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
