/*
 * Typed view binding for the item_xuanchuanpin_list layout, whose LinearLayout root holds eight
 * TextViews. inflate creates the row from the layout and passes it to bind. bind looks up each
 * TextView by id in a fixed order and builds the binding only when all eight are present. The
 * first absent id ends the search, and its resource name goes into a NullPointerException. The
 * fields are final, so a binding always refers to the same views for its lifetime.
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

public final class ItemXuanchuanpinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final TextView suicheNumber;

  @NonNull
  public final TextView txtAllprice;

  @NonNull
  public final TextView txtMaterialCode;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtYuliuhao;

  private ItemXuanchuanpinListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyNumber, @NonNull TextView suicheNumber,
      @NonNull TextView txtAllprice, @NonNull TextView txtMaterialCode,
      @NonNull TextView txtMaterialName, @NonNull TextView txtUnit,
      @NonNull TextView txtUnitPrice, @NonNull TextView txtYuliuhao) {
    this.rootView = rootView;
    this.applyNumber = applyNumber;
    this.suicheNumber = suicheNumber;
    this.txtAllprice = txtAllprice;
    this.txtMaterialCode = txtMaterialCode;
    this.txtMaterialName = txtMaterialName;
    this.txtUnit = txtUnit;
    this.txtUnitPrice = txtUnitPrice;
    this.txtYuliuhao = txtYuliuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuanchuanpinListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root gets no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuanchuanpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true needs a non-null parent; either
    // way bind then resolves the views from the new root.
    View root = inflater.inflate(R.layout.item_xuanchuanpin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuanchuanpinListBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up, to report it when missing
    int id;
    // Lookups stop at the first absent id. If both applyNumber and txtUnit were missing, only
    // applyNumber would be reported, since it is checked first.
    missingId: {
      id = R.id.applyNumber;
      // findViewById searches the root and all its descendants and returns the first view with the
      // id; a view of another type under that id fails the assignment with ClassCastException.
      TextView applyNumber = rootView.findViewById(id);
      if (applyNumber == null) {
        break missingId;
      }

      id = R.id.suicheNumber;
      TextView suicheNumber = rootView.findViewById(id);
      if (suicheNumber == null) {
        break missingId;
      }

      id = R.id.txtAllprice;
      TextView txtAllprice = rootView.findViewById(id);
      if (txtAllprice == null) {
        break missingId;
      }

      id = R.id.txtMaterialCode;
      TextView txtMaterialCode = rootView.findViewById(id);
      if (txtMaterialCode == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtYuliuhao;
      TextView txtYuliuhao = rootView.findViewById(id);
      if (txtYuliuhao == null) {
        break missingId;
      }

      // All eight views were found. The root is cast to LinearLayout only here, so a missing view
      // is always reported before a wrong root type can fail.
      return new ItemXuanchuanpinListBinding((LinearLayout) rootView, applyNumber, suicheNumber,
          txtAllprice, txtMaterialCode, txtMaterialName, txtUnit, txtUnitPrice, txtYuliuhao);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // "com.norlania.marketing:id/txtUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
