/*
 * Edits one salesman record. initView fills the form from Intent extras, the user changes the
 * fields, and saveBelongSales posts the merged record as JSON. The original values from the Intent
 * (name, sex, phone, dealerId, state, checkState) are kept apart from the edit fields (mSex,
 * mState, checkedDealerId). The save falls back to the original whenever an edit field is still
 * null. The audit value sent depends on the current review state and on which fields differ from
 * the originals. A response status of 0 returns RESULT_OK and finishes; any other status shows the
 * server message.
 */
package com.norlania.marketing.BelongSalesman;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改销售员
 */

public class BelongSalesmanModifyActivity extends BaseAppActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {
    /**
     * Request code for the dealer picker, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_FILTER = 1001;

    private LinearLayout btnState;
    private LinearLayout btnBelongDistributor;
    private RadioGroup radiogroup;
    private MyRadioButton radioMan;
    private MyRadioButton radioWomen;
    private EditText editName;
    private EditText editPhone;
    private EditText editRemarks;
    private TextView txtState;
    private TextView txtBelongDistributor;
    private TextView txtGender;
    private TextView txtNumber;
    private TextView txtCheckState;

    /**
     * Picker options for the enable state; openFilterType maps index 0 to "1" and index 1 to "0".
     */
    private String[] types = new String[]{"启用", "停用"};
    private int type;
    private String name;
    private String sex;
    private String number;
    private String phone;
    private String dealerName;
    private String dealerId;
    private String remark;
    private String checkState;

