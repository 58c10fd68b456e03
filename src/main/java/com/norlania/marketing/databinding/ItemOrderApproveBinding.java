/*
 * Gives typed access to the six TextViews of the item_order_approve layout under a LinearLayout
 * root. Callers either inflate the layout through an inflate overload or pass an existing root to
 * bind. In both cases bind does the lookups, and the private constructor only stores what bind
 * found. getRoot returns the view to place in a container.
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

public final class ItemOrderApproveBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActStates;

  @NonNull
  public final TextView txtDateAct;

  @NonNull
  public final TextView txtDateRecieve;

  @NonNull
  public final TextView txtOpinion;

  @NonNull
  public final TextView txtPeople;

  /**
   * Bound from R.id.txtaprrove_process, unlike the other fields here, whose names match their ids
   * exactly.
   */
  @NonNull
  public final TextView txtaprroveProcess;

  private ItemOrderApproveBinding(@NonNull LinearLayout rootView, @NonNull TextView txtActStates,
      @NonNull TextView txtDateAct, @NonNull TextView txtDateRecieve, @NonNull TextView txtOpinion,
      @NonNull TextView txtPeople, @NonNull TextView txtaprroveProcess) {
    this.rootView = rootView;
    this.txtActStates = txtActStates;
    this.txtDateAct = txtDateAct;
    this.txtDateRecieve = txtDateRecieve;
    this.txtOpinion = txtOpinion;
    this.txtPeople = txtPeople;
    this.txtaprroveProcess = txtaprroveProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When attachToParent is true the root is added to
    // parent afterwards, so parent must be non-null in that case, and bind runs after any attach.
    View root = inflater.inflate(R.layout.item_order_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderApproveBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in declaration order, and the first absent one stops the search. For
    // example, if txtOpinion is missing, txtPeople and txtaprrove_process are not looked up and
    // the exception names txtOpinion.
    missingId: {
      id = R.id.txtActStates;
      TextView txtActStates = rootView.findViewById(id);
      if (txtActStates == null) {
        break missingId;
      }

      id = R.id.txtDateAct;
      TextView txtDateAct = rootView.findViewById(id);
      if (txtDateAct == null) {
        break missingId;
      }

      id = R.id.txtDateRecieve;
      TextView txtDateRecieve = rootView.findViewById(id);
      if (txtDateRecieve == null) {
        break missingId;
      }

      id = R.id.txtOpinion;
      TextView txtOpinion = rootView.findViewById(id);
      if (txtOpinion == null) {
        break missingId;
      }

      id = R.id.txtPeople;
      TextView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      id = R.id.txtaprrove_process;
      TextView txtaprroveProcess = rootView.findViewById(id);
      if (txtaprroveProcess == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every public field of the
      // new instance is set.
      return new ItemOrderApproveBinding((LinearLayout) rootView, txtActStates, txtDateAct,
          txtDateRecieve, txtOpinion, txtPeople, txtaprroveProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
