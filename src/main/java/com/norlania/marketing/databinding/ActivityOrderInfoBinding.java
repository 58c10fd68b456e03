/*
 * Binds the views of the activity_order_info layout to typed final fields, so screen code reads
 * each view through this object instead of searching the tree itself. Calls run from
 * inflate(inflater) to inflate(inflater, parent, attachToParent), then to bind(root), then to the
 * private constructor. bind can also be called on its own for a view that was inflated elsewhere.
 * bind looks up every id in one fixed order and builds an instance only when all of them are
 * found; otherwise it throws and names the first id it could not find. No field is reassigned
 * after construction.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind searched, cast to
   * LinearLayout, so every other field holds this view or one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutDelayDay;

  @NonNull
  public final LinearLayout LayoutOther;

  @NonNull
  public final LinearLayout LayoutReilway;

  @NonNull
  public final LinearLayout LayoutUnloadAddress;

  @NonNull
  public final LinearLayout LayoutXuanchuanpin;

  /**
   * The field type fixes the cast in bind. findViewById is generic, so its result is cast to
   * Button when bind assigns it, and a layout whose approve_order view is not a Button or subclass
   * fails there with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final Button approveOrder;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  /**
   * btnCancel, btnNotOK and btnOK are TextView fields. Callers get TextView methods and View click
   * handling, but no Button methods without a further cast.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * btnEleInvoice, btnLogisticBidding and btnLogistics are typed LinearLayout, so the layout must
   * declare those ids as LinearLayout or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnEleInvoice;

  @NonNull
  public final LinearLayout btnLogisticBidding;

  @NonNull
  public final LinearLayout btnLogistics;

  @NonNull
  public final TextView btnNotOK;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final ImageView bufenfahuo;

  /**
   * chanpinlist, loadAddressList and xuanchuanpinlist all use ListViewForScrollView from an
   * outside widget library. bind casts to that class, so the layout must use it, or a subclass,
   * for these three ids.
   */
  @NonNull
  public final ListViewForScrollView chanpinlist;

  @NonNull
  public final ImageView daifahuo;

  /**
   * The only EditText field. A plain TextView with the editAuditOpinion id in the layout would
   * fail the cast in bind.
   */
  @NonNull
  public final EditText editAuditOpinion;

  @NonNull
  public final LinearLayout layoutApproval;

  @NonNull
  public final LinearLayout layoutAudit;

  @NonNull
  public final LinearLayout layoutBackRemark;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final ListViewForScrollView loadAddressList;

  @NonNull
  public final ImageView quanbufahuo;

  @NonNull
  public final ImageView submitOrder;

  @NonNull
  public final TextView tvDiscountAllPrice;

  @NonNull
  public final TextView tvOrderAllPrice;

  @NonNull
  public final TextView txtBackRemark;

  @NonNull
  public final TextView txtCompleteTransport;

  @NonNull
  public final TextView txtDelay;

  @NonNull
  public final TextView txtDelayDate;

  @NonNull
  public final TextView txtDelayDay;

  @NonNull
  public final TextView txtDeliveryCompany;

  @NonNull
  public final TextView txtDetailAddress;

  @NonNull
  public final TextView txtEleInVoiceQuantity;

  @NonNull
  public final TextView txtKeepPrice;

  @NonNull
  public final TextView txtLogisticBidding;

  @NonNull
  public final TextView txtLogistics;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNum;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtReceiptType;

  @NonNull
  public final TextView txtReceiveAddress;

  @NonNull
  public final TextView txtReceivePerson;

  @NonNull
  public final TextView txtReceiveTel;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtTransUintPrice;

  @NonNull
  public final TextView txtTransportExpense;

  @NonNull
  public final TextView txtTransportType;

  /**
   * view1 to view8 are typed as plain View, so bind's cast cannot fail for them whatever class the
   * layout uses. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final ListViewForScrollView xuanchuanpinlist;

  private ActivityOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutDelayDay, @NonNull LinearLayout LayoutOther,
      @NonNull LinearLayout LayoutReilway, @NonNull LinearLayout LayoutUnloadAddress,
      @NonNull LinearLayout LayoutXuanchuanpin, @NonNull Button approveOrder,
      @NonNull ImageView back, @NonNull ImageView book, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnEleInvoice, @NonNull LinearLayout btnLogisticBidding,
      @NonNull LinearLayout btnLogistics, @NonNull TextView btnNotOK, @NonNull TextView btnOK,
      @NonNull ImageView bufenfahuo, @NonNull ListViewForScrollView chanpinlist,
      @NonNull ImageView daifahuo, @NonNull EditText editAuditOpinion,
      @NonNull LinearLayout layoutApproval, @NonNull LinearLayout layoutAudit,
      @NonNull LinearLayout layoutBackRemark, @NonNull LinearLayout layoutReason,
      @NonNull ListViewForScrollView loadAddressList, @NonNull ImageView quanbufahuo,
      @NonNull ImageView submitOrder, @NonNull TextView tvDiscountAllPrice,
      @NonNull TextView tvOrderAllPrice, @NonNull TextView txtBackRemark,
      @NonNull TextView txtCompleteTransport, @NonNull TextView txtDelay,
      @NonNull TextView txtDelayDate, @NonNull TextView txtDelayDay,
      @NonNull TextView txtDeliveryCompany, @NonNull TextView txtDetailAddress,
      @NonNull TextView txtEleInVoiceQuantity, @NonNull TextView txtKeepPrice,
      @NonNull TextView txtLogisticBidding, @NonNull TextView txtLogistics,
      @NonNull TextView txtOrderDate, @NonNull TextView txtOrderNum, @NonNull TextView txtReason,
      @NonNull TextView txtReceiptType, @NonNull TextView txtReceiveAddress,
      @NonNull TextView txtReceivePerson, @NonNull TextView txtReceiveTel,
      @NonNull TextView txtRemarks, @NonNull TextView txtTransUintPrice,
      @NonNull TextView txtTransportExpense, @NonNull TextView txtTransportType,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull ListViewForScrollView xuanchuanpinlist) {
    // No checks or copies here: each assignment stores the reference bind found, so changes made
    // through a field act on the live view in the layout.
    this.rootView = rootView;
    this.LayoutDelayDay = LayoutDelayDay;
    this.LayoutOther = LayoutOther;
    this.LayoutReilway = LayoutReilway;
    this.LayoutUnloadAddress = LayoutUnloadAddress;
    this.LayoutXuanchuanpin = LayoutXuanchuanpin;
    this.approveOrder = approveOrder;
    this.back = back;
    this.book = book;
    this.btnCancel = btnCancel;
    this.btnEleInvoice = btnEleInvoice;
    this.btnLogisticBidding = btnLogisticBidding;
    this.btnLogistics = btnLogistics;
    this.btnNotOK = btnNotOK;
    this.btnOK = btnOK;
    this.bufenfahuo = bufenfahuo;
    this.chanpinlist = chanpinlist;
    this.daifahuo = daifahuo;
    this.editAuditOpinion = editAuditOpinion;
    this.layoutApproval = layoutApproval;
    this.layoutAudit = layoutAudit;
    this.layoutBackRemark = layoutBackRemark;
    this.layoutReason = layoutReason;
    this.loadAddressList = loadAddressList;
    this.quanbufahuo = quanbufahuo;
    this.submitOrder = submitOrder;
    this.tvDiscountAllPrice = tvDiscountAllPrice;
    this.tvOrderAllPrice = tvOrderAllPrice;
    this.txtBackRemark = txtBackRemark;
    this.txtCompleteTransport = txtCompleteTransport;
    this.txtDelay = txtDelay;
    this.txtDelayDate = txtDelayDate;
    this.txtDelayDay = txtDelayDay;
    this.txtDeliveryCompany = txtDeliveryCompany;
    this.txtDetailAddress = txtDetailAddress;
    this.txtEleInVoiceQuantity = txtEleInVoiceQuantity;
    this.txtKeepPrice = txtKeepPrice;
    this.txtLogisticBidding = txtLogisticBidding;
    this.txtLogistics = txtLogistics;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNum = txtOrderNum;
    this.txtReason = txtReason;
    this.txtReceiptType = txtReceiptType;
    this.txtReceiveAddress = txtReceiveAddress;
    this.txtReceivePerson = txtReceivePerson;
    this.txtReceiveTel = txtReceiveTel;
    this.txtRemarks = txtRemarks;
    this.txtTransUintPrice = txtTransUintPrice;
    this.txtTransportExpense = txtTransportExpense;
    this.txtTransportType = txtTransportType;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.xuanchuanpinlist = xuanchuanpinlist;
  }

  /**
   * Returns the LinearLayout passed to bind, never a parent. When inflate attached the layout to a
   * parent, this is the child that was added, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. With a null parent, LayoutInflater drops the
   * XML root's layout_ attributes, so the caller must supply layout params when adding the view to
   * a container.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's layout params from the XML even when
   * attachToParent is false. When attachToParent is true, parent must not be null, since addView
   * is then called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. With true, LayoutInflater returns the parent rather than
    // the inflated root, and bind would then search and cast the wrong view. Attaching by hand
    // afterwards keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout gets the same full id check as a
    // view passed straight to bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains every id looked up below. The root
   * type is checked only by the cast after all lookups succeed. Each call returns a new binding,
   * so two calls on one root give distinct objects that share the same views.
   */
  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block holds the whole success path. A break jumps past the return to the name
    // lookup after the block, so that code runs only when some view was missing. The label and the
    // String local at the end can share the name missingId because Java keeps labels in a separate
    // namespace.
    missingId: {
      // Lookup order decides which id is reported. If both LayoutOther and txtOrderNum were
      // absent, the break happens at LayoutOther and only that id is named. Adding a view means
      // adding a step here, a field, a constructor parameter and an argument, each in the same
      // relative place.
      id = R.id.LayoutDelayDay;
      LinearLayout LayoutDelayDay = rootView.findViewById(R.id.LayoutDelayDay);
      if (LayoutDelayDay == null) {
        break missingId;
      }

      id = R.id.LayoutOther;
      LinearLayout LayoutOther = rootView.findViewById(R.id.LayoutOther);
      if (LayoutOther == null) {
        break missingId;
      }

      id = R.id.LayoutReilway;
      LinearLayout LayoutReilway = rootView.findViewById(R.id.LayoutReilway);
      if (LayoutReilway == null) {
        break missingId;
      }

      id = R.id.LayoutUnloadAddress;
      LinearLayout LayoutUnloadAddress = rootView.findViewById(R.id.LayoutUnloadAddress);
      if (LayoutUnloadAddress == null) {
        break missingId;
      }

      id = R.id.LayoutXuanchuanpin;
      LinearLayout LayoutXuanchuanpin = rootView.findViewById(R.id.LayoutXuanchuanpin);
      if (LayoutXuanchuanpin == null) {
        break missingId;
      }

      // The approve_order id feeds the field approveOrder. For this and the other snake_case ids,
      // the R.id name differs from the field name, so searching the layout file by field name will
      // not match.
      id = R.id.approve_order;
      Button approveOrder = rootView.findViewById(R.id.approve_order);
      if (approveOrder == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ele_invoice;
      LinearLayout btnEleInvoice = rootView.findViewById(R.id.btn_ele_invoice);
      if (btnEleInvoice == null) {
        break missingId;
      }

      id = R.id.btn_logistic_bidding;
      LinearLayout btnLogisticBidding = rootView.findViewById(R.id.btn_logistic_bidding);
      if (btnLogisticBidding == null) {
        break missingId;
      }

      id = R.id.btnLogistics;
      LinearLayout btnLogistics = rootView.findViewById(R.id.btnLogistics);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btnNotOK;
      TextView btnNotOK = rootView.findViewById(R.id.btnNotOK);
      if (btnNotOK == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(R.id.btnOK);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.bufenfahuo;
      ImageView bufenfahuo = rootView.findViewById(R.id.bufenfahuo);
      if (bufenfahuo == null) {
        break missingId;
      }

      // findViewById returns a single match, the first one its depth-first search reaches. If an
      // id appears more than once under rootView, bind checks only that one exists, not that it is
      // unique.
      id = R.id.chanpinlist;
      ListViewForScrollView chanpinlist = rootView.findViewById(R.id.chanpinlist);
      if (chanpinlist == null) {
        break missingId;
      }

      id = R.id.daifahuo;
      ImageView daifahuo = rootView.findViewById(R.id.daifahuo);
      if (daifahuo == null) {
        break missingId;
      }

      id = R.id.editAuditOpinion;
      EditText editAuditOpinion = rootView.findViewById(R.id.editAuditOpinion);
      if (editAuditOpinion == null) {
        break missingId;
      }

      id = R.id.layoutApproval;
      LinearLayout layoutApproval = rootView.findViewById(R.id.layoutApproval);
      if (layoutApproval == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = rootView.findViewById(R.id.layout_audit);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.layout_backRemark;
      LinearLayout layoutBackRemark = rootView.findViewById(R.id.layout_backRemark);
      if (layoutBackRemark == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = rootView.findViewById(R.id.layout_reason);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.load_address_list;
      ListViewForScrollView loadAddressList = rootView.findViewById(R.id.load_address_list);
      if (loadAddressList == null) {
        break missingId;
      }

      id = R.id.quanbufahuo;
      ImageView quanbufahuo = rootView.findViewById(R.id.quanbufahuo);
      if (quanbufahuo == null) {
        break missingId;
      }

      id = R.id.submit_order;
      ImageView submitOrder = rootView.findViewById(R.id.submit_order);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.tv_discount_all_price;
      TextView tvDiscountAllPrice = rootView.findViewById(R.id.tv_discount_all_price);
      if (tvDiscountAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_all_price;
      TextView tvOrderAllPrice = rootView.findViewById(R.id.tv_order_all_price);
      if (tvOrderAllPrice == null) {
        break missingId;
      }

      id = R.id.txtBackRemark;
      TextView txtBackRemark = rootView.findViewById(R.id.txtBackRemark);
      if (txtBackRemark == null) {
        break missingId;
      }

      id = R.id.txtCompleteTransport;
      TextView txtCompleteTransport = rootView.findViewById(R.id.txtCompleteTransport);
      if (txtCompleteTransport == null) {
        break missingId;
      }

      id = R.id.txtDelay;
      TextView txtDelay = rootView.findViewById(R.id.txtDelay);
      if (txtDelay == null) {
        break missingId;
      }

      id = R.id.txtDelayDate;
      TextView txtDelayDate = rootView.findViewById(R.id.txtDelayDate);
      if (txtDelayDate == null) {
        break missingId;
      }

      id = R.id.txtDelayDay;
      TextView txtDelayDay = rootView.findViewById(R.id.txtDelayDay);
      if (txtDelayDay == null) {
        break missingId;
      }

      id = R.id.txtDeliveryCompany;
      TextView txtDeliveryCompany = rootView.findViewById(R.id.txtDeliveryCompany);
      if (txtDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.txtDetailAddress;
      TextView txtDetailAddress = rootView.findViewById(R.id.txtDetailAddress);
      if (txtDetailAddress == null) {
        break missingId;
      }

      id = R.id.txtEleInVoiceQuantity;
      TextView txtEleInVoiceQuantity = rootView.findViewById(R.id.txtEleInVoiceQuantity);
      if (txtEleInVoiceQuantity == null) {
        break missingId;
      }

      id = R.id.txtKeepPrice;
      TextView txtKeepPrice = rootView.findViewById(R.id.txtKeepPrice);
      if (txtKeepPrice == null) {
        break missingId;
      }

      id = R.id.txtLogisticBidding;
      TextView txtLogisticBidding = rootView.findViewById(R.id.txtLogisticBidding);
      if (txtLogisticBidding == null) {
        break missingId;
      }

      id = R.id.txtLogistics;
      TextView txtLogistics = rootView.findViewById(R.id.txtLogistics);
      if (txtLogistics == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = rootView.findViewById(R.id.txtOrderDate);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNum;
      TextView txtOrderNum = rootView.findViewById(R.id.txtOrderNum);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = rootView.findViewById(R.id.txtReason);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtReceiptType;
      TextView txtReceiptType = rootView.findViewById(R.id.txtReceiptType);
      if (txtReceiptType == null) {
        break missingId;
      }

      id = R.id.txtReceiveAddress;
      TextView txtReceiveAddress = rootView.findViewById(R.id.txtReceiveAddress);
      if (txtReceiveAddress == null) {
        break missingId;
      }

      id = R.id.txtReceivePerson;
      TextView txtReceivePerson = rootView.findViewById(R.id.txtReceivePerson);
      if (txtReceivePerson == null) {
        break missingId;
      }

      id = R.id.txtReceiveTel;
      TextView txtReceiveTel = rootView.findViewById(R.id.txtReceiveTel);
      if (txtReceiveTel == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = rootView.findViewById(R.id.txtRemarks);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtTransUintPrice;
      TextView txtTransUintPrice = rootView.findViewById(R.id.txtTransUintPrice);
      if (txtTransUintPrice == null) {
        break missingId;
      }

      id = R.id.txtTransportExpense;
      TextView txtTransportExpense = rootView.findViewById(R.id.txtTransportExpense);
      if (txtTransportExpense == null) {
        break missingId;
      }

      id = R.id.txtTransportType;
      TextView txtTransportType = rootView.findViewById(R.id.txtTransportType);
      if (txtTransportType == null) {
        break missingId;
      }

      // view1 through view8 go through the same presence check as the typed views; their View type
      // only removes the chance of a cast failure.
      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(R.id.view8);
      if (view8 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves that every id before it was found.
      id = R.id.xuanchuanpinlist;
      ListViewForScrollView xuanchuanpinlist = rootView.findViewById(R.id.xuanchuanpinlist);
      if (xuanchuanpinlist == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Casting rootView here is
      // the only place the root's own type is checked, so a non-LinearLayout root fails with
      // ClassCastException even though every id was found.
      return new ActivityOrderInfoBinding((LinearLayout) rootView, LayoutDelayDay, LayoutOther,
          LayoutReilway, LayoutUnloadAddress, LayoutXuanchuanpin, approveOrder, back, book,
          btnCancel, btnEleInvoice, btnLogisticBidding, btnLogistics, btnNotOK, btnOK, bufenfahuo,
          chanpinlist, daifahuo, editAuditOpinion, layoutApproval, layoutAudit, layoutBackRemark,
          layoutReason, loadAddressList, quanbufahuo, submitOrder, tvDiscountAllPrice,
          tvOrderAllPrice, txtBackRemark, txtCompleteTransport, txtDelay, txtDelayDate, txtDelayDay,
          txtDeliveryCompany, txtDetailAddress, txtEleInVoiceQuantity, txtKeepPrice,
          txtLogisticBidding, txtLogistics, txtOrderDate, txtOrderNum, txtReason, txtReceiptType,
          txtReceiveAddress, txtReceivePerson, txtReceiveTel, txtRemarks, txtTransUintPrice,
          txtTransportExpense, txtTransportType, view1, view2, view3, view4, view5, view6, view7,
          view8, xuanchuanpinlist);
    }
    // Reached only through a break, with id holding the constant of the failed lookup.
    // getResourceName turns it into the package:type/entry form, so the message ends in
    // id/txtOrderNum, for example, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
