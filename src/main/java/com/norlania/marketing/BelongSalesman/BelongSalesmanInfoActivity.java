/*
 * Shows the details of one local salesman, looked up by the "id" extra, and routes the user to
 * modify or approve that record. The flow runs onCreate, then initView, then getBelongSalesInfo,
 * then setHttpData, which fills the screen and caches the record's fields. When the audit code is
 * "1" or "2", setHttpData also calls getCheckApprove, which asks the server whether the current
 * user may approve and shows or hides the approve button. onClick sends the cached fields as
 * extras to the modify or check screen. When either returns RESULT_OK, this screen also finishes
 * with RESULT_OK.
 */
package com.norlania.marketing.BelongSalesman;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongSales;
import com.norlania.marketing.models.CheckAppeove;
import com.norlania.marketing.models.UserRole;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for back, modify and approve, and branches on the view id in
 * onClick.
 */
public class BelongSalesmanInfoActivity extends BaseAppActivity implements View.OnClickListener {

    private ImageView back;


    /**
     * setHttpData fills these labels from the response, and btnModify and btn_approve act as
     * buttons whose visibility depends on the record and on the permission check.
     */
    private TextView txtRemark, btnModify, txtCheckState, txtName, txtNumber, txtGender, btn_approve, txtPhone, txtBelongDistributor, txtState;


    /**
     * These are copies of the loaded record that onClick reads to build the extras, so they stay
     * null until the first successful response. ks is set from getDeptName() and zr from
     * getBusinessmasterName().
     */
    private String belongId, number, name, sex, phone, dealerName, state, remark, checkState, ks, zr, id, dealerId;
    /**
     * Only getCheckApprove creates this dialog, and both of its callbacks dismiss it.
     */
    private Dialog dialog;
    /**
     * Only a RESULT_OK return from the approve screen sets this, and the back button then reports
     * RESULT_OK to the caller.
     */
    private boolean flag = false;

