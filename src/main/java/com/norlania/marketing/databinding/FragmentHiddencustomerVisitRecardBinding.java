/*
 * Gives typed access to the six child views of the fragment_hiddencustomer_visit_recard layout,
 * among them an EditText and an image grid of type GridViewForScrollView, under a LinearLayout
 * root. Instances come only from bind, which is called directly or through either inflate
 * overload. Those overloads inflate with attachToRoot false and add the root to the parent by hand
 * when asked. bind checks the ids in a fixed order and throws a NullPointerException naming the
 * first absent one, so a returned object has no null fields.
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

public final class FragmentHiddencustomerVisitRecardBinding implements ViewBinding {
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
   * The view with id images must be a GridViewForScrollView in the layout; a view of another class
   * throws ClassCastException during bind rather than producing the missing-view message.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final TextView txtLocation;

  /**
   * Only bind calls this. btnSubmit and btnUpdateLocation are adjacent TextView parameters, so
   * swapping them in the call would compile but wire each view to the wrong field.
   */
  private FragmentHiddencustomerVisitRecardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHiddencustomerVisitRecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddencustomerVisitRecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hiddencustomer_visit_recard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddencustomerVisitRecardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break leaves the block with id set to the failed lookup. For example, a layout lacking
    // images stops after four successful checks and reports images.
    missingId: {
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      // btnSubmit's id comes from R.id like the rest. The lookup and the
      // error path treat it the same way.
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
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even though all six lookups succeeded.
      return new FragmentHiddencustomerVisitRecardBinding((LinearLayout) rootView, btnLocation,
          btnSubmit, btnUpdateLocation, editVisitRecard, images, txtLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
