/*
 * Binds the item_post_add layout: bind looks up an image view and a name text view under the root,
 * and inflate builds the layout and hands its root to bind. If either view is absent, bind throws
 * NullPointerException with that view's resource name.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemPostAddBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemPostAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes get no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so its layout parameters apply. Attaching is
    // then done manually, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAddBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // id records the view about to be fetched, so the exception after the block names whichever
    // lookup failed first.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Reached only if both views exist, and the root must be a LinearLayout or the cast throws.
      return new ItemPostAddBinding((LinearLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