    //审核
    private static final int REQUEST_CODE_APPROVE = 1001;
    //修改
    private static final int REQUEST_CODE_MODIFY = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belong_salesman_info);
        initBase();
        // initView reads the intent and starts the network load, so the layout must already be set
        // here.
        initView();
    }

    private void initView() {
        txtRemark = (TextView) findViewById(R.id.txtRemark);
        btnModify = (TextView) findViewById(R.id.btnModify);
        txtCheckState = (TextView) findViewById(R.id.txtCheckState);
        txtName = (TextView) findViewById(R.id.txtName);
        txtNumber = (TextView) findViewById(R.id.txtNumber);
        txtGender = (TextView) findViewById(R.id.txtGender);
        btn_approve = (TextView) findViewById(R.id.btn_approve);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtState = (TextView) findViewById(R.id.txtState);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        btnModify.setOnClickListener(this);
        btn_approve.setOnClickListener(this);
        // The list screen puts the row's id under this key.
        id = getIntent().getStringExtra("id");
        getBelongSalesInfo();
    }

    private void getBelongSalesInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", id);
            // The returned object replaces json, so the body sent below carries whatever login
            // data the helper adds.
            json = MyHttpUtil.getJsonObjWithLogin(this, json);

            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/saleman/getLocalSaleManById", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {//成功请求到数据的回调
                            // The body is parsed twice. The first pass as BaseResponse only reads
                            // the status, where 0 means success. The second pass maps the full
                            // record.
                            BaseResponse baseResponse = new Gson().fromJson(string, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                BelongSales belongSales = new Gson().fromJson(string, BelongSales.class);
                                setHttpData(belongSales);
                            } else {
                                // The "" + prefix turns a null message into the text "null"
                                // instead of failing.
                                Toast.makeText(BelongSalesmanInfoActivity.this, "" + baseResponse.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(BelongSalesmanInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void setHttpData(BelongSales belongSales) {


        // These cached values are read later by onClick. belongId comes from the response, not
        // from the intent id.
        belongId = belongSales.getData().getId();
        number = belongSales.getData().getLoginName();
        name = belongSales.getData().getName();
        sex = belongSales.getData().getSex();
        phone = belongSales.getData().getMobile();
        dealerName = belongSales.getData().getDealerName();
        dealerId = belongSales.getData().getDealerId();
        state = belongSales.getData().getStatus();
        remark = belongSales.getData().getRemark();
        checkState = belongSales.getData().getAudit();
        zr = belongSales.getData().getBusinessmasterName();
        ks = belongSales.getData().getDeptName();


        txtNumber.setText(belongSales.getData().getLoginName());
        txtName.setText(belongSales.getData().getName());
        // A sex code of "1" shows the male label, and any other value shows the female label.
        txtGender.setText("1".equals(belongSales.getData().getSex()) ? "男" : "女");
        txtPhone.setText(belongSales.getData().getMobile());
        txtBelongDistributor.setText(belongSales.getData().getDealerName());
        // Status "1" shows enabled whatever the audit code is. Otherwise audit "-1" shows
        // rejected, any audit other than "0" shows in approval, and "0" shows disabled. For
        // example, status "0" with audit "2" shows in approval.
        if ("1".equals(belongSales.getData().getStatus())) {
            txtState.setText("启用");
        } else {
            if (belongSales.getData().getAudit().equals("-1")) {
                txtState.setText("驳回");
            } else {
                if (!belongSales.getData().getAudit().equals("0")) {
                    txtState.setText("审批中");
                } else {
                    txtState.setText("停用");
                }
            }

        }
        txtRemark.setText(belongSales.getData().getRemark());
        // Audit "1" needs regional-manager review and "2" needs large-region-manager review, and
        // both ask the server whether this user may approve. "0" (approved) and "-1" (rejected)
        // hide the approve button. Any other code leaves the check-state text and the button as
        // the layout set them.
        if ("1".equals(belongSales.getData().getAudit())) {
            txtCheckState.setText("需区域经理审核");
            getCheckApprove();
        } else if ("2".equals(belongSales.getData().getAudit())) {
            txtCheckState.setText("需大区经理审核");
            getCheckApprove();
        } else if ("0".equals(belongSales.getData().getAudit())) {
            txtCheckState.setText("批准通过");
            btn_approve.setVisibility(View.GONE);
        } else if ("-1".equals(belongSales.getData().getAudit())) {
            txtCheckState.setText("已经驳回");
            btn_approve.setVisibility(View.GONE);
        }
        // Only the user whose login name equals the record's createBy keeps the modify button
        // here.
        if (!UserSingle.getInstance().getUser(this).getLoginName().equals(belongSales.getData().getCreateBy())) {
            btnModify.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    //判断是否有审批权限
    private void getCheckApprove() {
        JSONObject json = new JSONObject();
        try {
            // The permission check is keyed by the record id from the response, so it runs only
            // after the record has loaded.
            json.put("userId", belongId);
            json = MyHttpUtil.getJsonObjWithLogin(this, json);

            Log.d("json", "approve right request, fields: " + json.length());
            // The dialog is shown before the request starts and is dismissed in both onNext and
            // onError.
            dialog = ProgressUtil.createDialog(this, "正在查看权限");
            dialog.show();
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/saleman/judge", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {//成功请求到数据的回调
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(string, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                CheckAppeove markApprove = new Gson().fromJson(string, CheckAppeove.class);
                                // Data "1" means the user may approve, and any other value hides
                                // the approve button.
                                if ("1".equals(markApprove.getData())) {
                                    btn_approve.setVisibility(View.VISIBLE);
                                } else {
                                    btn_approve.setVisibility(View.GONE);
                                }
                                // Once the check succeeds, modify is hidden whatever the answer
                                // was, so a record awaiting review cannot be opened for editing
                                // from here.
                                btnModify.setVisibility(View.GONE);
                            } else {
                                Toast.makeText(BelongSalesmanInfoActivity.this, "" + baseResponse.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(BelongSalesmanInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // flag is true only after a successful approval, and the back button then tells
                // the list to reload.
                if (flag) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.btnModify:
                // The user needs the "local:edit" right before any further check.
                if (!RoleUtil.haveRight(this, "local:edit")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                List<UserRole> roleList = UserSingle.getInstance().getUser(this).getRoleList();
                // The decision uses the displayed check-state label. A record that needs
                // large-region-manager review can be modified only by a holder of that role.
                if (txtCheckState.getText().toString().trim().equals("需大区经理审核")) {
                    if (!checkModifyAudit(roleList)) {
                        Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The result comes back to onActivityResult under REQUEST_CODE_MODIFY.
                startActivityForResult(new Intent(BelongSalesmanInfoActivity.this, BelongSalesmanModifyActivity.class)
                        .putExtra("belongId", belongId)
                        .putExtra("name", name)
                        .putExtra("sex", sex)
                        .putExtra("phone", phone)
                        .putExtra("dealerName", dealerName)
                        .putExtra("number", number)
                        .putExtra("state", state)
                        .putExtra("remark", remark)
                        .putExtra("checkState", checkState)
                        .putExtra("dealerId", dealerId), REQUEST_CODE_MODIFY);
                break;
            case R.id.btn_approve:
                // Approving needs the "local:check" right.
                if (!RoleUtil.haveRight(this, "local:check")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Besides the fields sent to modify, this passes ks, zr and the state label text
                // currently displayed, under the key "status".
                startActivityForResult(new Intent(BelongSalesmanInfoActivity.this, BelongSalesmanCheckActivity.class)
                        .putExtra("belongId", belongId)
                        .putExtra("name", name)
                        .putExtra("sex", sex)
                        .putExtra("phone", phone)
                        .putExtra("dealerName", dealerName)
                        .putExtra("number", number)
                        .putExtra("state", state)
                        .putExtra("remark", remark)
                        .putExtra("checkState", checkState)
                        .putExtra("ks", ks)
                        .putExtra("zr", zr)
                        .putExtra("status", txtState.getText()), REQUEST_CODE_APPROVE);
                break;
        }
    }

    /**
     * Returns true on the first role whose name exactly equals the large-region-manager role name.
     * An empty list returns false.
     */
    private boolean checkModifyAudit(List<UserRole> roleList) {
        for (UserRole r : roleList) {
            if (r.getRoleName().equals("大区经理角色")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results count. Both requests end this screen with RESULT_OK, so the list screen
        // refreshes. An approval also sets flag.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_APPROVE) {
                flag = true;
                setResult(RESULT_OK);
                finish();
            }
            if (requestCode == REQUEST_CODE_MODIFY) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
