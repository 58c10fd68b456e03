/*
 * Holds the root LinearLayout of the monthly count main screen layout and nothing else. Both
 * inflate methods end in bind, which only checks for null and casts.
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

public final class FragmentCountMainScreenMonthlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentCountMainScreenMonthlyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountMainScreenMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCountMainScreenMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent's layout parameters apply when
        // parent is non-null, while the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_count_main_screen_monthly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCountMainScreenMonthlyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; any other view type fails here with ClassCastException.
        return new FragmentCountMainScreenMonthlyBinding((LinearLayout) rootView);
    }
}
