/*
 * Binds the activity_add_increase_price layout to typed references for its named child views. A
 * caller can inflate the layout through either inflate method, both of which end in bind, or can
 * call bind on a view tree it already holds. bind looks up each child under the root in a fixed
 * order and calls the private constructor only once every lookup has succeeded, so each field of a
 * returned instance is non-null. If any lookup fails, no instance is built and the exception names
 * the first id that was not found.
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

import com.bigtotoro.widgets.listview.ListViewForScrollView;
import com.norlania.marketing.R;

/**
 * Instances exist only through bind, so holding one means every listed view was present under the
 * root it was given; the fields are final and keep those exact view objects for the binding's
 * lifetime.
 */
public final class ActivityAddIncreasePriceBinding implements ViewBinding {
    /**
     * The inflated root itself, exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is a final reference to a view inside rootView's tree, matched by
     * resource id in bind.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final LinearLayout btnArea;

    @NonNull
    public final LinearLayout btnAreaName;

    @NonNull
    public final LinearLayout btnCustomer;

    @NonNull
    public final LinearLayout btnCustomerCode;

    @NonNull
    public final LinearLayout btnDistributor;

    @NonNull
    public final LinearLayout btnDistributorCode;

    @NonNull
    public final LinearLayout btnFactory;

    @NonNull
    public final LinearLayout btnRegion;

    @NonNull
    public final LinearLayout btnRegionCode;

    @NonNull
    public final ListViewForScrollView list;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtArea;

    @NonNull
    public final TextView txtAreaName;

    @NonNull
    public final TextView txtCustomer;

    @NonNull
    public final TextView txtCustomerName;

    @NonNull
    public final TextView txtDealer;

    @NonNull
    public final TextView txtDealerName;

    @NonNull
    public final TextView txtFactory;

    @NonNull
    public final TextView txtRegion;

    @NonNull
    public final TextView txtRegionName;

    /**
     * Parameters are positional and many share a type (eleven TextViews, ten LinearLayouts), so
     * reordering them here or in the call in bind still compiles but points fields at the wrong
     * views.
     */
    private ActivityAddIncreasePriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull ImageView btnAdd, @NonNull LinearLayout btnArea, @NonNull LinearLayout btnAreaName,
            @NonNull LinearLayout btnCustomer, @NonNull LinearLayout btnCustomerCode,
            @NonNull LinearLayout btnDistributor, @NonNull LinearLayout btnDistributorCode,
            @NonNull LinearLayout btnFactory, @NonNull LinearLayout btnRegion,
            @NonNull LinearLayout btnRegionCode, @NonNull ListViewForScrollView list, @NonNull TextView submit,
            @NonNull TextView title, @NonNull TextView txtArea, @NonNull TextView txtAreaName,
            @NonNull TextView txtCustomer, @NonNull TextView txtCustomerName, @NonNull TextView txtDealer,
            @NonNull TextView txtDealerName, @NonNull TextView txtFactory, @NonNull TextView txtRegion,
            @NonNull TextView txtRegionName) {
        this.rootView = rootView;
        this.back = back;
        this.btnAdd = btnAdd;
        this.btnArea = btnArea;
        this.btnAreaName = btnAreaName;
        this.btnCustomer = btnCustomer;
        this.btnCustomerCode = btnCustomerCode;
        this.btnDistributor = btnDistributor;
        this.btnDistributorCode = btnDistributorCode;
        this.btnFactory = btnFactory;
        this.btnRegion = btnRegion;
        this.btnRegionCode = btnRegionCode;
        this.list = list;
        this.submit = submit;
        this.title = title;
        this.txtArea = txtArea;
        this.txtAreaName = txtAreaName;
        this.txtCustomer = txtCustomer;
        this.txtCustomerName = txtCustomerName;
        this.txtDealer = txtDealer;
        this.txtDealerName = txtDealerName;
        this.txtFactory = txtFactory;
        this.txtRegion = txtRegion;
        this.txtRegionName = txtRegionName;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
     * root to LinearLayout before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
     * a container or passing it to setContentView.
     */
    @NonNull
    public static ActivityAddIncreasePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since parent.addView is then called
     * directly.
     */
    @NonNull
    public static ActivityAddIncreasePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, but
        // attachment is always deferred; inflating with true would return the parent instead of
        // the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_add_increase_price, parent, false);
        if (attachToParent) {
            // Added only after inflation completes, so the view is attached before bind runs; if
            // bind then throws, the view stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout and which contains every id below;
     * findViewById searches the root and all its descendants, so extra views are ignored.
     */
    @NonNull
    public static ActivityAddIncreasePriceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call, leaving id
        // set to the first missing view. For example, if back is found but btn_add is not, id
        // holds R.id.btn_add and none of the later ids are looked up.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_add;
            ImageView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnArea;
            LinearLayout btnArea = rootView.findViewById(id);
            if (btnArea == null) {
                break missingId;
            }

            id = R.id.btnAreaName;
            LinearLayout btnAreaName = rootView.findViewById(id);
            if (btnAreaName == null) {
                break missingId;
            }

            id = R.id.btnCustomer;
            LinearLayout btnCustomer = rootView.findViewById(id);
            if (btnCustomer == null) {
                break missingId;
            }

            id = R.id.btnCustomerCode;
            LinearLayout btnCustomerCode = rootView.findViewById(id);
            if (btnCustomerCode == null) {
                break missingId;
            }

            id = R.id.btnDistributor;
            LinearLayout btnDistributor = rootView.findViewById(id);
            if (btnDistributor == null) {
                break missingId;
            }

            id = R.id.btnDistributorCode;
            LinearLayout btnDistributorCode = rootView.findViewById(id);
            if (btnDistributorCode == null) {
                break missingId;
            }

            id = R.id.btnFactory;
            LinearLayout btnFactory = rootView.findViewById(id);
            if (btnFactory == null) {
                break missingId;
            }

            id = R.id.btnRegion;
            LinearLayout btnRegion = rootView.findViewById(id);
            if (btnRegion == null) {
                break missingId;
            }

            id = R.id.btnRegionCode;
            LinearLayout btnRegionCode = rootView.findViewById(id);
            if (btnRegionCode == null) {
                break missingId;
            }

            id = R.id.list;
            ListViewForScrollView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtArea;
            TextView txtArea = rootView.findViewById(id);
            if (txtArea == null) {
                break missingId;
            }

            id = R.id.txtAreaName;
            TextView txtAreaName = rootView.findViewById(id);
            if (txtAreaName == null) {
                break missingId;
            }

            id = R.id.txtCustomer;
            TextView txtCustomer = rootView.findViewById(id);
            if (txtCustomer == null) {
                break missingId;
            }

            id = R.id.txtCustomerName;
            TextView txtCustomerName = rootView.findViewById(id);
            if (txtCustomerName == null) {
                break missingId;
            }

            // This lookup uses a numeric literal instead of an R.id constant; on failure the
            // message is still built from whatever name getResourceName returns for it.
            id = 2131299350;
            TextView txtDealer = rootView.findViewById(id);
            if (txtDealer == null) {
                break missingId;
            }

            id = R.id.txtDealerName;
            TextView txtDealerName = rootView.findViewById(id);
            if (txtDealerName == null) {
                break missingId;
            }

            id = R.id.txtFactory;
            TextView txtFactory = rootView.findViewById(id);
            if (txtFactory == null) {
                break missingId;
            }

            id = R.id.txtRegion;
            TextView txtRegion = rootView.findViewById(id);
            if (txtRegion == null) {
                break missingId;
            }

            id = R.id.txtRegionName;
            TextView txtRegionName = rootView.findViewById(id);
            if (txtRegionName == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast throws ClassCastException if the
            // root is some other view type, even though every child was found.
            return new ActivityAddIncreasePriceBinding((LinearLayout) rootView, back, btnAdd, btnArea,
                    btnAreaName, btnCustomer, btnCustomerCode, btnDistributor, btnDistributorCode, btnFactory,
                    btnRegion, btnRegionCode, list, submit, title, txtArea, txtAreaName, txtCustomer,
                    txtCustomerName, txtDealer, txtDealerName, txtFactory, txtRegion, txtRegionName);
        }
        // getResourceName gives the full package:id/entry form, so a missing btn_add is reported
        // by its resource name, not by the field name btnAdd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
