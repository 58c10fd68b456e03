/*
 * Wraps the inflated item_bank_remittance layout, a LinearLayout root with three TextViews, in
 * typed final fields; inflate creates the tree and hands it to bind, which finds cardcode,
 * cardname and tip by id and throws naming the first one missing.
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

public final class ItemBankRemittanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardcode;

  @NonNull
  public final TextView cardname;

  @NonNull
  public final TextView tip;

  private ItemBankRemittanceBinding(@NonNull LinearLayout rootView, @NonNull TextView cardcode,
      @NonNull TextView cardname, @NonNull TextView tip) {
    this.rootView = rootView;
    this.cardcode = cardcode;
    this.cardname = cardname;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent only provides layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankRemittanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    // Each failed lookup breaks here with id still set, so a missing cardname gives a message
    // ending in id/cardname and tip is never searched.
    missingId: {
      id = R.id.cardcode;
      TextView cardcode = rootView.findViewById(id);
      if (cardcode == null) {
        break missingId;
      }

      id = R.id.cardname;
      TextView cardname = rootView.findViewById(id);
      if (cardname == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ItemBankRemittanceBinding((LinearLayout) rootView, cardcode, cardname, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
