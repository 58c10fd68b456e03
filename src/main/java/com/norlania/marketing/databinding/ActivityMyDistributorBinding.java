/*
 * Binds the activity_my_distributor layout, all reached from a LinearLayout root: a back image, a
 * chose layout, a name edit text, a search text view, a list in a SmartRefreshLayout and two
 * distributor text views. The single-argument inflate delegates with no parent. The three-argument
 * inflate inflates, attaches if asked, then hands the root to bind. bind resolves the eight ids in
 * a fixed order and stops at the first miss, so a successful return means every public field is
 * non-null.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.R;

public final class ActivityMyDistributorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout chose;

    @NonNull
    public final EditText etName;

    /**
     * Typed as TextView, so the iv_search id must resolve to a TextView or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final ListView mlist;

    @NonNull
    public final SmartRefreshLayout mrefreshLayout;

    @NonNull
    public final TextView txtDistributorName;

    @NonNull
    public final TextView txtDistributorNumber;

    private ActivityMyDistributorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout chose, @NonNull EditText etName, @NonNull TextView ivSearch,
            @NonNull ListView mlist, @NonNull SmartRefreshLayout mrefreshLayout,
            @NonNull TextView txtDistributorName, @NonNull TextView txtDistributorNumber) {
        this.rootView = rootView;
        this.back = back;
        this.chose = chose;
        this.etName = etName;
        this.ivSearch = ivSearch;
        this.mlist = mlist;
        this.mrefreshLayout = mrefreshLayout;
        this.txtDistributorName = txtDistributorName;
        this.txtDistributorNumber = txtDistributorNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the view is added at most once; parent is still
        // used for layout params.
        View root = inflater.inflate(R.layout.activity_my_distributor, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent was null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDistributorBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.chose;
            LinearLayout chose = rootView.findViewById(R.id.chose);
            if (chose == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_search;
            TextView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.mlist;
            ListView mlist = rootView.findViewById(R.id.mlist);
            if (mlist == null) {
                break missingId;
            }

            id = R.id.mrefreshLayout;
            SmartRefreshLayout mrefreshLayout = rootView.findViewById(R.id.mrefreshLayout);
            if (mrefreshLayout == null) {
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

            // All eight lookups succeeded; the cast requires the layout root to be a LinearLayout.
            return new ActivityMyDistributorBinding((LinearLayout) rootView, back, chose, etName,
                    ivSearch, mlist, mrefreshLayout, txtDistributorName, txtDistributorNumber);
        }
        // Only a break reaches here, so id names the first view missing in lookup order. For
        // example, when both mlist and txtDistributorName are absent, mlist is reported, because
        // it is checked fifth and txtDistributorName seventh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
