/*
 * Binds the daily layout, giving typed access to its root LinearLayout and to the required
 * ListViewForScrollView with id list. inflate inflates without attaching, attaches by hand if
 * asked, and hands the root to bind. bind looks the list up and fails if it is absent.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

public final class FragmentDailyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListViewForScrollView list;

    private FragmentDailyBinding(@NonNull LinearLayout rootView,
            @NonNull ListViewForScrollView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a missing view breaks out past the return to the shared error path,
        // which reports the id held in id.
        missingId: {
            id = R.id.list;
            // The cast fails with ClassCastException if a view with this id exists but has another
            // type.
            ListViewForScrollView list = (ListViewForScrollView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            return new FragmentDailyBinding((LinearLayout) rootView, list);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
