/*
 * Maps the activity_add_sample layout onto 27 public final view fields plus the root, for a form
 * with location pickers, farmer and crop inputs, two lists and totals. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves each child by id in a fixed order,
 * stops at the first absent one and throws NullPointerException with that id's resource name. Only
 * after every lookup succeeds does it cast the root to LinearLayout and call the private
 * constructor, so a returned object never holds a null field.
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

public final class ActivityAddSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final LinearLayout btnProvince;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTown;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editLastYearCrop;

  @NonNull
  public final EditText editPlantNum;

  @NonNull
  public final EditText editProduction;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editThisYearCrop;

  @NonNull
  public final EditText editfarmerName;

  @NonNull
  public final EditText editfarmerTel;

  /**
   * Bound from the id layout_address; the field name is its camel-case form.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * list and list1 are distinct views with distinct ids, and bind checks list first. If both are
   * absent, only list is reported.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ListViewForScrollView list1;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtSampleNumber;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTown;

  /**
   * Takes the 27 children in the same order bind looks them up. Many arguments share a type (eight
   * EditTexts, seven TextViews), so a swapped pair still compiles but wires fields to the wrong
   * views. Callers cannot reach this directly and must go through bind.
   */
  private ActivityAddSampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnCity, @NonNull ImageView btnLocation,
      @NonNull LinearLayout btnProvince, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnTown, @NonNull TextView btnUpdateLocation,
      @NonNull EditText editAddress, @NonNull EditText editLastYearCrop,
      @NonNull EditText editPlantNum, @NonNull EditText editProduction, @NonNull EditText editRemark,
      @NonNull EditText editThisYearCrop, @NonNull EditText editfarmerName,
      @NonNull EditText editfarmerTel, @NonNull LinearLayout layoutAddress,
      @NonNull ListViewForScrollView list, @NonNull ListViewForScrollView list1,
      @NonNull TextView txtCity, @NonNull TextView txtLocation, @NonNull TextView txtProvince,
      @NonNull TextView txtSampleNumber, @NonNull TextView txtTotalMoney,
      @NonNull TextView txtTown) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnCity = btnCity;
    this.btnLocation = btnLocation;
    this.btnProvince = btnProvince;
    this.btnSubmit = btnSubmit;
    this.btnTown = btnTown;
    this.btnUpdateLocation = btnUpdateLocation;
    this.editAddress = editAddress;
    this.editLastYearCrop = editLastYearCrop;
    this.editPlantNum = editPlantNum;
    this.editProduction = editProduction;
    this.editRemark = editRemark;
    this.editThisYearCrop = editThisYearCrop;
    this.editfarmerName = editfarmerName;
    this.editfarmerTel = editfarmerTel;
    this.layoutAddress = layoutAddress;
    this.list = list;
    this.list1 = list1;
    this.txtCity = txtCity;
    this.txtLocation = txtLocation;
    this.txtProvince = txtProvince;
    this.txtSampleNumber = txtSampleNumber;
    this.txtTotalMoney = txtTotalMoney;
    this.txtTown = txtTown;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, matching the cast bind applies
   * before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. Attachment is done separately below, and only when asked. A true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the lookups below run the
    // same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityAddSampleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and breaks out with the id of the first missing one.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, with id
    // already set. id is declared outside the block so it is still in scope there. The label
    // shares the name missingId with the String local below, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // under the root.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      // The field btnAdd is bound from the id btn_add in this layout, whereas the sale-increase
      // layout uses the id btnAdd. Each R.id name must match the id actually declared in its
      // own layout.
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

      id = R.id.btnCity;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      LinearLayout btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTown;
      LinearLayout btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      TextView btnUpdateLocation = rootView.findViewById(id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editLastYearCrop;
      EditText editLastYearCrop = rootView.findViewById(id);
      if (editLastYearCrop == null) {
        break missingId;
      }

      id = R.id.editPlantNum;
      EditText editPlantNum = rootView.findViewById(id);
      if (editPlantNum == null) {
        break missingId;
      }

      id = R.id.editProduction;
      EditText editProduction = rootView.findViewById(id);
      if (editProduction == null) {
        break missingId;
      }

      // Checks follow field order, so the reported id is the first absent one, not every absent
      // one. For example, if book and editRemark are both absent, the message names book, because
      // its lookup runs earlier and breaks out.
      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.editThisYearCrop;
      EditText editThisYearCrop = rootView.findViewById(id);
      if (editThisYearCrop == null) {
        break missingId;
      }

      id = R.id.editfarmerName;
      EditText editfarmerName = rootView.findViewById(id);
      if (editfarmerName == null) {
        break missingId;
      }

      id = R.id.editfarmerTel;
      EditText editfarmerTel = rootView.findViewById(id);
      if (editfarmerTel == null) {
        break missingId;
      }

      // The id layout_address uses underscores while the field is layoutAddress. The R.id name
      // must match the layout's id, not the field.
      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list1;
      ListViewForScrollView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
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

      id = R.id.txtTown;
      TextView txtTown = rootView.findViewById(id);
      if (txtTown == null) {
        break missingId;
      }

      // Runs only after all 27 lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityAddSampleBinding((LinearLayout) rootView, back, book, btnAdd, btnCancel,
          btnCity, btnLocation, btnProvince, btnSubmit, btnTown, btnUpdateLocation, editAddress,
          editLastYearCrop, editPlantNum, editProduction, editRemark, editThisYearCrop,
          editfarmerName, editfarmerTel, layoutAddress, list, list1, txtCity, txtLocation,
          txtProvince, txtSampleNumber, txtTotalMoney, txtTown);
    }
    // Reached only via break. getResourceName turns the integer id into its full package:id/entry
    // name, e.g. package:id/txtTown when the last lookup fails, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
