/*
 * Holds the item container and three text views of a check list row. bind fetches the four
 * children by id and throws with the name of the first missing id. inflate inflates the layout and
 * then calls bind.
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

public final class ItemLargeGrowerCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * item is looked up by id rather than taken from the root. findViewById also checks the root
   * itself, so item is the root whenever the root carries that id.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtVisitPerson;

  @NonNull
  public final TextView txtVisitRecard;

  private ItemLargeGrowerCheckListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtLatestVisitDate, @NonNull TextView txtVisitPerson,
      @NonNull TextView txtVisitRecard) {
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
  public static ItemLargeGrowerCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeGrowerCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent-derived layout
    // params while letting the flag decide attachment.
    View root = inflater.inflate(R.layout.item_large_grower_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeGrowerCheckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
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

      // The root is cast to LinearLayout to match getRoot; a different root type throws
      // ClassCastException here.
      return new ItemLargeGrowerCheckListBinding((LinearLayout) rootView, item, txtLatestVisitDate,
          txtVisitPerson, txtVisitRecard);
    }
    // getResourceName resolves the id against the root's resources, giving the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
