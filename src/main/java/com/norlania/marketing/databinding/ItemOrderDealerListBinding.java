/*
 * Exposes the five TextViews of the item_order_dealer_list layout, whose root is a LinearLayout.
 * inflate creates the tree and, if asked, adds it to a parent before bind resolves the children.
 * bind can also be called directly with a root built some other way, as long as it is a
 * LinearLayout containing all five ids.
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

public final class ItemOrderDealerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtSPAState;

  @NonNull
  public final TextView txtSalesman;

  /**
   * Only bind calls this, so the non-null contract on every argument rests on the null checks bind
   * makes first.
   */
  private ItemOrderDealerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber,
      @NonNull TextView txtOrderNumber, @NonNull TextView txtSPAState,
      @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtOrderNumber = txtOrderNumber;
    this.txtSPAState = txtSPAState;
    this.txtSalesman = txtSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDealerListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, from txtDistributorName first to txtSalesman last. If the
    // layout lacked both txtOrderNumber and txtSalesman, the search would stop at txtOrderNumber
    // and the message would name only that id.
    missingId: {
      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(id);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = rootView.findViewById(id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtSPAState;
      TextView txtSPAState = rootView.findViewById(id);
      if (txtSPAState == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      // Every argument here has passed a null check above; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemOrderDealerListBinding((LinearLayout) rootView, txtDistributorName,
          txtDistributorNumber, txtOrderNumber, txtSPAState, txtSalesman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null field in a returned instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
