/*
 * Wraps the item_select_model_field_list layout in an object holding its LinearLayout root, the
 * LinearLayout btnItem, and the TextViews contact and txtDealerName. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing tree to bind. Both routes end in
 * bind, which fills all three fields or throws, so the fields are never null.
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

public final class ItemSelectModelFieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView txtDealerName;

  private ItemSelectModelFieldListBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectModelFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectModelFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated detached and then
    // added by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_select_model_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectModelFieldListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // The cast requires rootView to be a LinearLayout, and the held root is the same object as
      // the argument.
      return new ItemSelectModelFieldListBinding((LinearLayout) rootView, btnItem, contact,
          txtDealerName);
    }
    // Reached only through a break, with id naming the lookup that failed. For example, a tree
    // missing txtDealerName reports that entry after btn_item and contact were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
