/*
 * Typed view binding for the item_vying_brank_select layout. inflate builds the row and then calls
 * bind, which resolves the check and name views. The root itself serves both as getRoot and as the
 * item field. If a required id cannot be found, bind throws.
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

public final class ItemVyingBrankSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  private ItemVyingBrankSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVyingBrankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVyingBrankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so attachToParent true requires a non-null
    // parent. The returned binding describes the row, not the parent.
    View root = inflater.inflate(R.layout.item_vying_brank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVyingBrankSelectBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up, to report it when missing
    int id;
    missingId: {
      // The check lookup runs before the root cast below, so a missing check view is reported even
      // when the root has the wrong type.
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // The root is not looked up; it is taken as item, so item and getRoot return the same view.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemVyingBrankSelectBinding((LinearLayout) rootView, check, item, name);
    }
    // Reached only through a break, so id still holds the lookup that failed and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
