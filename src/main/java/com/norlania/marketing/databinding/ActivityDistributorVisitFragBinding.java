/*
 * Binds the activity_distributor_visit_frag layout to four typed child references under a
 * LinearLayout root, among them a ViewPager. inflate builds the tree and passes it to bind, which
 * finds each view by id in turn and either constructs the holder or throws, naming the first id it
 * could not find.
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

public final class ActivityDistributorVisitFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * back and book are both ImageViews; this class attaches no listeners to them.
   */
  @NonNull
  public final ImageView book;

  @NonNull
  public final ViewPager myviewPager;

  @NonNull
  public final CommonTabLayout tl;

  /**
   * Private: bind calls it only after all four lookups have succeeded, so no field is null.
   */
  private ActivityDistributorVisitFragBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDistributorVisitFragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorVisitFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.activity_distributor_visit_frag, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorVisitFragBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Order is back, book, myviewPager, tl; the first null lookup ends the block and becomes the
    // reported id.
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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDistributorVisitFragBinding((LinearLayout) rootView, back, book,
          myviewPager, tl);
    }
    // Reports the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
