/*
 * Supplies the concrete row binding: it locates the layout's views, tracks what needs rebinding in
 * mDirtyFlags, and copies four strings from the DealerProductBound into four TextViews. setData
 * and invalidateAll set dirty bits and call requestRebind, and executeBindings later takes and
 * clears those bits under the same lock and writes the text. Views with ids reach the base class's
 * public fields, and four further TextViews with no id stay private as mboundView1 to mboundView4.
 * No observable fields are tracked, so only setData or invalidateAll trigger a rebind.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class NewItemDealerProductBoundBindingImpl extends NewItemDealerProductBoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array; slots 5 to 8 hold the id'd views, and
        // slots 0 to 4 hold the root and the four unnamed TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.txtDealerName, 6);
        sViewsWithIds.put(R.id.tv_brand, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public NewItemDealerProductBoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine slots, indexes 0 to 8, matching the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewItemDealerProductBoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 8 as btnDelete, 5 as info, 7 as tvBrand and 6 as txtDealerName, in the order
        // the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so ViewDataBinding.bind can return this
        // binding for that view.
        setRootTag(root);
        // Starts with a full rebind request so the views are filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the full-invalidate bit, which the 0x3 mask in
                // executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the data variable, is accepted; a value of another type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.DealerProductBound) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.DealerProductBound Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; after the constructor's invalidateAll the flags
            // are 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1 and then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setData arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKhbm = null;
        java.lang.String dataCpmc = null;
        com.norlania.marketing.models.DealerProductBound data = mData;
        java.lang.String dataCpbm = null;
        java.lang.String dataFactoryName = null;

        // The 0x3 mask covers both the data bit and the invalidate bit; with flags 0x3 after
        // setData, 0x3 & 0x3 is nonzero and all four strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the four strings stay null and are still written to the views
                // below.
                if (data != null) {
                    // read data.cpmc
                    dataCpmc = data.getCpmc();
                    // read data.khbm
                    dataKhbm = data.getKhbm();
                    // read data.cpbm
                    dataCpbm = data.getCpbm();
                    // read data.factoryName
                    dataFactoryName = data.getFactoryName();
                }
        }
        // khbm goes to mboundView1, cpmc to mboundView2, cpbm to mboundView3 and factoryName to
        // mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataKhbm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCpmc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCpbm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFactoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
