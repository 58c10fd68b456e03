/*
 * Declares the data-binding base for the fragment_terminal_operate layout. It exposes six
 * LinearLayout entries, a StatefulLayout, the root LinearLayout and three TextViews, plus one
 * bindable SaleYearYangModel variable. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those give the
 * layout id to ViewDataBinding so it can build the concrete binding. setData is abstract, so how a
 * model reaches the views is left to the subclass.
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

import com.norlania.marketing.R;
import com.norlania.marketing.models.SaleYearYangModel;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class FragmentTerminalOperateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCustomer;

  @NonNull
  public final LinearLayout btnMeeting;

  @NonNull
  public final LinearLayout btnPlant;

  @NonNull
  public final LinearLayout btnSaleVolume;

  @NonNull
  public final LinearLayout btnStockRecard;

  @NonNull
  public final LinearLayout btnVillage;

  @NonNull
  public final StatefulLayout llStatefulHome;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvOperateType;

  @NonNull
  public final TextView tvOtherBrand;

  /**
   * Last model stored through setData; getData returns it as is, and it is null until set.
   */
  @Bindable
  protected SaleYearYangModel mData;

  /**
   * The views arrive already found by the caller; this constructor only stores them in the public
   * final fields.
   */
  protected FragmentTerminalOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCustomer, LinearLayout btnMeeting, LinearLayout btnPlant,
      LinearLayout btnSaleVolume, LinearLayout btnStockRecard, LinearLayout btnVillage,
      StatefulLayout llStatefulHome, LinearLayout parentLay, TextView tvBrand,
      TextView tvOperateType, TextView tvOtherBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomer = btnCustomer;
    this.btnMeeting = btnMeeting;
    this.btnPlant = btnPlant;
    this.btnSaleVolume = btnSaleVolume;
    this.btnStockRecard = btnStockRecard;
    this.btnVillage = btnVillage;
    this.llStatefulHome = llStatefulHome;
    this.parentLay = parentLay;
    this.tvBrand = tvBrand;
    this.tvOperateType = tvOperateType;
    this.tvOtherBrand = tvOtherBrand;
  }

  /**
   * Abstract; getData reads mData, so getData reflects a call here only if the implementation
   * writes that field.
   */
  public abstract void setData(@Nullable SaleYearYangModel data);

  @Nullable
  public SaleYearYangModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentTerminalOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no default component is registered, null is passed on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_terminal_operate into root, attaching it only when
    // attachToRoot is true, and returns the binding type registered for the layout.
    return ViewDataBinding.<FragmentTerminalOperateBinding>inflateInternal(inflater, R.layout.fragment_terminal_operate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTerminalOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentTerminalOperateBinding>inflateInternal(inflater, R.layout.fragment_terminal_operate, null, false, component);
  }

  public static FragmentTerminalOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTerminalOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the cast
    // narrows its general result.
    return (FragmentTerminalOperateBinding)bind(component, view, R.layout.fragment_terminal_operate);
  }
}
