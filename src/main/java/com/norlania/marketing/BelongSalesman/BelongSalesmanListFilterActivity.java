/*
 * Collects the salesman list filter criteria (enable state, review state and owning dealer) and
 * hands them back through the ModelSingle singleton rather than through the result Intent. The
 * radio group listeners set up in initView turn the checked button into string codes held in
 * fields. The dealer is picked in SelectBelongDistributorActivity and comes back in
 * onActivityResult. Submit copies the three fields into distributorFilter, stores it, sets
 * RESULT_OK and finishes; reset stores distributorFilter without copying the selections into it
 * first.
 */
package com.norlania.marketing.BelongSalesman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.models.BelongDistriButorFilter;
import com.norlania.marketing.models.ModelSingle;

/**
 * 销售员过滤
 */
public class BelongSalesmanListFilterActivity extends BaseAppActivity implements View.OnClickListener {
    private View layoutAddress;
    private View layoutOrganize;
    private int type = 0;
    private TextView txtType;
    private LinearLayout btnDistributor;
    private RadioGroup ragop_state;
    private RadioGroup ragop_check_state;
    private RadioButton radioState0;
    private RadioButton radioState1;
    private RadioButton radioCheckState0;
    private RadioButton radioCheckState1;
    private RadioButton radioCheckState2;
    private RadioButton radioCheckState3;

    //状态
    private String stateId;
    //审核状态
    private String checkStateId;
    //所属经销商
    private String dealerId;

    /**
     * Request code for the dealer picker; onActivityResult only accepts results that carry this
     * code.
     */
    private static final int REQUEST_CODE_FILTER = 1001;

    /**
     * The filter object placed in ModelSingle on submit or reset, so the result travels outside
     * the Intent.
     */
    BelongDistriButorFilter distributorFilter = new BelongDistriButorFilter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belong_salesman_list_filter);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        txtType = (TextView) findViewById(R.id.txtType);
        txtType.setOnClickListener(this);
        layoutAddress = findViewById(R.id.layout_address);
        layoutAddress.setVisibility(View.VISIBLE);
        initBase();
        initView();
    }

    private void initView() {
        btnDistributor = (LinearLayout) findViewById(R.id.btnDistributor);
        ragop_state = (RadioGroup) findViewById(R.id.ragop_state);
        ragop_check_state = (RadioGroup) findViewById(R.id.ragop_check_state);
        // stateId stays null until a button in this group is checked: enabled maps to "1" and
        // disabled to "0".
        ragop_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioState0://启用
                        stateId = "1";
                        break;
                    case R.id.radioState1://停用
                        stateId = "0";
                        break;
                }
            }
        });
        // checkStateId stays null until a button is checked: approved maps to "0", rejected to
        // "-1", area manager review to "1" and region manager review to "2".
        ragop_check_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioCheckState0://批准通过
                        checkStateId = "0";
                        break;
                    case R.id.radioCheckState1://已驳回
                        checkStateId = "-1";
                        break;
                    case R.id.radioCheckState2://需区域经理审核
                        checkStateId = "1";
                        break;
                    case R.id.radioCheckState3://需大区经理审核
                        checkStateId = "2";
                        break;
                }
            }
        });

        btnDistributor.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The chosen dealer arrives later in onActivityResult, matched by REQUEST_CODE_FILTER.
            case R.id.btnDistributor://经销商id
                Intent intent = new Intent(this, SelectBelongDistributorActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
            case R.id.submit:
                getFormData();
                break;
            // Reset returns RESULT_OK like submit but does not copy stateId, checkStateId or
            // dealerId into the filter before storing it.
            case R.id.btn_reset:
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(distributorFilter);
                finish();
                break;
        }
    }

    /**
     * Copies the current selections, including any still-null ones, into the shared filter, then
     * publishes it and closes the screen.
     */
    private void getFormData() {
        distributorFilter.setCheckStateId(checkStateId);
        distributorFilter.setDealerId(dealerId);
        distributorFilter.setStateId(stateId);
        setResult(RESULT_OK);
        ModelSingle.getInstance().setModel(distributorFilter);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result is ignored, so dealerId and the label keep their
        // previous values; "id" becomes the filter's dealer id and "dealerName" is only shown.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            String dealerName = data.getStringExtra("dealerName");
            dealerId = data.getStringExtra("id");
            txtType.setText(dealerName);
        }
    }
}
