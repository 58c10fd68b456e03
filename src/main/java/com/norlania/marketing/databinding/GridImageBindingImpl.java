/*
 * Implements the grid image binding by tracking which inputs changed in a bit field and applying
 * them on the next rebind. setData and invalidateAll each set a flag and request a rebind.
 * executeBindings takes and clears the flags under the lock, then loads the image's URL into the
 * rounded image view when either flag is set. Flag 0x1 marks a new data value and 0x2 a full
 * invalidation.
 */
package com.norlania.marketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridImageBindingImpl extends GridImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.luck.picture.lib.widget.SquareRelativeLayout rootLayout;

    public GridImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the square root layout
        // and slot 1 the rounded image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GridImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the tags used to locate these views so they hold no binding markers; setRootTag
        // then tags the root with this binding.
        this.fiv.setTag(null);
        this.rootLayout = (com.luck.picture.lib.widget.SquareRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the image is loaded even before setData is called.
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
            // True while any flag awaits executeBindings; this binding has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the data variable; any other ID is reported as not set and ignored.
        if (1 == variableId) {
            setData((com.norlania.marketing.newcode.event.BasePostBean.ImageInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlania.marketing.newcode.event.BasePostBean.ImageInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Done under the lock because executeBindings reads and clears the flags under the
            // same lock.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUrl = null;
        com.norlania.marketing.newcode.event.BasePostBean.ImageInfoBean data = mData;

        // The mask 0x3 covers both the data flag and the invalidate flag, so either one reloads
        // the image; a null data passes a null URL to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.url
                    dataUrl = data.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlania.marketing.newcode.tool.DataBindingImageHelper.loadImage(this.fiv, dataUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
