/*
 * Declares a binding base for item_note that carries no views or variables beyond the root. Its
 * static methods inflate the layout, or bind to a view already inflated from it.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.R;

/**
 * Binding base for layout item_note: listed by the mapper; no screen binds values into it.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
    /**
     * Forwards to ViewDataBinding, with nothing of its own to store.
     */
    protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component makes the result the concrete subclass for this layout.
        return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ItemNoteBinding bind(@NonNull View view) {
        return (ItemNoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_note);
    }
}
