/*
 * Shows the order number passed in the "id" extra and, when the delete button is tapped, posts
 * that number as orderNo to the soil-test order delete endpoint; the back and cancel buttons just
 * close the screen. deleteSoilTestOrder builds the body, passes it through
 * MyHttpUtil.getJsonObjWithLogin and sends it via DataManager, and the HttpSubscriber callbacks
 * dismiss the progress dialog and report the server's message. Any reply that arrives closes the
 * activity whatever its status, while a transport error leaves it open so the user can try again.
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

import org.json.JSONObject;

public class DeleteOrderActivity extends  BaseAppActivity implements View.OnClickListener{

    private ImageView btn_back;
    /**
     * Filled from the launching intent in initView; only id takes part in the request, and money
     * falls back to "--" when its extra is absent.
     */
    private String id,money,type;
    private TextView txtOrderNumber;
    private EditText editDeleteReason;
    private TextView btnCancel,btnDelete;
    /**
     * Progress dialog for the running request; the callbacks dismiss it through this field, so it
     * is assigned before subscribe is called.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_order);
        // initView must run after setContentView because it looks up views in the inflated layout;
        // without an "id" extra the order label is left empty.
        initBase();
        initView();


        btn_back = (ImageView) findViewById(R.id.back);
        btn_back.setOnClickListener(this);
    }

    /**
     * 初始化界面
     */
    private void initView(){
        if (getIntent().getStringExtra("id")!=null){
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("money")!=null){
            money = getIntent().getStringExtra("money");
        }else {
            money = "--";
        }
        type = getIntent().getStringExtra("type");
        txtOrderNumber = (TextView) findViewById(R.id.txtOrderNumber);
        txtOrderNumber.setText(id);
        editDeleteReason = (EditText) findViewById(R.id.editDeleteReason);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btnDelete = (TextView) findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Back and cancel behave the same, closing without setting a result; only the delete
        // button starts a request.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnDelete:
                //删除
                deleteSoilTestOrder();
                break;
        }
    }

    /**
     * 删除测土配方订单
     */
    private void deleteSoilTestOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", id);
            JSONObject objJoinInfo = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            dialog = ProgressUtil.createDialog(DeleteOrderActivity.this,
                    "正在删除订单");
            dialog.show();

            DataManager dataManager = new DataManager(DeleteOrderActivity.this);
            dataManager.loadPostJsonInfoWithJson(
                    "https://shop.fertilizer.example/prod-api/app/api/soil/deleteKjSoilOrder"
                    , objJoinInfo.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String body) {

                            dialog.dismiss();

                            // Status 0 marks success, yet both branches append the server's msg to
                            // the same prefix and close the screen, so the toast is the only
                            // feedback on the outcome.
                            BaseResponse response = new Gson().fromJson(body, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                Toast.makeText(DeleteOrderActivity.this,
                                        "删除测土配方订单" + response.getMsg(),
                                        Toast.LENGTH_SHORT).show();

                                finish();

                            } else {
                                Toast.makeText(DeleteOrderActivity.this,
                                        "删除测土配方订单" + response.getMsg(),
                                        Toast.LENGTH_SHORT).show();

                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            // On transport failure the dialog is dismissed and a generic error
                            // string is shown, but the activity stays open for another attempt.
                            dialog.dismiss();
                            Toast.makeText(DeleteOrderActivity.this,
                                    R.string.error_500,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (Exception ex) {
            // Failures while building the body happen before the dialog is created, so nothing is
            // left showing; the tap simply has no visible effect.
            ex.printStackTrace();
        }
    }

}
