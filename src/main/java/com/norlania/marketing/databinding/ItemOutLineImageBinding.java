/*
 * Binds the item_out_line_image layout, whose root is a SquareFrameLayout holding an ImageView
 * check, a RoundedImageView img and a FrameLayout item. inflate builds the tree and defers to bind
 * for the three lookups, and bind returns an instance only when all three are present.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.SquareFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;

public final class ItemOutLineImageBinding implements ViewBinding {
  /**
   * Typed as SquareFrameLayout, so the cast in bind needs a root of that class, and getRoot
   * returns it without a further cast.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Looked up with the RoundedImageView type, so the img id must be on a view of that class.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final FrameLayout item;

  private ItemOutLineImageBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView check,
      @NonNull RoundedImageView img, @NonNull FrameLayout item) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
    this.item = item;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutLineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutLineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_out_line_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutLineImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is check, img, item. A layout missing img fails with that id named and
    // never searches for item.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      FrameLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      return new ItemOutLineImageBinding((SquareFrameLayout) rootView, check, img, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after getResourceName converts the failing id; the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
