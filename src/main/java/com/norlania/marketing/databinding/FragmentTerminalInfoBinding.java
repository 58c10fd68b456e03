/*
 * Declares the data-binding base for the fragment_terminal_info layout, exposing its
 * StatefulLayout, its root LinearLayout and one bindable Terminal variable. The overloads that
 * take no component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which hand the layout id to ViewDataBinding to create the concrete binding. setData
 * is abstract, so a subclass decides how a new Terminal reaches the views.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Terminal;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class FragmentTerminalInfoBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout llStatefulHome;

  @NonNull
  public final LinearLayout parentLay;

  /**
   * Holds the last Terminal passed to setData; getData returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected Terminal mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentTerminalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout llStatefulHome, LinearLayout parentLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatefulHome = llStatefulHome;
    this.parentLay = parentLay;
  }

  public abstract void setData(@Nullable Terminal data);

  @Nullable
  public Terminal getData() {
    return mData;
  }

  @NonNull
  public static FragmentTerminalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns null here when no default component has been registered, and that
    // null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_terminal_info and creates the binding class registered for
    // that layout id, which is why the result is typed by the type argument.
    return ViewDataBinding.<FragmentTerminalInfoBinding>inflateInternal(inflater, R.layout.fragment_terminal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTerminalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTerminalInfoBinding>inflateInternal(inflater, R.layout.fragment_terminal_info, null, false, component);
  }

  public static FragmentTerminalInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTerminalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view; its general result
    // is cast to this base type.
    return (FragmentTerminalInfoBinding)bind(component, view, R.layout.fragment_terminal_info);
  }
}
