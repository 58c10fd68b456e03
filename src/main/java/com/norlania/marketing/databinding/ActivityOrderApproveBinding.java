/*
 * Binds the activity_order_approve layout: a root LinearLayout, a back image, a ListView, a
 * SmartRefreshLayout and a header TextView. inflate builds the tree and calls bind. bind checks
 * the four ids in order and either calls the private constructor or throws, reporting the resource
 * name of the first id not found.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityOrderApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Private, so instances exist only after bind has confirmed each view is non-null. Argument
   * order matches bind's lookup order.
   */
  private ActivityOrderApproveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The root is added with addView only when attachToParent is true,
   * and a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if refreshLayout is missing, back and list resolve, id holds R.id.refreshLayout at
   * the break, and the error message ends with that id's resource name.
   */
  @NonNull
  public static ActivityOrderApproveBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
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

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = rootView.findViewById(R.id.txtHeaderTitle);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityOrderApproveBinding((LinearLayout) rootView, back, list, refreshLayout,
          txtHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
