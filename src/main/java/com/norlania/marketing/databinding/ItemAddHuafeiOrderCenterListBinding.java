/*
 * Binds item_add_huafei_order_center_list: a LinearLayout root with eleven text views and three
 * image views. inflate creates the tree and bind resolves all fourteen ids once. bind hands them
 * to the private constructor, which fills final public fields. bind stops at the first id it
 * cannot find and throws a NullPointerException naming that id, so no binding exists with a null
 * field.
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

public final class ItemAddHuafeiOrderCenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the ids R.id.TotalMoney and R.id.TotalSum exactly, capital letter included,
   * so they read differently from the other fields.
   */
  @NonNull
  public final TextView TotalMoney;

  @NonNull
  public final TextView TotalSum;

  /**
   * btnAdd and btnReduce come from R.id.btn_add and R.id.btn_reduce, while btnDelete comes from
   * R.id.btnDelete. Renaming a field or id must keep these pairings in bind.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView loggr;

  @NonNull
  public final TextView loggrNum;

  @NonNull
  public final TextView txtBagWeight;

  @NonNull
  public final TextView txtMatchEq;

  @NonNull
  public final TextView txtMaterialCode;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialUnit;

  @NonNull
  public final TextView txtTransPrice;

  @NonNull
  public final TextView txtUnitPrice;

  /**
   * Stores the fourteen child references unchanged. Its only caller, bind, passes them after null
   * checks in the same order as the parameters.
   */
  private ItemAddHuafeiOrderCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TotalMoney, @NonNull TextView TotalSum, @NonNull ImageView btnAdd,
      @NonNull ImageView btnDelete, @NonNull ImageView btnReduce, @NonNull TextView loggr,
      @NonNull TextView loggrNum, @NonNull TextView txtBagWeight, @NonNull TextView txtMatchEq,
      @NonNull TextView txtMaterialCode, @NonNull TextView txtMaterialName,
      @NonNull TextView txtMaterialUnit, @NonNull TextView txtTransPrice,
      @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.TotalMoney = TotalMoney;
    this.TotalSum = TotalSum;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnReduce = btnReduce;
    this.loggr = loggr;
    this.loggrNum = loggrNum;
    this.txtBagWeight = txtBagWeight;
    this.txtMatchEq = txtMatchEq;
    this.txtMaterialCode = txtMaterialCode;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialUnit = txtMaterialUnit;
    this.txtTransPrice = txtTransPrice;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddHuafeiOrderCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are dropped
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHuafeiOrderCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind;
    // the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_add_huafei_order_center_list, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHuafeiOrderCenterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups in field order. Each assigns id first, so after a break id holds the failed
    // one; for example, if only txtMatchEq is absent, the block exits at that lookup and the
    // message names txtMatchEq.
    missingId: {
      id = R.id.TotalMoney;
      TextView TotalMoney = rootView.findViewById(id);
      if (TotalMoney == null) {
        break missingId;
      }

      id = R.id.TotalSum;
      TextView TotalSum = rootView.findViewById(id);
      if (TotalSum == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.loggr;
      TextView loggr = rootView.findViewById(id);
      if (loggr == null) {
        break missingId;
      }

      id = R.id.loggrNum;
      TextView loggrNum = rootView.findViewById(id);
      if (loggrNum == null) {
        break missingId;
      }

      id = R.id.txtBagWeight;
      TextView txtBagWeight = rootView.findViewById(id);
      if (txtBagWeight == null) {
        break missingId;
      }

      id = R.id.txtMatchEq;
      TextView txtMatchEq = rootView.findViewById(id);
      if (txtMatchEq == null) {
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

      id = R.id.txtMaterialUnit;
      TextView txtMaterialUnit = rootView.findViewById(id);
      if (txtMaterialUnit == null) {
        break missingId;
      }

      id = R.id.txtTransPrice;
      TextView txtTransPrice = rootView.findViewById(id);
      if (txtTransPrice == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = rootView.findViewById(id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast then throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemAddHuafeiOrderCenterListBinding((LinearLayout) rootView, TotalMoney, TotalSum,
          btnAdd, btnDelete, btnReduce, loggr, loggrNum, txtBagWeight, txtMatchEq, txtMaterialCode,
          txtMaterialName, txtMaterialUnit, txtTransPrice, txtUnitPrice);
    }
    // Converts the failed id into a package:id/entry name, so a missing btn_add shows as
    // ":id/btn_add" at the end of the message, not as btnAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
