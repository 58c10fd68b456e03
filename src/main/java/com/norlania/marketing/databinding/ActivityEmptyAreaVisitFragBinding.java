/*
 * Binds the activity_empty_area_visit_frag layout to a root LinearLayout with two ImageViews, a
 * ViewPager and a CommonTabLayout. The layout is either inflated, which always ends in bind, or an
 * existing tree is passed straight to bind. bind looks up the four required children by id, one
 * after another, and constructs the binding only when each lookup returns a view; any null makes
 * it throw a NullPointerException. All references are final and set once.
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

import com.flyco.tablayout.CommonTabLayout;
import com.norlania.marketing.R;

public final class ActivityEmptyAreaVisitFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ViewPager mviewPager;

  @NonNull
  public final CommonTabLayout tl;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private ActivityEmptyAreaVisitFragBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ViewPager mviewPager, @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.mviewPager = mviewPager;
    this.tl = tl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyAreaVisitFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyAreaVisitFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_area_visit_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyAreaVisitFragBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.mviewPager;
      ViewPager mviewPager = rootView.findViewById(id);
      if (mviewPager == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      return new ActivityEmptyAreaVisitFragBinding((LinearLayout) rootView, back, book, mviewPager,
          tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
