/*
 * Binds the department statistics layout: a back control and a list of departments inside a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind finds the two
 * views in order and throws on the first one missing, so a returned instance always has both
 * fields set.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityStatisticsDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The list whose id is lv_count_department; code must set its adapter, since this class only
   * finds the view.
   */
  @NonNull
  public final ListView lvCountDepartment;

  private ActivityStatisticsDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ListView lvCountDepartment) {
    this.rootView = rootView;
    this.back = back;
    this.lvCountDepartment = lvCountDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to size layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, and the root is added separately through addView; that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statistics_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if back is found but the list is not, the message names
    // lv_count_department.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lv_count_department;
      ListView lvCountDepartment = rootView.findViewById(id);
      if (lvCountDepartment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityStatisticsDepartmentBinding((LinearLayout) rootView, back,
          lvCountDepartment);
    }
    // The numeric id becomes its resource name so the failure is easy to trace to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
