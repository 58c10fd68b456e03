/*
 * Wraps the item_add_product_bound layout and exposes its ImageView btnDelete and its two
 * TextViews, materialCode and materialName, as fields. Both inflate overloads create the
 * LinearLayout root and pass it to bind. bind checks the three ids in turn and throws with the
 * first missing one's resource name, and only bind constructs an instance.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemAddProductBoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final TextView materialCode;

    @NonNull
    public final TextView materialName;

    /**
     * Called only by bind, once all three children have been found.
     */
    private ItemAddProductBoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
            @NonNull TextView materialCode, @NonNull TextView materialName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.materialCode = materialCode;
        this.materialName = materialName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddProductBoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProductBoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the inflated row itself, not the parent, reaches
        // bind; the parent supplies only LayoutParams.
        View root = inflater.inflate(R.layout.item_add_product_bound, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddProductBoundBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left at the first failed lookup, with id still naming that view.
        // The order btn_delete, material_code, material_name decides which missing id is reported.
        missingId: {
            id = R.id.btn_delete;
            ImageView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.material_code;
            TextView materialCode = rootView.findViewById(id);
            if (materialCode == null) {
                break missingId;
            }

            id = R.id.material_name;
            TextView materialName = rootView.findViewById(id);
            if (materialName == null) {
                break missingId;
            }

            // Fails with ClassCastException if the view given to bind is not a LinearLayout.
            return new ItemAddProductBoundBinding((LinearLayout) rootView, btnDelete, materialCode, materialName);
        }
        // Produces a name such as com.norlania.marketing:id/material_name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
