/*
 * Binds the views of the fragment_empty_area_check_assign_task layout to typed final fields, so
 * callers can use them without looking them up. Both inflate overloads create the layout and pass
 * its root to bind. bind finds fifteen views by id in a fixed order and hands them, with the root,
 * to the private constructor. A binding exists only when every required view was found and the
 * root is a LinearLayout; otherwise bind throws and returns nothing. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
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

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class FragmentEmptyAreaCheckAssignTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final LinearLayout btnPhotograph;

  @NonNull
  public final ImageView btnRecord;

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
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor only stores each reference.
   */
  private FragmentEmptyAreaCheckAssignTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLocation, @NonNull LinearLayout btnPhotograph,
      @NonNull ImageView btnRecord, @NonNull LinearLayout btnSelect, @NonNull TextView btnSubmit,
      @NonNull TextView btnUpdateLocation, @NonNull CheckBox checkDelayDate,
      @NonNull CheckBox checkDelaySMS, @NonNull EditText editAssignTask,
      @NonNull MyRadioButton radioNotOK, @NonNull MyRadioButton radioOK,
      @NonNull TextView txtCheckDate, @NonNull TextView txtCheckRole,
      @NonNull TextView txtDelayDays, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnPhotograph = btnPhotograph;
    this.btnRecord = btnRecord;
    this.btnSelect = btnSelect;
    this.btnSubmit = btnSubmit;
    this.btnUpdateLocation = btnUpdateLocation;
    this.checkDelayDate = checkDelayDate;
    this.checkDelaySMS = checkDelaySMS;
    this.editAssignTask = editAssignTask;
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
   * Inflates with no parent and without attaching. The root's layout attributes are then not
   * turned into LayoutParams, and the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentEmptyAreaCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyAreaCheckAssignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root and not the
    // parent. The parent is still given so the root gets LayoutParams that fit that container.
    View root = inflater.inflate(R.layout.fragment_empty_area_check_assign_task, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here with a
    // NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyAreaCheckAssignTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and reaches the error
    // report after it. Only the first missing view in this order is reported, even if later ones
    // are also absent.
    missingId: {
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnPhotograph;
      LinearLayout btnPhotograph = rootView.findViewById(id);
      if (btnPhotograph == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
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

      id = R.id.radioNotOK;
      // findViewById is generic, so a view with this id that is not a MyRadioButton fails at this
      // assignment with ClassCastException rather than at a later use.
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

      // Every lookup succeeded. The cast still throws ClassCastException if the layout's top view
      // is not a LinearLayout.
      return new FragmentEmptyAreaCheckAssignTaskBinding((LinearLayout) rootView, btnLocation,
          btnPhotograph, btnRecord, btnSelect, btnSubmit, btnUpdateLocation, checkDelayDate,
          checkDelaySMS, editAssignTask, radioNotOK, radioOK, txtCheckDate, txtCheckRole,
          txtDelayDays, txtLocation);
    }
    // Turns the last id tried into its full resource name in the form package:id/entry. For
    // example, a missing txtCheckRole is reported by its entry name and not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind and inflate can use the
    // result without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
