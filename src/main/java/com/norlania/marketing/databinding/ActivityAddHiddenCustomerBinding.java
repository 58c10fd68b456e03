/*
 * Binds the add-hidden-customer layout, whose root is a LinearLayout, to typed final references
 * for 29 child widgets, so callers reach each view through a field rather than repeated lookups.
 * Both inflate overloads end in bind, and a caller holding an already inflated root can call bind
 * directly. bind looks up every required id under the root in a fixed order. It then either builds
 * the object through the private constructor or throws, naming the first id it could not find. A
 * built object holds nothing but these view references, and getRoot hands back the same root each
 * time.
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
 * Instances exist only through bind, so every public field is non-null from construction on and
 * cannot be reassigned; callers may use them without null checks.
 */
public final class ActivityAddHiddenCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final LinearLayout btnBelongRegion;

  @NonNull
  public final LinearLayout btnBelongSalesman;

  @NonNull
  public final LinearLayout btnBelongTown;

  @NonNull
  public final LinearLayout btnBelongVillage;

  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final LinearLayout btnGrowType;

  @NonNull
  public final LinearLayout btnSalesman;

  @NonNull
  public final LinearLayout btnSelectHiddenCustomerType;

  /**
   * Bound as a TextView despite its prefix, so the layout widget under this id must be a TextView
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final LinearLayout btnVyingBrand;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editOtherBrand;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtBelongRegion;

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

  /**
   * Bound as an EditText despite its prefix, so the text is user-editable and the layout must
   * declare an EditText or subclass under this id.
   */
  @NonNull
  public final EditText txtLastYearSalesVolume;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtVyingBrand;

  /**
   * Private so that bind is the only path to an instance, which guarantees every argument has
   * already passed its null check.
   */
  private ActivityAddHiddenCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull LinearLayout btnBelongRegion,
      @NonNull LinearLayout btnBelongSalesman, @NonNull LinearLayout btnBelongTown,
      @NonNull LinearLayout btnBelongVillage, @NonNull LinearLayout btnCalendar,
      @NonNull LinearLayout btnDistributor, @NonNull LinearLayout btnGrowType,
      @NonNull LinearLayout btnSalesman, @NonNull LinearLayout btnSelectHiddenCustomerType,
      @NonNull TextView btnUpdateLocation, @NonNull LinearLayout btnVyingBrand,
      @NonNull EditText editContact, @NonNull EditText editOtherBrand, @NonNull EditText editPhone,
      @NonNull TextView submit, @NonNull TextView txtBelongRegion,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtBelongTown,
      @NonNull TextView txtBelongVillage, @NonNull TextView txtBirthday,
      @NonNull TextView txtDistributor, @NonNull TextView txtGrowType,
      @NonNull TextView txtHiddenCustomerTypeName, @NonNull EditText txtLastYearSalesVolume,
      @NonNull TextView txtLocation, @NonNull TextView txtSalesman, @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnBelongRegion = btnBelongRegion;
    this.btnBelongSalesman = btnBelongSalesman;
    this.btnBelongTown = btnBelongTown;
    this.btnBelongVillage = btnBelongVillage;
    this.btnCalendar = btnCalendar;
    this.btnDistributor = btnDistributor;
    this.btnGrowType = btnGrowType;
    this.btnSalesman = btnSalesman;
    this.btnSelectHiddenCustomerType = btnSelectHiddenCustomerType;
    this.btnUpdateLocation = btnUpdateLocation;
    this.btnVyingBrand = btnVyingBrand;
    this.editContact = editContact;
    this.editOtherBrand = editOtherBrand;
    this.editPhone = editPhone;
    this.submit = submit;
    this.txtBelongRegion = txtBelongRegion;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtBelongTown = txtBelongTown;
    this.txtBelongVillage = txtBelongVillage;
    this.txtBirthday = txtBirthday;
    this.txtDistributor = txtDistributor;
    this.txtGrowType = txtGrowType;
    this.txtHiddenCustomerTypeName = txtHiddenCustomerTypeName;
    this.txtLastYearSalesVolume = txtLastYearSalesVolume;
    this.txtLocation = txtLocation;
    this.txtSalesman = txtSalesman;
    this.txtVyingBrand = txtVyingBrand;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout, typically what an activity passes
   * to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; suits activity
   * content rather than views placed inside an existing ViewGroup.
   */
  @NonNull
  public static ActivityAddHiddenCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the add below
   * dereferences it.
   */
  @NonNull
  public static ActivityAddHiddenCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always saying false lets the inflater build layout params for the root
    // from the parent's type without attaching it yet; attaching is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.activity_add_hidden_customer, parent, false);
    // Attaching here, before bind, means the returned binding's root is already a child of parent
    // when the caller receives it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout holding every listed id in its tree; findViewById also
   * matches the root itself. Lookups run in field order, so when several ids are absent, only the
   * first one checked is reported.
   */
  @NonNull
  public static ActivityAddHiddenCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is recorded before each lookup, so when the break leaves the block, id still holds
      // the view that was not found.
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

      id = R.id.btnBelongRegion;
      LinearLayout btnBelongRegion = rootView.findViewById(R.id.btnBelongRegion);
      if (btnBelongRegion == null) {
        break missingId;
      }

      id = R.id.btnBelongSalesman;
      LinearLayout btnBelongSalesman = rootView.findViewById(R.id.btnBelongSalesman);
      if (btnBelongSalesman == null) {
        break missingId;
      }

      id = R.id.btnBelongTown;
      LinearLayout btnBelongTown = rootView.findViewById(R.id.btnBelongTown);
      if (btnBelongTown == null) {
        break missingId;
      }

      id = R.id.btnBelongVillage;
      LinearLayout btnBelongVillage = rootView.findViewById(R.id.btnBelongVillage);
      if (btnBelongVillage == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      LinearLayout btnCalendar = rootView.findViewById(R.id.btnCalendar);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(R.id.btnDistributor);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btnGrowType;
      LinearLayout btnGrowType = rootView.findViewById(R.id.btnGrowType);
      if (btnGrowType == null) {
        break missingId;
      }

      id = R.id.btnSalesman;
      LinearLayout btnSalesman = rootView.findViewById(R.id.btnSalesman);
      if (btnSalesman == null) {
        break missingId;
      }

      id = R.id.btnSelectHiddenCustomerType;
      LinearLayout btnSelectHiddenCustomerType = rootView.findViewById(R.id.btnSelectHiddenCustomerType);
      if (btnSelectHiddenCustomerType == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      // The generic lookup casts to the declared local type at this assignment, so a widget of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      TextView btnUpdateLocation = rootView.findViewById(R.id.btnUpdateLocation);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.btnVyingBrand;
      LinearLayout btnVyingBrand = rootView.findViewById(R.id.btnVyingBrand);
      if (btnVyingBrand == null) {
        break missingId;
      }

      id = R.id.editContact;
      EditText editContact = rootView.findViewById(R.id.editContact);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editOtherBrand;
      EditText editOtherBrand = rootView.findViewById(R.id.editOtherBrand);
      if (editOtherBrand == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtBelongRegion;
      TextView txtBelongRegion = rootView.findViewById(R.id.txtBelongRegion);
      if (txtBelongRegion == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = rootView.findViewById(R.id.txtBelongSalesman);
      if (txtBelongSalesman == null) {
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

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(R.id.txtDistributor);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtGrowType;
      TextView txtGrowType = rootView.findViewById(R.id.txtGrowType);
      if (txtGrowType == null) {
        break missingId;
      }

      id = R.id.txtHiddenCustomerTypeName;
      TextView txtHiddenCustomerTypeName = rootView.findViewById(R.id.txtHiddenCustomerTypeName);
      if (txtHiddenCustomerTypeName == null) {
        break missingId;
      }

      id = R.id.txtLastYearSalesVolume;
      EditText txtLastYearSalesVolume = rootView.findViewById(R.id.txtLastYearSalesVolume);
      if (txtLastYearSalesVolume == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise, even when every child was found.
      return new ActivityAddHiddenCustomerBinding((LinearLayout) rootView, back, book,
          btnBelongRegion, btnBelongSalesman, btnBelongTown, btnBelongVillage, btnCalendar,
          btnDistributor, btnGrowType, btnSalesman, btnSelectHiddenCustomerType, btnUpdateLocation,
          btnVyingBrand, editContact, editOtherBrand, editPhone, submit, txtBelongRegion,
          txtBelongSalesman, txtBelongTown, txtBelongVillage, txtBirthday, txtDistributor,
          txtGrowType, txtHiddenCustomerTypeName, txtLastYearSalesVolume, txtLocation, txtSalesman,
          txtVyingBrand);
    }
    // Turns the numeric id into its full resource name so the message identifies the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, for example the message ends in the
    // resource name of back when back is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
