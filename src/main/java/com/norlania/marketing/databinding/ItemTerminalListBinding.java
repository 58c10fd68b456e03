/*
 * Holds direct references to the views of the item_terminal_list layout, so callers can fill one
 * row without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, and a caller with an already inflated view can call bind directly. bind finds each of the
 * twenty child views by ID in a fixed order and builds the instance only when every one is
 * present. The private constructor only stores what bind found, so every public field of a
 * returned instance refers to a view inside the same root, which getRoot returns.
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

/** ViewBinding for @layout/item_terminal_list. */
public final class ItemTerminalListBinding implements ViewBinding {
    /**
     * The inflated or supplied root, kept so getRoot can return it; bind casts it to LinearLayout,
     * so a root of any other type fails with ClassCastException before this is ever set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once by the constructor and is non-null because bind passes only
     * references it has already checked against null.
     */
    @NonNull
    public final TextView btnCheck;

    /**
     * The lookup for this field uses R.id.btn_item, so searching the layout for the field name
     * itself will not find the view.
     */
    @NonNull
    public final LinearLayout btnItem;

    @NonNull
    public final TextView btnVisit;

    @NonNull
    public final TextView contact;

    @NonNull
    public final TextView distance;

    @NonNull
    public final LinearLayout layoutDo;

    @NonNull
    public final TextView monthVisitNum;

    @NonNull
    public final TextView quarterVisitNum;

    @NonNull
    public final TextView txtCanAddVolume;

    @NonNull
    public final TextView txtDealerName;

    @NonNull
    public final TextView txtLastVisit;

    @NonNull
    public final TextView txtRate;

    /**
     * Bound to R.id.txtSalesVolume, a different resource from R.id.txtsalesvolume used by the
     * txtsalesvolume field; the two fields name separate views although their names differ only in
     * case.
     */
    @NonNull
    public final TextView txtSalesVolume;

    @NonNull
    public final TextView txtSalesman;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtTotalCapacity;

    @NonNull
    public final TextView txtTqNum;

    @NonNull
    public final TextView txtTqNumLeft;

    /**
     * Bound to R.id.txtsalesvolume; this is a separate view from txtSalesVolume despite the
     * near-identical name.
     */
    @NonNull
    public final TextView txtsalesvolume;

    @NonNull
    public final TextView visitNum;

