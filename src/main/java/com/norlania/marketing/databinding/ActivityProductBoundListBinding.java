/*
 * Holds the views of the activity_product_bound_list layout: two ImageViews, four TextViews, an
 * EditText, a ListView and a SmartRefreshLayout. inflate builds the tree and passes its root to
 * bind. bind looks up nine IDs in a fixed order and either returns a binding over all of them or
 * throws, naming the ID it could not find. Callers use getRoot for the content view and the public
 * fields for wiring listeners and adapters.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityProductBoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  /**
   * Typed TextView, matching the view under R.id.btn_search; a different view type there would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSegLeft;

  @NonNull
  public final TextView tvSegOne;

  @NonNull
  public final TextView tvSegRight;

  private ActivityProductBoundListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull TextView btnSearch, @NonNull EditText content,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSegLeft, @NonNull TextView tvSegOne, @NonNull TextView tvSegRight) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvSegLeft = tvSegLeft;
    this.tvSegOne = tvSegOne;
    this.tvSegRight = tvSegRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBoundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root instead of the parent; when
    // attachToParent is true, the addView call below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_product_bound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBoundListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null the break carries the ID that
    // failed out of the block. For example, a missing tv_seg_left stops the search before
    // tv_seg_one and tv_seg_right are tried.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_seg_left;
      TextView tvSegLeft = rootView.findViewById(R.id.tv_seg_left);
      if (tvSegLeft == null) {
        break missingId;
      }

      id = R.id.tv_seg_one;
      TextView tvSegOne = rootView.findViewById(R.id.tv_seg_one);
      if (tvSegOne == null) {
        break missingId;
      }

      id = R.id.tv_seg_right;
      TextView tvSegRight = rootView.findViewById(R.id.tv_seg_right);
      if (tvSegRight == null) {
        break missingId;
      }

      // Runs only after all nine views were found, and passes them to the private constructor in
      // field order. The cast fails if the layout root is not a LinearLayout.
      return new ActivityProductBoundListBinding((LinearLayout) rootView, back, btnAdd, btnSearch,
          content, list, refreshLayout, tvSegLeft, tvSegOne, tvSegRight);
    }
    // Converts the int ID into a readable name. For example, a missing tv_seg_one gives a message
    // ending in id/tv_seg_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
