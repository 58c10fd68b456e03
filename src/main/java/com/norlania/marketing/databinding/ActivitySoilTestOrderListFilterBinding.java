/*
 * Holds typed references to the views of the filter form for the soil test order list. The form
 * has three text inputs, start and end time fields, an order type selector, reset and confirm
 * controls, and a block of four numbered rows. An instance comes from inflate, which builds the
 * layout and hands its root to bind, or from calling bind directly on an existing root. bind
 * checks twenty child views in a fixed order and throws on the first one it cannot find, so a
 * returned instance never holds a null field.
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

import com.norlania.marketing.R;

public final class ActivitySoilTestOrderListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The start and end time fields are plain TextViews, not inputs, so their text is set in code
   * rather than typed by the user.
   */
  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final TextView btnOk;

  /**
   * The order type selector is a LinearLayout container; txtOrderType is the TextView that shows
   * its current value.
   */
  @NonNull
  public final LinearLayout btnOrderType;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final EditText editGrowerName;

  @NonNull
  public final EditText editOrderNumber;

  @NonNull
  public final EditText editPhone;

  /**
   * itemOrg0 to itemOrg3 are four containers that pair by number with txtorg0 to txtorg3. Code
   * that walks them by index must keep all four pairs in step.
   */
  @NonNull
  public final LinearLayout itemOrg0;

  @NonNull
  public final LinearLayout itemOrg1;

  @NonNull
  public final LinearLayout itemOrg2;

  @NonNull
  public final LinearLayout itemOrg3;

  /**
   * layoutOrganize and organize are separate LinearLayouts with different ids; bind requires both.
   */
  @NonNull
  public final LinearLayout layoutOrganize;

  @NonNull
  public final LinearLayout organize;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtorg0;

  @NonNull
  public final TextView txtorg1;

  @NonNull
  public final TextView txtorg2;

  @NonNull
  public final TextView txtorg3;

  private ActivitySoilTestOrderListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnEndTime, @NonNull TextView btnOk,
      @NonNull LinearLayout btnOrderType, @NonNull TextView btnReset, @NonNull TextView btnStartTime,
      @NonNull EditText editGrowerName, @NonNull EditText editOrderNumber,
      @NonNull EditText editPhone, @NonNull LinearLayout itemOrg0, @NonNull LinearLayout itemOrg1,
      @NonNull LinearLayout itemOrg2, @NonNull LinearLayout itemOrg3,
      @NonNull LinearLayout layoutOrganize, @NonNull LinearLayout organize,
      @NonNull TextView txtOrderType, @NonNull TextView txtorg0, @NonNull TextView txtorg1,
      @NonNull TextView txtorg2, @NonNull TextView txtorg3) {
    this.rootView = rootView;
    this.back = back;
    this.btnEndTime = btnEndTime;
    this.btnOk = btnOk;
    this.btnOrderType = btnOrderType;
    this.btnReset = btnReset;
    this.btnStartTime = btnStartTime;
    this.editGrowerName = editGrowerName;
    this.editOrderNumber = editOrderNumber;
    this.editPhone = editPhone;
    this.itemOrg0 = itemOrg0;
    this.itemOrg1 = itemOrg1;
    this.itemOrg2 = itemOrg2;
    this.itemOrg3 = itemOrg3;
    this.layoutOrganize = layoutOrganize;
    this.organize = organize;
    this.txtOrderType = txtOrderType;
    this.txtorg0 = txtorg0;
    this.txtorg1 = txtorg1;
    this.txtorg2 = txtorg2;
    this.txtorg3 = txtorg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoilTestOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoilTestOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, and addView is called only when attachToParent is true; that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_soil_test_order_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoilTestOrderListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. id is updated before each lookup, so when
    // the block is left early it holds the first id that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      TextView btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOrderType;
      LinearLayout btnOrderType = rootView.findViewById(id);
      if (btnOrderType == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      TextView btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.editGrowerName;
      EditText editGrowerName = rootView.findViewById(id);
      if (editGrowerName == null) {
        break missingId;
      }

      id = R.id.editOrderNumber;
      EditText editOrderNumber = rootView.findViewById(id);
      if (editOrderNumber == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.item_org0;
      LinearLayout itemOrg0 = rootView.findViewById(id);
      if (itemOrg0 == null) {
        break missingId;
      }

      id = R.id.item_org1;
      LinearLayout itemOrg1 = rootView.findViewById(id);
      if (itemOrg1 == null) {
        break missingId;
      }

      id = R.id.item_org2;
      LinearLayout itemOrg2 = rootView.findViewById(id);
      if (itemOrg2 == null) {
        break missingId;
      }

      id = R.id.item_org3;
      LinearLayout itemOrg3 = rootView.findViewById(id);
      if (itemOrg3 == null) {
        break missingId;
      }

      id = R.id.layout_organize;
      LinearLayout layoutOrganize = rootView.findViewById(id);
      if (layoutOrganize == null) {
        break missingId;
      }

      id = R.id.organize;
      LinearLayout organize = rootView.findViewById(id);
      if (organize == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView txtOrderType = rootView.findViewById(id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtorg0;
      TextView txtorg0 = rootView.findViewById(id);
      if (txtorg0 == null) {
        break missingId;
      }

      id = R.id.txtorg1;
      TextView txtorg1 = rootView.findViewById(id);
      if (txtorg1 == null) {
        break missingId;
      }

      id = R.id.txtorg2;
      TextView txtorg2 = rootView.findViewById(id);
      if (txtorg2 == null) {
        break missingId;
      }

      id = R.id.txtorg3;
      TextView txtorg3 = rootView.findViewById(id);
      if (txtorg3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout.
      return new ActivitySoilTestOrderListFilterBinding((LinearLayout) rootView, back, btnEndTime,
          btnOk, btnOrderType, btnReset, btnStartTime, editGrowerName, editOrderNumber, editPhone,
          itemOrg0, itemOrg1, itemOrg2, itemOrg3, layoutOrganize, organize, txtOrderType, txtorg0,
          txtorg1, txtorg2, txtorg3);
    }
    // The id's resource name goes into the message, so the failure names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
