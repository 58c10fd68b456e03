/*
 * Maps the row's twelve slots, keeps five unnamed text views for the Distributor's fields and
 * copies those fields into them when a rebind runs. setData and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes the bits; if either is set, it reads the
 * current data and writes all five texts together, using null strings when there is no data.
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
 * Shows the dealer's name, contact, phone, address and salesman.
 * Flag bits: 0x1 data; 0x2 is a full rebind.
 */
public class ItemNewDistributorListBindingImpl extends ItemNewDistributorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 11 hold views found by id. Slots 0 to 5 come from the layout's binding
        // markers, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnItem, 6);
        sViewsWithIds.put(R.id.ftlLabel, 7);
        sViewsWithIds.put(R.id.btnVisit, 8);
        sViewsWithIds.put(R.id.btnCheck, 9);
        sViewsWithIds.put(R.id.btnBind, 10);
        sViewsWithIds.put(R.id.btnTag, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ItemNewDistributorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, five bound text views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemNewDistributorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers:
        // btnBind is slot 10, btnCheck 9, btnItem 6, btnTag 11, btnVisit 8 and ftlLabel 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.xuexiang.xui.widget.flowlayout.FlowTagLayout) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 5 are the texts that executeBindings fills. Each tag is cleared once mapping
        // has used it.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains, and the mask test in executeBindings accepts it as
            // readily as the data bit.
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
            setData((com.norlania.marketing.models.Distributor) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.Distributor data) {
        // Stored before the bit is set, so the pass triggered below reads this object.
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
        // Read once, so the whole pass uses a single object even if setData runs again meanwhile.
        com.norlania.marketing.models.Distributor data = mData;
        java.lang.String dataDealerName = null;
        java.lang.String dataContact = null;
        java.lang.String dataContactPhone = null;
        java.lang.String dataDetail = null;
        java.lang.String dataBusinessMaster = null;
        // Masking with 0x3 tests both bits, so all five texts are rewritten after setData (0x1) or
        // a full rebind (0x2). For example, setData on a clean binding leaves flags 0x1, and 0x1 &
        // 0x3 = 1, so the pass runs; with flags 0 it does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data every local stays null, and each of the five text views is given
            // null.
            if (data != null) {
                dataDealerName = data.getDealerName();
                // contact, contactPhone and detail are read as plain fields, while the dealer name
                // and business master come through getters.
                dataContact = data.contact;
                dataContactPhone = data.contactPhone;
                dataDetail = data.detail;
                dataBusinessMaster = data.getBusinessMaster();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataDealerName);
            TextViewBindingAdapter.setText(this.mboundView2, dataContact);
            TextViewBindingAdapter.setText(this.mboundView3, dataContactPhone);
            TextViewBindingAdapter.setText(this.mboundView4, dataDetail);
            TextViewBindingAdapter.setText(this.mboundView5, dataBusinessMaster);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
