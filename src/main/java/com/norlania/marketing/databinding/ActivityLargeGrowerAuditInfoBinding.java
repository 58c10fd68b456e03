/*
 * Binds the fifteen required views of the activity_large_grower_audit_info layout to typed final
 * fields. The two inflate methods create the view tree and pass its root to bind; a caller with an
 * existing root can call bind directly. bind finds each child by id in a fixed order. It
 * constructs the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final, so the references are
 * fixed once bind returns.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityLargeGrowerAuditInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so any other root type fails with a
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final EditText etOption;

  /**
   * grid is cast to GridViewForScrollView, so the layout must declare that class or a subclass at
   * this id.
   */
  @NonNull
  public final GridViewForScrollView grid;

  @NonNull
  public final LinearLayout layoutAudit;

  @NonNull
  public final LinearLayout llOpinionEditor;

  @NonNull
  public final LinearLayout llOpinionView;

  @NonNull
  public final TextView tvAcreage;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidNumber;

  /**
   * Private, so instances come only from bind, which has already checked all fifteen views for
   * null; the constructor only stores them.
   */
  private ActivityLargeGrowerAuditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnPass, @NonNull TextView btnReject,
      @NonNull EditText etOption, @NonNull GridViewForScrollView grid,
      @NonNull LinearLayout layoutAudit, @NonNull LinearLayout llOpinionEditor,
      @NonNull LinearLayout llOpinionView, @NonNull TextView tvAcreage, @NonNull TextView tvDealer,
      @NonNull TextView tvOption, @NonNull TextView tvPerson, @NonNull TextView tvTotalOrder,
      @NonNull TextView tvType, @NonNull TextView tvValidNumber) {
    this.rootView = rootView;
    this.back = back;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.etOption = etOption;
    this.grid = grid;
    this.layoutAudit = layoutAudit;
    this.llOpinionEditor = llOpinionEditor;
    this.llOpinionView = llOpinionView;
    this.tvAcreage = tvAcreage;
    this.tvDealer = tvDealer;
    this.tvOption = tvOption;
    this.tvPerson = tvPerson;
    this.tvTotalOrder = tvTotalOrder;
    this.tvType = tvType;
    this.tvValidNumber = tvValidNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeGrowerAuditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeGrowerAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it derive layout
    // params, and attaching here would make the inflater return the parent instead of the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_large_grower_audit_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeGrowerAuditInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block and is reported below.
    int id;
    // id is reassigned before every lookup, so when a view is absent the break leaves id holding
    // that view's id. For example, if back, btn_pass and btn_reject resolve but et_option does
    // not, the break leaves id equal to R.id.et_option, and the eleven later ids are never
    // searched.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields, so btn_pass binds to btnPass and
      // ll_opinion_editor to llOpinionEditor.
      id = R.id.btn_pass;
      TextView btnPass = (TextView) rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = (TextView) rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.et_option;
      EditText etOption = (EditText) rootView.findViewById(id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.grid;
      GridViewForScrollView grid = (GridViewForScrollView) rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = (LinearLayout) rootView.findViewById(id);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.ll_opinion_editor;
      LinearLayout llOpinionEditor = (LinearLayout) rootView.findViewById(id);
      if (llOpinionEditor == null) {
        break missingId;
      }

      id = R.id.ll_opinion_view;
      LinearLayout llOpinionView = (LinearLayout) rootView.findViewById(id);
      if (llOpinionView == null) {
        break missingId;
      }

      id = R.id.tv_acreage;
      TextView tvAcreage = (TextView) rootView.findViewById(id);
      if (tvAcreage == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      TextView tvDealer = (TextView) rootView.findViewById(id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      TextView tvTotalOrder = (TextView) rootView.findViewById(id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_valid_number;
      TextView tvValidNumber = (TextView) rootView.findViewById(id);
      if (tvValidNumber == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so the only failure left is the
      // root cast.
      return new ActivityLargeGrowerAuditInfoBinding((LinearLayout) rootView, back, btnPass,
          btnReject, etOption, grid, layoutAudit, llOpinionEditor, llOpinionView, tvAcreage,
          tvDealer, tvOption, tvPerson, tvTotalOrder, tvType, tvValidNumber);
    }
    // getResourceName converts the numeric id into its full resource name, so the error names the
    // layout entry that was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
