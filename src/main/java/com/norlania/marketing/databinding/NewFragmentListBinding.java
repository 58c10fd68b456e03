/*
 * Binds a list screen whose ConstraintLayout root holds a filter row, a search view, a
 * swipe-refresh container, a RecyclerView, a stateful layout, a sliding frame and two TextViews.
 * Both inflate overloads end in bind, which finds all eight children by id in a fixed order and
 * only builds the object when every one is present. The first missing id stops the lookup and is
 * named in a NullPointerException. The field named root is a child with id R.id.root, not the view
 * that getRoot() returns.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout;
import com.norlania.marketing.newcode.wiget.SearchView;
import com.norlania.marketing.newcode.wiget.SlidingAroundFrameLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class NewFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterLay;

  @NonNull
  public final SlidingAroundFrameLayout ivCarshop;

  @NonNull
  public final StatefulLayout llStateful;

  /**
   * A child view with id R.id.root; it is distinct from rootView, which getRoot() returns.
   */
  @NonNull
  public final MySwipeRefreshLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTotal;

  private NewFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterLay, @NonNull SlidingAroundFrameLayout ivCarshop,
      @NonNull StatefulLayout llStateful, @NonNull MySwipeRefreshLayout root,
      @NonNull RecyclerView rvList, @NonNull SearchView searchView, @NonNull TextView tvAll,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.filterLay = filterLay;
    this.ivCarshop = ivCarshop;
    this.llStateful = llStateful;
    this.root = root;
    this.rvList = rvList;
    this.searchView = searchView;
    this.tvAll = tvAll;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated layout and is unrelated to the root field.
    View root = inflater.inflate(R.layout.new_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step records its id before the lookup, so breaking out leaves id on the first view not
    // found; if rv_list is absent, filterLay through root have been found, the message names
    // rv_list, and the last three are never checked.
    missingId: {
      id = R.id.filterLay;
      LinearLayout filterLay = rootView.findViewById(R.id.filterLay);
      if (filterLay == null) {
        break missingId;
      }

      id = R.id.iv_carshop;
      SlidingAroundFrameLayout ivCarshop = rootView.findViewById(R.id.iv_carshop);
      if (ivCarshop == null) {
        break missingId;
      }

      id = R.id.llStateful;
      StatefulLayout llStateful = rootView.findViewById(R.id.llStateful);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.root;
      // findViewById searches the whole inflated tree, including rootView itself, for the id
      // R.id.root.
      MySwipeRefreshLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new NewFragmentListBinding((ConstraintLayout) rootView, filterLay, ivCarshop,
          llStateful, root, rvList, searchView, tvAll, tvTotal);
    }
    // Only reached by a break; getResourceName gives the package:type/name form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
