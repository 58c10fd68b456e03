/*
 * Binds the item_performance_review_list layout with plain view lookups and no data variables.
 * inflate builds the layout and passes the root to bind, which resolves seven child views by id
 * and stores them in final fields. A missing view makes bind throw NullPointerException naming the
 * resource id that was not found.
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

public final class ItemPerformanceReviewListBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView txtAddDate;

  @NonNull
  public final TextView txtApplicantName;

  @NonNull
  public final TextView txtApplicantRole;

  @NonNull
  public final TextView txtOpinion;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUpdDate;

  private ItemPerformanceReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItem, @NonNull TextView txtAddDate,
      @NonNull TextView txtApplicantName, @NonNull TextView txtApplicantRole,
      @NonNull TextView txtOpinion, @NonNull TextView txtStatus, @NonNull TextView txtUpdDate) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.txtAddDate = txtAddDate;
    this.txtApplicantName = txtApplicantName;
    this.txtApplicantRole = txtApplicantRole;
    this.txtOpinion = txtOpinion;
    this.txtStatus = txtStatus;
    this.txtUpdDate = txtUpdDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with attach set to false so its layout parameters are applied.
    // Attaching is then done separately below.
    View root = inflater.inflate(R.layout.item_performance_review_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceReviewListBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Before each lookup, the code sets id to the view being fetched, so a break from this labeled
    // block leaves id naming the first view that was missing. Later lookups are skipped once one
    // fails.
    missingId: {
      id = R.id.btn_item;
      LinearLayout btnItem = rootView.findViewById(R.id.btn_item);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.txtAddDate;
      TextView txtAddDate = rootView.findViewById(R.id.txtAddDate);
      if (txtAddDate == null) {
        break missingId;
      }

      id = R.id.txtApplicantName;
      TextView txtApplicantName = rootView.findViewById(R.id.txtApplicantName);
      if (txtApplicantName == null) {
        break missingId;
      }

      id = R.id.txtApplicantRole;
      TextView txtApplicantRole = rootView.findViewById(R.id.txtApplicantRole);
      if (txtApplicantRole == null) {
        break missingId;
      }

      id = R.id.txtOpinion;
      TextView txtOpinion = rootView.findViewById(R.id.txtOpinion);
      if (txtOpinion == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtUpdDate;
      TextView txtUpdDate = rootView.findViewById(R.id.txtUpdDate);
      if (txtUpdDate == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPerformanceReviewListBinding((LinearLayout) rootView, btnItem, txtAddDate,
          txtApplicantName, txtApplicantRole, txtOpinion, txtStatus, txtUpdDate);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
