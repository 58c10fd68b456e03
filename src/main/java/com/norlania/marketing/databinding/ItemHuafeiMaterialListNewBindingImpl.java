/*
 * Implements the material list row binding. It collects the views, keeps a bit set of pending
 * changes, and copies four strings from the OrderMaterial into text views when the binding pass
 * runs. setData and invalidateAll set a flag under the object lock and request a rebind.
 * executeBindings later reads and clears the flags under the same lock. Only brandName,
 * materialCode, materialUnit and txtMaterialName depend on the data; the other views are only
 * exposed as fields.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

public class ItemHuafeiMaterialListNewBindingImpl extends ItemHuafeiMaterialListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.materialPic, 6);
        sViewsWithIds.put(R.id.img_hot, 7);
        sViewsWithIds.put(R.id.core, 8);
        sViewsWithIds.put(R.id.type, 9);
        sViewsWithIds.put(R.id.botLay, 10);
        sViewsWithIds.put(R.id.layout_shopping_cart, 11);
        sViewsWithIds.put(R.id.img_shopping_cart, 12);
        sViewsWithIds.put(R.id.btn_add_shopping_cart, 13);
        sViewsWithIds.put(R.id.btnBuymm, 14);
        sViewsWithIds.put(R.id.bagWeight, 15);
    }

    public ItemHuafeiMaterialListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots from the root. Slots 5 to 15 come from sViewsWithIds, and
        // slots 0 to 4 are the root and the four text views that receive data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHuafeiMaterialListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the five views outside sViewsWithIds, which are the root and
        // the four data-driven text views.
        this.brandName.setTag(null);
        this.item.setTag(null);
        this.materialCode.setTag(null);
        this.materialUnit.setTag(null);
        this.txtMaterialName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 0x2 on its own already passes the 0x3
                // mask in executeBindings. Any pending data flag is therefore folded into a full
                // rebind that reads the current mData.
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
        // Variable id 1 is the only one this binding accepts. Any other id returns false, telling
        // the caller the variable was not applied.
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
            // OR keeps any pending invalidate-all bit; for example, 0x2 becomes 0x3 and still
            // passes the 0x3 check.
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
        // Copying and zeroing the flags in one locked step means a setData that arrives during the
        // pass sets a fresh bit and triggers its own rebind, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMaterialUnit = null;
        java.lang.String dataMaterialCode = null;
        com.norlania.marketing.models.OrderMaterial data = mData;
        java.lang.String dataBrandName = null;
        java.lang.String dataMaterialName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null OrderMaterial leaves all four strings null, so the text views are cleared
                // rather than left showing old values.
                if (data != null) {
                    // read data.materialName
                    dataMaterialName = data.getMaterialName();
                    // read data.materialCode
                    dataMaterialCode = data.getMaterialCode();
                    // read data.materialUnit
                    dataMaterialUnit = data.getMaterialUnit();
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, dataBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialCode, dataMaterialCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialUnit, dataMaterialUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMaterialName, dataMaterialName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
