/*
 * Ties the activity_add_bank layout to twelve typed references, including two MyRadioButton
 * instances inside a RadioGroup and four EditText fields. Both inflate overloads end in bind,
 * which finds each view by id under the given root and fails at the first one that is absent. Only
 * when all twelve are present does bind call the private constructor, so a built instance never
 * holds a null child. The root LinearLayout is reached through getRoot.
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

public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from its argument, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final LinearLayout btnSelectModelFieldType;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editPerson;

  @NonNull
  public final EditText editPostPhone;

  @NonNull
  public final EditText editPostcode;

  /**
   * Both radio buttons and radiogroup are looked up independently by id; bind does not check that
   * the buttons sit inside that group.
   */
  @NonNull
  public final MyRadioButton radioNotOK;

  @NonNull
  public final MyRadioButton radioOK;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView txtModelFieldTypeName;

  /**
   * Stores references only; every null check has already run in bind, which is the only caller.
   */
  private ActivityAddBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull LinearLayout btnSelectModelFieldType,
      @NonNull TextView btnSubmit, @NonNull EditText editMobile, @NonNull EditText editPerson,
      @NonNull EditText editPostPhone, @NonNull EditText editPostcode,
      @NonNull MyRadioButton radioNotOK, @NonNull MyRadioButton radioOK,
      @NonNull RadioGroup radiogroup, @NonNull TextView txtModelFieldTypeName) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnSelectModelFieldType = btnSelectModelFieldType;
    this.btnSubmit = btnSubmit;
    this.editMobile = editMobile;
    this.editPerson = editPerson;
    this.editPostPhone = editPostPhone;
    this.editPostcode = editPostcode;
    this.radioNotOK = radioNotOK;
    this.radioOK = radioOK;
    this.radiogroup = radiogroup;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not
    // parent, which keeps bind's lookups and its cast aimed at the inflated tree.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    // Adds the root to parent only on request; with true, a null parent cannot be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and lands on the exception below,
    // carrying the last value written to id.
    missingId: {
      // Writing id first means that, if this lookup returns null, the error reports back rather
      // than an earlier id.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnSelectModelFieldType;
      LinearLayout btnSelectModelFieldType = rootView.findViewById(R.id.btnSelectModelFieldType);
      if (btnSelectModelFieldType == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = rootView.findViewById(R.id.editMobile);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editPerson;
      EditText editPerson = rootView.findViewById(R.id.editPerson);
      if (editPerson == null) {
        break missingId;
      }

      id = R.id.editPostPhone;
      EditText editPostPhone = rootView.findViewById(R.id.editPostPhone);
      if (editPostPhone == null) {
        break missingId;
      }

      id = R.id.editPostcode;
      EditText editPostcode = rootView.findViewById(R.id.editPostcode);
      if (editPostcode == null) {
        break missingId;
      }

      // Fields drop the underscores of their ids, so radio_Not_OK is stored as radioNotOK and
      // radio_OK as radioOK; search the layout by the id, not the field name.
      id = R.id.radio_Not_OK;
      // The result is cast to MyRadioButton on assignment, so a view of another class under this
      // id fails with ClassCastException rather than a null.
      MyRadioButton radioNotOK = rootView.findViewById(R.id.radio_Not_OK);
      if (radioNotOK == null) {
        break missingId;
      }

      id = R.id.radio_OK;
      MyRadioButton radioOK = rootView.findViewById(R.id.radio_OK);
      if (radioOK == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(R.id.radiogroup);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = rootView.findViewById(R.id.txtModelFieldTypeName);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned non-null; the cast needs the root to be a
      // LinearLayout.
      return new ActivityAddBankBinding((LinearLayout) rootView, back, book,
          btnSelectModelFieldType, btnSubmit, editMobile, editPerson, editPostPhone, editPostcode,
          radioNotOK, radioOK, radiogroup, txtModelFieldTypeName);
    }
    // Builds a readable name such as a package:id/entry string from the last id tried, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
