/*
 * Binds the children of the activity_model_field_list layout to typed final fields, so callers
 * reach each view without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child in a fixed order and calls the
 * private constructor only when all of them are found. On a failed lookup, the code after the
 * labeled block reads the id still held in the local variable and turns it into a resource name
 * for the exception message.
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

public final class ActivityModelFieldListBinding implements ViewBinding {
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
   * The constructor is private, so every instance comes from bind after all twelve children have
   * been checked for null. The parameters follow the field order one for one.
   */
  private ActivityModelFieldListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull ImageView btnFilter,
      @NonNull ImageView btnMap, @NonNull TextView btnSearch, @NonNull ImageView btnSort,
      @NonNull EditText content, @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout,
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
  public static ActivityModelFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is used only to build the root's layout
    // params. Attaching is done separately with addView, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_model_field_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a parent must be supplied, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelFieldListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so that after any break it holds the id of the view that
    // was not found.
    int id;
    // Each null result breaks out of this block, which skips the constructor and falls through to
    // the exception. The method returns from inside the block only when all twelve lookups
    // succeed.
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

      // Some ids are plain integer literals rather than R.id constants. They must equal the
      // ids the layout assigns, or the lookup returns null and bind throws.
      id = 2131296676;
      ImageView btnAdd = rootView.findViewById(2131296676);
      if (btnAdd == null) {
        break missingId;
      }

      id = 2131296711;
      ImageView btnFilter = rootView.findViewById(2131296711);
      if (btnFilter == null) {
        break missingId;
      }

      id = 2131296728;
      ImageView btnMap = rootView.findViewById(2131296728);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = 2131296772;
      ImageView btnSort = rootView.findViewById(2131296772);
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
      // findViewById is generic, so the result is cast to SmartRefreshLayout where it is assigned.
      // If the layout holds a different class under this id, that cast throws ClassCastException
      // instead of the missing-view error.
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

      // The cast makes the layout's root element a LinearLayout requirement. Any other root type
      // throws ClassCastException here, even when every child exists.
      return new ActivityModelFieldListBinding((LinearLayout) rootView, back, book, btnAdd,
          btnFilter, btnMap, btnSearch, btnSort, content, list, refreshLayout, tvSegLeft,
          tvSegRight);
    }
    // getResourceName gives a package:type/name string for the message, for example the entry name
    // of R.id.list when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails loudly at bind time rather than leaving a null in a field marked
    // NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
