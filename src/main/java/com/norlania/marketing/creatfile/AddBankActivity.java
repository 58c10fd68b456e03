/*
 * Collects one bank account's details in a form and hands them back to the caller through the
 * shared ModelSingle holder, not through the result Intent. The caller passes a "post" extra,
 * which pre-checks radio_OK when it equals "是", and may pass a "json" BankInfoBean to prefill the
 * form. The bank name and code come from SelectDataDictionaryActivity, which also leaves its pick
 * in ModelSingle for onActivityResult to read. On submit the fields are checked in a fixed order,
 * then a new BankInfoBean is stored in ModelSingle and the activity finishes with RESULT_OK.
 */
package com.norlania.marketing.creatfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BankInfoBean;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.widget.MyRadioButton;

public class AddBankActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request code that links the bank picker launched in onClick to its branch in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_MODEL_FIELD_TYPE = 1007;
    private ImageView back, btnLocation;
    private LinearLayout btnSelectModelFieldType;
    private TextView btnSubmit;
    private EditText editPerson, editPostcode, editMobile, editPostPhone;

    private TextView txtModelFieldTypeName;
    /**
     * bankName and bankId are set only from the prefill JSON or from the picker's result, and
     * submit is refused while bankName is empty.
     */
    private String posterStatus, id, bankId, bankName;

    /**
     * Stays empty until a radio button is checked, so submit refuses to go on until the user makes
     * a choice.
     */
    private String isPublic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        posterStatus = getIntent().getStringExtra("post");
        LogUtils.e("SDDDDDDD" + posterStatus);


        initBase();
        initView();
    }


    private void initView() {
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        btnSubmit = findViewById(R.id.tv_btn_creat_file);
        editPerson = findViewById(R.id.editPerson);
        editMobile = findViewById(R.id.editMobile);
        editPostcode = findViewById(R.id.editPostcode);
        editPostPhone = findViewById(R.id.editPostPhone);
        btnSelectModelFieldType = findViewById(R.id.btnSelectModelFieldType);
        txtModelFieldTypeName = findViewById(R.id.txtModelFieldTypeName);
        btnSubmit.setOnClickListener(this);
        btnSelectModelFieldType.setOnClickListener(this);
        need_location = false;

        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        MyRadioButton radio_Not_OK = findViewById(R.id.radio_Not_OK);
        MyRadioButton radio_OK = findViewById(R.id.radio_OK);

        // Keeps isPublic in step with the radio choice; a checked id that matches neither button
        // leaves it unchanged.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_OK) {
                    isPublic = "是";
                } else if (checkedId == R.id.radio_Not_OK) {
                    isPublic = "否";
                }
            }
        });

        // Only the "post" extra sets the initial radio state here, because the prefill JSON below
        // does not restore isPublic.
        if (posterStatus.equals("是")) {
            radio_OK.setChecked(true);
        }

        // The edit fields do not match the bean fields by name: editPerson holds openBank,
        // editMobile holds cardName, editPostcode holds cardCode and editPostPhone holds
        // publicPhone.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("json"))) {
            BankInfoBean infoBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), BankInfoBean.class);
            bankName = infoBean.bankName;
            bankId = infoBean.bankCode;
            txtModelFieldTypeName.setText(bankName);

            editPerson.setText(infoBean.openBank);
            editMobile.setText(infoBean.cardName);
            editPostcode.setText(infoBean.cardCode);
            editPostPhone.setText(infoBean.publicPhone);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btnSelectModelFieldType) {
            startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class)
                    .putExtra("type", "bank_info"), REQUEST_CODE_SELECT_MODEL_FIELD_TYPE);
        } else if (id == R.id.tv_btn_creat_file) {
            // Each check shows a toast and returns at the first failure, in this order: account
            // type, bank, holder name from editMobile, then card number from editPostcode.
            if (StringUtil.isEmpty(isPublic)) {
                Toast.makeText(this, "请选择是否为对公账号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isEmpty(bankName)) {
                Toast.makeText(this, "请选择银行名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isEmpty(editMobile.getText().toString())) {
                Toast.makeText(this, "请输入银行户主名字", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isEmpty(editPostcode.getText().toString())) {
                Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
                return;
            }
            // The opening bank and public phone are required only for a public account, so with
            // isPublic "否" both may be blank and submit still goes through.
            if (isPublic.equals("是")) {
                if (StringUtil.isEmpty(editPerson.getText().toString())) {
                    Toast.makeText(this, "请输入开户行", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isEmpty(editPostPhone.getText().toString())) {
                    Toast.makeText(this, "请输入对公电话", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The bean is built fresh from the current field values; optional fields left blank
            // are stored as empty strings.
            BankInfoBean bean = new BankInfoBean();
            bean.bankCode = bankId;
            bean.bankName = bankName;
            bean.cardCode = editPostcode.getText().toString();
            bean.isPublic = isPublic;
            bean.publicPhone = editPostPhone.getText().toString();
            bean.cardName = editMobile.getText().toString();
            bean.openBank = editPerson.getText().toString();
            // The result travels through the shared ModelSingle slot, so the caller must read it
            // after RESULT_OK, before any other screen writes to that slot.
            ModelSingle.getInstance().setModel(bean);
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the earlier bank. On RESULT_OK, the DataDictionary left in
        // ModelSingle supplies the shown name from its key and the stored code from its value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_MODEL_FIELD_TYPE:
                    DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                    bankName = model.getKey();
                    bankId = model.getValue();
                    txtModelFieldTypeName.setText(bankName);
                    break;
            }
        }
    }

    /**
     * Left empty because this screen does not use location.
     */
    @Override
    public void onLocationUpdate(String latitude, String longitude, String locationStr) {

    }
}
