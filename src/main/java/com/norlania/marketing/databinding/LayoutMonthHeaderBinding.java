/*
 * Gives typed access to the month header layout: a LinearLayout root holding eleven TextViews.
 * inflate builds the tree from R.layout.layout_month_header and passes the root to bind. bind
 * finds every TextView by id in a fixed sequence and stops at the first one that is absent. The
 * instance returned holds all eleven references and the root, none of them null and none
 * reassignable. A caller keeps the binding and sets the texts through the public fields, with
 * getRoot supplying the view to show.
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

public final class LayoutMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDepartmentLeader;

  @NonNull
  public final TextView txtPerBigFarmer;

  @NonNull
  public final TextView txtPerBlankVillage;

  @NonNull
  public final TextView txtPerDistributor;

  @NonNull
  public final TextView txtPerFarmTechMeeting;

  @NonNull
  public final TextView txtPerHiddenCustomer;

  @NonNull
  public final TextView txtPerModelfield;

  @NonNull
  public final TextView txtPerTerminal;

  @NonNull
  public final TextView txtPerTotalUseDays;

  @NonNull
  public final TextView txtPerTotalUseNum;

  @NonNull
  public final TextView txtPerTotalUseRate;

  /**
   * The constructor is private, so the only way to get an instance is through bind or inflate,
   * which guarantees that all eleven references were resolved first.
   */
  private LayoutMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDepartmentLeader, @NonNull TextView txtPerBigFarmer,
      @NonNull TextView txtPerBlankVillage, @NonNull TextView txtPerDistributor,
      @NonNull TextView txtPerFarmTechMeeting, @NonNull TextView txtPerHiddenCustomer,
      @NonNull TextView txtPerModelfield, @NonNull TextView txtPerTerminal,
      @NonNull TextView txtPerTotalUseDays, @NonNull TextView txtPerTotalUseNum,
      @NonNull TextView txtPerTotalUseRate) {
    this.rootView = rootView;
    this.txtDepartmentLeader = txtDepartmentLeader;
    this.txtPerBigFarmer = txtPerBigFarmer;
    this.txtPerBlankVillage = txtPerBlankVillage;
    this.txtPerDistributor = txtPerDistributor;
    this.txtPerFarmTechMeeting = txtPerFarmTechMeeting;
    this.txtPerHiddenCustomer = txtPerHiddenCustomer;
    this.txtPerModelfield = txtPerModelfield;
    this.txtPerTerminal = txtPerTerminal;
    this.txtPerTotalUseDays = txtPerTotalUseDays;
    this.txtPerTotalUseNum = txtPerTotalUseNum;
    this.txtPerTotalUseRate = txtPerTotalUseRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is for roots that will be placed by the caller. Because no parent is
    // given, the root's layout attributes are not turned into layout parameters during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the inflater can create matching layout parameters. Attachment is
    // always deferred to addView, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, the block is left with id naming that view.
    int id;
    // The order of checks decides which id is reported. For example, if txtPerTerminal is missing,
    // the first seven lookups succeed, the eighth breaks out with id set to R.id.txtPerTerminal,
    // and txtPerTotalUseDays, txtPerTotalUseNum and txtPerTotalUseRate are never searched.
    missingId: {
      id = R.id.txtDepartmentLeader;
      // findViewById casts its result to the declared TextView type. A view with this id of a type
      // that is not a TextView therefore throws ClassCastException here instead of the
      // missing-view error.
      TextView txtDepartmentLeader = rootView.findViewById(id);
      if (txtDepartmentLeader == null) {
        break missingId;
      }

      id = R.id.txtPerBigFarmer;
      TextView txtPerBigFarmer = rootView.findViewById(id);
      if (txtPerBigFarmer == null) {
        break missingId;
      }

      id = R.id.txtPerBlankVillage;
      TextView txtPerBlankVillage = rootView.findViewById(id);
      if (txtPerBlankVillage == null) {
        break missingId;
      }

      id = R.id.txtPerDistributor;
      TextView txtPerDistributor = rootView.findViewById(id);
      if (txtPerDistributor == null) {
        break missingId;
      }

      id = R.id.txtPerFarmTechMeeting;
      TextView txtPerFarmTechMeeting = rootView.findViewById(id);
      if (txtPerFarmTechMeeting == null) {
        break missingId;
      }

      id = R.id.txtPerHiddenCustomer;
      TextView txtPerHiddenCustomer = rootView.findViewById(id);
      if (txtPerHiddenCustomer == null) {
        break missingId;
      }

      id = R.id.txtPerModelfield;
      TextView txtPerModelfield = rootView.findViewById(id);
      if (txtPerModelfield == null) {
        break missingId;
      }

      id = R.id.txtPerTerminal;
      TextView txtPerTerminal = rootView.findViewById(id);
      if (txtPerTerminal == null) {
        break missingId;
      }

      id = R.id.txtPerTotalUseDays;
      TextView txtPerTotalUseDays = rootView.findViewById(id);
      if (txtPerTotalUseDays == null) {
        break missingId;
      }

      id = R.id.txtPerTotalUseNum;
      TextView txtPerTotalUseNum = rootView.findViewById(id);
      if (txtPerTotalUseNum == null) {
        break missingId;
      }

      id = R.id.txtPerTotalUseRate;
      TextView txtPerTotalUseRate = rootView.findViewById(id);
      if (txtPerTotalUseRate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new LayoutMonthHeaderBinding((LinearLayout) rootView, txtDepartmentLeader,
          txtPerBigFarmer, txtPerBlankVillage, txtPerDistributor, txtPerFarmTechMeeting,
          txtPerHiddenCustomer, txtPerModelfield, txtPerTerminal, txtPerTotalUseDays, txtPerTotalUseNum, txtPerTotalUseRate);
    }
    // The stored id is converted to its package-qualified name so the exception identifies the
    // view by name. The exception thrown is NullPointerException, so callers catching a different
    // type will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
