/*
 * Binds the activity_hidden_customer_list_filter layout, a form with brand and distributor
 * pickers, three pairs of min and max number fields, a distance radio group, three type radio
 * buttons, and ok and reset actions. inflate builds the views and passes the root to bind, which
 * fetches all twenty-five children by id, one after another, into local variables. Only if every
 * lookup succeeds does bind pass them to the private constructor, which stores them in final
 * public fields. Any absent id ends the walk with a NullPointerException that names it, so a
 * returned holder never contains a null view.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityHiddenCustomerListFilterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the cast in bind makes it a LinearLayout, so the view
   * passed to bind must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDistributor;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSelectBrand;

  @NonNull
  public final LinearLayout btnVyingBrand;

  @NonNull
  public final EditText editMaxDistance;

  @NonNull
  public final EditText editMaxVisitTimes;

  @NonNull
  public final EditText editMaxVolume;

  @NonNull
  public final EditText editMinDistance;

  @NonNull
  public final EditText editMinVisitTimes;

  @NonNull
  public final EditText editMinVolume;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final RadioButton radio10KM;

  @NonNull
  public final RadioButton radio15KM;

  @NonNull
  public final RadioButton radio1KM;

  @NonNull
  public final RadioButton radio5KM;

  @NonNull
  public final RadioButton radioOtherDistance;

  @NonNull
  public final RadioGroup radiogroupDistance;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtDistributor;

  @NonNull
  public final TextView txtVyingBrand;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Parameters are positional and long runs share a type, such as the six EditText fields and the
   * radio buttons, so a swapped argument compiles without complaint but binds the wrong widget.
   * The order here, the fields and the final call in bind must stay in step.
   */
  private ActivityHiddenCustomerListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnDistributor, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSelectBrand,
      @NonNull LinearLayout btnVyingBrand, @NonNull EditText editMaxDistance,
      @NonNull EditText editMaxVisitTimes, @NonNull EditText editMaxVolume,
      @NonNull EditText editMinDistance, @NonNull EditText editMinVisitTimes,
      @NonNull EditText editMinVolume, @NonNull LinearLayout layoutCommon,
      @NonNull RadioButton radio10KM, @NonNull RadioButton radio15KM, @NonNull RadioButton radio1KM,
      @NonNull RadioButton radio5KM, @NonNull RadioButton radioOtherDistance,
      @NonNull RadioGroup radiogroupDistance, @NonNull TextView txtBrand,
      @NonNull TextView txtDistributor, @NonNull TextView txtVyingBrand, @NonNull RadioButton type1,
      @NonNull RadioButton type2, @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnDistributor = btnDistributor;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnSelectBrand = btnSelectBrand;
    this.btnVyingBrand = btnVyingBrand;
    this.editMaxDistance = editMaxDistance;
    this.editMaxVisitTimes = editMaxVisitTimes;
    this.editMaxVolume = editMaxVolume;
    this.editMinDistance = editMinDistance;
    this.editMinVisitTimes = editMinVisitTimes;
    this.editMinVolume = editMinVolume;
    this.layoutCommon = layoutCommon;
    this.radio10KM = radio10KM;
    this.radio15KM = radio15KM;
    this.radio1KM = radio1KM;
    this.radio5KM = radio5KM;
    this.radioOtherDistance = radioOtherDistance;
    this.radiogroupDistance = radiogroupDistance;
    this.txtBrand = txtBrand;
    this.txtDistributor = txtDistributor;
    this.txtVyingBrand = txtVyingBrand;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenCustomerListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes become no layout params; the
    // caller supplies sizing when it adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenCustomerListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind gets the right view. A non-null parent is still used to build layout
    // params; when attachToParent is true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_hidden_customer_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenCustomerListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the labelled block with id still set to the lookup that failed, and
    // control falls through to the throw below. Only the return inside the block builds a holder,
    // so the constructor never sees a null view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDistributor;
      // The field type follows the widget class in the layout, here a LinearLayout despite the btn
      // prefix. If the layout changes that class, the assignment throws ClassCastException before
      // the null check runs.
      LinearLayout btnDistributor = rootView.findViewById(id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSelectBrand;
      LinearLayout btnSelectBrand = rootView.findViewById(id);
      if (btnSelectBrand == null) {
        break missingId;
      }

      id = R.id.btnVyingBrand;
      LinearLayout btnVyingBrand = rootView.findViewById(id);
      if (btnVyingBrand == null) {
        break missingId;
      }

      // The six number fields are fetched as plain EditText views, and the holder applies no rule
      // between the min and max fields; any range checks rest with the code that reads them.
      id = R.id.editMaxDistance;
      EditText editMaxDistance = rootView.findViewById(id);
      if (editMaxDistance == null) {
        break missingId;
      }

      id = R.id.editMaxVisitTimes;
      EditText editMaxVisitTimes = rootView.findViewById(id);
      if (editMaxVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMaxVolume;
      EditText editMaxVolume = rootView.findViewById(id);
      if (editMaxVolume == null) {
        break missingId;
      }

      id = R.id.editMinDistance;
      EditText editMinDistance = rootView.findViewById(id);
      if (editMinDistance == null) {
        break missingId;
      }

      id = R.id.editMinVisitTimes;
      EditText editMinVisitTimes = rootView.findViewById(id);
      if (editMinVisitTimes == null) {
        break missingId;
      }

      id = R.id.editMinVolume;
      EditText editMinVolume = rootView.findViewById(id);
      if (editMinVolume == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      // The four fixed distance buttons, the other-distance button and the group are looked up one
      // by one by id. The holder does not record which button belongs to which group, and
      // findViewById returns the first match if an id is repeated.
      id = R.id.radio10KM;
      RadioButton radio10KM = rootView.findViewById(id);
      if (radio10KM == null) {
        break missingId;
      }

      id = R.id.radio15KM;
      RadioButton radio15KM = rootView.findViewById(id);
      if (radio15KM == null) {
        break missingId;
      }

      id = R.id.radio1KM;
      RadioButton radio1KM = rootView.findViewById(id);
      if (radio1KM == null) {
        break missingId;
      }

      id = R.id.radio5KM;
      RadioButton radio5KM = rootView.findViewById(id);
      if (radio5KM == null) {
        break missingId;
      }

      id = R.id.radioOtherDistance;
      RadioButton radioOtherDistance = rootView.findViewById(id);
      if (radioOtherDistance == null) {
        break missingId;
      }

      id = R.id.radiogroupDistance;
      RadioGroup radiogroupDistance = rootView.findViewById(id);
      if (radiogroupDistance == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      TextView txtDistributor = rootView.findViewById(id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtVyingBrand;
      TextView txtVyingBrand = rootView.findViewById(id);
      if (txtVyingBrand == null) {
        break missingId;
      }

      // type1 to type3 are looked up like the distance buttons; the holder records no group for
      // them either.
      id = R.id.type1;
      RadioButton type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityHiddenCustomerListFilterBinding((LinearLayout) rootView, back,
          btnDistributor, btnOk, btnReset, btnSelectBrand, btnVyingBrand, editMaxDistance,
          editMaxVisitTimes, editMaxVolume, editMinDistance, editMinVisitTimes, editMinVolume,
          layoutCommon, radio10KM, radio15KM, radio1KM, radio5KM, radioOtherDistance,
          radiogroupDistance, txtBrand, txtDistributor, txtVyingBrand, type1, type2, type3);
    }
    // Example: if back, btnDistributor and btn_ok are found but btn_reset is not, id equals
    // R.id.btn_reset at the break, and the message ends with its entry in package:type/entry form,
    // id/btn_reset. Later absent ids go unreported until this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
