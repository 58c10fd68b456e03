/*
 * Declares the data-binding holder for the terminal sale layout: eight view references plus the
 * bindable SaleYearYangModel field that a concrete subclass fills. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_terminal_salle. They use the default DataBindingComponent unless one of the
 * deprecated overloads is given a component. The framework chooses the implementation class for
 * that layout, and the result is cast to this type. Subclasses must implement setData, while
 * getData only returns the stored field.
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

public abstract class FragmentTerminalSalleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnPerformanceReview;
    @NonNull
    public final LinearLayout btnSaleVolume;
    @NonNull
    public final LinearLayout btnStockRecard;
    @NonNull
    public final LinearLayout btnYear;
    @NonNull
    public final StatefulLayout llStatefulHome;
    @NonNull
    public final LinearLayout parentLay;
    @NonNull
    public final TextView tvLastYearFu;
    @NonNull
    public final TextView tvLastYearTo;

    @Bindable
    protected SaleYearYangModel mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already found and cast by the subclass constructor.
     */
    protected FragmentTerminalSalleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnPerformanceReview
        , LinearLayout btnSaleVolume
        , LinearLayout btnStockRecard
        , LinearLayout btnYear
        , StatefulLayout llStatefulHome
        , LinearLayout parentLay
        , TextView tvLastYearFu
        , TextView tvLastYearTo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPerformanceReview = btnPerformanceReview;
        this.btnSaleVolume = btnSaleVolume;
        this.btnStockRecard = btnStockRecard;
        this.btnYear = btnYear;
        this.llStatefulHome = llStatefulHome;
        this.parentLay = parentLay;
        this.tvLastYearFu = tvLastYearFu;
        this.tvLastYearTo = tvLastYearTo;
    }
    public abstract void setData(@Nullable SaleYearYangModel Data);

    @Nullable
    public SaleYearYangModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentTerminalSalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTerminalSalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTerminalSalleBinding>inflateInternal(inflater, R.layout.fragment_terminal_salle, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, for callers that add the root view themselves.
     */
    @NonNull
    public static FragmentTerminalSalleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTerminalSalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTerminalSalleBinding>inflateInternal(inflater, R.layout.fragment_terminal_salle, null, false, component);
    }
    public static FragmentTerminalSalleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTerminalSalleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the framework returning the binding class registered for this layout
        // id; a view inflated from another layout does not yield this type.
        return (FragmentTerminalSalleBinding)bind(component, view, R.layout.fragment_terminal_salle);
    }
}
