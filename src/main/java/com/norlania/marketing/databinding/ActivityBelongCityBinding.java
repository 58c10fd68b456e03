/*
 * Binds the activity_belong_city layout: a root LinearLayout holding a back ImageView, an
 * edit_name EditText, an iv_search TextView, a ListView and a SmartRefreshLayout from the
 * com.scwang.smartrefresh package. The inflate overloads inflate the layout without attaching it,
 * attach it to a parent when asked, and pass the root to bind. bind looks up the five children in
 * order, throws with the first missing ID's name, and otherwise returns an object whose public
 * fields are all non-null.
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

public final class ActivityBelongCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editName;

  /**
   * Typed as TextView; bind's assignment casts to this type, so the iv_search element in the
   * layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBelongCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editName, @NonNull TextView ivSearch, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.editName = editName;
    this.ivSearch = ivSearch;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build LayoutParams for
    // that parent yet return the root itself.
    View root = inflater.inflate(R.layout.activity_belong_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongCityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Before each lookup id is set to the sought ID; for example, a missing refreshLayout leaves
    // id equal to R.id.refreshLayout when the block is left.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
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

      // Runs only if all five lookups found views, with the root cast to LinearLayout here.
      return new ActivityBelongCityBinding((LinearLayout) rootView, back, editName, ivSearch, list,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
