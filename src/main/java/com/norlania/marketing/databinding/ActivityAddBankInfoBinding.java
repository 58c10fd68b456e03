/*
 * Connects the activity_add_bank_info layout to eleven typed child views and its LinearLayout
 * root. inflate loads the layout, optionally attaches it to a parent, and hands the root to bind.
 * bind resolves each id in declaration order and builds the instance only when all of them are
 * found. If one is absent, it throws an exception naming the first missing id, so callers can rely
 * on every public field being non-null.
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

public final class ActivityAddBankInfoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBank;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editBankCar;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final MyRadioButton radioNo;

  @NonNull
  public final MyRadioButton radioYes;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView txtBank;

  /**
   * Private; the only path to an instance is bind, after all eleven lookups have succeeded.
   */
  private ActivityAddBankInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnBank, @NonNull EditText editBank, @NonNull EditText editBankCar,
      @NonNull EditText editPhone, @NonNull EditText editUser, @NonNull MyRadioButton radioNo,
      @NonNull MyRadioButton radioYes, @NonNull RadioGroup rgNum, @NonNull TextView submit,
      @NonNull TextView txtBank) {
    this.rootView = rootView;
    this.back = back;
    this.btnBank = btnBank;
    this.editBank = editBank;
    this.editBankCar = editBankCar;
    this.editPhone = editPhone;
    this.editUser = editUser;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rgNum = rgNum;
    this.submit = submit;
    this.txtBank = txtBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is attached.
   */
  @NonNull
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, and parent only
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_add_bank_info, parent, false);
    // Attachment happens here instead of inside inflate; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block; falling through to its end returns the
    // built binding.
    missingId: {
      // id always holds the id of the lookup in progress, which is what the error path reports
      // after a break.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBank;
      LinearLayout btnBank = rootView.findViewById(R.id.btnBank);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.editBank;
      EditText editBank = rootView.findViewById(R.id.editBank);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.editBankCar;
      EditText editBankCar = rootView.findViewById(R.id.editBankCar);
      if (editBankCar == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editUser;
      EditText editUser = rootView.findViewById(R.id.editUser);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.radioNo;
      // radioNo and radioYes are cast to MyRadioButton on assignment, and rgNum is found
      // separately; a view of the wrong class here raises ClassCastException.
      MyRadioButton radioNo = rootView.findViewById(R.id.radioNo);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      MyRadioButton radioYes = rootView.findViewById(R.id.radioYes);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rgNum;
      RadioGroup rgNum = rootView.findViewById(R.id.rgNum);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = rootView.findViewById(R.id.txtBank);
      if (txtBank == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails if the layout's top view is some other type.
      return new ActivityAddBankInfoBinding((LinearLayout) rootView, back, btnBank, editBank,
          editBankCar, editPhone, editUser, radioNo, radioYes, rgNum, submit, txtBank);
    }
    // Converts the failing id into its resource name so the exception below is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
