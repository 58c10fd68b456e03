/*
 * Declares the article row's binding base: an image handle, the root layout as parentLay and the
 * AgroAticle it displays. Its static inflate and bind helpers resolve to the concrete subclass
 * through the default binding component.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

/**
 * Binding base for layout ui_item_video: one article of the content list.
 */
public abstract class UiItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv3d;

    @NonNull
    public final android.widget.LinearLayout parentLay;

    /**
     * Returned by getData. Only setData refreshes the row; assigning this field alone does not.
     */
    @Bindable
    protected com.norlania.marketing.models.AgroList.AgroAticle mData;

    /**
     * parentLay is the row's root view, which the subclass takes from slot 0.
     */
    protected UiItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iv3d, android.widget.LinearLayout parentLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv3d = iv3d;
        this.parentLay = parentLay;
    }

    public abstract void setData(@Nullable com.norlania.marketing.models.AgroList.AgroAticle data);

    @Nullable
    public com.norlania.marketing.models.AgroList.AgroAticle getData() {
        return mData;
    }

    @NonNull
    public static UiItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root and returns the binding created for the layout; attachToRoot
        // controls whether the row is added at once.
        return ViewDataBinding.<UiItemVideoBinding>inflateInternal(inflater, R.layout.ui_item_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation for callers that add the row themselves.
        return inflate(inflater, null, false);
    }

    public static UiItemVideoBinding bind(@NonNull View view) {
        return (UiItemVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_item_video);
    }
}
