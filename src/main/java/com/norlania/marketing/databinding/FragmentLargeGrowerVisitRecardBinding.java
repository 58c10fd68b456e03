/*
 * Holds typed references to the views of the large-grower visit record layout. inflate builds the
 * layout and passes its root to bind. bind looks up each id in turn and throws, naming the first
 * one that is absent, so a returned binding never holds a null field. The root must be a
 * LinearLayout, because bind casts it before constructing the binding.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class FragmentLargeGrowerVisitRecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final EditText editVisitRecard;

  /**
   * Typed as GridViewForScrollView from the bigtotoro widgets library, so the layout must declare
   * that class under images, or bind throws ClassCastException.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final TextView txtLocation;

  /**
   * Private so that instances come only from bind after every lookup has passed its null check.
   */
  private FragmentLargeGrowerVisitRecardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLocation, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull EditText editVisitRecard,
      @NonNull GridViewForScrollView images, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSubmit = btnSubmit;
    this.btnUpdateLocation = btnUpdateLocation;
    this.editVisitRecard = editVisitRecard;
    this.images = images;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLargeGrowerVisitRecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeGrowerVisitRecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout root is returned; when attachToParent is true,
    // a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_large_grower_visit_recard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeGrowerVisitRecardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup being tried, so a break leaves the failing id in it for
    // the message below.
    missingId: {
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = rootView.findViewById(id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.editVisitRecard;
      EditText editVisitRecard = rootView.findViewById(id);
      if (editVisitRecard == null) {
        break missingId;
      }

      id = R.id.images;
      // Unlike a plain view lookup, this assignment also requires the matching widget class from
      // the library.
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast can still fail if the layout's
      // root is not a LinearLayout.
      return new FragmentLargeGrowerVisitRecardBinding((LinearLayout) rootView, btnLocation,
          btnSubmit, btnUpdateLocation, editVisitRecard, images, txtLocation);
    }
    // getResourceName turns the failing int id into its readable resource name, which ends in id/
    // followed by the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
