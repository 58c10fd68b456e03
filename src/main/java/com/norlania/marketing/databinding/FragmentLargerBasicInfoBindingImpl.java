/*
 * Holds a LargeGrowerInfoResponse and copies six values of its nested LargeGrower into the six
 * tagged text views of the grower basic-info layout; tvSex is only mapped, for the screen to fill.
 * setData and invalidateAll set bits in a shared flag word and schedule a rebind. executeBindings
 * later snapshots and clears that word under the object's lock before writing the text.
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
 * Shows the grower's name, phone, birthday, dealer, salesman and address; the fragment fills tvSex.
 * Flag bits: 0x1 data; 0x2 is a full rebind.
 */
public class FragmentLargerBasicInfoBindingImpl extends FragmentLargerBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with only an id take slots 7 and 8, after the root at slot 0 and the bound text
        // views at slots 1 to 6; the array size of 9 passed in the constructor covers them.
        sViewsWithIds.put(R.id.ll_stateful_home, 7);
        sViewsWithIds.put(R.id.tvSex, 8);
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

    public FragmentLargerBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLargerBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.statelayout.StatefulLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]);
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
        // Clearing the tags on the root and on the six bound views leaves no binding marker behind
        // once the views are mapped.
        this.parentLay.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x2 alone passes the 0x3 mask, so the first pass writes all six
        // views, which stay empty while no data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 1 is the only accepted variable, the same id setData passes to notifyPropertyChanged;
        // other ids return false.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.LargeGrowerInfoResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.LargeGrowerInfoResponse data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Listeners are told of the change before the rebind is scheduled; the views themselves
        // are updated later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the response is observed, so a change to its nested LargeGrower needs a
        // new setData call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together under the lock keeps a setData from another
        // thread from being lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlania.marketing.models.LargeGrowerInfoResponse data = mData;
        java.lang.String dataDataBigfarmersPerson = null;
        java.lang.String dataDataBigfarmersTel = null;
        java.lang.String dataDataBirthday = null;
        java.lang.String dataDataKjDealerName = null;
        java.lang.String dataDataBussinessManName = null;
        java.lang.String dataDataAddress = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The two null checks cover a missing response and a response whose getData is null.
            // In either case all six strings stay null and every view shows empty text.
            if (data != null) {
                com.norlania.marketing.models.LargeGrower dataData = data.getData();
                if (dataData != null) {
                    dataDataBigfarmersPerson = dataData.getBigfarmersPerson();
                    dataDataBigfarmersTel = dataData.getBigfarmersTel();
                    dataDataBirthday = dataData.getBirthday();
                    dataDataKjDealerName = dataData.getKjDealerName();
                    dataDataBussinessManName = dataData.getBussinessManName();
                    dataDataAddress = dataData.getAddress();
                }
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataDataBigfarmersPerson);
            TextViewBindingAdapter.setText(this.mboundView2, dataDataBigfarmersTel);
            TextViewBindingAdapter.setText(this.mboundView3, dataDataBirthday);
            TextViewBindingAdapter.setText(this.mboundView4, dataDataKjDealerName);
            TextViewBindingAdapter.setText(this.mboundView5, dataDataBussinessManName);
            TextViewBindingAdapter.setText(this.mboundView6, dataDataAddress);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
