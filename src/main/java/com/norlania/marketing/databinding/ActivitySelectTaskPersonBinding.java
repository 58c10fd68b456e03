/*
 * Wraps the eleven views of the activity_select_task_person layout: back image, filter row,
 * right-hand button text, name field, search text, a lay_tab row, list, SmartRefreshLayout, title,
 * a CommonTabLayout and a ViewPager. Both inflate methods end in bind, which resolves the eleven
 * ids in field order and throws a NullPointerException naming the first one missing. Otherwise
 * bind passes all of them, with the LinearLayout root, to the private constructor, and getRoot
 * returns that root.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivitySelectTaskPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final LinearLayout layTab;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonTabLayout tl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, so the twelve references, root included, are all non-null when stored.
   */
  private ActivitySelectTaskPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnFilter, @NonNull TextView btnRight, @NonNull EditText etName,
      @NonNull TextView ivSearch, @NonNull LinearLayout layTab, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title,
      @NonNull CommonTabLayout tl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.btnFilter = btnFilter;
    this.btnRight = btnRight;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.layTab = layTab;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tl = tl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTaskPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTaskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater only borrows the parent's
    // layout parameters. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_select_task_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTaskPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // Example: a layout lacking both btn_filter and et_name reports only btn_filter, since id is
      // set before each lookup and the block is left at the first null.
      id = R.id.btn_filter;
      LinearLayout btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      LinearLayout layTab = rootView.findViewById(R.id.lay_tab);
      if (layTab == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = rootView.findViewById(R.id.tl);
      if (tl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; otherwise a ClassCastException is
      // thrown after all eleven lookups have succeeded.
      return new ActivitySelectTaskPersonBinding((LinearLayout) rootView, back, btnFilter, btnRight,
          etName, ivSearch, layTab, list, refreshLayout, title, tl, viewPager);
    }
    // getResourceName converts the stored id into its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
