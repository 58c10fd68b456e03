/*
 * Declares the binding for a grid image cell: a rounded image view plus one bindable ImageInfoBean
 * variable, whose value the concrete subclass pushes into the view. All the static inflate and
 * bind methods route to ViewDataBinding, using the default binding component unless one is passed.
 * The overloads that take a component are deprecated.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.event.BasePostBean;

public abstract class GridImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView fiv;

  @Bindable
  protected BasePostBean.ImageInfoBean mData;

  protected GridImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView fiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setData(@Nullable BasePostBean.ImageInfoBean data);

  @Nullable
  public BasePostBean.ImageInfoBean getData() {
    return mData;
  }

  @NonNull
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the cast holds as long as the grid_image layout is
    // bound by a GridImageBinding subclass.
    return (GridImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_image, null, false, component);
  }

  @NonNull
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GridImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_image, root, attachToRoot, component);
  }

  @NonNull
  public static GridImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected bind to wrap an already inflated grid_image view.
    return (GridImageBinding)bind(component, view, R.layout.grid_image);
  }
}
