/*
 * Concrete binding for the dealer-product row: it locates the root and four views by id, stores
 * the data variable and tracks pending work in mDirtyFlags. setData and invalidateAll each set a
 * bit and ask for a rebind. executeBindings later takes and clears the bits under the lock, but
 * writes nothing to the views, so a data change costs only that round trip.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

/**
 * Holds the row's DealerProductBound; the list sets the three texts itself, so nothing is bound.
 * Flag bits: 0x1 data; 0x2 is a full rebind.
 */
public class ItemNewDealerProductBoundBindingImpl extends ItemNewDealerProductBoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // needs five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDelete, 1);
        sViewsWithIds.put(R.id.materialCode, 2);
        sViewsWithIds.put(R.id.materialName, 3);
        sViewsWithIds.put(R.id.txtFactory, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewDealerProductBoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of five slots, with index 0
        // holding the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNewDealerProductBoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root once mapping has used it. setRootTag then records
        // this binding on root so that later lookups on the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, which the field initializer set
        // before this body runs, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers any data bit that was set
            // earlier.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setData((com.norlania.marketing.models.DealerProductBound) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.DealerProductBound data) {
        // Stored before the bit is set, so the pass that the bit triggers reads this value.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts, so listeners on that property hear about
        // the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given a count of 0), so this path never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setData that arrives during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