    /**
     * Edited enable state; it stays null unless the state picker is used, and then the save sends
     * the original state.
     */
    private String mState;
    /**
     * Gender code from the radio listener; "1" is man and "0" is woman.
     */
    private String mSex;
    /**
     * Dealer chosen in the picker; it stays null until a pick succeeds, and then the save sends
     * the original dealerId.
     */
    private String checkedDealerName;
    private String checkedDealerId;
    private String belongId;
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belong_salesman_modify);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

        initBase();
        initView();
    }

    private void initView() {
        txtCheckState = (TextView) findViewById(R.id.txtCheckState);
        txtState = (TextView) findViewById(R.id.txtState);
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtGender = (TextView) findViewById(R.id.txtGender);
        txtNumber = (TextView) findViewById(R.id.txtNumber);
        editName = (EditText) findViewById(R.id.editName);
        editPhone = (EditText) findViewById(R.id.editPhone);
        editRemarks = (EditText) findViewById(R.id.editRemarks);

        btnState = (LinearLayout) findViewById(R.id.btnState);
        btnBelongDistributor = (LinearLayout) findViewById(R.id.btnBelongDistributor);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);

        radioMan = (MyRadioButton) findViewById(R.id.radioMan);
        radioWomen = (MyRadioButton) findViewById(R.id.radioWomen);

        btnBelongDistributor.setOnClickListener(this);
        btnState.setOnClickListener(this);
        // The listener must be registered before radiogroup.check below: that call fires
        // onCheckedChanged, so mSex starts from the incoming sex instead of null.
        radiogroup.setOnCheckedChangeListener(this);

        Intent intent = getIntent();
        number = intent.getStringExtra("number");
        state = intent.getStringExtra("state");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        phone = intent.getStringExtra("phone");
        dealerName = intent.getStringExtra("dealerName");
        dealerId = intent.getStringExtra("dealerId");
        remark = intent.getStringExtra("remark");
        checkState = intent.getStringExtra("checkState");
        belongId = intent.getStringExtra("belongId");

        txtNumber.setText(number);

        editName.setText(name);
        // Any sex other than "1", including a missing extra, checks the woman button and so sets
        // mSex to "0".
        if ("1".equals(sex)) {
            radiogroup.check(R.id.radioMan);
        } else {
            radiogroup.check(R.id.radioWomen);
        }


        editPhone.setText(phone);
        txtBelongDistributor.setText(dealerName);
        txtState.setText("1".equals(state) ? "启用" : "停用");
        editRemarks.setText(remark);
        // For an approved record ("0"), the gender group's child views stop taking clicks and the
        // name field is disabled, which leaves phone, remarks, dealer and state editable.
        if (checkState.equals("0")){
            for (int i=0;i<radiogroup.getChildCount();i++){
                radiogroup.getChildAt(i).setClickable(false);
            }
            editName.setEnabled(false);
        }
        // Unmatched review codes leave the label as the layout defines it.
        if ("1".equals(checkState)) {
            txtCheckState.setText("需区域经理审核");
        } else if ("2".equals(checkState)) {
            txtCheckState.setText("需大区经理审核");
        } else if ("0".equals(checkState)) {
            txtCheckState.setText("批准通过");
        } else if ("-1".equals(checkState)) {
            txtCheckState.setText("已经驳回");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnBelongDistributor://选择经销商
                Intent intent = new Intent(this, SelectBelongDistributorActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
            case R.id.btnState://选择状态
                // The state picker only opens for approved records; in any other review state
                // mState stays null and the original state is sent.
                if (checkState.equals("0")){
                    openFilterType();
                }
                break;
            case R.id.submit://提交
                saveBelongSales();
                break;
        }
    }

    /**
     * 选择状态
     */
    private void openFilterType() {

        // options1 indexes types: choosing index 1 ("停用") shows that label and sets mState to "0";
        // index 0 gives "1".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type = options1;

                txtState.setText("" + types[options1]);
                if (types[options1].equals("启用")) {
                    mState = "1";
                } else if (types[options1].equals("停用")) {
                    mState = "0";
                }
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(types));
        pvOptions.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful dealer pick changes checkedDealerId; a cancel leaves it as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            checkedDealerName = data.getStringExtra("dealerName");
            checkedDealerId = data.getStringExtra("id");
            txtBelongDistributor.setText(checkedDealerName);
        }
    }

    /**
     * Builds the request from the trimmed form text plus either the edited or the original values,
     * wraps it with MyHttpUtil.getJsonObjWithLogin and posts it.
     */
    private void saveBelongSales() {
        JSONObject dataObject = new JSONObject();
        try {
           String name= editName.getText().toString().trim();
            String phone= editPhone.getText().toString().trim();
            String remarks= editRemarks.getText().toString().trim();

            dataObject.put("id", belongId);
            // Prefer the newly picked dealer and fall back to the dealer passed in the Intent.
            if (checkedDealerId!=null){
                dataObject.put("dealer.id", checkedDealerId);
            }else {
                dataObject.put("dealer.id", dealerId);
            }
            if (mState!=null){
                dataObject.put("status", mState);
            }else {
                dataObject.put("status", state);
            }
            dataObject.put("name", name);
            dataObject.put("sex", mSex);
            // For a rejected record (-1), any change re-submits it with audit "1". Example: only
            // the phone is edited, so the equality check fails and "1" is sent. With no edits,
            // "-1" is kept. Trimmed input is compared with the untrimmed originals, so a null
            // original remark also gives "1".
            if (checkState.equals("-1")){
                if (name.equals(this.name)&&phone.equals(this.phone)&&remarks.equals(this.remark)){
                    // Name, phone and remarks are unchanged, so a different dealer or a different
                    // gender alone still triggers audit "1".
                    if (checkedDealerId!=null&&!checkedDealerId.equals(dealerId)){
                        dataObject.put("audit", "1");
                    }else if (mSex!=null&&!mSex.equals(this.sex)){
                        dataObject.put("audit", "1");
                    }else {
                        dataObject.put("audit", checkState);
                    }
                }else {
                    dataObject.put("audit","1");
                }
            }else if (checkState.equals("0")){
                dataObject.put("audit", checkState);
            }

            dataObject.put("phonenumber", phone);
            dataObject.put("remarks", remarks);

            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, dataObject);
            Log.d("json", "salesman update request, fields: " + jsonObject.length());
            DataManager mDataManager = new DataManager(this);

            mDataManager.loadPostJsonInfoWithJson("https://sales-backend.example/prod-api/app/api/saleman/add", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String body) {
                            Log.e("body", body);
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(body, BaseResponse.class);
                            // Status 0 is success: the caller gets RESULT_OK, and any other status
                            // keeps the form open with the server message.
                            if (baseResponse.getStatus() == 0) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(BelongSalesmanModifyActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Network or parse errors show a generic message and leave the form
                            // open, so it can be submitted again.
                            Toast.makeText(BelongSalesmanModifyActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Called both by the user and by radiogroup.check in initView, so mSex always reflects the
        // checked button.
        switch (checkedId) {
            case R.id.radioMan:
                mSex = "1";
                break;
            case R.id.radioWomen:
                mSex = "0";
                break;
        }
    }
}
