/*
 * Edits bank account details, filling the form from a "json" BankInfoBean when one is passed,
 * including its account type. It returns the result as a new BankInfoBean placed in ModelSingle,
 * with RESULT_OK. The bank is picked in SelectDataDictionaryActivity, whose choice is read back
 * from ModelSingle in onActivityResult. Unlike AddBankActivity, isPublic starts as "否", so a user
 * who never touches the radio group is treated as a non-public account.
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

public class AddBankDetailActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request code that links the bank picker launch in onClick to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_MODEL_FIELD_TYPE = 1007;
    private ImageView back, btnLocation;
    private LinearLayout btnSelectModelFieldType;
    private TextView btnSubmit;
    private EditText editPerson, editPostcode, editMobile, editPostPhone;

    private TextView txtModelFieldTypeName;
    private String posterStatus, id, bankId, bankName;

    /**
     * Defaults to "否", so submit needs no account-type check, and public-only fields stay optional
     * unless the user or the JSON picks "是".
     */
    private String isPublic = "否";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        // Read but not used below; the radio state here comes from the JSON's isPublic.
        posterStatus = getIntent().getStringExtra("post");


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

        // Writes "是" or "否" into isPublic as the user switches buttons; any other checked id
        // leaves the value unchanged.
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


        // Maps bean fields onto the form in this way: openBank to editPerson, cardName to
        // editMobile, cardCode to editPostcode, publicPhone to editPostPhone.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("json"))) {
            BankInfoBean infoBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), BankInfoBean.class);

            bankName = infoBean.bankName;
            bankId = infoBean.bankCode;
            txtModelFieldTypeName.setText(bankName);

            editPerson.setText(infoBean.openBank);
            editMobile.setText(infoBean.cardName);
            editPostcode.setText(infoBean.cardCode);
            editPostPhone.setText(infoBean.publicPhone);
            // Restores the account type only when the JSON carries one. Each button is checked
            // only for an exact "是" or "否"; any other value unchecks both in the form, while
            // isPublic keeps its default.
            if (!StringUtil.isEmpty(infoBean.isPublic)) {
                radio_OK.setChecked(infoBean.isPublic.equals("是"));
                radio_Not_OK.setChecked(infoBean.isPublic.equals("否"));
            }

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
            // Checks run in order, and the first failure shows a toast and stops: bank, holder
            // name from editMobile, then card number from editPostcode.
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
            // Opening bank and public phone are checked only for a public account.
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

            // Fields left blank go into the bean as empty strings.
            BankInfoBean bean = new BankInfoBean();
            bean.bankCode = bankId;
            bean.bankName = bankName;
            bean.cardCode = editPostcode.getText().toString();
            bean.isPublic = isPublic;
            bean.publicPhone = editPostPhone.getText().toString();
            bean.cardName = editMobile.getText().toString();
            bean.openBank = editPerson.getText().toString();
            LogUtils.e("DSSSSSSSSSSSSSSSS" + GsonUtils.toJson(bean));
            // The caller gets the bean from ModelSingle after RESULT_OK; the Intent carries no
            // data.
            ModelSingle.getInstance().setModel(bean);
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, the picker's DataDictionary key becomes the shown bank name and its value
        // becomes the bank code; cancelling keeps the earlier choice.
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
     * Left empty because this screen sets need_location false.
     */
    @Override
    public void onLocationUpdate(String latitude, String longitude, String locationStr) {

    }
}
