/*
 * Binds the item_add_publicity layout to eleven typed references: three ImageViews, six TextViews
 * and two LinearLayouts, one of which, item, is the root itself. inflate produces the root and
 * hands it to bind. bind looks up ten of the views by id and throws on the first one it cannot
 * find. Only bind calls the private constructor, so every binding it returns holds non-null views,
 * and rootView and item refer to the same object.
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
 * 广宣订单增加项
 *
 */
public final class ItemAddPublicityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnReduce;

    @NonNull
    public final ImageView check;

    /**
     * The same object as rootView and getRoot(); it is taken without an id lookup.
     */
    @NonNull
    public final LinearLayout item;

    /**
     * Found under R.id.qty_show.
     */
    @NonNull
    public final LinearLayout qtyShow;

    @NonNull
    public final TextView txRrsnum;

    @NonNull
    public final TextView txtMaterialId;

    @NonNull
    public final TextView txtMaterialName;

    @NonNull
    public final TextView txtQtyShow;

    @NonNull
    public final TextView txtSum;

    @NonNull
    public final TextView txtUnit;

    /**
     * Invoked only by bind, after every id lookup has succeeded.
     */
    private ItemAddPublicityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
            @NonNull ImageView btnReduce, @NonNull ImageView check, @NonNull LinearLayout item,
            @NonNull LinearLayout qtyShow, @NonNull TextView txRrsnum, @NonNull TextView txtMaterialId,
            @NonNull TextView txtMaterialName, @NonNull TextView txtQtyShow, @NonNull TextView txtSum,
            @NonNull TextView txtUnit) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.check = check;
        this.item = item;
        this.qtyShow = qtyShow;
        this.txRrsnum = txRrsnum;
        this.txtMaterialId = txtMaterialId;
        this.txtMaterialName = txtMaterialName;
        this.txtQtyShow = txtQtyShow;
        this.txtSum = txtSum;
        this.txtUnit = txtUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPublicityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so that the row rather than the parent is returned to bind;
        // the parent is used only for LayoutParams.
        View root = inflater.inflate(R.layout.item_add_publicity, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPublicityBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the value from the last lookup, so after a break the message names the missing
        // view.
        missingId: {
            id = R.id.btn_add;
            ImageView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_reduce;
            ImageView btnReduce = rootView.findViewById(id);
            if (btnReduce == null) {
                break missingId;
            }

            id = R.id.check;
            ImageView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            // The root layout itself is the "item" view
            LinearLayout item = (LinearLayout) rootView;

            // The cast just above runs before the remaining lookups. A root that is not a
            // LinearLayout therefore fails with ClassCastException even if qty_show or later ids
            // are missing too. Because item needs no lookup, id still holds R.id.check until this
            // line reassigns it.
            id = R.id.qty_show;
            LinearLayout qtyShow = rootView.findViewById(id);
            if (qtyShow == null) {
                break missingId;
            }

            id = R.id.txRrsnum;
            TextView txRrsnum = rootView.findViewById(id);
            if (txRrsnum == null) {
                break missingId;
            }

            id = R.id.txtMaterialId;
            TextView txtMaterialId = rootView.findViewById(id);
            if (txtMaterialId == null) {
                break missingId;
            }

            id = R.id.txtMaterialName;
            TextView txtMaterialName = rootView.findViewById(id);
            if (txtMaterialName == null) {
                break missingId;
            }

            id = R.id.txtQtyShow;
            TextView txtQtyShow = rootView.findViewById(id);
            if (txtQtyShow == null) {
                break missingId;
            }

            id = R.id.txtSum;
            TextView txtSum = rootView.findViewById(id);
            if (txtSum == null) {
                break missingId;
            }

            id = R.id.txtUnit;
            TextView txtUnit = rootView.findViewById(id);
            if (txtUnit == null) {
                break missingId;
            }

            // The first two LinearLayout arguments are the same object, so rootView and item stay
            // identical.
            return new ItemAddPublicityBinding((LinearLayout) rootView, btnAdd, btnReduce, check, item, qtyShow,
                    txRrsnum, txtMaterialId, txtMaterialName, txtQtyShow, txtSum, txtUnit);
        }
        // Gives a name such as com.norlania.marketing:id/txtSum for the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
