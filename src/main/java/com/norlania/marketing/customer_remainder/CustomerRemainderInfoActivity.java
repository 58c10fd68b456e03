/*
 * Shows one dealer's balance figures as of an end date and reloads them whenever that date
 * changes. initView reads the dealer id from the launching intent and sets the date to today.
 * postFeedback then posts the dealer id and the date as yyyyMMdd and, on status 0, setHttpData
 * writes six amounts into the labels. Picking a new date in openDatePicker1 updates data and calls
 * postFeedback again.
 */
package com.norlania.marketing.customer_remainder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CustomerInfo;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能: 客户余额详情
 */
public class CustomerRemainderInfoActivity extends BaseAppActivity implements View.OnClickListener {

    private ImageView btn_back;
    private TextView txtRemaining;
    private TextView txtNoSettlement;
    private TextView txtRebate;
    private TextView txtOrderExpense;
    private TextView txtCashDeposit;
    private LinearLayout btnDeadline;
    private TextView txtDeadline;
    /**
     * The end date as yyyy-MM-dd, matching the label; it is converted to yyyyMMdd only when the
     * request is built.
     */
    private String data;
    private Dialog dialog;
    /**
     * The dealer id taken from the "dealerId" intent extra that the list screen sets; it is null
     * if the extra is absent.
     */
    private String dealerId;
    private TextView txtBackPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_remainder_info);
        btn_back = findViewById(R.id.back);
        btn_back.setOnClickListener(this);
        initBase();
        initView();
        // This must follow initView, because postFeedback reads the dealerId and data fields that
        // initView sets.
        postFeedback();
    }

    private void postFeedback() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dealerId", dealerId);
            // The date field is sent in yyyyMMdd form, the same conversion the filter screen
            // applies.
            jsonObject.put("endDate", DateFormat(data));
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            // The dealer id and date pass through MyHttpUtil.getJsonObjWithLogin, and its result
            // is the body that is posted.
            JSONObject user = MyHttpUtil.getJsonObjWithLogin(CustomerRemainderInfoActivity.this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/report/dealerBalance", user.toString())
                    .subscribe(new HttpSubscriber<String>(){
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            // The response is parsed first as BaseResponse to check the status,
                            // then as CustomerInfo only when the status is 0.
                            BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                            int status = baseResponse.getStatus();
                            if (status == 0) {
                                CustomerInfo customerInfo = gson.fromJson(response, CustomerInfo.class);
                                setHttpData(customerInfo);
                            } else {
                                // With the "" prefix, a null message is shown as the text "null".
                                Toast.makeText(CustomerRemainderInfoActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            dialog.dismiss();
                            Toast.makeText(CustomerRemainderInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each of the six amounts is passed with "0" as the fallback to MyStringUtils.isNull and
     * prefixed with a yuan sign.
     */
    private void setHttpData(CustomerInfo customerInfo) {
        txtCashDeposit.setText("¥" + MyStringUtils.isNull(customerInfo.getData().getZbzjbz(), "0"));
        txtOrderExpense.setText("¥" + MyStringUtils.isNull(customerInfo.getData().getZbzj(), "0"));
        txtRebate.setText("¥" + MyStringUtils.isNull(customerInfo.getData().getCwyue(), "0"));
        txtNoSettlement.setText("¥" + MyStringUtils.isNull(customerInfo.getData().getZyyue(), "0"));
        txtRemaining.setText("¥" + MyStringUtils.isNull(customerInfo.getData().getKyyue(), "0"));
        txtBackPrice.setText("¥" + MyStringUtils.isNull(customerInfo.getData().getBackPrice(), "0"));

    }

    private void initView() {
        txtRemaining = (TextView) findViewById(R.id.txtRemaining);
        txtNoSettlement = (TextView) findViewById(R.id.txtNoSettlement);
        txtRebate = (TextView) findViewById(R.id.txtRebate);
        txtOrderExpense = (TextView) findViewById(R.id.txtOrderExpense);
        txtCashDeposit = (TextView) findViewById(R.id.txtCashDeposit);
        btnDeadline = (LinearLayout) findViewById(R.id.btnDeadline);
        txtDeadline = (TextView) findViewById(R.id.txtDeadline);

        txtBackPrice = (TextView) findViewById(R.id.txtBackPrice);

        Date date = new Date();
        // Today's date in the same yyyy-MM-dd pattern that DateFormat parses, so the first request
        // uses today as the end date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        data = sdf.format(date);
        txtDeadline.setText(data);
        dealerId = getIntent().getStringExtra("dealerId");
        btnDeadline.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btnDeadline:
                openDatePicker1();
                break;
        }

    }

    /**
     * Same conversion as in the filter screen: yyyy-MM-dd in, yyyyMMdd out, and null if parsing
     * fails.
     */
    private String DateFormat(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date start_date = format.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(start_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Kept in a field so that the selection callback can dismiss the picker.
     */
    TimePickerView pvTime1;

    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(CustomerRemainderInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime1.dismiss();
                String dateFormat = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                // data is updated before postFeedback runs, so the new request uses the chosen
                // date.
                data = dateFormat;
                txtDeadline.setText(dateFormat);

                postFeedback(); //选择完成，刷新数据
            }
        }).build();
        pvTime1.show();
    }

}
