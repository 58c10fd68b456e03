/*
 * Wraps the item_listinlist layout in a holder of typed view references. The inflate methods build
 * the view tree from that layout, may add it to a parent, and then pass the root to bind. bind can
 * also be called on its own for a tree inflated elsewhere. It returns a holder only when all three
 * TextViews are found, and otherwise throws NullPointerException naming the missing id.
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

public final class ItemListinlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtDetectionName;

    @NonNull
    public final TextView txtPackageName;

    @NonNull
    public final TextView txtPackagePrice;

    /**
     * Private, so an instance can only come from bind after all three lookups have succeeded; that
     * is what makes the non-null markers on the fields hold.
     */
    private ItemListinlistBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtDetectionName, @NonNull TextView txtPackageName,
            @NonNull TextView txtPackagePrice) {
        this.rootView = rootView;
        this.txtDetectionName = txtDetectionName;
        this.txtPackageName = txtPackageName;
        this.txtPackagePrice = txtPackagePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListinlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListinlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, and addView below does the attaching instead;
        // parent still supplies the layout params for the root. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_listinlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListinlistBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.txtDetectionName;
            TextView txtDetectionName = rootView.findViewById(id);
            if (txtDetectionName == null) {
                break missingId;
            }

            id = R.id.txtPackageName;
            TextView txtPackageName = rootView.findViewById(id);
            if (txtPackageName == null) {
                break missingId;
            }

            id = R.id.txtPackagePrice;
            TextView txtPackagePrice = rootView.findViewById(id);
            if (txtPackagePrice == null) {
                break missingId;
            }

            return new ItemListinlistBinding((LinearLayout) rootView, txtDetectionName,
                    txtPackageName, txtPackagePrice);
        }
        // This line is reached only through a break, so id still holds the lookup that failed. For
        // example, if txtPackageName is absent, txtPackagePrice is never searched and the message
        // names txtPackageName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
