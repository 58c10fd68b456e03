/*
 * Fills one text view with the OrderMaterial's material name. The image view is found by id and
 * handed to the base, but nothing here sets it. setData stores the value, sets bit 0x1 and
 * schedules a rebind. executeBindings takes the bits and, when 0x1 or 0x2 is present, copies
 * getMaterialName into tvProductName, or null when there is no data.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlania.marketing.R;

/**
 * Shows the product's name.
 * Flag bits: 0x1 data; 0x2 is a full rebind.
 */
public class UiItemProductBindingImpl extends UiItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 2. Slot 1 (the name text) and slot 0 (the root)
        // come from the layout's binding markers.
        sViewsWithIds.put(R.id.ivProductImage, 2);
    }

    public UiItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UiItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is passed as parentLay, so that handle and the row's root are
        // the same view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]);
        // Only views found through binding markers have their tag cleared; the image was found by
        // id.
        this.tvProductName.setTag(null);
        this.parentLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Requests a full pass, which the 0x3 mask below treats like a data change.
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
            // A value of any other type makes this cast throw ClassCastException.
            setData((com.norlania.marketing.models.OrderMaterial) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.OrderMaterial data) {
        // Stored before the flag, so the pass scheduled below sees it.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlania.marketing.models.OrderMaterial data = mData;
        java.lang.String dataMaterialName = null;
        // For example, invalidateAll sets 0x2, and 0x2 & 0x3 is nonzero, so the name is written
        // even while data is still null, leaving it empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataMaterialName = data.getMaterialName();
            }
            TextViewBindingAdapter.setText(this.tvProductName, dataMaterialName);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
