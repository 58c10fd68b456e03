/*
 * Declares the root and salleLay views that the operate-info layout exposes, and the bound
 * LargeGrowerInfoResponse, with static entry points to inflate the layout or bind an existing
 * view. The subclass implements setData; getData returns the last value stored in mData, which is
 * null until one is set.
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
 * Binding base for layout fragment_larger_operate_info: a large grower's planting and ordering figures.
 */
public abstract class FragmentLargerOperateInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout parentLay;

    @NonNull
    public final android.widget.LinearLayout salleLay;

    /**
     * Bindable, so setData can announce its replacement to property-change listeners.
     */
    @Bindable
    protected com.norlania.marketing.models.LargeGrowerInfoResponse mData;

    protected FragmentLargerOperateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout parentLay, android.widget.LinearLayout salleLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLay = parentLay;
        this.salleLay = salleLay;
    }

    public abstract void setData(@Nullable com.norlania.marketing.models.LargeGrowerInfoResponse data);

    @Nullable
    public com.norlania.marketing.models.LargeGrowerInfoResponse getData() {
        return mData;
    }

    @NonNull
    public static FragmentLargerOperateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, if any.
        return ViewDataBinding.<FragmentLargerOperateInfoBinding>inflateInternal(inflater, R.layout.fragment_larger_operate_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLargerOperateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree that the caller must add
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentLargerOperateInfoBinding bind(@NonNull View view) {
        // Only valid for a view inflated from fragment_larger_operate_info, since the cast assumes
        // that layout.
        return (FragmentLargerOperateInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_larger_operate_info);
    }
}
