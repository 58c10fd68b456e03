/*
 * Binds the add-material layout, whose root is a LinearLayout, to final references for 15 child
 * widgets, including a ListView and a SmartRefreshLayout. Both inflate overloads funnel into bind,
 * which resolves each id under the root in a fixed order. It then builds the object through the
 * private constructor or throws, naming the first id not found. The binding keeps no state besides
 * these references, and getRoot returns the root given to bind.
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

/**
 * Every public field is guaranteed non-null because bind only constructs the object after checking
 * each lookup.
 */
public final class ActivityAddHuafeiMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnJzf;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final TextView btnTf;

  @NonNull
  public final TextView centerProduct;

  @NonNull
  public final EditText editMaterialCode;

  @NonNull
  public final EditText editMaterialEq;

  @NonNull
  public final EditText editMaterialName;

  @NonNull
  public final EditText editMaterialPic;

  @NonNull
  public final ImageView huafeiFilter;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView newProduct;

  /**
   * Typed as the refresh library's layout class, so the layout must declare that class or a
   * subclass under refreshLayout, or bind fails with a ClassCastException at its assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances only come from bind after all 15 views have been found.
   */
  private ActivityAddHuafeiMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnCancel, @NonNull TextView btnJzf,
      @NonNull TextView btnOk, @NonNull TextView btnQuery, @NonNull TextView btnTf,
      @NonNull TextView centerProduct, @NonNull EditText editMaterialCode,
      @NonNull EditText editMaterialEq, @NonNull EditText editMaterialName,
      @NonNull EditText editMaterialPic, @NonNull ImageView huafeiFilter, @NonNull ListView list,
      @NonNull TextView newProduct, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnJzf = btnJzf;
    this.btnOk = btnOk;
    this.btnQuery = btnQuery;
    this.btnTf = btnTf;
    this.centerProduct = centerProduct;
    this.editMaterialCode = editMaterialCode;
    this.editMaterialEq = editMaterialEq;
    this.editMaterialName = editMaterialName;
    this.editMaterialPic = editMaterialPic;
    this.huafeiFilter = huafeiFilter;
    this.list = list;
    this.newProduct = newProduct;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHuafeiMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHuafeiMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is offered only for layout params and the view stays detached; when
    // attachToParent is true, parent must be non-null or the add below throws.
    View root = inflater.inflate(R.layout.activity_add_huafei_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so a layout missing several views
   * reports only the earliest in this sequence.
   */
  @NonNull
  public static ActivityAddHuafeiMaterialBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      // Several ids here use underscores while their fields are camelCase, so renaming an id in
      // the layout requires changing the lookup, not just the field.
      id = R.id.btn_jzf;
      TextView btnJzf = rootView.findViewById(R.id.btn_jzf);
      if (btnJzf == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      TextView btnQuery = rootView.findViewById(R.id.btnQuery);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_tf;
      TextView btnTf = rootView.findViewById(R.id.btn_tf);
      if (btnTf == null) {
        break missingId;
      }

      id = R.id.center_product;
      TextView centerProduct = rootView.findViewById(R.id.center_product);
      if (centerProduct == null) {
        break missingId;
      }

      id = R.id.editMaterialCode;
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

      id = R.id.huafei_filter;
      ImageView huafeiFilter = rootView.findViewById(R.id.huafei_filter);
      if (huafeiFilter == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.new_product;
      TextView newProduct = rootView.findViewById(R.id.new_product);
      if (newProduct == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a different root type throws
      // ClassCastException even when all children were found.
      return new ActivityAddHuafeiMaterialBinding((LinearLayout) rootView, back, btnCancel, btnJzf,
          btnOk, btnQuery, btnTf, centerProduct, editMaterialCode, editMaterialEq, editMaterialName,
          editMaterialPic, huafeiFilter, list, newProduct, refreshLayout);
    }
    // Converts the recorded numeric id into its resource name so the thrown message names the
    // missing layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
