/*
 * Provides typed access to the eight views of the item_creat_file_list layout, the item container
 * and seven TextViews. inflate builds the layout without letting the inflater attach it, adds it
 * to the parent when asked, and passes the root to bind. bind looks up the views by id one after
 * another and either returns a binding holding all eight or throws a NullPointerException naming
 * the first id it could not find. No values are bound here; callers set texts through the public
 * fields.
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

public final class ItemCreatFileListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView txtOrderName;

    @NonNull
    public final TextView txtOrderNumber;

    @NonNull
    public final TextView txtPlantMan;

    @NonNull
    public final TextView txtPlantStatus;

    @NonNull
    public final TextView txtSaller;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtcreateTime;

    private ItemCreatFileListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
            @NonNull TextView txtOrderName, @NonNull TextView txtOrderNumber,
            @NonNull TextView txtPlantMan, @NonNull TextView txtPlantStatus,
            @NonNull TextView txtSaller, @NonNull TextView txtTime,
            @NonNull TextView txtcreateTime) {
        this.rootView = rootView;
        this.item = item;
        this.txtOrderName = txtOrderName;
        this.txtOrderNumber = txtOrderNumber;
        this.txtPlantMan = txtPlantMan;
        this.txtPlantStatus = txtPlantStatus;
        this.txtSaller = txtSaller;
        this.txtTime = txtTime;
        this.txtcreateTime = txtcreateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreatFileListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is created detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreatFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; passing false to the inflater means the view is added only once.
        View root = inflater.inflate(R.layout.item_creat_file_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreatFileListBinding bind(@NonNull View rootView) {
        // The first missing view is reported by its resource name.
        int id;
        // Each lookup stores its id before searching, so a break leaves id at the first missing
        // view; for example, if txtSaller is absent, the lookups for txtTime and txtcreateTime
        // never run and txtSaller is reported.
        missingId: {
            id = R.id.item;
            LinearLayout item = (LinearLayout) rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = R.id.txtOrderName;
            TextView txtOrderName = (TextView) rootView.findViewById(id);
            if (txtOrderName == null) {
                break missingId;
            }

            id = R.id.txtOrderNumber;
            TextView txtOrderNumber = (TextView) rootView.findViewById(id);
            if (txtOrderNumber == null) {
                break missingId;
            }

            id = R.id.txtPlantMan;
            TextView txtPlantMan = (TextView) rootView.findViewById(id);
            if (txtPlantMan == null) {
                break missingId;
            }

            id = R.id.txtPlantStatus;
            TextView txtPlantStatus = (TextView) rootView.findViewById(id);
            if (txtPlantStatus == null) {
                break missingId;
            }

            id = R.id.txtSaller;
            TextView txtSaller = (TextView) rootView.findViewById(id);
            if (txtSaller == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = (TextView) rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtcreateTime;
            TextView txtcreateTime = (TextView) rootView.findViewById(id);
            if (txtcreateTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast throws ClassCastException
            // if the top view is not a LinearLayout.
            return new ItemCreatFileListBinding((LinearLayout) rootView, item, txtOrderName,
                    txtOrderNumber, txtPlantMan, txtPlantStatus, txtSaller, txtTime, txtcreateTime);
        }
        // getResourceName turns the stored id into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
