/*
 * Wraps the inflated fragment_product_list layout and hands out typed references to its four
 * required child views under a ConstraintLayout root. Both inflate methods end in bind, and a
 * caller may also pass an already inflated view to bind directly. bind resolves the children by ID
 * in a fixed order and throws a NullPointerException naming the first absent ID. The constructor
 * is private and called only from bind, so a binding never holds a null view.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.ParentRecyclerView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentRecyclerView cateList;

  @NonNull
  public final ParentRecyclerView childrvList;

  @NonNull
  public final StatefulLayout llStatefulChild;

  @NonNull
  public final LinearLayout parentLay;

  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentRecyclerView cateList, @NonNull ParentRecyclerView childrvList,
      @NonNull StatefulLayout llStatefulChild, @NonNull LinearLayout parentLay) {
    this.rootView = rootView;
    this.cateList = cateList;
    this.childrvList = childrvList;
    this.llStatefulChild = llStatefulChild;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and its layout_ attributes
    // get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets matching LayoutParams. Attaching
    // is done by hand below, so the returned view is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // A true flag reaches addView on the parent, so a caller that asks to attach must also supply
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id holding the
    // missing view's ID. For example, if childrv_list is absent, id is R.id.childrv_list when
    // control reaches the message below.
    missingId: {
      id = R.id.cateList;
      ParentRecyclerView cateList = rootView.findViewById(id);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.childrv_list;
      ParentRecyclerView childrvList = rootView.findViewById(id);
      if (childrvList == null) {
        break missingId;
      }

      id = R.id.ll_stateful_child;
      StatefulLayout llStatefulChild = rootView.findViewById(id);
      if (llStatefulChild == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayout parentLay = rootView.findViewById(id);
      if (parentLay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentProductListBinding((ConstraintLayout) rootView, cateList, childrvList,
          llStatefulChild, parentLay);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
