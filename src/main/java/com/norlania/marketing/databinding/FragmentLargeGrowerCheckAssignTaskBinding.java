/*
 * Gives typed, final access to the 15 child views of the fragment_large_grower_check_assign_task
 * layout. inflate builds the view tree from that resource and hands its root to bind. bind looks
 * up each id in a fixed order and constructs the binding only when all are found; otherwise it
 * throws an exception naming the first missing id. The root must be a LinearLayout, which getRoot
 * returns. Two fields are of the app's own MyRadioButton class, and the rest are standard widgets
 * or GridViewForScrollView.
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

public final class FragmentLargeGrowerCheckAssignTaskBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only source of instances. Arguments arrive by position in field order,
   * and since several parameters share a type (six TextViews, two CheckBoxes, two MyRadioButtons),
   * a reordering mistake would still compile.
   */
  private FragmentLargeGrowerCheckAssignTaskBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLargeGrowerCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeGrowerCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Parent, when given, only supplies layout parameters for the
    // root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_large_grower_check_assign_task, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException, so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any inflated tree with a LinearLayout root works here. Each found view must match the declared
   * class of its variable, or the assignment throws a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentLargeGrowerCheckAssignTaskBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which names it in the error.
    int id;
    // Lookups stop at the first null. For example, if txtDelayDays is absent, the thirteen lookups
    // before it succeed, the block exits with id set to R.id.txtDelayDays, and txtLocation is
    // never looked up.
    missingId: {
      id = R.id.btnCheckState;
      LinearLayout btnCheckState = rootView.findViewById(id);
      if (btnCheckState == null) {
        break missingId;
      }
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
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

      // Reached only when all 15 views were found. The LinearLayout cast is applied only now,
      // after every lookup.
      return new FragmentLargeGrowerCheckAssignTaskBinding((LinearLayout) rootView, btnCheckState,
          btnLocation, btnSelect, btnSubmit, btnUpdateLocation, checkDelayDate, checkDelaySMS,
          editAssignTask, images, radioNotOK, radioOK, txtCheckDate, txtCheckRole, txtDelayDays,
          txtLocation);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
