/*
 * Gives typed access to the root LinearLayout of the item_types_of_sales layout and nothing else.
 * Both inflate overloads inflate the layout, attach it only when asked, and return the result of
 * bind, which needs no ID lookups.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

import java.util.Objects;

/** ViewBinding for @layout/item_types_of_sales. */
public final class ItemTypesOfSalesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemTypesOfSalesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypesOfSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypesOfSalesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it. With
        // false it may be null, in which case the root gets no layout parameters from a container.
        View root = inflater.inflate(R.layout.item_types_of_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypesOfSalesBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemTypesOfSalesBinding((LinearLayout) rootView);
    }
}
