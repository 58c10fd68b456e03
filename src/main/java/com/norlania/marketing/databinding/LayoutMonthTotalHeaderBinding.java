/*
 * Binds the month-total header layout, a LinearLayout root with eleven TextViews, to immutable
 * public fields. Either inflate overload inflates R.layout.layout_month_total_header and forwards
 * the root to bind. bind resolves the views one id at a time in a fixed order and builds the
 * binding only when every one exists. Otherwise it throws with the name of the first absent id.
 * Callers then fill the header through the fields and use getRoot as the view to display.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class LayoutMonthTotalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDePBigFarmer;

  @NonNull
  public final TextView txtDePBlankVillage;

  @NonNull
  public final TextView txtDePFarmTechMeeting;

  @NonNull
  public final TextView txtDePHiddenCustomer;

  @NonNull
  public final TextView txtDePModelfield;

  @NonNull
  public final TextView txtDePTerminal;

  @NonNull
  public final TextView txtDePTotalUseDays;

  @NonNull
  public final TextView txtDePTotalUseNum;

  @NonNull
  public final TextView txtDePTotalUseRate;

  @NonNull
  public final TextView txtDistributor;

  /**
   * The constructor is private, so instances come only from bind, after every argument was
   * confirmed non-null there.
   */
  private LayoutMonthTotalHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtDePBigFarmer, @NonNull TextView txtDePBlankVillage,
      @NonNull TextView txtDePFarmTechMeeting, @NonNull TextView txtDePHiddenCustomer,
      @NonNull TextView txtDePModelfield, @NonNull TextView txtDePTerminal,
      @NonNull TextView txtDePTotalUseDays, @NonNull TextView txtDePTotalUseNum,
      @NonNull TextView txtDePTotalUseRate, @NonNull TextView txtDistributor) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtDePBigFarmer = txtDePBigFarmer;
    this.txtDePBlankVillage = txtDePBlankVillage;
    this.txtDePFarmTechMeeting = txtDePFarmTechMeeting;
    this.txtDePHiddenCustomer = txtDePHiddenCustomer;
    this.txtDePModelfield = txtDePModelfield;
    this.txtDePTerminal = txtDePTerminal;
    this.txtDePTotalUseDays = txtDePTotalUseDays;
    this.txtDePTotalUseNum = txtDePTotalUseNum;
    this.txtDePTotalUseRate = txtDePTotalUseRate;
    this.txtDistributor = txtDistributor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthTotalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment. The returned root therefore has no layout
    // parameters from inflation and sits outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthTotalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attachment happens only in the
    // explicit addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_month_total_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthTotalHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, the block is left with id naming that view.
    int id;
    // On each failed lookup, control leaves the block with id still set to the view being
    // searched. For example, if txtDePModelfield and txtDistributor are both absent, the search
    // stops at txtDePModelfield, the sixth check, and the later ones are never run.
    missingId: {
      id = R.id.txtDate;
      // findViewById also matches the root itself if it carries the id. It casts the match to
      // TextView, so a different view type with this id raises ClassCastException instead of a
      // clean report.
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDePBigFarmer;
      TextView txtDePBigFarmer = rootView.findViewById(id);
      if (txtDePBigFarmer == null) {
        break missingId;
      }

      id = R.id.txtDePBlankVillage;
      TextView txtDePBlankVillage = rootView.findViewById(id);
      if (txtDePBlankVillage == null) {
        break missingId;
      }

      id = R.id.txtDePFarmTechMeeting;
      TextView txtDePFarmTechMeeting = rootView.findViewById(id);
      if (txtDePFarmTechMeeting == null) {
        break missingId;
      }

      id = R.id.txtDePHiddenCustomer;
      TextView txtDePHiddenCustomer = rootView.findViewById(id);
      if (txtDePHiddenCustomer == null) {
        break missingId;
      }

      id = R.id.txtDePModelfield;
      TextView txtDePModelfield = rootView.findViewById(id);
      if (txtDePModelfield == null) {
        break missingId;
      }

      id = R.id.txtDePTerminal;
      TextView txtDePTerminal = rootView.findViewById(id);
      if (txtDePTerminal == null) {
        break missingId;
      }

      id = R.id.txtDePTotalUseDays;
      TextView txtDePTotalUseDays = rootView.findViewById(id);
      if (txtDePTotalUseDays == null) {
        break missingId;
      }

      id = R.id.txtDePTotalUseNum;
      TextView txtDePTotalUseNum = rootView.findViewById(id);
      if (txtDePTotalUseNum == null) {
        break missingId;
      }

      id = R.id.txtDePTotalUseRate;
      TextView txtDePTotalUseRate = rootView.findViewById(id);
      if (txtDePTotalUseRate == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The root is then cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new LayoutMonthTotalHeaderBinding((LinearLayout) rootView, txtDate, txtDePBigFarmer,
          txtDePBlankVillage, txtDePFarmTechMeeting, txtDePHiddenCustomer, txtDePModelfield,
          txtDePTerminal, txtDePTotalUseDays, txtDePTotalUseNum, txtDePTotalUseRate,
          txtDistributor);
    }
    // The resource name gives the exception a readable id, and the NullPointerException type marks
    // that the tree lacked a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
