/*
 * Concrete binding for item_performance_record_list that writes fields of a
 * TerminalPerformanceList into six text views. setData stores the value, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes the flags under the lock, reads the data and
 * pushes strings through TextViewBindingAdapter. Two views use fallbacks: auditRemark falls back
 * to opinion, and pName falls back to applicantName. Helper bits 0x4 to 0x20 record which branch
 * was taken so that each fallback field is read only when needed.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class ItemPerformanceRecordListBindingImpl extends ItemPerformanceRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_item is found by id, at slot 7. Slots 0 to 6 are the root and the views bound
        // to expressions, which mapBindings locates without this table.
        sViewsWithIds.put(R.id.btn_item, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemPerformanceRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, six bound views at 1 to 6, and btn_item at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPerformanceRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Clears the tags that located the bound views, so the views carry no binding tags once
        // setup is done.
        this.mboundView6.setTag(null);
        this.parentLay.setTag(null);
        this.performanceStatus.setTag(null);
        this.txtCanAddVolume.setTag(null);
        this.txtDealerName.setTag(null);
        this.txtSalesVolume.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Because mData is still null at that point, that pass writes
        // null text to all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. Any 0x1 pending from setData is replaced,
                // but 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Id 1 is the data variable, and any other id returns false with nothing changed. A value
        // of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.TerminalPerformanceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.TerminalPerformanceList Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data variable as changed, and executeBindings tests it together
            // with 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 1 changed, then schedules executeBindings.
        // The views are therefore not updated within this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under one lock. A setData that arrives during the
            // pass then sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOpinion = null;
        java.lang.String dataAuditRemark = null;
        com.norlania.marketing.models.TerminalPerformanceList data = mData;
        java.lang.String dataFlowStatusName = null;
        java.lang.String dataUpdDate = null;
        java.lang.String dataAuditStatusName = null;
        java.lang.String dataPName = null;
        java.lang.String dataAddDate = null;
        java.lang.String dataApplicantName = null;
        boolean dataAuditRemarkNull = false;
        boolean dataPNameNull = false;

        // Mask 0x3 means either the data changed (0x1) or a full refresh was requested (0x2). With
        // neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null, every string stays null and both null tests below are true,
                // so the fallback reads are skipped and all six views get null text.
                if (data != null) {
                    // read data.auditRemark
                    dataAuditRemark = data.auditRemark;
                    // read data.flowStatusName
                    dataFlowStatusName = data.flowStatusName;
                    // read data.updDate
                    dataUpdDate = data.updDate;
                    // read data.getAuditStatusName()
                    dataAuditStatusName = data.getAuditStatusName();
                    // read data.pName
                    dataPName = data.pName;
                    // read data.addDate
                    dataAddDate = data.addDate;
                }

                // read data.auditRemark == null
                dataAuditRemarkNull = (dataAuditRemark) == (null);
                // read data.pName == null
                dataPNameNull = (dataPName) == (null);
            // Each null test sets exactly one of two bits: 0x20 or 0x10 for auditRemark, and 0x8
            // or 0x4 for pName. Only the "is null" bits trigger the extra reads below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAuditRemarkNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // opinion is read only when auditRemark was null, since that is the only case in
                // which it is displayed.
                if((dirtyFlags & 0x20L) != 0) {
                        if (data != null) {
                                // read data.opinion
                                dataOpinion = data.opinion;
                        }
                }
                if((dirtyFlags & 0x8L) != 0) {
                        if (data != null) {
                                // read data.applicantName
                                dataApplicantName = data.applicantName;
                        }
                }
        }
        java.lang.String dataOpinionDataAuditRemark = null;
        java.lang.String dataPNameDataApplicantName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.auditRemark == null ? data.opinion : data.auditRemark
                dataOpinionDataAuditRemark = (dataAuditRemarkNull) ? (dataOpinion) : (dataAuditRemark);
                // read data.pName == null ? data.applicantName : data.pName
                dataPNameDataApplicantName = (dataPNameNull) ? (dataApplicantName) : (dataPName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Field-to-view pairing as written: the remark or opinion goes to the id-less view,
            // getAuditStatusName() to performanceStatus, addDate to txtCanAddVolume,
            // flowStatusName to txtDealerName, updDate to txtSalesVolume, and pName or
            // applicantName to txtStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataOpinionDataAuditRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.performanceStatus, dataAuditStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCanAddVolume, dataAddDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDealerName, dataFlowStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSalesVolume, dataUpdDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, dataPNameDataApplicantName);
        }
    }
    /**
     * Starts with all bits set, so a pass is pending before any setData. The first executeBindings
     * sees 0x3 set and writes every view.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.pName != null
        flag 3 (0x8L): data.pName == null
        flag 4 (0x10L): data.auditRemark != null
        flag 5 (0x20L): data.auditRemark == null
    */
}
