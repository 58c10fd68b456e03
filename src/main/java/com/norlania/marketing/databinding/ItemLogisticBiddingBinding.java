/*
 * Wraps the item_logistic_bidding layout in a holder of seventeen child view references plus its
 * LinearLayout root. Fifteen of the children are TextViews and two are LinearLayouts. inflate
 * builds the tree from the layout resource, may attach it to a parent, and passes the root to
 * bind. bind searches the tree for each child by resource id, in the same order as the fields, and
 * stops at the first absent one. So a caller gets either a holder whose every field is non-null or
 * a NullPointerException naming one missing id; there is no partial result.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemLogisticBiddingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the other children, bid10 and bid20 are typed as LinearLayout. If their ids ever
     * point at views of another type, bind throws ClassCastException at the assignment instead of
     * reporting a missing view.
     */
    @NonNull
    public final LinearLayout bid10;

    @NonNull
    public final LinearLayout bid20;

    @NonNull
    public final TextView changeTxt;

    @NonNull
    public final TextView materialCode;

    @NonNull
    public final TextView materialName;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView organName;

    @NonNull
    public final TextView quotOrganName;

    @NonNull
    public final TextView quotUsername;

    @NonNull
    public final TextView sapOrder;

    @NonNull
    public final TextView stowageConfirmMethod;

    @NonNull
    public final TextView stowageMethod;

    @NonNull
    public final TextView stowageNum;

    @NonNull
    public final TextView stowageType;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView vehicleNum;

    /**
     * The arguments are positional and fifteen of them share the TextView type. Swapping two of
     * them would still compile but would bind the wrong views to fields, so this order must match
     * the call at the end of bind.
     */
    private ItemLogisticBiddingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bid10, @NonNull LinearLayout bid20, @NonNull TextView changeTxt,
            @NonNull TextView materialCode, @NonNull TextView materialName, @NonNull TextView num,
            @NonNull TextView organName, @NonNull TextView quotOrganName,
            @NonNull TextView quotUsername, @NonNull TextView sapOrder,
            @NonNull TextView stowageConfirmMethod, @NonNull TextView stowageMethod,
            @NonNull TextView stowageNum, @NonNull TextView stowageType,
            @NonNull TextView totalPrice, @NonNull TextView type, @NonNull TextView vehicleNum) {
        this.rootView = rootView;
        this.bid10 = bid10;
        this.bid20 = bid20;
        this.changeTxt = changeTxt;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.num = num;
        this.organName = organName;
        this.quotOrganName = quotOrganName;
        this.quotUsername = quotUsername;
        this.sapOrder = sapOrder;
        this.stowageConfirmMethod = stowageConfirmMethod;
        this.stowageMethod = stowageMethod;
        this.stowageNum = stowageNum;
        this.stowageType = stowageType;
        this.totalPrice = totalPrice;
        this.type = type;
        this.vehicleNum = vehicleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticBiddingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticBiddingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, and the attaching is done by addView below.
        // parent still lets the inflater build layout params for the root. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_logistic_bidding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticBiddingBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        // The lookups run from bid10 down to vehicle_num and leave the block at the first null. A
        // layout missing both material_code and total_price therefore reports only material_code.
        missingId: {
            id = R.id.bid10;
            LinearLayout bid10 = rootView.findViewById(id);
            if (bid10 == null) {
                break missingId;
            }

            id = R.id.bid20;
            LinearLayout bid20 = rootView.findViewById(id);
            if (bid20 == null) {
                break missingId;
            }

            // Resource ids here are snake_case while the fields are camelCase; for example,
            // change_txt is stored as changeTxt. Renaming an id in the layout requires renaming it
            // in this lookup too, or bind will throw.
            id = R.id.change_txt;
            TextView changeTxt = rootView.findViewById(id);
            if (changeTxt == null) {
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

            id = R.id.num;
            TextView num = rootView.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.organ_name;
            TextView organName = rootView.findViewById(id);
            if (organName == null) {
                break missingId;
            }

            id = R.id.quot_organ_name;
            TextView quotOrganName = rootView.findViewById(id);
            if (quotOrganName == null) {
                break missingId;
            }

            id = R.id.quot_username;
            TextView quotUsername = rootView.findViewById(id);
            if (quotUsername == null) {
                break missingId;
            }

            id = R.id.sap_order;
            TextView sapOrder = rootView.findViewById(id);
            if (sapOrder == null) {
                break missingId;
            }

            id = R.id.stowage_confirm_method;
            TextView stowageConfirmMethod = rootView.findViewById(id);
            if (stowageConfirmMethod == null) {
                break missingId;
            }

            id = R.id.stowage_method;
            TextView stowageMethod = rootView.findViewById(id);
            if (stowageMethod == null) {
                break missingId;
            }

            id = R.id.stowage_num;
            TextView stowageNum = rootView.findViewById(id);
            if (stowageNum == null) {
                break missingId;
            }

            id = R.id.stowage_type;
            TextView stowageType = rootView.findViewById(id);
            if (stowageType == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.vehicle_num;
            TextView vehicleNum = rootView.findViewById(id);
            if (vehicleNum == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned views. The cast still requires the
            // root itself to be a LinearLayout, or ClassCastException is thrown.
            return new ItemLogisticBiddingBinding((LinearLayout) rootView, bid10, bid20,
                    changeTxt, materialCode, materialName, num, organName, quotOrganName,
                    quotUsername, sapOrder, stowageConfirmMethod, stowageMethod, stowageNum,
                    stowageType, totalPrice, type, vehicleNum);
        }
        // Only a break leads here, so id is the last value assigned before the failed lookup. For
        // instance, a missing stowage_num leaves id at R.id.stowage_num, and the message names
        // that resource in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
