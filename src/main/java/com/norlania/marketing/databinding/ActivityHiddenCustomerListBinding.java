/*
 * Holds the views of activity_hidden_customer_list, a screen with a search field, a list inside a
 * SmartRefreshLayout and several image and text buttons. inflate turns the layout into views and
 * always finishes through bind, which fetches twelve children by id in a fixed order and keeps
 * them, with the root, in final fields. The first child that is absent stops the walk, and bind
 * throws a NullPointerException carrying that id's resource name. A returned holder therefore has
 * every field non-null, and callers can use them without checks.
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

public final class ActivityHiddenCustomerListBinding implements ViewBinding {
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
  public final EditText content;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView tvSegLeft;

  @NonNull
  public final TextView tvSegRight;

  /**
   * Arguments are matched by position, and several neighbours share a type, such as the ImageView
   * run from back to btnMap. Swapping two of them still compiles but wires the wrong view into a
   * field, so keep this order equal to the call at the end of bind.
   */
  private ActivityHiddenCustomerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull ImageView btnFilter,
      @NonNull ImageView btnMap, @NonNull TextView btnSearch, @NonNull EditText content,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView sort,
      @NonNull TextView tvSegLeft, @NonNull TextView tvSegRight) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnFilter = btnFilter;
    this.btnMap = btnMap;
    this.btnSearch = btnSearch;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.sort = sort;
    this.tvSegLeft = tvSegLeft;
    this.tvSegRight = tvSegRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whoever adds getRoot to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hidden_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenCustomerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById checks the root and then its descendants and returns the first match, so a
      // duplicated id in the layout binds whichever view comes first in that walk.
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

      id = R.id.content;
      // The result is assigned straight to the declared widget type, so if the layout gives this
      // id a different widget class, the assignment throws ClassCastException rather than reaching
      // the null check.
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

      id = R.id.sort;
      ImageView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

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

      return new ActivityHiddenCustomerListBinding((LinearLayout) rootView, back, book, btnAdd,
          btnFilter, btnMap, btnSearch, content, list, refreshLayout, sort, tvSegLeft,
          tvSegRight);
    }
    // The id still holds the value set just before the failed lookup. For example, if back and
    // book are found but btn_add is not, the break fires with id equal to R.id.btn_add, and the
    // message ends with its name in package:type/entry form, ending id/btn_add. Only the first
    // absent view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
