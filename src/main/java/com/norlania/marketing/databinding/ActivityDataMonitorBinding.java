/*
 * Binds the views of the activity_data_monitor layout to final fields under a LinearLayout root.
 * These are three image views, a BarChart and a PieChart from the MPAndroidChart library, a
 * ListView and four amount text views. Callers inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. bind checks the ten child IDs in order and builds the
 * binding only if all of them resolve. getRoot then keeps returning that same root.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norlania.marketing.R;

public final class ActivityDataMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnBook;

  @NonNull
  public final ImageView btnFilter;

  /**
   * char0 is typed as a BarChart and char1 as a PieChart. bind assigns findViewById's generic
   * result to these types, so the views with those IDs must be of these chart classes, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final BarChart char0;

  @NonNull
  public final PieChart char1;

  @NonNull
  public final ListView mlist;

  @NonNull
  public final TextView txtBelongSalesmanAmount;

  @NonNull
  public final TextView txtDistributorAmount;

  @NonNull
  public final TextView txtSalesmanAmount;

  @NonNull
  public final TextView txtTeiminalAmount;

  private ActivityDataMonitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnBook, @NonNull ImageView btnFilter, @NonNull BarChart char0,
      @NonNull PieChart char1, @NonNull ListView mlist,
      @NonNull TextView txtBelongSalesmanAmount, @NonNull TextView txtDistributorAmount,
      @NonNull TextView txtSalesmanAmount, @NonNull TextView txtTeiminalAmount) {
    this.rootView = rootView;
    this.back = back;
    this.btnBook = btnBook;
    this.btnFilter = btnFilter;
    this.char0 = char0;
    this.char1 = char1;
    this.mlist = mlist;
    this.txtBelongSalesmanAmount = txtBelongSalesmanAmount;
    this.txtDistributorAmount = txtDistributorAmount;
    this.txtSalesmanAmount = txtSalesmanAmount;
    this.txtTeiminalAmount = txtTeiminalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no container layout params and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflater returns the layout root rather than
    // parent. Attaching then happens through addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataMonitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The ID written into id before each lookup is the one reported on a break. For example, if
    // char0 resolves but char1 does not, id is R.id.char1, and the ten lookups stop there.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_book;
      ImageView btnBook = rootView.findViewById(id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.char0;
      BarChart char0 = rootView.findViewById(id);
      if (char0 == null) {
        break missingId;
      }

      id = R.id.char1;
      PieChart char1 = rootView.findViewById(id);
      if (char1 == null) {
        break missingId;
      }

      id = R.id.mlist;
      ListView mlist = rootView.findViewById(id);
      if (mlist == null) {
        break missingId;
      }

      id = R.id.txtBelongSalesmanAmount;
      TextView txtBelongSalesmanAmount = rootView.findViewById(id);
      if (txtBelongSalesmanAmount == null) {
        break missingId;
      }

      id = R.id.txtDistributorAmount;
      TextView txtDistributorAmount = rootView.findViewById(id);
      if (txtDistributorAmount == null) {
        break missingId;
      }

      id = R.id.txtSalesmanAmount;
      TextView txtSalesmanAmount = rootView.findViewById(id);
      if (txtSalesmanAmount == null) {
        break missingId;
      }

      id = R.id.txtTeiminalAmount;
      TextView txtTeiminalAmount = rootView.findViewById(id);
      if (txtTeiminalAmount == null) {
        break missingId;
      }

      // This line is reached only when all ten views were found. The root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivityDataMonitorBinding((LinearLayout) rootView, back, btnBook, btnFilter,
          char0, char1, mlist, txtBelongSalesmanAmount, txtDistributorAmount, txtSalesmanAmount,
          txtTeiminalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
