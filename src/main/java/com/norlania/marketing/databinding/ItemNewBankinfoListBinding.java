/*
 * Declares the data variable of the item_new_bankinfo_list layout and gives callers inflate and
 * bind factories. No views are exposed as fields, so callers reach the row only through getRoot()
 * or the bound data.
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
 * Binding base for layout item_new_bankinfo_list: one bank account row.
 */
public abstract class ItemNewBankinfoListBinding extends ViewDataBinding {
    /**
     * Holds the last Banks value passed to setData; null until then.
     */
    @Bindable
    protected com.norlania.marketing.models.Distributor.Banks mData;

    protected ItemNewBankinfoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation also marks the value dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable com.norlania.marketing.models.Distributor.Banks data);

    @Nullable
    public com.norlania.marketing.models.Distributor.Banks getData() {
        return mData;
    }

    @NonNull
    public static ItemNewBankinfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params.
        return ViewDataBinding.<ItemNewBankinfoListBinding>inflateInternal(inflater, R.layout.item_new_bankinfo_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewBankinfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewBankinfoListBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout.
        return (ItemNewBankinfoListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_bankinfo_list);
    }
}
