/*
 * Provides typed access to the item_simple_photo layout, a LinearLayout root holding one
 * SquareImageView, simplePhoto. The tree comes from an inflate overload or from the caller. bind
 * either returns a binding with simplePhoto set or throws a NullPointerException naming the
 * missing id.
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

public final class ItemSimplePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView simplePhoto;

  private ItemSimplePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView simplePhoto) {
    this.rootView = rootView;
    this.simplePhoto = simplePhoto;
  }

  /**
   * Returns the LinearLayout that was passed to bind, narrowed from the View type in the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplePhotoBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.simplePhoto;
      SquareImageView simplePhoto = rootView.findViewById(id);
      if (simplePhoto == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException even after the lookup succeeded.
      return new ItemSimplePhotoBinding((LinearLayout) rootView, simplePhoto);
    }
    // Only reachable via the break, when simplePhoto was not found, so id still equals
    // R.id.simplePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
