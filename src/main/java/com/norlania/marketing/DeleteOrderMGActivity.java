/*
 * Collects a reason for deleting an order and submits it for approval in two requests:
 * getAuditNames fetches the possible approvers for the order's rowID, then deleteOrder posts the
 * order id, the trimmed reason and the chosen approver's account. When exactly one approver comes
 * back it is used at once; when several come back SelectOrderAuditUserActivity is started for a
 * result, and onActivityResult reads the picked approver from ModelSingle before calling
 * deleteOrder. The auditUser field carries the approver between these steps and must be set before
 * deleteOrder runs. A successful submission returns RESULT_OK to the caller and closes the screen,
 * while failures leave it open.
 */
package com.norlania.marketing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.models.AuditMen;
import com.norlania.marketing.models.AuditMenListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请填写删除原因，提交审核
 */
public class DeleteOrderMGActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request code tying the approver picker launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_AUDIT = 1;
    private ImageView btn_back;
    /**
     * sapCode is only displayed, while rowID is what both requests send as orderId; the salesman
     * fields come from the stored user when one exists.
     */
    private String sapCode,rowID,salesmanName,salesmanId,userType;
    private TextView txtOrderNumber;
    private EditText editDeleteReason;
    private TextView btnCancel,btnDelete;

    private Dialog dialog;
    /**
     * Set either from a one-entry approver list or from the picker's result; deleteOrder reads its
     * account and name, so it must be non-null by then.
     */
    private AuditMen auditUser;//当前的审核人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_order_mg);
        initView();
        initBase();
        initView();
    }

    private void initView(){
        txtOrderNumber = (TextView) findViewById(R.id.txtOrderNumber);
        editDeleteReason = (EditText) findViewById(R.id.editDeleteReason);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btnDelete = (TextView) findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);


        // When no user is stored the salesman fields stay null; the rest of the setup does not
        // depend on them.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null){
            salesmanName = user.getName();
            salesmanId = user.getLoginName();
            userType = user.getUserType();
        }

        //最终只要拿到ID去删除就可以
        if (getIntent().getStringExtra("id")!= null){
            // rowID is read only when id is present, so without the "id" extra both stay null and
            // the label keeps its layout text.
            sapCode = getIntent().getStringExtra("id");
            rowID = getIntent().getStringExtra("rowID");
            txtOrderNumber.setText(sapCode);
        }
    }

    /**
     * 获得审核人
     */
    private void getAuditNames() {
        // The reason is checked before any request because it is needed later by deleteOrder;
        // whitespace-only input counts as empty after trim.
        if (editDeleteReason.getText().toString().trim().length()==0){
            Toast.makeText(DeleteOrderMGActivity.this,"请输入删除原因",Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId",rowID);
            // status is sent as the string "0", not as a number.
            jsonObject.put("status","0");
            dialog = ProgressUtil.createDialog(DeleteOrderMGActivity.this,"正在获取审核人信息");
            dialog.show();
            JSONObject objJoinInfo = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager dataManager = new DataManager(DeleteOrderMGActivity.this);
            dataManager.loadPostJsonInfoWithJson(
                    "https://shop.fertilizer.example/prod-api/app/api/eb/order/getorderauditnames"
                    , objJoinInfo.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String body) {

                            dialog.dismiss();

                            // The body is parsed twice: first as BaseResponse for the status,
                            // then, on status 0, as AuditMenListResponse for the approver list.
                            BaseResponse response = new Gson().fromJson(body, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                AuditMenListResponse response1 = new Gson().fromJson(body,AuditMenListResponse.class);
                                if (response1.getData()!=null && response1.getData().size()>0){
                                    // Example: a list of one approver skips the picker, sets
                                    // auditUser and goes straight to deleteOrder, whose new dialog
                                    // replaces the one just dismissed; a list of three opens
                                    // SelectOrderAuditUserActivity with the whole list under
                                    // "auditList" and actionType "orderDelete".
                                    if (response1.getData().size()==1){
                                        auditUser = response1.getData().get(0);
                                        Toast.makeText(DeleteOrderMGActivity.this,
                                                "已提交至审批人"+response1.getData().get(0).getPersonName(),
                                                Toast.LENGTH_LONG).show();
                                        deleteOrder();
                                    }else {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("auditList",(Serializable)response1.getData());
                                        startActivityForResult(new Intent(DeleteOrderMGActivity.this,
                                                SelectOrderAuditUserActivity.class)
                                                .putExtra("actionType","orderDelete")
                                                .putExtras(bundle),
                                                REQUEST_CODE_AUDIT);
                                    }
                                }else {
                                    // An empty or missing list ends here with a toast and no
                                    // deletion request.
                                    Toast.makeText(DeleteOrderMGActivity.this,
                                            "没有下一步审核人",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(DeleteOrderMGActivity.this,
                                        "保存"+response.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(DeleteOrderMGActivity.this,
                                    R.string.error_500,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // The reason is read again at send time, so edits made while the picker was open are
        // included.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", rowID);
            jsonObject.put("delReason", editDeleteReason.getText().toString().trim());
            // Relies on auditUser having been set by getAuditNames or onActivityResult; the
            // approver's account, not its display name, identifies it to the server.
            jsonObject.put("auditId", auditUser.getPersonAccount());
            dialog = ProgressUtil.createDialog(DeleteOrderMGActivity.this, "正在删除");
            dialog.show();

            JSONObject objJoinInfo = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(DeleteOrderMGActivity.this);
            dataManager.loadPostJsonInfoWithJson(
                    "https://shop.fertilizer.example/prod-api/app/api/eb/order/deleteorder"
                    , objJoinInfo.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String body) {

                            dialog.dismiss();

                            BaseResponse response = new Gson().fromJson(body, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                Toast.makeText(DeleteOrderMGActivity.this,
                                        "订单删除申请已提交，下一步审核人 "+auditUser.getPersonName(),
                                        Toast.LENGTH_SHORT).show();


                                // RESULT_OK tells the launching screen that a deletion request was
                                // filed; a non-zero status only shows the message and keeps this
                                // screen open.
                                setResult(Activity.RESULT_OK);
                                finish();

                            } else {
                                Toast.makeText(DeleteOrderMGActivity.this,
                                        "删除申请提交" + response.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            dialog.dismiss();
                            Toast.makeText(DeleteOrderMGActivity.this,
                                    R.string.error_500,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each id is tested separately; at most one can match a given view.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
        if (v.getId() == R.id.btnCancel) {
            finish();
        }
        if (v.getId() == R.id.btnDelete) {
            getAuditNames();//获得审核人
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any result other than RESULT_OK, leaves auditUser unchanged and
        // sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_AUDIT) {
                // The picker hands back its choice through the ModelSingle singleton rather than
                // the result Intent, so the cast assumes it last stored an AuditMen.
                auditUser = (AuditMen) ModelSingle.getInstance().getModel();
                deleteOrder();
            }
        }
    }
}
