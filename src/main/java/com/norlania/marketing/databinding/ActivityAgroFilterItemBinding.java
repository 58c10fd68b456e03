/*
 * Binds the activity_agro_filter_item layout: a header TextView and an AgroGridView from the app's
 * widget package, inside a LinearLayout root. bind finds both by ID and throws on the first one
 * missing. inflate only creates the tree and passes it to bind.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.widget.AgroGridView;

public final class ActivityAgroFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's result is cast to AgroGridView on assignment, so a view of another class under
   * this ID throws ClassCastException.
   */
  @NonNull
  public final AgroGridView grid;

  @NonNull
  public final TextView tvHeader;

  private ActivityAgroFilterItemBinding(@NonNull LinearLayout rootView, @NonNull AgroGridView grid,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.grid = grid;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgroFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgroFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent is optional unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agro_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgroFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid;
      AgroGridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      // The layout ID is tv_header while the field is tvHeader.
      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityAgroFilterItemBinding((LinearLayout) rootView, grid, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
