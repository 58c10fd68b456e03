/*
 * Holds typed references to the five views of the item_check_list layout, found once so callers
 * need no repeated lookups. inflate creates the layout and hands it to bind, which looks up each
 * view by id in a fixed order and either builds the binding or throws for the first view it cannot
 * find. The binding stores no data and writes nothing to the views.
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

public final class ItemCheckListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView txtCheckTips;

    @NonNull
    public final TextView txtLatestCheckDate;

    @NonNull
    public final TextView txtTaskState;

    @NonNull
    public final TextView txtTaskToPerson;

    private ItemCheckListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
            @NonNull TextView txtCheckTips, @NonNull TextView txtLatestCheckDate,
            @NonNull TextView txtTaskState, @NonNull TextView txtTaskToPerson) {
        this.rootView = rootView;
        this.item = item;
        this.txtCheckTips = txtCheckTips;
        this.txtLatestCheckDate = txtLatestCheckDate;
        this.txtTaskState = txtTaskState;
        this.txtTaskToPerson = txtTaskToPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is created detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach and the view is added below instead, while parent
        // still supplies layout parameters; when attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_check_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckListBinding bind(@NonNull View rootView) {
        // The first missing view is reported by its resource name.
        int id;
        // A failed lookup breaks out of the block with id still holding the id that failed, so
        // later lookups never run and the code after the block names that view; the return inside
        // is reached only when all five lookups succeed.
        missingId: {
            id = R.id.item;
            LinearLayout item = (LinearLayout) rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = R.id.txtCheckTips;
            TextView txtCheckTips = (TextView) rootView.findViewById(id);
            if (txtCheckTips == null) {
                break missingId;
            }

            id = R.id.txtLatestCheckDate;
            TextView txtLatestCheckDate = (TextView) rootView.findViewById(id);
            if (txtLatestCheckDate == null) {
                break missingId;
            }

            id = R.id.txtTaskState;
            TextView txtTaskState = (TextView) rootView.findViewById(id);
            if (txtTaskState == null) {
                break missingId;
            }

            id = R.id.txtTaskToPerson;
            TextView txtTaskToPerson = (TextView) rootView.findViewById(id);
            if (txtTaskToPerson == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a top view of another type throws
            // ClassCastException even when all five views exist.
            return new ItemCheckListBinding((LinearLayout) rootView, item, txtCheckTips,
                    txtLatestCheckDate, txtTaskState, txtTaskToPerson);
        }
        // getResourceName turns the stored id into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
