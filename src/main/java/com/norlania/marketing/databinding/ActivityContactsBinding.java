/*
 * Binds the activity_contacts layout under a LinearLayout root. Its views are a back ImageView, a
 * btn_filter LinearLayout, an et_name EditText, an iv_search TextView, an mlist ListView and an
 * mrefreshLayout SmartRefreshLayout. Both inflate forms route through bind, which checks the six
 * ids in a fixed order and throws at the first one missing.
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

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final EditText etName;

  /**
   * Bound as a TextView; the field type sets the lookup's type, so a view of another class with id
   * iv_search fails with ClassCastException.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  /**
   * Refresh container from the SmartRefreshLayout library; findViewById searches the whole
   * subtree, so it may sit at any depth under the root.
   */
  @NonNull
  public final SmartRefreshLayout mrefreshLayout;

  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnFilter, @NonNull EditText etName, @NonNull TextView ivSearch,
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
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only contributes layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      LinearLayout btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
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

      // The id is named mrefreshLayout verbatim, so the field keeps the same spelling rather than
      // being converted from snake_case.
      id = R.id.mrefreshLayout;
      SmartRefreshLayout mrefreshLayout = rootView.findViewById(id);
      if (mrefreshLayout == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here even when all six views are
      // present.
      return new ActivityContactsBinding((LinearLayout) rootView, back, btnFilter, etName, ivSearch,
          mlist, mrefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
