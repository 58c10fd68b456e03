/*
 * Holds direct references to the image view and four text views of the article list item, so
 * callers can fill them without looking them up again. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws. getRoot returns the inflated LinearLayout for adding to a list or container.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemHomeAgroArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitNum;

  private ItemHomeAgroArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView tvDate, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitNum) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvVisitNum = tvVisitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAgroArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAgroArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. The parent is still passed so the
    // root gets layout params that suit that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_home_agro_article, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, which is
      // why the one-argument overload passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAgroArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this labeled block leaves
    // id naming the first missing view. When several views are absent, the lookup order decides
    // which one is reported.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(R.id.ivTitle);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      // This id comes from com.solvefen.updateapp.R, not this module's R. The lookup succeeds only
      // if the layout uses that same id.
      id = com.solvefen.updateapp.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.solvefen.updateapp.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitNum;
      TextView tvVisitNum = rootView.findViewById(R.id.tvVisitNum);
      if (tvVisitNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException here.
      return new ItemHomeAgroArticleBinding((LinearLayout) rootView, ivTitle, tvDate, tvTag,
          tvTitle, tvVisitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
