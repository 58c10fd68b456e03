/*
 * Binds the activity_book_add_article layout to typed fields. These include a ListView and a
 * SmartRefreshLayout alongside text views, an image view and a LinearLayout. Inflation in either
 * inflate overload hands the root to bind. bind looks up all seven children in a fixed order and
 * builds the object only when every one is present, so callers can use each field without null
 * checks. Any missing child ends bind with an exception naming that view's resource.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityBookAddArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout itemCategory;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView name;

  /**
   * Typed as the SmartRefreshLayout library class, so the view behind the refreshLayout id must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBookAddArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnAdd, @NonNull TextView category, @NonNull LinearLayout itemCategory,
      @NonNull ListView list, @NonNull TextView name,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.category = category;
    this.itemCategory = itemCategory;
    this.list = list;
    this.name = name;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than parent. If
    // attachToParent is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_book_add_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAddArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // The resource id is item_category while the field is itemCategory. The id name, not the
      // field name, is what appears in the exception message if this view is missing.
      id = R.id.item_category;
      LinearLayout itemCategory = rootView.findViewById(id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById returns the view cast to the declared type. A view with this id but of an
      // unrelated class would fail with ClassCastException here, not with the missing-view
      // exception.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityBookAddArticleBinding((LinearLayout) rootView, back, btnAdd, category,
          itemCategory, list, name, refreshLayout);
    }
    // The id left from the last assignment is the first missing view; for example, a missing list
    // leaves R.id.list, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
