/*
 * Binds the activity_huafei_material_filter layout, a filter form with four pickers for bag
 * weight, brand, contains and material class, each with a label text, plus ok and reset buttons.
 * inflate builds the views and passes the root to bind, which fetches the eleven children by id in
 * a fixed order into locals. Only when every lookup succeeds does bind build the holder, whose
 * final fields then all point at live views. The first absent id stops the walk with a
 * NullPointerException naming it.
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

public final class ActivityHuafeiMaterialFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The four btn fields are typed LinearLayout because the layout uses containers as pickers; each
   * txt field below is the TextView with the matching name.
   */
  @NonNull
  public final LinearLayout btnBagWeight;

  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final LinearLayout btnContains;

  @NonNull
  public final LinearLayout btnMaterialClass;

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
   * Arguments are positional, with runs of four LinearLayout and six TextView values, so swapping
   * two compiles but crosses picker and label. Keep this order in step with the final call in
   * bind.
   */
  private ActivityHuafeiMaterialFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnBagWeight, @NonNull LinearLayout btnBrand,
      @NonNull LinearLayout btnContains, @NonNull LinearLayout btnMaterialClass,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull TextView txtBagWeight,
      @NonNull TextView txtBrand, @NonNull TextView txtContains,
      @NonNull TextView txtMaterialClass) {
    this.rootView = rootView;
    this.back = back;
    this.btnBagWeight = btnBagWeight;
    this.btnBrand = btnBrand;
    this.btnContains = btnContains;
    this.btnMaterialClass = btnMaterialClass;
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

  @NonNull
  public static ActivityHuafeiMaterialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuafeiMaterialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout's own root for bind. A non-null parent still
    // supplies layout params, and attachToParent true needs one for addView.
    View root = inflater.inflate(R.layout.activity_huafei_material_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuafeiMaterialFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBagWeight;
      LinearLayout btnBagWeight = rootView.findViewById(id);
      if (btnBagWeight == null) {
        break missingId;
      }

      id = R.id.btnBrand;
      LinearLayout btnBrand = rootView.findViewById(id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btnContains;
      LinearLayout btnContains = rootView.findViewById(id);
      if (btnContains == null) {
        break missingId;
      }

      id = R.id.btnMaterialClass;
      LinearLayout btnMaterialClass = rootView.findViewById(id);
      if (btnMaterialClass == null) {
        break missingId;
      }

      // The layout ids mix styles: btn_ok and btn_reset are snake case while the rest are camel
      // case. The field names are camel case either way, so renaming an id in the layout changes
      // the R.id constant used here.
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

      id = R.id.txtBagWeight;
      TextView txtBagWeight = rootView.findViewById(id);
      if (txtBagWeight == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtContains;
      TextView txtContains = rootView.findViewById(id);
      if (txtContains == null) {
        break missingId;
      }

      id = R.id.txtMaterialClass;
      TextView txtMaterialClass = rootView.findViewById(id);
      if (txtMaterialClass == null) {
        break missingId;
      }

      return new ActivityHuafeiMaterialFilterBinding((LinearLayout) rootView, back, btnBagWeight,
          btnBrand, btnContains, btnMaterialClass, btnOk, btnReset, txtBagWeight, txtBrand,
          txtContains, txtMaterialClass);
    }
    // Example: if back and btnBagWeight are found but btnBrand is not, the break leaves id at
    // R.id.btnBrand, and the message names it in package:id/btnBrand form; getResourceName
    // resolves the name from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
