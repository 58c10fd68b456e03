/*
 * Binds the views of the activity_adgoods_decorate_info layout to typed final fields. The flow is
 * the same as in the filter binding: inflate builds the tree, optionally attaches it, and calls
 * bind. bind finds each id in turn under the root and constructs the binding only if all 17 are
 * present. Otherwise it throws with the resource name of the first missing id.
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

public final class ActivityAdgoodsDecorateInfoBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so a different root element in the layout
   * causes a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.approve_order, so an error message for it shows approve_order and not the
   * field name.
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

  /**
   * Found through R.id.layout_audit, which is spelled differently from the field name.
   */
  @NonNull
  public final LinearLayout layoutAudit;

  /**
   * The layout must declare this view as ListViewForScrollView or a subclass; otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCounty;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtPlace;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtStoreId;

  /**
   * Only bind calls this, after every view was found, so none of the 17 view fields is ever null.
   */
  private ActivityAdgoodsDecorateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button approveOrder, @NonNull ImageView back, @NonNull TextView btnNotOK,
      @NonNull TextView btnOK, @NonNull EditText editAuditOpinion,
      @NonNull LinearLayout layoutAudit, @NonNull ListViewForScrollView list,
      @NonNull TextView txtApplicant, @NonNull TextView txtCity, @NonNull TextView txtCounty,
      @NonNull TextView txtDate, @NonNull TextView txtDepartment,
      @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber,
      @NonNull TextView txtPlace, @NonNull TextView txtProvince, @NonNull TextView txtStoreId) {
    this.rootView = rootView;
    this.approveOrder = approveOrder;
    this.back = back;
    this.btnNotOK = btnNotOK;
    this.btnOK = btnOK;
    this.editAuditOpinion = editAuditOpinion;
    this.layoutAudit = layoutAudit;
    this.list = list;
    this.txtApplicant = txtApplicant;
    this.txtCity = txtCity;
    this.txtCounty = txtCounty;
    this.txtDate = txtDate;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtPlace = txtPlace;
    this.txtProvince = txtProvince;
    this.txtStoreId = txtStoreId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdgoodsDecorateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes stay unresolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdgoodsDecorateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false, so the view is added
    // manually below.
    View root = inflater.inflate(R.layout.activity_adgoods_decorate_info, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided its root and ids match this layout.
   */
  @NonNull
  public static ActivityAdgoodsDecorateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The return inside this block skips the throw, so the statements after the block run only
    // after a break.
    missingId: {
      // Lookups run in field order and stop at the first null, so later ids are not checked after
      // one failure.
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

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCounty;
      TextView txtCounty = rootView.findViewById(id);
      if (txtCounty == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(id);
      if (txtDepartment == null) {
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

      id = R.id.txtPlace;
      TextView txtPlace = rootView.findViewById(id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtStoreId;
      TextView txtStoreId = rootView.findViewById(id);
      if (txtStoreId == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the root cast happens here.
      return new ActivityAdgoodsDecorateInfoBinding((LinearLayout) rootView, approveOrder, back,
          btnNotOK, btnOK, editAuditOpinion, layoutAudit, list, txtApplicant, txtCity, txtCounty,
          txtDate, txtDepartment, txtDistributorName, txtDistributorNumber, txtPlace, txtProvince,
          txtStoreId);
    }
    // If the first lookup fails, id is still R.id.approve_order, so the message ends with
    // "id/approve_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
