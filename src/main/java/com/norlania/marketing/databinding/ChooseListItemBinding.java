/*
 * Binds the choose_list_item row layout, whose root is a RelativeLayout. It exposes that root
 * itself as parentLay, alongside the selection check box and the name text. inflate inflates
 * without attaching, adds the view to the parent only when asked, then calls bind. bind finds the
 * two children by id and throws a NullPointerException naming the first one missing.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ChooseListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final SmoothCheckBox radioBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after both child lookups have succeeded.
   */
  private ChooseListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLay, @NonNull SmoothCheckBox radioBtn,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.parentLay = parentLay;
    this.radioBtn = radioBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_list_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as parentLay, so it needs no lookup or null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before any id is checked.
      RelativeLayout parentLay = (RelativeLayout) rootView;

      // radioBtn is checked before tvName, so when both are absent the message names radioBtn.
      id = R.id.radioBtn;
      SmoothCheckBox radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentLay.
      return new ChooseListItemBinding((RelativeLayout) rootView, parentLay, radioBtn, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
