/*
 * Binds the item_logistics_list layout to typed, non-null view references. The two inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up 55 child
 * views by resource id and hands them to the private constructor. A caller gets either a binding
 * with every field filled or a NullPointerException naming the first id that could not be found,
 * so no field is null after construction. The root itself must be a LinearLayout, because bind
 * casts it before constructing.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each instance holds references into one inflated view tree and does not copy the views.
 */
public final class ItemLogisticsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another view type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the R.id of the same name. The five
   * LinearLayout fields come first, then the TextView fields, and each is set once and never
   * reassigned.
   */
  @NonNull
  public final LinearLayout LayoutLogisticsType0;

  @NonNull
  public final LinearLayout LayoutLogisticsType1;

  @NonNull
  public final LinearLayout LayoutLogisticsType2;

  @NonNull
  public final LinearLayout LayoutShip;

  @NonNull
  public final LinearLayout LayoutShip2;

  @NonNull
  public final TextView createTime;

  /**
   * Names ending in 2 are separate ids with separate lookups, not aliases of the unsuffixed
   * fields, and both views of each pair must be present in the layout.
   */
  @NonNull
  public final TextView createTime2;

  @NonNull
  public final TextView deliveryReceiptStatus;

  @NonNull
  public final TextView driverContract;

  @NonNull
  public final TextView driverContract2;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverName2;

  @NonNull
  public final TextView ename;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final TextView erdat;

  @NonNull
  public final TextView erpNo;

  @NonNull
  public final TextView erpNo2;

  @NonNull
  public final TextView icnum;

  @NonNull
  public final TextView ifInfoFactory;

  @NonNull
  public final TextView ifReservation;

  @NonNull
  public final TextView isEnter;

  @NonNull
  public final TextView isOut;

  @NonNull
  public final TextView isSign;

  @NonNull
  public final TextView lfimg;

  @NonNull
  public final TextView mobil;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView packageNo;

  @NonNull
  public final TextView packageNo2;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView posnr;

  @NonNull
  public final TextView printStatus;

  @NonNull
  public final TextView quotOrganName;

  @NonNull
  public final TextView quotOrganName2;

  @NonNull
  public final TextView seqnr;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuName2;

  @NonNull
  public final TextView stowageNum;

  @NonNull
  public final TextView stowageNum2;

  @NonNull
  public final TextView stowageWeight;

  @NonNull
  public final TextView stowageWeight2;

  @NonNull
  public final TextView titleNo;

  @NonNull
  public final TextView titleNo2;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtMaterialName2;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView vbeln;

  @NonNull
  public final TextView vbelv;

  @NonNull
  public final TextView vehicleNo;

  @NonNull
  public final TextView vehicleNo2;

  @NonNull
  public final TextView waybillStatus;

  @NonNull
  public final TextView werks;

  @NonNull
  public final TextView zsfjh;

  /**
   * Stores the given views without checking them and relies on bind to have rejected nulls. Most
   * parameters share the TextView type, so their order must match the argument list in bind
   * exactly: swapping two of them would still compile and silently put one view in the other's
   * field.
   */
  private ItemLogisticsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutLogisticsType0, @NonNull LinearLayout LayoutLogisticsType1,
      @NonNull LinearLayout LayoutLogisticsType2, @NonNull LinearLayout LayoutShip,
      @NonNull LinearLayout LayoutShip2, @NonNull TextView createTime,
      @NonNull TextView createTime2, @NonNull TextView deliveryReceiptStatus,
      @NonNull TextView driverContract, @NonNull TextView driverContract2,
      @NonNull TextView driverName, @NonNull TextView driverName2, @NonNull TextView ename,
      @NonNull TextView enterTime, @NonNull TextView erdat, @NonNull TextView erpNo,
      @NonNull TextView erpNo2, @NonNull TextView icnum, @NonNull TextView ifInfoFactory,
      @NonNull TextView ifReservation, @NonNull TextView isEnter, @NonNull TextView isOut,
      @NonNull TextView isSign, @NonNull TextView lfimg, @NonNull TextView mobil,
      @NonNull TextView name2, @NonNull TextView number, @NonNull TextView outTime,
      @NonNull TextView packageNo, @NonNull TextView packageNo2, @NonNull TextView phone,
      @NonNull TextView posnr, @NonNull TextView printStatus, @NonNull TextView quotOrganName,
      @NonNull TextView quotOrganName2, @NonNull TextView seqnr, @NonNull TextView signTime,
      @NonNull TextView skuName, @NonNull TextView skuName2, @NonNull TextView stowageNum,
      @NonNull TextView stowageNum2, @NonNull TextView stowageWeight,
      @NonNull TextView stowageWeight2, @NonNull TextView titleNo, @NonNull TextView titleNo2,
      @NonNull TextView txtMaterialName, @NonNull TextView txtMaterialName2,
      @NonNull TextView txtOrderState, @NonNull TextView vbeln, @NonNull TextView vbelv,
      @NonNull TextView vehicleNo, @NonNull TextView vehicleNo2,
      @NonNull TextView waybillStatus, @NonNull TextView werks, @NonNull TextView zsfjh) {
    // Plain assignment keeps the same view objects that findViewById returned, so text set through
    // a field shows up in the displayed tree.
    this.rootView = rootView;
    this.LayoutLogisticsType0 = LayoutLogisticsType0;
    this.LayoutLogisticsType1 = LayoutLogisticsType1;
    this.LayoutLogisticsType2 = LayoutLogisticsType2;
    this.LayoutShip = LayoutShip;
    this.LayoutShip2 = LayoutShip2;
    this.createTime = createTime;
    this.createTime2 = createTime2;
    this.deliveryReceiptStatus = deliveryReceiptStatus;
    this.driverContract = driverContract;
    this.driverContract2 = driverContract2;
    this.driverName = driverName;
    this.driverName2 = driverName2;
    this.ename = ename;
    this.enterTime = enterTime;
    this.erdat = erdat;
    this.erpNo = erpNo;
    this.erpNo2 = erpNo2;
    this.icnum = icnum;
    this.ifInfoFactory = ifInfoFactory;
    this.ifReservation = ifReservation;
    this.isEnter = isEnter;
    this.isOut = isOut;
    this.isSign = isSign;
    this.lfimg = lfimg;
    this.mobil = mobil;
    this.name2 = name2;
    this.number = number;
    this.outTime = outTime;
    this.packageNo = packageNo;
    this.packageNo2 = packageNo2;
    this.phone = phone;
    this.posnr = posnr;
    this.printStatus = printStatus;
    this.quotOrganName = quotOrganName;
    this.quotOrganName2 = quotOrganName2;
    this.seqnr = seqnr;
    this.signTime = signTime;
    this.skuName = skuName;
    this.skuName2 = skuName2;
    this.stowageNum = stowageNum;
    this.stowageNum2 = stowageNum2;
    this.stowageWeight = stowageWeight;
    this.stowageWeight2 = stowageWeight2;
    this.titleNo = titleNo;
    this.titleNo2 = titleNo2;
    this.txtMaterialName = txtMaterialName;
    this.txtMaterialName2 = txtMaterialName2;
    this.txtOrderState = txtOrderState;
    this.vbeln = vbeln;
    this.vbelv = vbelv;
    this.vehicleNo = vehicleNo;
    this.vehicleNo2 = vehicleNo2;
    this.waybillStatus = waybillStatus;
    this.werks = werks;
    this.zsfjh = zsfjh;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to LinearLayout. This holds
   * because bind only builds an instance after casting the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_* attributes from the XML are dropped. The three-argument form avoids this by passing
   * the container.
   */
  @NonNull
  public static ItemLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // always left to the step below, so the returned root is this layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_logistics_list, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether the view came from here or from elsewhere, so a layout
    // missing any required id fails even right after inflation.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the item_logistics_list children. Each findViewById
   * search covers rootView and its descendants and takes the first match for an id.
   */
  @NonNull
  public static ItemLogisticsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. Passing every
    // check reaches the return inside the block, so the constructor only ever sees non-null views.
    missingId: {
      id = R.id.LayoutLogisticsType0;
      // findViewById is generic and the assignment casts to the declared type. A view with this id
      // but of another class therefore throws ClassCastException here instead of being reported as
      // a missing id.
      LinearLayout LayoutLogisticsType0 = rootView.findViewById(id);
      if (LayoutLogisticsType0 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and only the first failure is reported. If both ename and
      // zsfjh were absent, id would hold R.id.ename when the block exits, and zsfjh would never be
      // searched.
      id = R.id.LayoutLogisticsType1;
      LinearLayout LayoutLogisticsType1 = rootView.findViewById(id);
      if (LayoutLogisticsType1 == null) {
        break missingId;
      }

      id = R.id.LayoutLogisticsType2;
      LinearLayout LayoutLogisticsType2 = rootView.findViewById(id);
      if (LayoutLogisticsType2 == null) {
        break missingId;
      }

      id = R.id.LayoutShip;
      LinearLayout LayoutShip = rootView.findViewById(id);
      if (LayoutShip == null) {
        break missingId;
      }

      id = R.id.LayoutShip2;
      LinearLayout LayoutShip2 = rootView.findViewById(id);
      if (LayoutShip2 == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern. Adding a view needs a field, a constructor
      // parameter, a lookup here and an argument in the constructor call, with the constructor
      // parameter and the argument in matching positions.
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createTime2;
      TextView createTime2 = rootView.findViewById(id);
      if (createTime2 == null) {
        break missingId;
      }

      id = R.id.deliveryReceiptStatus;
      TextView deliveryReceiptStatus = rootView.findViewById(id);
      if (deliveryReceiptStatus == null) {
        break missingId;
      }

      id = R.id.driverContract;
      TextView driverContract = rootView.findViewById(id);
      if (driverContract == null) {
        break missingId;
      }

      id = R.id.driverContract2;
      TextView driverContract2 = rootView.findViewById(id);
      if (driverContract2 == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverName2;
      TextView driverName2 = rootView.findViewById(id);
      if (driverName2 == null) {
        break missingId;
      }

      id = R.id.ename;
      TextView ename = rootView.findViewById(id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.enterTime;
      TextView enterTime = rootView.findViewById(id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.erdat;
      TextView erdat = rootView.findViewById(id);
      if (erdat == null) {
        break missingId;
      }

      id = R.id.erpNo;
      TextView erpNo = rootView.findViewById(id);
      if (erpNo == null) {
        break missingId;
      }

      id = R.id.erpNo2;
      TextView erpNo2 = rootView.findViewById(id);
      if (erpNo2 == null) {
        break missingId;
      }

      id = R.id.icnum;
      TextView icnum = rootView.findViewById(id);
      if (icnum == null) {
        break missingId;
      }

      id = R.id.ifInfoFactory;
      TextView ifInfoFactory = rootView.findViewById(id);
      if (ifInfoFactory == null) {
        break missingId;
      }

      id = R.id.ifReservation;
      TextView ifReservation = rootView.findViewById(id);
      if (ifReservation == null) {
        break missingId;
      }

      id = R.id.isEnter;
      TextView isEnter = rootView.findViewById(id);
      if (isEnter == null) {
        break missingId;
      }

      id = R.id.isOut;
      TextView isOut = rootView.findViewById(id);
      if (isOut == null) {
        break missingId;
      }

      id = R.id.isSign;
      TextView isSign = rootView.findViewById(id);
      if (isSign == null) {
        break missingId;
      }

      id = R.id.lfimg;
      TextView lfimg = rootView.findViewById(id);
      if (lfimg == null) {
        break missingId;
      }

      id = R.id.mobil;
      TextView mobil = rootView.findViewById(id);
      if (mobil == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.outTime;
      TextView outTime = rootView.findViewById(id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.packageNo;
      TextView packageNo = rootView.findViewById(id);
      if (packageNo == null) {
        break missingId;
      }

      id = R.id.packageNo2;
      TextView packageNo2 = rootView.findViewById(id);
      if (packageNo2 == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.posnr;
      TextView posnr = rootView.findViewById(id);
      if (posnr == null) {
        break missingId;
      }

      id = R.id.printStatus;
      TextView printStatus = rootView.findViewById(id);
      if (printStatus == null) {
        break missingId;
      }

      id = R.id.quotOrganName;
      TextView quotOrganName = rootView.findViewById(id);
      if (quotOrganName == null) {
        break missingId;
      }

      id = R.id.quotOrganName2;
      TextView quotOrganName2 = rootView.findViewById(id);
      if (quotOrganName2 == null) {
        break missingId;
      }

      id = R.id.seqnr;
      TextView seqnr = rootView.findViewById(id);
      if (seqnr == null) {
        break missingId;
      }

      id = R.id.signTime;
      TextView signTime = rootView.findViewById(id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = rootView.findViewById(id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.skuName2;
      TextView skuName2 = rootView.findViewById(id);
      if (skuName2 == null) {
        break missingId;
      }

      id = R.id.stowageNum;
      TextView stowageNum = rootView.findViewById(id);
      if (stowageNum == null) {
        break missingId;
      }

      id = R.id.stowageNum2;
      TextView stowageNum2 = rootView.findViewById(id);
      if (stowageNum2 == null) {
        break missingId;
      }

      id = R.id.stowageWeight;
      TextView stowageWeight = rootView.findViewById(id);
      if (stowageWeight == null) {
        break missingId;
      }

      id = R.id.stowageWeight2;
      TextView stowageWeight2 = rootView.findViewById(id);
      if (stowageWeight2 == null) {
        break missingId;
      }

      id = R.id.titleNo;
      TextView titleNo = rootView.findViewById(id);
      if (titleNo == null) {
        break missingId;
      }

      id = R.id.titleNo2;
      TextView titleNo2 = rootView.findViewById(id);
      if (titleNo2 == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtMaterialName2;
      TextView txtMaterialName2 = rootView.findViewById(id);
      if (txtMaterialName2 == null) {
        break missingId;
      }

      id = R.id.txtOrderState;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.vbeln;
      TextView vbeln = rootView.findViewById(id);
      if (vbeln == null) {
        break missingId;
      }

      id = R.id.vbelv;
      TextView vbelv = rootView.findViewById(id);
      if (vbelv == null) {
        break missingId;
      }

      id = R.id.vehicleNo;
      TextView vehicleNo = rootView.findViewById(id);
      if (vehicleNo == null) {
        break missingId;
      }

      id = R.id.vehicleNo2;
      TextView vehicleNo2 = rootView.findViewById(id);
      if (vehicleNo2 == null) {
        break missingId;
      }

      id = R.id.waybillStatus;
      TextView waybillStatus = rootView.findViewById(id);
      if (waybillStatus == null) {
        break missingId;
      }

      id = R.id.werks;
      TextView werks = rootView.findViewById(id);
      if (werks == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, all 55 child views are known to exist and the
      // block continues to construction.
      id = R.id.zsfjh;
      TextView zsfjh = rootView.findViewById(id);
      if (zsfjh == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup has succeeded, so a root of the
      // wrong type throws ClassCastException even when all children are present.
      return new ItemLogisticsListBinding((LinearLayout) rootView, LayoutLogisticsType0,
          LayoutLogisticsType1, LayoutLogisticsType2, LayoutShip, LayoutShip2, createTime,
          createTime2, deliveryReceiptStatus, driverContract, driverContract2, driverName,
          driverName2, ename, enterTime, erdat, erpNo, erpNo2, icnum, ifInfoFactory,
          ifReservation, isEnter, isOut, isSign, lfimg, mobil, name2, number, outTime,
          packageNo, packageNo2, phone, posnr, printStatus, quotOrganName, quotOrganName2,
          seqnr, signTime, skuName, skuName2, stowageNum, stowageNum2, stowageWeight,
          stowageWeight2, titleNo, titleNo2, txtMaterialName, txtMaterialName2, txtOrderState,
          vbeln, vbelv, vehicleNo, vehicleNo2, waybillStatus, werks, zsfjh);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // that view's full resource name in package:type/entry form, for example ending in
    // id/createTime2 when createTime2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with null fields, keeps the guarantee that
    // every public field can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
