/*
 * Declares the data-binding class for the larger basic-info layout. It holds three bound views and
 * a bindable LargeGrowerInfoResponse, whose setter a concrete subclass supplies. Every static
 * inflate and bind method delegates to ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed explicitly.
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
import com.norlania.marketing.models.LargeGrowerInfoResponse;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class FragmentLargerBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout llStatefulHome;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView tvSex;

  /**
   * Backing field for the layout's data variable; it stays null until a subclass stores a value,
   * and getData returns it as is.
   */
  @Bindable
  protected LargeGrowerInfoResponse mData;

  protected FragmentLargerBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout llStatefulHome, LinearLayout parentLay, TextView tvSex) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatefulHome = llStatefulHome;
    this.parentLay = parentLay;
    this.tvSex = tvSex;
  }

  /**
   * Subclasses store the value in mData and refresh the bound views; passing null is allowed.
   */
  public abstract void setData(@Nullable LargeGrowerInfoResponse data);

  @Nullable
  public LargeGrowerInfoResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentLargerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is handed to the inflater itself, so when it is
    // true the library attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLargerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding, typed
    // as this class.
    return ViewDataBinding.<FragmentLargerBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_larger_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLargerBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLargerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentLargerBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_larger_basic_info, null, false, component);
  }

  @NonNull
  public static FragmentLargerBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLargerBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, hence the cast to this
    // class.
    return (FragmentLargerBasicInfoBinding)bind(component, view, R.layout.fragment_larger_basic_info);
  }
}
