/*
 * Lets the user pick a date or a month and hands it back to the caller as an activity result. The
 * caller's type extra (default 0) decides both which picker columns appear and how the picked date
 * is formatted. OK returns the current text with the type, and Reset clears the text.
 */
package com.norlania.marketing.statistics;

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

import java.util.Date;

/**
 * 查询选择日期界面
 */
public class StatisticsFilterActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView txtDate, btnOK, btnReset;

    TimePickerView pvTime;
    int type;

    /**
     * Column flags for the time picker, in the order year, month, day, hour, minute, second.
     * TYPE_0 picks a full day, and TYPE_1 only a year and month.
     */
    private boolean[] TYPE_0 = new boolean[]{true, true, true, false, false, false};
    private boolean[] TYPE_1 = new boolean[]{true, true, false, false, false, false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_filter);
        initView();
        initBase();
    }

    private void initView() {

        type = getIntent().getIntExtra("type", 0);

        findViewById(R.id.item_date).setOnClickListener(this);
        findViewById(R.id.btnOK).setOnClickListener(this);
        findViewById(R.id.btnReset).setOnClickListener(this);
        txtDate = findViewById(R.id.txt_date);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_date:
                if (type == 0)
                    openStartDatePickerView(TYPE_0);
                else {
                    openStartDatePickerView(TYPE_1);
                }
                break;
            case R.id.btnOK:
                // The text may be empty after Reset or when nothing was picked, and the caller
                // gets it as is. The type is sent along so the caller knows the format.
                String date = txtDate.getText().toString().trim();
                Intent data = new Intent();
                data.putExtra("date", date);
                data.putExtra("type", type);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.btnReset:
                txtDate.setText("");
                break;
        }
    }

    private void openStartDatePickerView(boolean[] dateType) {
        // A new picker is built on every tap. Its listener dismisses it and writes the choice back
        // to txtDate.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime.dismiss();
                // The format matches the columns: type 0 gives yyyy-MM-dd, and any other type
                // gives yyyy-MM.
                if (type == 0) {
                    String time = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                    txtDate.setText(time);
                } else {
                    String time = StringUtil.getDateFormat(date, "yyyy-MM");
                    txtDate.setText(time);
                }
            }
        })
                .setType(dateType)
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvTime.show();
    }
}
