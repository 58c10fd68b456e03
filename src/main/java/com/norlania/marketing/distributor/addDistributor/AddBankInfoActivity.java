/*
 * Collects a distributor's bank account details and returns them to the caller as a BankInfo extra
 * named "bank". The bank itself is picked in SelectBankActivity, and the BankInfo it returns is
 * kept in bank. The submit handler then fills that same object with the public-account answer and
 * the four typed fields before finishing. Submit only gets through after a radio choice and a
 * returned bank, in either order, plus all four text fields.
 */
package com.norlania.marketing.distributor.addDistributor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BankInfo;
import com.norlania.marketing.widget.MyRadioButton;

public class AddBankInfoActivity extends BaseAppActivity {
    private MyRadioButton radioNo,radioYes;
    private TextView txtBank;
    private EditText editBank,editBankCar,editUser,editPhone;
    /**
     * Null until SelectBankActivity returns one; submit refuses to continue while it is null, and
     * on success this same object is filled in and sent back.
     */
    private BankInfo bank;
    /**
     * Holds the radio answer as the yes/no word that is stored in BankInfo; stays null until a
     * radio is checked, which submit treats as missing.
     */
    private String isPublic;
    private static final int SELECT = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_info);
        initBase();
        initView();
    }

    private void initView() {
        RadioGroup rgNum = (RadioGroup) findViewById(R.id.rgNum);
        radioNo = (MyRadioButton) findViewById(R.id.radioNo);
        radioYes = (MyRadioButton) findViewById(R.id.radioYes);
        txtBank = (TextView) findViewById(R.id.txtBank);
        editBank = (EditText) findViewById(R.id.editBank);
        editBankCar = (EditText) findViewById(R.id.editBankCar);
        editUser = (EditText) findViewById(R.id.editUser);
        editPhone = (EditText) findViewById(R.id.editPhone);
        rgNum.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioNo) {
                isPublic = "否";
            } else if (checkedId == R.id.radioYes) {
                isPublic = "是";
            }
        });
        findViewById(R.id.btnBank).setOnClickListener(v -> {
            startActivityForResult(new Intent(this, SelectBankActivity.class), SELECT);
        });
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Checks run in screen order and stop at the first gap, so one tap shows at most one
            // toast; StringUtils.isEmpty counts null and "" as empty, but text made only of spaces
            // passes.
            if (StringUtils.isEmpty(isPublic)) {
                ToastUtils.showLong("请选择是否是对公账号");
                return;
            } else if (bank == null) {
                ToastUtils.showLong("请选择开户银行");
                return;
            } else if (StringUtils.isEmpty(editBank.getText().toString())) {
                ToastUtils.showLong("请填写开户支行");
                return;
            } else if (StringUtils.isEmpty(editBankCar.getText().toString())) {
                ToastUtils.showLong("请填写账号");
                return;
            } else if (StringUtils.isEmpty(editUser.getText().toString())) {
                ToastUtils.showLong("请填写户主");
                return;
            } else if (StringUtils.isEmpty(editPhone.getText().toString())) {
                ToastUtils.showLong("请填写对公电话");
                return;
            }
            bank.setIsPublic(isPublic);
            bank.setBranchname(editBank.getText().toString());
            bank.setBankCode(editBankCar.getText().toString());
            bank.setAccountName(editUser.getText().toString());
            bank.setMobile(editPhone.getText().toString());
            // The filled BankInfo travels as a Serializable extra under "bank", the same key
            // SelectBankActivity uses to hand it here.
            setResult(RESULT_OK, new Intent().putExtra("bank", bank));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the SELECT request replaces the bank; a cancelled pick keeps
        // any earlier choice and its label.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT) {
                bank = (BankInfo) data.getSerializableExtra("bank");
                txtBank.setText(bank.getBankName());
            }
        }
    }
}
