/*
 * Writes a Task's values into five text views of the task row, using a bit mask of dirty flags to
 * track what needs rewriting. The constructor maps the layout's views into an eight-slot array,
 * hands them to the parent's fields and requests a full rebind. setData stores the task, sets 0x1
 * and requests a rebind. executeBindings then snapshots the flags, reads the getters and sets the
 * texts, showing createBy as the issuer, or createByName when createBy is null.
 */
package com.norlania.marketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlania.marketing.R;
import com.norlania.marketing.models.Task;

public class ItemMyPutTaskUnfinishedBindingImpl extends ItemMyPutTaskUnfinishedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txtTaskState and unread get fixed slots 6 and 7 by id; mapBindings places the other six
        // views, slot 0 being the root, in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTaskState, 6);
        sViewsWithIds.put(R.id.unread, 7);
    }

    public ItemMyPutTaskUnfinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the highest index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyPutTaskUnfinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; slots are reordered into field order, so
        // txtTaskType comes from slot 1 and txtExecutePerson from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags on the views mapped into slots 0 to 5; txtTaskState and unread were
        // found by id and keep theirs.
        this.parentLay.setTag(null);
        this.txtExecutePerson.setTag(null);
        this.txtIssuePerson.setTag(null);
        this.txtTaskDate.setTag(null);
        this.txtTaskName.setTag(null);
        this.txtTaskType.setTag(null);
        setRootTag(root);
        // Starts with a full rebind request, so the texts are written even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the current flags instead of adding to them, so a pending 0x1 is folded
                // into the full rebind.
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
        // Only variable id 1 is known, the same id setData reports through notifyPropertyChanged;
        // a value of a type other than Task throws ClassCastException here.
        if (1 == variableId) {
            setData((com.norlania.marketing.models.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.Task Data) {
        this.mData = Data;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setData arriving mid-pass sets fresh
        // flags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTaskName = null;
        java.lang.String dataCreateBy = null;
        java.lang.String dataTaskReceiveName = null;
        com.norlania.marketing.models.Task data = mData;
        java.lang.String javaLangStringDataTaskTypeName = null;
        java.lang.String dataCreateByName = null;
        boolean dataCreateByJavaLangObjectNull = false;
        java.lang.String dataCreateTime = null;
        java.lang.String dataCreateByNameJavalangStringNull = null;

        // 0x3 covers both a new task and a full rebind; for example, flags of 0x2 from the
        // constructor still read every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task every value stays null, createBy counts as null, and all five
                // text views are set to null.
                if (data != null) {
                    // read data.taskName
                    dataTaskName = data.getTaskName();
                    // read data.createBy
                    dataCreateBy = data.getCreateBy();
                    // read data.taskReceiveName
                    dataTaskReceiveName = data.getTaskReceiveName();
                    // read data.taskTypeName
                    javaLangStringDataTaskTypeName = data.getTaskTypeName();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read (data.createBy) == (null)
                dataCreateByJavaLangObjectNull = (dataCreateBy) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCreateByJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (data != null) {
                    // read data.createByName
                    dataCreateByName = data.getCreateByName();
                }
        }

        // Example: createBy "A" sets 0x4 and the issuer text is "A"; createBy null with
        // createByName "B" sets 0x8 and the issuer text is "B".
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.createByName
                dataCreateByNameJavalangStringNull = dataCreateByName;

            // read data.createBy == null ? data.createByName :data.createBy
            dataCreateBy = ((dataCreateByJavaLangObjectNull) ? (dataCreateByNameJavalangStringNull) : (dataCreateBy));
        }
        // Only these five views are written; txtTaskState and unread keep whatever the layout or
        // other callers give them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExecutePerson, dataTaskReceiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIssuePerson, dataCreateBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaskDate, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaskName, dataTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaskType, javaLangStringDataTaskTypeName);
        }
    }
    // 0x1L: data changed, 0x2L: full rebind,
    // 0x4L / 0x8L: data.createBy is set / data.createBy is null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
