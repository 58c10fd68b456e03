/*
 * Declares the data-binding class for ui_item_product, which exposes a rounded product image, a
 * parent LinearLayout, a product name text and a bindable OrderMaterial value. The class is
 * abstract: setData has no body here. Inflation and binding go through ViewDataBinding and
 * DataBindingUtil, which hand back a concrete subclass for this layout. The non-deprecated
 * overloads pass DataBindingUtil's default component on to the deprecated ones that take it
 * explicitly.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class UiItemProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivProductImage;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView tvProductName;

  @Bindable
  protected OrderMaterial mData;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; this constructor
   * itself only stores the three views.
   */
  protected UiItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivProductImage, LinearLayout parentLay, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.parentLay = parentLay;
    this.tvProductName = tvProductName;
  }

  public abstract void setData(@Nullable OrderMaterial data);

  @Nullable
  public OrderMaterial getData() {
    return mData;
  }

  @NonNull
  public static UiItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes beside it, attachToRoot goes straight to inflateInternal
    // rather than being handled by a separate addView.
    return ViewDataBinding.<UiItemProductBinding>inflateInternal(inflater, R.layout.ui_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static UiItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<UiItemProductBinding>inflateInternal(inflater, R.layout.ui_item_product, null, false, component);
  }

  public static UiItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (UiItemProductBinding)bind(component, view, R.layout.ui_item_product);
  }
}
