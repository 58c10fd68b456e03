/*
 * Binds the item_select_terminal_list layout to a final object exposing its LinearLayout btnItem
 * and the TextViews contact and txtDealerName, with the LinearLayout root returned by getRoot.
 * inflate creates the tree and delegates to bind. bind checks each id before constructing, so a
 * returned binding always has all three views.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemSelectTerminalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView txtDealerName;

  private ItemSelectTerminalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItem, @NonNull TextView contact, @NonNull TextView txtDealerName) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.contact = contact;
    this.txtDealerName = txtDealerName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_terminal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTerminalListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order btnItem, contact, txtDealerName and stop at the first null, so
      // later ids are not searched once one fails.
      id = R.id.btn_item;
      LinearLayout btnItem = rootView.findViewById(id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      return new ItemSelectTerminalListBinding((LinearLayout) rootView, btnItem, contact,
          txtDealerName);
    }
    // getResourceName yields the package:type/entry form of the failed id, which becomes the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
