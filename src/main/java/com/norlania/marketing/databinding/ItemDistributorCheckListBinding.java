/*
 * Wraps the item_distributor_check_list layout, whose LinearLayout root holds an inner
 * LinearLayout and eight text views. inflate builds the tree and hands the root to bind, which
 * finds all nine children by ID in a fixed order and builds the instance only when none is null.
 * The binding keeps only these final references, so callers fill a row by setting the text views
 * directly and can keep the instance with the row to skip later lookups.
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

public final class ItemDistributorCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtCashTransaction;

  @NonNull
  public final TextView txtDeliveryOrderCheck;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtPerformance;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtStorehouse;

  @NonNull
  public final TextView txtVisitPerson;

  private ItemDistributorCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView txtCashTransaction,
      @NonNull TextView txtDeliveryOrderCheck, @NonNull TextView txtLatestVisitDate,
      @NonNull TextView txtPerformance, @NonNull TextView txtPolicy, @NonNull TextView txtSalesman,
      @NonNull TextView txtStorehouse, @NonNull TextView txtVisitPerson) {
    this.rootView = rootView;
    this.item = item;
    this.txtCashTransaction = txtCashTransaction;
    this.txtDeliveryOrderCheck = txtDeliveryOrderCheck;
    this.txtLatestVisitDate = txtLatestVisitDate;
    this.txtPerformance = txtPerformance;
    this.txtPolicy = txtPolicy;
    this.txtSalesman = txtSalesman;
    this.txtStorehouse = txtStorehouse;
    this.txtVisitPerson = txtVisitPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributorCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributorCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks to attach, so the view returned is always the
    // layout root and not the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_distributor_check_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributorCheckListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    // Because lookups stop at the first null, a layout missing both txtPolicy and txtSalesman
    // reports only txtPolicy.
    missingId: {
      id = R.id.item;
      // findViewById also checks the root itself, so if the root carried the item ID this field
      // would be the same object that getRoot returns.
      LinearLayout item = (LinearLayout) rootView.findViewById(R.id.item);;
      if (item == null) {
        break missingId;
      }

      id = R.id.txtCashTransaction;
      TextView txtCashTransaction = (TextView) rootView.findViewById(R.id.txtCashTransaction);;
      if (txtCashTransaction == null) {
        break missingId;
      }

      id = R.id.txtDeliveryOrderCheck;
      TextView txtDeliveryOrderCheck = (TextView) rootView.findViewById(R.id.txtDeliveryOrderCheck);;
      if (txtDeliveryOrderCheck == null) {
        break missingId;
      }

      id = R.id.txtLatestVisitDate;
      TextView txtLatestVisitDate = (TextView) rootView.findViewById(R.id.txtLatestVisitDate);;
      if (txtLatestVisitDate == null) {
        break missingId;
      }

      id = R.id.txtPerformance;
      TextView txtPerformance = (TextView) rootView.findViewById(R.id.txtPerformance);;
      if (txtPerformance == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TextView txtPolicy = (TextView) rootView.findViewById(R.id.txtPolicy);;
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = (TextView) rootView.findViewById(R.id.txtSalesman);;
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtStorehouse;
      TextView txtStorehouse = (TextView) rootView.findViewById(R.id.txtStorehouse);;
      if (txtStorehouse == null) {
        break missingId;
      }

      id = R.id.txtVisitPerson;
      TextView txtVisitPerson = (TextView) rootView.findViewById(R.id.txtVisitPerson);;
      if (txtVisitPerson == null) {
        break missingId;
      }

      // All nine lookups passed; the root is then cast to LinearLayout, which throws
      // ClassCastException if the layout root is another type.
      return new ItemDistributorCheckListBinding((LinearLayout) rootView, item, txtCashTransaction,
          txtDeliveryOrderCheck, txtLatestVisitDate, txtPerformance, txtPolicy, txtSalesman,
          txtStorehouse, txtVisitPerson);
    }
    // getResourceName yields the full resource name for the saved id, which concat appends to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
