/*
 * Binds one inflated item_add_huafei_order_list layout to typed references for its twenty child
 * views: seventeen TextViews and three ImageViews under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up every child by id under the root, and only bind calls the
 * private constructor, so every instance it returns holds non-null views. The fields are final and
 * never change after construction; callers read them directly to fill in the row or attach
 * listeners.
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
 * 化肥订单增加项
 *
 */
public final class ItemAddHuafeiOrderListBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the view it was given to LinearLayout
     * and stores it here, so it is the same object that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the child that bind found under its paired id. The field name
     * does not always match the id: btnAdd comes from R.id.btn_add and btnReduce from
     * R.id.btn_reduce, while btnDelete comes from R.id.btnDelete.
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
    public final TextView txtBagWeight;

    @NonNull
    public final TextView txtBlank1;

    @NonNull
    public final TextView txtDisCount;

    @NonNull
    public final TextView txtLoggr;

    @NonNull
    public final TextView txtLoggrNum;

    @NonNull
    public final TextView txtMatchEq;

    @NonNull
    public final TextView txtMaterialCode;

    @NonNull
    public final TextView txtMaterialName;

    @NonNull
    public final TextView txtMaterialUnit;

    @NonNull
    public final TextView txtSendNumber;

    @NonNull
    public final TextView txtSendNumberTitle;

    @NonNull
    public final TextView txtTransPrice;

    @NonNull
    public final TextView txtUnitPrice;

    /**
     * Private so that instances only come from bind, after every argument has been checked for
     * null; the constructor stores the references without checking them again.
     */
    private ItemAddHuafeiOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalMoney,
            @NonNull TextView TotalSum, @NonNull ImageView btnAdd, @NonNull ImageView btnDelete,
            @NonNull ImageView btnReduce, @NonNull TextView fanliMoney, @NonNull TextView fanliUnitPrice,
            @NonNull TextView txtBagWeight, @NonNull TextView txtBlank1, @NonNull TextView txtDisCount,
            @NonNull TextView txtLoggr, @NonNull TextView txtLoggrNum, @NonNull TextView txtMatchEq,
            @NonNull TextView txtMaterialCode, @NonNull TextView txtMaterialName, @NonNull TextView txtMaterialUnit,
            @NonNull TextView txtSendNumber, @NonNull TextView txtSendNumberTitle, @NonNull TextView txtTransPrice,
            @NonNull TextView txtUnitPrice) {
        this.rootView = rootView;
        this.TotalMoney = TotalMoney;
        this.TotalSum = TotalSum;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnReduce = btnReduce;
        this.fanliMoney = fanliMoney;
        this.fanliUnitPrice = fanliUnitPrice;
        this.txtBagWeight = txtBagWeight;
        this.txtBlank1 = txtBlank1;
        this.txtDisCount = txtDisCount;
        this.txtLoggr = txtLoggr;
        this.txtLoggrNum = txtLoggrNum;
        this.txtMatchEq = txtMatchEq;
        this.txtMaterialCode = txtMaterialCode;
        this.txtMaterialName = txtMaterialName;
        this.txtMaterialUnit = txtMaterialUnit;
        this.txtSendNumber = txtSendNumber;
        this.txtSendNumberTitle = txtSendNumberTitle;
        this.txtTransPrice = txtTransPrice;
        this.txtUnitPrice = txtUnitPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddHuafeiOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no container is involved, so the caller must add getRoot()
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddHuafeiOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call always passes false, even when the caller asked to attach. The parent is still
        // passed so that the root's layout_ attributes produce matching LayoutParams. Attaching
        // happens separately below, because inflating with true would return the parent, and bind
        // needs the inflated root.
        View root = inflater.inflate(R.layout.item_add_huafei_order_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddHuafeiOrderListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the message below reports.
        int id;
        // Each step sets id, looks the view up and leaves the block on the first null. The lookups
        // run in this fixed order, so if both TotalMoney and txtUnitPrice were absent, only
        // TotalMoney's resource name would appear in the exception.
        missingId: {
            id = R.id.TotalMoney;
            // findViewById checks rootView itself and then its descendants, so a child nested at
            // any depth is found.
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

            id = R.id.txtBagWeight;
            TextView txtBagWeight = rootView.findViewById(id);
            if (txtBagWeight == null) {
                break missingId;
            }

            id = R.id.txtBlank1;
            TextView txtBlank1 = rootView.findViewById(id);
            if (txtBlank1 == null) {
                break missingId;
            }

            id = R.id.txtDisCount;
            TextView txtDisCount = rootView.findViewById(id);
            if (txtDisCount == null) {
                break missingId;
            }

            id = R.id.txtLoggr;
            TextView txtLoggr = rootView.findViewById(id);
            if (txtLoggr == null) {
                break missingId;
            }

            id = R.id.txtLoggrNum;
            TextView txtLoggrNum = rootView.findViewById(id);
            if (txtLoggrNum == null) {
                break missingId;
            }

            id = R.id.txtMatchEq;
            TextView txtMatchEq = rootView.findViewById(id);
            if (txtMatchEq == null) {
                break missingId;
            }

            id = R.id.txtMaterialCode;
            TextView txtMaterialCode = rootView.findViewById(id);
            if (txtMaterialCode == null) {
                break missingId;
            }

            id = R.id.txtMaterialName;
            TextView txtMaterialName = rootView.findViewById(id);
            if (txtMaterialName == null) {
                break missingId;
            }

            id = R.id.txtMaterialUnit;
            TextView txtMaterialUnit = rootView.findViewById(id);
            if (txtMaterialUnit == null) {
                break missingId;
            }

            id = R.id.txtSendNumber;
            TextView txtSendNumber = rootView.findViewById(id);
            if (txtSendNumber == null) {
                break missingId;
            }

            id = R.id.txtSendNumberTitle;
            TextView txtSendNumberTitle = rootView.findViewById(id);
            if (txtSendNumberTitle == null) {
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

            // Reached only when all twenty lookups returned views. The cast throws
            // ClassCastException if the given view is not a LinearLayout, so bind must receive
            // this layout's root rather than one of its children.
            return new ItemAddHuafeiOrderListBinding((LinearLayout) rootView, TotalMoney, TotalSum, btnAdd,
                    btnDelete, btnReduce, fanliMoney, fanliUnitPrice, txtBagWeight, txtBlank1, txtDisCount, txtLoggr,
                    txtLoggrNum, txtMatchEq, txtMaterialCode, txtMaterialName, txtMaterialUnit, txtSendNumber,
                    txtSendNumberTitle, txtTransPrice, txtUnitPrice);
        }
        // Turns the numeric id into its package:type/entry name; for example, a missing TotalSum
        // yields com.norlania.marketing:id/TotalSum.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that does not match this class fail when bind runs, instead
        // of later when a field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
