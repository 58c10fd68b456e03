/*
 * Binds the activity_post_add layout, a FrameLayout root holding an ImageView and a GridView, to
 * final fields. Both inflate overloads end in bind, which either returns the binding or throws
 * with the name of the first missing view.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityPostAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GridView grid;

  private ActivityPostAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull GridView grid) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.grid = grid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the FrameLayout root itself comes back for bind; the addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAddBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order, btn_close and then grid. If btn_close is missing, grid is never
    // searched and the message names btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPostAddBinding((FrameLayout) rootView, btnClose, grid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
