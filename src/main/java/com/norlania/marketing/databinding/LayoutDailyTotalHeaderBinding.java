/*
 * Gives typed access to the layout_daily_total_header views: a root LinearLayout and nine
 * TextViews, seven with ids starting txtDeP plus txtDepartmentDate and txtDistributor. inflate
 * builds the tree from that resource and forwards the root to bind; bind resolves each child by id
 * and either returns a binding whose fields are all set or throws naming the first id it could not
 * find. Instances can only come from bind because the constructor is private.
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

public final class LayoutDailyTotalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView txtDePTotalUseNum;

  @NonNull
  public final TextView txtDepartmentDate;

  @NonNull
  public final TextView txtDistributor;

  /**
   * The nine TextView parameters are matched by position alone, so the order here and in the call
   * at the end of bind must stay the same; the compiler cannot catch a swap.
   */
  private LayoutDailyTotalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDePBigFarmer, @NonNull TextView txtDePBlankVillage,
      @NonNull TextView txtDePFarmTechMeeting, @NonNull TextView txtDePHiddenCustomer,
      @NonNull TextView txtDePModelfield, @NonNull TextView txtDePTerminal,
      @NonNull TextView txtDePTotalUseNum, @NonNull TextView txtDepartmentDate,
      @NonNull TextView txtDistributor) {
    this.rootView = rootView;
    this.txtDePBigFarmer = txtDePBigFarmer;
    this.txtDePBlankVillage = txtDePBlankVillage;
    this.txtDePFarmTechMeeting = txtDePFarmTechMeeting;
    this.txtDePHiddenCustomer = txtDePHiddenCustomer;
    this.txtDePModelfield = txtDePModelfield;
    this.txtDePTerminal = txtDePTerminal;
    this.txtDePTotalUseNum = txtDePTotalUseNum;
    this.txtDepartmentDate = txtDepartmentDate;
    this.txtDistributor = txtDistributor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyTotalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any container; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyTotalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned view is the
    // layout's own root and not the parent, which is what bind's LinearLayout cast expects.
    View root = inflater.inflate(R.layout.layout_daily_total_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyTotalHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so control falls to the code after it with id
    // naming the view that was not found. Example: a layout without txtDistributor passes all
    // eight earlier checks, sets id to R.id.txtDistributor and breaks.
    missingId: {
      id = R.id.txtDePBigFarmer;
      // findViewById searches rootView and its descendants; a view with this id but a type other
      // than TextView throws ClassCastException on this assignment, not the missing-view
      // exception.
      TextView txtDePBigFarmer = rootView.findViewById(R.id.txtDePBigFarmer);
      if (txtDePBigFarmer == null) {
        break missingId;
      }

      id = R.id.txtDePBlankVillage;
      TextView txtDePBlankVillage = rootView.findViewById(R.id.txtDePBlankVillage);
      if (txtDePBlankVillage == null) {
        break missingId;
      }

      id = R.id.txtDePFarmTechMeeting;
      TextView txtDePFarmTechMeeting = rootView.findViewById(R.id.txtDePFarmTechMeeting);
      if (txtDePFarmTechMeeting == null) {
        break missingId;
      }

      id = R.id.txtDePHiddenCustomer;
      TextView txtDePHiddenCustomer = rootView.findViewById(R.id.txtDePHiddenCustomer);
      if (txtDePHiddenCustomer == null) {
        break missingId;
      }

      id = R.id.txtDePModelfield;
      TextView txtDePModelfield = rootView.findViewById(R.id.txtDePModelfield);
      if (txtDePModelfield == null) {
        break missingId;
      }

      id = R.id.txtDePTerminal;
      TextView txtDePTerminal = rootView.findViewById(R.id.txtDePTerminal);
      if (txtDePTerminal == null) {
        break missingId;
      }

      id = R.id.txtDePTotalUseNum;
      TextView txtDePTotalUseNum = rootView.findViewById(R.id.txtDePTotalUseNum);
      if (txtDePTotalUseNum == null) {
        break missingId;
      }

      id = R.id.txtDepartmentDate;
      TextView txtDepartmentDate = rootView.findViewById(R.id.txtDepartmentDate);
      if (txtDepartmentDate == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(R.id.txtDistributor);
      if (txtDistributor == null) {
        break missingId;
      }

      return new LayoutDailyTotalHeaderBinding((LinearLayout) rootView, txtDePBigFarmer,
          txtDePBlankVillage, txtDePFarmTechMeeting, txtDePHiddenCustomer, txtDePModelfield,
          txtDePTerminal, txtDePTotalUseNum, txtDepartmentDate, txtDistributor);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // <package>:id/txtDistributor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
