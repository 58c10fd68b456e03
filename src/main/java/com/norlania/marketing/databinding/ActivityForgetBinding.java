/*
 * Holds typed references to the nine views of the forget layout, whose root is a ConstraintLayout.
 * The inflate overloads build R.layout.activity_forget and pass the root to bind, which looks up
 * each ID in order. bind returns a binding only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;

public final class ActivityForgetBinding implements ViewBinding {
    /**
     * Kept as a ConstraintLayout because bind casts the root to that type; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * backLay and commit are ShadowLayout containers from an external library. Each field is
     * assigned once, from a view bind has already null-checked.
     */
    @NonNull
    public final ShadowLayout backLay;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText code;
    @NonNull
    public final ShadowLayout commit;
    @NonNull
    public final TextView get;
    @NonNull
    public final RoundedImageView ivLogo;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView tv2;

    /**
     * Private, so bind is the only caller. Its argument order, including the two ShadowLayout and
     * two EditText parameters that share types, must match that call.
     */
    private ActivityForgetBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShadowLayout backLay, @NonNull ImageView close, @NonNull EditText code,
        @NonNull ShadowLayout commit, @NonNull TextView get, @NonNull RoundedImageView ivLogo,
        @NonNull ImageView ivTag, @NonNull EditText phone, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.close = close;
        this.code = code;
        this.commit = commit;
        this.get = get;
        this.ivLogo = ivLogo;
        this.ivTag = ivTag;
        this.phone = phone;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it. It is
     * given to the inflater with attachToRoot false so the root gets suitable LayoutParams.
     */
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.backLay;
            ShadowLayout backLay = rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }
            id = R.id.code;
            EditText code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }
            id = R.id.commit;
            ShadowLayout commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }
            id = R.id.get;
            TextView get = rootView.findViewById(id);
            if (get == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            RoundedImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ivTag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast fails if the layout root is not
            // a ConstraintLayout.
            return new ActivityForgetBinding((ConstraintLayout) rootView, backLay, close, code,
                    commit, get, ivLogo, ivTag, phone, tv2);
        }
        // Turns the failed numeric ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
