/*
 * Connects the fragment_channel layout to a data binding object that exposes its charts, labels
 * and containers as final fields. It also holds two bindable values, a HomeResultResponse and a
 * ChannelCustomerData. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and the bind overloads end in ViewDataBinding.bind. Both use DataBindingUtil's default
 * binding component unless the caller passes one. The class is abstract: setData and setData1 have
 * no body here, so a subclass decides how values reach the views, while getData and getData1 only
 * read the protected fields back.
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

import com.github.mikephil.charting.charts.PieChart;
import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.models.HomeResultResponse;
import com.norlania.marketing.newcode.event.ChannelCustomerData;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class FragmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adOrder;

  @NonNull
  public final LinearLayout cetuOrder;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final PieChart chart2;

  @NonNull
  public final PieChart chart3;

  @NonNull
  public final ImageView empty1;

  @NonNull
  public final ImageView empty2;

  @NonNull
  public final ImageView empty3;

  @NonNull
  public final ImageView empty4;

  @NonNull
  public final ImageView empty5;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final ShadowLayout infoLay1;

  @NonNull
  public final LinearLayout jixiaoLay;

  @NonNull
  public final StatefulLayout llStatefulHome;

  @NonNull
  public final LinearLayout materialOrder;

  @NonNull
  public final PieChart newChart;

  @NonNull
  public final LinearLayout shudiLay;

  @NonNull
  public final LinearLayout standardLay;

  @NonNull
  public final LinearLayout technLay;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBigfarmNum;

  @NonNull
  public final TextView tvBigfarmNum1;

  @NonNull
  public final TextView tvJingjiNum;

  @NonNull
  public final TextView tvJingjiNum1;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvNewAll;

  @NonNull
  public final TextView tvNewMy;

  @NonNull
  public final TextView tvShifanNum;

  @NonNull
  public final TextView tvShifanNum1;

  @NonNull
  public final PieChart vistyChart;

  @Bindable
  protected HomeResultResponse mData;

  /**
   * Counterpart of mData for the second value, read by getData1 and kept independently of mData.
   */
  @Bindable
  protected ChannelCustomerData mData1;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor. Each view argument
   * is stored in the field of the same name, so callers must pass them in declaration order.
   */
  protected FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adOrder, LinearLayout cetuOrder, PieChart chart1, PieChart chart2,
      PieChart chart3, ImageView empty1, ImageView empty2, ImageView empty3, ImageView empty4,
      ImageView empty5, LinearLayout emptyLay, ShadowLayout infoLay1, LinearLayout jixiaoLay,
      StatefulLayout llStatefulHome, LinearLayout materialOrder, PieChart newChart,
      LinearLayout shudiLay, LinearLayout standardLay, LinearLayout technLay, TextView tvAdd,
      TextView tvAll, TextView tvBigfarmNum, TextView tvBigfarmNum1, TextView tvJingjiNum,
      TextView tvJingjiNum1, TextView tvMy, TextView tvNewAll, TextView tvNewMy,
      TextView tvShifanNum, TextView tvShifanNum1, PieChart vistyChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adOrder = adOrder;
    this.cetuOrder = cetuOrder;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.empty3 = empty3;
    this.empty4 = empty4;
    this.empty5 = empty5;
    this.emptyLay = emptyLay;
    this.infoLay1 = infoLay1;
    this.jixiaoLay = jixiaoLay;
    this.llStatefulHome = llStatefulHome;
    this.materialOrder = materialOrder;
    this.newChart = newChart;
    this.shudiLay = shudiLay;
    this.standardLay = standardLay;
    this.technLay = technLay;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvBigfarmNum = tvBigfarmNum;
    this.tvBigfarmNum1 = tvBigfarmNum1;
    this.tvJingjiNum = tvJingjiNum;
    this.tvJingjiNum1 = tvJingjiNum1;
    this.tvMy = tvMy;
    this.tvNewAll = tvNewAll;
    this.tvNewMy = tvNewMy;
    this.tvShifanNum = tvShifanNum;
    this.tvShifanNum1 = tvShifanNum1;
    this.vistyChart = vistyChart;
  }

  /**
   * Declared without a body. getData returns mData, so it reflects a new value only if the
   * implementing class assigns mData here.
   */
  public abstract void setData(@Nullable HomeResultResponse data);

  @Nullable
  public HomeResultResponse getData() {
    return mData;
  }

  /**
   * Same contract as setData, paired with getData1 and mData1.
   */
  public abstract void setData1(@Nullable ChannelCustomerData data1);

  @Nullable
  public ChannelCustomerData getData1() {
    return mData1;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this gives the same result as the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_channel into root, attaches it when attachToRoot is true,
    // and returns the binding for the inflated tree typed as this class.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created unattached and the caller must add getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, null, false, component);
  }

  public static FragmentChannelBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which layout the tree comes from. Its general
    // ViewDataBinding result is cast to this class.
    return (FragmentChannelBinding)bind(component, view, R.layout.fragment_channel);
  }
}
