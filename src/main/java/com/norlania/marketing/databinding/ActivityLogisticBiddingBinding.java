/*
 * Connects activity_logistic_bidding, a layout with a LinearLayout root, to an ImageView and a
 * ListViewForScrollView. inflate builds the tree and calls bind. bind finds both children by id in
 * order and either constructs the binding or throws with the resource name of the first one
 * missing.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class ActivityLogisticBiddingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ListViewForScrollView listLogisticBidding;

    private ActivityLogisticBiddingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull ListViewForScrollView listLogisticBidding) {
        this.rootView = rootView;
        this.back = back;
        this.listLogisticBidding = listLogisticBidding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogisticBiddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticBiddingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the returned view the
        // layout's own LinearLayout, which bind casts. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_logistic_bidding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticBiddingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If back is found but list_logistic_bidding is not, id holds R.id.list_logistic_bidding
        // when the block is left, and that name ends up in the message.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.list_logistic_bidding;
            ListViewForScrollView listLogisticBidding = rootView.findViewById(id);
            if (listLogisticBidding == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityLogisticBiddingBinding((LinearLayout) rootView, back,
                    listLogisticBidding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
