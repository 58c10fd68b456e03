/*
 * Binds an empty-state layout with a ConstraintLayout root, an ImageView and a TextView. Both
 * inflate overloads end in bind, which looks up the image and text by id and throws a
 * NullPointerException naming the first one missing. The emptyLay field is not a child but the
 * root view itself, so it and getRoot() return the same object.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class NewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvEmpty;

  private NewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLay, @NonNull ImageView image, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.image = image;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the binding wraps the inflated view; addView attaches it only
    // when the caller asks.
    View root = inflater.inflate(R.layout.new_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // emptyLay is the root view cast directly, with no lookup, so it can never be reported
      // missing; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout emptyLay = (ConstraintLayout) rootView;

      // Lookups run in order image then tvEmpty; the error names only the first one not found.
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as emptyLay.
      return new NewEmptyBinding((ConstraintLayout) rootView, emptyLay, image, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
