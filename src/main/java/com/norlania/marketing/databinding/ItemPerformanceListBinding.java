/*
 * Declares the binding for the item_performance_list layout: eighteen final view references plus
 * one bindable TerminalPerformanceList variable. A concrete subclass supplies setData and resolves
 * the views, then hands them to the protected constructor. The static inflate and bind methods
 * either inflate R.layout.item_performance_list or wrap a view already inflated from it. Both
 * paths go through ViewDataBinding, and the overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class ItemPerformanceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView monthVisitNum;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView performanceStatus;

  @NonNull
  public final TextView quarterVisitNum;

  @NonNull
  public final TextView txtCanAddVolume;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtLastVisit;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtSalesVolume;

  @NonNull
  public final TextView txtSalesman;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalCapacity;

  @NonNull
  public final TextView txtTqNum;

  @NonNull
  public final TextView txtTqNumLeft;

  @NonNull
  public final TextView visitNum;

  /**
   * Holds the most recent TerminalPerformanceList given to the subclass's setData, and getData
   * returns it as is. It is null until a value is set, and again after setData(null).
   */
  @Bindable
  protected TerminalPerformanceList mData;

  /**
   * Each view arrives already resolved by the subclass. Parameters are ordered by field name, not
   * by position in the layout, so a subclass must pass each view in the matching slot or the
   * fields end up pointing at the wrong widgets. _localFieldCount is forwarded untouched to
   * ViewDataBinding.
   */
  protected ItemPerformanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnItem, TextView contact, TextView distance, TextView monthVisitNum,
      LinearLayout parentLay, TextView performanceStatus, TextView quarterVisitNum,
      TextView txtCanAddVolume, TextView txtDealerName, TextView txtLastVisit, TextView txtRate,
      TextView txtSalesVolume, TextView txtSalesman, TextView txtStatus, TextView txtTotalCapacity,
      TextView txtTqNum, TextView txtTqNumLeft, TextView visitNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
    this.contact = contact;
    this.distance = distance;
    this.monthVisitNum = monthVisitNum;
    this.parentLay = parentLay;
    this.performanceStatus = performanceStatus;
    this.quarterVisitNum = quarterVisitNum;
    this.txtCanAddVolume = txtCanAddVolume;
    this.txtDealerName = txtDealerName;
    this.txtLastVisit = txtLastVisit;
    this.txtRate = txtRate;
    this.txtSalesVolume = txtSalesVolume;
    this.txtSalesman = txtSalesman;
    this.txtStatus = txtStatus;
    this.txtTotalCapacity = txtTotalCapacity;
    this.txtTqNum = txtTqNum;
    this.txtTqNumLeft = txtTqNumLeft;
    this.visitNum = visitNum;
  }

  /**
   * The subclass decides whether storing a new value also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable TerminalPerformanceList data);

  @Nullable
  public TerminalPerformanceList getData() {
    return mData;
  }

  @NonNull
  public static ItemPerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component set on DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_performance_list and builds its binding. With attachToRoot false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ItemPerformanceListBinding>inflateInternal(inflater, R.layout.item_performance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view, so layout_* attributes
    // on the layout's root element get no parent to take effect in.
    return ViewDataBinding.<ItemPerformanceListBinding>inflateInternal(inflater, R.layout.item_performance_list, null, false, component);
  }

  public static ItemPerformanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_performance_list, because the base bind
    // call looks the binding up by that layout id.
    return (ItemPerformanceListBinding)bind(component, view, R.layout.item_performance_list);
  }
}
