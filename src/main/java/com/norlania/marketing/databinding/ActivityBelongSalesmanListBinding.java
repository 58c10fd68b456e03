/*
 * Binds the activity_belong_salesman_list layout, which has 13 child views, among them a search
 * field, a ListView and a SmartRefreshLayout from the scwang refresh library. inflate builds the
 * tree and defers to bind. bind finds each view by id in a fixed order and calls the private
 * constructor only when none is missing. Otherwise it throws a NullPointerException that names the
 * first absent id. Every field hangs under the LinearLayout that getRoot returns.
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

public final class ActivityBelongSalesmanListBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to LinearLayout; a different root type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final EditText etName;

  /**
   * Looked up by the id item inside the tree, so it is a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare that class at this id or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout mrefreshLayout;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtState;

  /**
   * Only bind calls this, and it does so only once every one of the 13 lookups has returned a
   * view.
   */
  private ActivityBelongSalesmanListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView btnAdd, @NonNull ImageView btnFilter,
      @NonNull EditText etName, @NonNull LinearLayout item, @NonNull TextView ivSearch,
      @NonNull ListView mlist, @NonNull SmartRefreshLayout mrefreshLayout,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtGender, @NonNull TextView txtName,
      @NonNull TextView txtPhone, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnFilter = btnFilter;
    this.etName = etName;
    this.item = item;
    this.ivSearch = ivSearch;
    this.mlist = mlist;
    this.mrefreshLayout = mrefreshLayout;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongSalesmanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() into
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongSalesmanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params, but attachToRoot is fixed at
    // false so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.activity_belong_salesman_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongSalesmanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw below, with id naming the lookup that
    // failed; lookups after it are never tried.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mlist;
      ListView mlist = rootView.findViewById(R.id.mlist);
      if (mlist == null) {
        break missingId;
      }

      id = R.id.mrefreshLayout;
      SmartRefreshLayout mrefreshLayout = rootView.findViewById(R.id.mrefreshLayout);
      if (mrefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = rootView.findViewById(R.id.txtGender);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(R.id.txtState);
      if (txtState == null) {
        break missingId;
      }

      return new ActivityBelongSalesmanListBinding((LinearLayout) rootView, back, btnAdd,
          btnFilter, etName, item, ivSearch, mlist, mrefreshLayout, txtBelongDistributor, txtGender,
          txtName, txtPhone, txtState);
    }
    // getResourceName resolves the int id to package:type/entry, so a missing mrefreshLayout shows
    // up as a name ending in id/mrefreshLayout rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
