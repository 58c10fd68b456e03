/*
 * Edits a stock-report query: the query comes from sharedQuery, and its start date, end date and
 * competing brand are shown in labels and changed through pickers or cleared by reset. Dates come
 * from two picker dialogs. The brand comes from a dictionary picker screen whose choice is handed
 * back through the ModelSingle holder. Every edit is written straight into the query object. On
 * confirm the query is placed in ModelSingle and RESULT_OK is set, so the caller can read the
 * filter back.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.StringUtil;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;

import java.util.Date;

public class StockReportFilterActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Query edited in place by both date pickers, by reset and by the brand result; it is taken
     * from sharedQuery in onCreate.
     */
    BaseQueryModel query;
    private User user;
    private TextView txtStartTime, txtEndTime, tvCompBrand;

    /**
     * Matched in onActivityResult to recognise the result of the brand picker.
     */
    private static final int REQUEST_CODE_SELECT_VYING_BRAND = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_stock_report_filter);
        // The query must exist before initView runs, because initQuery reads its fields to fill
        // the labels.
        query = sharedQuery(savedInstanceState);
        user = UserSingle.getInstance().getUser(this);
        initBase();
        initView();
    }


    private void initView() {
        tvCompBrand = findViewById(R.id.tv_compBrand);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        findViewById(R.id.ll_compBrand).setOnClickListener(this);
        findViewById(R.id.btnStartTime).setOnClickListener(this);
        findViewById(R.id.btnEndTime).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);

        initQuery();
    }

    /**
     * A null field leaves its label as the layout sets it, while an empty string, which is what
     * reset stores for dates, is shown as empty text.
     */
    private void initQuery() {
        if (query.startTime != null)
            txtStartTime.setText(query.startTime);
        if (query.endTime != null)
            txtEndTime.setText(query.endTime);

        if(query.com_brand!=null){
            tvCompBrand.setText(query.com_brand.getKey());

        }
    }
    /**
     * Clears the brand to null but the two dates to empty strings, and blanks all three labels;
     * nothing is handed back until confirm.
     */
    private void reset() {
        query.com_brand =null;
        txtEndTime.setText("");
        query.startTime = "";
        txtStartTime.setText("");
        query.endTime = "";
        tvCompBrand.setText("");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_ok:
                // The result code is set before finishing so the caller can tell confirm from
                // back, which finishes with the default canceled result.
                setResult(RESULT_OK);
                // The edited query travels back through the ModelSingle holder, not through the
                // result Intent.
                ModelSingle.getInstance().setModel(query);
                finish();
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.ll_compBrand:
                // The "type" extra tells the dictionary screen which list to offer; the chosen
                // entry comes back through ModelSingle and is read in onActivityResult.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "crm_compete_brand"), REQUEST_CODE_SELECT_VYING_BRAND);
                break;
            case R.id.btnStartTime:
                openDatePicker1();
                break;
            case R.id.btnEndTime:
                openDatePicker2();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_VYING_BRAND) {
                // The selection is read from ModelSingle rather than the Intent, and the cast
                // expects the holder to contain a DataDictionary; the label shows its key.
                query.com_brand = (DataDictionary) ModelSingle.getInstance().getModel();
                tvCompBrand.setText(query.com_brand.getKey());
            }
        }

    }

    TimePickerView pvTime1;

    /**
     * Builds a new picker on every tap; the chosen day is stored with the yyyy-MM-dd pattern, so
     * it reads as a four-digit year, a two-digit month and a two-digit day joined by hyphens.
     */
    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The dialog is dismissed through the pvTime1 field because the listener is
                // created before build returns the picker.
                pvTime1.dismiss();
                query.startTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtStartTime.setText(query.startTime);
            }
        }).build();
        pvTime1.show();
    }

    TimePickerView pvTime2;

    /**
     * Same flow as the start picker, but the chosen day is written to endTime and its label.
     */
    private void openDatePicker2() {
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime2.dismiss();
                query.endTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtEndTime.setText(query.endTime);
            }
        }).build();
        pvTime2.show();
    }

}
