/*
 * Binds the activity_customer_remainder layout to six required children: two ImageViews, an
 * EditText, a TextView, a ListView and a SmartRefreshLayout. inflate builds the tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and returns a holder whose public
 * final fields point at those views, with getRoot giving the root LinearLayout. If a child is
 * missing, no holder is built and bind throws NullPointerException naming the first id it could
 * not find.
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

public final class ActivityCustomerRemainderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  @NonNull
  public final SmartRefreshLayout mrefreshLayout;

  private ActivityCustomerRemainderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnFilter, @NonNull EditText etName, @NonNull TextView ivSearch,
      @NonNull ListView mlist, @NonNull SmartRefreshLayout mrefreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnFilter = btnFilter;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.mlist = mlist;
    this.mrefreshLayout = mrefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only lends layout params. attachToParent true adds
    // the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_remainder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRemainderBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being looked up, so a break leaves it naming the
    // failed lookup. Because the checks run in this order, a layout lacking both et_name and mlist
    // reports et_name.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(R.id.btnFilter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      // The result is assigned to TextView, so a view with id iv_search that is not a TextView
      // throws ClassCastException at this line rather than a NullPointerException.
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

      return new ActivityCustomerRemainderBinding((LinearLayout) rootView, back, btnFilter, etName,
          ivSearch, mlist, mrefreshLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
