/*
 * Gives typed access to the views of the add-distribute list layout: a LinearLayout root and eight
 * child views, among them a SmartRefreshLayout and a ListView. inflate inflates the layout
 * resource and hands it to bind. bind looks up each id and either builds the binding through the
 * private constructor or throws NullPointerException naming the first absent view.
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

public final class ActivityAddDistributeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSegLeft;

  @NonNull
  public final TextView tvSegOne;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityAddDistributeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull ListView list, @NonNull LinearLayout llSelector,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title,
      @NonNull TextView tvSegLeft, @NonNull TextView tvSegOne) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.list = list;
    this.llSelector = llSelector;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvSegLeft = tvSegLeft;
    this.tvSegOne = tvSegOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDistributeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDistributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; parent, if given, is used for
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_distribute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDistributeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks here with id still set to the failing id, so the return is skipped and
    // the error below names that view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = 2131296676;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llSelector;
      LinearLayout llSelector = rootView.findViewById(id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The declared type is the cast target for findViewById; a different view class at this id
      // fails with ClassCastException instead.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_seg_left;
      TextView tvSegLeft = rootView.findViewById(id);
      if (tvSegLeft == null) {
        break missingId;
      }

      id = R.id.tv_seg_one;
      TextView tvSegOne = rootView.findViewById(id);
      if (tvSegOne == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments must follow the
      // constructor's order.
      return new ActivityAddDistributeListBinding((LinearLayout) rootView, back, btnAdd, list,
          llSelector, refreshLayout, title, tvSegLeft, tvSegOne);
    }
    // Reached only via a break; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
