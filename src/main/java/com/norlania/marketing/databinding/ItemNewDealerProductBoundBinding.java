/*
 * Declares the typed view handles and the data variable for one product row, and the static entry
 * points that create a binding for it. A caller gets an instance either from an inflate overload
 * or from bind on a view that is already inflated. The layout id passed along selects the concrete
 * subclass, which implements setData and owns the refresh of the views.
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
 * Binding base for layout item_new_dealer_product_bound: one product bound to a dealer; the list fills its texts.
 */
public abstract class ItemNewDealerProductBoundBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnDelete;

    @NonNull
    public final android.widget.TextView materialCode;

    @NonNull
    public final android.widget.TextView materialName;

    @NonNull
    public final android.widget.TextView txtFactory;

    /**
     * Holds the last value passed to setData. It stays null until setData is first called, and
     * getData returns it unchanged.
     */
    @Bindable
    protected com.norlania.marketing.models.DealerProductBound mData;

    /**
     * The subclass passes in the four views it found in the inflated layout, already cast, so
     * these final handles are fixed for the binding's life.
     */
    protected ItemNewDealerProductBoundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnDelete, android.widget.TextView materialCode, android.widget.TextView materialName, android.widget.TextView txtFactory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.txtFactory = txtFactory;
    }

    /**
     * Abstract so that the subclass can both store the value and schedule a refresh of the row.
     */
    public abstract void setData(@Nullable com.norlania.marketing.models.DealerProductBound data);

    @Nullable
    public com.norlania.marketing.models.DealerProductBound getData() {
        return mData;
    }

    @NonNull
    public static ItemNewDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout under root and returns the binding created for it.
        // attachToRoot decides whether the row is added to root straight away.
        return ViewDataBinding.<ItemNewDealerProductBoundBinding>inflateInternal(inflater, R.layout.item_new_dealer_product_bound, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewDealerProductBoundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view comes back detached, ready for a caller that adds it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ItemNewDealerProductBoundBinding bind(@NonNull View view) {
        return (ItemNewDealerProductBoundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_dealer_product_bound);
    }
}
