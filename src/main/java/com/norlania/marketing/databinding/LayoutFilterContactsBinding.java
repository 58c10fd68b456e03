/*
 * Binds the filter-contacts layout to typed fields. Either inflate overload inflates
 * R.layout.layout_filter_contacts and hands the root to bind. bind looks up two TextViews and
 * three ListViews by id and returns an instance that holds them, or throws if any one is absent.
 * Instances never change after construction, so callers read the public fields and getRoot instead
 * of calling findViewById again.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class LayoutFilterContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ListView list;

  @NonNull
  public final ListView list0;

  @NonNull
  public final ListView list1;

  private LayoutFilterContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull ListView list, @NonNull ListView list0,
      @NonNull ListView list1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.list = list;
    this.list0 = list0;
    this.list1 = list1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout parameters from, so the root's own
    // width and height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done separately below, so a caller passing
    // attachToParent as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterContactsBinding bind(@NonNull View rootView) {
    // When a view is missing, the block is left with id naming that view.
    int id;
    // Lookups run in a fixed order and the first absent id is the one reported. For example, if
    // both btn_reset and list are missing, the message names btn_reset because that check comes
    // first.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list0;
      ListView list0 = rootView.findViewById(id);
      if (list0 == null) {
        break missingId;
      }

      id = R.id.list1;
      ListView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, and only after all five children were found.
      return new LayoutFilterContactsBinding((LinearLayout) rootView, btnOk, btnReset, list, list0,
          list1);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
