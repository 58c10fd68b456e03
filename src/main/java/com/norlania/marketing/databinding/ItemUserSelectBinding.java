/*
 * Binds the check image and the name and office texts of the item_user_select layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind returns an instance only after
 * finding all three views and otherwise throws naming the first missing one.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

/** ViewBinding for @layout/item_user_select. */
public final class ItemUserSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView office;

    private ItemUserSelectBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView check,
                                  @NonNull TextView name,
                                  @NonNull TextView office) {
        this.rootView = rootView;
        this.check = check;
        this.name = name;
        this.office = office;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent supplies layout parameters only; the view is attached below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserSelectBinding bind(@NonNull View rootView) {
        // id is reset before each lookup; if check is present but name is missing, id is R.id.name
        // when the nested ifs fall through, so that name appears in the exception.
        int id = R.id.check;
        ImageView check = rootView.findViewById(R.id.check);
        if (check != null) {
            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name != null) {
                id = R.id.office;
                TextView office = rootView.findViewById(R.id.office);
                if (office != null) {
                    // The root is cast to LinearLayout, so a different root type throws
                    // ClassCastException here.
                    return new ItemUserSelectBinding((LinearLayout) rootView,
                            check, name, office);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
