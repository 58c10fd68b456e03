/*
 * Gives the fragment_dealer_salle layout a binding type with no view fields and no variable, only
 * static ways to inflate the layout or bind an existing view with the default binding component.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

/**
 * Binding base for layout fragment_dealer_salle: listed by the mapper; no screen binds values into it.
 */
public abstract class FragmentDealerSalleBinding extends ViewDataBinding {
    protected FragmentDealerSalleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDealerSalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<FragmentDealerSalleBinding>inflateInternal(inflater, R.layout.fragment_dealer_salle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDealerSalleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDealerSalleBinding bind(@NonNull View view) {
        // The view must come from fragment_dealer_salle; the result is cast to this type.
        return (FragmentDealerSalleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dealer_salle);
    }
}
