/*
 * Binds the activity_customer_statement layout to six required children: a back and a filter
 * ImageView, an EditText, a TextView, a ListView and a SmartRefreshLayout. inflate builds the view
 * tree and hands its root to bind. bind resolves each child by id in a fixed order and wraps them
 * with the root LinearLayout in a holder whose fields never change after construction. A missing
 * child ends bind with a NullPointerException that names the first absent id.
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

public final class ActivityCustomerStatementBinding implements ViewBinding {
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

  private ActivityCustomerStatementBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityCustomerStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; attaching getRoot() somewhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done below rather than by the inflater, so the parent's layout params
    // still apply. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_customer_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerStatementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the lookup that failed and the
    // checks' order decides which missing view is reported.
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
      // The view with id iv_search is assigned to TextView; any other view type under that id
      // throws ClassCastException here.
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

      // Only reached once all six lookups are non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCustomerStatementBinding((LinearLayout) rootView, back, btnFilter, etName,
          ivSearch, mlist, mrefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
