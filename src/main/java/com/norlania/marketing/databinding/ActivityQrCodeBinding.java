/*
 * Binds the activity_qr_code layout. inflate builds the tree, and bind fetches seven child views
 * by ID in a fixed order, throwing on the first one that is absent, then wraps them with the root
 * cast to ConstraintLayout.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * btnSave, btnShare, code, name and title are all TextView, so only the argument order in bind
   * keeps each one matched to the right view.
   */
  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSave, @NonNull TextView btnShare, @NonNull TextView code,
      @NonNull ImageView ivQrcode, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.code = code;
    this.ivQrcode = ivQrcode;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the layout root rather than the
    // parent, and bind searches from that root.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return while id still holds the failed ID. For example, if
    // iv_qrcode is absent, the message names iv_qrcode and name and title are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = (TextView) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityQrCodeBinding((ConstraintLayout) rootView, back, btnSave, btnShare, code,
          ivQrcode, name, title);
    }
    // Converts the failed ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
