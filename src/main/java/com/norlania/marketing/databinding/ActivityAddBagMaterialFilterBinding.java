/*
 * Binds the activity_add_bag_material_filter layout to typed view references. Either inflate
 * method loads the layout and passes its root to bind. bind looks up eleven child views by id in a
 * fixed order, checks each one for null, and only then builds the instance through the private
 * constructor. Callers use getRoot for the LinearLayout root and the public final fields for the
 * children, which are set once and never reassigned. If any view is missing, binding stops with an
 * exception that names that view's id.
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

public final class ActivityAddBagMaterialFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBagWeight;

  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final LinearLayout btnContains;

  @NonNull
  public final LinearLayout btnFenlei;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView txtBagWeight;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtContains;

  @NonNull
  public final TextView txtMaterialClass;

  /**
   * Private, so an instance can only come from bind, after every reference has passed its null
   * check.
   */
  private ActivityAddBagMaterialFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnBagWeight, @NonNull LinearLayout btnBrand,
      @NonNull LinearLayout btnContains, @NonNull LinearLayout btnFenlei, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull TextView txtBagWeight, @NonNull TextView txtBrand,
      @NonNull TextView txtContains, @NonNull TextView txtMaterialClass) {
    this.rootView = rootView;
    this.back = back;
    this.btnBagWeight = btnBagWeight;
    this.btnBrand = btnBrand;
    this.btnContains = btnContains;
    this.btnFenlei = btnFenlei;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.txtBagWeight = txtBagWeight;
    this.txtBrand = txtBrand;
    this.txtContains = txtContains;
    this.txtMaterialClass = txtMaterialClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityAddBagMaterialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBagMaterialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, yet it still returns the inflated root itself rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_add_bag_material_filter, parent, false);
    // The root is attached by hand after inflation; when attachToParent is true, parent must not
    // be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBagMaterialFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching its
    // end means all eleven views were found.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found;
      // if btnBrand is absent, for example, the first two lookups pass and id names btnBrand.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBagWeight;
      LinearLayout btnBagWeight = rootView.findViewById(R.id.btnBagWeight);
      if (btnBagWeight == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(R.id.btnBrand);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btnContains;
      LinearLayout btnContains = rootView.findViewById(R.id.btnContains);
      if (btnContains == null) {
        break missingId;
      }

      id = R.id.btnFenlei;
      LinearLayout btnFenlei = rootView.findViewById(R.id.btnFenlei);
      if (btnFenlei == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.txtBagWeight;
      TextView txtBagWeight = rootView.findViewById(R.id.txtBagWeight);
      if (txtBagWeight == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(R.id.txtBrand);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtContains;
      TextView txtContains = rootView.findViewById(R.id.txtContains);
      if (txtContains == null) {
        break missingId;
      }

      id = R.id.txtMaterialClass;
      TextView txtMaterialClass = rootView.findViewById(R.id.txtMaterialClass);
      if (txtMaterialClass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child was found.
      return new ActivityAddBagMaterialFilterBinding((LinearLayout) rootView, back, btnBagWeight,
          btnBrand, btnContains, btnFenlei, btnOk, btnReset, txtBagWeight, txtBrand, txtContains,
          txtMaterialClass);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
