/*
 * Binds a DataDictionary to a category row: its key is shown in two TextViews and its isspec flag
 * picks which of two containers is shown. setData stores the object and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads and clears these bits under a lock before
 * writing to the views. parentLay and parentLay1 always get opposite visibilities, one VISIBLE and
 * the other GONE. Nothing inside a DataDictionary is observed, so a later change to its key or
 * isspec shows only after setData or invalidateAll.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCateListNewBindingImpl extends ItemCateListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCateListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, the highest read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCateListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parentLay.setTag(null);
        this.parentLay1.setTag(null);
        this.tvCate.setTag(null);
        setRootTag(root);
        // Forces a first pass so visibilities are set even without data: with null data isspec
        // stays false, so parentLay is visible and parentLay1 gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 1; other ids return false, and a value that is not a
        // DataDictionary throws ClassCastException.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.DataDictionary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.DataDictionary Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData during this pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKey = null;
        boolean isspec = false;
        com.norlania.marketing.models.DataDictionary data = mData;
        int dataIsspecViewGoneViewVisible = 0;
        int dataIsspecViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data dataKey stays null and isspec false, which clears both texts.
                if (data != null) {
                    // read data.key
                    dataKey = data.getKey();
                    // read data.isspec
                    isspec = data.isspec;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isspec) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isspec ? View.GONE : View.VISIBLE
                dataIsspecViewGoneViewVisible = ((isspec) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isspec ? View.VISIBLE : View.GONE
                dataIsspecViewVisibleViewGone = ((isspec) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 and tvCate both show the same key.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataKey);
            this.parentLay.setVisibility(dataIsspecViewGoneViewVisible);
            this.parentLay1.setVisibility(dataIsspecViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCate, dataKey);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every call.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isspec ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.isspec ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.isspec ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.isspec ? View.VISIBLE : View.GONE
    flag mapping end*/
}
