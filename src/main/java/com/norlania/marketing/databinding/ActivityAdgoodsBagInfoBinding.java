/*
 * Binds the views of the activity_adgoods_bag_info layout to typed final fields, including an
 * EditText and a list widget from the bigtotoro widgets library. Both inflate methods funnel into
 * bind, which finds the 15 child views in a fixed order. It returns an instance only if all are
 * present and otherwise throws naming the first missing id. The root is cast to LinearLayout and
 * returned by getRoot.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

/**
 * A private constructor means bind is the only way in, so no field can be left null.
 */
public final class ActivityAdgoodsBagInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under approve_order; layoutAudit likewise comes from layout_audit, while the other
   * ids match their field names.
   */
  @NonNull
  public final Button approveOrder;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnNotOK;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final EditText editAuditOpinion;

  @NonNull
  public final LinearLayout layoutAudit;

  /**
   * findViewById returns whatever view has this id, and the assignment casts it to
   * ListViewForScrollView, so a list element of another class fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistributorID;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtGetAddress;

  @NonNull
  public final TextView txtLingquRemark;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtStandard;

  /**
   * Only copies references; all checking happens in bind before this runs.
   */
  private ActivityAdgoodsBagInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button approveOrder, @NonNull ImageView back, @NonNull TextView btnNotOK,
      @NonNull TextView btnOK, @NonNull EditText editAuditOpinion,
      @NonNull LinearLayout layoutAudit, @NonNull ListViewForScrollView list,
      @NonNull TextView txtApplicant, @NonNull TextView txtDate, @NonNull TextView txtDistributorID,
      @NonNull TextView txtDistributorName, @NonNull TextView txtGetAddress,
      @NonNull TextView txtLingquRemark, @NonNull TextView txtPayer, @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.approveOrder = approveOrder;
    this.back = back;
    this.btnNotOK = btnNotOK;
    this.btnOK = btnOK;
    this.editAuditOpinion = editAuditOpinion;
    this.layoutAudit = layoutAudit;
    this.list = list;
    this.txtApplicant = txtApplicant;
    this.txtDate = txtDate;
    this.txtDistributorID = txtDistributorID;
    this.txtDistributorName = txtDistributorName;
    this.txtGetAddress = txtGetAddress;
    this.txtLingquRemark = txtLingquRemark;
    this.txtPayer = txtPayer;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned unattached and without parent-built layout params.
   */
  @NonNull
  public static ActivityAdgoodsBagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent by hand only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityAdgoodsBagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adgoods_bag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root; lookups include the root's whole subtree.
   */
  @NonNull
  public static ActivityAdgoodsBagInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    // id is updated before every lookup, so after a break it identifies the view that was not
    // found. Example: without txtLingquRemark, 12 lookups succeed and id holds
    // R.id.txtLingquRemark.
    missingId: {
      id = R.id.approve_order;
      Button approveOrder = rootView.findViewById(id);
      if (approveOrder == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnNotOK;
      TextView btnNotOK = rootView.findViewById(id);
      if (btnNotOK == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.editAuditOpinion;
      EditText editAuditOpinion = rootView.findViewById(id);
      if (editAuditOpinion == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = rootView.findViewById(id);
      if (layoutAudit == null) {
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

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDistributorID;
      TextView txtDistributorID = rootView.findViewById(id);
      if (txtDistributorID == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(id);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.id.txtLingquRemark;
      TextView txtLingquRemark = rootView.findViewById(id);
      if (txtLingquRemark == null) {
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

      // Runs only after all 15 lookups returned views; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityAdgoodsBagInfoBinding((LinearLayout) rootView, approveOrder, back,
          btnNotOK, btnOK, editAuditOpinion, layoutAudit, list, txtApplicant, txtDate,
          txtDistributorID, txtDistributorName, txtGetAddress, txtLingquRemark, txtPayer,
          txtStandard);
    }
    // With several views missing, only the one checked first is named; for example, btnOK is
    // reported before txtPayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
