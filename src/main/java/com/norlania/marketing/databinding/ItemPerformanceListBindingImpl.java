/*
 * Concrete binding for item_performance_list. It maps view ids to slots of a bindings array, fills
 * the base class's view fields from those slots, and tracks pending work in a dirty-flag word.
 * setData only stores the reference, and executeBindings clears the flags without writing to any
 * view, so this binding never sets view content itself. invalidateAll, hasPendingBindings and
 * executeBindings read or write mDirtyFlags inside synchronized(this).
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class ItemPerformanceListBindingImpl extends ItemPerformanceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot of the bindings array. Slot 0 is left for the root view, so
        // the ids fill slots 1 to 17, and the constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_item, 1);
        sViewsWithIds.put(R.id.contact, 2);
        sViewsWithIds.put(R.id.performance_status, 3);
        sViewsWithIds.put(R.id.distance, 4);
        sViewsWithIds.put(R.id.txtDealerName, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
        sViewsWithIds.put(R.id.txtSalesman, 7);
        sViewsWithIds.put(R.id.txtCanAddVolume, 8);
        sViewsWithIds.put(R.id.txtTotalCapacity, 9);
        sViewsWithIds.put(R.id.txtSalesVolume, 10);
        sViewsWithIds.put(R.id.txtTqNumLeft, 11);
        sViewsWithIds.put(R.id.txtTqNum, 12);
        sViewsWithIds.put(R.id.txtRate, 13);
        sViewsWithIds.put(R.id.visitNum, 14);
        sViewsWithIds.put(R.id.txtLastVisit, 15);
        sViewsWithIds.put(R.id.monthVisitNum, 16);
        sViewsWithIds.put(R.id.quarterVisitNum, 17);
    }

    public ItemPerformanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPerformanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id. For example, btn_item was put
        // at 1, so btnItem is bindings[1], and parentLay is bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.parentLay.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass right away, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag listed as "null" in the mapping below. Assigning it, rather than
                // OR-ing it in, drops any other pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data variable. Any other id leaves the binding untouched and
        // returns false so the caller knows it was not handled. A non-null value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.TerminalPerformanceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.TerminalPerformanceList Data) {
        // Only the reference changes: no dirty bit is set, no property change is sent and no
        // rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression in this layout is bound to
            // a view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starting with all 64 bits set keeps hasPendingBindings true until the first executeBindings
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    */
}
