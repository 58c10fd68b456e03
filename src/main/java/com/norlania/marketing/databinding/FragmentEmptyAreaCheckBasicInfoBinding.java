/*
 * Wraps the fragment_empty_area_check_basic_info layout in an object whose final fields hold eight
 * child views, each found once by id. Callers either use an inflate overload, which builds the
 * layout and delegates to bind, or call bind directly on an existing view tree. bind succeeds only
 * if every id is present and the root is a LinearLayout, so code holding a binding can use every
 * field without null checks.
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

public final class FragmentEmptyAreaCheckBasicInfoBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id btn_check_recard; btnVisitRecard is likewise looked up by
   * btn_visit_recard, while the other ids match their field names.
   */
  @NonNull
  public final LinearLayout btnCheckRecard;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnVisitRecard;

  @NonNull
  public final TextView txtBelongSalesman;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRegionName;

  private FragmentEmptyAreaCheckBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckRecard, @NonNull TextView btnNavigate,
      @NonNull TextView btnSubmit, @NonNull LinearLayout btnVisitRecard,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtDistributor,
      @NonNull TextView txtLocation, @NonNull TextView txtRegionName) {
    this.rootView = rootView;
    this.btnCheckRecard = btnCheckRecard;
    this.btnNavigate = btnNavigate;
    this.btnSubmit = btnSubmit;
    this.btnVisitRecard = btnVisitRecard;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtDistributor = txtDistributor;
    this.txtLocation = txtLocation;
    this.txtRegionName = txtRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyAreaCheckBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyAreaCheckBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams for that container. Passing false
    // keeps inflate returning the root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_empty_area_check_basic_info, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyAreaCheckBasicInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks to the report after the block, so each
    // failure names a single id.
    missingId: {
      id = R.id.btn_check_recard;
      LinearLayout btnCheckRecard = rootView.findViewById(id);
      if (btnCheckRecard == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_visit_recard;
      LinearLayout btnVisitRecard = rootView.findViewById(id);
      if (btnVisitRecard == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesman;
      TextView txtBelongSalesman = rootView.findViewById(id);
      if (txtBelongSalesman == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtRegionName;
      TextView txtRegionName = rootView.findViewById(id);
      if (txtRegionName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentEmptyAreaCheckBasicInfoBinding((LinearLayout) rootView, btnCheckRecard,
          btnNavigate, btnSubmit, btnVisitRecard, txtBelongSalesman, txtDistributor, txtLocation,
          txtRegionName);
    }
    // getResourceName gives a name such as package:id/btn_check_recard, so the message points at
    // the layout id rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
