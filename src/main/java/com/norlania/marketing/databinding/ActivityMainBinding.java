/*
 * Connects activity_main, whose root is a FrameLayout, to fourteen views. These are an ImageView,
 * a FrameLayout, and four numbered sets each made of a LinearLayout, an ImageView and a TextView.
 * inflate produces the tree and hands its root to bind, which resolves the fourteen ids in a fixed
 * order. The first missing id stops the search and its resource name is thrown; otherwise the
 * private constructor stores every view. getRoot returns the FrameLayout.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView icon0;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final LinearLayout radioButton0;

    @NonNull
    public final LinearLayout radioButton1;

    @NonNull
    public final LinearLayout radioButton2;

    @NonNull
    public final LinearLayout radioButton3;

    @NonNull
    public final TextView text0;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Twelve parameters come in groups of four with the same type. Swapping two, such as icon1 and
     * icon2, would still compile and wire the wrong views, so keep this order in step with the
     * call in bind.
     */
    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
            @NonNull FrameLayout content, @NonNull ImageView icon0, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull ImageView icon3,
            @NonNull LinearLayout radioButton0, @NonNull LinearLayout radioButton1,
            @NonNull LinearLayout radioButton2, @NonNull LinearLayout radioButton3,
            @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.content = content;
        this.icon0 = icon0;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.radioButton0 = radioButton0;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    /**
     * Returns FrameLayout instead of View, so callers can use it as a container without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached. Nothing sizes it until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so inflate returns the layout's FrameLayout and not the
        // parent. addView then attaches it only on request. Passing true with a null parent throws
        // NullPointerException here.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Trace: with every view present except radio_button2, the first eight lookups succeed. id
        // is left as R.id.radio_button2 when the null check breaks out, and radio_button3 and the
        // text views are never searched.
        missingId: {
            // btn_add is read from R.id like the other ids here. All must
            // name views inside activity_main.
            id = R.id.btn_add;
            ImageView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            // findViewById checks the root itself before its descendants. If the root FrameLayout
            // carried this id, it would be returned here as content.
            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon0;
            ImageView icon0 = rootView.findViewById(id);
            if (icon0 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = rootView.findViewById(id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.radio_button0;
            LinearLayout radioButton0 = rootView.findViewById(id);
            if (radioButton0 == null) {
                break missingId;
            }

            id = R.id.radio_button1;
            LinearLayout radioButton1 = rootView.findViewById(id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radio_button2;
            LinearLayout radioButton2 = rootView.findViewById(id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radio_button3;
            LinearLayout radioButton3 = rootView.findViewById(id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.text0;
            TextView text0 = rootView.findViewById(id);
            if (text0 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            // Runs only after all fourteen views were found. The cast needs a FrameLayout root and
            // throws ClassCastException for any other class.
            return new ActivityMainBinding((FrameLayout) rootView, btnAdd, content, icon0, icon1,
                    icon2, icon3, radioButton0, radioButton1, radioButton2, radioButton3, text0,
                    text1, text2, text3);
        }
        // The message carries the resource name of the first missing view, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
