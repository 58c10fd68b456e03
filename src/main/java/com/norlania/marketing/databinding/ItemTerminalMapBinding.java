/*
 * Caches references to the eight child views of the item_terminal_map layout for one item. The
 * inflate overloads create the layout and pass its root to bind. bind looks up each child by ID
 * and constructs the instance only after all eight are found, and otherwise throws naming the
 * first missing ID. Instances hold nothing but these references and the root returned by getRoot.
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

/** ViewBinding for @layout/item_terminal_map. */
public final class ItemTerminalMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.btn_check, a different resource from the R.id.btnCheck that
     * ItemTerminalListBinding uses for its field of the same name.
     */
    @NonNull
    public final TextView btnCheck;

    @NonNull
    public final TextView btnNav;

    @NonNull
    public final TextView btnVisit;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView lastVisitTime;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView title;

    private ItemTerminalMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
                                   @NonNull TextView btnNav, @NonNull TextView btnVisit,
                                   @NonNull TextView distance, @NonNull TextView lastVisitTime,
                                   @NonNull TextView name, @NonNull TextView phone,
                                   @NonNull TextView title) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnNav = btnNav;
        this.btnVisit = btnVisit;
        this.distance = distance;
        this.lastVisitTime = lastVisitTime;
        this.name = name;
        this.phone = phone;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTerminalMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTerminalMapBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attachToRoot stays false so the
        // returned view is the item root, and attaching happens below when requested, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_terminal_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTerminalMapBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so if any findViewById returns null
        // the nested ifs exit and the thrown message names that view. The lookups run in the order
        // btn_check, btn_nav, btn_visit, distance, last_visit_time, name, phone, title, so only
        // the first absent one is reported.
        int id = R.id.btn_check;
        TextView btnCheck = rootView.findViewById(R.id.btn_check);
        if (btnCheck != null) {
            id = R.id.btn_nav;
            TextView btnNav = rootView.findViewById(R.id.btn_nav);
            if (btnNav != null) {
                id = R.id.btn_visit;
                TextView btnVisit = rootView.findViewById(R.id.btn_visit);
                if (btnVisit != null) {
                    id = R.id.distance;
                    TextView distance = rootView.findViewById(R.id.distance);
                    if (distance != null) {
                        id = R.id.last_visit_time;
                        TextView lastVisitTime = rootView.findViewById(R.id.last_visit_time);
                        if (lastVisitTime != null) {
                            id = R.id.name;
                            TextView name = rootView.findViewById(R.id.name);
                            if (name != null) {
                                id = R.id.phone;
                                TextView phone = rootView.findViewById(R.id.phone);
                                if (phone != null) {
                                    id = R.id.title;
                                    TextView title = rootView.findViewById(R.id.title);
                                    if (title != null) {
                                        // Every lookup succeeded; the root is cast to
                                        // LinearLayout, so a layout with another root type fails
                                        // here with ClassCastException.
                                        return new ItemTerminalMapBinding((LinearLayout) rootView,
                                                btnCheck, btnNav, btnVisit, distance, lastVisitTime,
                                                name, phone, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
