/*
 * Binds the stateful_recycle layout: a ConstraintLayout top holding a StatefulLayout, a
 * MySwipeRefreshLayout and a RecyclerView. inflate creates the tree and hands it to bind, which
 * finds the three views by id and throws if any is absent. An instance therefore always has every
 * field set.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class StatefulRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulLayout llStateful;

  /**
   * This is not the same view as rootView. It is the MySwipeRefreshLayout carrying the id root,
   * while getRoot returns the ConstraintLayout at the top of the layout.
   */
  @NonNull
  public final MySwipeRefreshLayout root;

  @NonNull
  public final RecyclerView rvList;

  private StatefulRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulLayout llStateful, @NonNull MySwipeRefreshLayout root,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llStateful = llStateful;
    this.root = root;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatefulRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatefulRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView, so inflate's own attach path is not used; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.stateful_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatefulRecycleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Breaking out leaves it on the first id, in the order
    // ll_stateful, root, rv_list, whose lookup returned null.
    missingId: {
      id = R.id.ll_stateful;
      StatefulLayout llStateful = rootView.findViewById(R.id.ll_stateful);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.root;
      MySwipeRefreshLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top view must be one.
      return new StatefulRecycleBinding((ConstraintLayout) rootView, llStateful, root, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
