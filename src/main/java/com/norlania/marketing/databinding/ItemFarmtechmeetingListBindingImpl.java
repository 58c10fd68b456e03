/*
 * Concrete data-binding class for the farm-tech meeting row. It maps the inflated view tree into
 * an array, casts the array entries into the superclass's view fields, and tracks pending work in
 * a dirty-flag word. invalidateAll sets a flag and requests a rebind, hasPendingBindings reports
 * whether any flag is set, and executeBindings clears the flags. setVariable accepts only variable
 * id 1, which it forwards to setData, and setData stores the reference.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class ItemFarmtechmeetingListBindingImpl extends ItemFarmtechmeetingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // which is why the slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtFarmTechMeetingName, 1);
        sViewsWithIds.put(R.id.txtFarmTechMeetingType, 2);
        sViewsWithIds.put(R.id.txtDealerName, 3);
        sViewsWithIds.put(R.id.txtMeetingDate, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.txtNumberOfPeople, 7);
        sViewsWithIds.put(R.id.txtOrderQuantity, 8);
        sViewsWithIds.put(R.id.ll_button, 9);
        sViewsWithIds.put(R.id.btn_ercode, 10);
        sViewsWithIds.put(R.id.btn_check, 11);
        sViewsWithIds.put(R.id.btn_addorder, 12);
    }

    public ItemFarmtechmeetingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve id-mapped views in slots 1 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFarmtechmeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, which matches onFieldChange handling none.
        // Arguments follow the superclass parameter order, not the table order; for example,
        // btnAddorder comes first but reads slot 12, and parentLay reads slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag the root view carried from the layout for binding lookup. setRootTag then
        // records this binding on the root view.
        this.parentLay.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, because initializers
        // run once super returns. It replaces that value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any other pending bits are dropped and only
                // 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending. The read is synchronized on the same monitor as
            // the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false, telling the caller this binding has
        // no such variable. For id 1, an object that is not a TerminalPerformanceList throws
        // ClassCastException at the cast.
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
        // Only stores the reference in mData; getData returns it from then on.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is never a change
        // event to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Bit 0x2 is the only bit invalidateAll sets. This all-ones start value is overwritten in the
     * constructor by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
