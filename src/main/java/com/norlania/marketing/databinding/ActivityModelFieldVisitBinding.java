/*
 * Binds the four children of the activity_model_field_visit layout, two image views, a ViewPager
 * and a FlycoTabLayout CommonTabLayout, to typed final fields. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each child in order and builds the instance only
 * when all four are found; otherwise it names the first missing id in a NullPointerException. The
 * binding only holds references: pairing the tab strip with the pager is done elsewhere.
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

public final class ActivityModelFieldVisitBinding implements ViewBinding {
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

  private ActivityModelFieldVisitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityModelFieldVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelFieldVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself. When attachToParent is true,
    // the root is added to the parent afterward, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_model_field_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelFieldVisitBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the exception below it. The id variable still
    // names the view that was missing.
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
      // The assignment casts the result to CommonTabLayout. If the layout holds another class
      // under this id, a ClassCastException is thrown rather than the missing-view error.
      CommonTabLayout tl = rootView.findViewById(R.id.tl);
      if (tl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityModelFieldVisitBinding((LinearLayout) rootView, back, book, myviewPager,
          tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
