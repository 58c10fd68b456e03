/*
 * Binds the root of the activity_large_grower_list layout and twelve child views to typed final
 * fields, among them the EditText content, the ListView list, the SmartRefreshLayout refreshLayout
 * and a TitleView from the app's own widget package. Both inflate overloads pass their new tree to
 * bind, which finds the views in field order. bind calls the private constructor only when all
 * twelve were found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.norlania.marketing.newcode.wiget.TitleView;

/**
 * Field types are the types bind looks the views up as: btnSearch is a TextView, while btnAdd,
 * btnFilter, btnMap and btnSort are ImageView, so code reading these fields gets those types.
 */
public final class ActivityLargeGrowerListBinding implements ViewBinding {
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

  /**
   * Declared as TitleView, so the view with id titelVe must be a TitleView or a subclass.
   */
  @NonNull
  public final TitleView titelVe;

  @NonNull
  public final TextView tvTitle;

  private ActivityLargeGrowerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull ImageView btnFilter,
      @NonNull ImageView btnMap, @NonNull TextView btnSearch, @NonNull ImageView btnSort,
      @NonNull EditText content, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleView titelVe,
      @NonNull TextView tvTitle) {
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
    this.titelVe = titelVe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; attaching
    // is done below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_large_grower_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeGrowerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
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

      // btnAdd, btnFilter, btnMap and btnSort take their ids from R.id like the rest.
      // All go into the same id variable, so any of them can be named in the exception.
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(R.id.btnFilter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ImageView btnMap = rootView.findViewById(R.id.btnMap);
      if (btnMap == null) {
        break missingId;
      }

      // The id btn_search becomes the field btnSearch: the underscore is dropped and the next
      // letter raised.
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageView btnSort = rootView.findViewById(R.id.btnSort);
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

      // findViewById returns whatever type the variable asks for, so a view with this id but of
      // another class throws ClassCastException on assignment, not the NullPointerException below.
      id = R.id.titelVe;
      TitleView titelVe = rootView.findViewById(R.id.titelVe);
      if (titelVe == null) {
        break missingId;
      }

      // tvTitle's id comes from com.solvefen.updateapp rather than this package. The lookup still
      // searches only this layout, so a view here must carry that id.
      id = com.solvefen.updateapp.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.solvefen.updateapp.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views are found; tvTitle is the last lookup, so a layout
      // lacking it fails only after every other view was found.
      return new ActivityLargeGrowerListBinding((LinearLayout) rootView, back, book, btnAdd,
          btnFilter, btnMap, btnSearch, btnSort, content, list, refreshLayout, titelVe, tvTitle);
    }
    // The message uses the id set just before the failing lookup, which for tvTitle is the id from
    // the other R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
