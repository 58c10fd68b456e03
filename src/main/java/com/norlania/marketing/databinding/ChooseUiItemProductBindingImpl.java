/*
 * Concrete binding for choose_ui_item_product that copies fields of an OrderMaterial into the
 * row's check box and text views. The constructor collects the views into a 12-slot array with
 * mapBindings, passes the named ones to the superclass and keeps four text views without public
 * fields as private fields. It then schedules a first full bind. setData and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, and if bit 0 or 1 was set, it writes all six values at once.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class ChooseUiItemProductBindingImpl extends ChooseUiItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_image, 7);
        sViewsWithIds.put(R.id.tv_choose_factory, 8);
        sViewsWithIds.put(R.id.core, 9);
        sViewsWithIds.put(R.id.img_hot, 10);
        sViewsWithIds.put(R.id.type, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ChooseUiItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: seven tagged views in slots 0 to 6 plus the five ids mapped in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChooseUiItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with sViewsWithIds and the layout. For example, slot 0 is the
        // root LinearLayout passed as parentLay, slot 1 is tvProductName, slot 6 is the check box,
        // and slots 7 to 11 come from the id map.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.button.SmoothCheckBox) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tags that mapBindings used to find these views, leaving the tags free
        // for other code.
        this.checkbox.setTag(null);
        // Slots 2 to 5 hold four text views with no public field. executeBindings writes the
        // material code, brand name, unit and bag weight into them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parentLay.setTag(null);
        this.tvProductName.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Forces a first bind. Until setData is called, the texts are set to null and the box is
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1.
                // executeBindings tests both bits with the mask 0x3, so the effect is the same.
                // This also replaces the all-ones starting value of mDirtyFlags before any bind
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setData or invalidateAll, counts as a pending bind until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 1 is the binding id of the "data" variable
        if (1 == variableId) {
            setData((com.norlania.marketing.models.OrderMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.models.OrderMaterial Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 (0x1) marks the data variable dirty, matching the flag mapping kept with
            // mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so no field change can
        // mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a setData that arrives
        // during this pass sets a fresh bit and triggers another pass, instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMaterialName = null;
        java.lang.String dataBagWeight = null;
        java.lang.String dataMaterialCode = null;
        boolean dataCheckState = false;
        java.lang.String dataMaterialUnit = null;
        java.lang.String dataBrandName = null;
        com.norlania.marketing.models.OrderMaterial data = mData;

        // With data null, every local keeps its default, so all five texts are set to null and the
        // box is unchecked. With data set, all six getters are read so that one pass refreshes
        // every view together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.materialName
                    dataMaterialName = data.getMaterialName();
                    // read data.bagWeight
                    dataBagWeight = data.getBagWeight();
                    // read data.checkState
                    dataCheckState = data.getCheckState();
                    // read data.materialCode
                    dataMaterialCode = data.getMaterialCode();
                    // read data.materialUnit
                    dataMaterialUnit = data.getMaterialUnit();
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both blocks test the same mask. A setData (flags 0x1) or an invalidateAll (flags
            // 0x2) each pass the test and rewrite all six views.
            this.checkbox.setChecked(dataCheckState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMaterialCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMaterialUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBagWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataMaterialName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
