/*
 * Holds direct references to the child views of the fragment_distributor_visit_basic_info layout,
 * so callers can reach them without repeated lookups. Callers get an instance in one of two ways.
 * They can call either inflate overload, which inflates that layout and passes the root to bind,
 * or they can call bind on a view that is already inflated. bind looks up every child id in a
 * fixed order and throws on the first one that is absent, so any instance that gets built holds
 * only non-null views, each wrapped around a root that must be a LinearLayout.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class FragmentDistributorVisitBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the private constructor. It is the same object
   * findViewById returned from the root's hierarchy, so listeners or text set here act on the
   * displayed view.
   */
  @NonNull
  public final LinearLayout btnCalendar;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnQrcode;

  @NonNull
  public final LinearLayout choseBrand;

  @NonNull
  public final EditText editBrandCar;

  @NonNull
  public final EditText editBrandPerson;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editGrossSales;

  @NonNull
  public final EditText editNumberOfSalesman;

  @NonNull
  public final EditText editNumberOfTerminalPoint;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPlowland;

  @NonNull
  public final EditText editStoreContent;

  @NonNull
  public final EditText editYearlySalary;

  @NonNull
  public final EditText eidtOtherBrand;

  @NonNull
  public final LinearLayout itemCheck;

  @NonNull
  public final LinearLayout itemDealerCoverArea;

  @NonNull
  public final LinearLayout itemTerminalInfo;

  @NonNull
  public final LinearLayout itemVisit;

  @NonNull
  public final MyRadioButton radioHasNotTerminalProtocol;

  @NonNull
  public final MyRadioButton radioHasTerminalProtocol;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtUpdateLocation;

  @NonNull
  public final TextView txtVyingBrand;

  private FragmentDistributorVisitBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCalendar, @NonNull TextView btnNavigate, @NonNull TextView btnNext,
      @NonNull LinearLayout btnQrcode, @NonNull LinearLayout choseBrand,
      @NonNull EditText editBrandCar, @NonNull EditText editBrandPerson,
      @NonNull EditText editContact, @NonNull EditText editGrossSales,
      @NonNull EditText editNumberOfSalesman, @NonNull EditText editNumberOfTerminalPoint,
      @NonNull EditText editPhone, @NonNull EditText editPlowland, @NonNull EditText editStoreContent,
      @NonNull EditText editYearlySalary, @NonNull EditText eidtOtherBrand,
      @NonNull LinearLayout itemCheck, @NonNull LinearLayout itemDealerCoverArea,
      @NonNull LinearLayout itemTerminalInfo, @NonNull LinearLayout itemVisit,
      @NonNull MyRadioButton radioHasNotTerminalProtocol,
      @NonNull MyRadioButton radioHasTerminalProtocol, @NonNull RadioGroup radiogroup,
      @NonNull TextView txtBirthday, @NonNull TextView txtBrand,
      @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber,
      @NonNull TextView txtLocation, @NonNull TextView txtUpdateLocation,
      @NonNull TextView txtVyingBrand) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnNavigate = btnNavigate;
    this.btnNext = btnNext;
    this.btnQrcode = btnQrcode;
    this.choseBrand = choseBrand;
    this.editBrandCar = editBrandCar;
    this.editBrandPerson = editBrandPerson;
    this.editContact = editContact;
    this.editGrossSales = editGrossSales;
    this.editNumberOfSalesman = editNumberOfSalesman;
    this.editNumberOfTerminalPoint = editNumberOfTerminalPoint;
    this.editPhone = editPhone;
    this.editPlowland = editPlowland;
    this.editStoreContent = editStoreContent;
    this.editYearlySalary = editYearlySalary;
    this.eidtOtherBrand = eidtOtherBrand;
    this.itemCheck = itemCheck;
    this.itemDealerCoverArea = itemDealerCoverArea;
    this.itemTerminalInfo = itemTerminalInfo;
    this.itemVisit = itemVisit;
    this.radioHasNotTerminalProtocol = radioHasNotTerminalProtocol;
    this.radioHasTerminalProtocol = radioHasTerminalProtocol;
    this.radiogroup = radiogroup;
    this.txtBirthday = txtBirthday;
    this.txtBrand = txtBrand;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtLocation = txtLocation;
    this.txtUpdateLocation = txtUpdateLocation;
    this.txtVyingBrand = txtVyingBrand;
  }

  /**
   * Returns the root typed as LinearLayout, which is allowed as a covariant override of
   * ViewBinding's View-returning method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributorVisitBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the layout is inflated without parent layout params, and the
    // addView branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributorVisitBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, inflate would return the parent instead of
    // the layout root, and bind would then search from, and cast, the parent. A non-null parent
    // still supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_distributor_visit_basic_info, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on any view already inflated from this layout. All lookups run before the cast to
   * LinearLayout, so a root of another type passes every lookup and then fails with
   * ClassCastException when the binding is built.
   */
  @NonNull
  public static FragmentDistributorVisitBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure. A break skips the return and falls
    // through to the throw, so the block ends normally only by returning a binding.
    missingId: {
      id = R.id.btnCalendar;
      LinearLayout btnCalendar = rootView.findViewById(R.id.btnCalendar);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(R.id.btnNavigate);
      if (btnNavigate == null) {
        break missingId;
      }

      // Lookups stop at the first absent view. If btnNext is missing, id already holds
      // R.id.btnNext, the break fires, the error names btnNext, and btn_qrcode and the views after
      // it are never searched.
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      // The resource id is snake_case (btn_qrcode) while the field is btnQrcode, so searching the
      // layout XML by field name won't find it. The same applies to chose_brand, item_check,
      // item_dealerCoverArea, item_terminal_info and item_visit.
      id = R.id.btn_qrcode;
      LinearLayout btnQrcode = rootView.findViewById(R.id.btn_qrcode);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.chose_brand;
      LinearLayout choseBrand = rootView.findViewById(R.id.chose_brand);
      if (choseBrand == null) {
        break missingId;
      }

      id = R.id.editBrandCar;
      EditText editBrandCar = rootView.findViewById(R.id.editBrandCar);
      if (editBrandCar == null) {
        break missingId;
      }

      id = R.id.editBrandPerson;
      EditText editBrandPerson = rootView.findViewById(R.id.editBrandPerson);
      if (editBrandPerson == null) {
        break missingId;
      }

      id = R.id.editContact;
      EditText editContact = rootView.findViewById(R.id.editContact);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editGrossSales;
      EditText editGrossSales = rootView.findViewById(R.id.editGrossSales);
      if (editGrossSales == null) {
        break missingId;
      }

      id = R.id.editNumberOfSalesman;
      EditText editNumberOfSalesman = rootView.findViewById(R.id.editNumberOfSalesman);
      if (editNumberOfSalesman == null) {
        break missingId;
      }

      id = R.id.editNumberOfTerminalPoint;
      EditText editNumberOfTerminalPoint = rootView.findViewById(R.id.editNumberOfTerminalPoint);
      if (editNumberOfTerminalPoint == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPlowland;
      EditText editPlowland = rootView.findViewById(R.id.editPlowland);
      if (editPlowland == null) {
        break missingId;
      }

      id = R.id.editStoreContent;
      EditText editStoreContent = rootView.findViewById(R.id.editStoreContent);
      if (editStoreContent == null) {
        break missingId;
      }

      id = R.id.editYearlySalary;
      EditText editYearlySalary = rootView.findViewById(R.id.editYearlySalary);
      if (editYearlySalary == null) {
        break missingId;
      }

      id = R.id.eidtOtherBrand;
      EditText eidtOtherBrand = rootView.findViewById(R.id.eidtOtherBrand);
      if (eidtOtherBrand == null) {
        break missingId;
      }

      id = R.id.item_check;
      LinearLayout itemCheck = rootView.findViewById(R.id.item_check);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_dealerCoverArea;
      LinearLayout itemDealerCoverArea = rootView.findViewById(R.id.item_dealerCoverArea);
      if (itemDealerCoverArea == null) {
        break missingId;
      }

      id = R.id.item_terminal_info;
      LinearLayout itemTerminalInfo = rootView.findViewById(R.id.item_terminal_info);
      if (itemTerminalInfo == null) {
        break missingId;
      }

      id = R.id.item_visit;
      LinearLayout itemVisit = rootView.findViewById(R.id.item_visit);
      if (itemVisit == null) {
        break missingId;
      }

      // The two radio buttons and radiogroup are each required here, so removing or renaming any
      // of them in the layout breaks bind at runtime, not at compile time.
      id = R.id.radioHasNotTerminalProtocol;
      MyRadioButton radioHasNotTerminalProtocol = rootView.findViewById(R.id.radioHasNotTerminalProtocol);
      if (radioHasNotTerminalProtocol == null) {
        break missingId;
      }

      id = R.id.radioHasTerminalProtocol;
      MyRadioButton radioHasTerminalProtocol = rootView.findViewById(R.id.radioHasTerminalProtocol);
      if (radioHasTerminalProtocol == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(R.id.radiogroup);
      if (radiogroup == null) {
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

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(R.id.txtDistributorNumber);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocation;
      TextView txtUpdateLocation = rootView.findViewById(R.id.txtUpdateLocation);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument is safe to pass as
      // @NonNull.
      return new FragmentDistributorVisitBasicInfoBinding((LinearLayout) rootView, btnCalendar,
          btnNavigate, btnNext, btnQrcode, choseBrand, editBrandCar, editBrandPerson, editContact,
          editGrossSales, editNumberOfSalesman, editNumberOfTerminalPoint, editPhone, editPlowland,
          editStoreContent, editYearlySalary, eidtOtherBrand, itemCheck, itemDealerCoverArea,
          itemTerminalInfo, itemVisit, radioHasNotTerminalProtocol, radioHasTerminalProtocol,
          radiogroup, txtBirthday, txtBrand, txtDistributorName, txtDistributorNumber, txtLocation,
          txtUpdateLocation, txtVyingBrand);
    }
    // getResourceName gives the full "package:type/entry" form of the id recorded before the
    // failed lookup. The local name missingId does not clash with the label of the same name,
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
