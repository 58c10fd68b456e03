/*
 * Wraps the item_terminal_check_list layout, whose root is a LinearLayout, and exposes its row
 * container and five text views as fields. inflate creates the view tree and hands it to bind,
 * which looks up each required child by id and throws if one is absent. The resulting object only
 * holds references and binds no data of its own.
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

public final class ItemTerminalCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtCheckState;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtResponseState;

  @NonNull
  public final TextView txtVisitPerson;

  @NonNull
  public final TextView txtVisitRecard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemTerminalCheckListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView txtCheckState, @NonNull TextView txtLatestVisitDate,
      @NonNull TextView txtResponseState, @NonNull TextView txtVisitPerson,
      @NonNull TextView txtVisitRecard) {
    this.rootView = rootView;
    this.item = item;
    this.txtCheckState = txtCheckState;
    this.txtLatestVisitDate = txtLatestVisitDate;
    this.txtResponseState = txtResponseState;
    this.txtVisitPerson = txtVisitPerson;
    this.txtVisitRecard = txtVisitRecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent without adding it; attaching happens below only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_terminal_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalCheckListBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the first one
    // that was missing.
    int id;
    // Each failed lookup breaks out to the error path; reaching the return means all six children
    // were found, checked in the order listed.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtCheckState;
      TextView txtCheckState = rootView.findViewById(id);
      if (txtCheckState == null) {
        break missingId;
      }

      id = R.id.txtLatestVisitDate;
      TextView txtLatestVisitDate = rootView.findViewById(id);
      if (txtLatestVisitDate == null) {
        break missingId;
      }

      id = R.id.txtResponseState;
      TextView txtResponseState = rootView.findViewById(id);
      if (txtResponseState == null) {
        break missingId;
      }

      id = R.id.txtVisitPerson;
      TextView txtVisitPerson = rootView.findViewById(id);
      if (txtVisitPerson == null) {
        break missingId;
      }

      id = R.id.txtVisitRecard;
      TextView txtVisitRecard = rootView.findViewById(id);
      if (txtVisitRecard == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemTerminalCheckListBinding((LinearLayout) rootView, item, txtCheckState,
          txtLatestVisitDate, txtResponseState, txtVisitPerson, txtVisitRecard);
    }
    // Resolves the numeric id to its resource name so the exception message says which view was
    // absent, for example the txtVisitPerson entry if only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
