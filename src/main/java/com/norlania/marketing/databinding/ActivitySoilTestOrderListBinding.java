/*
 * Holds typed references to the views of the soil test order list layout, so callers can reach
 * them without their own lookups. Callers get an instance from one of the inflate overloads, which
 * build the layout and pass its root to bind, or by calling bind on a root they already have. bind
 * looks up each required child by id and either returns a fully filled instance or throws, so
 * every public field is non-null once an instance exists. getRoot returns the root view, for
 * example to hand to setContentView.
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

public final class ActivitySoilTestOrderListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type matches the LinearLayout cast done in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnAddOrder;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  /**
   * The list is looked up inside this refresh container, so the layout must keep both ids for bind
   * to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySoilTestOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull ImageView btnAddOrder,
      @NonNull ImageView btnFilter, @NonNull TextView btnSearch, @NonNull ImageView btnSort,
      @NonNull EditText content, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnAddOrder = btnAddOrder;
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
  public static ActivitySoilTestOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its layout parameters are not sized
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoilTestOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false so layout parameters can be
    // sized against it. Attaching, when asked for, happens separately through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_soil_test_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoilTestOrderListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. When the labelled block is left early it names the
    // first missing view: if back through content were found but list was not, the message names
    // list.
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

      id = R.id.btn_add_order;
      ImageView btnAddOrder = rootView.findViewById(id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivitySoilTestOrderListBinding((LinearLayout) rootView, back, book, btnAdd,
          btnAddOrder, btnFilter, btnSearch, btnSort, content, list, refreshLayout);
    }
    // getResourceName turns the numeric id into its resource name so the exception message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
