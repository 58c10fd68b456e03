/*
 * Binds the holder_item_terminaldetail_top layout: a LinearLayout root with eleven descendants
 * found by id. These include a ShadowLayout, a RoundedImageView and two LinearLayouts besides the
 * text views. inflate builds the tree and bind looks up each id once, storing the results in final
 * fields read directly by callers. If any id is absent, bind throws before an instance exists, so
 * a partly bound object never reaches a caller.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;

public final class HolderItemTerminaldetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type fixes the class the layout must use for this id. bind casts the generic
   * findViewById result at assignment, so another widget class under infoLay1 or ivHead throws
   * ClassCastException.
   */
  @NonNull
  public final ShadowLayout infoLay1;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout namelay;

  @NonNull
  public final LinearLayout navaLay;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAre;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuoshu;

  /**
   * Only bind calls this, after checking each argument for null; the references are stored
   * unchanged.
   */
  private HolderItemTerminaldetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout infoLay1, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout namelay, @NonNull LinearLayout navaLay, @NonNull TextView tvAccount,
      @NonNull TextView tvAre, @NonNull TextView tvBusiness, @NonNull TextView tvName,
      @NonNull TextView tvPart, @NonNull TextView tvStatus, @NonNull TextView tvSuoshu) {
    this.rootView = rootView;
    this.infoLay1 = infoLay1;
    this.ivHead = ivHead;
    this.namelay = namelay;
    this.navaLay = navaLay;
    this.tvAccount = tvAccount;
    this.tvAre = tvAre;
    this.tvBusiness = tvBusiness;
    this.tvName = tvName;
    this.tvPart = tvPart;
    this.tvStatus = tvStatus;
    this.tvSuoshu = tvSuoshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemTerminaldetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container sizes the root at inflation; the layout_ attributes on the
    // root element are ignored until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemTerminaldetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // expects; the parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.holder_item_terminaldetail_top, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemTerminaldetailTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups in field order; the first one that returns null breaks to the throw below
    // with its id kept.
    missingId: {
      id = R.id.infoLay1;
      ShadowLayout infoLay1 = rootView.findViewById(id);
      if (infoLay1 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.namelay;
      LinearLayout namelay = rootView.findViewById(id);
      if (namelay == null) {
        break missingId;
      }

      id = R.id.navaLay;
      LinearLayout navaLay = rootView.findViewById(id);
      if (navaLay == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAre;
      TextView tvAre = rootView.findViewById(id);
      if (tvAre == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPart;
      TextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSuoshu;
      TextView tvSuoshu = rootView.findViewById(id);
      if (tvSuoshu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when
      // every child id was found.
      return new HolderItemTerminaldetailTopBinding((LinearLayout) rootView, infoLay1, ivHead,
          namelay, navaLay, tvAccount, tvAre, tvBusiness, tvName, tvPart, tvStatus, tvSuoshu);
    }
    // The message names the absent view as package:id/entry, for example ending in ":id/tvSuoshu"
    // when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
