/*
 * Binds the views of the activity_customer_statement_info layout to typed final fields, so callers
 * look each view up only once. Both inflate methods end in bind, and bind can also be called on a
 * root view that already exists. bind finds every required view by ID and then hands them all to
 * the private constructor. After that the object never changes, and getRoot returns the same
 * LinearLayout on every call.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityCustomerStatementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  private ActivityCustomerStatementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView ivSearch, @NonNull ListView mlist,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtEndDate,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.back = back;
    this.ivSearch = ivSearch;
    this.mlist = mlist;
    this.refreshLayout = refreshLayout;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerStatementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerStatementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent is used only to build
    // the root's layout params. Attaching happens on the next lines instead. This keeps the
    // inflated layout root as the view given to bind, not the parent, which is what the inflater
    // would return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_customer_statement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerStatementInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found. For example, if back is found but iv_search is not, id is still
    // R.id.iv_search when control reaches the exception below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast requires the root passed
      // to bind to be a LinearLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view exception.
      return new ActivityCustomerStatementInfoBinding((LinearLayout) rootView, back, ivSearch,
          mlist, refreshLayout, txtEndDate, txtStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
