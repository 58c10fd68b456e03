/*
 * Holds typed references to the four views of the activity_map_item_list layout: a back image, a
 * filter image, a CommonTabLayout and a LazyViewPager under a LinearLayout root. inflate inflates
 * the layout and passes the root to bind, which looks up each child by ID and throws, naming the
 * ID, when one is absent.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.LazyViewPager;

public final class ActivityMapItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFilter;

  /**
   * Bound from the ID tl; this class leaves the tabs and the pager unconnected, so any link
   * between tab selection and pages must be set up by the caller.
   */
  @NonNull
  public final CommonTabLayout tl;

  @NonNull
  public final LazyViewPager viewPager;

  private ActivityMapItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnFilter, @NonNull CommonTabLayout tl,
      @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.btnFilter = btnFilter;
    this.tl = tl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapItemListBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it holds the missing ID; with back
    // present but btn_filter absent, the exception names btn_filter.
    int id;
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

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMapItemListBinding((LinearLayout) rootView, back, btnFilter, tl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
