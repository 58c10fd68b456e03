/*
 * Binds the item_receive_address_list layout, which has seven child views (two LinearLayouts, two
 * ImageViews and three TextViews) under a LinearLayout root. inflate builds the tree and calls
 * bind, which resolves every child by id. bind either returns a binding with all seven or throws a
 * NullPointerException naming the first missing id. Ids written with underscores in the layout,
 * such as btn_edit, appear here as camel-case fields like btnEdit.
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

public final class ItemReceiveAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button widget, so the view with id btn_edit must be a
   * LinearLayout or a subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final ImageView btnModify;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReceivePerson;

  private ItemReceiveAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEdit, @NonNull ImageView btnModify, @NonNull ImageView check,
      @NonNull LinearLayout item, @NonNull TextView txtAddress, @NonNull TextView txtPhone,
      @NonNull TextView txtReceivePerson) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnModify = btnModify;
    this.check = check;
    this.item = item;
    this.txtAddress = txtAddress;
    this.txtPhone = txtPhone;
    this.txtReceivePerson = txtReceivePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root; addView below does any attaching,
    // and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_receive_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, btn_edit first and txtReceivePerson last. id always holds the id of
   * the lookup that broke out, so if item is the first missing view the message names item, even
   * when later views are also absent.
   */
  @NonNull
  public static ItemReceiveAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit;
      LinearLayout btnEdit = (LinearLayout) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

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

      id = R.id.txtAddress;
      TextView txtAddress = (TextView) rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReceivePerson;
      TextView txtReceivePerson = (TextView) rootView.findViewById(id);
      if (txtReceivePerson == null) {
        break missingId;
      }

      // All seven views exist at this point; the root cast assumes rootView is the layout's own
      // LinearLayout root.
      return new ItemReceiveAddressListBinding((LinearLayout) rootView, btnEdit, btnModify, check,
          item, txtAddress, txtPhone, txtReceivePerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
