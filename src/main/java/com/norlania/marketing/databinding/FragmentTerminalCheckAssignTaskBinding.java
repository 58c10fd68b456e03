/*
 * Holds typed references to the 17 views of the fragment_terminal_check_assign_task layout under a
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated tree to bind directly. bind looks up each id in a
 * fixed order and builds the instance only when all are found; otherwise it throws, naming the
 * first missing id. Every field is final and set once by the private constructor.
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

public final class FragmentTerminalCheckAssignTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a tree with another root
   * type fails with ClassCastException.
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

  /**
   * Field names drop the underscores of their ids, e.g. ll_checkDelayDate becomes
   * llCheckDelayDate.
   */
  @NonNull
  public final LinearLayout llCheckDelayDate;

  @NonNull
  public final LinearLayout llCheckDelaySMS;

  /**
   * The layout must declare MyRadioButton or a subclass for this id, otherwise the typed
   * assignment in bind throws ClassCastException.
   */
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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentTerminalCheckAssignTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckState, @NonNull ImageView btnLocation,
      @NonNull LinearLayout btnSelect, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull CheckBox checkDelayDate,
      @NonNull CheckBox checkDelaySMS, @NonNull EditText editAssignTask,
      @NonNull GridViewForScrollView images, @NonNull LinearLayout llCheckDelayDate,
      @NonNull LinearLayout llCheckDelaySMS, @NonNull MyRadioButton radioNotOK,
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
    this.llCheckDelayDate = llCheckDelayDate;
    this.llCheckDelaySMS = llCheckDelaySMS;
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
  public static FragmentTerminalCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent's layout params are applied but the inflated
    // root itself is returned; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_terminal_check_assign_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalCheckAssignTaskBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // Each successful lookup falls through to the next; a break skips the return and reaches the
    // throw. Example: if btnCheckState is found but btnLocation is not, id still holds
    // R.id.btnLocation when the block is left.
    missingId: {
      id = R.id.btnCheckState;
      // findViewById searches rootView and its descendants; the result is cast to the local's
      // type, so a view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      LinearLayout btnCheckState = rootView.findViewById(R.id.btnCheckState);
      if (btnCheckState == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(R.id.btnLocation);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      LinearLayout btnSelect = rootView.findViewById(R.id.btnSelect);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = rootView.findViewById(R.id.btnUpdateLocation);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.checkDelayDate;
      CheckBox checkDelayDate = rootView.findViewById(R.id.checkDelayDate);
      if (checkDelayDate == null) {
        break missingId;
      }

      id = R.id.checkDelaySMS;
      CheckBox checkDelaySMS = rootView.findViewById(R.id.checkDelaySMS);
      if (checkDelaySMS == null) {
        break missingId;
      }

      id = R.id.editAssignTask;
      EditText editAssignTask = rootView.findViewById(R.id.editAssignTask);
      if (editAssignTask == null) {
        break missingId;
      }

      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.ll_checkDelayDate;
      LinearLayout llCheckDelayDate = rootView.findViewById(R.id.ll_checkDelayDate);
      if (llCheckDelayDate == null) {
        break missingId;
      }

      id = R.id.ll_checkDelaySMS;
      LinearLayout llCheckDelaySMS = rootView.findViewById(R.id.ll_checkDelaySMS);
      if (llCheckDelaySMS == null) {
        break missingId;
      }

      id = R.id.radioNotOK;
      MyRadioButton radioNotOK = rootView.findViewById(R.id.radioNotOK);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radioOK;
      MyRadioButton radioOK = rootView.findViewById(R.id.radioOK);
      if (radioOK == null) {
        break missingId;
      }

      id = R.id.txtCheckDate;
      TextView txtCheckDate = rootView.findViewById(R.id.txtCheckDate);
      if (txtCheckDate == null) {
        break missingId;
      }

      id = R.id.txtCheckRole;
      TextView txtCheckRole = rootView.findViewById(R.id.txtCheckRole);
      if (txtCheckRole == null) {
        break missingId;
      }

      id = R.id.txtDelayDays;
      TextView txtDelayDays = rootView.findViewById(R.id.txtDelayDays);
      if (txtDelayDays == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null, so every @NonNull field holds a view.
      return new FragmentTerminalCheckAssignTaskBinding((LinearLayout) rootView, btnCheckState,
          btnLocation, btnSelect, btnSubmit, btnUpdateLocation, checkDelayDate, checkDelaySMS,
          editAssignTask, images, llCheckDelayDate, llCheckDelaySMS, radioNotOK, radioOK,
          txtCheckDate, txtCheckRole, txtDelayDays, txtLocation);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking any listed view is rejected at bind time instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
