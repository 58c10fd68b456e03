/*
 * Binds the views of the activity_add_address_other layout to typed final fields. That layout has
 * a LinearLayout root and includes province, city and town LinearLayouts, each paired with a text
 * view, plus consignee, phone and delivery-address EditTexts, a transport-type text view, a title
 * and a submit text view. Either inflate overload ends in bind, which looks up all thirteen child
 * views in order and throws on the first one that is absent. An instance therefore exists only
 * with every field set, and getRoot returns the outer LinearLayout.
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

/**新增地址 - 其他*/
public final class ActivityAddAddressOtherBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as LinearLayout, like btnProvince and btnTown, so only LinearLayout and View methods
   * apply to it, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnProvince;

  /**
   * A TextView rather than a button widget, matching the type looked up for R.id.btnSubmit in
   * bind.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTown;

  @NonNull
  public final EditText editConsignee;

  @NonNull
  public final EditText editDeliveryAddress;

  @NonNull
  public final EditText editPhone;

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
   * Only stores the views it is handed; bind has already checked that each one exists.
   */
  private ActivityAddAddressOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnCity, @NonNull LinearLayout btnProvince, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnTown, @NonNull EditText editConsignee,
      @NonNull EditText editDeliveryAddress, @NonNull EditText editPhone, @NonNull TextView title,
      @NonNull TextView txtCity, @NonNull TextView txtProvince, @NonNull TextView txtTown,
      @NonNull TextView txtTransportType) {
    this.rootView = rootView;
    this.back = back;
    this.btnCity = btnCity;
    this.btnProvince = btnProvince;
    this.btnSubmit = btnSubmit;
    this.btnTown = btnTown;
    this.editConsignee = editConsignee;
    this.editDeliveryAddress = editDeliveryAddress;
    this.editPhone = editPhone;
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
  public static ActivityAddAddressOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_address_other, parent, false);
    // Attaching happens here instead, and it needs a non-null parent or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the view that was
    // not found. For example, if editPhone is missing, the seven lookups before it succeed, id
    // stays at R.id.editPhone, and the exception names that id.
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

      // Reached only after all thirteen views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAddAddressOtherBinding((LinearLayout) rootView, back, btnCity, btnProvince,
          btnSubmit, btnTown, editConsignee, editDeliveryAddress, editPhone, title, txtCity,
          txtProvince, txtTown, txtTransportType);
    }
    // Converts the numeric id to its resource name, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
