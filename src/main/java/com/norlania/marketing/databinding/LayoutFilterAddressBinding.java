/*
 * Wraps the layout_filter_address views: a root LinearLayout with five LinearLayouts and four
 * TextViews found by id, so callers can reach them as fields. inflate produces the tree and passes
 * its root to bind; bind checks the nine ids in order and returns a binding only if all are
 * present, otherwise it throws naming the first absent one.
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

public final class LayoutFilterAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnTown;

  @NonNull
  public final LinearLayout btnTown1;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final TextView txtTown1;

  /**
   * Parameters come in two same-typed runs, five LinearLayouts then four TextViews, so positions
   * are not type-checked within a run; e.g. exchanging btnTown and btnTown1 here or in bind's call
   * would compile and cross the two fields.
   */
  private LayoutFilterAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnProvince, @NonNull LinearLayout btnTown,
      @NonNull LinearLayout btnTown1, @NonNull LinearLayout layoutAddress,
      @NonNull TextView txtCity, @NonNull TextView txtProvince, @NonNull TextView txtTown,
      @NonNull TextView txtTown1) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnProvince = btnProvince;
    this.btnTown = btnTown;
    this.btnTown1 = btnTown1;
    this.layoutAddress = layoutAddress;
    this.txtCity = txtCity;
    this.txtProvince = txtProvince;
    this.txtTown = txtTown;
    this.txtTown1 = txtTown1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached binding: null parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the inflated root itself; when
    // attachToParent is true the root is added to parent on the next line, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_filter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out with id still naming that view, skipping every
    // later lookup and the return. Example: without R.id.layout_address the first four lookups
    // succeed, id becomes R.id.layout_address, and the exception below names it.
    missingId: {
      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(R.id.btnCity);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(R.id.btnProvince);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(R.id.btnTown);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.btnTown1;
      LinearLayout btnTown1 = rootView.findViewById(R.id.btnTown1);
      if (btnTown1 == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(R.id.txtCity);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(R.id.txtProvince);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(R.id.txtTown);
      if (txtTown == null) {
        break missingId;
      }

      id = R.id.txtTown1;
      TextView txtTown1 = rootView.findViewById(R.id.txtTown1);
      if (txtTown1 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; another root type
      // throws ClassCastException here.
      return new LayoutFilterAddressBinding((LinearLayout) rootView, btnCity, btnProvince, btnTown,
          btnTown1, layoutAddress, txtCity, txtProvince, txtTown, txtTown1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
