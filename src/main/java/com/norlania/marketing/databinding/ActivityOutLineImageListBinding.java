/*
 * Binds the activity_out_line_image_list layout, whose binding exposes only its ConstraintLayout
 * root and no child views. inflate builds the tree and passes it to bind, which does no lookups
 * and only checks and casts the root.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

import java.util.Objects;

public final class ActivityOutLineImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOutLineImageListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutLineImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutLineImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_out_line_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutLineImageListBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is caught here rather than by a findViewById call.
    // It throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new ActivityOutLineImageListBinding((ConstraintLayout) rootView);
  }
}
