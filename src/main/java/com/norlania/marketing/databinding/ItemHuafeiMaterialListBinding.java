/*
 * Keeps references to ten child views of a material list row and to the row itself, which is
 * exposed both through getRoot and through the item field. inflate builds the row and hands it to
 * bind. bind fetches each child by id, stops at the first one it cannot find, and reports that id
 * in a NullPointerException. Callers fill the text and image views after bind succeeds.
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

public final class ItemHuafeiMaterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bagWeight;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView core;

  @NonNull
  public final ImageView imgHot;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final ImageView materialPic;

  @NonNull
  public final TextView materialUnit;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView type;

  private ItemHuafeiMaterialListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bagWeight, @NonNull TextView brandName, @NonNull ImageView check,
      @NonNull TextView core, @NonNull ImageView imgHot, @NonNull LinearLayout item,
      @NonNull TextView materialCode, @NonNull ImageView materialPic,
      @NonNull TextView materialUnit, @NonNull TextView txtMaterialName, @NonNull TextView type) {
    this.rootView = rootView;
    this.bagWeight = bagWeight;
    this.brandName = brandName;
    this.check = check;
    this.core = core;
    this.imgHot = imgHot;
    this.item = item;
    this.materialCode = materialCode;
    this.materialPic = materialPic;
    this.materialUnit = materialUnit;
    this.txtMaterialName = txtMaterialName;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuafeiMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuafeiMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent is only allowed while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_huafei_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuafeiMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the id of the lookup in progress. After a
    // break, id therefore names the first missing view for the message after the block.
    missingId: {
      id = R.id.bagWeight;
      TextView bagWeight = rootView.findViewById(R.id.bagWeight);
      if (bagWeight == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = rootView.findViewById(R.id.brandName);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      id = R.id.core;
      TextView core = rootView.findViewById(R.id.core);
      if (core == null) {
        break missingId;
      }

      // The field imgHot is read from the layout id img_hot, whose name differs.
      id = R.id.img_hot;
      ImageView imgHot = rootView.findViewById(R.id.img_hot);
      if (imgHot == null) {
        break missingId;
      }

      // No lookup is done for item, so it can never take the missing-id branch and id is not
      // updated here. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.materialCode;
      TextView materialCode = rootView.findViewById(R.id.materialCode);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.materialPic;
      ImageView materialPic = rootView.findViewById(R.id.materialPic);
      if (materialPic == null) {
        break missingId;
      }

      id = R.id.materialUnit;
      TextView materialUnit = rootView.findViewById(R.id.materialUnit);
      if (materialUnit == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(R.id.txtMaterialName);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // rootView and item receive the same LinearLayout, so changes made through either reference
      // affect the same view.
      return new ItemHuafeiMaterialListBinding((LinearLayout) rootView, bagWeight, brandName, check,
          core, imgHot, item, materialCode, materialPic, materialUnit, txtMaterialName, type);
    }
    // id is the id of the failed lookup, and getResourceName turns it into the readable resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
