/*
 * Holds the views of the holder_item_home_bottom layout so callers reach them as typed fields
 * instead of repeated lookups: a RelativeLayout root with a tab layout, a view pager, a
 * SearchView, two text views and a ShadowLayout. Both inflate overloads build the view tree and
 * end in bind, and bind also accepts a root that was inflated elsewhere. bind resolves all six
 * children before the private constructor runs, so an instance exists only when every field is
 * non-null.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.SearchView;

public final class HolderItemHomeBottomBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mtabLayout;

  @NonNull
  public final ViewPager mviewPager;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChooseFactory;

  @NonNull
  public final ShadowLayout xShadowLayout;

  private HolderItemHomeBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mtabLayout, @NonNull ViewPager mviewPager, @NonNull SearchView searchView,
      @NonNull TextView tvAll, @NonNull TextView tvChooseFactory,
      @NonNull ShadowLayout xShadowLayout) {
    this.rootView = rootView;
    this.mtabLayout = mtabLayout;
    this.mviewPager = mviewPager;
    this.searchView = searchView;
    this.tvAll = tvAll;
    this.tvChooseFactory = tvChooseFactory;
    this.xShadowLayout = xShadowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static HolderItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is done separately below, since false is always passed here.
    View root = inflater.inflate(R.layout.holder_item_home_bottom, parent, false);
    // A true flag with a null parent fails inside addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemHomeBottomBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching and leaves the block on the first null result, which
    // skips the return; if the tab layout and pager are found but the SearchView is not, id is
    // still R.id.searchView and the last three lookups never run.
    missingId: {
      id = R.id.mtabLayout;
      TabLayout mtabLayout = rootView.findViewById(id);
      if (mtabLayout == null) {
        break missingId;
      }

      id = R.id.mviewPager;
      ViewPager mviewPager = rootView.findViewById(id);
      if (mviewPager == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvChooseFactory;
      TextView tvChooseFactory = rootView.findViewById(id);
      if (tvChooseFactory == null) {
        break missingId;
      }

      id = R.id.xShadowLayout;
      ShadowLayout xShadowLayout = rootView.findViewById(id);
      if (xShadowLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all six
      // children were found.
      return new HolderItemHomeBottomBinding((RelativeLayout) rootView, mtabLayout, mviewPager,
          searchView, tvAll, tvChooseFactory, xShadowLayout);
    }
    // Turns the numeric id into its package:id/entry resource name so that the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
