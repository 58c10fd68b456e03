/*
 * Typed view binding for the item_zhibiao layout. The row is a LinearLayout with a CheckBox and
 * three TextViews. inflate creates the row detached, optionally adds it to a parent, then calls
 * bind. bind resolves the four views in order and throws on the first id it cannot find. The
 * checkbox id is read from a different R class than the text ids.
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

public final class ItemZhibiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtDetectionName;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtXiangmu;

  private ItemZhibiaoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView txtDetectionName, @NonNull TextView txtUnitPrice,
      @NonNull TextView txtXiangmu) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.txtDetectionName = txtDetectionName;
    this.txtUnitPrice = txtUnitPrice;
    this.txtXiangmu = txtXiangmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhibiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhibiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView, so parent must be non-null in that case; the view
    // is inflated unattached either way.
    View root = inflater.inflate(R.layout.item_zhibiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhibiaoBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up, to report it when missing
    int id;
    missingId: {
      // This id is taken from com.lihang.R rather than the app's R, so the lookup uses whatever
      // value that class holds for checkbox. If the lookup fails, the message is the resource name
      // for that value.
      id = com.lihang.R.id.checkbox;
      // A view under that id that is not a CheckBox makes this assignment throw
      // ClassCastException.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txtDetectionName;
      TextView txtDetectionName = rootView.findViewById(id);
      if (txtDetectionName == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtXiangmu;
      TextView txtXiangmu = rootView.findViewById(id);
      if (txtXiangmu == null) {
        break missingId;
      }

      // All four views exist at this point. The root is assumed to be a LinearLayout, and any
      // other type throws ClassCastException here.
      return new ItemZhibiaoBinding((LinearLayout) rootView, checkbox, txtDetectionName,
          txtUnitPrice, txtXiangmu);
    }
    // id is left at the failed lookup, so for a layout without txtXiangmu the message names
    // txtXiangmu after the other three succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
