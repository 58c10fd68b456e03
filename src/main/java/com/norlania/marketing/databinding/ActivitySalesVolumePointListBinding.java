/*
 * Binds the sales-volume point list screen, inflated from
 * R.layout.activity_sales_volume_point_list, to five typed views. These are a back image, a name
 * EditText, a search TextView, a ListView and a SmartRefreshLayout. inflate hands the new root to
 * bind, which checks the five ids in order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * Holds the same search, list and refresh views as ActivitySalesVolumeListBinding, with the same
 * ids, but none of the buttons or header text views.
 */
public final class ActivitySalesVolumePointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView mlist;

  @NonNull
  public final SmartRefreshLayout mrefreshLayout;

  private ActivitySalesVolumePointListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull EditText etName, @NonNull TextView ivSearch,
      @NonNull ListView mlist, @NonNull SmartRefreshLayout mrefreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.mlist = mlist;
    this.mrefreshLayout = mrefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesVolumePointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesVolumePointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets an optional parent supply layout params without
    // adding the view twice. addView below attaches it only on request, and then the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_sales_volume_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesVolumePointListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the view that is missing. For example, a
    // layout lacking mlist stops after iv_search has passed, and mrefreshLayout is never looked
    // up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mlist;
      ListView mlist = rootView.findViewById(id);
      if (mlist == null) {
        break missingId;
      }

      id = R.id.mrefreshLayout;
      SmartRefreshLayout mrefreshLayout = rootView.findViewById(id);
      if (mrefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires a LinearLayout root.
      return new ActivitySalesVolumePointListBinding((LinearLayout) rootView, back, etName,
          ivSearch, mlist, mrefreshLayout);
    }
    // The message uses the resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
