/*
 * Binds the activity_add_scan_sample layout: 26 child views, among them a grid of images, a scan
 * icon, region, town and village pickers, farmer and crop inputs, and two lists. Both inflate
 * overloads produce the tree and call bind. bind looks up each id in a fixed order and throws
 * NullPointerException naming the first absent one. When all are found, it casts the root to
 * LinearLayout and builds the instance through the private constructor, so every public field of a
 * returned object is non-null.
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

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityAddScanSampleBinding implements ViewBinding {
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
  public final LinearLayout btnRegion;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnTown;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final LinearLayout btnVillage;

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
   * Of the 26 children, this is the only one of type GridViewForScrollView. Its lookup and field
   * type must stay in step, since findViewById casts to the declared local type.
   */
  @NonNull
  public final GridViewForScrollView images;

  @NonNull
  public final ImageView ivScan;

  /**
   * Bound from layout_address, whose camel-case form gives the field name.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ListViewForScrollView list1;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSampleNumber;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTown;

  @NonNull
  public final TextView txtVillage;

  /**
   * Parameter order matches bind's lookup order, and bind is the only caller. Seven TextViews and
   * seven EditTexts share types, so reordering arguments compiles silently but mixes up the
   * fields.
   */
  private ActivityAddScanSampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ImageView btnAdd, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnRegion, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnTown, @NonNull TextView btnUpdateLocation,
      @NonNull LinearLayout btnVillage, @NonNull EditText editLastYearCrop,
      @NonNull EditText editPlantNum, @NonNull EditText editProduction, @NonNull EditText editRemark,
      @NonNull EditText editThisYearCrop, @NonNull EditText editfarmerName,
      @NonNull EditText editfarmerTel, @NonNull GridViewForScrollView images,
      @NonNull ImageView ivScan, @NonNull LinearLayout layoutAddress,
      @NonNull ListViewForScrollView list, @NonNull ListViewForScrollView list1,
      @NonNull TextView txtLocation, @NonNull TextView txtSampleNumber,
      @NonNull TextView txtTotalMoney, @NonNull TextView txtTown, @NonNull TextView txtVillage) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnRegion = btnRegion;
    this.btnSubmit = btnSubmit;
    this.btnTown = btnTown;
    this.btnUpdateLocation = btnUpdateLocation;
    this.btnVillage = btnVillage;
    this.editLastYearCrop = editLastYearCrop;
    this.editPlantNum = editPlantNum;
    this.editProduction = editProduction;
    this.editRemark = editRemark;
    this.editThisYearCrop = editThisYearCrop;
    this.editfarmerName = editfarmerName;
    this.editfarmerTel = editfarmerTel;
    this.images = images;
    this.ivScan = ivScan;
    this.layoutAddress = layoutAddress;
    this.list = list;
    this.list1 = list1;
    this.txtLocation = txtLocation;
    this.txtSampleNumber = txtSampleNumber;
    this.txtTotalMoney = txtTotalMoney;
    this.txtTown = txtTown;
    this.txtVillage = txtVillage;
  }

  /**
   * Returns the root as LinearLayout, narrower than the View the interface declares. bind's cast
   * ensures the value really is one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScanSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScanSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, not the parent. parent
    // is still passed so layout params can be derived from it. A true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_scan_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScanSampleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and breaks out with the id of the first missing one.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw. id is declared
    // before the block so it still holds the failing id there.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and every descendant, so nesting depth inside the layout
      // does not matter.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      // The field btnAdd is bound from the id btn_add here, not btnAdd. The R.id name has to
      // match this layout's own id.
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

      id = R.id.btnRegion;
      LinearLayout btnRegion = rootView.findViewById(id);
      if (btnRegion == null) {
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

      id = R.id.btnVillage;
      LinearLayout btnVillage = rootView.findViewById(id);
      if (btnVillage == null) {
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

      // findViewById's result is cast to GridViewForScrollView at this assignment. If the layout's
      // images element has another type, this throws ClassCastException rather than the
      // missing-view error.
      id = R.id.images;
      GridViewForScrollView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first absent id is reported. For example, with
      // both list and txtVillage absent, the message names list because its lookup comes first.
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

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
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

      id = R.id.txtVillage;
      TextView txtVillage = rootView.findViewById(id);
      if (txtVillage == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. A root that is not a LinearLayout fails
      // the cast here with ClassCastException.
      return new ActivityAddScanSampleBinding((LinearLayout) rootView, back, book, btnAdd,
          btnCancel, btnRegion, btnSubmit, btnTown, btnUpdateLocation, btnVillage,
          editLastYearCrop, editPlantNum, editProduction, editRemark, editThisYearCrop,
          editfarmerName, editfarmerTel, images, ivScan, layoutAddress, list, list1, txtLocation,
          txtSampleNumber, txtTotalMoney, txtTown, txtVillage);
    }
    // Reached only through a break. For example, if ivScan is absent, id holds R.id.ivScan and
    // getResourceName gives its package:id/ivScan form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
