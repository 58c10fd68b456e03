/*
 * Gives typed access to the views of the item_select_large_grower_list layout: its LinearLayout
 * root, the LinearLayout btnItem, and the TextViews contact and txtDealerName. Both inflate
 * overloads build the view tree and hand it to bind. bind is the only caller of the private
 * constructor, so every instance has each field filled with a found view.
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

public final class ItemSelectLargeGrowerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView txtDealerName;

  private ItemSelectLargeGrowerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItem, @NonNull TextView contact, @NonNull TextView txtDealerName) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.contact = contact;
    this.txtDealerName = txtDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_large_grower_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLargeGrowerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_item;
      // The assignment casts the found view to LinearLayout, so a view with this id of another
      // type throws ClassCastException before the null check is reached.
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

      return new ItemSelectLargeGrowerListBinding((LinearLayout) rootView, btnItem, contact,
          txtDealerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
