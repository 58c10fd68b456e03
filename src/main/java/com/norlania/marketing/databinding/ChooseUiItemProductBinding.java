/*
 * Declares the data-bound form of the choose_ui_item_product layout: eight view fields plus a
 * bindable OrderMaterial. The abstract setData is left to a subclass, which stores the value and
 * pushes it into the views. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those go through
 * ViewDataBinding's own inflate and bind, which create the concrete class registered for the
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;
import com.norlania.marketing.models.OrderMaterial;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public abstract class ChooseUiItemProductBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final TextView core;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final RoundedImageView ivProductImage;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView tvChooseFactory;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView type;

  /**
   * Holds the last value given to setData, or null before any call. getData only reads it back.
   */
  @Bindable
  protected OrderMaterial mData;

  /**
   * _localFieldCount tells the superclass how many observable fields the layout's expressions
   * track. The shown subclass passes 0.
   */
  protected ChooseUiItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkbox, TextView core, ImageView imgHot, RoundedImageView ivProductImage,
      LinearLayout parentLay, TextView tvChooseFactory, TextView tvProductName, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.core = core;
    this.imgHot = imgHot;
    this.ivProductImage = ivProductImage;
    this.parentLay = parentLay;
    this.tvChooseFactory = tvChooseFactory;
    this.tvProductName = tvProductName;
    this.type = type;
  }

  /**
   * Abstract, so the subclass can mark the binding dirty and schedule a rebind as well as store
   * the value. Null is accepted.
   */
  public abstract void setData(@Nullable OrderMaterial data);

  @Nullable
  public OrderMaterial getData() {
    return mData;
  }

  @NonNull
  public static ChooseUiItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any binding adapters installed with
    // DataBindingUtil.setDefaultComponent also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseUiItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseUiItemProductBinding>inflateInternal(inflater, R.layout.choose_ui_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseUiItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the binding's root is not attached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseUiItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseUiItemProductBinding>inflateInternal(inflater, R.layout.choose_ui_item_product, null, false, component);
  }

  public static ChooseUiItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseUiItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only because the layout id maps to a subclass of this type. The superclass
    // bind picks that class by R.layout.choose_ui_item_product.
    return (ChooseUiItemProductBinding)bind(component, view, R.layout.choose_ui_item_product);
  }
}
