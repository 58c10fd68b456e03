/*
 * Builds the activity_hidden_customer_visit screen, a view pager with a CommonTabLayout strip and
 * back and book image views. inflate produces the view tree and passes the root to bind, which
 * fetches the four children by id in a fixed order and keeps them, with the root, in final fields.
 * If any is absent, bind throws a NullPointerException naming the first one missing. Callers call
 * inflate or bind once and then read the fields or attach getRoot.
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

public final class ActivityHiddenCustomerVisitBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot, which returns this exact instance each time.
   */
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

  private ActivityHiddenCustomerVisitBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHiddenCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params, so the code that
    // adds getRoot to a container decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's root as the return value for bind. With
    // attachToParent true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hidden_customer_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenCustomerVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      // The cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException after all four lookups have succeeded.
      return new ActivityHiddenCustomerVisitBinding((LinearLayout) rootView, back, book,
          myviewPager, tl);
    }
    // For example, with back found and book absent, id is R.id.book at the break and the message
    // names it in package:id/book form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
