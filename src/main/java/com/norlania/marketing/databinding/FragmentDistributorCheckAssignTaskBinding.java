/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps typed references to seventeen
 * views found by id inside it. Both inflate overloads end in bind, which runs every findViewById
 * and only then calls the private constructor, so an instance exists only when all fields hold
 * views. Callers read the public fields directly instead of searching the tree again. A layout
 * lacking any listed id makes bind throw instead of returning a partly filled object.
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

public final class FragmentDistributorCheckAssignTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the binding hands back the same LinearLayout
   * that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheckState;

  @NonNull
  public final LinearLayout btnDelay;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final LinearLayout btnSMSPerson;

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

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded.
   */
  private FragmentDistributorCheckAssignTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckState, @NonNull LinearLayout btnDelay,
      @NonNull ImageView btnLocation, @NonNull LinearLayout btnSMSPerson,
      @NonNull LinearLayout btnSelect, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull CheckBox checkDelayDate,
      @NonNull CheckBox checkDelaySMS, @NonNull EditText editAssignTask,
      @NonNull GridViewForScrollView images, @NonNull MyRadioButton radioNotOK,
      @NonNull MyRadioButton radioOK, @NonNull TextView txtCheckDate, @NonNull TextView txtCheckRole,
      @NonNull TextView txtDelayDays, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnCheckState = btnCheckState;
    this.btnDelay = btnDelay;
    this.btnLocation = btnLocation;
    this.btnSMSPerson = btnSMSPerson;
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

  /**
   * With no parent, the inflater builds no layout params for the root and attaches it nowhere, so
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentDistributorCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentDistributorCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root's layout params for
    // parent while still returning the layout's own root, which bind needs; attaching here would
    // make inflate return parent instead.
    View root = inflater.inflate(R.layout.fragment_distributor_check_assign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDistributorCheckAssignTaskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup skip the constructor call with id still holding the
    // failing id. If btnCheckState and btnDelay are found but btnLocation is not, id is
    // R.id.btnLocation at the break and no later lookup runs.
    missingId: {
      id = R.id.btnCheckState;
      LinearLayout btnCheckState = rootView.findViewById(id);
      if (btnCheckState == null) {
        break missingId;
      }

      id = R.id.btnDelay;
      LinearLayout btnDelay = rootView.findViewById(id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSMSPerson;
      LinearLayout btnSMSPerson = rootView.findViewById(id);
      if (btnSMSPerson == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      LinearLayout btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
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

      id = R.id.checkDelayDate;
      CheckBox checkDelayDate = rootView.findViewById(id);
      if (checkDelayDate == null) {
        break missingId;
      }

      id = R.id.checkDelaySMS;
      CheckBox checkDelaySMS = rootView.findViewById(id);
      if (checkDelaySMS == null) {
        break missingId;
      }

      id = R.id.editAssignTask;
      EditText editAssignTask = rootView.findViewById(id);
      if (editAssignTask == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.radioNotOK;
      MyRadioButton radioNotOK = rootView.findViewById(id);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radioOK;
      MyRadioButton radioOK = rootView.findViewById(id);
      if (radioOK == null) {
        break missingId;
      }

      id = R.id.txtCheckDate;
      TextView txtCheckDate = rootView.findViewById(id);
      if (txtCheckDate == null) {
        break missingId;
      }

      id = R.id.txtCheckRole;
      TextView txtCheckRole = rootView.findViewById(id);
      if (txtCheckRole == null) {
        break missingId;
      }

      id = R.id.txtDelayDays;
      TextView txtDelayDays = rootView.findViewById(id);
      if (txtDelayDays == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      return new FragmentDistributorCheckAssignTaskBinding((LinearLayout) rootView, btnCheckState,
          btnDelay, btnLocation, btnSMSPerson, btnSelect, btnSubmit, btnUpdateLocation,
          checkDelayDate, checkDelaySMS, editAssignTask, images, radioNotOK, radioOK, txtCheckDate,
          txtCheckRole, txtDelayDays, txtLocation);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