    /**
     * Only bind calls this, after every lookup has succeeded, and the arguments follow the order
     * of the checks in bind; adding a view means adding a field, a parameter here and a nested
     * check there.
     */
    private ItemTerminalListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
                                    @NonNull LinearLayout btnItem, @NonNull TextView btnVisit,
                                    @NonNull TextView contact, @NonNull TextView distance,
                                    @NonNull LinearLayout layoutDo, @NonNull TextView monthVisitNum,
                                    @NonNull TextView quarterVisitNum, @NonNull TextView txtCanAddVolume,
                                    @NonNull TextView txtDealerName, @NonNull TextView txtLastVisit,
                                    @NonNull TextView txtRate, @NonNull TextView txtSalesVolume,
                                    @NonNull TextView txtSalesman, @NonNull TextView txtStatus,
                                    @NonNull TextView txtTotalCapacity, @NonNull TextView txtTqNum,
                                    @NonNull TextView txtTqNumLeft, @NonNull TextView txtsalesvolume,
                                    @NonNull TextView visitNum) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnItem = btnItem;
        this.btnVisit = btnVisit;
        this.contact = contact;
        this.distance = distance;
        this.layoutDo = layoutDo;
        this.monthVisitNum = monthVisitNum;
        this.quarterVisitNum = quarterVisitNum;
        this.txtCanAddVolume = txtCanAddVolume;
        this.txtDealerName = txtDealerName;
        this.txtLastVisit = txtLastVisit;
        this.txtRate = txtRate;
        this.txtSalesVolume = txtSalesVolume;
        this.txtSalesman = txtSalesman;
        this.txtStatus = txtStatus;
        this.txtTotalCapacity = txtTotalCapacity;
        this.txtTqNum = txtTqNum;
        this.txtTqNumLeft = txtTqNumLeft;
        this.txtsalesvolume = txtsalesvolume;
        this.visitNum = visitNum;
    }

    /**
     * Returns LinearLayout rather than View, narrowing the ViewBinding return type so callers can
     * use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters have no container to apply to
     * and the view is not attached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ItemTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTerminalListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters
        // from it while still returning the row root instead of the parent, which bind needs.
        View root = inflater.inflate(R.layout.item_terminal_list, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID it is about to look up in id before calling findViewById, so when a
     * lookup returns null the nested ifs fall through with id naming exactly the first missing
     * view. For example, if only txtRate were absent, the checks would pass through txtLastVisit,
     * id would become R.id.txtRate, and the exception would name that resource.
     */
    @NonNull
    public static ItemTerminalListBinding bind(@NonNull View rootView) {
        // Set to the first ID checked, so the message is correct even if the very first lookup
        // fails.
        int id = R.id.btnCheck;
        TextView btnCheck = rootView.findViewById(R.id.btnCheck);
        if (btnCheck != null) {
            id = R.id.btn_item;
            LinearLayout btnItem = rootView.findViewById(R.id.btn_item);
            if (btnItem != null) {
                id = R.id.btnVisit;
                TextView btnVisit = rootView.findViewById(R.id.btnVisit);
                if (btnVisit != null) {
                    id = R.id.contact;
                    TextView contact = rootView.findViewById(R.id.contact);
                    if (contact != null) {
                        id = R.id.distance;
                        TextView distance = rootView.findViewById(R.id.distance);
                        if (distance != null) {
                            id = R.id.layout_do;
                            LinearLayout layoutDo = rootView.findViewById(R.id.layout_do);
                            if (layoutDo != null) {
                                id = R.id.monthVisitNum;
                                TextView monthVisitNum = rootView.findViewById(R.id.monthVisitNum);
                                if (monthVisitNum != null) {
                                    id = R.id.quarterVisitNum;
                                    TextView quarterVisitNum = rootView.findViewById(R.id.quarterVisitNum);
                                    if (quarterVisitNum != null) {
                                        id = R.id.txtCanAddVolume;
                                        TextView txtCanAddVolume = rootView.findViewById(R.id.txtCanAddVolume);
                                        if (txtCanAddVolume != null) {
                                            id = R.id.txtDealerName;
                                            TextView txtDealerName = rootView.findViewById(R.id.txtDealerName);
                                            if (txtDealerName != null) {
                                                id = R.id.txtLastVisit;
                                                TextView txtLastVisit = rootView.findViewById(R.id.txtLastVisit);
                                                if (txtLastVisit != null) {
                                                    id = R.id.txtRate;
                                                    TextView txtRate = rootView.findViewById(R.id.txtRate);
                                                    if (txtRate != null) {
                                                        id = R.id.txtSalesVolume;
                                                        TextView txtSalesVolume = rootView.findViewById(R.id.txtSalesVolume);
                                                        if (txtSalesVolume != null) {
                                                            id = R.id.txtSalesman;
                                                            TextView txtSalesman = rootView.findViewById(R.id.txtSalesman);
                                                            if (txtSalesman != null) {
                                                                id = R.id.txtStatus;
                                                                TextView txtStatus = rootView.findViewById(R.id.txtStatus);
                                                                if (txtStatus != null) {
                                                                    id = R.id.txtTotalCapacity;
                                                                    TextView txtTotalCapacity = rootView.findViewById(R.id.txtTotalCapacity);
                                                                    if (txtTotalCapacity != null) {
                                                                        id = R.id.txtTqNum;
                                                                        TextView txtTqNum = rootView.findViewById(R.id.txtTqNum);
                                                                        if (txtTqNum != null) {
                                                                            id = R.id.txtTqNumLeft;
                                                                            TextView txtTqNumLeft = rootView.findViewById(R.id.txtTqNumLeft);
                                                                            if (txtTqNumLeft != null) {
                                                                                id = R.id.txtsalesvolume;
                                                                                TextView txtsalesvolume = rootView.findViewById(R.id.txtsalesvolume);
                                                                                if (txtsalesvolume != null) {
                                                                                    id = R.id.visitNum;
                                                                                    TextView visitNum = rootView.findViewById(R.id.visitNum);
                                                                                    if (visitNum != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null.
                                                                                        return new ItemTerminalListBinding((LinearLayout) rootView,
                                                                                                btnCheck, btnItem, btnVisit, contact, distance,
                                                                                                layoutDo, monthVisitNum, quarterVisitNum, txtCanAddVolume,
                                                                                                txtDealerName, txtLastVisit, txtRate, txtSalesVolume,
                                                                                                txtSalesman, txtStatus, txtTotalCapacity, txtTqNum,
                                                                                                txtTqNumLeft, txtsalesvolume, visitNum);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here; getResourceName turns the numeric ID into its
        // full resource name, so the message identifies the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
