/*
 * Declares the data-binding class for the fragment_terminal_bulid layout. It holds a
 * StatefulLayout, a RecyclerView and one bindable Terminal variable. A subclass resolves the views
 * and passes them to the protected constructor, and it supplies setData, which stores the value
 * and schedules a rebind. The inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with this layout's fixed resource, using the default binding component
 * unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Terminal;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class FragmentTerminalBulidBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout llStatefulHome;

  @NonNull
  public final RecyclerView rvListHome;

  /**
   * Last Terminal given to setData. getData returns it unchanged, which is null before any set.
   */
  @Bindable
  protected Terminal mData;

  protected FragmentTerminalBulidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatefulLayout llStatefulHome, RecyclerView rvListHome) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatefulHome = llStatefulHome;
    this.rvListHome = rvListHome;
  }

  public abstract void setData(@Nullable Terminal data);

  @Nullable
  public Terminal getData() {
    return mData;
  }

  @NonNull
  public static FragmentTerminalBulidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalBulidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate overload is pinned to R.layout.fragment_terminal_bulid, whatever parent or
    // component is passed.
    return inflateInternal(inflater, R.layout.fragment_terminal_bulid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTerminalBulidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalBulidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the root is returned detached.
    return inflateInternal(inflater, R.layout.fragment_terminal_bulid, null, false, bindingComponent);
  }

  public static FragmentTerminalBulidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTerminalBulidBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind builds the binding chosen for this layout ID, and the cast narrows it to this
    // type.
    return (FragmentTerminalBulidBinding)bind(bindingComponent, view, R.layout.fragment_terminal_bulid);
  }
}
