/*
 * Resolves the views of the activity_select_distributor layout: an ImageView, an EditText, two
 * TextViews, a ListView and a SmartRefreshLayout under a LinearLayout root. inflate builds the
 * tree and delegates to bind, which resolves the six views by id in order and then calls the
 * private constructor. Five ids come from this app's R class, while the title's id is taken from
 * another package's R class.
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

public final class ActivitySelectDistributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectDistributorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editName, @NonNull TextView ivSearch, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.editName = editName;
    this.ivSearch = ivSearch;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_select_distributor, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDistributorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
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
      // The view with id iv_search must be a TextView or a subclass. Any other view type makes
      // this assignment throw ClassCastException.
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

      // This id comes from the com.solvefen.updateapp R class, not this app's R, so the layout must
      // use that same id for the title view.
      id = com.solvefen.updateapp.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.solvefen.updateapp.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // ivSearch and tvTitle share the TextView type. Their order in this positional call is
      // therefore checked only against the parameter list, not by the compiler.
      return new ActivitySelectDistributorBinding((LinearLayout) rootView, back, editName, ivSearch,
          list, refreshLayout, tvTitle);
    }
    // If the title lookup failed, id holds the updateapp id, so the message reports that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
