/*
 * Declares the root LinearLayout and the ProductBound variable of the
 * item_new_dealer_product_applybound layout, and gives callers inflate and bind factories. setData
 * is left to the subclass, which schedules the view update. getData returns the stored value.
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
 * Binding base for layout item_new_dealer_product_applybound: one product-binding application.
 */
public abstract class ItemNewDealerProductApplyboundBinding extends ViewDataBinding {
    /**
     * The layout's root, passed in by the subclass from slot 0 of the mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout parentLay;

    /**
     * Null until setData is called.
     */
    @Bindable
    protected com.norlania.marketing.models.ProductBound mData;

    /**
     * parentLay must be this layout's root view; the subclass passes slot 0.
     */
    protected ItemNewDealerProductApplyboundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout parentLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLay = parentLay;
    }

    public abstract void setData(@Nullable com.norlania.marketing.models.ProductBound data);

    @Nullable
    public com.norlania.marketing.models.ProductBound getData() {
        return mData;
    }

    @NonNull
    public static ItemNewDealerProductApplyboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ItemNewDealerProductApplyboundBinding>inflateInternal(inflater, R.layout.item_new_dealer_product_applybound, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewDealerProductApplyboundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewDealerProductApplyboundBinding bind(@NonNull View view) {
        // The cast assumes the view came from this layout.
        return (ItemNewDealerProductApplyboundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_dealer_product_applybound);
    }
}
