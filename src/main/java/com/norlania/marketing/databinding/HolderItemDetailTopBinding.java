/*
 * Binds the holder_item_detail_top layout: a root LinearLayout plus eight children, including a
 * ShadowLayout, a RoundedImageView, an AutoFitTextView, plain TextViews and an inner LinearLayout,
 * all held as public final fields. Inflate produces the view and passes it to bind. Bind resolves
 * each child by ID in order and constructs the binding only once all are found. The first missing
 * ID raises a NullPointerException that names it.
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
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class HolderItemDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout infoLay1;

  /**
   * Typed as RoundedImageView; bind casts the found view to it, so any other type at this ID
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNamelay;

  @NonNull
  public final TextView tvPart;

  /**
   * Typed as the XUI AutoFitTextView to match the cast in bind.
   */
  @NonNull
  public final AutoFitTextView tvRoler;

  @NonNull
  public final TextView tvphone;

  /**
   * Private so that instances exist only through bind, after every lookup succeeded.
   */
  private HolderItemDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout infoLay1, @NonNull RoundedImageView ivHead,
      @NonNull TextView tvAccount, @NonNull TextView tvName, @NonNull LinearLayout tvNamelay,
      @NonNull TextView tvPart, @NonNull AutoFitTextView tvRoler, @NonNull TextView tvphone) {
    this.rootView = rootView;
    this.infoLay1 = infoLay1;
    this.ivHead = ivHead;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvNamelay = tvNamelay;
    this.tvPart = tvPart;
    this.tvRoler = tvRoler;
    this.tvphone = tvphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; true would return parent, which
    // bind would then wrongly search and cast.
    View root = inflater.inflate(R.layout.holder_item_detail_top, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemDetailTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Stops at the first miss. If infoLay1 and ivHead are found but tvAccount is not, id is left
      // at R.id.tvAccount for the message.
      id = R.id.infoLay1;
      ShadowLayout infoLay1 = (ShadowLayout) rootView.findViewById(id);
      if (infoLay1 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNamelay;
      LinearLayout tvNamelay = (LinearLayout) rootView.findViewById(id);
      if (tvNamelay == null) {
        break missingId;
      }

      id = R.id.tvPart;
      TextView tvPart = (TextView) rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tvRoler;
      AutoFitTextView tvRoler = (AutoFitTextView) rootView.findViewById(id);
      if (tvRoler == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = (TextView) rootView.findViewById(id);
      if (tvphone == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed; the cast requires the root to be a LinearLayout.
      return new HolderItemDetailTopBinding((LinearLayout) rootView, infoLay1, ivHead, tvAccount,
          tvName, tvNamelay, tvPart, tvRoler, tvphone);
    }
    // Resolves the integer ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
