/*
 * Binds the activity_customer_remainder_info layout to nine required children: a back ImageView,
 * the btnDeadline LinearLayout and seven TextViews. inflate builds the tree and hands the root to
 * bind. bind finds each child by id, in the order the fields are declared, and returns a holder
 * with all of them set. The first missing id stops the search and is reported in a
 * NullPointerException.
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

public final class ActivityCustomerRemainderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDeadline;

  @NonNull
  public final TextView txtBackPrice;

  @NonNull
  public final TextView txtCashDeposit;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtNoSettlement;

  @NonNull
  public final TextView txtOrderExpense;

  @NonNull
  public final TextView txtRebate;

  @NonNull
  public final TextView txtRemaining;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private ActivityCustomerRemainderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnDeadline, @NonNull TextView txtBackPrice,
      @NonNull TextView txtCashDeposit, @NonNull TextView txtDeadline,
      @NonNull TextView txtNoSettlement, @NonNull TextView txtOrderExpense,
      @NonNull TextView txtRebate, @NonNull TextView txtRemaining) {
    this.rootView = rootView;
    this.back = back;
    this.btnDeadline = btnDeadline;
    this.txtBackPrice = txtBackPrice;
    this.txtCashDeposit = txtCashDeposit;
    this.txtDeadline = txtDeadline;
    this.txtNoSettlement = txtNoSettlement;
    this.txtOrderExpense = txtOrderExpense;
    this.txtRebate = txtRebate;
    this.txtRemaining = txtRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRemainderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRemainderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attaching, when requested, happens below
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_customer_remainder_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRemainderInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break out of this block leaves it holding the id
    // that failed. For example, if txtRebate and txtRemaining are both absent, txtRebate is
    // reported because its check runs first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDeadline;
      LinearLayout btnDeadline = rootView.findViewById(R.id.btnDeadline);
      if (btnDeadline == null) {
        break missingId;
      }

      id = R.id.txtBackPrice;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth in the layout. A view with a matching id but a type that is not a TextView throws
      // ClassCastException at the assignment.
      TextView txtBackPrice = rootView.findViewById(R.id.txtBackPrice);
      if (txtBackPrice == null) {
        break missingId;
      }

      id = R.id.txtCashDeposit;
      TextView txtCashDeposit = rootView.findViewById(R.id.txtCashDeposit);
      if (txtCashDeposit == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = rootView.findViewById(R.id.txtDeadline);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txtNoSettlement;
      TextView txtNoSettlement = rootView.findViewById(R.id.txtNoSettlement);
      if (txtNoSettlement == null) {
        break missingId;
      }

      id = R.id.txtOrderExpense;
      TextView txtOrderExpense = rootView.findViewById(R.id.txtOrderExpense);
      if (txtOrderExpense == null) {
        break missingId;
      }

      id = R.id.txtRebate;
      TextView txtRebate = rootView.findViewById(R.id.txtRebate);
      if (txtRebate == null) {
        break missingId;
      }

      id = R.id.txtRemaining;
      TextView txtRemaining = rootView.findViewById(R.id.txtRemaining);
      if (txtRemaining == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which the lookups above do
      // not check.
      return new ActivityCustomerRemainderInfoBinding((LinearLayout) rootView, back, btnDeadline,
          txtBackPrice, txtCashDeposit, txtDeadline, txtNoSettlement, txtOrderExpense, txtRebate,
          txtRemaining);
    }
    // Resolves the failing int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
