/*
 * Declares the binding for the item_performance_record_list layout: seven final view references
 * plus a bindable TerminalPerformanceList variable that the subclass's setData fills. The subclass
 * resolves the views and passes them to the protected constructor. The static inflate and bind
 * methods create or wrap R.layout.item_performance_record_list through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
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
import com.norlania.marketing.models.TerminalPerformanceList;

public abstract class ItemPerformanceRecordListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView performanceStatus;

  @NonNull
  public final TextView txtCanAddVolume;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtSalesVolume;

  @NonNull
  public final TextView txtStatus;

  /**
   * Holds the value last given to setData, and getData returns it. It is null until set or after
   * setData(null).
   */
  @Bindable
  protected TerminalPerformanceList mData;

  /**
   * Views come in already resolved by the subclass, ordered by field name. Swapping two arguments
   * of the same type would compile but bind the wrong widget.
   */
  protected ItemPerformanceRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnItem, LinearLayout parentLay,
      TextView performanceStatus, TextView txtCanAddVolume, TextView txtDealerName,
      TextView txtSalesVolume, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
    this.parentLay = parentLay;
    this.performanceStatus = performanceStatus;
    this.txtCanAddVolume = txtCanAddVolume;
    this.txtDealerName = txtDealerName;
    this.txtSalesVolume = txtSalesVolume;
    this.txtStatus = txtStatus;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change only
   * after the next binding pass.
   */
  public abstract void setData(@Nullable TerminalPerformanceList data);

  @Nullable
  public TerminalPerformanceList getData() {
    return mData;
  }

  @NonNull
  public static ItemPerformanceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is returned
    // unattached.
    return ViewDataBinding.<ItemPerformanceRecordListBinding>inflateInternal(inflater, R.layout.item_performance_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, layout_* attributes on the layout's top element have no parent to apply to.
    return ViewDataBinding.<ItemPerformanceRecordListBinding>inflateInternal(inflater, R.layout.item_performance_record_list, null, false, component);
  }

  public static ItemPerformanceRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from item_performance_record_list, because the lookup and the
    // cast both depend on that layout id.
    return (ItemPerformanceRecordListBinding)bind(component, view, R.layout.item_performance_record_list);
  }
}
