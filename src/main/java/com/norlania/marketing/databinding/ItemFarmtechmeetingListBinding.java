/*
 * Declares the data-binding holder for the item_farmtechmeeting_list row: thirteen view references
 * plus one bindable TerminalPerformanceList variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the row's layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Storing data is left to the subclass's setData; getData
 * returns whatever mData holds, which is null until data is set.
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

public abstract class ItemFarmtechmeetingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddorder;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnErcode;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtFarmTechMeetingName;

  @NonNull
  public final TextView txtFarmTechMeetingType;

  @NonNull
  public final TextView txtMeetingDate;

  @NonNull
  public final TextView txtNumberOfPeople;

  @NonNull
  public final TextView txtOrderQuantity;

  /**
   * Protected so the subclass can store into it from setData; getData reads it back.
   */
  @Bindable
  protected TerminalPerformanceList mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass in this package passes 0.
   */
  protected ItemFarmtechmeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddorder, TextView btnCheck, TextView btnErcode, LinearLayout llButton,
      LinearLayout llStatus, LinearLayout parentLay, TextView tvStatus, TextView txtDealerName,
      TextView txtFarmTechMeetingName, TextView txtFarmTechMeetingType, TextView txtMeetingDate,
      TextView txtNumberOfPeople, TextView txtOrderQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddorder = btnAddorder;
    this.btnCheck = btnCheck;
    this.btnErcode = btnErcode;
    this.llButton = llButton;
    this.llStatus = llStatus;
    this.parentLay = parentLay;
    this.tvStatus = tvStatus;
    this.txtDealerName = txtDealerName;
    this.txtFarmTechMeetingName = txtFarmTechMeetingName;
    this.txtFarmTechMeetingType = txtFarmTechMeetingType;
    this.txtMeetingDate = txtMeetingDate;
    this.txtNumberOfPeople = txtNumberOfPeople;
    this.txtOrderQuantity = txtOrderQuantity;
  }

  /**
   * Abstract here; the subclass also reaches it from setVariable when the variable id matches.
   */
  public abstract void setData(@Nullable TerminalPerformanceList data);

  @Nullable
  public TerminalPerformanceList getData() {
    return mData;
  }

  @NonNull
  public static ItemFarmtechmeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, so whatever component DataBindingUtil holds as
    // default is used for this row.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmtechmeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding mapper builds
    // for that layout id. The type argument assumes the mapper yields this class for
    // item_farmtechmeeting_list.
    return ViewDataBinding.<ItemFarmtechmeetingListBinding>inflateInternal(inflater, R.layout.item_farmtechmeeting_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFarmtechmeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmtechmeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attachment.
    return ViewDataBinding.<ItemFarmtechmeetingListBinding>inflateInternal(inflater, R.layout.item_farmtechmeeting_list, null, false, component);
  }

  @NonNull
  public static ItemFarmtechmeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFarmtechmeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this class for the item_farmtechmeeting_list layout id.
    return (ItemFarmtechmeetingListBinding)bind(component, view, R.layout.item_farmtechmeeting_list);
  }
}
