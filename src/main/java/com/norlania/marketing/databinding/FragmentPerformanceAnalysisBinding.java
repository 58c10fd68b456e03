/*
 * Declares the id-bearing views and the two customer-data variables of the
 * fragment_performance_analysis layout, and gives callers inflate and bind factories that return
 * the concrete binding. The setters are left abstract for the subclass, which marks the value
 * dirty and schedules the screen update. The getters only return the last value stored. Both
 * factories use DataBindingUtil's default component.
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

import com.norlania.marketing.R;

/**
 * Binding base for layout fragment_performance_analysis: customers added, visited and checked (data) and farm-tech meetings (data1) of a salesman.
 */
public abstract class FragmentPerformanceAnalysisBinding extends ViewDataBinding {
    /**
     * Views with an id in the layout, handed in by the subclass constructor from the mapped slots.
     */
    @NonNull
    public final com.xuexiang.xui.widget.statelayout.StatefulLayout llStatefulHome;

    @NonNull
    public final android.widget.LinearLayout parentLay;

    @NonNull
    public final android.widget.TextView tvAll;

    @NonNull
    public final android.widget.TextView tvNewAll;

    /**
     * Read by the subclass during a rebind; stays null until setData is called.
     */
    @Bindable
    protected com.norlania.marketing.newcode.event.ChannelCustomerData mData;

    @Bindable
    protected com.norlania.marketing.newcode.event.ChannelCustomerData mData1;

    /**
     * _localFieldCount is how many observable fields are watched; the subclass passes 0.
     */
    protected FragmentPerformanceAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xuexiang.xui.widget.statelayout.StatefulLayout llStatefulHome, android.widget.LinearLayout parentLay, android.widget.TextView tvAll, android.widget.TextView tvNewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStatefulHome = llStatefulHome;
        this.parentLay = parentLay;
        this.tvAll = tvAll;
        this.tvNewAll = tvNewAll;
    }

    /**
     * The implementation also sets a dirty bit and requests a rebind; assigning mData directly
     * would skip both.
     */
    public abstract void setData(@Nullable com.norlania.marketing.newcode.event.ChannelCustomerData data);

    @Nullable
    public com.norlania.marketing.newcode.event.ChannelCustomerData getData() {
        return mData;
    }

    public abstract void setData1(@Nullable com.norlania.marketing.newcode.event.ChannelCustomerData data1);

    @Nullable
    public com.norlania.marketing.newcode.event.ChannelCustomerData getData1() {
        return mData1;
    }

    @NonNull
    public static FragmentPerformanceAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, as with LayoutInflater.
        return ViewDataBinding.<FragmentPerformanceAnalysisBinding>inflateInternal(inflater, R.layout.fragment_performance_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPerformanceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentPerformanceAnalysisBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast assumes the view came from this layout.
        return (FragmentPerformanceAnalysisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_performance_analysis);
    }
}
