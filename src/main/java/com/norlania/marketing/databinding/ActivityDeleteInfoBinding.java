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

public final class ActivityDeleteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  /**
   * Filled from the id btn_cancle, and btnSubmit from btn_submit, so both field names differ in
   * form from their layout ids.
   */
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editDeleteReason;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtReceiveAddress;

  @NonNull
  public final TextView txtTotalMoney;

  /**
   * Private; reached only from bind once each view has been found.
   */
  private ActivityDeleteInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull TextView btnCancle, @NonNull TextView btnSubmit,
      @NonNull EditText editDeleteReason, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtReceiveAddress, @NonNull TextView txtTotalMoney) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.btnCancle = btnCancle;
    this.btnSubmit = btnSubmit;
    this.editDeleteReason = editDeleteReason;
    this.txtOrderNumber = txtOrderNumber;
    this.txtReceiveAddress = txtReceiveAddress;
    this.txtTotalMoney = txtTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout params are not applied; pass a parent to the other
   * overload when that matters.
   */
  @NonNull
  public static ActivityDeleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the inflated root, not parent; when
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_delete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      // A miss at this point reports btn_cancle even if btn_submit or later ids are missing too.
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editDeleteReason;
      EditText editDeleteReason = rootView.findViewById(id);
      if (editDeleteReason == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = rootView.findViewById(id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtReceiveAddress;
      TextView txtReceiveAddress = rootView.findViewById(id);
      if (txtReceiveAddress == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeleteInfoBinding((LinearLayout) rootView, back, book, btnCancle,
          btnSubmit, editDeleteReason, txtOrderNumber, txtReceiveAddress, txtTotalMoney);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
