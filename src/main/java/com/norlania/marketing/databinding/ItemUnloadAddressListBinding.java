/*
 * Holds the seven child views of the item_unload_address_list layout for one list item. The
 * inflate overloads create the layout and call bind, which looks up each view by ID in turn. bind
 * builds the instance only when all seven are found and otherwise throws with the first missing
 * ID. No state exists beyond these references and the root returned by getRoot.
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

/** ViewBinding for @layout/item_unload_address_list. */
public final class ItemUnloadAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.btn_edit as a LinearLayout; btnModify is a separate ImageView bound to
     * R.id.btnModify.
     */
    @NonNull
    public final LinearLayout btnEdit;

    @NonNull
    public final ImageView btnModify;

    /**
     * Bound to R.id.check, the same ID that ItemUserSelectBinding uses for its ImageView field
     * check.
     */
    @NonNull
    public final ImageView check;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtReceivePerson;

    @NonNull
    public final TextView txtUnloadAddress;

    private ItemUnloadAddressListBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout btnEdit,
                                         @NonNull ImageView btnModify,
                                         @NonNull ImageView check,
                                         @NonNull LinearLayout item,
                                         @NonNull TextView txtPhone,
                                         @NonNull TextView txtReceivePerson,
                                         @NonNull TextView txtUnloadAddress) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnModify = btnModify;
        this.check = check;
        this.item = item;
        this.txtPhone = txtPhone;
        this.txtReceivePerson = txtReceivePerson;
        this.txtUnloadAddress = txtUnloadAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnloadAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnloadAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so the item root is returned and handed to bind; when
        // attachToParent is true, addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_unload_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnloadAddressListBinding bind(@NonNull View rootView) {
        // The lookup order is btn_edit, btnModify, check, item, txtPhone, txtReceivePerson,
        // txtUnloadAddress, and id is updated before each one. A missing view at any step is
        // therefore the one named: a layout without txtPhone reports R.id.txtPhone even if later
        // views are also missing.
        int id = R.id.btn_edit;
        LinearLayout btnEdit = rootView.findViewById(R.id.btn_edit);
        if (btnEdit != null) {
            id = R.id.btnModify;
            ImageView btnModify = rootView.findViewById(R.id.btnModify);
            if (btnModify != null) {
                id = R.id.check;
                ImageView check = rootView.findViewById(R.id.check);
                if (check != null) {
                    id = R.id.item;
                    LinearLayout item = rootView.findViewById(R.id.item);
                    if (item != null) {
                        id = R.id.txtPhone;
                        TextView txtPhone = rootView.findViewById(R.id.txtPhone);
                        if (txtPhone != null) {
                            id = R.id.txtReceivePerson;
                            TextView txtReceivePerson = rootView.findViewById(R.id.txtReceivePerson);
                            if (txtReceivePerson != null) {
                                id = R.id.txtUnloadAddress;
                                TextView txtUnloadAddress = rootView.findViewById(R.id.txtUnloadAddress);
                                if (txtUnloadAddress != null) {
                                    return new ItemUnloadAddressListBinding((LinearLayout) rootView,
                                            btnEdit, btnModify, check, item,
                                            txtPhone, txtReceivePerson, txtUnloadAddress);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID to its package-qualified resource name, so the
        // message identifies the missing view rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
