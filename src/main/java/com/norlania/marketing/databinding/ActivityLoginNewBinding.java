/*
 * Connects the activity_login_new layout, whose root is a ConstraintLayout, to twenty typed
 * fields. These are EditTexts, TextViews, image views, nested layouts, a TabLayout, a ViewPager, a
 * ShadowLayout and a SmoothCheckBox. Control runs from inflate to bind to the private constructor.
 * bind resolves every id in a fixed order and stops at the first miss, throwing with that view's
 * resource name, so a returned binding has every field set. The object holds only these references
 * and the root.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norlania.marketing.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityLoginNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout agreeLay;

    @NonNull
    public final ShadowLayout btLogin;

    @NonNull
    public final TextView btnCode;

    @NonNull
    public final SmoothCheckBox checkbox;

    @NonNull
    public final RelativeLayout codeLay;

    @NonNull
    public final TextView editPassword;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final RelativeLayout etPassLay;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final RelativeLayout hasAccoumentLay;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final ImageView ivShowpass;

    @NonNull
    public final LinearLayout passLay;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private: its only caller is bind, after each of the twenty lookups returned a non-null view.
     * Several parameters share a type, so the argument order in bind must match this list exactly
     * or views land in the wrong fields without a compile error.
     */
    private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout agreeLay, @NonNull ShadowLayout btLogin,
            @NonNull TextView btnCode, @NonNull SmoothCheckBox checkbox,
            @NonNull RelativeLayout codeLay, @NonNull TextView editPassword,
            @NonNull EditText etAccount, @NonNull EditText etCode,
            @NonNull RelativeLayout etPassLay, @NonNull EditText etPassword,
            @NonNull RelativeLayout hasAccoumentLay, @NonNull ImageView ivDel,
            @NonNull RoundedImageView ivLogo, @NonNull ImageView ivShowpass,
            @NonNull LinearLayout passLay, @NonNull TabLayout tabLayout, @NonNull TextView tv3,
            @NonNull TextView tvTag, @NonNull TextView tvTip, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.agreeLay = agreeLay;
        this.btLogin = btLogin;
        this.btnCode = btnCode;
        this.checkbox = checkbox;
        this.codeLay = codeLay;
        this.editPassword = editPassword;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPassLay = etPassLay;
        this.etPassword = etPassword;
        this.hasAccoumentLay = hasAccoumentLay;
        this.ivDel = ivDel;
        this.ivLogo = ivLogo;
        this.ivShowpass = ivShowpass;
        this.passLay = passLay;
        this.tabLayout = tabLayout;
        this.tv3 = tv3;
        this.tvTag = tvTag;
        this.tvTip = tvTip;
        this.viewPager = viewPager;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root is not attached anywhere and gets its layout params
        // only when a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards keeps the returned view the
        // layout's own ConstraintLayout, which bind casts. If inflate attached it directly, it
        // would return the parent instead. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Trace: if etCode is absent, the lookups up to etAccount succeed, id becomes R.id.etCode,
        // and the null check breaks out. Views later in the order, such as etPassLay, are never
        // searched, and the exception names etCode.
        missingId: {
            id = R.id.agreeLay;
            LinearLayout agreeLay = rootView.findViewById(id);
            if (agreeLay == null) {
                break missingId;
            }

            id = R.id.btLogin;
            ShadowLayout btLogin = rootView.findViewById(id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.btnCode;
            TextView btnCode = rootView.findViewById(id);
            if (btnCode == null) {
                break missingId;
            }

            // This id comes from com.lihang.R.id. The result is assigned to SmoothCheckBox, so a
            // view of another class under this id throws ClassCastException here.
            id = com.lihang.R.id.checkbox;
            SmoothCheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            // Ids come from R.id. Each must name a view inside this layout or
            // the lookup returns null and bind throws.
            id = R.id.codeLay;
            RelativeLayout codeLay = rootView.findViewById(id);
            if (codeLay == null) {
                break missingId;
            }

            id = R.id.editPassword;
            TextView editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.etAccount;
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etPassLay;
            RelativeLayout etPassLay = rootView.findViewById(id);
            if (etPassLay == null) {
                break missingId;
            }

            id = R.id.etPassword;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.hasAccoumentLay;
            RelativeLayout hasAccoumentLay = rootView.findViewById(id);
            if (hasAccoumentLay == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            // The found view is assigned to RoundedImageView, so a plain ImageView under this id
            // throws ClassCastException rather than breaking out with a message.
            RoundedImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivShowpass;
            ImageView ivShowpass = rootView.findViewById(id);
            if (ivShowpass == null) {
                break missingId;
            }

            id = R.id.passLay;
            LinearLayout passLay = rootView.findViewById(id);
            if (passLay == null) {
                break missingId;
            }

            // The resource is tab_layout while the field is tabLayout. Renaming the id in the
            // layout without changing this line makes bind throw with the old name.
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ActivityLoginNewBinding((ConstraintLayout) rootView, agreeLay, btLogin,
                    btnCode, checkbox, codeLay, editPassword, etAccount, etCode, etPassLay,
                    etPassword, hasAccoumentLay, ivDel, ivLogo, ivShowpass, passLay, tabLayout, tv3,
                    tvTag, tvTip, viewPager);
        }
        // getResourceName turns the stored int into a package:type/name string, so the message
        // names the view instead of giving a raw number. An exception is thrown instead of
        // returning null, so callers never receive a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
