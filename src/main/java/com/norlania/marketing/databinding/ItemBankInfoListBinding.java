/*
 * Wraps the inflated item_bank_info_list layout, a LinearLayout root with ten required children:
 * two LinearLayouts, one EditText and seven TextViews. Either inflate overload creates the tree
 * and passes it to bind. bind finds each child by id in field order and throws naming the first
 * one absent; otherwise it passes all ten to the private constructor. The fields are final and
 * public, so callers read and update the views directly but cannot replace them.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemBankInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelectModelFieldType;

  @NonNull
  public final TextView editMobile;

  @NonNull
  public final TextView editPerson;

  /**
   * The only EditText field; editMobile, editPerson and editPostcode are typed TextView, so
   * callers get TextView references for those.
   */
  @NonNull
  public final EditText editPostPhone;

  @NonNull
  public final TextView editPostcode;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtModelFieldTypeName;

  @NonNull
  public final TextView txtPlantMan;

  @NonNull
  public final TextView txtPlantStatus;

  @NonNull
  public final TextView txtStatus;

  private ItemBankInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectModelFieldType, @NonNull TextView editMobile,
      @NonNull TextView editPerson, @NonNull EditText editPostPhone, @NonNull TextView editPostcode,
      @NonNull LinearLayout item, @NonNull TextView txtModelFieldTypeName,
      @NonNull TextView txtPlantMan, @NonNull TextView txtPlantStatus, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnSelectModelFieldType = btnSelectModelFieldType;
    this.editMobile = editMobile;
    this.editPerson = editPerson;
    this.editPostPhone = editPostPhone;
    this.editPostcode = editPostcode;
    this.item = item;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
    this.txtPlantMan = txtPlantMan;
    this.txtPlantStatus = txtPlantStatus;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // casts to LinearLayout; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_bank_info_list, parent, false);
    // Attaching by hand needs a non-null parent; the single-argument inflate always passes false
    // here, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankInfoListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.btnSelectModelFieldType;
      LinearLayout btnSelectModelFieldType = rootView.findViewById(id);
      if (btnSelectModelFieldType == null) {
        break missingId;
      }

      id = R.id.editMobile;
      TextView editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editPerson;
      TextView editPerson = rootView.findViewById(id);
      if (editPerson == null) {
        break missingId;
      }

      // The assignment target fixes the expected type: if the view with this id is not an
      // EditText, a ClassCastException is thrown here rather than the missing-view error.
      id = R.id.editPostPhone;
      EditText editPostPhone = rootView.findViewById(id);
      if (editPostPhone == null) {
        break missingId;
      }

      id = R.id.editPostcode;
      TextView editPostcode = rootView.findViewById(id);
      if (editPostcode == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = rootView.findViewById(id);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      id = R.id.txtPlantMan;
      TextView txtPlantMan = rootView.findViewById(id);
      if (txtPlantMan == null) {
        break missingId;
      }

      id = R.id.txtPlantStatus;
      TextView txtPlantStatus = rootView.findViewById(id);
      if (txtPlantStatus == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; for example, a layout lacking txtStatus passes
      // the first nine lookups, fails the last and leaves the block instead of reaching this call.
      return new ItemBankInfoListBinding((LinearLayout) rootView, btnSelectModelFieldType,
          editMobile, editPerson, editPostPhone, editPostcode, item, txtModelFieldTypeName,
          txtPlantMan, txtPlantStatus, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
