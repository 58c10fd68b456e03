/*
 * Gives typed access to the activity_select_bussiness layout: a back image, a search text button,
 * a name field, a list and a SmartRefreshLayout, all under a LinearLayout root. inflate builds the
 * view tree and passes it to bind. bind fetches each view by id in turn and throws, naming the id,
 * as soon as one is absent. A returned binding therefore always carries non-null references to all
 * five views.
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

public final class ActivitySelectBussinessBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; a different root type raises
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind constructs this, once every view has been found.
   */
  private ActivitySelectBussinessBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSearch, @NonNull EditText editName, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.editName = editName;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout parameters; attaching is done by addView
    // below, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_select_bussiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBussinessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five checks one shared exit, with id still holding the view that
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so nesting depth in the layout
      // does not matter.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivitySelectBussinessBinding((LinearLayout) rootView, back, btnSearch, editName,
          list, refreshLayout);
    }
    // For example, if edit_name is the first view not found, the message reads "Missing required
    // view with ID: " plus a name such as package:id/edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
