/*
 * Declares the handles for a dealer row's clickable parts and label area, plus the Distributor it
 * shows, with static helpers that inflate the layout or attach to an inflated view. The subclass
 * supplies setData and keeps the unnamed text views that display the Distributor's fields.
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
 * Binding base for layout item_new_distributor_list: one dealer row with its actions and labels.
 */
public abstract class ItemNewDistributorListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnBind;

    @NonNull
    public final android.widget.TextView btnCheck;

    @NonNull
    public final android.widget.LinearLayout btnItem;

    @NonNull
    public final android.widget.TextView btnTag;

    @NonNull
    public final android.widget.TextView btnVisit;

    /**
     * A flow layout from the XUI library. The binding never fills it, so its tags come from
     * whoever holds this handle.
     */
    @NonNull
    public final com.xuexiang.xui.widget.flowlayout.FlowTagLayout ftlLabel;

    /**
     * Read back by getData. Writing this field directly does not refresh the row; only setData
     * marks it dirty.
     */
    @Bindable
    protected com.norlania.marketing.models.Distributor mData;

    /**
     * Receives the six handles in the order the subclass passes them, which differs from their
     * slot order in the mapped array.
     */
    protected ItemNewDistributorListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBind, android.widget.TextView btnCheck, android.widget.LinearLayout btnItem, android.widget.TextView btnTag, android.widget.TextView btnVisit, com.xuexiang.xui.widget.flowlayout.FlowTagLayout ftlLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.btnCheck = btnCheck;
        this.btnItem = btnItem;
        this.btnTag = btnTag;
        this.btnVisit = btnVisit;
        this.ftlLabel = ftlLabel;
    }

    public abstract void setData(@Nullable com.norlania.marketing.models.Distributor data);

    @Nullable
    public com.norlania.marketing.models.Distributor getData() {
        return mData;
    }

    @NonNull
    public static ItemNewDistributorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component, so the returned object is the
        // concrete subclass for this layout.
        return ViewDataBinding.<ItemNewDistributorListBinding>inflateInternal(inflater, R.layout.item_new_distributor_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewDistributorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, leaving it to the caller to add the row somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemNewDistributorListBinding bind(@NonNull View view) {
        return (ItemNewDistributorListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_distributor_list);
    }
}
