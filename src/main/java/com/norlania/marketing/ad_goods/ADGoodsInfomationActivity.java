/*
 * Shows a fixed detail layout for one promotional-goods item. initView binds each text view by id,
 * but nothing on this screen fills them, so they show only what the layout holds. The cancel
 * button, handled by onClick, closes the screen.
 */
package com.norlania.marketing.ad_goods;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

/**
 * Its own click listener, and it registers itself only on btn_cancel.
 */
public class ADGoodsInfomationActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView txtDate, txtApplicant, txtDepartment, txtDistributorNumber, txtGetAddress,
            txtPayer, txtPurpose, txtPhone, txtCount, txtTotalMoney,
            txtTitle, txtMaterialNumber, txtUnitPrice, btn_cancel, txtDistributorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgoods_infomation);

        initBase();

        initView();
    }

    private void initView() {
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtApplicant = (TextView) findViewById(R.id.txtApplicant);
        txtDepartment = (TextView) findViewById(R.id.txtDepartment);
        txtDistributorNumber = (TextView) findViewById(R.id.txtDistributorNumber);
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);
        txtGetAddress = (TextView) findViewById(R.id.txtGetAddress);
        txtPayer = (TextView) findViewById(R.id.txtPayer);
        txtPurpose = (TextView) findViewById(R.id.txtPurpose);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtMaterialNumber = (TextView) findViewById(R.id.txtMaterialNumber);
        txtUnitPrice = (TextView) findViewById(R.id.txtUnitPrice);
        txtCount = (TextView) findViewById(R.id.txtCount);
        txtTotalMoney = (TextView) findViewById(R.id.txtTotalMoney);
        // btn_cancel is a TextView used as a button, which is why it is bound as a TextView.
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // Only btn_cancel has a case here; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
        }
    }



}
