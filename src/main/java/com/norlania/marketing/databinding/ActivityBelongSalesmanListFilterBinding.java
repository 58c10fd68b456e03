/*
 * Binds the 14 child views of the activity_belong_salesman_list_filter layout, including two
 * RadioGroups with six RadioButtons in total plus OK and reset views. Either inflate overload
 * creates the tree and calls bind. bind resolves each id in a fixed sequence and builds the
 * binding only when all are present. It throws a NullPointerException naming the first id it
 * cannot find. Every button and group is held as a separate field.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityBelongSalesmanListFilterBinding implements ViewBinding {
  /**
   * Filled from bind's argument through a LinearLayout cast; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A LinearLayout, not a Button; any click handling depends on the caller setting a listener on
   * it.
   */
  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * Each radio button is looked up by its own id and stored separately from the groups, so the
   * binding itself does not record which group a button belongs to.
   */
  @NonNull
  public final RadioButton radioCheckState0;

  @NonNull
  public final RadioButton radioCheckState1;

  @NonNull
  public final RadioButton radioCheckState2;

  @NonNull
  public final RadioButton radioCheckState3;

  @NonNull
  public final RadioButton radioState0;

  @NonNull
  public final RadioButton radioState1;

  /**
   * Kept alongside its buttons so a caller can read or clear the checked state through the group
   * rather than button by button.
   */
  @NonNull
  public final RadioGroup ragopCheckState;

  @NonNull
  public final RadioGroup ragopState;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind calls this, after all 14 lookups have succeeded, so no field is ever null.
   */
  private ActivityBelongSalesmanListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnDistributor, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull LinearLayout layoutAddress,
      @NonNull RadioButton radioCheckState0, @NonNull RadioButton radioCheckState1,
      @NonNull RadioButton radioCheckState2, @NonNull RadioButton radioCheckState3,
      @NonNull RadioButton radioState0, @NonNull RadioButton radioState1,
      @NonNull RadioGroup ragopCheckState, @NonNull RadioGroup ragopState,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.back = back;
    this.btnDistributor = btnDistributor;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.layoutAddress = layoutAddress;
    this.radioCheckState0 = radioCheckState0;
    this.radioCheckState1 = radioCheckState1;
    this.radioCheckState2 = radioCheckState2;
    this.radioCheckState3 = radioCheckState3;
    this.radioState0 = radioState0;
    this.radioState1 = radioState1;
    this.ragopCheckState = ragopCheckState;
    this.ragopState = ragopState;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongSalesmanListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so placing getRoot() into the hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongSalesmanListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, is used only to build layout params for the
    // returned root.
    View root = inflater.inflate(R.layout.activity_belong_salesman_list_filter, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongSalesmanListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out here, skipping the remaining lookups and the
    // constructor, and id then identifies that view for the error.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      LinearLayout btnDistributor = rootView.findViewById(R.id.btnDistributor);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.radioCheckState0;
      RadioButton radioCheckState0 = rootView.findViewById(R.id.radioCheckState0);
      if (radioCheckState0 == null) {
        break missingId;
      }

      id = R.id.radioCheckState1;
      RadioButton radioCheckState1 = rootView.findViewById(R.id.radioCheckState1);
      if (radioCheckState1 == null) {
        break missingId;
      }

      id = R.id.radioCheckState2;
      RadioButton radioCheckState2 = rootView.findViewById(R.id.radioCheckState2);
      if (radioCheckState2 == null) {
        break missingId;
      }

      id = R.id.radioCheckState3;
      RadioButton radioCheckState3 = rootView.findViewById(R.id.radioCheckState3);
      if (radioCheckState3 == null) {
        break missingId;
      }

      id = R.id.radioState0;
      RadioButton radioState0 = rootView.findViewById(R.id.radioState0);
      if (radioState0 == null) {
        break missingId;
      }

      id = R.id.radioState1;
      RadioButton radioState1 = rootView.findViewById(R.id.radioState1);
      if (radioState1 == null) {
        break missingId;
      }

      // RadioGroup lookups come after all six RadioButton lookups, so if a group and one of its
      // buttons are both absent, the button's id is the one reported.
      id = R.id.ragop_check_state;
      RadioGroup ragopCheckState = rootView.findViewById(R.id.ragop_check_state);
      if (ragopCheckState == null) {
        break missingId;
      }

      id = R.id.ragop_state;
      RadioGroup ragopState = rootView.findViewById(R.id.ragop_state);
      if (ragopState == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(R.id.txtType);
      if (txtType == null) {
        break missingId;
      }

      return new ActivityBelongSalesmanListFilterBinding((LinearLayout) rootView, back,
          btnDistributor, btnOk, btnReset, layoutAddress, radioCheckState0, radioCheckState1,
          radioCheckState2, radioCheckState3, radioState0, radioState1, ragopCheckState, ragopState,
          txtType);
    }
    // Turns the numeric id into its package:type/entry name, for example a name ending in
    // id/ragop_state when that group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
