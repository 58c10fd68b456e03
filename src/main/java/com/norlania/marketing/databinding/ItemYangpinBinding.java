/*
 * Typed view binding for the item_yangpin layout. The row is a LinearLayout holding a delete
 * ImageView and three TextViews. inflate creates the row and hands it to bind. bind resolves
 * btn_delete first and then the three text ids, and builds the binding only if all four exist.
 * Otherwise it throws with the name of the first id it could not find.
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

public final class ItemYangpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView txtDetectionName;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtXiangmu;

  private ItemYangpinBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView txtDetectionName, @NonNull TextView txtUnitPrice,
      @NonNull TextView txtXiangmu) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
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
  public static ItemYangpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching and then added to parent when asked, so a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_yangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYangpinBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up, to report it when missing
    int id;
    missingId: {
      // The delete button is checked first, so when it and a text view are both absent, btn_delete
      // is the id named in the exception.
      id = R.id.btn_delete;
      // The assignment to ImageView fails with ClassCastException if the view under btn_delete has
      // another type.
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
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

      // The root cast happens only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemYangpinBinding((LinearLayout) rootView, btnDelete, txtDetectionName,
          txtUnitPrice, txtXiangmu);
    }
    // id is whichever lookup broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
