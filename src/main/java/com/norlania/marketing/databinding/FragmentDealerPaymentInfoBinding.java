/*
 * Declares the three views that the payment-info layout exposes by id, and the bound DataDTO. It
 * also offers static entry points that build a binding from a layout inflater or from an existing
 * view. Subclasses supply setData, which stores the value in mData for getData to return.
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
 * Binding base for layout fragment_dealer_payment_info: a dealer's money figures (bound) above the list of its bank accounts.
 */
public abstract class FragmentDealerPaymentInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.xuexiang.xui.widget.statelayout.StatefulLayout llStatefulHome;

    @NonNull
    public final android.widget.LinearLayout parentLay;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Marked bindable so property-change listeners can be told when setData replaces it; getData
     * returns this field as last stored, or null before any set.
     */
    @Bindable
    protected com.norlania.marketing.newcode.event.DealerPaymentInfoData.DataDTO mData;

    protected FragmentDealerPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xuexiang.xui.widget.statelayout.StatefulLayout llStatefulHome, android.widget.LinearLayout parentLay, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStatefulHome = llStatefulHome;
        this.parentLay = parentLay;
        this.rvList = rvList;
    }

    public abstract void setData(@Nullable com.norlania.marketing.newcode.event.DealerPaymentInfoData.DataDTO data);

    @Nullable
    public com.norlania.marketing.newcode.event.DealerPaymentInfoData.DataDTO getData() {
        return mData;
    }

    @NonNull
    public static FragmentDealerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component, so any component set through
        // DataBindingUtil applies here too.
        return ViewDataBinding.<FragmentDealerPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_dealer_payment_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDealerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view tree.
        return inflate(inflater, null, false);
    }

    public static FragmentDealerPaymentInfoBinding bind(@NonNull View view) {
        // Expects a view already inflated from fragment_dealer_payment_info; the result is cast to
        // this type.
        return (FragmentDealerPaymentInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dealer_payment_info);
    }
}
