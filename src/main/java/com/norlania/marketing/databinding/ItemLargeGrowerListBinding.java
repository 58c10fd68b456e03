/*
 * Gives typed access to the views of the item_large_grower_list row layout, plus static factories
 * that inflate or bind that layout through the data binding runtime. The abstract type only stores
 * the view references handed to its constructor and the bound TerminalPerformanceList. A subclass
 * locates the views and decides what setData does. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call inflateInternal with the layout
 * id. bind resolves a view that was already inflated from the same layout.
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

public abstract class ItemLargeGrowerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLargeCheck;

  @NonNull
  public final TextView btnLargeVisit;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView lastVolume;

  @NonNull
  public final LinearLayout layoutDo;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView requirementNum;

  @NonNull
  public final TextView thisVolume;

  @NonNull
  public final TextView tvOrderRate;

  @NonNull
  public final TextView tvPlantNum;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorNumber;

  @NonNull
  public final TextView txtGrowerName;

  @NonNull
  public final TextView txtInfoFrom;

  @NonNull
  public final TextView txtLatestVisitDate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView uploadStatus;

  @NonNull
  public final TextView validVisitTimes;

  @NonNull
  public final TextView visitTimes;

  @Bindable
  protected TerminalPerformanceList mData;

  /**
   * Stores each view exactly as passed, so the subclass must supply them in this parameter order.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemLargeGrowerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLargeCheck, TextView btnLargeVisit, LinearLayout item, TextView lastVolume,
      LinearLayout layoutDo, LinearLayout parentLay, LinearLayout phone, TextView requirementNum,
      TextView thisVolume, TextView tvOrderRate, TextView tvPlantNum, TextView txtAddress,
      TextView txtDistance, TextView txtDistributorName, TextView txtDistributorNumber,
      TextView txtGrowerName, TextView txtInfoFrom, TextView txtLatestVisitDate,
      TextView txtPhone, TextView uploadStatus, TextView validVisitTimes, TextView visitTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLargeCheck = btnLargeCheck;
    this.btnLargeVisit = btnLargeVisit;
    this.item = item;
    this.lastVolume = lastVolume;
    this.layoutDo = layoutDo;
    this.parentLay = parentLay;
    this.phone = phone;
    this.requirementNum = requirementNum;
    this.thisVolume = thisVolume;
    this.tvOrderRate = tvOrderRate;
    this.tvPlantNum = tvPlantNum;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorNumber = txtDistributorNumber;
    this.txtGrowerName = txtGrowerName;
    this.txtInfoFrom = txtInfoFrom;
    this.txtLatestVisitDate = txtLatestVisitDate;
    this.txtPhone = txtPhone;
    this.uploadStatus = uploadStatus;
    this.validVisitTimes = validVisitTimes;
    this.visitTimes = visitTimes;
  }

  /**
   * Abstract so the implementation decides whether storing a row model also marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setData(@Nullable TerminalPerformanceList data);

  @Nullable
  public TerminalPerformanceList getData() {
    return mData;
  }

  @NonNull
  public static ItemLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_large_grower_list, attaching it to root only when
    // attachToRoot is true. It returns the binding the runtime creates for that layout, typed as
    // this class.
    return ViewDataBinding.<ItemLargeGrowerListBinding>inflateInternal(inflater, R.layout.item_large_grower_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargeGrowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the inflated row is left detached and no
    // container supplies its layout params.
    return ViewDataBinding.<ItemLargeGrowerListBinding>inflateInternal(inflater, R.layout.item_large_grower_list, null, false, component);
  }

  public static ItemLargeGrowerListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLargeGrowerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime for the binding of view under this layout id and casts the result to this
    // type.
    return (ItemLargeGrowerListBinding)bind(component, view, R.layout.item_large_grower_list);
  }
}
