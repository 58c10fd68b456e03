/*
 * Binds the activity_create_file_list layout, twelve views under a LinearLayout root. They are the
 * back, book, btn_add, btn_filter, btn_map and btn_sort ImageViews, a btn_search TextView, a
 * content EditText, a ListView, a SmartRefreshLayout, and the tv_seg_left and tv_seg_right
 * TextViews. inflate builds the tree and delegates to bind. bind resolves the twelve ids in
 * constructor order and stops at the first missing one with a NullPointerException naming it. The
 * fields are public and final, assigned once.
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

public final class ActivityCreateFileListBinding implements ViewBinding {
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

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSegLeft;

  @NonNull
  public final TextView tvSegRight;

  /**
   * The parameter order matches the order in which bind passes the found views; swapping two
   * same-typed parameters, such as any of the six ImageViews, would compile but bind the wrong
   * views.
   */
  private ActivityCreateFileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull ImageView btnFilter,
      @NonNull ImageView btnMap, @NonNull TextView btnSearch, @NonNull ImageView btnSort,
      @NonNull EditText content, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSegLeft,
      @NonNull TextView tvSegRight) {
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
  public static ActivityCreateFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows the parent's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // btn_filter is looked up as an ImageView here, so a layout that gives this id to another
      // view class fails with ClassCastException.
      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ImageView btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      ImageView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      // bind does not link the two seg views to each other; each is looked up by id on its own.
      id = R.id.tv_seg_left;
      TextView tvSegLeft = rootView.findViewById(id);
      if (tvSegLeft == null) {
        break missingId;
      }

      id = R.id.tv_seg_right;
      TextView tvSegRight = rootView.findViewById(id);
      if (tvSegRight == null) {
        break missingId;
      }

      // Example: if tv_seg_right alone is missing, eleven lookups succeed, the break leaves id at
      // R.id.tv_seg_right, and this constructor call is never reached.
      return new ActivityCreateFileListBinding((LinearLayout) rootView, back, book, btnAdd,
          btnFilter, btnMap, btnSearch, btnSort, content, list, refreshLayout, tvSegLeft,
          tvSegRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id's name, never a full list of absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
