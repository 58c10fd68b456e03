/*
 * Binds the views of the acitivity_list layout to typed final fields, with no further lookups
 * after binding. The root is a LinearLayout, and its views include two ImageViews, a filter
 * LinearLayout, a StatefulLayout, a MySwipeRefreshLayout, a RecyclerView, a SearchView and a
 * TitleView. Either inflate overload ends in bind, or a caller can pass an already inflated root
 * to bind directly. bind resolves all eight child views in a fixed order and fails on the first
 * one that is absent.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout;
import com.norlania.marketing.newcode.wiget.SearchView;
import com.norlania.marketing.newcode.wiget.TitleView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

/**
 * The constructor is private, so instances come only from bind, and every public field is set once
 * one is returned.
 */
public final class AcitivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final LinearLayout filterLay;

  @NonNull
  public final StatefulLayout llStateful;

  /**
   * This is the child view whose id is root, a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final MySwipeRefreshLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TitleView titelView;

  private AcitivityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull ImageView btnSort, @NonNull LinearLayout filterLay,
      @NonNull StatefulLayout llStateful, @NonNull MySwipeRefreshLayout root,
      @NonNull RecyclerView rvList, @NonNull SearchView searchView, @NonNull TitleView titelView) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.filterLay = filterLay;
    this.llStateful = llStateful;
    this.root = root;
    this.rvList = rvList;
    this.searchView = searchView;
    this.titelView = titelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout, the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static AcitivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so inflate returns the
    // layout's own root rather than the parent. A given parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.acitivity_list, parent, false);
    // Attaching is done here by hand, and true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labelled block sends every failed lookup to one error path. id always holds the id last
    // searched. For example, if btnSort is absent, btnFilter is found, id becomes R.id.btnSort,
    // the lookup returns null and the break leaves id there.
    missingId: {
      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.filterLay;
      LinearLayout filterLay = rootView.findViewById(id);
      if (filterLay == null) {
        break missingId;
      }

      id = R.id.llStateful;
      StatefulLayout llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.root;
      MySwipeRefreshLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titelView;
      TitleView titelView = rootView.findViewById(id);
      if (titelView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcitivityListBinding((LinearLayout) rootView, btnFilter, btnSort, filterLay,
          llStateful, root, rvList, searchView, titelView);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
