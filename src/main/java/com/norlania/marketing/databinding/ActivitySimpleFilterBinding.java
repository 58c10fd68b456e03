/*
 * Wraps the activity_simple_filter layout: inflate builds the view tree and hands it to bind,
 * which resolves a back image, two text buttons, a brand row and a brand text inside the
 * LinearLayout root. Fields are set once in the private constructor and never change, so callers
 * read views straight from the binding after one inflate or bind call.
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

public final class ActivitySimpleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout itemBrand;

  @NonNull
  public final TextView txtBrand;

  private ActivitySimpleFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull LinearLayout itemBrand,
      @NonNull TextView txtBrand) {
    this.rootView = rootView;
    this.back = back;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.itemBrand = itemBrand;
    this.txtBrand = txtBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivitySimpleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since the result is cast to that type; each lookup
   * searches rootView and its descendants.
   */
  @NonNull
  public static ActivitySimpleFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.item_brand;
      LinearLayout itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      // Checked last, so if both item_brand and txtBrand are missing, only item_brand is reported.
      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      return new ActivitySimpleFilterBinding((LinearLayout) rootView, back, btnOk, btnReset,
          itemBrand, txtBrand);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
