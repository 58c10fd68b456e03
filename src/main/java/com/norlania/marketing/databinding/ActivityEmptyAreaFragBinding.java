/*
 * Binds the activity_empty_area_frag layout to nine typed references under a root LinearLayout:
 * five ImageViews, a TextView, an EditText, a NonSwipeableViewPager and a CommonTabLayout. inflate
 * always ends in bind, and bind can also be called on an existing tree. bind checks each required
 * child by id in a fixed order and builds the instance only once all nine are found, otherwise
 * throwing a NullPointerException. The references are final and never reassigned after
 * construction.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.NonSwipeableViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.norlania.marketing.R;

public final class ActivityEmptyAreaFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnGuidance;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final EditText content;

  @NonNull
  public final NonSwipeableViewPager mviewPager;

  @NonNull
  public final CommonTabLayout tl;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityEmptyAreaFragBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnFilter, @NonNull ImageView btnGuidance,
      @NonNull TextView btnSearch, @NonNull ImageView btnSort, @NonNull EditText content,
      @NonNull NonSwipeableViewPager mviewPager, @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnFilter = btnFilter;
    this.btnGuidance = btnGuidance;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.content = content;
    this.mviewPager = mviewPager;
    this.tl = tl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyAreaFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyAreaFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because attaching happens in the next step; the parent still supplies
    // layout params for the root and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empty_area_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyAreaFragBinding bind(@NonNull View rootView) {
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

      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are missing:
      // with both btn_guidance and content absent, the block exits at btn_guidance.
      id = R.id.btn_guidance;
      ImageView btnGuidance = rootView.findViewById(id);
      if (btnGuidance == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mviewPager;
      // The view found under this id must be a NonSwipeableViewPager; a view of another type fails
      // the implicit cast with a ClassCastException.
      NonSwipeableViewPager mviewPager = rootView.findViewById(id);
      if (mviewPager == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      return new ActivityEmptyAreaFragBinding((LinearLayout) rootView, back, book, btnFilter,
          btnGuidance, btnSearch, btnSort, content, mviewPager, tl);
    }
    // Reached only through a break, so id holds the missing view's id, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
