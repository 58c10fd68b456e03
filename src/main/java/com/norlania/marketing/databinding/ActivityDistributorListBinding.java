/*
 * Wraps an inflated activity_distributor_list view tree in an object that holds typed references
 * to its eight child views, so callers reach the list, search field, buttons and refresh container
 * through fields instead of repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves every required id and either returns a complete holder or throws,
 * naming the first id it could not find. The references are final and set once, and getRoot hands
 * back the LinearLayout that the caller puts on screen.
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

public final class ActivityDistributorListBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the incoming root to LinearLayout, so the layout's outermost
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityDistributorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnFilter, @NonNull ImageView btnMap, @NonNull TextView btnSearch,
      @NonNull ImageView btnSort, @NonNull EditText content, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnFilter = btnFilter;
    this.btnMap = btnMap;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributorListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root, so the root's
    // layout_* attributes are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent
    // while returning the new root rather than the parent itself.
    View root = inflater.inflate(R.layout.activity_distributor_list, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both btn_map and list were
    // absent, only btn_map would be reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ImageView btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      ImageView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      // Throws ClassCastException instead of returning if rootView is not a LinearLayout.
      return new ActivityDistributorListBinding((LinearLayout) rootView, back, btnFilter, btnMap,
          btnSearch, btnSort, content, list, refreshLayout);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // absent view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
