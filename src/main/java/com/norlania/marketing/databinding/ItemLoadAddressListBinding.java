/*
 * Wraps the item_load_address_list layout in a holder with four TextView references and its
 * LinearLayout root. inflate turns the layout into views, may attach them to a parent, and hands
 * the root to bind. bind looks up each child by id in a fixed order, then either returns a holder
 * whose fields are all non-null or throws for the first id it cannot find.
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

public final class ItemLoadAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtPerson;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtUnloadAddress;

    @NonNull
    public final TextView txtUnloadAddressDetail;

    private ItemLoadAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPerson,
            @NonNull TextView txtPhone, @NonNull TextView txtUnloadAddress,
            @NonNull TextView txtUnloadAddressDetail) {
        this.rootView = rootView;
        this.txtPerson = txtPerson;
        this.txtPhone = txtPhone;
        this.txtUnloadAddress = txtUnloadAddress;
        this.txtUnloadAddressDetail = txtUnloadAddressDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent layout params to give the root, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_load_address_list, parent, false);
        // The view is attached here rather than by the inflater, so parent must be non-null
        // whenever attachToParent is true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadAddressListBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.txtPerson;
            TextView txtPerson = rootView.findViewById(id);
            if (txtPerson == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView txtPhone = rootView.findViewById(id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txtUnloadAddress;
            TextView txtUnloadAddress = rootView.findViewById(id);
            if (txtUnloadAddress == null) {
                break missingId;
            }

            id = R.id.txtUnloadAddressDetail;
            TextView txtUnloadAddressDetail = rootView.findViewById(id);
            if (txtUnloadAddressDetail == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // four children were found.
            return new ItemLoadAddressListBinding((LinearLayout) rootView, txtPerson, txtPhone,
                    txtUnloadAddress, txtUnloadAddressDetail);
        }
        // id holds whichever lookup broke out of the block. With txtPhone missing, the message
        // names txtPhone, and the two unload address views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
