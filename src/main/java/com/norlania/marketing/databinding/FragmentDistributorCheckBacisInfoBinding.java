/*
 * Inflates or wraps a layout whose root is a ScrollView and keeps typed references to twenty-six
 * views looked up by id inside it: eight clickable LinearLayout, ImageView or TextView items and
 * eighteen TextView fields. Either inflate overload produces the root view and passes it to bind,
 * which finds each view in a fixed order and calls the private constructor only when none is
 * missing. Callers then read the public fields and use getRoot as the content to show. If any id
 * is absent, bind throws with that id's resource name, and no binding object is returned.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class FragmentDistributorCheckBacisInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its static type is ScrollView because bind casts the
   * passed root to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnNavigate;

  /**
   * Several field names differ from their ids: this one is looked up as btn_qrcode, and the item
   * fields below as item_check, item_dealerCoverArea, item_phone, item_terminal_info and
   * item_visit.
   */
  @NonNull
  public final LinearLayout btnQrcode;

  @NonNull
  public final LinearLayout itemCheck;

  @NonNull
  public final LinearLayout itemDealerCoverArea;

  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final LinearLayout itemTerminalInfo;

  @NonNull
  public final LinearLayout itemVisit;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBrandCar;

  @NonNull
  public final TextView txtBrandPerson;

  @NonNull
  public final TextView txtContact;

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

  private FragmentDistributorCheckBacisInfoBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnLocation, @NonNull TextView btnNavigate,
      @NonNull LinearLayout btnQrcode, @NonNull LinearLayout itemCheck,
      @NonNull LinearLayout itemDealerCoverArea, @NonNull LinearLayout itemPhone,
      @NonNull LinearLayout itemTerminalInfo, @NonNull LinearLayout itemVisit,
      @NonNull TextView txtBirthday, @NonNull TextView txtBrandCar, @NonNull TextView txtBrandPerson,
      @NonNull TextView txtContact, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber, @NonNull TextView txtGrossSales,
      @NonNull TextView txtLocation, @NonNull TextView txtNumberOfSalesman,
      @NonNull TextView txtNumberOfTerminalPoint, @NonNull TextView txtOtherBrand,
      @NonNull TextView txtPhone, @NonNull TextView txtPlowland, @NonNull TextView txtSalesBrand,
      @NonNull TextView txtStoreContent, @NonNull TextView txtTerminalProtocol,
      @NonNull TextView txtVyingBrand, @NonNull TextView txtYearlySalary) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnNavigate = btnNavigate;
    this.btnQrcode = btnQrcode;
    this.itemCheck = itemCheck;
    this.itemDealerCoverArea = itemDealerCoverArea;
    this.itemPhone = itemPhone;
    this.itemTerminalInfo = itemTerminalInfo;
    this.itemVisit = itemVisit;
    this.txtBirthday = txtBirthday;
    this.txtBrandCar = txtBrandCar;
    this.txtBrandPerson = txtBrandPerson;
    this.txtContact = txtContact;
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

  /**
   * Returns the ScrollView that bind received, which is the outermost view of the layout when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container; the
   * caller adds it where it belongs.
   */
  @NonNull
  public static FragmentDistributorCheckBacisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since parent.addView is called without a
   * null check.
   */
  @NonNull
  public static FragmentDistributorCheckBacisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets parent so it can build the root's layout params for that container, but
    // attachToRoot is false so the returned view is the ScrollView root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_distributor_check_bacis_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after the optional addView, a missing id throws while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ScrollView, since the constructor call casts
   * it, and NullPointerException naming the first id that findViewById cannot find under rootView.
   */
  @NonNull
  public static FragmentDistributorCheckBacisInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that failed. If
    // btnLocation and btnNavigate are found but btn_qrcode is not, the break leaves id as
    // R.id.btn_qrcode and the remaining twenty-three lookups are skipped.
    missingId: {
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

      // The id uses underscores while the field is btnQrcode, so an error for this view reports
      // btn_qrcode, not the field name.
      id = R.id.btn_qrcode;
      LinearLayout btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.item_check;
      LinearLayout itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_dealerCoverArea;
      LinearLayout itemDealerCoverArea = rootView.findViewById(id);
      if (itemDealerCoverArea == null) {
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

      id = R.id.item_visit;
      LinearLayout itemVisit = rootView.findViewById(id);
      if (itemVisit == null) {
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

      // The last lookup; once it returns non-null, all twenty-six views are known to exist and
      // execution falls through to the constructor call.
      id = R.id.txtYearlySalary;
      TextView txtYearlySalary = rootView.findViewById(id);
      if (txtYearlySalary == null) {
        break missingId;
      }

      // Returning from inside the labeled block means the code after it runs only when a break was
      // taken.
      return new FragmentDistributorCheckBacisInfoBinding((ScrollView) rootView, btnLocation,
          btnNavigate, btnQrcode, itemCheck, itemDealerCoverArea, itemPhone, itemTerminalInfo,
          itemVisit, txtBirthday, txtBrandCar, txtBrandPerson, txtContact, txtDistributorName,
          txtDistributorNumber, txtGrossSales, txtLocation, txtNumberOfSalesman,
          txtNumberOfTerminalPoint, txtOtherBrand, txtPhone, txtPlowland, txtSalesBrand,
          txtStoreContent, txtTerminalProtocol, txtVyingBrand, txtYearlySalary);
    }
    // getResourceName resolves the id through rootView's resources into its full
    // package:type/entry name, so the message names the layout id, such as item_check, rather than
    // the Java field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
