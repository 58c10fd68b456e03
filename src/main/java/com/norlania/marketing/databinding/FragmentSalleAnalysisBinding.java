/*
 * Declares the data-binding class for the fragment_salle_analysis layout. It holds typed
 * references to six views with IDs and one bindable TeamSallerData variable. The constructor only
 * stores views that a subclass has already resolved. setData is abstract, so the concrete subclass
 * decides how storing a value schedules a rebind. Every inflate and bind overload reaches
 * ViewDataBinding's inflateInternal or bind with this layout's fixed resource, using either the
 * default binding component or one passed in.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.lihang.ShadowLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.event.TeamSallerData;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class FragmentSalleAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout llStatefulHome;

  @NonNull
  public final PieChart newChart;

  @NonNull
  public final ShadowLayout parentLay;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTongbi;

  @NonNull
  public final PieChart vistyChart;

  /**
   * Holds the last value given to setData. getData returns it unchanged, which is null until a
   * value is set.
   */
  @Bindable
  protected TeamSallerData mData;

  protected FragmentSalleAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout llStatefulHome, PieChart newChart, ShadowLayout parentLay, TextView tvTarget,
      TextView tvTongbi, PieChart vistyChart) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // FragmentSalleAnalysisBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatefulHome = llStatefulHome;
    this.newChart = newChart;
    this.parentLay = parentLay;
    this.tvTarget = tvTarget;
    this.tvTongbi = tvTongbi;
    this.vistyChart = vistyChart;
  }

  public abstract void setData(@Nullable TeamSallerData data);

  @Nullable
  public TeamSallerData getData() {
    return mData;
  }

  @NonNull
  public static FragmentSalleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is fixed, so every inflate overload produces a binding for
    // fragment_salle_analysis whatever the arguments.
    return inflateInternal(inflater, R.layout.fragment_salle_analysis, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSalleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, like the first view-binding inflate
    // overloads.
    return inflateInternal(inflater, R.layout.fragment_salle_analysis, null, false, bindingComponent);
  }

  public static FragmentSalleAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalleAnalysisBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind builds the binding chosen for the given layout ID. The cast narrows that
    // result to this type.
    return (FragmentSalleAnalysisBinding)bind(bindingComponent, view, R.layout.fragment_salle_analysis);
  }
}
