/*
 * Shows a screen with order fields and a delete-reason input. initView looks up the views and
 * routes clicks from four of them to onClick. Back, cancel and submit each just finish the
 * activity.
 */
package com.norlania.marketing.ad_goods;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

/**
 * The activity is its own click listener, so one switch handles every registered view.
 */
public class DeleteInfoActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView txtOrderNumber;
    private TextView txtTotalMoney;
    private TextView txtReceiveAddress;
    private EditText editDeleteReason;
    private ImageView back,book;
    private TextView btn_submit;
    private TextView btn_cancle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_info);
        initBase();
        initView();
    }
    private void initView() {
        txtOrderNumber = findViewById(R.id.txtOrderNumber);
        txtTotalMoney = findViewById(R.id.txtTotalMoney);
        txtReceiveAddress = findViewById(R.id.txtReceiveAddress);
        editDeleteReason = findViewById(R.id.editDeleteReason);
        back = findViewById(R.id.back);
        btn_submit = findViewById(R.id.btn_submit);
        btn_cancle = findViewById(R.id.btn_cancle);
        book = findViewById(R.id.book);
        book.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and cancel share one branch by falling through. A click from any other registered
        // view matches no case and does nothing.
        switch (v.getId()){
            case R.id.back:
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.btn_submit:
                finish();
                break;
        }
    }
}
