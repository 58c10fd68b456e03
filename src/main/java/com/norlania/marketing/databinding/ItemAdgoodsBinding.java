/*
 * Gives typed access to the fourteen child views of the item_adgoods layout: two LinearLayouts,
 * one ImageView and eleven TextViews under a LinearLayout root. Either inflate overload builds
 * that layout and passes its root to bind. bind resolves each child by id, from allPriceStatus
 * through txtallPriceStatus, and returns a binding only when all of them are present; otherwise it
 * throws with the first missing id. The fields are final, so a binding stays tied to the views it
 * was built from.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemAdgoodsBinding implements ViewBinding {
  /**
   * Root handed to bind and returned unchanged by getRoot; its type forces callers of bind to pass
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allPriceStatus;

  /**
   * Resolved from the resource id btn_delete, not btnDelete, so the layout must keep that id for
   * bind to succeed.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtApplyPerson;

  @NonNull
  public final TextView txtCustomerCode;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtOrderCreateDate;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final TextView txtReservationNUM;

  @NonNull
  public final TextView txtRowId;

  @NonNull
  public final TextView txtSalesDepartment;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Distinct from the allPriceStatus LinearLayout above: bind looks each one up under its own id,
   * and both must exist.
   */
  @NonNull
  public final TextView txtallPriceStatus;

  /**
   * Only bind calls this, after every one of the fourteen lookups has succeeded, so no field is
   * ever left null.
   */
  private ItemAdgoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allPriceStatus,
      @NonNull ImageView btnDelete, @NonNull LinearLayout item, @NonNull TextView txtApplyPerson,
      @NonNull TextView txtCustomerCode, @NonNull TextView txtCustomerName,
      @NonNull TextView txtOrderCreateDate, @NonNull TextView txtOrderState,
      @NonNull TextView txtPayer, @NonNull TextView txtReservationNUM, @NonNull TextView txtRowId,
      @NonNull TextView txtSalesDepartment, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtallPriceStatus) {
    this.rootView = rootView;
    this.allPriceStatus = allPriceStatus;
    this.btnDelete = btnDelete;
    this.item = item;
    this.txtApplyPerson = txtApplyPerson;
    this.txtCustomerCode = txtCustomerCode;
    this.txtCustomerName = txtCustomerName;
    this.txtOrderCreateDate = txtOrderCreateDate;
    this.txtOrderState = txtOrderState;
    this.txtPayer = txtPayer;
    this.txtReservationNUM = txtReservationNUM;
    this.txtRowId = txtRowId;
    this.txtSalesDepartment = txtSalesDepartment;
    this.txtTotalPrice = txtTotalPrice;
    this.txtallPriceStatus = txtallPriceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters with attachToRoot false, so the returned
    // view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_adgoods, parent, false);
    // Attaching happens here, after inflation, and throws if attachToParent is true while parent
    // is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdgoodsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup first records its id and then breaks on null, so control leaves the block at
    // the first absent view and never reaches the constructor.
    missingId: {
      id = R.id.allPriceStatus;
      LinearLayout allPriceStatus = rootView.findViewById(R.id.allPriceStatus);
      if (allPriceStatus == null) {
        break missingId;
      }

      // The id name btn_delete is the same one ItemAdgoodsDecorateOrderBinding looks up, so that
      // id is not unique to this layout.
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.txtApplyPerson;
      TextView txtApplyPerson = rootView.findViewById(R.id.txtApplyPerson);
      if (txtApplyPerson == null) {
        break missingId;
      }

      id = R.id.txtCustomerCode;
      TextView txtCustomerCode = rootView.findViewById(R.id.txtCustomerCode);
      if (txtCustomerCode == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(R.id.txtCustomerName);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtOrderCreateDate;
      TextView txtOrderCreateDate = rootView.findViewById(R.id.txtOrderCreateDate);
      if (txtOrderCreateDate == null) {
        break missingId;
      }

      id = R.id.txtOrderState;
      TextView txtOrderState = rootView.findViewById(R.id.txtOrderState);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txtPayer;
      TextView txtPayer = rootView.findViewById(R.id.txtPayer);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txtReservationNUM;
      TextView txtReservationNUM = rootView.findViewById(R.id.txtReservationNUM);
      if (txtReservationNUM == null) {
        break missingId;
      }

      id = R.id.txtRowId;
      TextView txtRowId = rootView.findViewById(R.id.txtRowId);
      if (txtRowId == null) {
        break missingId;
      }

      id = R.id.txtSalesDepartment;
      TextView txtSalesDepartment = rootView.findViewById(R.id.txtSalesDepartment);
      if (txtSalesDepartment == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = rootView.findViewById(R.id.txtTotalPrice);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtallPriceStatus;
      TextView txtallPriceStatus = rootView.findViewById(R.id.txtallPriceStatus);
      if (txtallPriceStatus == null) {
        break missingId;
      }

      // Casting the root means bind throws ClassCastException if handed a view that is not a
      // LinearLayout, even when all children exist.
      return new ItemAdgoodsBinding((LinearLayout) rootView, allPriceStatus, btnDelete, item,
          txtApplyPerson, txtCustomerCode, txtCustomerName, txtOrderCreateDate, txtOrderState,
          txtPayer, txtReservationNUM, txtRowId, txtSalesDepartment, txtTotalPrice, txtallPriceStatus);
    }
    // Only a break leads here; getResourceName turns the recorded id into its resource name for
    // the message, e.g. a layout lacking txtTotalPrice fails with that name once the thirteen
    // earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
