/*
 * Holds typed references to the seven child views of the item_add_increase_price layout: one
 * ImageView, two nested LinearLayouts, two TextViews and two EditTexts named price and zhPrice.
 * Both inflate overloads end in bind, which resolves every view by id and throws if any is absent.
 * Only bind reaches the private constructor. Callers use the EditText fields to read what is typed
 * into the row or to listen for edits.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/**
 * 加价项
 *
 */
public final class ItemAddIncreasePriceBinding implements ViewBinding {
    /**
     * The same LinearLayout object that was passed to bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView materialCode;

    @NonNull
    public final TextView materialName;

    @NonNull
    public final EditText price;

    @NonNull
    public final EditText zhPrice;

    /**
     * Only bind calls this, and only after all seven lookups have succeeded.
     */
    private ItemAddIncreasePriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llPrice, @NonNull TextView materialCode,
            @NonNull TextView materialName, @NonNull EditText price, @NonNull EditText zhPrice) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.llBottom = llBottom;
        this.llPrice = llPrice;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.price = price;
        this.zhPrice = zhPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddIncreasePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddIncreasePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams, and attaching is done on the
        // next lines. This way the returned binding wraps the inflated row even when
        // attachToParent is true. The parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_add_increase_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddIncreasePriceBinding bind(@NonNull View rootView) {
        int id;
        // On the first missing view the block is left with id still holding that view's id. The
        // order btn_delete, llBottom, ll_price, material_code, material_name, price, zhPrice
        // decides which name is reported when several views are missing.
        missingId: {
            id = R.id.btn_delete;
            ImageView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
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

            id = R.id.price;
            EditText price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.zhPrice;
            EditText zhPrice = rootView.findViewById(id);
            if (zhPrice == null) {
                break missingId;
            }

            // The cast requires that the view given to bind is this layout's LinearLayout root.
            return new ItemAddIncreasePriceBinding((LinearLayout) rootView, btnDelete, llBottom, llPrice, materialCode,
                    materialName, price, zhPrice);
        }
        // Converts the failing id to its resource name, such as com.norlania.marketing:id/zhPrice,
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
