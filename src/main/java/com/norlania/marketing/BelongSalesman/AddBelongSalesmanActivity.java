/*
 * Collects the details for a new salesman attached to a dealer and submits them to the server. The
 * dealer is chosen in a separate picker screen, and its name and id come back through
 * onActivityResult. Sex is recorded through the radio group listener, and the submit button checks
 * each required field before saveBelongSales runs. That method checks the phone length, builds the
 * JSON body, adds the login data and posts it behind a progress dialog. On a success status it
 * returns RESULT_OK to the caller and closes.
 */
package com.norlania.marketing.BelongSalesman;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.ToastUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.MyRadioButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建所属业务员
 */
public class AddBelongSalesmanActivity extends BaseAppActivity implements View.OnClickListener {
    private ImageView back;
    private EditText editName;
    private EditText editPhone;
    private EditText editRemarks;
    private TextView txtBelongDistributor;//所属经销商

    private MyRadioButton radio_man;
    private MyRadioButton radio_women;

    private TextView btnSubmit;
    /**
     * The picker is started with this code, and onActivityResult matches only this code before it
     * reads the dealer extras.
     */
    public static final int REQUEST_CODE_FILTER = 1001;//筛选经销商
    /**
     * Stays null until a radio button is checked, so the submit check can tell that no choice was
     * made.
     */
    private String sex; //1：男 0：女
    private LinearLayout btnDistributorName;
    private RadioGroup rgb_sex;
    private Dialog dialog;
    private String checkStateId;
    /**
     * Null until a dealer is picked, and submit refuses to go on while it is empty.
     */
    private String dealerId; //所属经销商id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_belong_salesman);

        initBase();
        initView();


    }

    private void initView() {
        editName = findViewById(R.id.editName);
        editPhone = findViewById(R.id.editPhone);
        editRemarks = findViewById(R.id.editRemarks);
        txtBelongDistributor = findViewById(R.id.txtBelongDistributor);
        radio_man = findViewById(R.id.radio_man);
        radio_women = findViewById(R.id.radio_women);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnDistributorName = findViewById(R.id.btnDistributorName);
        rgb_sex = findViewById(R.id.rgb_sex);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        btnDistributorName.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Any other checked id leaves sex unchanged; a check event fires only on a real selection,
        // so sex is either null, "1" or "0".
        rgb_sex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_man:
                    sex = "1";
                    break;
                case R.id.radio_women:
                    sex = "0";
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnDistributorName://选择所属经销商
                // The picker's answer comes back under REQUEST_CODE_FILTER and is read in
                // onActivityResult, not here.
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("eb", true), REQUEST_CODE_FILTER);
                break;
            case R.id.btnSubmit://创建所属业务员
                // Checks run in the order dealer, name, sex, phone; the first failure shows its
                // toast and returns, so only one message appears per tap.
                if (TextUtils.isEmpty(dealerId)) {
                    ToastUtil.showOnUi(this, "请先选择经销商");
                    return;
                }
                if (TextUtils.isEmpty(editName.getText().toString().trim())) {
                    ToastUtil.showOnUi(this, "请先填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(sex)) {
                    ToastUtil.showOnUi(this, "请先选择性别");
                    return;
                }
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtil.showOnUi(this, "请先填写电话号码");
                    return;
                }
                // Remarks are optional and are sent even when blank.
                saveBelongSales();//保存所属业务员信息

                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick skips this block, so any dealer chosen earlier and its label stay in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_FILTER: {

                    String dealerName = data.getStringExtra("dealerName");
                    // Each successful pick replaces the previous id, so only the latest dealer is
                    // submitted.
                    dealerId = data.getStringExtra("id");
                    txtBelongDistributor.setText(dealerName);
                }
                break;
            }
        }
    }

    private void saveBelongSales() {

        // onClick has already rejected an empty phone, so this in practice only checks the trimmed
        // length: "1380013800" (10 chars) is rejected, while any 11 or more characters pass with
        // no digit check.
        if (!StringUtils.isEmpty(editPhone.getText().toString().trim())) {
            if (editPhone.getText().toString().trim().length() < 11) {
                ToastUtils.showLong("请填写正确手机号");
                return;
            }

        }


        // Every value is trimmed before it goes in; empty remarks go in as an empty string.
        JSONObject json = new JSONObject();
        try {

            json.put("dealerId", dealerId);//所属经销商id
            json.put("nickName", editName.getText().toString().trim());//姓名
            json.put("sex", sex);//性别
            json.put("phonenumber", editPhone.getText().toString().trim());//电话号码
            json.put("remarks", editRemarks.getText().toString().trim());//备注

            // The posted body is the returned object, not json, so the login data travels together
            // with the form fields.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, json);
            // Logs only the number of top-level keys, not the field values.
            Log.d("json", "salesman add request, fields: " + jsonObject.length());
            // Kept in a field so the subscriber callbacks can dismiss it whichever way the request
            // ends.
            dialog = ProgressUtil.createDialog(this, "正在创建。。。");
            dialog.show();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/saleman/add", jsonObject.toString()
            ).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String value) {

                    // Dismissed before the response is parsed, so neither branch leaves the
                    // spinner up.
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(value, BaseResponse.class);
                    // Status 0 is success: the server message is shown, and RESULT_OK tells the
                    // calling screen that a salesman was created.
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(AddBelongSalesmanActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();

                        setResult(RESULT_OK);
                        finish();

                    } else {

                        // On a failure status the screen stays open with the entered values, so
                        // the user can correct them and resubmit.
                        Toast.makeText(AddBelongSalesmanActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // The dialog must be dismissed here too, or a network failure would leave it
                    // blocking the screen.
                    dialog.dismiss();

                    Toast.makeText(AddBelongSalesmanActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (
                JSONException e) {
            // An exception from the put calls happens before the dialog is created, so no spinner
            // is left showing.
            e.printStackTrace();
        }


    }

}
