/*
 * Wraps the holder_item_largerdetail_top layout, a LinearLayout root, and exposes nine descendants
 * as final fields: a ShadowLayout, a RoundedImageView, a LinearLayout and six TextViews. Each
 * inflate overload inflates that layout and finishes in bind, and bind also accepts a root
 * inflated by other code. bind resolves the views in a fixed order and returns a binding only when
 * all nine exist, so callers can use every field without null checks; otherwise it throws, naming
 * the first absent id.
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

public final class HolderItemLargerdetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout infoLay1;

  @NonNull
  public final RoundedImageView ivHead;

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
  public final TextView tvphone;

  /**
   * Private, so a binding can only come from bind after all nine views have been resolved.
   */
  private HolderItemLargerdetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout infoLay1, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout navaLay, @NonNull TextView tvAccount, @NonNull TextView tvAre,
      @NonNull TextView tvBusiness, @NonNull TextView tvName, @NonNull TextView tvPart,
      @NonNull TextView tvphone) {
    this.rootView = rootView;
    this.infoLay1 = infoLay1;
    this.ivHead = ivHead;
    this.navaLay = navaLay;
    this.tvAccount = tvAccount;
    this.tvAre = tvAre;
    this.tvBusiness = tvBusiness;
    this.tvName = tvName;
    this.tvPart = tvPart;
    this.tvphone = tvphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no container layout params.
   */
  @NonNull
  public static HolderItemLargerdetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemLargerdetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to that container; attaching is left
    // to the branch below, because false is always passed here.
    View root = inflater.inflate(R.layout.holder_item_largerdetail_top, parent, false);
    // When true, the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemLargerdetailTopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on a null result: if the first eight views resolve
    // but tvphone is missing, id is R.id.tvphone at the exit and no binding is built.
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

      id = R.id.tvphone;
      TextView tvphone = rootView.findViewById(id);
      if (tvphone == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout, even if all
      // nine children were found.
      return new HolderItemLargerdetailTopBinding((LinearLayout) rootView, infoLay1, ivHead,
          navaLay, tvAccount, tvAre, tvBusiness, tvName, tvPart, tvphone);
    }
    // Resolves the failing id into its package:id/entry resource name so that the exception
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
