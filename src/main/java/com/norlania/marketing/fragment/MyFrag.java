/*
 * Shows the logged-in user's profile (name, role, login name, phone, department and app version)
 * and handles four actions: clearing the image cache, opening feedback, changing the password and
 * logging out. The layout is inflated once and kept in rootView, so the profile fields are filled
 * only on the first onCreateView, and later calls reuse the same view. Each click goes through
 * onClick, which switches on the view id. Logout asks for confirmation first, then clears the
 * stored user, the saved password and the push alias, stops push, and opens the login screen as a
 * fresh task.
 */
package com.norlania.marketing.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.SharedPreferencesUtil;
import com.norlania.marketing.newcode.NewLoginActivity;
import com.norlania.marketing.newcode.ModifyPassActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.UserFeedbackActivity;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.util.GlideCacheUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.HashMap;

/**
 * describe: 我的，个人中心界面<br>
 */
public class MyFrag extends Fragment implements View.OnClickListener {

    private String tag = this.getClass().getName();

    private View rootView;

    private TextView txtName, txtOffice, txtAccount, txtPhone, txtPosition;

    private HashMap<String, String> map = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Inflation and initView run only while rootView is null, so the user data shown stays as
        // it was when the view was first built.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my, null);
            initView();
        }
        // A View can have only one parent, so the cached view is detached from its previous
        // container before being returned; otherwise adding it again would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        rootView.findViewById(R.id.modify_pass).setOnClickListener(this);
        txtOffice = rootView.findViewById(R.id.txt_office);
        txtName = rootView.findViewById(R.id.name);
        txtAccount = rootView.findViewById(R.id.account);
        txtPhone = rootView.findViewById(R.id.txt_phone);
        txtPosition = rootView.findViewById(R.id.position);
        rootView.findViewById(R.id.clear).setOnClickListener(this);
        rootView.findViewById(R.id.feedback).setOnClickListener(this);
        rootView.findViewById(R.id.exit).setOnClickListener(this);
        User user = UserSingle.getInstance().getUser(getActivity());
        if (user != null) {
            // Concatenating with an empty string turns any value, including null, into its text
            // form before it is shown.
            txtName.setText(user.getName() + "");
            txtOffice.setText(user.getRoleStr() + "");
            txtAccount.setText(user.getLoginName() + "");
            txtPhone.setText("电话：" + user.getMobile());
            // The department line is written only when the office object exists; otherwise the
            // layout's own text stays.
            if (user.getOfficeTransfDTO() != null) {
                txtPosition.setText("部门：" + MyStringUtils.isNull(user.getOfficeTransfDTO().getName(), ""));
            }
        }
        TextView txtVersion = (TextView) rootView.findViewById(R.id.txt_version);
        txtVersion.setText("Version " + DeviceUtil.getLocalVersionName(getActivity()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                GlideCacheUtil.getInstance().clearImageAllCache(getContext());
                Toast.makeText(getActivity(), "清除缓存成功!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), UserFeedbackActivity.class));
                break;
            case R.id.modify_pass:
                startActivity(new Intent(getActivity(), ModifyPassActivity.class));
                break;
            case R.id.exit:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // setCancelable(false) stops Back and outside touches from closing the dialog, so
                // only the two buttons close it.
                builder.setMessage("退出登录吗？")
                        .setCancelable(false)
                        .setPositiveButton("确认", (dialog, which) -> {
                            // Stored user data, the saved password and the push registration are
                            // all cleared before the login screen starts.
                            UserSingle.getInstance().clear(getActivity());
                            SharedPreferencesUtil.set(getActivity(), "pass", "");
                            JPushInterface.setAlias(getActivity(), "", null);
                            JPushInterface.stopPush(getActivity());
                            Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                            // FLAG_ACTIVITY_NEW_TASK; together they empty the back stack, so Back
                            // from login cannot return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }).setNegativeButton("取消", null);
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }
}
