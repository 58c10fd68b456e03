/*
 * Binds the item_decorate_format layout, giving typed access to an image, its FrameLayout wrapper,
 * a name text and the row container. inflate builds the tree and defers to bind, which checks
 * three children by ID; the item field is the root view itself, so item and getRoot always return
 * the same object.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemDecorateFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final FrameLayout itemImage;

  @NonNull
  public final TextView name;

  private ItemDecorateFormatBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout item, @NonNull FrameLayout itemImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.itemImage = itemImage;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorateFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decorate_format, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, since the
    // parent is only dereferenced on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorateFormatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(R.id.image);;
      if (image == null) {
        break missingId;
      }

      // item is taken from the root with no lookup and id is left unchanged, so it can never
      // trigger the missing-view error; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.item_image;
      // A view with this ID that is not a FrameLayout fails the cast before the null check is
      // reached.
      FrameLayout itemImage = (FrameLayout) rootView.findViewById(R.id.item_image);;
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(R.id.name);;
      if (name == null) {
        break missingId;
      }

      return new ItemDecorateFormatBinding((LinearLayout) rootView, image, item, itemImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
