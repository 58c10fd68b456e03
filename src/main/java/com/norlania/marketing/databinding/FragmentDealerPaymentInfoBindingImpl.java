/*
 * Holds a DataDTO and copies its eight string values into the eight tagged text views of the
 * payment-info layout; the bank account list in rvList is left to the screen. The constructors map
 * the inflated views once. setData and invalidateAll mark a flag word and schedule a rebind, and
 * executeBindings reads and clears that word under the object's lock before writing the text.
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
 * Shows the eight money figures of DealerPaymentInfoData.DataDTO; null data leaves them empty.
 * Flag bits: 0x1 data; 0x2 is a full rebind.
 */
public class FragmentDealerPaymentInfoBindingImpl extends FragmentDealerPaymentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with only an id take slots 9 and 10 of the bindings array, after the root at slot
        // 0 and the eight bound text views at slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_stateful_home, 9);
        sViewsWithIds.put(R.id.rvList, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentDealerPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, one more than the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDealerPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.statelayout.StatefulLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.parentLay.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit 0x2 set, which the 0x3 mask below
        // accepts, so the views are written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to any pending bits, since a full rebind covers every
            // view.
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
        // Id 1 is the only variable this layout accepts; other ids return false and leave mData
        // unchanged.
        if (1 == variableId) {
            setData((com.norlania.marketing.newcode.event.DealerPaymentInfoData.DataDTO) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.newcode.event.DealerPaymentInfoData.DataDTO data) {
        // The field is written before the flag is set, so the pass scheduled next reads the new
        // object.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the DataDTO never trigger a rebind on their own;
        // the screen must call setData again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a setData that arrives mid-pass sets a
        // new bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlania.marketing.newcode.event.DealerPaymentInfoData.DataDTO data = mData;
        java.lang.String dataBalance = null;
        java.lang.String dataCanUsePrice = null;
        java.lang.String dataCreditNum = null;
        java.lang.String dataOrderOccupy = null;
        java.lang.String dataBackPrice = null;
        java.lang.String dataTranClosePrice = null;
        java.lang.String dataKetubbahStandard = null;
        java.lang.String dataKetubbahAmount = null;
        // Either of the two bits rewrites all eight views. There is no bit per field, so one
        // changed value still refreshes every text.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data each string stays null and every view is set to empty text, so an
            // earlier dealer's figures are not left showing.
            if (data != null) {
                dataBalance = data.balance;
                dataCanUsePrice = data.canUsePrice;
                dataCreditNum = data.creditNum;
                dataOrderOccupy = data.orderOccupy;
                dataBackPrice = data.backPrice;
                dataTranClosePrice = data.tranClosePrice;
                dataKetubbahStandard = data.ketubbahStandard;
                dataKetubbahAmount = data.ketubbahAmount;
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataBalance);
            TextViewBindingAdapter.setText(this.mboundView2, dataCanUsePrice);
            TextViewBindingAdapter.setText(this.mboundView3, dataCreditNum);
            TextViewBindingAdapter.setText(this.mboundView4, dataOrderOccupy);
            TextViewBindingAdapter.setText(this.mboundView5, dataBackPrice);
            TextViewBindingAdapter.setText(this.mboundView6, dataTranClosePrice);
            TextViewBindingAdapter.setText(this.mboundView7, dataKetubbahStandard);
            TextViewBindingAdapter.setText(this.mboundView8, dataKetubbahAmount);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
