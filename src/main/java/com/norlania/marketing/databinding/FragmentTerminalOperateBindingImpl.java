/*
 * Connects the operate screen's inflated views to the binding. mapBindings walks the root and
 * fills an 11-slot array: slot 0 is the root layout, and slots 1 to 10 are the ids registered in
 * sViewsWithIds. The private constructor then passes those slots to the superclass in that
 * constructor's parameter order. A dirty-flag long, guarded by synchronizing on this, tracks
 * whether a rebind is pending; invalidateAll sets it and executeBindings clears it. The layout's
 * single variable is accepted through setVariable or setData and kept in mData.
 */
package com.norlania.marketing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class FragmentTerminalOperateBindingImpl extends FragmentTerminalOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so changing a slot number
        // here means changing the matching cast in the private constructor.
        sViewsWithIds.put(com.norlania.marketing.R.id.ll_stateful_home, 1);
        sViewsWithIds.put(2131299063, 2);
        sViewsWithIds.put(R.id.tvOtherBrand, 3);
        sViewsWithIds.put(R.id.tvOperateType, 4);
        sViewsWithIds.put(R.id.btn_plant, 5);
        sViewsWithIds.put(R.id.btn_village, 6);
        sViewsWithIds.put(R.id.btn_meeting, 7);
        sViewsWithIds.put(R.id.btn_customer, 8);
        sViewsWithIds.put(R.id.btn_saleVolume, 9);
        sViewsWithIds.put(2131296773, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTerminalOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (com.xuexiang.xui.widget.statelayout.StatefulLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root view.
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
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
