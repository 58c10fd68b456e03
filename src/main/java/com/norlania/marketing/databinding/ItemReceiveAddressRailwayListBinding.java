/*
 * Binds the item_receive_address_railway_list layout, giving typed access to nine child views (two
 * ImageViews, one LinearLayout and six TextViews) under a LinearLayout root. Its ids btnModify,
 * check, item, txtPhone and txtReceivePerson are the same R.id constants that
 * item_receive_address_list uses, but each binding searches only its own inflated tree. The
 * inflate overloads build the tree and defer to bind. bind resolves each child once, in field
 * order, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemReceiveAddressRailwayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnModify;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPlatform;

  @NonNull
  public final TextView txtRailwaysBureau;

  @NonNull
  public final TextView txtReceiptDeliveryAddress;

  @NonNull
  public final TextView txtReceiveAddress;

  @NonNull
  public final TextView txtReceivePerson;

  private ItemReceiveAddressRailwayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnModify, @NonNull ImageView check, @NonNull LinearLayout item,
      @NonNull TextView txtPhone, @NonNull TextView txtPlatform,
      @NonNull TextView txtRailwaysBureau, @NonNull TextView txtReceiptDeliveryAddress,
      @NonNull TextView txtReceiveAddress, @NonNull TextView txtReceivePerson) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.check = check;
    this.item = item;
    this.txtPhone = txtPhone;
    this.txtPlatform = txtPlatform;
    this.txtRailwaysBureau = txtRailwaysBureau;
    this.txtReceiptDeliveryAddress = txtReceiptDeliveryAddress;
    this.txtReceiveAddress = txtReceiveAddress;
    this.txtReceivePerson = txtReceivePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressRailwayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are dropped; pass the container to the
    // other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressRailwayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value handed to bind is the layout root itself, not parent;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_receive_address_railway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnModify, check and item resolve but txtPhone does not, id is R.id.txtPhone when
   * the block breaks and the message ends with id/txtPhone; none of the five later lookups run.
   */
  @NonNull
  public static ItemReceiveAddressRailwayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnModify;
      ImageView btnModify = (ImageView) rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = (LinearLayout) rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPlatform;
      TextView txtPlatform = (TextView) rootView.findViewById(id);
      if (txtPlatform == null) {
        break missingId;
      }

      id = R.id.txtRailwaysBureau;
      TextView txtRailwaysBureau = (TextView) rootView.findViewById(id);
      if (txtRailwaysBureau == null) {
        break missingId;
      }

      id = R.id.txtReceiptDeliveryAddress;
      TextView txtReceiptDeliveryAddress = (TextView) rootView.findViewById(id);
      if (txtReceiptDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtReceiveAddress;
      TextView txtReceiveAddress = (TextView) rootView.findViewById(id);
      if (txtReceiveAddress == null) {
        break missingId;
      }

      id = R.id.txtReceivePerson;
      TextView txtReceivePerson = (TextView) rootView.findViewById(id);
      if (txtReceivePerson == null) {
        break missingId;
      }

      // Every lookup returned a view; the root cast fails with ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemReceiveAddressRailwayListBinding((LinearLayout) rootView, btnModify, check,
          item, txtPhone, txtPlatform, txtRailwaysBureau, txtReceiptDeliveryAddress,
          txtReceiveAddress, txtReceivePerson);
    }
    // Reached only through a break, and id was assigned before each findViewById, so it always
    // names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
