/*
 * Binds item_add_huafei_material: a LinearLayout root with an ImageView and five text views.
 * Either inflate overload builds the tree and ends in bind, which looks up the six ids in field
 * order. bind stores them in final public fields through the private constructor. On the first id
 * not found, bind throws a NullPointerException naming it, so a returned binding always has all
 * six views.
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

public final class ItemAddHuafeiMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text child; bind casts it to ImageView, so any ImageView subclass under this id
   * is accepted and any other class throws ClassCastException.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtMeasureUnit;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtWeight;

  /**
   * Reached only from bind with all six children already found; it copies the references without
   * further checks.
   */
  private ItemAddHuafeiMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtMaterialName, @NonNull TextView txtMaterialNumber,
      @NonNull TextView txtMeasureUnit, @NonNull TextView txtUnitPrice,
      @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtMeasureUnit = txtMeasureUnit;
    this.txtUnitPrice = txtUnitPrice;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddHuafeiMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so layout_ attributes on the root
    // element have no effect until the root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHuafeiMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; attaching through LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_add_huafei_material, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHuafeiMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only path to the throw below; reaching the return means
    // all six lookups found a view.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtMaterialNumber;
      TextView txtMaterialNumber = rootView.findViewById(id);
      if (txtMaterialNumber == null) {
        break missingId;
      }

      id = R.id.txtMeasureUnit;
      TextView txtMeasureUnit = rootView.findViewById(id);
      if (txtMeasureUnit == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      TextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      // Root cast happens only after all children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemAddHuafeiMaterialBinding((LinearLayout) rootView, imgIcon, txtMaterialName,
          txtMaterialNumber, txtMeasureUnit, txtUnitPrice, txtWeight);
    }
    // getResourceName gives a package:type/entry string, so a missing imgIcon produces a message
    // ending in ":id/imgIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
