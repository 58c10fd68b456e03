/*
 * Binds the monthly statistics detail layout, which has the same shape as the daily one but a
 * monthly header. The header section comes from a separate layout and is stored as a
 * LayoutMonthHeaderBinding, so its inner views are reached through LayoutLeader. inflate builds
 * the layout and calls bind. bind resolves the header first, then back, list and
 * txtDepartmentName, and throws on the first id it cannot find.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityStatisticMonthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding for the included month header; the name LayoutLeader is kept as written.
   */
  @NonNull
  public final LayoutMonthHeaderBinding LayoutLeader;

  @NonNull
  public final ImageView back;

  /**
   * Typed as ListViewForScrollView, so the layout must declare that class at this id.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtDepartmentName;

  private ActivityStatisticMonthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMonthHeaderBinding LayoutLeader, @NonNull ImageView back,
      @NonNull ListViewForScrollView list, @NonNull TextView txtDepartmentName) {
    this.rootView = rootView;
    this.LayoutLeader = LayoutLeader;
    this.back = back;
    this.list = list;
    this.txtDepartmentName = txtDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticMonthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticMonthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; addView attaches the root only when attachToParent is true, so a
    // non-null parent is needed then.
    View root = inflater.inflate(R.layout.activity_statistic_month_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticMonthInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LayoutLeader;
      // Found as a plain View because its children are resolved by the nested binding.
      View LayoutLeader = rootView.findViewById(id);
      if (LayoutLeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested header bind does its own checks before
      // back, list and txtDepartmentName are checked here.
      LayoutMonthHeaderBinding binding_LayoutLeader = LayoutMonthHeaderBinding.bind(LayoutLeader);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtDepartmentName;
      TextView txtDepartmentName = rootView.findViewById(id);
      if (txtDepartmentName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityStatisticMonthInfoBinding((LinearLayout) rootView, binding_LayoutLeader,
          back, list, txtDepartmentName);
    }
    // getResourceName turns the last tried id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
