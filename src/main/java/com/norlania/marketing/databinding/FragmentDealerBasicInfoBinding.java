/*
 * Declares the view fields and the bindable Distributor for the dealer basic info layout, leaving
 * setData to a subclass. The view references are passed in through the constructor and never
 * change. Every static inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id, and both bind overloads end in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.norlania.marketing.models.Distributor;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class FragmentDealerBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final StatefulLayout llStatefulHome;

    @NonNull
    public final LinearLayout parentLay;

    @NonNull
    public final TextView tvCusLevel;

    @NonNull
    public final TextView tvterminalProtocol;

    @NonNull
    public final LinearLayout txtCusLevelLay;

    /**
     * getData returns this field as is, so it is null until a subclass assigns it.
     */
    @Bindable
    protected Distributor mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is handed
     * straight to ViewDataBinding with the root and component.
     */
    protected FragmentDealerBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StatefulLayout llStatefulHome, LinearLayout parentLay, TextView tvCusLevel,
            TextView tvterminalProtocol, LinearLayout txtCusLevelLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStatefulHome = llStatefulHome;
        this.parentLay = parentLay;
        this.tvCusLevel = tvCusLevel;
        this.tvterminalProtocol = tvterminalProtocol;
        this.txtCusLevelLay = txtCusLevelLay;
    }

    public abstract void setData(@Nullable Distributor data);

    @Nullable
    public Distributor getData() {
        return mData;
    }

    @NonNull
    public static FragmentDealerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDealerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching when attachToRoot is true, and returns the
        // binding the library created for it.
        return ViewDataBinding.<FragmentDealerBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_dealer_basic_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDealerBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDealerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentDealerBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_dealer_basic_info, null, false, component);
    }

    @NonNull
    public static FragmentDealerBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDealerBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_dealer_basic_info, so the binding the
        // library returns for it is of this type.
        return (FragmentDealerBasicInfoBinding)bind(component, view, R.layout.fragment_dealer_basic_info);
    }
}
