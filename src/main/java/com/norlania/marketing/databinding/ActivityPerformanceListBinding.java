/*
 * Binds the activity_performance_list layout, exposing nine children of a LinearLayout root: five
 * images, a text view, an EditText, a ListView and a SmartRefreshLayout. inflate builds the tree
 * and forwards the root to bind, which looks each child up by id. bind stops at the first missing
 * one, naming its resource in a NullPointerException. When every lookup succeeds, the private
 * constructor stores the views in final fields for the caller.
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

public final class ActivityPerformanceListBinding implements ViewBinding {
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

  /**
   * btnSearch is a TextView while the other btn fields are ImageViews, so it carries text but has
   * no ImageView methods.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSort;

  /**
   * content is the only editable child in this binding.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  /**
   * refreshLayout's type comes from the SmartRefreshLayout library. The layout must declare that
   * class, or a subclass, at this id for the typed lookup to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so callers cannot build a binding from arbitrary views; bind is the only path and
   * guarantees every argument is non-null.
   */
  private ActivityPerformanceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull ImageView btnFilter,
      @NonNull TextView btnSearch, @NonNull ImageView btnSort, @NonNull EditText content,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done by addView,
    // which appends the root as parent's last child.
    View root = inflater.inflate(R.layout.activity_performance_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceListBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order: back, book, btn_add, btn_filter, btn_search, btn_sort, content,
    // list, refreshLayout. If both btn_sort and list are missing, only btn_sort is reported.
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

      // The root is cast, not looked up; a layout whose top element is not a LinearLayout fails
      // with ClassCastException.
      return new ActivityPerformanceListBinding((LinearLayout) rootView, back, book, btnAdd,
          btnFilter, btnSearch, btnSort, content, list, refreshLayout);
    }
    // Converts the last recorded id to its resource name so the error message shows the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
