/*
 * Gives typed, non-null references to every child view of the item_model_field_list layout, so a
 * caller can fill one row without searching the view tree again. Both inflate methods build the
 * view and pass it to bind, and bind can also be called on a view inflated elsewhere. bind looks
 * up all twenty children by id in a fixed order and builds the holder only when each one is found;
 * otherwise it throws with the name of the first missing id. The fields are final, so the holder
 * reflects the view tree as it was at bind time.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemModelFieldListBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind casts the supplied view to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnModelCheck;

  @NonNull
  public final TextView btnModelVisit;

  /**
   * item, layoutDo and phone are LinearLayout containers rather than text views; every other
   * public field is a TextView, including the two btn fields.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtBusinessMasterName;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistributorCode;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtMeetingTimes;

  @NonNull
  public final TextView txtModelFieldName;

  @NonNull
  public final TextView txtModelFieldStatus;

  @NonNull
  public final TextView txtModelFieldTypeName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPlantCover;

  @NonNull
  public final TextView txtPlantNum;

  @NonNull
  public final TextView txtVisitTimes;

  /**
   * Private, so every instance comes from bind after each argument has been checked against null.
   */
  private ItemModelFieldListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnModelCheck,
      @NonNull TextView btnModelVisit, @NonNull LinearLayout item, @NonNull LinearLayout layoutDo,
      @NonNull LinearLayout phone, @NonNull TextView txtBrand,
      @NonNull TextView txtBusinessMasterName, @NonNull TextView txtCreateTime,
      @NonNull TextView txtDistance, @NonNull TextView txtDistributorCode,
      @NonNull TextView txtDistributorName, @NonNull TextView txtLatestVisitDate,
      @NonNull TextView txtMeetingTimes, @NonNull TextView txtModelFieldName,
      @NonNull TextView txtModelFieldStatus, @NonNull TextView txtModelFieldTypeName,
      @NonNull TextView txtPhone, @NonNull TextView txtPlantCover, @NonNull TextView txtPlantNum,
      @NonNull TextView txtVisitTimes) {
    this.rootView = rootView;
    this.btnModelCheck = btnModelCheck;
    this.btnModelVisit = btnModelVisit;
    this.item = item;
    this.layoutDo = layoutDo;
    this.phone = phone;
    this.txtBrand = txtBrand;
    this.txtBusinessMasterName = txtBusinessMasterName;
    this.txtCreateTime = txtCreateTime;
    this.txtDistance = txtDistance;
    this.txtDistributorCode = txtDistributorCode;
    this.txtDistributorName = txtDistributorName;
    this.txtLatestVisitDate = txtLatestVisitDate;
    this.txtMeetingTimes = txtMeetingTimes;
    this.txtModelFieldName = txtModelFieldName;
    this.txtModelFieldStatus = txtModelFieldStatus;
    this.txtModelFieldTypeName = txtModelFieldTypeName;
    this.txtPhone = txtPhone;
    this.txtPlantCover = txtPlantCover;
    this.txtPlantNum = txtPlantNum;
    this.txtVisitTimes = txtVisitTimes;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is built with no parent, so its layout params
   * are not resolved against any container.
   */
  @NonNull
  public static ItemModelFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout params
    // suited to it, and attaching is done by hand below; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_model_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the row has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate; nothing is cached,
   * so each call does twenty lookups.
   */
  @NonNull
  public static ItemModelFieldListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the exception below.
    int id;
    missingId: {
      // Views are checked in the order listed, so if btn_model_check and txtPhone were both absent
      // the message would name btn_model_check only.
      id = R.id.btn_model_check;
      TextView btnModelCheck = (TextView) rootView.findViewById(id);
      if (btnModelCheck == null) {
        break missingId;
      }

      id = R.id.btn_model_visit;
      TextView btnModelVisit = (TextView) rootView.findViewById(id);
      if (btnModelVisit == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = (LinearLayout) rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.layout_do;
      LinearLayout layoutDo = (LinearLayout) rootView.findViewById(id);
      if (layoutDo == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = (LinearLayout) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = (TextView) rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtBusinessMasterName;
      TextView txtBusinessMasterName = (TextView) rootView.findViewById(id);
      if (txtBusinessMasterName == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = (TextView) rootView.findViewById(id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = (TextView) rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDistributorCode;
      TextView txtDistributorCode = (TextView) rootView.findViewById(id);
      if (txtDistributorCode == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = (TextView) rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtLatestVisitDate;
      TextView txtLatestVisitDate = (TextView) rootView.findViewById(id);
      if (txtLatestVisitDate == null) {
        break missingId;
      }

      id = R.id.txtMeetingTimes;
      TextView txtMeetingTimes = (TextView) rootView.findViewById(id);
      if (txtMeetingTimes == null) {
        break missingId;
      }

      id = R.id.txtModelFieldName;
      TextView txtModelFieldName = (TextView) rootView.findViewById(id);
      if (txtModelFieldName == null) {
        break missingId;
      }

      id = R.id.txtModelFieldStatus;
      TextView txtModelFieldStatus = (TextView) rootView.findViewById(id);
      if (txtModelFieldStatus == null) {
        break missingId;
      }

      id = R.id.txtModelFieldTypeName;
      TextView txtModelFieldTypeName = (TextView) rootView.findViewById(id);
      if (txtModelFieldTypeName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPlantCover;
      TextView txtPlantCover = (TextView) rootView.findViewById(id);
      if (txtPlantCover == null) {
        break missingId;
      }

      id = R.id.txtPlantNum;
      TextView txtPlantNum = (TextView) rootView.findViewById(id);
      if (txtPlantNum == null) {
        break missingId;
      }

      id = R.id.txtVisitTimes;
      TextView txtVisitTimes = (TextView) rootView.findViewById(id);
      if (txtVisitTimes == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout but has all its children
      // present fails with ClassCastException rather than the missing-view error.
      return new ItemModelFieldListBinding((LinearLayout) rootView, btnModelCheck, btnModelVisit,
          item, layoutDo, phone, txtBrand, txtBusinessMasterName, txtCreateTime, txtDistance,
          txtDistributorCode, txtDistributorName, txtLatestVisitDate, txtMeetingTimes,
          txtModelFieldName, txtModelFieldStatus, txtModelFieldTypeName, txtPhone, txtPlantCover,
          txtPlantNum, txtVisitTimes);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // an expected child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
