/*
 * Binds the holder_item_detail_bottom layout, whose root is a RelativeLayout, to its TabLayout,
 * ViewPager and ShadowLayout children. Inflate produces the view, and bind checks each child by ID
 * in order before building the instance. A missing ID causes a NullPointerException naming it.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.norlania.marketing.R;

public final class HolderItemDetailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mtabLayout;

  @NonNull
  public final ViewPager mviewPager;

  @NonNull
  public final ShadowLayout xShadowLayout;

  /**
   * Private, so bind is the only way to get an instance, and only with all three views found.
   */
  private HolderItemDetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mtabLayout, @NonNull ViewPager mviewPager,
      @NonNull ShadowLayout xShadowLayout) {
    this.rootView = rootView;
    this.mtabLayout = mtabLayout;
    this.mviewPager = mviewPager;
    this.xShadowLayout = xShadowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not parent, and bind receives
    // the right view.
    View root = inflater.inflate(R.layout.holder_item_detail_bottom, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemDetailBottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup breaks out with id at that view; for example, a missing mviewPager
      // leaves id at R.id.mviewPager and xShadowLayout is never looked up.
      id = R.id.mtabLayout;
      TabLayout mtabLayout = (TabLayout) rootView.findViewById(id);
      if (mtabLayout == null) {
        break missingId;
      }

      id = R.id.mviewPager;
      ViewPager mviewPager = (ViewPager) rootView.findViewById(id);
      if (mviewPager == null) {
        break missingId;
      }

      id = R.id.xShadowLayout;
      ShadowLayout xShadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (xShadowLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, else
      // ClassCastException.
      return new HolderItemDetailBottomBinding((RelativeLayout) rootView, mtabLayout, mviewPager,
          xShadowLayout);
    }
    // Resolves the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
