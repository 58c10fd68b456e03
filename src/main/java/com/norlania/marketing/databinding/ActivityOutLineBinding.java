/*
 * Wraps the activity_out_line layout so callers reach its back image and grid through typed fields
 * instead of repeated lookups. Callers either inflate, which builds the view tree and then hands
 * it to bind, or call bind on a view that already holds this layout. bind looks up each required
 * child and fails fast, naming the first one it cannot find.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityOutLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GridView grid;

  private ActivityOutLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull GridView grid) {
    this.rootView = rootView;
    this.back = back;
    this.grid = grid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root, while the attach itself is left to addView. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_out_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutLineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block always reports the view that was
    // just missed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityOutLineBinding((LinearLayout) rootView, back, grid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
