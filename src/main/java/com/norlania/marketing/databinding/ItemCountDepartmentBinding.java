/*
 * Binds the item_count_department layout, which holds one ListView, lvCountDepartmentArea. inflate
 * builds the layout and passes it to bind, which looks up the list by id and returns the binding,
 * or throws a NullPointerException naming the id if the list is absent.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ItemCountDepartmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvCountDepartmentArea;

    private ItemCountDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvCountDepartmentArea) {
        this.rootView = rootView;
        this.lvCountDepartmentArea = lvCountDepartmentArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the view is added by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_count_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountDepartmentBinding bind(@NonNull View rootView) {
        // The missing view is reported by its resource name.
        int id;
        // The labelled block lets a failed lookup skip the return and fall through to the error;
        // with one view, id always holds the list's id there.
        missingId: {
            id = R.id.lv_count_department_area;
            ListView lvCountDepartmentArea = (ListView) rootView.findViewById(id);
            if (lvCountDepartmentArea == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ItemCountDepartmentBinding((LinearLayout) rootView, lvCountDepartmentArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
