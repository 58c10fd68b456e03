/*
 * Lets the user delete one order after entering a reason. onCreate sets the layout, takes the
 * order id from the "id" extra, runs initBase and initView, and wires the back button; all three
 * buttons route to onClick. The delete button calls deleteOrder, which posts the id and the
 * trimmed reason and closes the screen on status 0, while back and cancel close it at once.
 */
package com.norlania.marketing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteMyOrderActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView txtOrderNumber;
    private TextView txtOrderMoney;
    private TextView txtReceiverAddress;
    private EditText editDeleteReason;
    private TextView btnCancel;
    private TextView btnDelete;
    private ImageView btn_back;
    private Dialog dialog;
    private String rowID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delete_order);
        // Without an "id" extra, rowID stays null. org.json's put drops a key whose value is null,
        // so the request would then carry no orderId.
        if (getIntent().getStringExtra("id") != null) {
            rowID = getIntent().getStringExtra("id");
        }

        initBase();
        initView();
        btn_back = findViewById(R.id.back);
        btn_back.setOnClickListener(this);
    }

    private void initView() {
        txtOrderNumber = findViewById(R.id.txtOrderNumber);
        editDeleteReason = findViewById(R.id.editDeleteReason);
        btnCancel = findViewById(R.id.btnCancel);
        btnDelete = findViewById(R.id.btnDelete);


        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

    }

    private void deleteOrder() {
        // Trimming means a reason made only of spaces, e.g. "   ", has length 0 and is refused
        // with a toast before any request is made.
        String reason = editDeleteReason.getText().toString().trim();
        if (reason.length() == 0) {
            Toast.makeText(this, "请输入删除原因", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("orderId", rowID);
            jsobj.put("delReason", reason);
            // The dialog is shown before the request is built and sent, and it is dismissed in
            // both onNext and onError.
            dialog = ProgressUtil.createDialog(DeleteMyOrderActivity.this, "正在删除");
            dialog.show();
            JSONObject obj = MyHttpUtil.getJsonObjWithLogin(this, jsobj);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(Constant.HOST + "/prod-api/app/api/eb/order/deleteorder", obj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Any reply closes the dialog; only status 0 closes the screen. A
                            // refusal shows the server's message and keeps the reason entered.
                            dialog.dismiss();
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                finish();
                            } else {
                                Toast.makeText(DeleteMyOrderActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            // On a network failure the screen stays open with the reason still
                            // entered, so the user can retry.
                            Toast.makeText(DeleteMyOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // These are separate if statements rather than else-if; a view has one id, so at most one
        // branch runs per click.
        if (v.getId() == R.id.back) {
            DeleteMyOrderActivity.this.finish();
        }
        if (v.getId() == R.id.btnCancel) {
            DeleteMyOrderActivity.this.finish();

        }
        if (v.getId() == R.id.btnDelete) {
            // closes the screen only once the delete has succeeded
            deleteOrder();

        }
    }
}
