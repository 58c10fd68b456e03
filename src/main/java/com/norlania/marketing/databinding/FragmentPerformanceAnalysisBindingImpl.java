/*
 * Fills 24 text views from two ChannelCustomerData objects. From data it reads the add, visit and
 * check groups of five counts each, and from data1 it reads nine meeting counts kept directly on
 * its data object. setData or setData1 (or setVariable with id 1 or 2) stores the object, ORs in
 * its dirty bit and requests a rebind. executeBindings later takes all pending bits at once and
 * refreshes only the groups whose own bit or the full-rebind bit is set. Each chain is
 * null-checked at every level, so a missing object blanks the views it would fill instead of
 * throwing.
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
 * Shows the add, visit and check counts of data and the meeting counts of data1.
 * Flag bits: 0x1 data, 0x2 data1; 0x4 is a full rebind.
 */
public class FragmentPerformanceAnalysisBindingImpl extends FragmentPerformanceAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with this id in slot 25; 26 and 27 follow. That is why the mapped array
        // needs 28 slots, numbered 0 to 27.
        sViewsWithIds.put(R.id.ll_stateful_home, 25);
        sViewsWithIds.put(R.id.tvAll, 26);
        sViewsWithIds.put(R.id.tvNewAll, 27);
    }
    /**
     * Slots 1 to 15 show data's counts and 16 to 24 show data1's counts; these views are reached
     * only through this class.
     */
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
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;

    public FragmentPerformanceAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: 0 for the root, 1 to 24 for the bound text views, 25 to 27 for the views
        // placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentPerformanceAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 25 becomes llStatefulHome, slot 0 the root parentLay, and 26 and 27 the two id'd
        // text views; local field count 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.statelayout.StatefulLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that marked this view for mapping, once the view is captured; every bound
        // view gets the same treatment.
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        // parentLay is the root in slot 0, so its tag is cleared too. setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.parentLay.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because the pass it schedules writes all 24
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x4, which both masks in executeBindings include, so
            // the next pass refreshes all 24 views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter until
            // executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 routes to setData and id 2 to setData1. An object of another type makes the cast
        // throw ClassCastException, and any other id returns false with no change.
        if (1 == variableId) {
            setData((com.norlania.marketing.newcode.event.ChannelCustomerData) variable);
            return true;
        }
        if (2 == variableId) {
            setData1((com.norlania.marketing.newcode.event.ChannelCustomerData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.newcode.event.ChannelCustomerData data) {
        // Stored before the flag is set, so the pass this triggers sees the new object.
        this.mData = data;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from setData1 survives. For example,
            // setData then setData1 before one pass gives 0x3, and both groups refresh once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 hear of the change now; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData1(@Nullable com.norlania.marketing.newcode.event.ChannelCustomerData data1) {
        this.mData1 = data1;
        synchronized (this) {
            // Works like setData but with bit 0x2; bits already pending stay set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear share one lock, so a setter racing with this pass lands either in
            // this copy or in the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setData during this pass affects only the next one.
        com.norlania.marketing.newcode.event.ChannelCustomerData data = mData;
        java.lang.String dataDataAddDealerNum = null;
        java.lang.String dataDataAddBigfarmersNum = null;
        java.lang.String dataDataAddTerminalNum = null;
        java.lang.String dataDataAddModelFieldNum = null;
        java.lang.String dataDataAddPotentialNum = null;
        java.lang.String dataDataVisitDealerNum = null;
        java.lang.String dataDataVisitBigfarmersNum = null;
        java.lang.String dataDataVisitTerminalNum = null;
        java.lang.String dataDataVisitModelFieldNum = null;
        java.lang.String dataDataVisitPotentialNum = null;
        java.lang.String dataDataCheckDealerNum = null;
        java.lang.String dataDataCheckBigfarmersNum = null;
        java.lang.String dataDataCheckTerminalNum = null;
        java.lang.String dataDataCheckModelFieldNum = null;
        java.lang.String dataDataCheckPotentialNum = null;
        // Mask 0x5 covers data's bit and the full rebind. Example: after only setData1 the flags
        // are 0x2, 0x2 & 0x5 is 0, and views 1 to 15 keep their text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // With data null, or its data object null, all fifteen strings stay null and the
                // views are cleared.
                com.norlania.marketing.newcode.event.ChannelCustomerData.DataDTO dataData = data.data;
                if (dataData != null) {
                    com.norlania.marketing.newcode.event.ChannelCustomerData.DataDTO.AddDTO dataDataAdd = dataData.add;
                    if (dataDataAdd != null) {
                        dataDataAddDealerNum = dataDataAdd.dealerNum;
                        dataDataAddBigfarmersNum = dataDataAdd.bigfarmersNum;
                        dataDataAddTerminalNum = dataDataAdd.terminalNum;
                        dataDataAddModelFieldNum = dataDataAdd.modelFieldNum;
                        dataDataAddPotentialNum = dataDataAdd.potentialNum;
                    }
                    // visit and check use the same AddDTO type as add, so each group yields the
                    // same five counts in the same order; a null group blanks only its own five
                    // views.
                    com.norlania.marketing.newcode.event.ChannelCustomerData.DataDTO.AddDTO dataDataVisit = dataData.visit;
                    if (dataDataVisit != null) {
                        dataDataVisitDealerNum = dataDataVisit.dealerNum;
                        dataDataVisitBigfarmersNum = dataDataVisit.bigfarmersNum;
                        dataDataVisitTerminalNum = dataDataVisit.terminalNum;
                        dataDataVisitModelFieldNum = dataDataVisit.modelFieldNum;
                        dataDataVisitPotentialNum = dataDataVisit.potentialNum;
                    }
                    com.norlania.marketing.newcode.event.ChannelCustomerData.DataDTO.AddDTO dataDataCheck = dataData.check;
                    if (dataDataCheck != null) {
                        dataDataCheckDealerNum = dataDataCheck.dealerNum;
                        dataDataCheckBigfarmersNum = dataDataCheck.bigfarmersNum;
                        dataDataCheckTerminalNum = dataDataCheck.terminalNum;
                        dataDataCheckModelFieldNum = dataDataCheck.modelFieldNum;
                        dataDataCheckPotentialNum = dataDataCheck.potentialNum;
                    }
                }
            }
            // Views 1 to 5 take add, 6 to 10 visit and 11 to 15 check, each in dealer, bigfarmers,
            // terminal, modelField, potential order. The adapter skips a view whose text is
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, dataDataAddDealerNum);
            TextViewBindingAdapter.setText(this.mboundView2, dataDataAddBigfarmersNum);
            TextViewBindingAdapter.setText(this.mboundView3, dataDataAddTerminalNum);
            TextViewBindingAdapter.setText(this.mboundView4, dataDataAddModelFieldNum);
            TextViewBindingAdapter.setText(this.mboundView5, dataDataAddPotentialNum);
            TextViewBindingAdapter.setText(this.mboundView6, dataDataVisitDealerNum);
            TextViewBindingAdapter.setText(this.mboundView7, dataDataVisitBigfarmersNum);
            TextViewBindingAdapter.setText(this.mboundView8, dataDataVisitTerminalNum);
            TextViewBindingAdapter.setText(this.mboundView9, dataDataVisitModelFieldNum);
            TextViewBindingAdapter.setText(this.mboundView10, dataDataVisitPotentialNum);
            TextViewBindingAdapter.setText(this.mboundView11, dataDataCheckDealerNum);
            TextViewBindingAdapter.setText(this.mboundView12, dataDataCheckBigfarmersNum);
            TextViewBindingAdapter.setText(this.mboundView13, dataDataCheckTerminalNum);
            TextViewBindingAdapter.setText(this.mboundView14, dataDataCheckModelFieldNum);
            TextViewBindingAdapter.setText(this.mboundView15, dataDataCheckPotentialNum);
        }
        // data1 is handled in its own block, so changing it never rewrites the data group.
        com.norlania.marketing.newcode.event.ChannelCustomerData data1 = mData1;
        java.lang.String data1DataTechconferencePlantLessNum = null;
        java.lang.String data1DataTechconferencePlantCenterNum = null;
        java.lang.String data1DataTechconferencePlantMoreNum = null;
        java.lang.String data1DataTechconferenceModelLessNum = null;
        java.lang.String data1DataTechconferenceModelCenterNum = null;
        java.lang.String data1DataTechconferenceModelMoreNum = null;
        java.lang.String data1DataTechconferenceBigfarmersLessNum = null;
        java.lang.String data1DataTechconferenceBigfarmersCenterNum = null;
        java.lang.String data1DataTechconferenceBigfarmersMoreNum = null;
        // Mask 0x6 covers data1's bit and the full rebind. Example: after invalidateAll the flags
        // are 0x4, which passes both masks, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data1 != null) {
                // Only data1's top-level meeting counts are read; its add, visit and check groups
                // are not used here.
                com.norlania.marketing.newcode.event.ChannelCustomerData.DataDTO data1Data = data1.data;
                if (data1Data != null) {
                    data1DataTechconferencePlantLessNum = data1Data.techconferencePlantLessNum;
                    data1DataTechconferencePlantCenterNum = data1Data.techconferencePlantCenterNum;
                    data1DataTechconferencePlantMoreNum = data1Data.techconferencePlantMoreNum;
                    data1DataTechconferenceModelLessNum = data1Data.techconferenceModelLessNum;
                    data1DataTechconferenceModelCenterNum = data1Data.techconferenceModelCenterNum;
                    data1DataTechconferenceModelMoreNum = data1Data.techconferenceModelMoreNum;
                    data1DataTechconferenceBigfarmersLessNum = data1Data.techconferenceBigfarmersLessNum;
                    data1DataTechconferenceBigfarmersCenterNum = data1Data.techconferenceBigfarmersCenterNum;
                    data1DataTechconferenceBigfarmersMoreNum = data1Data.techconferenceBigfarmersMoreNum;
                }
            }
            // Views 16 to 24 take the plant, model and bigfarmers counts, each in less, center,
            // more order.
            TextViewBindingAdapter.setText(this.mboundView16, data1DataTechconferencePlantLessNum);
            TextViewBindingAdapter.setText(this.mboundView17, data1DataTechconferencePlantCenterNum);
            TextViewBindingAdapter.setText(this.mboundView18, data1DataTechconferencePlantMoreNum);
            TextViewBindingAdapter.setText(this.mboundView19, data1DataTechconferenceModelLessNum);
            TextViewBindingAdapter.setText(this.mboundView20, data1DataTechconferenceModelCenterNum);
            TextViewBindingAdapter.setText(this.mboundView21, data1DataTechconferenceModelMoreNum);
            TextViewBindingAdapter.setText(this.mboundView22, data1DataTechconferenceBigfarmersLessNum);
            TextViewBindingAdapter.setText(this.mboundView23, data1DataTechconferenceBigfarmersCenterNum);
            TextViewBindingAdapter.setText(this.mboundView24, data1DataTechconferenceBigfarmersMoreNum);
        }
    }

    /**
     * All ones only until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
