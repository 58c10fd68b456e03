/*
 * Holds the root and thirty-seven required child views of the inflated activity_add_order layout
 * as final fields, grouped by prefix into LinearLayout rows, btn-prefixed rows and controls, text
 * inputs, radio buttons with their groups, and text displays. Both inflate overloads create the
 * tree from that layout and always finish through bind, which can also be called directly on an
 * existing root. bind looks the views up in field declaration order, stops at the first absent one
 * and throws with its resource name; otherwise it hands all of them to the private constructor.
 * Nothing changes after construction.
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

import com.norlania.marketing.R;
import com.norlania.marketing.widget.MyRadioButton;

public final class ActivityAddOrderBinding implements ViewBinding {
  /**
   * getRoot returns this view; since bind casts the given root to LinearLayout, the layout's
   * outermost element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight Layout-prefixed fields are typed LinearLayout, so the layout must give each of these
   * ids to a LinearLayout or a subclass; a different class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout LayoutDelayDate;

  @NonNull
  public final LinearLayout LayoutDelayDay;

  @NonNull
  public final LinearLayout LayoutKeepPrice;

  @NonNull
  public final LinearLayout LayoutOvat;

  @NonNull
  public final LinearLayout LayoutReferenceTransExpense;

  @NonNull
  public final LinearLayout LayoutTotalTrans;

  @NonNull
  public final LinearLayout LayoutTransUintPrice;

  @NonNull
  public final LinearLayout LayoutUnloadAddress;

  @NonNull
  public final ImageView back;

  /**
   * Several btn-prefixed fields, this one included, are LinearLayout rows rather than text or
   * image views; the field type, not the prefix, decides which view class the layout must use for
   * the id.
   */
  @NonNull
  public final LinearLayout btnBill;

  /**
   * back and btnCalendar are the ImageViews; btnCancel and btnNext are the TextViews among the
   * btn-prefixed fields.
   */
  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnDeliveryCompany;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnReceiveAddress;

  @NonNull
  public final LinearLayout btnSelectDistributor;

  @NonNull
  public final LinearLayout btnSelectType;

  @NonNull
  public final LinearLayout btnUnloadAddress;

  /**
   * The four edit-prefixed fields are the only EditTexts bound; the txt-prefixed fields below are
   * plain TextView references.
   */
  @NonNull
  public final EditText editDelayDay;

  @NonNull
  public final EditText editKeepPrice;

  @NonNull
  public final EditText editReferenceTransExpense;

  @NonNull
  public final EditText editRemark;

  /**
   * The four radio buttons are typed as MyRadioButton, so the matching ids must sit on that class
   * or a subclass; a plain RadioButton there would throw ClassCastException in bind.
   */
  @NonNull
  public final MyRadioButton radioDelayNo;

  @NonNull
  public final MyRadioButton radioDelayYes;

  @NonNull
  public final MyRadioButton radioNo;

  @NonNull
  public final MyRadioButton radioYes;

  /**
   * The two RadioGroups and the four buttons are bound as separate fields; bind checks only that
   * each id is present, not which group holds which button.
   */
  @NonNull
  public final RadioGroup radiogroupDelay;

  @NonNull
  public final RadioGroup radiogroupTotalTrans;

  @NonNull
  public final TextView title;

  /**
   * Together with title, the eight txt-prefixed fields make up the nine TextView display fields;
   * btnCancel and btnNext are TextViews too.
   */
  @NonNull
  public final TextView txtBelongDistributor;

  @NonNull
  public final TextView txtDelayDate;

  @NonNull
  public final TextView txtDeliveryCompany;

  @NonNull
  public final TextView txtReceiptType;

  @NonNull
  public final TextView txtReceiveAddress;

  @NonNull
  public final TextView txtTransUintPrice;

  @NonNull
  public final TextView txtTranstype;

  @NonNull
  public final TextView txtUnloadAddress;

  /**
   * Private and reached only from bind, after all thirty-seven lookups returned non-null; the
   * parameter order mirrors the lookup order.
   */
  private ActivityAddOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutDelayDate, @NonNull LinearLayout LayoutDelayDay,
      @NonNull LinearLayout LayoutKeepPrice, @NonNull LinearLayout LayoutOvat,
      @NonNull LinearLayout LayoutReferenceTransExpense,
      @NonNull LinearLayout LayoutTotalTrans, @NonNull LinearLayout LayoutTransUintPrice,
      @NonNull LinearLayout LayoutUnloadAddress, @NonNull ImageView back,
      @NonNull LinearLayout btnBill, @NonNull ImageView btnCalendar, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnDeliveryCompany, @NonNull TextView btnNext,
      @NonNull LinearLayout btnReceiveAddress, @NonNull LinearLayout btnSelectDistributor,
      @NonNull LinearLayout btnSelectType, @NonNull LinearLayout btnUnloadAddress,
      @NonNull EditText editDelayDay, @NonNull EditText editKeepPrice,
      @NonNull EditText editReferenceTransExpense, @NonNull EditText editRemark,
      @NonNull MyRadioButton radioDelayNo, @NonNull MyRadioButton radioDelayYes,
      @NonNull MyRadioButton radioNo, @NonNull MyRadioButton radioYes,
      @NonNull RadioGroup radiogroupDelay, @NonNull RadioGroup radiogroupTotalTrans,
      @NonNull TextView title, @NonNull TextView txtBelongDistributor,
      @NonNull TextView txtDelayDate, @NonNull TextView txtDeliveryCompany,
      @NonNull TextView txtReceiptType, @NonNull TextView txtReceiveAddress,
      @NonNull TextView txtTransUintPrice, @NonNull TextView txtTranstype,
      @NonNull TextView txtUnloadAddress) {
    this.rootView = rootView;
    this.LayoutDelayDate = LayoutDelayDate;
    this.LayoutDelayDay = LayoutDelayDay;
    this.LayoutKeepPrice = LayoutKeepPrice;
    this.LayoutOvat = LayoutOvat;
    this.LayoutReferenceTransExpense = LayoutReferenceTransExpense;
    this.LayoutTotalTrans = LayoutTotalTrans;
    this.LayoutTransUintPrice = LayoutTransUintPrice;
    this.LayoutUnloadAddress = LayoutUnloadAddress;
    this.back = back;
    this.btnBill = btnBill;
    this.btnCalendar = btnCalendar;
    this.btnCancel = btnCancel;
    this.btnDeliveryCompany = btnDeliveryCompany;
    this.btnNext = btnNext;
    this.btnReceiveAddress = btnReceiveAddress;
    this.btnSelectDistributor = btnSelectDistributor;
    this.btnSelectType = btnSelectType;
    this.btnUnloadAddress = btnUnloadAddress;
    this.editDelayDay = editDelayDay;
    this.editKeepPrice = editKeepPrice;
    this.editReferenceTransExpense = editReferenceTransExpense;
    this.editRemark = editRemark;
    this.radioDelayNo = radioDelayNo;
    this.radioDelayYes = radioDelayYes;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.radiogroupDelay = radiogroupDelay;
    this.radiogroupTotalTrans = radiogroupTotalTrans;
    this.title = title;
    this.txtBelongDistributor = txtBelongDistributor;
    this.txtDelayDate = txtDelayDate;
    this.txtDeliveryCompany = txtDeliveryCompany;
    this.txtReceiptType = txtReceiptType;
    this.txtReceiveAddress = txtReceiveAddress;
    this.txtTransUintPrice = txtTransUintPrice;
    this.txtTranstype = txtTranstype;
    this.txtUnloadAddress = txtUnloadAddress;
  }

  /**
   * Covariant override: ViewBinding declares View getRoot(), and this narrows the return to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params generated from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater generate layout params for the root, while
    // attachToRoot false defers attaching to the check below; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labelled block: a break lands just after it, skipping the return, so the exception path runs
    // only when a lookup returned null.
    missingId: {
      // Lookup order decides which view the message names when several are absent; with
      // LayoutDelayDate and title both missing, only LayoutDelayDate is reported.
      id = R.id.LayoutDelayDate;
      LinearLayout LayoutDelayDate = rootView.findViewById(id);
      if (LayoutDelayDate == null) {
        break missingId;
      }

      id = R.id.LayoutDelayDay;
      LinearLayout LayoutDelayDay = rootView.findViewById(id);
      if (LayoutDelayDay == null) {
        break missingId;
      }

      id = R.id.LayoutKeepPrice;
      LinearLayout LayoutKeepPrice = rootView.findViewById(id);
      if (LayoutKeepPrice == null) {
        break missingId;
      }

      id = R.id.LayoutOvat;
      LinearLayout LayoutOvat = rootView.findViewById(id);
      if (LayoutOvat == null) {
        break missingId;
      }

      id = R.id.LayoutReferenceTransExpense;
      LinearLayout LayoutReferenceTransExpense = rootView.findViewById(id);
      if (LayoutReferenceTransExpense == null) {
        break missingId;
      }

      id = R.id.LayoutTotalTrans;
      LinearLayout LayoutTotalTrans = rootView.findViewById(id);
      if (LayoutTotalTrans == null) {
        break missingId;
      }

      id = R.id.LayoutTransUintPrice;
      LinearLayout LayoutTransUintPrice = rootView.findViewById(id);
      if (LayoutTransUintPrice == null) {
        break missingId;
      }

      id = R.id.LayoutUnloadAddress;
      LinearLayout LayoutUnloadAddress = rootView.findViewById(id);
      if (LayoutUnloadAddress == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to LinearLayout at this assignment; the
      // null check only catches an absent id, not a view of the wrong class.
      id = R.id.btnBill;
      LinearLayout btnBill = rootView.findViewById(id);
      if (btnBill == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageView btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeliveryCompany;
      LinearLayout btnDeliveryCompany = rootView.findViewById(id);
      if (btnDeliveryCompany == null) {
        break missingId;
      }

      // This id uses the btn_next spelling while the field is btnNext; the rest of this block use
      // ids identical to the field names.
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnReceiveAddress;
      LinearLayout btnReceiveAddress = rootView.findViewById(id);
      if (btnReceiveAddress == null) {
        break missingId;
      }

      id = R.id.btnSelectDistributor;
      LinearLayout btnSelectDistributor = rootView.findViewById(id);
      if (btnSelectDistributor == null) {
        break missingId;
      }

      id = R.id.btnSelectType;
      LinearLayout btnSelectType = rootView.findViewById(id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.btnUnloadAddress;
      LinearLayout btnUnloadAddress = rootView.findViewById(id);
      if (btnUnloadAddress == null) {
        break missingId;
      }

      id = R.id.editDelayDay;
      EditText editDelayDay = rootView.findViewById(id);
      if (editDelayDay == null) {
        break missingId;
      }

      id = R.id.editKeepPrice;
      EditText editKeepPrice = rootView.findViewById(id);
      if (editKeepPrice == null) {
        break missingId;
      }

      id = R.id.editReferenceTransExpense;
      EditText editReferenceTransExpense = rootView.findViewById(id);
      if (editReferenceTransExpense == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.radioDelayNo;
      MyRadioButton radioDelayNo = rootView.findViewById(id);
      if (radioDelayNo == null) {
        break missingId;
      }

      id = R.id.radioDelayYes;
      MyRadioButton radioDelayYes = rootView.findViewById(id);
      if (radioDelayYes == null) {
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

      // Groups are looked up after their buttons; findViewById searches the whole tree from
      // rootView, so lookup order need not follow nesting.
      id = R.id.radiogroupDelay;
      RadioGroup radiogroupDelay = rootView.findViewById(id);
      if (radiogroupDelay == null) {
        break missingId;
      }

      id = R.id.radiogroupTotalTrans;
      RadioGroup radiogroupTotalTrans = rootView.findViewById(id);
      if (radiogroupTotalTrans == null) {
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

      id = R.id.txtDelayDate;
      TextView txtDelayDate = rootView.findViewById(id);
      if (txtDelayDate == null) {
        break missingId;
      }

      id = R.id.txtDeliveryCompany;
      TextView txtDeliveryCompany = rootView.findViewById(id);
      if (txtDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.txtReceiptType;
      TextView txtReceiptType = rootView.findViewById(id);
      if (txtReceiptType == null) {
        break missingId;
      }

      id = R.id.txtReceiveAddress;
      TextView txtReceiveAddress = rootView.findViewById(id);
      if (txtReceiveAddress == null) {
        break missingId;
      }

      id = R.id.txtTransUintPrice;
      TextView txtTransUintPrice = rootView.findViewById(id);
      if (txtTransUintPrice == null) {
        break missingId;
      }

      id = R.id.txtTranstype;
      TextView txtTranstype = rootView.findViewById(id);
      if (txtTranstype == null) {
        break missingId;
      }

      // Last lookup; passing it means every one of the thirty-seven views exists and the return
      // below runs.
      id = R.id.txtUnloadAddress;
      TextView txtUnloadAddress = rootView.findViewById(id);
      if (txtUnloadAddress == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityAddOrderBinding((LinearLayout) rootView, LayoutDelayDate, LayoutDelayDay,
          LayoutKeepPrice, LayoutOvat, LayoutReferenceTransExpense, LayoutTotalTrans,
          LayoutTransUintPrice, LayoutUnloadAddress, back, btnBill, btnCalendar, btnCancel,
          btnDeliveryCompany, btnNext, btnReceiveAddress, btnSelectDistributor, btnSelectType,
          btnUnloadAddress, editDelayDay, editKeepPrice, editReferenceTransExpense, editRemark,
          radioDelayNo, radioDelayYes, radioNo, radioYes, radiogroupDelay, radiogroupTotalTrans,
          title, txtBelongDistributor, txtDelayDate, txtDeliveryCompany, txtReceiptType,
          txtReceiveAddress, txtTransUintPrice, txtTranstype, txtUnloadAddress);
    }
    // id still holds the failed lookup's value; getResourceName renders it as package:type/entry,
    // so an absent editRemark yields a message ending in id/editRemark.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
