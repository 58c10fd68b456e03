/*
 * Binds the video-and-article screen's layout, rooted in a ConstraintLayout, to typed fields for
 * its shadow container, search view, tab strip, 'all' text view and view pager. Inflation passes
 * the layout's root to bind, which checks the five views in order. bind returns a binding only
 * when each view is found, and otherwise throws with the missing view's resource name. The binding
 * only holds references; it sets no listeners or adapters.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.wiget.SearchView;

public final class FragmentVideoArctleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's root must be
   * that type or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVideoArctleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout mShadowLayout, @NonNull SearchView searchView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAll, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mShadowLayout = mShadowLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoArctleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoArctleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done separately below, and
    // asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_arctle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoArctleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the ID first so that, if findViewById returns null, the exception below
      // can name this view.
      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(R.id.mShadowLayout);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideoArctleBinding((ConstraintLayout) rootView, mShadowLayout, searchView,
          tabLayout, tvAll, viewPager);
    }
    // For example, a layout lacking tvAll yields a message ending in ':id/tvAll'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
