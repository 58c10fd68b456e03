/*
 * Binds the fragment_select_task_belong_sales_man layout: a LinearLayout root with five required
 * children, namely the LinearLayout btnFilter, the EditText etName, the TextView ivSearch, a
 * ListView and a SmartRefreshLayout. inflate either returns the detached root through bind or
 * first adds it to the given parent. bind looks the children up by ID in declaration order. It
 * throws a NullPointerException naming the first ID it cannot find, so the public fields are never
 * null on a returned binding.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class FragmentSelectTaskBelongSalesManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final EditText etName;

  /**
   * Typed as a TextView, matching the TextView lookup in bind.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSelectTaskBelongSalesManBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFilter, @NonNull EditText etName, @NonNull TextView ivSearch,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTaskBelongSalesManBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTaskBelongSalesManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the call returns the layout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_select_task_belong_sales_man, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTaskBelongSalesManBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id always holds the ID of the lookup being tried, so a break hands the exact missing ID to
    // the message below.
    missingId: {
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

      // R.id.list is the same constant used by the province layout. findViewById searches only
      // below rootView, so each layout's own list is found.
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new FragmentSelectTaskBelongSalesManBinding((LinearLayout) rootView, btnFilter, etName,
          ivSearch, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
