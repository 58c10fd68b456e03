/*
 * Wraps the views of the activity_select_region layout: a back image, an ll_location row, a
 * Material TabLayout and a ViewPager, all under a LinearLayout root. inflate always ends by
 * calling bind, so both paths share one check. bind verifies all four ids in order and throws a
 * NullPointerException naming the first one not found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlania.marketing.R;

public final class ActivitySelectRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TabLayout tlRegion;

  @NonNull
  public final ViewPager vpRegion;

  /**
   * Only reachable from bind, so each argument is a view already found under rootView.
   */
  private ActivitySelectRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llLocation, @NonNull TabLayout tlRegion, @NonNull ViewPager vpRegion) {
    this.rootView = rootView;
    this.back = back;
    this.llLocation = llLocation;
    this.tlRegion = tlRegion;
    this.vpRegion = vpRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, because attaching is done by the
    // explicit addView below. A null parent with attachToParent true therefore fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so tlRegion need not be a direct
      // child of the root.
      id = R.id.tlRegion;
      TabLayout tlRegion = rootView.findViewById(R.id.tlRegion);
      if (tlRegion == null) {
        break missingId;
      }

      id = R.id.vpRegion;
      ViewPager vpRegion = rootView.findViewById(R.id.vpRegion);
      if (vpRegion == null) {
        break missingId;
      }

      return new ActivitySelectRegionBinding((LinearLayout) rootView, back, llLocation, tlRegion,
          vpRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
