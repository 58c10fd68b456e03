/*
 * Binds an inflated item_add_nongzi_order layout to twelve typed child references: nine TextViews
 * and three ImageViews, all under a LinearLayout root. The path runs inflate, then bind, then the
 * private constructor. bind checks each id in turn and throws with the resource name of the first
 * one it cannot find, so a returned binding never holds a null view. The fields are final and set
 * once, and callers read and write the row's views through them.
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

/**
 * 农资订单增加项
 *
 */
public final class ItemAddNongziOrderBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names are the camel-cased ids, except where the id is already camel case: btnAdd is
     * bound to R.id.btn_add, while btnDelete is bound to R.id.btnDelete.
     */
    @NonNull
    public final TextView TotalMoney;

    @NonNull
    public final TextView TotalSum;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnReduce;

    @NonNull
    public final TextView fanliMoney;

    @NonNull
    public final TextView fanliUnitPrice;

    @NonNull
    public final TextView txtMaterialUnit;

    @NonNull
    public final TextView txtNongziName;

    @NonNull
    public final TextView txtProductNumber;

    @NonNull
    public final TextView txtTransPrice;

    @NonNull
    public final TextView txtUnitPrice;

    /**
     * Reachable only from bind, which has already rejected every null child, so the constructor
     * just stores the arguments.
     */
    private ItemAddNongziOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalMoney,
            @NonNull TextView TotalSum, @NonNull ImageView btnAdd, @NonNull ImageView btnDelete,
            @NonNull ImageView btnReduce, @NonNull TextView fanliMoney, @NonNull TextView fanliUnitPrice,
            @NonNull TextView txtMaterialUnit, @NonNull TextView txtNongziName, @NonNull TextView txtProductNumber,
            @NonNull TextView txtTransPrice, @NonNull TextView txtUnitPrice) {
        this.rootView = rootView;
        this.TotalMoney = TotalMoney;
        this.TotalSum = TotalSum;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnReduce = btnReduce;
        this.fanliMoney = fanliMoney;
        this.fanliUnitPrice = fanliUnitPrice;
        this.txtMaterialUnit = txtMaterialUnit;
        this.txtNongziName = txtNongziName;
        this.txtProductNumber = txtProductNumber;
        this.txtTransPrice = txtTransPrice;
        this.txtUnitPrice = txtUnitPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddNongziOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means no LayoutParams are generated from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddNongziOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching; otherwise LayoutInflater would return the parent
        // instead of the new row, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_add_nongzi_order, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddNongziOrderBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was missing.
        int id;
        // Views are checked in the listed order from TotalMoney to txtUnitPrice. If TotalSum and
        // txtNongziName are both missing, the break happens at TotalSum, and only that id is
        // reported.
        missingId: {
            id = R.id.TotalMoney;
            TextView TotalMoney = rootView.findViewById(id);
            if (TotalMoney == null) {
                break missingId;
            }

            id = R.id.TotalSum;
            TextView TotalSum = rootView.findViewById(id);
            if (TotalSum == null) {
                break missingId;
            }

            id = R.id.btn_add;
            ImageView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            ImageView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_reduce;
            ImageView btnReduce = rootView.findViewById(id);
            if (btnReduce == null) {
                break missingId;
            }

            id = R.id.fanliMoney;
            TextView fanliMoney = rootView.findViewById(id);
            if (fanliMoney == null) {
                break missingId;
            }

            id = R.id.fanliUnitPrice;
            TextView fanliUnitPrice = rootView.findViewById(id);
            if (fanliUnitPrice == null) {
                break missingId;
            }

            id = R.id.txtMaterialUnit;
            TextView txtMaterialUnit = rootView.findViewById(id);
            if (txtMaterialUnit == null) {
                break missingId;
            }

            id = R.id.txtNongziName;
            TextView txtNongziName = rootView.findViewById(id);
            if (txtNongziName == null) {
                break missingId;
            }

            id = R.id.txtProductNumber;
            TextView txtProductNumber = rootView.findViewById(id);
            if (txtProductNumber == null) {
                break missingId;
            }

            id = R.id.txtTransPrice;
            TextView txtTransPrice = rootView.findViewById(id);
            if (txtTransPrice == null) {
                break missingId;
            }

            id = R.id.txtUnitPrice;
            TextView txtUnitPrice = rootView.findViewById(id);
            if (txtUnitPrice == null) {
                break missingId;
            }

            // All twelve lookups succeeded at this point. The cast still throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemAddNongziOrderBinding((LinearLayout) rootView, TotalMoney, TotalSum, btnAdd, btnDelete,
                    btnReduce, fanliMoney, fanliUnitPrice, txtMaterialUnit, txtNongziName, txtProductNumber,
                    txtTransPrice, txtUnitPrice);
        }
        // getResourceName gives the package:type/entry form, for example
        // com.norlania.marketing:id/txtProductNumber.
        String missingId = rootView.getResources().getResourceName(id);
        // Stops the caller immediately when the layout and this class disagree, rather than
        // returning a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
