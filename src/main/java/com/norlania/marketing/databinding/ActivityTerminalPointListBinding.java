/*
 * Inflates or binds the activity_terminal_point_list layout and exposes its twelve required views
 * as final typed fields. Both inflate overloads hand the inflated root to bind. bind finds each
 * view in a fixed order and throws, naming the first missing resource, so a binding is only built
 * when every view is present.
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

/**
 * Instances come only from bind through the private constructor, so no field is ever null.
 */
public final class ActivityTerminalPointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnMap;

  /**
   * btnSearch is a TextView, while btnAdd, btnFilter, btnMap and btnSort are ImageViews; bind's
   * lookups and the constructor's parameter types must keep these types matched.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  /**
   * SmartRefreshLayout is the only view type here from outside the Android framework, so the
   * layout's element and this field must use the same class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSegLeft;

  @NonNull
  public final TextView tvSegRight;

  private ActivityTerminalPointListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                           @NonNull ImageView book, @NonNull ImageView btnAdd,
                                           @NonNull ImageView btnFilter, @NonNull ImageView btnMap,
                                           @NonNull TextView btnSearch, @NonNull ImageView btnSort,
                                           @NonNull EditText content, @NonNull ListView list,
                                           @NonNull SmartRefreshLayout refreshLayout,
                                           @NonNull TextView tvSegLeft, @NonNull TextView tvSegRight) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnFilter = btnFilter;
    this.btnMap = btnMap;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvSegLeft = tvSegLeft;
    this.tvSegRight = tvSegRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's root; parent
    // only supplies LayoutParams, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_terminal_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while root stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the return; the twelve lookups run first, so a
   * wrong root type surfaces only after they all succeed.
   */
  @NonNull
  public static ActivityTerminalPointListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // btn_add, btn_filter, btn_map and btn_sort are looked up through R.id, as the rest
      // are. In every step, id must be set from the same constant as the lookup so that a
      // missing view is reported under its own name.
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ImageView btnMap = rootView.findViewById(R.id.btn_map);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      ImageView btnSort = rootView.findViewById(R.id.btn_sort);
      if (btnSort == null) {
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

      id = R.id.tv_seg_right;
      TextView tvSegRight = rootView.findViewById(R.id.tv_seg_right);
      if (tvSegRight == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their views; arguments are matched to
      // parameters by position alone.
      return new ActivityTerminalPointListBinding((LinearLayout) rootView, back, book, btnAdd,
          btnFilter, btnMap, btnSearch, btnSort, content, list, refreshLayout, tvSegLeft,
          tvSegRight);
    }
    // id still holds the constant set just before the failed lookup, so getResourceName reports
    // that view's package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
