/*
 * Binds the item_select_crop_cover layout, whose root is a ConstraintLayout rather than a
 * LinearLayout and holds one CheckBox and two TextViews. inflate builds the tree, and bind
 * resolves the three children in order. bind returns a binding with all of them or throws a
 * NullPointerException naming the first missing id. getRoot is typed as ConstraintLayout, so
 * callers get that class without a cast.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemSelectCropCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtCropType;

  private ItemSelectCropCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView txtCrop, @NonNull TextView txtCropType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.txtCrop = txtCrop;
    this.txtCropType = txtCropType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCropCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root that bind casts;
    // attaching to parent is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_select_crop_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checkbox is looked up first, so if it is missing, txtCrop and txtCropType are never
   * searched for and the message names the checkbox id.
   */
  @NonNull
  public static ItemSelectCropCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.lihang.R.id rather than the app's R.id. The CheckBox in
      // item_select_crop_cover must carry that id, or this lookup returns null and bind throws.
      id = com.lihang.R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txtCrop;
      TextView txtCrop = (TextView) rootView.findViewById(id);
      if (txtCrop == null) {
        break missingId;
      }

      id = R.id.txtCropType;
      TextView txtCropType = (TextView) rootView.findViewById(id);
      if (txtCropType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is not the layout's own
      // root.
      return new ItemSelectCropCoverBinding((ConstraintLayout) rootView, checkbox, txtCrop,
          txtCropType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
