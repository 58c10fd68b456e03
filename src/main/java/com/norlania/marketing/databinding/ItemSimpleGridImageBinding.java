/*
 * Wraps the item_simple_grid_image layout, whose LinearLayout root contains one required
 * SquareImageView with id image. Either inflate overload creates the tree and passes it to bind,
 * which finds that view or throws. Only bind calls the private constructor.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.imageview.SquareImageView;
import com.norlania.marketing.R;

public final class ItemSimpleGridImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView image;

  private ItemSimpleGridImageBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when attachToParent is true, and
    // that branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_simple_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleGridImageBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      // The found view is cast to SquareImageView on assignment, so an image id on a different
      // view type throws ClassCastException here.
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemSimpleGridImageBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
