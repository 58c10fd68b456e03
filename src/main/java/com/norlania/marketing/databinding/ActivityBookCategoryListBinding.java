/*
 * Binds the activity_book_category_list layout: a LinearLayout root, a back image, a ListView, a
 * SmartRefreshLayout and an included empty view. The included empty view is exposed as its own
 * LayoutListEmptyViewBinding instead of a plain View. Both inflate overloads end in bind, which
 * checks each child by id in order and nests the empty-view binding before building the object.
 * The first missing child aborts with a NullPointerException naming its id.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityBookCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a nested binding built from the view with id empty_view, so its contents are reached
   * through this object rather than through a plain View field.
   */
  @NonNull
  public final LayoutListEmptyViewBinding emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBookCategoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LayoutListEmptyViewBinding emptyView, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that bind receives the layout root. The manual addView below then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCategoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      // This null check must come before the nested bind, because that bind takes the found view
      // as a non-null root.
      if (emptyView == null) {
        break missingId;
      }
      // Runs before list and refreshLayout are looked up, so a problem inside the empty view's own
      // binding surfaces before those two are checked.
      LayoutListEmptyViewBinding binding_emptyView = LayoutListEmptyViewBinding.bind(emptyView);

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All lookups succeeded here; the nested binding is passed in place of the raw empty view,
      // and the root must be a LinearLayout.
      return new ActivityBookCategoryListBinding((LinearLayout) rootView, back, binding_emptyView,
          list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
