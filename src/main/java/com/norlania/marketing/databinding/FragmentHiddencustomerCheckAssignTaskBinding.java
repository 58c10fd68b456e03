/*
 * Binds a LinearLayout-rooted form to fifteen typed view fields: two LinearLayouts, an ImageView,
 * six TextViews, two CheckBoxes, an EditText, a GridViewForScrollView and two MyRadioButton views.
 * Callers get an instance through inflate, which creates the tree and delegates to bind, or by
 * calling bind on a tree they already have. bind checks each child in declaration order and stops
 * at the first one findViewById cannot resolve, throwing with that ID's resource name. Otherwise
 * every field is set in the private constructor and never reassigned.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class FragmentHiddencustomerCheckAssignTaskBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. When inflating without attaching, this is the view the
   * caller adds to a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheckState;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final CheckBox checkDelayDate;

  @NonNull
  public final CheckBox checkDelaySMS;

  @NonNull
  public final EditText editAssignTask;

  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final TextView txtCheckDate;

  @NonNull
  public final TextView txtCheckRole;

  @NonNull
  public final TextView txtDelayDays;

  @NonNull
  public final TextView txtLocation;

  private FragmentHiddencustomerCheckAssignTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckState, @NonNull ImageView btnLocation,
      @NonNull LinearLayout btnSelect, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull CheckBox checkDelayDate,
      @NonNull CheckBox checkDelaySMS, @NonNull EditText editAssignTask,
      @NonNull GridViewForScrollView images, @NonNull MyRadioButton radioNotOK,
      @NonNull MyRadioButton radioOK, @NonNull TextView txtCheckDate,
      @NonNull TextView txtCheckRole, @NonNull TextView txtDelayDays,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnCheckState = btnCheckState;
    this.btnLocation = btnLocation;
    this.btnSelect = btnSelect;
    this.btnSubmit = btnSubmit;
    this.btnUpdateLocation = btnUpdateLocation;
    this.checkDelayDate = checkDelayDate;
    this.checkDelaySMS = checkDelaySMS;
    this.editAssignTask = editAssignTask;
    this.images = images;
    this.radioNotOK = radioNotOK;
    this.radioOK = radioOK;
    this.txtCheckDate = txtCheckDate;
    this.txtCheckRole = txtCheckRole;
    this.txtDelayDays = txtDelayDays;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddencustomerCheckAssignTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddencustomerCheckAssignTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout's own root, which
    // bind requires; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_hiddencustomer_check_assign_task, parent, false);
    // Attaching after inflation gives the same result in both cases. A null parent with
    // attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddencustomerCheckAssignTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break inside this block skips the return and falls through to the throw below, with id
    // holding the constant of the view that was not found.
    missingId: {
      id = R.id.btnCheckState;
      LinearLayout btnCheckState = (LinearLayout) rootView.findViewById(R.id.btnCheckState);
      if (btnCheckState == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = (ImageView) rootView.findViewById(R.id.btnLocation);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      LinearLayout btnSelect = (LinearLayout) rootView.findViewById(R.id.btnSelect);
      if (btnSelect == null) {
        break missingId;
      }

      // btnSubmit is looked up through R.id like its neighbours. The constant
      // assigned to id must be the same one passed to findViewById so the message names the right
      // view.
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = (TextView) rootView.findViewById(R.id.btnUpdateLocation);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.checkDelayDate;
      CheckBox checkDelayDate = (CheckBox) rootView.findViewById(R.id.checkDelayDate);
      if (checkDelayDate == null) {
        break missingId;
      }

      id = R.id.checkDelaySMS;
      CheckBox checkDelaySMS = (CheckBox) rootView.findViewById(R.id.checkDelaySMS);
      if (checkDelaySMS == null) {
        break missingId;
      }

      id = R.id.editAssignTask;
      EditText editAssignTask = (EditText) rootView.findViewById(R.id.editAssignTask);
      if (editAssignTask == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. A view with this ID but a different class fails the cast with a ClassCastException
      // rather than reaching the null check.
      id = R.id.images;
      GridViewForScrollView images = (GridViewForScrollView) rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.radioNotOK;
      MyRadioButton radioNotOK = (MyRadioButton) rootView.findViewById(R.id.radioNotOK);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radioOK;
      MyRadioButton radioOK = (MyRadioButton) rootView.findViewById(R.id.radioOK);
      if (radioOK == null) {
        break missingId;
      }

      id = R.id.txtCheckDate;
      TextView txtCheckDate = (TextView) rootView.findViewById(R.id.txtCheckDate);
      if (txtCheckDate == null) {
        break missingId;
      }

      id = R.id.txtCheckRole;
      TextView txtCheckRole = (TextView) rootView.findViewById(R.id.txtCheckRole);
      if (txtCheckRole == null) {
        break missingId;
      }

      id = R.id.txtDelayDays;
      TextView txtDelayDays = (TextView) rootView.findViewById(R.id.txtDelayDays);
      if (txtDelayDays == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, so a swap such as radioNotOK with radioOK would still compile and bind the wrong
      // views.
      return new FragmentHiddencustomerCheckAssignTaskBinding((LinearLayout) rootView,
          btnCheckState, btnLocation, btnSelect, btnSubmit, btnUpdateLocation, checkDelayDate,
          checkDelaySMS, editAssignTask, images, radioNotOK, radioOK, txtCheckDate, txtCheckRole,
          txtDelayDays, txtLocation);
    }
    // Worked case: if every view up to editAssignTask exists but images does not, id equals
    // R.id.images here. getResourceName turns it into a name of the form package:id/images, and
    // the exception carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
