/*
 * Binds the root of the activity_large_grower_check layout and its four child views, among them
 * the ViewPager myviewPager, to typed final fields. inflate builds the tree and passes its root to
 * bind, which finds the views in field order. bind builds the binding only if none is missing;
 * otherwise it throws a NullPointerException naming the absent view's id.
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

public final class ActivityLargeGrowerCheckBinding implements ViewBinding {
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

  private ActivityLargeGrowerCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ViewPager myviewPager, @NonNull CommonTabLayout tl) {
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
  public static ActivityLargeGrowerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeGrowerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_large_grower_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeGrowerCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to that view: a missing myviewPager, for
    // example, leaves id at R.id.myviewPager after back and book were found, and control falls
    // through to the throw.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.myviewPager;
      ViewPager myviewPager = rootView.findViewById(R.id.myviewPager);
      if (myviewPager == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(R.id.tl);
      if (tl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four views are found, so a root of another
      // type fails here with ClassCastException.
      return new ActivityLargeGrowerCheckBinding((LinearLayout) rootView, back, book, myviewPager,
          tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
