/*
 * Binds the daily statistics detail layout: a back control, a department name label, a list, and a
 * header section that comes from a separate layout. The header is stored as its own
 * LayoutDailyHeaderBinding, so its inner views are reached through LayoutLeader instead of
 * directly from this class. inflate builds the layout and calls bind, which resolves the header
 * first and then the other three views, throwing on the first id it cannot find.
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

public final class ActivityStatisticDailyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name is kept as written; the field holds the nested binding for the included
   * header, not a raw view.
   */
  @NonNull
  public final LayoutDailyHeaderBinding LayoutLeader;

  @NonNull
  public final ImageView back;

  /**
   * The list uses the ListViewForScrollView type, so the layout must declare that exact class for
   * the typed lookup to hold.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtDepartmentName;

  private ActivityStatisticDailyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDailyHeaderBinding LayoutLeader, @NonNull ImageView back,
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
  public static ActivityStatisticDailyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticDailyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView runs only when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_statistic_daily_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticDailyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LayoutLeader;
      // Looked up as a plain View because its own children are resolved by the nested binding, not
      // here.
      View LayoutLeader = rootView.findViewById(id);
      if (LayoutLeader == null) {
        break missingId;
      }
      // The header's binding is built before back, list and txtDepartmentName are checked.
      // Whatever that nested bind requires is therefore checked first, ahead of the views below.
      LayoutDailyHeaderBinding binding_LayoutLeader = LayoutDailyHeaderBinding.bind(LayoutLeader);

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
      return new ActivityStatisticDailyInfoBinding((LinearLayout) rootView, binding_LayoutLeader,
          back, list, txtDepartmentName);
    }
    // id still holds the last id tried, so the message names the first view this method could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
