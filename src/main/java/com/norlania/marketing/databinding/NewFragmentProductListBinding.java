/*
 * Binds a product-list screen whose LinearLayout root holds two ParentRecyclerViews, a
 * StatefulLayout, a search view, an inner LinearLayout and seven TextViews, including a cancel and
 * an ok button. Both inflate overloads end in bind, which finds all twelve children by id and
 * builds the object only when every lookup succeeds. The first missing id halts the lookups and is
 * reported in a NullPointerException, so an instance never holds a null view.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.ParentRecyclerView;
import com.norlania.marketing.newcode.wiget.SearchView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class NewFragmentProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Both cateList and childrvList are ParentRecyclerView instances, found under different ids.
   */
  @NonNull
  public final ParentRecyclerView cateList;

  @NonNull
  public final ParentRecyclerView childrvList;

  @NonNull
  public final StatefulLayout llStatefulChild;

  /**
   * An inner container found by id, separate from the LinearLayout root that getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvChooseFactory;

  @NonNull
  public final TextView tvHanliang;

  @NonNull
  public final TextView tvWeight;

  private NewFragmentProductListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ParentRecyclerView cateList,
      @NonNull ParentRecyclerView childrvList, @NonNull StatefulLayout llStatefulChild,
      @NonNull LinearLayout parentLay, @NonNull SearchView searchView, @NonNull TextView tvAll,
      @NonNull TextView tvBrand, @NonNull TextView tvChooseFactory, @NonNull TextView tvHanliang,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cateList = cateList;
    this.childrvList = childrvList;
    this.llStatefulChild = llStatefulChild;
    this.parentLay = parentLay;
    this.searchView = searchView;
    this.tvAll = tvAll;
    this.tvBrand = tvBrand;
    this.tvChooseFactory = tvChooseFactory;
    this.tvHanliang = tvHanliang;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is this layout's root; it is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentProductListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each findViewById, so the break leaves it on the first view not found; if
    // tv_brand is absent, the eight earlier lookups succeed, the message names tv_brand, and the
    // last three are never tried.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cate_list;
      // ParentRecyclerView is the declared type, so the lookup result is assigned as that type
      // without a separate check.
      ParentRecyclerView cateList = rootView.findViewById(R.id.cate_list);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.childrvList;
      ParentRecyclerView childrvList = rootView.findViewById(R.id.childrvList);
      if (childrvList == null) {
        break missingId;
      }

      id = R.id.llStatefulChild;
      StatefulLayout llStatefulChild = rootView.findViewById(R.id.llStatefulChild);
      if (llStatefulChild == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayout parentLay = rootView.findViewById(R.id.parentLay);
      if (parentLay == null) {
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

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_chooseFactory;
      TextView tvChooseFactory = rootView.findViewById(R.id.tv_chooseFactory);
      if (tvChooseFactory == null) {
        break missingId;
      }

      id = R.id.tv_hanliang;
      TextView tvHanliang = rootView.findViewById(R.id.tv_hanliang);
      if (tvHanliang == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even with all
      // twelve children present.
      return new NewFragmentProductListBinding((LinearLayout) rootView, btnCancel, btnOk, cateList,
          childrvList, llStatefulChild, parentLay, searchView, tvAll, tvBrand, tvChooseFactory,
          tvHanliang, tvWeight);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
