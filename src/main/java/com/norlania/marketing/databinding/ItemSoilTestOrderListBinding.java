/*
 * Wraps the views of the item_soil_test_order_list layout so callers reach each child through a
 * typed final field instead of repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up all sixteen children by id in field order, and builds an
 * instance only when every one is present; if one is absent, it throws and names the first missing
 * id. All fields are set once in the private constructor, so one instance stays tied to the single
 * view tree it was bound to.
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

public final class ItemSoilTestOrderListBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to LinearLayout, so a layout whose top element
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under btn_delete; the three image-button fields use underscore ids, while every
   * other field here uses its own name as the id.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnModify;

  /**
   * Containers rather than text, so the layout must declare them as LinearLayout or the typed
   * assignment in bind fails at run time.
   */
  @NonNull
  public final LinearLayout layoutMailPerson;

  @NonNull
  public final LinearLayout layoutMailPhone;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReciver;

  @NonNull
  public final TextView txtReciverPhone;

  @NonNull
  public final TextView txtSalesman;

  private ItemSoilTestOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnInfo, @NonNull ImageView btnModify,
      @NonNull LinearLayout layoutMailPerson, @NonNull LinearLayout layoutMailPhone,
      @NonNull TextView txtContact, @NonNull TextView txtDistributor, @NonNull TextView txtMoney,
      @NonNull TextView txtOrderDate, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtPayer, @NonNull TextView txtPhone,
      @NonNull TextView txtReciver, @NonNull TextView txtReciverPhone,
      @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnModify = btnModify;
    this.layoutMailPerson = layoutMailPerson;
    this.layoutMailPhone = layoutMailPhone;
    this.txtContact = txtContact;
    this.txtDistributor = txtDistributor;
    this.txtMoney = txtMoney;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPayer = txtPayer;
    this.txtPhone = txtPhone;
    this.txtReciver = txtReciver;
    this.txtReciverPhone = txtReciverPhone;
    this.txtSalesman = txtSalesman;
  }

  /**
   * Returns the view that bind was given, typed as LinearLayout to narrow the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have no container to be
   * resolved against and nothing is attached.
   */
  @NonNull
  public static ItemSoilTestOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ItemSoilTestOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent type, while the add is left to the next step so it happens at most once.
    View root = inflater.inflate(R.layout.item_soil_test_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If txtPayer and txtSalesman were both absent, every lookup up to txtOrderStatus would succeed,
   * the txtPayer lookup would return null, and the exception would name only txtPayer's id, since
   * no later lookup runs.
   */
  @NonNull
  public static ItemSoilTestOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that returned
    // null, and the code after the block reads it from there.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      ImageView btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.layoutMailPerson;
      LinearLayout layoutMailPerson = rootView.findViewById(id);
      if (layoutMailPerson == null) {
        break missingId;
      }

      id = R.id.layoutMailPhone;
      LinearLayout layoutMailPhone = rootView.findViewById(id);
      if (layoutMailPhone == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = rootView.findViewById(id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = rootView.findViewById(id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = rootView.findViewById(id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(id);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReciver;
      TextView txtReciver = rootView.findViewById(id);
      if (txtReciver == null) {
        break missingId;
      }

      id = R.id.txtReciverPhone;
      TextView txtReciverPhone = rootView.findViewById(id);
      if (txtReciverPhone == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root's type is checked only
      // by this cast.
      return new ItemSoilTestOrderListBinding((LinearLayout) rootView, btnDelete, btnInfo,
          btnModify, layoutMailPerson, layoutMailPhone, txtContact, txtDistributor, txtMoney,
          txtOrderDate, txtOrderNumber, txtOrderStatus, txtPayer, txtPhone, txtReciver,
          txtReciverPhone, txtSalesman);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
