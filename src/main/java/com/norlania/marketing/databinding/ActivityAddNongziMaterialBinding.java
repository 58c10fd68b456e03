/*
 * Wraps one inflated activity_add_nongzi_material layout, holding its root and eight required
 * child views as final fields. Both inflate overloads build the view tree and pass its root to
 * bind, which finds each child in a fixed order and either builds the instance or throws.
 * Instances hold view references only and change nothing after construction.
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

public final class ActivityAddNongziMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editMaterialCode;

  @NonNull
  public final EditText editMaterialName;

  @NonNull
  public final ListView list;

  /**
   * The view with id refreshLayout must be a SmartRefreshLayout or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAddNongziMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnCancel, @NonNull TextView btnQuery, @NonNull TextView btnSubmit,
      @NonNull EditText editMaterialCode, @NonNull EditText editMaterialName,
      @NonNull ListView list, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnQuery = btnQuery;
    this.btnSubmit = btnSubmit;
    this.editMaterialCode = editMaterialCode;
    this.editMaterialName = editMaterialName;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNongziMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNongziMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; attaching happens next, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_nongzi_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNongziMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks past the return below, so the code after this block runs only when
    // a view is missing, with id naming the first one.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      TextView btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      // The field is btnSubmit but the id is btn_submit, so the layout must keep that id spelling.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editMaterialCode;
      EditText editMaterialCode = rootView.findViewById(id);
      if (editMaterialCode == null) {
        break missingId;
      }

      id = R.id.editMaterialName;
      EditText editMaterialName = rootView.findViewById(id);
      if (editMaterialName == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityAddNongziMaterialBinding((LinearLayout) rootView, back, btnCancel,
          btnQuery, btnSubmit, editMaterialCode, editMaterialName, list, refreshLayout);
    }
    // Turns the id into its package:type/entry name; if editMaterialName were absent, the message
    // would end in id/editMaterialName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
