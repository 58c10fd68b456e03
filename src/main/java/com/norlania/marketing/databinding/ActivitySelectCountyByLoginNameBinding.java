/*
 * Binds the activity_select_county_by_login_name layout, whose root must be a LinearLayout holding
 * an ImageView, an EditText, two TextViews, a ListView and a SmartRefreshLayout. The inflate
 * overloads create the tree and delegate to bind. bind finds the six required views by id and
 * passes them to the private constructor, and a missing view stops binding with an exception
 * naming it.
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

public final class ActivitySelectCountyByLoginNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView ivsearch;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  private ActivitySelectCountyByLoginNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull EditText editName, @NonNull TextView ivsearch,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.editName = editName;
    this.ivsearch = ivsearch;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountyByLoginNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountyByLoginNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent gives the root layout params for that
    // parent without adding it to the parent.
    View root = inflater.inflate(R.layout.activity_select_county_by_login_name, parent, false);
    // A true flag with a null parent makes the addView below throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountyByLoginNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // findViewById's result is cast to the declared type on assignment. So a view with id
      // edit_name that is not an EditText throws ClassCastException instead of the missing-view
      // error.
      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ivsearch;
      TextView ivsearch = rootView.findViewById(R.id.ivsearch);
      if (ivsearch == null) {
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

      // ivsearch and title are both TextViews, so swapping them in this positional call would
      // still compile and bind each field to the other view.
      return new ActivitySelectCountyByLoginNameBinding((LinearLayout) rootView, back, editName,
          ivsearch, list, refreshLayout, title);
    }
    // Only reached through a break. For example, if back, edit_name, ivsearch and list exist but
    // refreshLayout is absent, id is R.id.refreshLayout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
