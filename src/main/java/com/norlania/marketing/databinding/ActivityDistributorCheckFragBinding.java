/*
 * Wraps the LinearLayout root of the activity_distributor_check_frag layout with its back and book
 * images, an androidx ViewPager and a CommonTabLayout from the com.flyco.tablayout package.
 * inflate hands the root to bind, which resolves the four ids in order and throws on the first
 * that is absent.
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

public final class ActivityDistributorCheckFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ViewPager myviewPager;

  @NonNull
  public final CommonTabLayout tl;

  /**
   * Private; bind is the only caller, so each field is known to be non-null.
   */
  private ActivityDistributorCheckFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView book, @NonNull ViewPager myviewPager,
      @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.myviewPager = myviewPager;
    this.tl = tl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributorCheckFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorCheckFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches afterwards when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_distributor_check_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorCheckFragBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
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

      // Field and id share the name myviewPager, typed as androidx ViewPager. A layout using
      // another pager class would fail the assignment with ClassCastException.
      id = R.id.myviewPager;
      ViewPager myviewPager = rootView.findViewById(id);
      if (myviewPager == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      return new ActivityDistributorCheckFragBinding((LinearLayout) rootView, back, book,
          myviewPager, tl);
    }
    // If back, book and myviewPager resolve but tl does not, id is R.id.tl and its resource name
    // is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
