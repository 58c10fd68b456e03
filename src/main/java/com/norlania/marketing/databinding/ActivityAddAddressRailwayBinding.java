/*
 * Binds the views of the activity_add_address_railway layout to typed final fields, with a
 * LinearLayout as the root. The layout has the same back, province, city, town, consignee, phone,
 * delivery-address, title, transport-type and submit views as the other-address binding. It adds
 * EditTexts for bureau, platform, postcode, receipt delivery address and receipt recipients.
 * Either inflate overload ends in bind, which resolves all eighteen child views in a fixed order
 * and throws on the first one missing. An instance thus holds every view, and getRoot returns the
 * outer LinearLayout.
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

/**新增地址 - 铁路*/
public final class ActivityAddAddressRailwayBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * btnCity, btnProvince and btnTown are LinearLayouts, so code using them is limited to
   * LinearLayout and View methods.
   */
  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnProvince;

  /**
   * Looked up as a TextView, so any layout change to this view's type must stay a TextView or
   * bind's assignment fails.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTown;

  @NonNull
  public final EditText editBureau;

  @NonNull
  public final EditText editConsignee;

  @NonNull
  public final EditText editDeliveryAddress;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPlatform;

  @NonNull
  public final EditText editPostcode;

  @NonNull
  public final EditText editReceiptDeliveryAddress;

  @NonNull
  public final EditText editReceiptRecipients;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final TextView txtTransportType;

  /**
   * Private and only stores its arguments; all eighteen views have already been found non-null by
   * bind.
   */
  private ActivityAddAddressRailwayBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnCity, @NonNull LinearLayout btnProvince, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnTown, @NonNull EditText editBureau, @NonNull EditText editConsignee,
      @NonNull EditText editDeliveryAddress, @NonNull EditText editPhone,
      @NonNull EditText editPlatform, @NonNull EditText editPostcode,
      @NonNull EditText editReceiptDeliveryAddress, @NonNull EditText editReceiptRecipients,
      @NonNull TextView title, @NonNull TextView txtCity, @NonNull TextView txtProvince,
      @NonNull TextView txtTown, @NonNull TextView txtTransportType) {
    this.rootView = rootView;
    this.back = back;
    this.btnCity = btnCity;
    this.btnProvince = btnProvince;
    this.btnSubmit = btnSubmit;
    this.btnTown = btnTown;
    this.editBureau = editBureau;
    this.editConsignee = editConsignee;
    this.editDeliveryAddress = editDeliveryAddress;
    this.editPhone = editPhone;
    this.editPlatform = editPlatform;
    this.editPostcode = editPostcode;
    this.editReceiptDeliveryAddress = editReceiptDeliveryAddress;
    this.editReceiptRecipients = editReceiptRecipients;
    this.title = title;
    this.txtCity = txtCity;
    this.txtProvince = txtProvince;
    this.txtTown = txtTown;
    this.txtTransportType = txtTransportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressRailwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressRailwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout root itself rather than the parent.
    // The parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_add_address_railway, parent, false);
    // Attaches by hand after inflating; true with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressRailwayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the first absent view. For
    // example, if editPostcode is missing, the ten lookups before it succeed, id stays at
    // R.id.editPostcode, and the exception names that id.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.editBureau;
      EditText editBureau = rootView.findViewById(id);
      if (editBureau == null) {
        break missingId;
      }

      id = R.id.editConsignee;
      EditText editConsignee = rootView.findViewById(id);
      if (editConsignee == null) {
        break missingId;
      }

      id = R.id.editDeliveryAddress;
      EditText editDeliveryAddress = rootView.findViewById(id);
      if (editDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPlatform;
      EditText editPlatform = rootView.findViewById(id);
      if (editPlatform == null) {
        break missingId;
      }

      id = R.id.editPostcode;
      EditText editPostcode = rootView.findViewById(id);
      if (editPostcode == null) {
        break missingId;
      }

      id = R.id.editReceiptDeliveryAddress;
      EditText editReceiptDeliveryAddress = rootView.findViewById(id);
      if (editReceiptDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.editReceiptRecipients;
      EditText editReceiptRecipients = rootView.findViewById(id);
      if (editReceiptRecipients == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(id);
      if (txtTown == null) {
        break missingId;
      }

      id = R.id.txtTransportType;
      TextView txtTransportType = rootView.findViewById(id);
      if (txtTransportType == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAddAddressRailwayBinding((LinearLayout) rootView, back, btnCity,
          btnProvince, btnSubmit, btnTown, editBureau, editConsignee, editDeliveryAddress,
          editPhone, editPlatform, editPostcode, editReceiptDeliveryAddress, editReceiptRecipients,
          title, txtCity, txtProvince, txtTown, txtTransportType);
    }
    // Maps the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
