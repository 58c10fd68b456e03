/*
 * Copies four text fields of an AgroAticle into the row's four unnamed text views, leaving the
 * image found by id alone. setData and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits and, when either is set, reads title, category name,
 * creation time and scan count through getters and writes them to slots 1 to 4 in that order.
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
 * Shows an article's title, category, date and read count.
 * Flag bits: 0x1 data; 0x2 is a full rebind.
 */
public class UiItemVideoBindingImpl extends UiItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id, at slot 5. Slots 0 to 4 are found through binding
        // markers.
        sViewsWithIds.put(R.id.iv3d, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public UiItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four texts and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UiItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout in slot 0 becomes parentLay.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root's marker tag is cleared through parentLay, since they are the same view.
        this.parentLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit, which the 0x3 test in executeBindings accepts.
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
            setData((com.norlania.marketing.models.AgroList.AgroAticle) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.AgroList.AgroAticle data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1, the id setVariable maps to setData.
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
            // Snapshot and reset under the lock, so a setData that lands during the pass is not
            // lost.
            mDirtyFlags = 0;
        }
        // Captured once, so all four texts come from the same object.
        com.norlania.marketing.models.AgroList.AgroAticle data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataCateName = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataScanNum = null;
        // For example, setData(null) sets 0x1, so the pass runs and each of the four views is
        // given null, emptying whatever an earlier article left there.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataTitle = data.getTitle();
                dataCateName = data.getCateName();
                dataCreateTime = data.getCreateTime();
                // getScanNum yields a String, so the count is shown exactly as supplied, without
                // formatting.
                dataScanNum = data.getScanNum();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataCateName);
            TextViewBindingAdapter.setText(this.mboundView3, dataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, dataScanNum);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
