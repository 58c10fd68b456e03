/*
 * Binds the activity_stock_report_filter layout, a LinearLayout root holding nine views. Inflating
 * goes through inflate, which passes the root to bind; bind finds each child by ID in a fixed
 * order, stops at the first one missing and throws, otherwise it builds the binding through the
 * private constructor. Fields mirror the layout IDs in camel case, so ll_compBrand becomes
 * llCompBrand.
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

public final class ActivityStockReportFilterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; typed LinearLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final LinearLayout llCompBrand;

  @NonNull
  public final TextView tvCompBrand;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  private ActivityStockReportFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnEndTime, @NonNull TextView btnOk, @NonNull TextView btnReset,
      @NonNull LinearLayout btnStartTime, @NonNull LinearLayout llCompBrand,
      @NonNull TextView tvCompBrand, @NonNull TextView txtEndTime, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.back = back;
    this.btnEndTime = btnEndTime;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnStartTime = btnStartTime;
    this.llCompBrand = llCompBrand;
    this.tvCompBrand = tvCompBrand;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stock_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReportFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // One break target for all nine lookups; id is reassigned before each lookup, so on exit it
    // names the missing view.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      LinearLayout btnEndTime = (LinearLayout) rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The ID is btn_reset while the field is btnReset; both refer to the same view.
      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = (LinearLayout) rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      // Several of these IDs mix underscores and camel case, so renaming a layout ID means
      // matching it here exactly.
      id = R.id.ll_compBrand;
      LinearLayout llCompBrand = (LinearLayout) rootView.findViewById(id);
      if (llCompBrand == null) {
        break missingId;
      }

      id = R.id.tv_compBrand;
      TextView tvCompBrand = (TextView) rootView.findViewById(id);
      if (tvCompBrand == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = (TextView) rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = (TextView) rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityStockReportFilterBinding((LinearLayout) rootView, back, btnEndTime, btnOk,
          btnReset, btnStartTime, llCompBrand, tvCompBrand, txtEndTime, txtStartTime);
    }
    // getResourceName yields the package:type/entry form, so the message names the layout ID
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
