/*
 * Binds the activity_my_distributor_item layout. Its root LinearLayout doubles as the chose field
 * and holds a click layout and two distributor text views. The inflate overloads end in bind. bind
 * casts the root before any lookup, then resolves the three child ids in order and throws with the
 * name of the first one missing.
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

public final class ActivityMyDistributorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, so anything set through chose also applies to the view returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout chose;

    @NonNull
    public final LinearLayout llytClick;

    @NonNull
    public final TextView txtDistributorName;

    @NonNull
    public final TextView txtDistributorNumber;

    private ActivityMyDistributorItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chose, @NonNull LinearLayout llytClick,
            @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber) {
        this.rootView = rootView;
        this.chose = chose;
        this.llytClick = llytClick;
        this.txtDistributorName = txtDistributorName;
        this.txtDistributorNumber = txtDistributorNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDistributorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDistributorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater only uses parent for layout params; attaching is done once by
        // addView, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_my_distributor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDistributorItemBinding bind(@NonNull View rootView) {
        // The root layout itself is the "chose" view.
        LinearLayout chose = (LinearLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view message.
        int id;
        missingId: {
            id = R.id.llyt_click;
            LinearLayout llytClick = rootView.findViewById(R.id.llyt_click);
            if (llytClick == null) {
                break missingId;
            }

            id = R.id.txtDistributorName;
            TextView txtDistributorName = rootView.findViewById(R.id.txtDistributorName);
            if (txtDistributorName == null) {
                break missingId;
            }

            id = R.id.txtDistributorNumber;
            TextView txtDistributorNumber = rootView.findViewById(R.id.txtDistributorNumber);
            if (txtDistributorNumber == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held as chose, so rootView and
            // chose are identical in the built holder.
            return new ActivityMyDistributorItemBinding((LinearLayout) rootView, chose, llytClick,
                    txtDistributorName, txtDistributorNumber);
        }
        // Only a break reaches here; if both llyt_click and txtDistributorNumber are absent, the
        // message names llyt_click, the first one checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
