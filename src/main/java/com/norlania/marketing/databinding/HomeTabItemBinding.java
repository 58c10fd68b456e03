/*
 * Binds home_tab_item, whose RelativeLayout root holds a text view and a view typed only as View.
 * inflate creates the tree and hands it to bind. bind finds both ids and throws a
 * NullPointerException naming the first one missing; otherwise it wraps the root and the two
 * children in final fields.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeTabName;

  /**
   * Typed as plain View, so any widget class under vLine passes the lookup in bind without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  private HomeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeTabName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.homeTabName = homeTabName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; attachment,
    // if requested, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeTabName;
      TextView homeTabName = rootView.findViewById(id);
      if (homeTabName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // ClassCastException here when the bound root is not a RelativeLayout, even though both
      // children were found.
      return new HomeTabItemBinding((RelativeLayout) rootView, homeTabName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
