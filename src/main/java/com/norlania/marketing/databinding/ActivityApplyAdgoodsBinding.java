/*
 * Binds the activity_apply_adgoods layout: a root LinearLayout plus twenty-eight child views
 * looked up by ID, among them two EditText inputs, a ListViewForScrollView and a number of
 * LinearLayout and TextView elements. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent on request, and passes the root to bind. bind checks the
 * children one by one in declaration order, stops at the first missing ID and reports it, and
 * otherwise builds the object through the private constructor, so every public field is non-null
 * once an instance exists.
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

public final class ActivityApplyAdgoodsBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnComponLay;

  @NonNull
  public final LinearLayout btnDistributorName;

  @NonNull
  public final LinearLayout btnDistributorNumber;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnGetAddType;

  @NonNull
  public final LinearLayout btnGetAddress;

  @NonNull
  public final LinearLayout btnPayer;

  @NonNull
  public final LinearLayout btnPurpose;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final TextView btnSubmit;

  /**
   * editGist and editPhone are the only fields typed as EditText, so they are the views here whose
   * text can be edited in place; the rest are LinearLayout, TextView, ImageView or list views.
   */
  @NonNull
  public final EditText editGist;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout newLay;

  /**
   * Like btnSubmit, typed as TextView; the assignment in bind casts to this type, so a save
   * element of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView txtApplicant;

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
  public final TextView txtIsCompon;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtPurpose;

  @NonNull
  public final TextView txtStarttime;

  @NonNull
  public final TextView txtTotalMoney;

  /**
   * Takes the root followed by the twenty-eight children in the order bind finds them; many
   * arguments share a type, so swapping two of the same type would still compile but bind the
   * wrong view, and the call in bind must keep this order.
   */
  private ActivityApplyAdgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAdd, @NonNull LinearLayout btnComponLay,
      @NonNull LinearLayout btnDistributorName, @NonNull LinearLayout btnDistributorNumber,
      @NonNull LinearLayout btnEndTime, @NonNull LinearLayout btnGetAddType,
      @NonNull LinearLayout btnGetAddress, @NonNull LinearLayout btnPayer,
      @NonNull LinearLayout btnPurpose, @NonNull LinearLayout btnStartTime,
      @NonNull TextView btnSubmit, @NonNull EditText editGist, @NonNull EditText editPhone,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout newLay, @NonNull TextView save,
      @NonNull TextView txtApplicant, @NonNull TextView txtDistributorName,
      @NonNull TextView txtDistributorNumber, @NonNull TextView txtEndTime,
      @NonNull TextView txtGetAddress, @NonNull TextView txtGetType, @NonNull TextView txtIsCompon,
      @NonNull TextView txtPayer, @NonNull TextView txtPurpose, @NonNull TextView txtStarttime,
      @NonNull TextView txtTotalMoney) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnComponLay = btnComponLay;
    this.btnDistributorName = btnDistributorName;
    this.btnDistributorNumber = btnDistributorNumber;
    this.btnEndTime = btnEndTime;
    this.btnGetAddType = btnGetAddType;
    this.btnGetAddress = btnGetAddress;
    this.btnPayer = btnPayer;
    this.btnPurpose = btnPurpose;
    this.btnStartTime = btnStartTime;
    this.btnSubmit = btnSubmit;
    this.editGist = editGist;
    this.editPhone = editPhone;
    this.list = list;
    this.newLay = newLay;
    this.save = save;
    this.txtApplicant = txtApplicant;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtEndTime = txtEndTime;
    this.txtGetAddress = txtGetAddress;
    this.txtGetType = txtGetType;
    this.txtIsCompon = txtIsCompon;
    this.txtPayer = txtPayer;
    this.txtPurpose = txtPurpose;
    this.txtStarttime = txtStarttime;
    this.txtTotalMoney = txtTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ActivityApplyAdgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAdgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root itself; the
    // parent, when given, only supplies LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_apply_adgoods, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these IDs among itself and its descendants, as findViewById
   * searches the whole subtree; the root must also be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityApplyAdgoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before the lookup so a break leaves it naming the view that was not found;
    // a successful run returns inside the labelled block and never reaches the code after it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // The ID is btn_add while the field is btnAdd; lookups go only by the R.id constant, so the
      // field name plays no part in finding the view.
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnComponLay;
      LinearLayout btnComponLay = rootView.findViewById(R.id.btnComponLay);
      if (btnComponLay == null) {
        break missingId;
      }

      id = R.id.btnDistributorName;
      LinearLayout btnDistributorName = rootView.findViewById(R.id.btnDistributorName);
      if (btnDistributorName == null) {
        break missingId;
      }

      id = R.id.btnDistributorNumber;
      LinearLayout btnDistributorNumber = rootView.findViewById(R.id.btnDistributorNumber);
      if (btnDistributorNumber == null) {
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

      id = R.id.btnGetAddress;
      LinearLayout btnGetAddress = rootView.findViewById(R.id.btnGetAddress);
      if (btnGetAddress == null) {
        break missingId;
      }

      id = R.id.btnPayer;
      LinearLayout btnPayer = rootView.findViewById(R.id.btnPayer);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.id.btnPurpose;
      LinearLayout btnPurpose = rootView.findViewById(R.id.btnPurpose);
      if (btnPurpose == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = rootView.findViewById(R.id.btnStartTime);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      // For example, if every view up to btn_submit exists but editGist does not, the break leaves
      // id equal to R.id.editGist and the exception message names that ID.
      id = R.id.editGist;
      EditText editGist = rootView.findViewById(R.id.editGist);
      if (editGist == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(R.id.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      // The field type comes from an external widget library; the view with ID list must be
      // assignable to it or the assignment throws ClassCastException.
      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.newLay;
      LinearLayout newLay = rootView.findViewById(R.id.newLay);
      if (newLay == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.txtApplicant;
      TextView txtApplicant = rootView.findViewById(R.id.txtApplicant);
      if (txtApplicant == null) {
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

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = rootView.findViewById(R.id.txtTotalMoney);
      if (txtTotalMoney == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the root cast happens here, after the
      // children, so a missing child is reported before a wrong root type is.
      return new ActivityApplyAdgoodsBinding((LinearLayout) rootView, back, btnAdd, btnComponLay,
          btnDistributorName, btnDistributorNumber, btnEndTime, btnGetAddType, btnGetAddress,
          btnPayer, btnPurpose, btnStartTime, btnSubmit, editGist, editPhone, list, newLay, save,
          txtApplicant, txtDistributorName, txtDistributorNumber, txtEndTime, txtGetAddress,
          txtGetType, txtIsCompon, txtPayer, txtPurpose, txtStarttime, txtTotalMoney);
    }
    // Converts the failing int ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses String.concat, so the message is the fixed prefix followed directly by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
