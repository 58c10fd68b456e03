/*
 * Holds typed references to the fourteen views of the activity_belong_salesman_modify layout,
 * whose root must be a LinearLayout. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing root to bind. Both routes end in bind, which looks up
 * every view by id and only then calls the private constructor, so an instance never holds a null
 * view. A missing view makes bind throw rather than return a partly filled object, and getRoot
 * gives back the root for the caller to attach or display.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class ActivityBelongSalesmanModifyBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. It is private, so callers reach it only through
   * getRoot. It is cast to LinearLayout in bind, after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBelongDistributor;

  @NonNull
  public final LinearLayout btnState;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final MyRadioButton radioMan;

  @NonNull
  public final MyRadioButton radioWomen;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtCheckState;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so bind is the only way to get an instance. By the time bind calls it, bind has
   * already checked each argument for null; the constructor itself stores the values without
   * checking them.
   */
  private ActivityBelongSalesmanModifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnBelongDistributor, @NonNull LinearLayout btnState,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText editRemarks,
      @NonNull MyRadioButton radioMan, @NonNull MyRadioButton radioWomen,
      @NonNull RadioGroup radiogroup, @NonNull TextView submit,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtCheckState,
      @NonNull TextView txtNumber, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.back = back;
    this.btnBelongDistributor = btnBelongDistributor;
    this.btnState = btnState;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemarks = editRemarks;
    this.radioMan = radioMan;
    this.radioWomen = radioWomen;
    this.radiogroup = radiogroup;
    this.submit = submit;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtCheckState = txtCheckState;
    this.txtNumber = txtNumber;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelongSalesmanModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a container and
    // is attached nowhere; the caller has to add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelongSalesmanModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Inflating with attach true would return the parent rather than the layout root, so attaching
    // is done separately below and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_belong_salesman_modify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelongSalesmanModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so on a break id still names the view that
      // failed. For example, if both editPhone and txtState are absent, editPhone is checked first
      // and is the one reported. findViewById also matches rootView itself as well as any
      // descendant.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBelongDistributor;
      LinearLayout btnBelongDistributor = rootView.findViewById(id);
      if (btnBelongDistributor == null) {
        break missingId;
      }

      id = R.id.btnState;
      LinearLayout btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      EditText editRemarks = rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.radioMan;
      MyRadioButton radioMan = rootView.findViewById(id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radioWomen;
      MyRadioButton radioWomen = rootView.findViewById(id);
      if (radioWomen == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(id);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtCheckState;
      TextView txtCheckState = rootView.findViewById(id);
      if (txtCheckState == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBelongSalesmanModifyBinding((LinearLayout) rootView, back,
          btnBelongDistributor, btnState, editName, editPhone, editRemarks, radioMan, radioWomen,
          radiogroup, submit, txtBelongDistributor, txtCheckState, txtNumber, txtState);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/editPhone rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
