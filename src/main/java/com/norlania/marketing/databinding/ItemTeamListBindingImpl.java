/*
 * Concrete binding for item_team_list that writes five fields of a Distributor into five text
 * views. setData records the value, raises dirty bit 0x1 and requests a rebind, and invalidateAll
 * replaces the flags with 0x2. executeBindings later takes and clears the flags under the object's
 * lock and, when either bit is set, copies phonenumber, roleName, nickName, userName and deptName
 * into the address, department, distributor-name, distributor-type and salesman views. The other
 * ten views are only located and are never written here.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;

public class ItemTeamListBindingImpl extends ItemTeamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills: slots 6 to 15 are
        // these id-only views, slot 0 is the root and slots 1 to 5 are the data-bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_item, 6);
        sViewsWithIds.put(R.id.total0, 7);
        sViewsWithIds.put(R.id.total1, 8);
        sViewsWithIds.put(R.id.total3, 9);
        sViewsWithIds.put(R.id.total4, 10);
        sViewsWithIds.put(R.id.total5, 11);
        sViewsWithIds.put(R.id.total2, 12);
        sViewsWithIds.put(R.id.layout_do, 13);
        sViewsWithIds.put(R.id.btn_visit, 14);
        sViewsWithIds.put(R.id.btn_check, 15);
    }
    /**
     * Root LinearLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15; a layout whose views don't match these indices
        // would fail the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor, so slot 15 becomes btnCheck and
        // slot 3 becomes txtAddress; a local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that let mapBindings find these views, so no marker is left on them.
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtDepartment.setTag(null);
        this.txtDistributorName.setTag(null);
        this.txtDistributorType.setTag(null);
        this.txtSalesman.setTag(null);
        // Stores this binding on the root view so it can be retrieved again from that view.
        setRootTag(root);
        // Forces a first pass even if setData is never called, so the five text views receive
        // values (null ones) on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id passed to notifyPropertyChanged in setData, is handled;
        // any other id leaves state untouched and returns false, and a non-Distributor value fails
        // the cast.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.Distributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Distributor Data) {
        // Setting bit 0x1 marks the data as changed, notifyPropertyChanged informs observers of
        // property 1, and requestRebind queues executeBindings; a null value later reaches every
        // text view as null.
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
            // Flags are copied and reset in one locked step, so a setData arriving during the bind
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickName = null;
        java.lang.String dataRoleName = null;
        java.lang.String dataUserName = null;
        java.lang.String dataPhonenumber = null;
        java.lang.String dataDeptName = null;
        // Read once into a local so both blocks below use the same object even if setData runs
        // meanwhile.
        com.norlania.marketing.models.Distributor data = mData;

        // Mask 0x3 covers both the data bit and the invalidate-all bit; after only setData the
        // flags are 0x1, 0x1 & 0x3 is 1, and the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the five strings stay null and are handed to the views as null.
                if (data != null) {
                    // read data.nickName
                    dataNickName = data.nickName;
                    // read data.roleName
                    dataRoleName = data.roleName;
                    // read data.userName
                    dataUserName = data.userName;
                    // read data.phonenumber
                    dataPhonenumber = data.phonenumber;
                    // read data.deptName
                    dataDeptName = data.deptName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairings follow the fields, not the view names: the address view shows phonenumber
            // and the department view shows roleName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, dataPhonenumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepartment, dataRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorType, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSalesman, dataDeptName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll; either
     * way hasPendingBindings stays true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
