/*
 * Turns the sales-volume list screen's layout into one object with a typed field for each required
 * view. inflate builds the view tree from R.layout.activity_sales_volume_list and passes its root
 * to bind. bind looks up fourteen child views by id and hands them, with the root, to the private
 * constructor. It checks the lookups one at a time and stops at the first null, so a binding
 * exists only when every field holds a view. The fields are final and set once, so callers reach
 * views without repeating findViewById.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivitySalesVolumeListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnModity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  /**
   * This view is a SmartRefreshLayout from an external library, so the layout file must declare
   * that exact class for the lookup and assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout mrefreshLayout;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtFormulaRate;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtTechnology;

  @NonNull
  public final TextView txtWeight;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null in practice.
   */
  private ActivitySalesVolumeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnAdd, @NonNull TextView btnDelete, @NonNull TextView btnModity,
      @NonNull EditText etName, @NonNull TextView ivSearch, @NonNull ListView mlist,
      @NonNull SmartRefreshLayout mrefreshLayout, @NonNull TextView txtBrand,
      @NonNull TextView txtDeliveryDate, @NonNull TextView txtFormulaRate,
      @NonNull TextView txtProductName, @NonNull TextView txtTechnology,
      @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnModity = btnModity;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.mlist = mlist;
    this.mrefreshLayout = mrefreshLayout;
    this.txtBrand = txtBrand;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtFormulaRate = txtFormulaRate;
    this.txtProductName = txtProductName;
    this.txtTechnology = txtTechnology;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesVolumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no parent layout params to apply, and the new root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent only supplies layout params during
    // inflation, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sales_volume_list, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths check the same
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivitySalesVolumeListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed lookup's id, which
    // skips the return and falls through to the throw below.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth in the layout.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modity;
      TextView btnModity = rootView.findViewById(id);
      if (btnModity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mlist;
      ListView mlist = rootView.findViewById(id);
      if (mlist == null) {
        break missingId;
      }

      id = R.id.mrefreshLayout;
      SmartRefreshLayout mrefreshLayout = rootView.findViewById(id);
      if (mrefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      TextView txtDeliveryDate = rootView.findViewById(id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtFormulaRate;
      TextView txtFormulaRate = rootView.findViewById(id);
      if (txtFormulaRate == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtTechnology;
      TextView txtTechnology = rootView.findViewById(id);
      if (txtTechnology == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      TextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySalesVolumeListBinding((LinearLayout) rootView, back, btnAdd, btnDelete,
          btnModity, etName, ivSearch, mlist, mrefreshLayout, txtBrand, txtDeliveryDate,
          txtFormulaRate, txtProductName, txtTechnology, txtWeight);
    }
    // Reached only through a break. For example, if btn_add and txtWeight were both missing, the
    // checks stop at btn_add, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
