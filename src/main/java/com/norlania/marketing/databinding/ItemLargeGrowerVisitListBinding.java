/*
 * View binding for the item_large_grower_visit_list row. inflate loads the layout and passes its
 * root to bind, which finds four children: a LinearLayout named item and three TextViews (latest
 * visit date, visit person, txtVisitRecard). bind checks them in that order and throws
 * NullPointerException at the first id not present. An instance therefore always holds every view,
 * with the outer LinearLayout as its root.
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

public final class ItemLargeGrowerVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtVisitPerson;

  @NonNull
  public final TextView txtVisitRecard;

  private ItemLargeGrowerVisitListBinding(@NonNull LinearLayout rootView,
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
  public static ItemLargeGrowerVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeGrowerVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root passed to bind is the row itself. Adding it to parent
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_large_grower_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeGrowerVisitListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so after a break, id names the view that was
    // not found.
    missingId: {
      id = R.id.item;
      // The lookup result is typed as LinearLayout here, unlike the TextView lookups below. A view
      // of another type under R.id.item would fail when assigned.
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

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new ItemLargeGrowerVisitListBinding((LinearLayout) rootView, item, txtLatestVisitDate,
          txtVisitPerson, txtVisitRecard);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
