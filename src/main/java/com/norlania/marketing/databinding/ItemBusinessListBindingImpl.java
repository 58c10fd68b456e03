/*
 * Binds a Distributor to a business-list row: the views are found once at construction, setData
 * stores the object and sets a dirty bit, and executeBindings later copies eight of its strings
 * into eight TextViews. mDirtyFlags is the state these steps share; setData sets bit 0x1,
 * invalidateAll sets bit 0x2, and any set bit makes hasPendingBindings true. No field inside a
 * Distributor is observed, so an edit to the object shows only after setData or invalidateAll is
 * called again.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlania.marketing.R;

public class ItemBusinessListBindingImpl extends ItemBusinessListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_item, 9);
        sViewsWithIds.put(R.id.cusLevelLay, 10);
        sViewsWithIds.put(R.id.iamgeRecycle, 11);
        sViewsWithIds.put(R.id.layout_do, 12);
        sViewsWithIds.put(R.id.btn_edit, 13);
        sViewsWithIds.put(R.id.btn_del, 14);
        sViewsWithIds.put(R.id.btn_check, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBusinessListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, indices 0 to 15, and must cover the highest slot read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBusinessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; each slot is cast to
        // the type the parent expects, so a layout view of another type at a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags leaves the bound views' tags free once mapBindings has used them to
        // find the views.
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        this.total7.setTag(null);
        this.txtAddress.setTag(null);
        this.txtCusLevel.setTag(null);
        this.txtDepartment.setTag(null);
        this.txtDistributorName.setTag(null);
        this.txtDistributorType.setTag(null);
        this.txtSalesman.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setData is never called; with no data every TextView is set
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone already makes executeBindings
                // rewrite every view through its 0x3 mask.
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
        // Only variable id 1, the id setData reports through notifyPropertyChanged, is accepted;
        // other ids return false and change nothing, and a value that is not a Distributor throws
        // ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setData that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitTimes = null;
        java.lang.String provideUser = null;
        java.lang.String detail = null;
        java.lang.String regionName = null;
        java.lang.String sourceName = null;
        java.lang.String contactPhone = null;
        java.lang.String contact = null;
        java.lang.String createTime = null;
        // Read once into a local so all eight strings come from the same object even if mData is
        // replaced meanwhile.
        com.norlania.marketing.models.Distributor data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, so the TextViews are cleared instead of
                // keeping the previous row's text.
                if (data != null) {
                    // read data.visitTimes
                    visitTimes = data.getVisitTimes();
                    // read data.provideUser
                    provideUser = data.provideUser;
                    // read data.detail
                    detail = data.detail;
                    // read data.regionName
                    regionName = data.regionName;
                    // read data.sourceName
                    sourceName = data.sourceName;
                    // read data.contactPhone
                    contactPhone = data.contactPhone;
                    // read data.contact
                    contact = data.contact;
                    // read data.createTime
                    createTime = data.createTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is paired with a value by these lines alone; for example txtAddress gets
            // provideUser and txtDistributorName gets createTime, so changing what a view shows
            // means editing its line here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, visitTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total7, detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, provideUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCusLevel, contactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepartment, regionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorType, sourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSalesman, contact);
        }
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
