/*
 * Binds the five text views of the activity_customer_statement_info_item layout to final fields
 * under a LinearLayout root. Inflating or binding an existing view both go through bind, which
 * checks every view in a fixed order and fails on the first one that is missing.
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

public final class ActivityCustomerStatementInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelP;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProceeds;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtSummary;

  private ActivityCustomerStatementInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelP, @NonNull TextView txtDate, @NonNull TextView txtProceeds,
      @NonNull TextView txtRemaining, @NonNull TextView txtSummary) {
    this.rootView = rootView;
    this.labelP = labelP;
    this.txtDate = txtDate;
    this.txtProceeds = txtProceeds;
    this.txtRemaining = txtRemaining;
    this.txtSummary = txtSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerStatementInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerStatementInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_statement_info_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerStatementInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order decides what gets reported. If both txt_date and txtSummary were missing,
    // only txt_date would appear in the message, because the break happens before txtSummary is
    // looked up.
    missingId: {
      id = R.id.labelP;
      TextView labelP = rootView.findViewById(id);
      if (labelP == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtProceeds;
      TextView txtProceeds = rootView.findViewById(id);
      if (txtProceeds == null) {
        break missingId;
      }

      id = R.id.txtRemaining;
      TextView txtRemaining = rootView.findViewById(id);
      if (txtRemaining == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = rootView.findViewById(id);
      if (txtSummary == null) {
        break missingId;
      }

      return new ActivityCustomerStatementInfoItemBinding((LinearLayout) rootView, labelP, txtDate,
          txtProceeds, txtRemaining, txtSummary);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
