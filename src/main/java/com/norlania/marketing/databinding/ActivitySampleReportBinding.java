/*
 * Binds the sample report screen, inflated from R.layout.activity_sample_report, to a back
 * ImageView and nine TextViews. inflate creates the tree and passes its root to bind. bind looks
 * up the ten children by id in a fixed order. If all are found, it passes them with the root to
 * the private constructor. Otherwise it stops at the first missing one and throws a
 * NullPointerException with that view's resource name.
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

/**
 * Unlike the list bindings in this package, this one has no list, refresh or input views; apart
 * from back, every field is a TextView.
 */
public final class ActivitySampleReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDetectionName;

  @NonNull
  public final TextView txtDetectionResult;

  @NonNull
  public final TextView txtLastYearCrop;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPackageResult;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSampleNumber;

  @NonNull
  public final TextView txtThisYearCrop;

  private ActivitySampleReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView txtAddress, @NonNull TextView txtDetectionName,
      @NonNull TextView txtDetectionResult, @NonNull TextView txtLastYearCrop,
      @NonNull TextView txtPackageName, @NonNull TextView txtPackageResult,
      @NonNull TextView txtRemark, @NonNull TextView txtSampleNumber,
      @NonNull TextView txtThisYearCrop) {
    this.rootView = rootView;
    this.back = back;
    this.txtAddress = txtAddress;
    this.txtDetectionName = txtDetectionName;
    this.txtDetectionResult = txtDetectionResult;
    this.txtLastYearCrop = txtLastYearCrop;
    this.txtPackageName = txtPackageName;
    this.txtPackageResult = txtPackageResult;
    this.txtRemark = txtRemark;
    this.txtSampleNumber = txtSampleNumber;
    this.txtThisYearCrop = txtThisYearCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent
    // provide layout params.
    View root = inflater.inflate(R.layout.activity_sample_report, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The order of checks runs from back to txtThisYearCrop. Only the first missing view is ever
    // reported, because the block exits on that first null.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDetectionName;
      TextView txtDetectionName = rootView.findViewById(id);
      if (txtDetectionName == null) {
        break missingId;
      }

      id = R.id.txtDetectionResult;
      TextView txtDetectionResult = rootView.findViewById(id);
      if (txtDetectionResult == null) {
        break missingId;
      }

      // For example, a layout missing only txtLastYearCrop passes the first four checks and breaks
      // here. The message then names txtLastYearCrop, and the five views after it are never looked
      // up.
      id = R.id.txtLastYearCrop;
      TextView txtLastYearCrop = rootView.findViewById(id);
      if (txtLastYearCrop == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtPackageResult;
      TextView txtPackageResult = rootView.findViewById(id);
      if (txtPackageResult == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSampleNumber;
      TextView txtSampleNumber = rootView.findViewById(id);
      if (txtSampleNumber == null) {
        break missingId;
      }

      id = R.id.txtThisYearCrop;
      TextView txtThisYearCrop = rootView.findViewById(id);
      if (txtThisYearCrop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A different root type throws
      // ClassCastException even though every child was found.
      return new ActivitySampleReportBinding((LinearLayout) rootView, back, txtAddress,
          txtDetectionName, txtDetectionResult, txtLastYearCrop, txtPackageName, txtPackageResult,
          txtRemark, txtSampleNumber, txtThisYearCrop);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
