/*
 * Binds the seventeen views of the activity_select_material layout under a LinearLayout root: an
 * ImageView, three LinearLayouts, seven TextViews, four EditTexts, a ListView and a
 * SmartRefreshLayout. inflate builds the tree and hands its root to bind, which resolves each view
 * by id in a fixed order and passes them all to the private constructor. The ids mix camelCase and
 * snake_case names, and each must match the layout exactly for its lookup to succeed.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivitySelectMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBagWeight;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnContains;

  @NonNull
  public final LinearLayout btnMaterialClass;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText editMaterialCode;

  @NonNull
  public final EditText editMaterialEq;

  @NonNull
  public final EditText editMaterialName;

  @NonNull
  public final EditText editMaterialPic;

  @NonNull
  public final ListView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtBagWeight;

  @NonNull
  public final TextView txtContains;

  @NonNull
  public final TextView txtMaterialClass;

  /**
   * All eighteen parameters are positional, and many share a type: seven TextViews, four EditTexts
   * and three LinearLayouts besides the root. Swapping two of the same type, here or in the call
   * from bind, compiles cleanly and leaves fields pointing at the wrong views.
   */
  private ActivitySelectMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnBagWeight, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnContains, @NonNull LinearLayout btnMaterialClass,
      @NonNull TextView btnOk, @NonNull TextView btnQuery, @NonNull TextView btnReset,
      @NonNull EditText editMaterialCode, @NonNull EditText editMaterialEq,
      @NonNull EditText editMaterialName, @NonNull EditText editMaterialPic, @NonNull ListView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtBagWeight,
      @NonNull TextView txtContains, @NonNull TextView txtMaterialClass) {
    this.rootView = rootView;
    this.back = back;
    this.btnBagWeight = btnBagWeight;
    this.btnCancel = btnCancel;
    this.btnContains = btnContains;
    this.btnMaterialClass = btnMaterialClass;
    this.btnOk = btnOk;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.editMaterialCode = editMaterialCode;
    this.editMaterialEq = editMaterialEq;
    this.editMaterialName = editMaterialName;
    this.editMaterialPic = editMaterialPic;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.txtBagWeight = txtBagWeight;
    this.txtContains = txtContains;
    this.txtMaterialClass = txtMaterialClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added below only when the flag is true.
    View root = inflater.inflate(R.layout.activity_select_material, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBagWeight;
      // The view with id btnBagWeight must be a LinearLayout or a subclass. Any other view type
      // makes this assignment throw ClassCastException.
      LinearLayout btnBagWeight = rootView.findViewById(R.id.btnBagWeight);
      if (btnBagWeight == null) {
        break missingId;
      }

      // btn_cancel and btn_ok come from R.id, so those ids must match what
      // the layout declares for these two buttons.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContains;
      LinearLayout btnContains = rootView.findViewById(R.id.btnContains);
      if (btnContains == null) {
        break missingId;
      }

      id = R.id.btnMaterialClass;
      LinearLayout btnMaterialClass = rootView.findViewById(R.id.btnMaterialClass);
      if (btnMaterialClass == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      TextView btnQuery = rootView.findViewById(R.id.btnQuery);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(R.id.btnReset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.editMaterialCode;
      // The four EditText lookups run in the order code, Eq, name, pic, and the first missing one
      // is the one reported.
      EditText editMaterialCode = rootView.findViewById(R.id.editMaterialCode);
      if (editMaterialCode == null) {
        break missingId;
      }

      id = R.id.editMaterialEq;
      EditText editMaterialEq = rootView.findViewById(R.id.editMaterialEq);
      if (editMaterialEq == null) {
        break missingId;
      }

      id = R.id.editMaterialName;
      EditText editMaterialName = rootView.findViewById(R.id.editMaterialName);
      if (editMaterialName == null) {
        break missingId;
      }

      id = R.id.editMaterialPic;
      EditText editMaterialPic = rootView.findViewById(R.id.editMaterialPic);
      if (editMaterialPic == null) {
        break missingId;
      }

      id = R.id.list;
      // findViewById searches the whole subtree, so a view with id list nested anywhere below the
      // root satisfies this check. With duplicates, the first one reached is bound.
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtBagWeight;
      TextView txtBagWeight = rootView.findViewById(R.id.txtBagWeight);
      if (txtBagWeight == null) {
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

      // Runs only after all seventeen lookups succeed. The argument order here must follow the
      // constructor's parameter order exactly.
      return new ActivitySelectMaterialBinding((LinearLayout) rootView, back, btnBagWeight,
          btnCancel, btnContains, btnMaterialClass, btnOk, btnQuery, btnReset, editMaterialCode,
          editMaterialEq, editMaterialName, editMaterialPic, list, refreshLayout, txtBagWeight,
          txtContains, txtMaterialClass);
    }
    // Lookup order decides which id is reported. For example, if both btn_ok and txtContains are
    // absent, btn_ok is checked first, so id is R.id.btn_ok and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
