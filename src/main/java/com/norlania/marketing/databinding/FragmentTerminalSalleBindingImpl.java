/*
 * Concrete binding for the terminal sale layout. mapBindings fills an 8-slot array from the root:
 * slot 0 is parentLay and slots 1 to 7 are the ids in sViewsWithIds. The private constructor
 * passes those slots to the superclass in its own parameter order; for example, slot 5 becomes
 * btnPerformanceReview and slot 4 becomes btnYear. Pending-rebind state lives in mDirtyFlags under
 * a lock on this. invalidateAll sets it to 0x2 and requests a rebind, and executeBindings resets
 * it to 0.
 */
package com.norlania.marketing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class FragmentTerminalSalleBindingImpl extends FragmentTerminalSalleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlania.marketing.R.id.ll_stateful_home, 1);
        sViewsWithIds.put(R.id.tvLastYearFu, 2);
        sViewsWithIds.put(R.id.tvLastYearTo, 3);
        sViewsWithIds.put(R.id.btn_year, 4);
        sViewsWithIds.put(R.id.btn_performanceReview, 5);
        sViewsWithIds.put(R.id.btn_saleVolume, 6);
        sViewsWithIds.put(2131296773, 7);
    }

    /**
     * The initial all-bits-set value keeps hasPendingBindings true until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTerminalSalleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalSalleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (com.xuexiang.xui.widget.statelayout.StatefulLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag so that setRootTag can then record this binding on the root.
        this.parentLay.setTag(null);
        setRootTag(root);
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
        // Id 1 routes to setData; anything else is rejected with false.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.SaleYearYangModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.SaleYearYangModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view expression reads mData, so a rebind only clears the pending flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
