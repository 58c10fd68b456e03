/*
 * Binds the item_taocan layout, whose root LinearLayout holds a CheckBox, a nested LinearLayout
 * and three TextViews, to typed final fields. inflate creates the view tree and passes its root to
 * bind. bind looks up each child in order and either returns a fully populated binding or throws,
 * naming the first id that was not found.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemTaocanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under an id from com.lihang.R rather than the app's R, so the layout must use that
   * id for this view.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * A LinearLayout nested inside the root; it is not the root itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtOriginMoney;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPackagePrice;

  /**
   * Private, so every instance comes through bind, with all five views already null-checked.
   */
  private ItemTaocanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout item, @NonNull TextView txtOriginMoney,
      @NonNull TextView txtPackageName, @NonNull TextView txtPackagePrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.item = item;
    this.txtOriginMoney = txtOriginMoney;
    this.txtPackageName = txtPackageName;
    this.txtPackagePrice = txtPackagePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and gets no container-based layout params.
   */
  @NonNull
  public static ItemTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the method calls parent.addView itself.
   */
  @NonNull
  public static ItemTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes the root's layout params before the
    // manual add.
    View root = inflater.inflate(R.layout.item_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the checkbox id is absent, the very first lookup fails and the message names the com.lihang
   * id, even though the other four ids come from the app's R.
   */
  @NonNull
  public static ItemTaocanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress, so after a break it is the one that returned null.
    missingId: {
      id = com.lihang.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtOriginMoney;
      TextView txtOriginMoney = rootView.findViewById(id);
      if (txtOriginMoney == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtPackagePrice;
      TextView txtPackagePrice = rootView.findViewById(id);
      if (txtPackagePrice == null) {
        break missingId;
      }

      // Reached only when all five views are present; the root's type is checked by this cast.
      return new ItemTaocanBinding((LinearLayout) rootView, checkbox, item, txtOriginMoney,
          txtPackageName, txtPackagePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
