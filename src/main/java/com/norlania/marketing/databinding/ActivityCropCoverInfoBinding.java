/*
 * Binds the activity_crop_cover_info layout's back image and three text views to final fields.
 * inflate builds the tree and passes its root to bind. bind resolves the four ids in a fixed order
 * and either builds the binding or throws a NullPointerException for the first id it cannot find.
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

public final class ActivityCropCoverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView txtCoverState;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtCropType;

  /**
   * Private, so bind is the only route in, and every field is non-null once an instance exists.
   */
  private ActivityCropCoverInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView txtCoverState, @NonNull TextView txtCrop, @NonNull TextView txtCropType) {
    this.rootView = rootView;
    this.back = back;
    this.txtCoverState = txtCoverState;
    this.txtCrop = txtCrop;
    this.txtCropType = txtCropType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropCoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropCoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets LayoutInflater derive the root's layout
    // params from that parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.activity_crop_cover_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropCoverInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.txtCoverState;
      TextView txtCoverState = rootView.findViewById(id);
      if (txtCoverState == null) {
        break missingId;
      }

      id = R.id.txtCrop;
      TextView txtCrop = rootView.findViewById(id);
      if (txtCrop == null) {
        break missingId;
      }

      id = R.id.txtCropType;
      TextView txtCropType = rootView.findViewById(id);
      if (txtCropType == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException even when all four views were found.
      return new ActivityCropCoverInfoBinding((LinearLayout) rootView, back, txtCoverState, txtCrop,
          txtCropType);
    }
    // For a missing txtCrop the message ends in "com.norlania.marketing:id/txtCrop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
