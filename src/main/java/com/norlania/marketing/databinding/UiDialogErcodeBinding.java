/*
 * Binds the ui_dialog_ercode layout: a LinearLayout holding a RoundedImageView, a close icon, a
 * content text, and cancel and confirm texts. inflate builds the tree and bind collects the five
 * views by id, giving back an instance only when all are present.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;

public final class UiDialogErcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id etEditText here points at a RoundedImageView, not at an editable field, so only image
   * view methods are available on it.
   */
  @NonNull
  public final RoundedImageView etEditText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private UiDialogErcodeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView etEditText, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.etEditText = etEditText;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogErcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and false, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogErcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_dialog_ercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogErcodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is etEditText, ivClose, tv_cancel, tv_confirm, tv_content. id is set before
    // each search, so when one returns null the break leaves id on that view and the message names
    // it.
    missingId: {
      id = R.id.etEditText;
      RoundedImageView etEditText = rootView.findViewById(R.id.etEditText);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast to succeed.
      return new UiDialogErcodeBinding((LinearLayout) rootView, etEditText, ivClose, tvCancel,
          tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
