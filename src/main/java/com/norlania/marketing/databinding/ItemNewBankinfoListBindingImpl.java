/*
 * Fills three text views of one bank row from a Distributor.Banks object. setData stores the
 * object, ORs in bit 0x1 and requests a rebind. executeBindings then takes and clears all pending
 * bits. If the data bit or the full-rebind bit is set, it copies the bank name, card name and card
 * code into slots 1 to 3, and a null object clears all three.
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
 * Shows a bank account: bank name, account name and card number.
 * Flag bits: 0x1 data; 0x2 is a full rebind.
 */
public class ItemNewBankinfoListBindingImpl extends ItemNewBankinfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNewBankinfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root LinearLayout and 1 to 3 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewBankinfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone, which lies inside the 0x3 mask, so the next pass rewrites all
            // three views.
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
        // Only id 1 is accepted; a value of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.Distributor.Banks) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.Distributor.Banks data) {
        this.mData = data;
        synchronized (this) {
            // ORed, so a pending full rebind is kept.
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
            // Taken and cleared under the lock, so a concurrent setData is not lost between
            // passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlania.marketing.models.Distributor.Banks data = mData;
        java.lang.String dataBankName = null;
        java.lang.String dataCardName = null;
        java.lang.String dataCardCode = null;
        // Flags of 0x1 after setData or 0x2 after invalidateAll both give a nonzero result here. A
        // result of 0 means nothing is pending, and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // Getters are read only during a pass, so a change inside the same Banks object
                // shows only after setData or invalidateAll triggers one.
                dataBankName = data.getBankName();
                dataCardName = data.getCardName();
                dataCardCode = data.getCardCode();
            }
            // Slot 1 takes the bank name, 2 the card name and 3 the card code; null text leaves
            // the view empty.
            TextViewBindingAdapter.setText(this.mboundView1, dataBankName);
            TextViewBindingAdapter.setText(this.mboundView2, dataCardName);
            TextViewBindingAdapter.setText(this.mboundView3, dataCardCode);
        }
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
