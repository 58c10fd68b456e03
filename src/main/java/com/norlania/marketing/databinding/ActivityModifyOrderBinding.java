/*
 * Binds the activity_modify_order layout to one typed field per required view. inflate builds the
 * view tree and hands the root to bind. bind looks up every view by id in a fixed order, casts
 * each one through the declared field type, and builds the holder only when all are present.
 * Callers wire behaviour through the public final fields, such as the back and add-address images,
 * the btn* rows and buttons, the two edit fields and the txt* labels. Callers use getRoot as the
 * content view. The first id that is absent ends binding with a NullPointerException naming that
 * id.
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

public final class ActivityModifyOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is the same
   * object that bind receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnAddAddress;

  @NonNull
  public final TextView btnCancel;

  /**
   * Several btn* fields are typed LinearLayout, and btnCancel and btnNext are TextView, so only
   * the API of those types is available on them, not Button-specific methods.
   */
  @NonNull
  public final LinearLayout btnCompleteTransport;

  @NonNull
  public final LinearLayout btnDelay;

  @NonNull
  public final LinearLayout btnDeliveryCompany;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnReceiptType;

  @NonNull
  public final LinearLayout btnReceiveAddress;

  @NonNull
  public final LinearLayout btnTransportType;

  @NonNull
  public final LinearLayout btnUploadAddress;

  /**
   * editRemark and editTransportExpense are the only editable fields in this holder; every txt*
   * field is a plain TextView.
   */
  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editTransportExpense;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCompleteTransport;

  @NonNull
  public final TextView txtDelay;

  @NonNull
  public final TextView txtDeliveryCompany;

  @NonNull
  public final TextView txtReceiptType;

  @NonNull
  public final TextView txtReceiveAddress;

  @NonNull
  public final TextView txtReceivePeople;

  @NonNull
  public final TextView txtReceivePhone;

  @NonNull
  public final TextView txtTransportType;

  @NonNull
  public final TextView txtUnloadAddress;

  @NonNull
  public final TextView txtUnloadPeople;

  @NonNull
  public final TextView txtUnloadPhone;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores references and does no validation of its own.
   */
  private ActivityModifyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnAddAddress, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnCompleteTransport, @NonNull LinearLayout btnDelay,
      @NonNull LinearLayout btnDeliveryCompany, @NonNull TextView btnNext,
      @NonNull LinearLayout btnReceiptType, @NonNull LinearLayout btnReceiveAddress,
      @NonNull LinearLayout btnTransportType, @NonNull LinearLayout btnUploadAddress,
      @NonNull EditText editRemark, @NonNull EditText editTransportExpense,
      @NonNull TextView title, @NonNull TextView txtCompleteTransport, @NonNull TextView txtDelay,
      @NonNull TextView txtDeliveryCompany, @NonNull TextView txtReceiptType,
      @NonNull TextView txtReceiveAddress, @NonNull TextView txtReceivePeople,
      @NonNull TextView txtReceivePhone, @NonNull TextView txtTransportType,
      @NonNull TextView txtUnloadAddress, @NonNull TextView txtUnloadPeople,
      @NonNull TextView txtUnloadPhone) {
    this.rootView = rootView;
    this.back = back;
    this.btnAddAddress = btnAddAddress;
    this.btnCancel = btnCancel;
    this.btnCompleteTransport = btnCompleteTransport;
    this.btnDelay = btnDelay;
    this.btnDeliveryCompany = btnDeliveryCompany;
    this.btnNext = btnNext;
    this.btnReceiptType = btnReceiptType;
    this.btnReceiveAddress = btnReceiveAddress;
    this.btnTransportType = btnTransportType;
    this.btnUploadAddress = btnUploadAddress;
    this.editRemark = editRemark;
    this.editTransportExpense = editTransportExpense;
    this.title = title;
    this.txtCompleteTransport = txtCompleteTransport;
    this.txtDelay = txtDelay;
    this.txtDeliveryCompany = txtDeliveryCompany;
    this.txtReceiptType = txtReceiptType;
    this.txtReceiveAddress = txtReceiveAddress;
    this.txtReceivePeople = txtReceivePeople;
    this.txtReceivePhone = txtReceivePhone;
    this.txtTransportType = txtTransportType;
    this.txtUnloadAddress = txtUnloadAddress;
    this.txtUnloadPeople = txtUnloadPeople;
    this.txtUnloadPhone = txtUnloadPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent layout params and is not
    // in any view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is supplied; the parent only shapes the
    // root's layout params here.
    View root = inflater.inflate(R.layout.activity_modify_order, parent, false);
    if (attachToParent) {
      // Attaching through addView keeps inflate and bind as separate steps. It dereferences
      // parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    // bind runs on the detached or just-attached root alike; findViewById searches the root and
    // its descendants, so attaching first does not change what is found.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every view is checked before any is stored. A null from findViewById leaves the block at
    // once with id still holding the id just searched for. Later views are then never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // Layout ids here mix snake_case and camelCase, so an id name does not always match its
      // field: btn_add_address binds to btnAddAddress while btnCancel binds to btnCancel.
      id = R.id.btn_add_address;
      ImageView btnAddAddress = rootView.findViewById(R.id.btn_add_address);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCompleteTransport;
      LinearLayout btnCompleteTransport = rootView.findViewById(R.id.btnCompleteTransport);
      if (btnCompleteTransport == null) {
        break missingId;
      }

      id = R.id.btnDelay;
      LinearLayout btnDelay = rootView.findViewById(R.id.btnDelay);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btnDeliveryCompany;
      LinearLayout btnDeliveryCompany = rootView.findViewById(R.id.btnDeliveryCompany);
      if (btnDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnReceiptType;
      LinearLayout btnReceiptType = rootView.findViewById(R.id.btnReceiptType);
      if (btnReceiptType == null) {
        break missingId;
      }

      // btn_receive_address binds to btnReceiveAddress, and btn_upload_address below binds to
      // btnUploadAddress; search by the id name when tracing a field back to the layout.
      id = R.id.btn_receive_address;
      LinearLayout btnReceiveAddress = rootView.findViewById(R.id.btn_receive_address);
      if (btnReceiveAddress == null) {
        break missingId;
      }

      id = R.id.btnTransportType;
      LinearLayout btnTransportType = rootView.findViewById(R.id.btnTransportType);
      if (btnTransportType == null) {
        break missingId;
      }

      id = R.id.btn_upload_address;
      LinearLayout btnUploadAddress = rootView.findViewById(R.id.btn_upload_address);
      if (btnUploadAddress == null) {
        break missingId;
      }

      // edit_remark is snake_case while the next EditText id, editTransportExpense, is camelCase;
      // both map to camelCase fields.
      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(R.id.edit_remark);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.editTransportExpense;
      EditText editTransportExpense = rootView.findViewById(R.id.editTransportExpense);
      if (editTransportExpense == null) {
        break missingId;
      }

      // The title id is shared with other layouts in this package, so in each layout it resolves
      // to that layout's own view.
      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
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

      id = R.id.txtDeliveryCompany;
      TextView txtDeliveryCompany = rootView.findViewById(R.id.txtDeliveryCompany);
      if (txtDeliveryCompany == null) {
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

      id = R.id.txtReceivePeople;
      TextView txtReceivePeople = rootView.findViewById(R.id.txtReceivePeople);
      if (txtReceivePeople == null) {
        break missingId;
      }

      id = R.id.txtReceivePhone;
      TextView txtReceivePhone = rootView.findViewById(R.id.txtReceivePhone);
      if (txtReceivePhone == null) {
        break missingId;
      }

      id = R.id.txtTransportType;
      TextView txtTransportType = rootView.findViewById(R.id.txtTransportType);
      if (txtTransportType == null) {
        break missingId;
      }

      id = R.id.txtUnloadAddress;
      TextView txtUnloadAddress = rootView.findViewById(R.id.txtUnloadAddress);
      if (txtUnloadAddress == null) {
        break missingId;
      }

      id = R.id.txtUnloadPeople;
      TextView txtUnloadPeople = rootView.findViewById(R.id.txtUnloadPeople);
      if (txtUnloadPeople == null) {
        break missingId;
      }

      id = R.id.txtUnloadPhone;
      TextView txtUnloadPhone = rootView.findViewById(R.id.txtUnloadPhone);
      if (txtUnloadPhone == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many neighbours share a type,
      // such as the TextView and LinearLayout runs, so swapping two would still compile but would
      // wire the wrong views.
      return new ActivityModifyOrderBinding((LinearLayout) rootView, back, btnAddAddress, btnCancel,
          btnCompleteTransport, btnDelay, btnDeliveryCompany, btnNext, btnReceiptType,
          btnReceiveAddress, btnTransportType, btnUploadAddress, editRemark, editTransportExpense,
          title, txtCompleteTransport, txtDelay, txtDeliveryCompany, txtReceiptType,
          txtReceiveAddress, txtReceivePeople, txtReceivePhone, txtTransportType, txtUnloadAddress,
          txtUnloadPeople, txtUnloadPhone);
    }
    // getResourceName turns the int id into its package:type/entry form. If txtDelay were absent,
    // the message would end with the package name followed by :id/txtDelay. An id with no resource
    // entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
