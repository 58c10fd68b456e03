/*
 * Abstract data binding type for the item_larger_saller_year layout. It holds the bound
 * SaleYearModel and offers static inflate and bind factories that go through the data binding
 * runtime. It exposes no view fields; the subclass locates and fills the views. Overloads without
 * a component use DataBindingUtil's default component before calling inflateInternal or bind with
 * this layout id.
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

import com.norlania.marketing.R;

public abstract class ItemLargerSallerYearBinding extends ViewDataBinding {
  @Bindable
  protected com.norlania.marketing.models.SaleYearModel mData;

  /**
   * Passes only the component, root and local field count; views are held by the subclass.
   */
  protected ItemLargerSallerYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and schedules the views to be refreshed from it.
   */
  public abstract void setData(@Nullable com.norlania.marketing.models.SaleYearModel data);

  @Nullable
  public com.norlania.marketing.models.SaleYearModel getData() {
    return mData;
  }

  @NonNull
  public static ItemLargerSallerYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargerSallerYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_larger_saller_year into root, attaching only when attachToRoot is
    // true, and returns the runtime's binding for it.
    return ViewDataBinding.<ItemLargerSallerYearBinding>inflateInternal(inflater, R.layout.item_larger_saller_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLargerSallerYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargerSallerYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row comes back detached.
    return ViewDataBinding.<ItemLargerSallerYearBinding>inflateInternal(inflater, R.layout.item_larger_saller_year, null, false, component);
  }

  public static ItemLargerSallerYearBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLargerSallerYearBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for view under this layout id to this type.
    return (ItemLargerSallerYearBinding)bind(component, view, R.layout.item_larger_saller_year);
  }
}
