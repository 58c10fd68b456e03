/*
 * Concrete binding for fragment_salle_analysis. It copies four strings from a TeamSallerData's
 * nested data object into four TextViews that are reached by array position rather than ID. The
 * constructor has mapBindings fill an 11-slot array: slots 0 to 4 hold the root and the text
 * views, and slots 5 to 10 hold the views listed in sViewsWithIds. It then marks everything dirty.
 * setData and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later reads and clears those bits and writes the values to the views.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class FragmentSalleAnalysisBindingImpl extends FragmentSalleAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, and the slots must match the
        // indices read in the constructor. For example, R.id.new_chart goes to slot 9, which
        // becomes newChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_stateful_home, 5);
        sViewsWithIds.put(R.id.parentLay, 6);
        sViewsWithIds.put(R.id.tvTongbi, 7);
        sViewsWithIds.put(R.id.tvTarget, 8);
        sViewsWithIds.put(R.id.new_chart, 9);
        sViewsWithIds.put(R.id.visty_chart, 10);
    }
    // views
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

    public FragmentSalleAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSalleAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.statelayout.StatefulLayout) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of each captured view to null once it is taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the first executeBindings writes all four text
        // views even if setData is never called. With mData still null, each one receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bit 0. That loses nothing, because the 0x3
                // mask in executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. sIncludes is null, so there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 routes to setData. Any other ID changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.norlania.marketing.newcode.event.TeamSallerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.newcode.event.TeamSallerData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 records that the data variable changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about the same ID that setVariable handles.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this reports no change for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps a concurrent setData from being
        // lost. Its bit is set after the clear and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSalesManOrder = null;
        com.norlania.marketing.newcode.event.TeamSallerData data = mData;
        java.lang.String dataLastVolume = null;
        java.lang.String dataSalesManUnOrder = null;
        com.norlania.marketing.newcode.event.TeamSallerData.DataDTO dataData = null;
        java.lang.String dataThisVolume = null;

        // Mask 0x3 covers bit 0 from setData and bit 1 from invalidateAll. For example, right
        // after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the strings
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data, or a null data.data, leaves all four strings null. Those nulls are
                // then written to the views below.
                if (data != null) {
                    // read data.data
                    dataData = data.data;
                }


                if (dataData != null) {
                    // read data.data.salesManOrder
                    dataSalesManOrder = dataData.salesManOrder;
                    // read data.data.lastVolume
                    dataLastVolume = dataData.lastVolume;
                    // read data.data.salesManUnOrder
                    dataSalesManUnOrder = dataData.salesManUnOrder;
                    // read data.data.thisVolume
                    dataThisVolume = dataData.thisVolume;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot order: view 1 gets lastVolume, 2 thisVolume, 3 salesManOrder and 4
            // salesManUnOrder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLastVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataThisVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSalesManOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSalesManUnOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
