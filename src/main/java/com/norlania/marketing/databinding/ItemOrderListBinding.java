/*
 * Binds the item_order_list layout: a LinearLayout root with three FrameLayouts (btnDelOrder,
 * btnInfo, btnModifyOrder), two nested LinearLayouts (layoutBtn, layoutInfo) and six TextViews.
 * The inflate overloads inflate the layout, optionally attach it, then delegate to bind. bind
 * resolves all eleven children by id and returns an instance, or throws naming the first id it
 * cannot find.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three are FrameLayouts, bound from the ids btn_del_order, btn_info and btn_modify_order.
   */
  @NonNull
  public final FrameLayout btnDelOrder;

  @NonNull
  public final FrameLayout btnInfo;

  @NonNull
  public final FrameLayout btnModifyOrder;

  /**
   * layoutBtn and layoutInfo are containers inside the root, not the root itself; getRoot is the
   * only way to reach the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtSPAState;

  @NonNull
  public final TextView txtSalesman;

  /**
   * Arguments arrive in the same order bind finds them. Several share a type, so this order must
   * stay in step with the field list.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnDelOrder,
      @NonNull FrameLayout btnInfo, @NonNull FrameLayout btnModifyOrder,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutInfo,
      @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber,
      @NonNull TextView txtOrderDate, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtSPAState, @NonNull TextView txtSalesman) {
    this.rootView = rootView;
    this.btnDelOrder = btnDelOrder;
    this.btnInfo = btnInfo;
    this.btnModifyOrder = btnModifyOrder;
    this.layoutBtn = layoutBtn;
    this.layoutInfo = layoutInfo;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtSPAState = txtSPAState;
    this.txtSalesman = txtSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at inflate time. The root joins the parent through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it identifies the failing view. For a
    // layout that lacks layout_info, the three buttons and layout_btn are found, layout_info
    // returns null, and the message names layout_info without checking the six TextViews.
    missingId: {
      id = R.id.btn_del_order;
      FrameLayout btnDelOrder = rootView.findViewById(id);
      if (btnDelOrder == null) {
        break missingId;
      }

      id = R.id.btn_info;
      FrameLayout btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_modify_order;
      FrameLayout btnModifyOrder = rootView.findViewById(id);
      if (btnModifyOrder == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      // The generic findViewById result is cast to each variable's declared type, FrameLayout
      // above and LinearLayout here. Each id must therefore sit on a view of that type, or a
      // ClassCastException is thrown.
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = rootView.findViewById(id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtDistributorNumber;
      TextView txtDistributorNumber = rootView.findViewById(id);
      if (txtDistributorNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = rootView.findViewById(id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = rootView.findViewById(id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtSPAState;
      TextView txtSPAState = rootView.findViewById(id);
      if (txtSPAState == null) {
        break missingId;
      }

      id = R.id.txtSalesman;
      TextView txtSalesman = rootView.findViewById(id);
      if (txtSalesman == null) {
        break missingId;
      }

      // All eleven children are non-null at this point, and the root itself must be a LinearLayout
      // for this cast.
      return new ItemOrderListBinding((LinearLayout) rootView, btnDelOrder, btnInfo,
          btnModifyOrder, layoutBtn, layoutInfo, txtDistributorName, txtDistributorNumber,
          txtOrderDate, txtOrderNumber, txtSPAState, txtSalesman);
    }
    // getResourceName returns the id's full resource name, which becomes the text of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
