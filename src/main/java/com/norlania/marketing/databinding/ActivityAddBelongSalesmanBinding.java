/*
 * Maps the activity_add_belong_salesman layout onto ten typed fields and a LinearLayout root.
 * Control runs from inflate to bind, which finds each child by id in a fixed order. bind passes
 * all of them to the private constructor only after every lookup returns non-null. The first
 * absent view ends binding with a NullPointerException that carries its resource name, so an
 * instance never holds a null field.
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

public final class ActivityAddBelongSalesmanBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDistributorName;

  @NonNull
  public final TextView btnSubmit;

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
  public final RadioGroup rgbSex;

  @NonNull
  public final TextView txtBelongDistributor;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityAddBelongSalesmanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnDistributorName, @NonNull TextView btnSubmit,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText editRemarks,
      @NonNull MyRadioButton radioMan, @NonNull MyRadioButton radioWomen,
      @NonNull RadioGroup rgbSex, @NonNull TextView txtBelongDistributor) {
    this.rootView = rootView;
    this.back = back;
    this.btnDistributorName = btnDistributorName;
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemarks = editRemarks;
    this.radioMan = radioMan;
    this.radioWomen = radioWomen;
    this.rgbSex = rgbSex;
    this.txtBelongDistributor = txtBelongDistributor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attachment.
   */
  @NonNull
  public static ActivityAddBelongSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBelongSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the inflated root rather than parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_add_belong_salesman, parent, false);
    // The root is added to parent only here; attachToParent true with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBelongSalesmanBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path; only a full pass through the block reaches
    // the constructor.
    missingId: {
      // id is updated before every lookup, so after a break it names the view that was missing; if
      // editName is absent, for instance, the message reports editName.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDistributorName;
      LinearLayout btnDistributorName = rootView.findViewById(R.id.btnDistributorName);
      if (btnDistributorName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(R.id.editName);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      EditText editRemarks = rootView.findViewById(R.id.editRemarks);
      if (editRemarks == null) {
        break missingId;
      }

      // The ids radio_man and radio_women become the fields radioMan and radioWomen; match the
      // layout by id, not by field name.
      id = R.id.radio_man;
      MyRadioButton radioMan = rootView.findViewById(R.id.radio_man);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_women;
      MyRadioButton radioWomen = rootView.findViewById(R.id.radio_women);
      if (radioWomen == null) {
        break missingId;
      }

      // rgb_sex is stored as rgbSex; the group and its buttons are found separately, and bind does
      // not check how they are nested.
      id = R.id.rgb_sex;
      RadioGroup rgbSex = rootView.findViewById(R.id.rgb_sex);
      if (rgbSex == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      // All ten views were found; the cast to LinearLayout throws if the root has another type.
      return new ActivityAddBelongSalesmanBinding((LinearLayout) rootView, back, btnDistributorName,
          btnSubmit, editName, editPhone, editRemarks, radioMan, radioWomen, rgbSex,
          txtBelongDistributor);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so bind never returns a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
