/*
 * Binds the six child views of the item_terminal_village_cover layout: two LinearLayouts, two
 * ImageViews and two TextViews. Inflation goes through bind, which checks each ID in order. bind
 * builds the instance only when all six are present and otherwise throws with the name of the
 * first missing one. The binding keeps only these references plus the root for getRoot.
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

/** ViewBinding for @layout/item_terminal_village_cover. */
public final class ItemTerminalVillageCoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnSelectCrop;

    /**
     * Bound to R.id.btnWeakVillage; ItemVillageCoverBinding has a field with the same name and ID
     * but types it as ImageView, so code shared between the two must not assume one type.
     */
    @NonNull
    public final LinearLayout btnWeakVillage;

    @NonNull
    public final ImageView crop;

    @NonNull
    public final ImageView isWeakVillage;

    @NonNull
    public final TextView txtCounty;

    @NonNull
    public final TextView txtVillage;

    private ItemTerminalVillageCoverBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout btnSelectCrop,
                                            @NonNull LinearLayout btnWeakVillage,
                                            @NonNull ImageView crop,
                                            @NonNull ImageView isWeakVillage,
                                            @NonNull TextView txtCounty,
                                            @NonNull TextView txtVillage) {
        this.rootView = rootView;
        this.btnSelectCrop = btnSelectCrop;
        this.btnWeakVillage = btnWeakVillage;
        this.crop = crop;
        this.isWeakVillage = isWeakVillage;
        this.txtCounty = txtCounty;
        this.txtVillage = txtVillage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTerminalVillageCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTerminalVillageCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view the item root and still
        // gives it layout parameters from the parent; the attachment below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_terminal_village_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTerminalVillageCoverBinding bind(@NonNull View rootView) {
        // Starts at the first ID checked and is reassigned before each lookup. A null result from
        // btnSelectCrop, btnWeakVillage, crop, isWeakVillage, txtCounty or txtVillage, checked in
        // that order, therefore leaves id naming that view for the exception.
        int id = R.id.btnSelectCrop;
        LinearLayout btnSelectCrop = rootView.findViewById(R.id.btnSelectCrop);
        if (btnSelectCrop != null) {
            id = R.id.btnWeakVillage;
            LinearLayout btnWeakVillage = rootView.findViewById(R.id.btnWeakVillage);
            if (btnWeakVillage != null) {
                id = R.id.crop;
                ImageView crop = rootView.findViewById(R.id.crop);
                if (crop != null) {
                    id = R.id.isWeakVillage;
                    ImageView isWeakVillage = rootView.findViewById(R.id.isWeakVillage);
                    if (isWeakVillage != null) {
                        id = R.id.txtCounty;
                        TextView txtCounty = rootView.findViewById(R.id.txtCounty);
                        if (txtCounty != null) {
                            id = R.id.txtVillage;
                            TextView txtVillage = rootView.findViewById(R.id.txtVillage);
                            if (txtVillage != null) {
                                // All six checks passed; the cast assumes the layout root is a
                                // LinearLayout and throws ClassCastException otherwise.
                                return new ItemTerminalVillageCoverBinding((LinearLayout) rootView,
                                        btnSelectCrop, btnWeakVillage, crop, isWeakVillage, txtCounty, txtVillage);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
