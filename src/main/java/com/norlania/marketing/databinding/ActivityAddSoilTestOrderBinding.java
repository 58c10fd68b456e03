/*
 * Binds the child views of the soil-test-order layout to typed, final fields, so callers can reach
 * them without doing their own lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and pass the new root to bind, or calls bind directly on a view tree it
 * already has. bind looks up all thirty-one child views in a fixed order and builds the instance
 * only when every one of them is found. Otherwise it throws, naming the first id that was not
 * found. An instance holds no other state, and its fields never change after construction.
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

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class ActivityAddSoilTestOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A field name is the camelCase form of the layout id looked up in bind, for example btnAdd from
   * R.id.btn_add and llReason from R.id.ll_reason. Search the layout by the id rather than by the
   * field name.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnCounty;

  @NonNull
  public final LinearLayout btnMailInput;

  @NonNull
  public final LinearLayout btnPayer;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final LinearLayout btnSelectDistributor;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editElse;

  @NonNull
  public final EditText editMailPerson;

  @NonNull
  public final EditText editMailPhone;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final MyRadioButton radioNo;

  @NonNull
  public final MyRadioButton radioYes;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtCounty;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtSampleNumber;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtrejectReason;

  /**
   * Typed only as View, so a caller must cast it before using any subclass method.
   */
  @NonNull
  public final View vReason;

  private ActivityAddSoilTestOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnCounty, @NonNull LinearLayout btnMailInput,
      @NonNull LinearLayout btnPayer, @NonNull LinearLayout btnProvince,
      @NonNull LinearLayout btnSelectDistributor, @NonNull TextView btnSubmit,
      @NonNull EditText editAddress, @NonNull EditText editElse, @NonNull EditText editMailPerson,
      @NonNull EditText editMailPhone, @NonNull ListViewForScrollView list,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llSubmit,
      @NonNull MyRadioButton radioNo, @NonNull MyRadioButton radioYes,
      @NonNull RadioGroup radiogroup, @NonNull TextView title,
      @NonNull TextView txtBelongDistributor, @NonNull TextView txtCounty,
      @NonNull TextView txtPayer, @NonNull TextView txtPhone, @NonNull TextView txtProvince,
      @NonNull TextView txtSalesman, @NonNull TextView txtSampleNumber,
      @NonNull TextView txtTotalMoney, @NonNull TextView txtrejectReason, @NonNull View vReason) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnCounty = btnCounty;
    this.btnMailInput = btnMailInput;
    this.btnPayer = btnPayer;
    this.btnProvince = btnProvince;
    this.btnSelectDistributor = btnSelectDistributor;
    this.btnSubmit = btnSubmit;
    this.editAddress = editAddress;
    this.editElse = editElse;
    this.editMailPerson = editMailPerson;
    this.editMailPhone = editMailPhone;
    this.list = list;
    this.llReason = llReason;
    this.llSubmit = llSubmit;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.radiogroup = radiogroup;
    this.title = title;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtCounty = txtCounty;
    this.txtPayer = txtPayer;
    this.txtPhone = txtPhone;
    this.txtProvince = txtProvince;
    this.txtSalesman = txtSalesman;
    this.txtSampleNumber = txtSampleNumber;
    this.txtTotalMoney = txtTotalMoney;
    this.txtrejectReason = txtrejectReason;
    this.vReason = vReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSoilTestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSoilTestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // Attaching is done separately because an attaching inflate returns the parent, whereas bind
    // must receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_add_soil_test_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSoilTestOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and the block otherwise ends in
    // a return. So the throw is reached only when id holds the first id, in this order, that was
    // not found.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its whole subtree, so nesting depth does not matter.
      // The generic result is cast to the declared type, so a view with the right id but the wrong
      // class fails with ClassCastException rather than null.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCounty;
      LinearLayout btnCounty = rootView.findViewById(id);
      if (btnCounty == null) {
        break missingId;
      }

      id = R.id.btnMailInput;
      LinearLayout btnMailInput = rootView.findViewById(id);
      if (btnMailInput == null) {
        break missingId;
      }

      id = R.id.btnPayer;
      LinearLayout btnPayer = rootView.findViewById(id);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnSelectDistributor;
      LinearLayout btnSelectDistributor = rootView.findViewById(id);
      if (btnSelectDistributor == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editElse;
      EditText editElse = rootView.findViewById(id);
      if (editElse == null) {
        break missingId;
      }

      id = R.id.editMailPerson;
      EditText editMailPerson = rootView.findViewById(id);
      if (editMailPerson == null) {
        break missingId;
      }

      id = R.id.editMailPhone;
      EditText editMailPhone = rootView.findViewById(id);
      if (editMailPhone == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.radioNo;
      MyRadioButton radioNo = rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      MyRadioButton radioYes = rootView.findViewById(id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBelongDistributor;
      TextView txtBelongDistributor = rootView.findViewById(id);
      if (txtBelongDistributor == null) {
        break missingId;
      }

      id = R.id.txtCounty;
      TextView txtCounty = rootView.findViewById(id);
      if (txtCounty == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(id);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      id = R.id.txtSampleNumber;
      TextView txtSampleNumber = rootView.findViewById(id);
      if (txtSampleNumber == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtrejectReason;
      TextView txtrejectReason = rootView.findViewById(id);
      if (txtrejectReason == null) {
        break missingId;
      }

      id = R.id.v_reason;
      View vReason = rootView.findViewById(id);
      if (vReason == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityAddSoilTestOrderBinding((LinearLayout) rootView, back, book, btnAdd,
          btnCancel, btnCounty, btnMailInput, btnPayer, btnProvince, btnSelectDistributor,
          btnSubmit, editAddress, editElse, editMailPerson, editMailPhone, list, llReason,
          llSubmit, radioNo, radioYes, radiogroup, title, txtBelongDistributor, txtCounty,
          txtPayer, txtPhone, txtProvince, txtSalesman, txtSampleNumber, txtTotalMoney,
          txtrejectReason, vReason);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if R.id.book
    // is the first absent view, id still holds R.id.book and the message ends in id/book.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
