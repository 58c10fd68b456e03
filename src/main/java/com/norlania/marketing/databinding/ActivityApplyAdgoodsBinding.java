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

/**
 * Holds typed references to the views of activity_apply_adgoods. All 28 public fields are non-null
 * because bind checks each one before calling the private constructor.
 */
public final class ActivityApplyAdgoodsBinding implements ViewBinding {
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

  @NonNull
  public final EditText editGist;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout newLay;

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
   * This is private so that only bind can build an instance, and only after all 28 views were
   * found.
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

  /**
   * Returns the LinearLayout given to bind, not any container it was later added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from its XML until a container adds it.
   */
  @NonNull
  public static ActivityApplyAdgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAdgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that root is the layout's own top view rather than the parent,
    // which bind requires. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_apply_adgoods, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAdgoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before every lookup so the break names the exact view that was absent. When
      // several are missing, only the first in this order is reported.
      id = R.ViewIds.back;
      ImageView back = rootView.findViewById(R.ViewIds.back);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.btn_add;
      ImageView btnAdd = rootView.findViewById(R.ViewIds.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.ViewIds.btnComponLay;
      LinearLayout btnComponLay = rootView.findViewById(R.ViewIds.btnComponLay);
      if (btnComponLay == null) {
        break missingId;
      }

      id = R.ViewIds.btnDistributorName;
      LinearLayout btnDistributorName = rootView.findViewById(R.ViewIds.btnDistributorName);
      if (btnDistributorName == null) {
        break missingId;
      }

      id = R.ViewIds.btnDistributorNumber;
      LinearLayout btnDistributorNumber = rootView.findViewById(R.ViewIds.btnDistributorNumber);
      if (btnDistributorNumber == null) {
        break missingId;
      }

      id = R.ViewIds.btnEndTime;
      LinearLayout btnEndTime = rootView.findViewById(R.ViewIds.btnEndTime);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.ViewIds.btnGetAddType;
      LinearLayout btnGetAddType = rootView.findViewById(R.ViewIds.btnGetAddType);
      if (btnGetAddType == null) {
        break missingId;
      }

      id = R.ViewIds.btnGetAddress;
      LinearLayout btnGetAddress = rootView.findViewById(R.ViewIds.btnGetAddress);
      if (btnGetAddress == null) {
        break missingId;
      }

      id = R.ViewIds.btnPayer;
      LinearLayout btnPayer = rootView.findViewById(R.ViewIds.btnPayer);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.ViewIds.btnPurpose;
      LinearLayout btnPurpose = rootView.findViewById(R.ViewIds.btnPurpose);
      if (btnPurpose == null) {
        break missingId;
      }

      id = R.ViewIds.btnStartTime;
      LinearLayout btnStartTime = rootView.findViewById(R.ViewIds.btnStartTime);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      TextView btnSubmit = rootView.findViewById(R.ViewIds.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.editGist;
      // Each lookup's result is cast to the declared type on assignment. If the layout declares
      // editGist as some other view class, ClassCastException is thrown here rather than the
      // missing-view exception.
      EditText editGist = rootView.findViewById(R.ViewIds.editGist);
      if (editGist == null) {
        break missingId;
      }

      id = R.ViewIds.editPhone;
      EditText editPhone = rootView.findViewById(R.ViewIds.editPhone);
      if (editPhone == null) {
        break missingId;
      }

      id = R.ViewIds.list;
      ListViewForScrollView list = rootView.findViewById(R.ViewIds.list);
      if (list == null) {
        break missingId;
      }

      id = R.ViewIds.newLay;
      LinearLayout newLay = rootView.findViewById(R.ViewIds.newLay);
      if (newLay == null) {
        break missingId;
      }

      id = R.ViewIds.save;
      TextView save = rootView.findViewById(R.ViewIds.save);
      if (save == null) {
        break missingId;
      }

      id = R.ViewIds.txtApplicant;
      TextView txtApplicant = rootView.findViewById(R.ViewIds.txtApplicant);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.ViewIds.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(R.ViewIds.txtDistributorName);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.ViewIds.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(R.ViewIds.txtDistributorNumber);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.ViewIds.txtEndTime;
      TextView txtEndTime = rootView.findViewById(R.ViewIds.txtEndTime);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.ViewIds.txtGetAddress;
      TextView txtGetAddress = rootView.findViewById(R.ViewIds.txtGetAddress);
      if (txtGetAddress == null) {
        break missingId;
      }

      id = R.ViewIds.txtGetType;
      TextView txtGetType = rootView.findViewById(R.ViewIds.txtGetType);
      if (txtGetType == null) {
        break missingId;
      }

      id = R.ViewIds.txtIsCompon;
      TextView txtIsCompon = rootView.findViewById(R.ViewIds.txtIsCompon);
      if (txtIsCompon == null) {
        break missingId;
      }

      id = R.ViewIds.txtPayer;
      TextView txtPayer = rootView.findViewById(R.ViewIds.txtPayer);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.ViewIds.txtPurpose;
      TextView txtPurpose = rootView.findViewById(R.ViewIds.txtPurpose);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.ViewIds.txtStarttime;
      TextView txtStarttime = rootView.findViewById(R.ViewIds.txtStarttime);
      if (txtStarttime == null) {
        break missingId;
      }

      id = R.ViewIds.txtTotalMoney;
      TextView txtTotalMoney = rootView.findViewById(R.ViewIds.txtTotalMoney);
      if (txtTotalMoney == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Most are LinearLayout or
      // TextView, so swapping two still compiles and silently binds the wrong view. The cast fails
      // if the root is not a LinearLayout.
      return new ActivityApplyAdgoodsBinding((LinearLayout) rootView, back, btnAdd, btnComponLay,
          btnDistributorName, btnDistributorNumber, btnEndTime, btnGetAddType, btnGetAddress,
          btnPayer, btnPurpose, btnStartTime, btnSubmit, editGist, editPhone, list, newLay, save,
          txtApplicant, txtDistributorName, txtDistributorNumber, txtEndTime, txtGetAddress,
          txtGetType, txtIsCompon, txtPayer, txtPurpose, txtStarttime, txtTotalMoney);
    }
    // getResourceName returns the full "package:type/entry" name for the message. The exception is
    // NullPointerException by choice, not from a dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
