/*
 * Binds the activity_ele_invoice layout to two typed views under a LinearLayout root: a back image
 * and a ListViewForScrollView from a widget library. inflate builds the tree and hands it to bind,
 * which returns the holder once both ids resolve and otherwise throws, naming the missing one.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityEleInvoiceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as ListViewForScrollView, not plain ListView, so the layout must use that class under
   * list_ele_invoice or bind fails with ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView listEleInvoice;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityEleInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListViewForScrollView listEleInvoice) {
    this.rootView = rootView;
    this.back = back;
    this.listEleInvoice = listEleInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEleInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach is false so the root itself is returned.
    View root = inflater.inflate(R.layout.activity_ele_invoice, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // back is checked before list_ele_invoice; the first null lookup decides which id is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_ele_invoice;
      ListViewForScrollView listEleInvoice = rootView.findViewById(id);
      if (listEleInvoice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEleInvoiceBinding((LinearLayout) rootView, back, listEleInvoice);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
