/*
 * Maps the eleven child views of R.layout.activity_next_forget, under a LinearLayout root, to
 * public final fields. Either inflate overload builds the tree and calls bind, or a caller calls
 * bind directly on an existing root. bind checks each id in turn and either constructs the binding
 * or throws, naming the first missing view. Each field's declared type must match its element in
 * the layout, including the two EditText views, the ShadowLayout views and the RoundedImageView.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;

public final class ActivityNextForgetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout backLay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText code;

  @NonNull
  public final ShadowLayout commit;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivShowpass;

  @NonNull
  public final ImageView ivShowpassFisrt;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this, after confirming all eleven views are non-null, so it just stores them.
   */
  private ActivityNextForgetBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout backLay, @NonNull ImageView close, @NonNull EditText code,
      @NonNull ShadowLayout commit, @NonNull RoundedImageView ivLogo, @NonNull ImageView ivShowpass,
      @NonNull ImageView ivShowpassFisrt, @NonNull ImageView ivTag, @NonNull EditText phone,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.close = close;
    this.code = code;
    this.commit = commit;
    this.ivLogo = ivLogo;
    this.ivShowpass = ivShowpass;
    this.ivShowpassFisrt = ivShowpassFisrt;
    this.ivTag = ivTag;
    this.phone = phone;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached, with no parent LayoutParams applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_next_forget, parent, false);
    // With attachToParent true, parent must be non-null. The view is added before bind checks its
    // children, so a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, with code absent, backLay
   * and close pass, id holds R.id.code at the break, and the message ends with
   * com.norlania.marketing:id/code.
   */
  @NonNull
  public static ActivityNextForgetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.backLay;
      ShadowLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.commit;
      ShadowLayout commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView ivShowpass = rootView.findViewById(id);
      if (ivShowpass == null) {
        break missingId;
      }

      id = R.id.ivShowpassFisrt;
      ImageView ivShowpassFisrt = rootView.findViewById(id);
      if (ivShowpassFisrt == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNextForgetBinding((LinearLayout) rootView, backLay, close, code, commit,
          ivLogo, ivShowpass, ivShowpassFisrt, ivTag, phone, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
