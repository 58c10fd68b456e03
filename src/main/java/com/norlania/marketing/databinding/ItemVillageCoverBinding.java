/*
 * Binds two ImageViews and two TextViews from the item_village_cover layout for one item. Either
 * inflate overload passes the inflated root to bind, which checks btnVillageCover, btnWeakVillage,
 * txtTownName and txtVillageName in that order. bind constructs the binding only when all four are
 * present. The instance keeps these references and the root for getRoot.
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

/** ViewBinding for @layout/item_village_cover. */
public final class ItemVillageCoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnVillageCover;

    /**
     * An ImageView here, while ItemTerminalVillageCoverBinding binds the same R.id.btnWeakVillage
     * as a LinearLayout.
     */
    @NonNull
    public final ImageView btnWeakVillage;

    @NonNull
    public final TextView txtTownName;

    @NonNull
    public final TextView txtVillageName;

    private ItemVillageCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnVillageCover,
                                    @NonNull ImageView btnWeakVillage, @NonNull TextView txtTownName,
                                    @NonNull TextView txtVillageName) {
        this.rootView = rootView;
        this.btnVillageCover = btnVillageCover;
        this.btnWeakVillage = btnWeakVillage;
        this.txtTownName = txtTownName;
        this.txtVillageName = txtVillageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVillageCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVillageCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root; when attachToParent is
        // true, addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_village_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVillageCoverBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so a missing txtTownName, for example, leaves id as
        // R.id.txtTownName when control reaches the throw.
        int id = R.id.btnVillageCover;
        ImageView btnVillageCover = rootView.findViewById(R.id.btnVillageCover);
        if (btnVillageCover != null) {
            id = R.id.btnWeakVillage;
            ImageView btnWeakVillage = rootView.findViewById(R.id.btnWeakVillage);
            if (btnWeakVillage != null) {
                id = R.id.txtTownName;
                TextView txtTownName = rootView.findViewById(R.id.txtTownName);
                if (txtTownName != null) {
                    id = R.id.txtVillageName;
                    TextView txtVillageName = rootView.findViewById(R.id.txtVillageName);
                    if (txtVillageName != null) {
                        return new ItemVillageCoverBinding((LinearLayout) rootView,
                                btnVillageCover, btnWeakVillage, txtTownName, txtVillageName);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the message carries that view's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
