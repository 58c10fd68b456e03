/*
 * Wraps the activity_main_dealer layout, which exposes only its LinearLayout root. inflate builds
 * the tree, and bind stores the root without looking up any child.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityMainDealerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMainDealerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainDealerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainDealerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_dealer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainDealerBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would touch rootView before the cast, and casting
        // null succeeds. This check makes a null argument fail here with the message rootView, not
        // produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
        return new ActivityMainDealerBinding((LinearLayout) rootView);
    }
}
