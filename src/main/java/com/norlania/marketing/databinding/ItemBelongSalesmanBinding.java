/*
 * Gives typed access to the item_belong_salesman layout: a LinearLayout root, an inner
 * LinearLayout found by R.id.item, and five TextViews. The one-argument inflate delegates to the
 * three-argument form, which inflates without attaching, optionally adds the view to its parent,
 * then calls bind. bind checks the six children in a fixed order and stops at the first missing
 * one.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemBelongSalesmanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.item rather than taken from the root, so it may be a nested layout; findViewById
   * also matches the root itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtState;

  private ItemBelongSalesmanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtGender, @NonNull TextView txtName,
      @NonNull TextView txtPhone, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.item = item;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelongSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelongSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_belong_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelongSalesmanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. If txtName is absent while the three earlier views exist, id
    // holds R.id.txtName at the break and the exception names that view; txtPhone and txtState are
    // never searched.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(id);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child lookup succeeded.
      return new ItemBelongSalesmanBinding((LinearLayout) rootView, item, txtBelongDistributor,
          txtGender, txtName, txtPhone, txtState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
