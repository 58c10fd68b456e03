/*
 * Declares the views and the Bindable DataDictionary field of a category row, plus static ways to
 * create its binding. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_cate_list_new layout, and each bind overload wraps a view already inflated from that
 * layout; the forms without a component pass DataBindingUtil's default one. A subclass must
 * implement setData, which stores the value that getData returns.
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
import com.norlania.marketing.models.DataDictionary;

public abstract class ItemCateListNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout item;
    @NonNull
    public final LinearLayout parentLay;
    @NonNull
    public final LinearLayout parentLay1;
    @NonNull
    public final TextView tvCate;

    /**
     * Written by the subclass's setData and read during its binding pass; null until setData is
     * called.
     */
    @Bindable
    protected DataDictionary mData;

    protected ItemCateListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout item, LinearLayout parentLay, LinearLayout parentLay1, TextView tvCate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.parentLay = parentLay;
        this.parentLay1 = parentLay1;
        this.tvCate = tvCate;
    }

    public abstract void setData(@Nullable DataDictionary data);

    @Nullable
    public DataDictionary getData() {
        return mData;
    }

    @NonNull
    public static ItemCateListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCateListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cate_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCateListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCateListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching creates the row standalone, without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cate_list_new, null, false, component);
    }

    public static ItemCateListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCateListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_cate_list_new.
        return (ItemCateListNewBinding)bind(component, view, R.layout.item_cate_list_new);
    }
}
