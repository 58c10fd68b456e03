/*
 * Shows a salesman's details for approval and sends the superior's decision to the server. Every
 * displayed value comes from intent extras read in initView, and the remark box is prefilled and
 * stays editable. The approve and reject buttons both route through getCheckApprove, with "1" or
 * "0". A rejection must carry a non-empty remark. A success status returns RESULT_OK and closes
 * the screen, while a failure status keeps it open with the server message.
 */
package com.norlania.marketing.BelongSalesman;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所属业务员审批
 */
public class BelongSalesmanCheckActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView txtNumber;
    private TextView txtName;
    private TextView txtGender;
    private TextView txtPhone;
    private TextView txtBelongDistributor;
    private TextView txtDepartment;//各地部门
    private TextView txtSalesman;
    private TextView txtCheckState;
    private TextView txtStatus;
    private EditText editRemark;//上级审批意见
    private TextView btn_approve;//批准
    private TextView btn_turn_down;//驳回

    private Dialog dialog;
    private String number;
    private String name;
    private String sex;
    private String phone;
    private String dealerName;
    private String state;
    private String remark;
    private String checkState;
    /**
     * Sent to the server as "userId" when the decision is posted.
     */
    private String belongId;
    private String ks;
    private String zr;
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belong_salesman_check);
        // setOnClickListener replaces any earlier listener, so setting the buttons again in
        // initView still leaves one handler each.
        findViewById(R.id.back).setOnClickListener(this);

        findViewById(R.id.btn_approve).setOnClickListener(this);
        findViewById(R.id.btn_turn_down).setOnClickListener(this);
        initBase();
        initView();

    }

    private void initView() {

        txtNumber = findViewById(R.id.txtNumber);
        txtName = findViewById(R.id.txtName);
        txtGender = findViewById(R.id.txtGender);//性别
        txtPhone = findViewById(R.id.txtPhone);
        txtBelongDistributor = findViewById(R.id.txtBelongDistributor);//所属经销商
        txtDepartment = findViewById(R.id.txtDepartment);//各地部门
        txtSalesman = findViewById(R.id.txtSalesman);
        txtCheckState = findViewById(R.id.txtCheckState);//审批状态
        editRemark = findViewById(R.id.editRemark);//上级审批意见
        btn_approve = findViewById(R.id.btn_approve);//批准
        btn_turn_down = findViewById(R.id.btn_turn_down);//驳回
        txtStatus = findViewById(R.id.txtStatus);

        btn_approve.setOnClickListener(this);
        btn_turn_down.setOnClickListener(this);

        Intent intent = getIntent();
        number = intent.getStringExtra("number");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        phone = intent.getStringExtra("phone");
        dealerName = intent.getStringExtra("dealerName");
        state = intent.getStringExtra("state");
        remark = intent.getStringExtra("remark");
        checkState = intent.getStringExtra("checkState");
        belongId = intent.getStringExtra("belongId");//业务员id
        ks = intent.getStringExtra("ks");//各地部门
        zr = intent.getStringExtra("zr");
        status = intent.getStringExtra("status");

        txtNumber.setText(number);
        txtName.setText(name);//姓名
        // Any value other than "1", including a missing extra, is shown as the female label.
        txtGender.setText("1".equals(sex) ? "男" : "女");//性别
        txtPhone.setText(phone);//电话
        txtStatus.setText(status);
        txtBelongDistributor.setText(dealerName);//所属经销商
        txtDepartment.setText(ks);//各地部门
        txtSalesman.setText(zr);
        // Whatever the box holds at the time of the click becomes the "remarks" sent with the
        // decision, so the prefilled text is resubmitted unless it is edited.
        editRemark.setText(remark);//上级审批意见
        // Only "1", "2", "0" and "-1" are mapped; any other value or a missing extra leaves the
        // label as the layout defines it.
        if ("1".equals(checkState)) {
            txtCheckState.setText("需区域经理审核");//审批状态
        } else if ("2".equals(checkState)) {
            txtCheckState.setText("需大区经理审核");
        } else if ("0".equals(checkState)) {
            txtCheckState.setText("批准通过");
        } else if ("-1".equals(checkState)) {
            txtCheckState.setText("已经驳回");
        }


    }


    private void getCheckApprove(String auditStatus) {

        String remarks = editRemark.getText().toString().trim();      //1 批准 0 驳回

        // Only a rejection requires a remark; approval may send an empty string. Because of the
        // trim, a remark of only spaces counts as empty.
        if (auditStatus.equals("0")) {//驳回

            if (remarks.length() == 0) {

                Toast.makeText(this, "驳回时请填写备注，注明驳回原因", Toast.LENGTH_SHORT).show();
                return;
            }

        }

        JSONObject json = new JSONObject();
        try {
            json.put("userId", belongId);//业务员id
            json.put("remarks", remarks);//备注
            json.put("auditStatus", auditStatus);//0 驳回 1 批准


            // The server receives this wrapped object, so login data is added to the three
            // decision fields.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, json);

            // Stored in the field so both subscriber callbacks can dismiss it.
            dialog = ProgressUtil.createDialog(BelongSalesmanCheckActivity.this, "处理中。。。");
            dialog.show();
            new DataManager(BelongSalesmanCheckActivity.this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/saleman/audit", jsonObject.toString()
            ).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String value) {

                    // Dismissed before parsing so the spinner is gone in either branch.
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(value, BaseResponse.class);
                    // Success shows no toast; RESULT_OK alone tells the caller that the decision
                    // was recorded.
                    if (baseResponse.getStatus() == 0) {

                        setResult(RESULT_OK);
                        finish();
                    } else {

                        // On failure the screen stays open with the remark intact, so the user can
                        // try again.
                        Toast.makeText(BelongSalesmanCheckActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    dialog.dismiss();

                    Toast.makeText(BelongSalesmanCheckActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (
                JSONException e) {
            // An error from the put calls happens before the dialog exists, so nothing is left on
            // screen.
            e.printStackTrace();
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_approve://批准
                getCheckApprove("1");
                break;
            case R.id.btn_turn_down://驳回
                getCheckApprove("0");
                break;


        }
    }

}
