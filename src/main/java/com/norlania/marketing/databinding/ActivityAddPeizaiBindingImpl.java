/*
 * Fills the view fields of the Peizai binding from a mapped array of views and writes five
 * Distributor strings into five text views. setData and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes the flags, reads the Distributor
 * and pushes the strings to the views. Bit 0x1 marks a new data value and bit 0x2 marks a full
 * invalidation; either one causes the same full write.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class ActivityAddPeizaiBindingImpl extends ActivityAddPeizaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_province, 6);
        sViewsWithIds.put(R.id.btn_are, 7);
        sViewsWithIds.put(R.id.imageLay, 8);
        sViewsWithIds.put(R.id.iamgeList, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
        sViewsWithIds.put(R.id.titleView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddPeizaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array, one element for each slot from 0 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddPeizaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order; for example btnAre
        // comes first but is slot 7, and btnCarType is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norlania.marketing.newcode.wiget.TitleView) bindings[11]
            , (android.widget.EditText) bindings[5]
            );
        this.btnCarType.setTag(null);
        this.btnCity.setTag(null);
        this.etCarHigh.setTag(null);
        this.etSealno.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitPrice.setTag(null);
        // Registers this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes all five texts even when setData is never called;
        // with mData still null they are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings tests both bits with the same mask.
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
        // Id 1 is the id of the data variable and is the same id setData passes to
        // notifyPropertyChanged. Any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.Distributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.Distributor Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a setData right after construction still leads to a
            // single full write.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that data changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setData that lands during the write
        // sets a fresh bit and causes another pass instead of being absorbed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlania.marketing.models.Distributor data = mData;
        java.lang.String dataDetail = null;
        java.lang.String dataRegionName = null;
        java.lang.String dataSourceName = null;
        java.lang.String dataContactPhone = null;
        java.lang.String dataContact = null;

        // The 0x3 mask matches either bit. For example, after only setData, 0x1 & 0x3 = 0x1, which
        // is not zero, so the fields are read; with data null, all five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.detail
                    dataDetail = data.detail;
                    // read data.regionName
                    dataRegionName = data.regionName;
                    // read data.sourceName
                    dataSourceName = data.sourceName;
                    // read data.contactPhone
                    dataContactPhone = data.contactPhone;
                    // read data.contact
                    dataContact = data.contact;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping is sourceName to btnCarType, regionName to btnCity, contact to etCarHigh,
            // contactPhone to etSealno and detail to unitPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCarType, dataSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCity, dataRegionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarHigh, dataContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSealno, dataContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPrice, dataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
