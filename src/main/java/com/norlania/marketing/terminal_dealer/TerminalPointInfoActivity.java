/*
 * Shows one terminal store's details, loaded from the server by the "terminalNode" id, and lets
 * the store's approver approve or reject it. onCreate starts the request, and its callback parses
 * the response and calls update. update fills every field and wires the call and navigate buttons,
 * and it also wires the audit buttons when the current user may audit. Approving either submits at
 * once when the audit status is "2" or first opens an approver picker, whose choice arrives
 * through ModelSingle in onActivityResult and then leads to submit. submit posts to auditApprove
 * or auditReject, and on success it returns RESULT_OK and closes.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalInfoResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

//终端门店信息页
public class TerminalPointInfoActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Null until the load succeeds; update, onClick and submit all read its audit status.
     */
    private Terminal terminal;
    /**
     * One progress dialog shared by loading and submitting; each request dismisses any visible one
     * before creating its own.
     */
    private Dialog dialog;
    private TextView txtContact, txtPhone, txtBirthday, txtBelongDistributor, txtBelongCity, txtBelongTown, txtBelongVillage, txtVyingBrand, txtOtherBrand;
    private TextView txtCustomerType, txtTerminalType, txtDecorateNumber, txtLastYearTotalSalesVolume, txtLastYearSalesVolume, txtSalesType, txtBrand, txtSalesman, txtRemark, txtDirector;
    private TextView txtLocation;
    /**
     * update compares this user's login name with the terminal's approver to decide whether the
     * audit buttons appear.
     */
    private User user;
    private String terminalNode;
    /**
     * Set from the approver picker: approver is sent with a pass request, and approverName appears
     * in the success toast.
     */
    private String approverName, approver;
    private TextView tvReason;
    private EditText etOption;
    private static final int REQUEST_CODE_APPROVER = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_point_info);
        terminalNode = getIntent().getStringExtra("terminalNode");
        // The request starts before the views are bound, but update writes into them, so its
        // callback must not run before initView.
        getTerminalNodeInfo();
        initBase();
        initView();
        user = UserSingle.getInstance().getUser(this);
    }

    private void initView() {

        txtCustomerType = findViewById(R.id.txtCustomerType);
        txtTerminalType = findViewById(R.id.txtTerminalType);
        txtDecorateNumber = findViewById(R.id.txtDecorateNumber);
        txtContact = findViewById(R.id.txtContact);
        txtPhone = findViewById(R.id.txtPhone);
        txtBirthday = findViewById(R.id.txtBirthday);
        txtBelongDistributor = findViewById(R.id.txtBelongDistributor);
        txtBelongCity = findViewById(R.id.txtBelongCity);
        txtBelongTown = findViewById(R.id.txtBelongTown);
        txtBelongVillage = findViewById(R.id.txtBelongVillage);
        txtVyingBrand = findViewById(R.id.txtVyingBrand);
        txtOtherBrand = findViewById(R.id.txtOtherBrand);
        txtLastYearSalesVolume = findViewById(R.id.txtLastYearSalesVolume);
        txtLastYearTotalSalesVolume = findViewById(R.id.txtLastYearTotalSalesVolume);
        txtSalesType = findViewById(R.id.txtSalesType);
        txtBrand = findViewById(R.id.txtBrand);
        txtSalesman = findViewById(R.id.txtSalesman);
        txtRemark = findViewById(R.id.txtRemark);
        txtLocation = findViewById(R.id.txtLocation);
        txtDirector = findViewById(R.id.txtDirector);
        tvReason = findViewById(R.id.tv_reason);
        etOption = findViewById(R.id.et_option);
    }

    /***
     * 获取终端信息
     */
    private void getTerminalNodeInfo() {
        JSONObject json = new JSONObject();
        try {
            // The body carries only the terminal id; MyHttpUtil then adds the login data to it.
            json.put("id", terminalNode);
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, json);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = ProgressUtil.createDialog(this, "正在加载");
            dialog.show();
            // The response is parsed twice: first as BaseResponse for the status and message
            // (status 0 means success), then as TerminalInfoResponse for the data.
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/get", object.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String jsonResponse) {
                    dialog.dismiss();
                    BaseResponse BaseResponse = new Gson().fromJson(jsonResponse, BaseResponse.class);
                    if (BaseResponse.getStatus() == 0) {
                        TerminalInfoResponse terminalResponse = new Gson().fromJson(jsonResponse, TerminalInfoResponse.class);
                        // A success with null data leaves terminal unset and the screen unfilled.
                        if (terminalResponse.getData() != null) {
                            terminal = terminalResponse.getData();
                            update();
                        }

                    } else {
                        Toast.makeText(TerminalPointInfoActivity.this, BaseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is dismissed before the error is passed on, so a failed load
                    // never leaves the spinner showing.
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(TerminalPointInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据
     */
    private void update() {
        // Guards against a call made before any data has loaded.
        if (terminal == null) {
            return;
        }
        // Each field follows the same pattern: a null value shows "--", and + "" turns a
        // non-string value such as a number into text.
        if (terminal.getTerminalType() != null) {
            txtCustomerType.setText(terminal.getTerminalType() + "");
        } else {
            txtCustomerType.setText("--");
        }
        if (terminal.getTerminalAttribute() != null) {
            txtTerminalType.setText(terminal.getTerminalAttribute() + "");
        } else {
            txtTerminalType.setText("--");
        }
        if (terminal.getShopCode() != null) {
            txtDecorateNumber.setText(terminal.getShopCode() + "");
        } else {
            txtDecorateNumber.setText("--");
        }
        if (terminal.getContactPerson() != null) {
            txtContact.setText(terminal.getContactPerson() + "");
        } else {
            txtContact.setText("--");
        }
        if (terminal.getMobile() != null) {
            txtPhone.setText(terminal.getMobile() + "");
            // The phone row becomes clickable only when a mobile number exists, and the listener
            // reads terminal again at click time.
            findViewById(R.id.item_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtil.call(TerminalPointInfoActivity.this, terminal.getMobile());
                }
            });
        } else {
            txtPhone.setText("--");
        }
        if (terminal.getBirthday() != null) {
            txtBirthday.setText(terminal.getBirthday() + "");
        } else {
            txtBirthday.setText("--");
        }
        if (terminal.getDirector() != null) {
            txtDirector.setText(terminal.getDirector() + "");
        } else {
            txtDirector.setText("--");
        }
        // The distributor name is shown only when both the dealer id and the dealer name are
        // present.
        if (terminal.getDealerId() != null) {
            if (terminal.getDealerName() != null) {
                txtBelongDistributor.setText(terminal.getDealerName() + "");
            } else {
                txtBelongDistributor.setText("--");
            }
        } else {
            txtBelongDistributor.setText("--");
        }
        if (terminal.getRegion() != null) {
            txtBelongCity.setText(terminal.getRegion() + "");
        } else {
            txtBelongCity.setText("--");
        }
        if (terminal.getTown() != null) {
            txtBelongTown.setText(terminal.getTown() + "");
        } else {
            txtBelongTown.setText("--");
        }
        if (terminal.getVillage() != null) {
            txtBelongVillage.setText(terminal.getVillage() + "");
        } else {
            txtBelongVillage.setText("--");
        }
        if (terminal.getRunCompBrandName() != null) {
            txtVyingBrand.setText(terminal.getRunCompBrandName() + "");
        } else {
            txtVyingBrand.setText("--");
        }
        if (terminal.getOtherCompBrand() != null) {
            txtOtherBrand.setText(terminal.getOtherCompBrand() + "");
        } else {
            txtOtherBrand.setText("--");
        }
        if (terminal.getTotalCapacity() != null) {
            txtLastYearTotalSalesVolume.setText(terminal.getTotalCapacity() + "");
        } else {
            txtLastYearTotalSalesVolume.setText("--");
        }
        if (terminal.getSalesVolume() != null) {
            txtLastYearSalesVolume.setText(terminal.getSalesVolume() + "");
        } else {
            txtLastYearSalesVolume.setText("--");
        }
        if (terminal.getWorkSectionName() != null) {
            txtSalesType.setText(terminal.getWorkSectionName() + "");
        } else {
            txtSalesType.setText("--");
        }
        if (terminal.getBrand() != null) {
            txtBrand.setText(terminal.getBrand() + "");
        } else {
            txtBrand.setText("--");
        }
        if (terminal.getBussinessMan() != null) {
            txtSalesman.setText(MyStringUtils.isNull(terminal.getBussinessManName(), "--"));
        } else {
            txtSalesman.setText("--");
        }
        if (terminal.getRemarks() != null) {
            txtRemark.setText(terminal.getRemarks() + "");
        } else {
            txtRemark.setText("--");
        }
        if (terminal.getLocation() != null) {
            txtLocation.setText(terminal.getLocation() + "");
        } else {
            txtLocation.setText("--");
        }
        // After the base class resolves the coordinate and location, txtLocation is set again from
        // address, which replaces the text set just above.
        initLatLonAddress(terminal.getCoordinate(), terminal.getLocation());
        ((TextView) findViewById(R.id.txtLocation)).setText(StringUtil.isNull(address, ""));
        findViewById(R.id.btnNavigate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navMap();
            }
        });

        // Status "9" reveals the opinion panel together with the stored audit reasons.
        if ("9".equals(terminal.getAuditStatus())) {
            findViewById(R.id.ll_opinion_view).setVisibility(View.VISIBLE);
            tvReason.setText(terminal.getAuditReasons());
        }
        // The audit buttons appear only when the approver equals the login name and the status,
        // read as an integer, is below 3; for example "2" shows them and "3" does not.
        if (terminal.getApprover() != null && terminal.getApprover().equals(user.getLoginName()) && Integer.parseInt(terminal.getAuditStatus()) < 3) {
            findViewById(R.id.layout_audit).setVisibility(View.VISIBLE);
            findViewById(R.id.btnOK).setOnClickListener(this);
            findViewById(R.id.btnNotOK).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOK:
                // Status "2" is approved directly; any other status first needs the next approver,
                // and submission then continues in onActivityResult.
                if ("2".equals(terminal.getAuditStatus())) {//审批通过
                    submit("pass");
                } else {
                    startActivityForResult(new Intent(this, SelectTerminalApproverActivity.class).putExtra("kjTerminalNode", terminalNode), REQUEST_CODE_APPROVER);
                }
                break;
            case R.id.btnNotOK:
                submit("reject");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_APPROVER) {
            // The picked Distributor is read from the shared ModelSingle holder; its account and
            // name are stored before submit so the request and the toast can use them.
            Distributor distributor = (Distributor) ModelSingle.getInstance().getModel();
            approver = distributor.personAccount;
            approverName = distributor.personName;
            submit("pass");
        }
    }

    private void submit(String type) {
        JSONObject json = new JSONObject();
        // Defaults to the approve path and is reassigned below according to the type.
        String api = "/terminal/auditApprove";
        try {
            if ("pass".equals(type)) {//审批通过
                api = "/terminal/auditApprove";
                // The approver is added only when the status is not "2", which is the case where
                // the picker was used.
                if (!"2".equals(terminal.getAuditStatus())) {
                    json.put("approver", approver);
                }
            } else {//审批驳回
                api = "/terminal/auditReject";
            }
            json.put("kjTerminalNode", terminalNode);
            // The trimmed opinion is sent for both pass and reject and may be empty.
            json.put("opinion", etOption.getText().toString().trim());
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, json);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = ProgressUtil.createDialog(this, "正在提交");
            dialog.show();

            // The chosen path is appended to the common API prefix.
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api" + api, object.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String jsonResponse) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(jsonResponse, BaseResponse.class);
                    // On status 0 the toast depends on the type and the status, and RESULT_OK is
                    // returned to the launching activity; any other status shows the server
                    // message and keeps the screen open for another try.
                    if (baseResponse.getStatus() == 0) {
                        if ("pass".equals(type)) {
                            if ("2".equals(terminal.getAuditStatus())) {
                                ToastUtils.showLong("审批完成");
                            } else {
                                ToastUtils.showLong("审批成功，已提交至" + approverName);
                            }
                        } else {
                            ToastUtils.showLong("驳回成功");
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(TerminalPointInfoActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(TerminalPointInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
