/*
 * Binds the activity_agro_list layout: a LinearLayout root with two ImageViews, a TextView, a
 * LinearLayout under btn_search, an EditText, a ListView, a SmartRefreshLayout and a Material
 * TabLayout. bind resolves the eight children in field order and only then builds the instance,
 * throwing on the first missing ID. inflate creates the tree and delegates to bind.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityAgroListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final TextView btnMore;

  /**
   * Typed LinearLayout because btn_search is a container in this layout; the plant filter binding
   * types the same ID as TextView.
   */
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final EditText content;

  @NonNull
  public final ListView list;

  /**
   * From an external refresh library; this binding only stores the reference, and any refresh or
   * load-more listeners are attached by its user.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tlPlant;

  private ActivityAgroListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnFilter, @NonNull TextView btnMore, @NonNull LinearLayout btnSearch,
      @NonNull EditText content, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tlPlant) {
    this.rootView = rootView;
    this.back = back;
    this.btnFilter = btnFilter;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tlPlant = tlPlant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgroListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the root, not parent, comes back; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgroListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      // btn_more and btn_search use underscore IDs while btnFilter, refreshLayout and tlPlant are
      // camel case, so field names do not always equal layout IDs.
      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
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

      id = R.id.tlPlant;
      TabLayout tlPlant = rootView.findViewById(id);
      if (tlPlant == null) {
        break missingId;
      }

      return new ActivityAgroListBinding((LinearLayout) rootView, back, btnFilter, btnMore,
          btnSearch, content, list, refreshLayout, tlPlant);
    }
    // Example: if every view before refreshLayout was found but refreshLayout was not, id is
    // R.id.refreshLayout here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
