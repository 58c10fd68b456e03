/*
 * Binds the activity_stock_report layout, whose root is a RelativeLayout holding a refresh
 * container, a list, four labels and navigation views. The inflate overloads inflate the layout
 * and hand the root to bind; bind checks each of the ten child IDs in order and builds the binding
 * only when all are found. Callers then reach the views through the public fields and the root
 * through getRoot.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityStockReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLocation;

  private ActivityStockReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnFilter, @NonNull TextView label0, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull ListView list,
      @NonNull LinearLayout llLocation, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlLocation) {
    this.rootView = rootView;
    this.back = back;
    this.btnFilter = btnFilter;
    this.label0 = label0;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.list = list;
    this.llLocation = llLocation;
    this.refreshLayout = refreshLayout;
    this.rlLocation = rlLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent while bind still runs on
    // the unattached root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Leaving this block early skips the constructor; id keeps the last ID assigned, which names
    // the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = (ImageView) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.label0;
      TextView label0 = (TextView) rootView.findViewById(id);
      if (label0 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = (TextView) rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view at this ID of a different class throws ClassCastException here, before the null
      // check.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null, so every field passed on is non-null.
      return new ActivityStockReportBinding((RelativeLayout) rootView, back, btnFilter, label0,
          label1, label2, label3, list, llLocation, refreshLayout, rlLocation);
    }
    // The full name reads as package:id/entry, for example com.norlania.marketing:id/btnFilter, so
    // the message names the layout ID and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
