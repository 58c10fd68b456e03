/*
 * Wraps the root of the item_terminal_sales_list layout without any child references, so an
 * instance exposes only that root through getRoot. The inflate overloads inflate the layout and
 * defer to bind, which does no ID lookups and therefore cannot fail for a missing child.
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

/** ViewBinding for @layout/item_terminal_sales_list. */
public final class ItemTerminalSalesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemTerminalSalesListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTerminalSalesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTerminalSalesListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_terminal_sales_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTerminalSalesListBinding bind(@NonNull View rootView) {
        // Checks rootView explicitly because no findViewById call would otherwise dereference it;
        // a null root throws NullPointerException with the message rootView, and a root that is
        // not a LinearLayout throws ClassCastException on the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemTerminalSalesListBinding((LinearLayout) rootView);
    }
}
