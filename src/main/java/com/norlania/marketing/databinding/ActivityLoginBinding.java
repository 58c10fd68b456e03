/*
 * Connects the activity_login layout to typed view fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and either returns a binding holding
 * all of them or throws naming the first one it could not find. The binding keeps no other state:
 * getRoot gives the top view and the public fields reach the inputs, buttons and checkbox.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlania.marketing.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText authCode;

    @NonNull
    public final TextView btnAgreement;

    @NonNull
    public final TextView btnForget;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final LinearLayout llAuthCode;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText pass;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
            @NonNull TextView btnAgreement, @NonNull TextView btnForget, @NonNull TextView btnLogin,
            @NonNull CheckBox checkbox, @NonNull LinearLayout llAuthCode, @NonNull EditText name,
            @NonNull EditText pass) {
        this.rootView = rootView;
        this.authCode = authCode;
        this.btnAgreement = btnAgreement;
        this.btnForget = btnForget;
        this.btnLogin = btnLogin;
        this.checkbox = checkbox;
        this.llAuthCode = llAuthCode;
        this.name = name;
        this.pass = pass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container until something adds it
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from the parent while still returning the layout's own root, not the parent. The root is
        // then added by hand. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block with id still set to that view's id, and the
        // remaining lookups are skipped. For example, if btn_forget is absent, authCode and
        // btn_agreement are found, id is R.id.btn_forget, and the message names that resource.
        // Only the first missing view in this order is reported.
        missingId: {
            id = R.id.authCode;
            EditText authCode = rootView.findViewById(id);
            if (authCode == null) {
                break missingId;
            }

            id = R.id.btn_agreement;
            TextView btnAgreement = rootView.findViewById(id);
            if (btnAgreement == null) {
                break missingId;
            }

            id = R.id.btn_forget;
            TextView btnForget = rootView.findViewById(id);
            if (btnForget == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            // This id is read from com.lihang.R.id, not this app's R, so it must match the id
            // the layout gives the checkbox.
            id = com.lihang.R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.ll_authCode;
            LinearLayout llAuthCode = rootView.findViewById(id);
            if (llAuthCode == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pass;
            EditText pass = rootView.findViewById(id);
            if (pass == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a LinearLayout. Any other root throws
            // ClassCastException here even when every child was found.
            return new ActivityLoginBinding((LinearLayout) rootView, authCode, btnAgreement,
                    btnForget, btnLogin, checkbox, llAuthCode, name, pass);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
