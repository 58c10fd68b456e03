/*
 * Gives typed access to the item_distributor_visit_list layout: a LinearLayout root holding a
 * LinearLayout with the id item and three TextViews. Both inflate paths end in bind, which checks
 * the four ids in field order. It either throws an exception naming the first id that is missing
 * or builds an instance that does not change afterwards.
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

public final class ItemDistributorVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Usually a child of the root returned by getRoot. findViewById also matches the view it is
   * called on, so if the layout gave the root itself this id, both references would point to the
   * same view.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtVisitPerson;

  @NonNull
  public final TextView txtVisitRecard;

  private ItemDistributorVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView txtLatestVisitDate,
      @NonNull TextView txtVisitPerson, @NonNull TextView txtVisitRecard) {
    this.rootView = rootView;
    this.item = item;
    this.txtLatestVisitDate = txtLatestVisitDate;
    this.txtVisitPerson = txtVisitPerson;
    this.txtVisitRecard = txtVisitRecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributorVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributorVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is always the layout root and bind
    // can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_distributor_visit_list, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributorVisitListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order item, txtLatestVisitDate, txtVisitPerson, txtVisitRecard. For
      // example, with txtVisitPerson absent, id holds R.id.txtVisitPerson at the break and
      // txtVisitRecard is not searched.
      id = R.id.item;
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtLatestVisitDate;
      TextView txtLatestVisitDate = rootView.findViewById(R.id.txtLatestVisitDate);
      if (txtLatestVisitDate == null) {
        break missingId;
      }

      id = R.id.txtVisitPerson;
      TextView txtVisitPerson = rootView.findViewById(R.id.txtVisitPerson);
      if (txtVisitPerson == null) {
        break missingId;
      }

      id = R.id.txtVisitRecard;
      TextView txtVisitRecard = rootView.findViewById(R.id.txtVisitRecard);
      if (txtVisitRecard == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the view passed to bind is not a LinearLayout.
      return new ItemDistributorVisitListBinding((LinearLayout) rootView, item,
          txtLatestVisitDate, txtVisitPerson, txtVisitRecard);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
