/*
 * Binds the views of the material-request detail screen layout to typed fields, including the
 * approval controls, an opinion text box and a list widget. Inflating goes through inflate, which
 * hands the new root to bind; a caller holding an inflated root calls bind directly. bind looks up
 * each child by ID in a fixed order and builds the instance only after all 27 were found. If one
 * is missing it throws, naming the first failed ID, so a caller never receives a partly filled
 * binding.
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
 * 物料申请详情页
 */
public final class ActivityAdgoodsInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores it after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button, unlike the TextView-based btnOK and btnNotOK; bind looks it up under the layout ID
   * approve_order.
   */
  @NonNull
  public final Button approveOrder;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnComponLay;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnGetAddType;

  @NonNull
  public final TextView btnNotOK;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final LinearLayout btnStartTime;

  /**
   * Typed as EditText, so the view found under editAuditOpinion must be an EditText or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText editAuditOpinion;

  @NonNull
  public final LinearLayout layoutAudit;

  /**
   * Its type comes from the imported widgets library; bind requires the view with ID list to be of
   * this exact class or a subclass.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout newLay;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtGetAddress;

  @NonNull
  public final TextView txtGetType;

  @NonNull
  public final TextView txtGist;

  @NonNull
  public final TextView txtIsCompon;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPurpose;

  @NonNull
  public final TextView txtStarttime;

  private ActivityAdgoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button approveOrder, @NonNull ImageView back,
      @NonNull LinearLayout btnComponLay, @NonNull LinearLayout btnEndTime,
      @NonNull LinearLayout btnGetAddType, @NonNull TextView btnNotOK, @NonNull TextView btnOK,
      @NonNull LinearLayout btnStartTime, @NonNull EditText editAuditOpinion,
      @NonNull LinearLayout layoutAudit, @NonNull ListViewForScrollView list,
      @NonNull LinearLayout newLay, @NonNull TextView totalPrice,
      @NonNull TextView txtApplicant, @NonNull TextView txtDate, @NonNull TextView txtDepartment,
      @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber,
      @NonNull TextView txtEndTime, @NonNull TextView txtGetAddress,
      @NonNull TextView txtGetType, @NonNull TextView txtGist, @NonNull TextView txtIsCompon,
      @NonNull TextView txtPayer, @NonNull TextView txtPhone, @NonNull TextView txtPurpose,
      @NonNull TextView txtStarttime) {
    this.rootView = rootView;
    this.approveOrder = approveOrder;
    this.back = back;
    this.btnComponLay = btnComponLay;
    this.btnEndTime = btnEndTime;
    this.btnGetAddType = btnGetAddType;
    this.btnNotOK = btnNotOK;
    this.btnOK = btnOK;
    this.btnStartTime = btnStartTime;
    this.editAuditOpinion = editAuditOpinion;
    this.layoutAudit = layoutAudit;
    this.list = list;
    this.newLay = newLay;
    this.totalPrice = totalPrice;
    this.txtApplicant = txtApplicant;
    this.txtDate = txtDate;
    this.txtDepartment = txtDepartment;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtEndTime = txtEndTime;
    this.txtGetAddress = txtGetAddress;
    this.txtGetType = txtGetType;
    this.txtGist = txtGist;
    this.txtIsCompon = txtIsCompon;
    this.txtPayer = txtPayer;
    this.txtPhone = txtPhone;
    this.txtPurpose = txtPurpose;
    this.txtStarttime = txtStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout passed to bind, the root to hand to setContentView or add to a
    // parent.
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root element are not resolved into
   * LayoutParams; the caller supplies them when it places the root.
   */
  @NonNull
  public static ActivityAdgoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added to it directly.
   */
  @NonNull
  public static ActivityAdgoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with the parent passed only so LayoutInflater can build
    // matching LayoutParams; attaching is done below so that root remains the inflated layout.
    View root = inflater.inflate(R.layout.activity_adgoods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated layout lacking a required view fails inside bind, in the same way as a root
    // passed in by hand.
    return bind(root);
  }

  @NonNull
  public static ActivityAdgoodsInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a lookup breaks out, it holds the ID that came back
    // null.
    int id;
    // Labelled block whose breaks all lead to the exception after it. If, say, txtGist is absent,
    // id equals R.id.txtGist when the loop breaks, the remaining lookups are skipped, and the
    // message names txtGist.
    missingId: {
      // The layout ID approve_order differs from the field name approveOrder, as do layout_audit
      // and total_price below; both the id assignment and the lookup use the layout ID.
      id = R.id.approve_order;
      Button approveOrder = rootView.findViewById(R.id.approve_order);
      if (approveOrder == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnComponLay;
      LinearLayout btnComponLay = rootView.findViewById(R.id.btnComponLay);
      if (btnComponLay == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      LinearLayout btnEndTime = rootView.findViewById(R.id.btnEndTime);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnGetAddType;
      LinearLayout btnGetAddType = rootView.findViewById(R.id.btnGetAddType);
      if (btnGetAddType == null) {
        break missingId;
      }

      id = R.id.btnNotOK;
      TextView btnNotOK = rootView.findViewById(R.id.btnNotOK);
      if (btnNotOK == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(R.id.btnOK);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = rootView.findViewById(R.id.btnStartTime);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.editAuditOpinion;
      EditText editAuditOpinion = rootView.findViewById(R.id.editAuditOpinion);
      if (editAuditOpinion == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = rootView.findViewById(R.id.layout_audit);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.list;
      // findViewById returns the first match in the root or its descendants, so with repeated IDs
      // in the tree the first found view is bound.
      ListViewForScrollView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.newLay;
      LinearLayout newLay = rootView.findViewById(R.id.newLay);
      if (newLay == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.txtApplicant;
      TextView txtApplicant = rootView.findViewById(R.id.txtApplicant);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(R.id.txtDepartment);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(R.id.txtDistributorNumber);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(R.id.txtEndTime);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(R.id.txtGetAddress);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.id.txtGetType;
      TextView txtGetType = rootView.findViewById(R.id.txtGetType);
      if (txtGetType == null) {
        break missingId;
      }

      id = R.id.txtGist;
      TextView txtGist = rootView.findViewById(R.id.txtGist);
      if (txtGist == null) {
        break missingId;
      }

      id = R.id.txtIsCompon;
      TextView txtIsCompon = rootView.findViewById(R.id.txtIsCompon);
      if (txtIsCompon == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(R.id.txtPayer);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPurpose;
      TextView txtPurpose = rootView.findViewById(R.id.txtPurpose);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txtStarttime;
      TextView txtStarttime = rootView.findViewById(R.id.txtStarttime);
      if (txtStarttime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException after every child lookup has succeeded.
      return new ActivityAdgoodsInfoBinding((LinearLayout) rootView, approveOrder, back,
          btnComponLay, btnEndTime, btnGetAddType, btnNotOK, btnOK, btnStartTime, editAuditOpinion,
          layoutAudit, list, newLay, totalPrice, txtApplicant, txtDate, txtDepartment,
          txtDistributorName, txtDistributorNumber, txtEndTime, txtGetAddress, txtGetType, txtGist,
          txtIsCompon, txtPayer, txtPhone, txtPurpose, txtStarttime);
    }
    // Maps the numeric ID to its full package:type/entry resource name for a readable message; an
    // ID these resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
