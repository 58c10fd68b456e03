/*
 * Holds typed references to the views of the layout_daily_header resource: the root LinearLayout
 * and nine TextViews found under it by id. Either inflate overload inflates that layout and hands
 * its root to bind, and bind can also be called directly on a tree that already exists. bind looks
 * the children up one by one and returns a binding only when every lookup succeeded, otherwise it
 * throws, so no field of a returned instance is ever null.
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

public final class LayoutDailyHeaderBinding implements ViewBinding {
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
  public final TextView txtPerTotalUseNum;

  /**
   * After the root every parameter is a TextView, so passing two of them in swapped order still
   * compiles and quietly binds a field to the wrong view; the argument list at the end of bind
   * must keep this exact order.
   */
  private LayoutDailyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDepartmentLeader, @NonNull TextView txtPerBigFarmer,
      @NonNull TextView txtPerBlankVillage, @NonNull TextView txtPerDistributor,
      @NonNull TextView txtPerFarmTechMeeting, @NonNull TextView txtPerHiddenCustomer,
      @NonNull TextView txtPerModelfield, @NonNull TextView txtPerTerminal,
      @NonNull TextView txtPerTotalUseNum) {
    this.rootView = rootView;
    this.txtDepartmentLeader = txtDepartmentLeader;
    this.txtPerBigFarmer = txtPerBigFarmer;
    this.txtPerBlankVillage = txtPerBlankVillage;
    this.txtPerDistributor = txtPerDistributor;
    this.txtPerFarmTechMeeting = txtPerFarmTechMeeting;
    this.txtPerHiddenCustomer = txtPerHiddenCustomer;
    this.txtPerModelfield = txtPerModelfield;
    this.txtPerTerminal = txtPerTerminal;
    this.txtPerTotalUseNum = txtPerTotalUseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's XML layout
    // attributes, so a container that later adds this root without explicit params applies its own
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of its type, while
    // attaching is left to the check below; with attachToParent true the parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_daily_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failing lookup jumps out of this block with id left at that view's id and skips all later
    // lookups, so only the first missing view in this order is reported. Example: with
    // txtPerBlankVillage and txtPerTerminal both absent, id is R.id.txtPerBlankVillage at the
    // break and only that name reaches the message.
    missingId: {
      id = R.id.txtDepartmentLeader;
      TextView txtDepartmentLeader = rootView.findViewById(R.id.txtDepartmentLeader);
      if (txtDepartmentLeader == null) {
        break missingId;
      }

      id = R.id.txtPerBigFarmer;
      TextView txtPerBigFarmer = rootView.findViewById(R.id.txtPerBigFarmer);
      if (txtPerBigFarmer == null) {
        break missingId;
      }

      id = R.id.txtPerBlankVillage;
      TextView txtPerBlankVillage = rootView.findViewById(R.id.txtPerBlankVillage);
      if (txtPerBlankVillage == null) {
        break missingId;
      }

      id = R.id.txtPerDistributor;
      TextView txtPerDistributor = rootView.findViewById(R.id.txtPerDistributor);
      if (txtPerDistributor == null) {
        break missingId;
      }

      id = R.id.txtPerFarmTechMeeting;
      TextView txtPerFarmTechMeeting = rootView.findViewById(R.id.txtPerFarmTechMeeting);
      if (txtPerFarmTechMeeting == null) {
        break missingId;
      }

      id = R.id.txtPerHiddenCustomer;
      TextView txtPerHiddenCustomer = rootView.findViewById(R.id.txtPerHiddenCustomer);
      if (txtPerHiddenCustomer == null) {
        break missingId;
      }

      id = R.id.txtPerModelfield;
      TextView txtPerModelfield = rootView.findViewById(R.id.txtPerModelfield);
      if (txtPerModelfield == null) {
        break missingId;
      }

      id = R.id.txtPerTerminal;
      TextView txtPerTerminal = rootView.findViewById(R.id.txtPerTerminal);
      if (txtPerTerminal == null) {
        break missingId;
      }

      id = R.id.txtPerTotalUseNum;
      TextView txtPerTotalUseNum = rootView.findViewById(R.id.txtPerTotalUseNum);
      if (txtPerTotalUseNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast makes a root that is not a
      // LinearLayout fail here with a ClassCastException instead of the missing-view error.
      return new LayoutDailyHeaderBinding((LinearLayout) rootView, txtDepartmentLeader,
          txtPerBigFarmer, txtPerBlankVillage, txtPerDistributor, txtPerFarmTechMeeting,
          txtPerHiddenCustomer, txtPerModelfield, txtPerTerminal, txtPerTotalUseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
