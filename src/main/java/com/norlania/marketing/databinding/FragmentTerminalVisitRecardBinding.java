/*
 * Holds typed references to the views of the fragment_terminal_visit_recard layout, whose root is
 * a LinearLayout. inflate builds the tree and passes it to bind, which finds six views by id in a
 * fixed order. bind throws a NullPointerException naming the first one missing, so only a full set
 * reaches the private constructor.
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

public final class FragmentTerminalVisitRecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLocation is an ImageView while btnSubmit and btnUpdateLocation are TextViews; each lookup
   * must find a view of that type.
   */
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final EditText editVisitRecard;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final TextView txtLocation;

  private FragmentTerminalVisitRecardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTerminalVisitRecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalVisitRecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the new root, not parent; attaching happens below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_terminal_visit_recard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalVisitRecardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnLocation;
      // Searches rootView and its subtree; a view with this id that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView btnLocation = rootView.findViewById(R.id.btnLocation);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = rootView.findViewById(R.id.btnUpdateLocation);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.editVisitRecard;
      EditText editVisitRecard = rootView.findViewById(R.id.editVisitRecard);
      if (editVisitRecard == null) {
        break missingId;
      }

      // The images id is also used by the customer complains layout; lookup is scoped to
      // rootView's subtree, so only this layout's grid is found.
      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; the cast requires a LinearLayout root.
      return new FragmentTerminalVisitRecardBinding((LinearLayout) rootView, btnLocation, btnSubmit,
          btnUpdateLocation, editVisitRecard, images, txtLocation);
    }
    // Reached by a break with id left at the failed lookup; if editVisitRecard and txtLocation are
    // both missing, editVisitRecard is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
