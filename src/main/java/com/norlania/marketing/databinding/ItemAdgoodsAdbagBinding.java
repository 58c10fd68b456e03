/*
 * Gives typed, final references to the views of the item_adgoods_adbag layout: three ImageViews
 * and four TextViews under a LinearLayout root. Either inflate overload builds the layout and
 * hands its root to bind. bind searches for each child by ID in a fixed order and builds the
 * binding only when all seven are found; otherwise it throws with the first missing ID.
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

public final class ItemAdgoodsAdbagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialNumber;

  @NonNull
  public final TextView txtUnit;

  /**
   * Arguments of the same view type can be swapped without a compile error but would bind the
   * wrong views; keep this order matched to the call in bind.
   */
  private ItemAdgoodsAdbagBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnDelete, @NonNull ImageView btnReduce, @NonNull TextView txtCount,
      @NonNull TextView txtMaterialName, @NonNull TextView txtMaterialNumber,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnReduce = btnReduce;
    this.txtCount = txtCount;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialNumber = txtMaterialNumber;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdgoodsAdbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsAdbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, as
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_adgoods_adbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsAdbagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Here btnAdd and btnReduce use camelCase IDs while btnDelete uses btn_delete, the reverse
      // of the publicity-order item, which finds btn_add and btn_reduce but btnDelete.
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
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

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all seven
      // searches succeeded.
      return new ItemAdgoodsAdbagBinding((LinearLayout) rootView, btnAdd, btnDelete, btnReduce,
          txtCount, txtMaterialName, txtMaterialNumber, txtUnit);
    }
    // id still holds the failed search: if txtCount and txtUnit are both absent, the three image
    // searches pass, checking stops at txtCount, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
