/*
 * Binds the activity_apply_adbag layout, which has fifteen required children under a LinearLayout
 * root: two ImageViews, four LinearLayouts, seven TextViews counting btnSubmit, an EditText and a
 * ListViewForScrollView from an external widget library. inflate creates the tree and passes it to
 * bind. bind resolves the children in a fixed order, stops at the first missing ID and otherwise
 * hands all of them to the private constructor. The instance keeps no state beyond these final
 * references.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityApplyAdbagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  /**
   * The four btn* LinearLayouts share names with txt* TextViews, e.g. btnPayer and txtPayer; this
   * binding does not link them and only exposes both.
   */
  @NonNull
  public final LinearLayout btnDistributorName;

  @NonNull
  public final LinearLayout btnGetAddress;

  @NonNull
  public final LinearLayout btnPayer;

  @NonNull
  public final LinearLayout btnStandard;

  /**
   * Bound to btn_submit, with an underscore, unlike the other btn IDs in this layout.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editRemarks;

  /**
   * Typed ListViewForScrollView; other bindings type the same R.id.list as a plain ListView,
   * because each follows its own layout.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtGetAddress;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtStandard;

  /**
   * Takes all sixteen views in the order bind looks them up; adding a view means changing the
   * field, this parameter list and bind together.
   */
  private ActivityApplyAdbagBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull LinearLayout btnDistributorName,
      @NonNull LinearLayout btnGetAddress, @NonNull LinearLayout btnPayer,
      @NonNull LinearLayout btnStandard, @NonNull TextView btnSubmit,
      @NonNull EditText editRemarks, @NonNull ListViewForScrollView list,
      @NonNull TextView txtApplicant, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber, @NonNull TextView txtGetAddress,
      @NonNull TextView txtPayer, @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnDistributorName = btnDistributorName;
    this.btnGetAddress = btnGetAddress;
    this.btnPayer = btnPayer;
    this.btnStandard = btnStandard;
    this.btnSubmit = btnSubmit;
    this.editRemarks = editRemarks;
    this.list = list;
    this.txtApplicant = txtApplicant;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtGetAddress = txtGetAddress;
    this.txtPayer = txtPayer;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAdbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAdbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_adbag, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its subtree, so a matching ID anywhere below it counts. With
   * fifteen checks the order matters: if editRemarks and list are both absent, the break happens
   * at editRemarks.
   */
  @NonNull
  public static ActivityApplyAdbagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDistributorName;
      LinearLayout btnDistributorName = rootView.findViewById(id);
      if (btnDistributorName == null) {
        break missingId;
      }

      id = R.id.btnGetAddress;
      LinearLayout btnGetAddress = rootView.findViewById(id);
      if (btnGetAddress == null) {
        break missingId;
      }

      id = R.id.btnPayer;
      LinearLayout btnPayer = rootView.findViewById(id);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.id.btnStandard;
      LinearLayout btnStandard = rootView.findViewById(id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      EditText editRemarks = rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtApplicant;
      TextView txtApplicant = rootView.findViewById(id);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(id);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(id);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(id);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtStandard;
      TextView txtStandard = rootView.findViewById(id);
      if (txtStandard == null) {
        break missingId;
      }

      return new ActivityApplyAdbagBinding((LinearLayout) rootView, back, btnAdd,
          btnDistributorName, btnGetAddress, btnPayer, btnStandard, btnSubmit, editRemarks, list,
          txtApplicant, txtDistributorName, txtDistributorNumber, txtGetAddress, txtPayer,
          txtStandard);
    }
    // Converts the failing ID into its resource name so the exception message is readable; no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
