/*
 * Defines the data-binding base for a dealer-product row: four views held by id and a bindable
 * DealerProductBound held in mData. The concrete subclass supplies setData and the code that
 * copies values into the views. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand the row layout to
 * ViewDataBinding.inflateInternal, and bind resolves an existing view through
 * ViewDataBinding.bind.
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

import com.norlania.marketing.R;
import com.norlania.marketing.models.DealerProductBound;

public abstract class NewItemDealerProductBoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView txtDealerName;

  /**
   * Written by the subclass's setData and returned as is by getData; it may be null.
   */
  @Bindable
  protected DealerProductBound mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected NewItemDealerProductBoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, LinearLayout info, TextView tvBrand, TextView txtDealerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.info = info;
    this.tvBrand = tvBrand;
    this.txtDealerName = txtDealerName;
  }

  public abstract void setData(@Nullable DealerProductBound data);

  @Nullable
  public DealerProductBound getData() {
    return mData;
  }

  @NonNull
  public static NewItemDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row layout and returns the binding that ViewDataBinding.inflateInternal
    // creates for it.
    return ViewDataBinding.<NewItemDealerProductBoundBinding>inflateInternal(inflater, R.layout.new_item_dealer_product_bound, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached row.
    return ViewDataBinding.<NewItemDealerProductBoundBinding>inflateInternal(inflater, R.layout.new_item_dealer_product_bound, null, false, component);
  }

  public static NewItemDealerProductBoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemDealerProductBoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that matches this row layout.
    return (NewItemDealerProductBoundBinding)bind(component, view, R.layout.new_item_dealer_product_bound);
  }
}
