/*
 * Binds the fragment_empty_area_visit_basic_info layout by looking up nine views by id and keeping
 * them, with the root, in final fields. The ids are the same set
 * FragmentEmptyAreaCheckBasicInfoBinding uses, plus txtUpdateLocation. Either inflate overload
 * builds the layout and then calls bind. bind returns a binding only when all nine views exist and
 * the root is a LinearLayout, and otherwise throws a NullPointerException naming the missing id.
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

public final class FragmentEmptyAreaVisitBasicInfoBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The ninth bound view, and the last one bind checks, so it is reported only when all eight
   * before it were found.
   */
  @NonNull
  public final TextView txtUpdateLocation;

  /**
   * Only bind calls this, after checking each view, so every stored reference is non-null.
   */
  private FragmentEmptyAreaVisitBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckRecard, @NonNull TextView btnNavigate,
      @NonNull TextView btnSubmit, @NonNull LinearLayout btnVisitRecard,
      @NonNull TextView txtBelongSalesman, @NonNull TextView txtDistributor,
      @NonNull TextView txtLocation, @NonNull TextView txtRegionName,
      @NonNull TextView txtUpdateLocation) {
    this.rootView = rootView;
    this.btnCheckRecard = btnCheckRecard;
    this.btnNavigate = btnNavigate;
    this.btnSubmit = btnSubmit;
    this.btnVisitRecard = btnVisitRecard;
    this.txtBelongSalesman = txtBelongSalesman;
    this.txtDistributor = txtDistributor;
    this.txtLocation = txtLocation;
    this.txtRegionName = txtRegionName;
    this.txtUpdateLocation = txtUpdateLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyAreaVisitBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyAreaVisitBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false in this call, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_empty_area_visit_basic_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyAreaVisitBasicInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of the block with id still set to that view's id, which is why
    // the later report can name it.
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

      // Uses the underscore id btn_visit_recard even though the field is camel-cased.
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

      id = R.id.txtUpdateLocation;
      TextView txtUpdateLocation = rootView.findViewById(id);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      // A top view of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentEmptyAreaVisitBasicInfoBinding((LinearLayout) rootView, btnCheckRecard,
          btnNavigate, btnSubmit, btnVisitRecard, txtBelongSalesman, txtDistributor, txtLocation,
          txtRegionName, txtUpdateLocation);
    }
    // Produces the full resource name of the failed id, in the form package:id/entry; for example,
    // a missing txtUpdateLocation appears under its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
