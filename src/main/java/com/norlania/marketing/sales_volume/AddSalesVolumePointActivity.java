/*
 * Records a sales volume entry for a terminal or, when flag is "largeGrower", for a large grower,
 * and posts it to the matching save endpoint. The Intent supplies the owner id, dealer, brand and
 * flag. Material details come back from SelectMaterialActivity through the ModelSingle singleton,
 * and the date comes from a picker. On submit, sumitData checks the form fields in a fixed order
 * and calls postFeedback only when every check passes. The target URL and the JSON key for the
 * owner id are set together in initView, so they always match the chosen mode.
 */
package com.norlania.marketing.sales_volume;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.DateUtil;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.bigtotoro.util.ToastUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectMaterialActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Dict;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSalesVolumePointActivity extends BaseAppActivity implements View.OnClickListener {
    private String id;
    private String name;
    private String flag;
    private String url;
    /**
     * JSON key under which id is sent. It changes together with url, so a terminal id is never
     * posted to the grower endpoint.
     */
    private String idkey;
    private String dealerId;
    private String dealerName;
    private String brand;
    private String brandId;
    private EditText editTotalShipment;
    private ImageView btnCalendar;
    private LinearLayout btnBrand;
    private TextView txtDistributorName;
    private TextView tv_type;
    private TextView txtTerminalName;
    private TextView txtMaterialName;
    private TextView txtMaterialCode;
    private TextView txtBrand;
    private TextView tv_data;
    /**
     * Last brand and last technology picked in openFilterType, kept so that choosing the same
     * entry again changes nothing.
     */
    private Dict org0, org1;
    private String crmBrandID;
    private String materialClassID;
    private TextView txtTechnology;
    private TextView txtFormulaRate;
    private LinearLayout btnTechnology;
    private Dialog dialog;
    private LinearLayout btnMaterial;
    /**
     * Request code for the material picker. The picked material itself comes from ModelSingle, not
     * from the result Intent.
     */
    private static final int REQUEST_CODE_ADD_MATERIAL = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_point);

        initBase();
        initView();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnMaterial).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        dealerId = getIntent().getStringExtra("dealerId");
        name = getIntent().getStringExtra("name");
        dealerName = getIntent().getStringExtra("dealerName");
        brand = getIntent().getStringExtra("brand");
        brandId = getIntent().getStringExtra("brandId");
        flag = getIntent().getStringExtra("flag");

        // Terminal mode is the default. The largeGrower check at the end of this method replaces
        // url and idkey.
        url = "https://app-server.example/prod-api/app/api/terminal/saveTerminalSales";
        idkey = "kjTerminalNode";

        txtDistributorName = findViewById(R.id.txtDistributorName);
        txtTerminalName = findViewById(R.id.txtTerminalName);
        tv_type = findViewById(R.id.tv_type);
        txtMaterialName = findViewById(R.id.txtMaterialName);
        txtMaterialCode = findViewById(R.id.txtMaterialCode);
        txtBrand = findViewById(R.id.txtBrand);
        txtTechnology = findViewById(R.id.txtTechnology);
        txtFormulaRate = findViewById(R.id.txtFormulaRate);
        editTotalShipment = findViewById(R.id.editTotalShipment);
        btnCalendar = findViewById(R.id.btnCalendar);
        btnBrand = findViewById(R.id.btnBrand);
        tv_data = findViewById(R.id.tv_data);
        btnTechnology = findViewById(R.id.btnTechnology);

        txtDistributorName.setText(dealerName);
        txtTerminalName.setText(name);
        // Dealer, terminal and brand are shown as read-only text taken straight from the Intent
        // extras.
        txtBrand.setText(brand);


        btnCalendar.setOnClickListener(this);
        btnBrand.setOnClickListener(this);

        // 设置输入框最多能输入的小数位为2位
        editTotalShipment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 判断如果小数点在不能输入两位小数，则删除小数位多余的部分
                String tempDouble = s.toString();
                // 判断是否有小数点
                if ((tempDouble.indexOf(".")) > 0) {
                    // Counts the characters after the point. When there are more than 2, the one
                    // just past the second decimal is deleted, so "12.345" becomes "12.34". A
                    // point at index 0 fails the check above, so text such as ".123" is not
                    // trimmed.
                    if (tempDouble.length() - tempDouble.indexOf(".") - 1 > 2) {
                        // 删除多余的小数位
                        s.delete((tempDouble.indexOf(".") + 3), (tempDouble.indexOf(".") + 4));
                    }
                }
            }
        });

        // 种植大户
        if ("largeGrower".equals(flag)) {
            // Replaces the type label and switches both the id key and the save endpoint to the
            // grower variants.
            tv_type.setText("种植大户");
            idkey = "kjBigfarmers";
            url =  "https://app-server.example/prod-api/app/api/bigfarmers/saveBigfarmersSales";
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnCalendar:
                openDatePicker1();
                break;
            case R.id.btnMaterial:
                // Forwards every extra this screen received, plus type "1", so that the material
                // picker gets the same dealer and brand context.
                startActivityForResult(new Intent(this, SelectMaterialActivity.class).putExtras(getIntent().getExtras()).putExtra("type", "1"), REQUEST_CODE_ADD_MATERIAL);
                break;
            case R.id.submit:
                sumitData();
                break;
        }
    }

    private OrderMaterial material;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_MATERIAL) {
            // Reads the picked material from the ModelSingle singleton. This is valid only right
            // after a RESULT_OK from the material picker.
            material = (OrderMaterial) ModelSingle.getInstance().getModel();
            txtMaterialName.setText(material.getMaterialName());
            txtMaterialCode.setText(material.getMaterialCode());
            txtTechnology.setText(material.getMaterialClass());
            // Dashes are removed from the ratio. For example, "15-15-15" becomes "151515", which
            // has the 6 characters that sumitData requires.
            txtFormulaRate.setText(material.getMatchEq().replace("-", ""));
        }
    }

    /**
     * Checks product, technology, ratio, tonnage text, tonnage format and date in that order and
     * shows a toast for the first one that fails. The ratio length check comes last, so an empty
     * ratio gets the fill-in message rather than the wrong-format message.
     */
    private void sumitData() {
        String deliveryDate = tv_data.getText().toString().trim();
        String materialName = txtMaterialName.getText().toString().trim();
        String technology = txtTechnology.getText().toString().trim();
        String formulaRate = txtFormulaRate.getText().toString().trim();
        String totalShipment = editTotalShipment.getText().toString().trim();

        if (TextUtils.isEmpty(materialName)) {
            ToastUtil.showOnUi(AddSalesVolumePointActivity.this, "请选选择产品");
        } else if (TextUtils.isEmpty(technology)) {
            ToastUtil.showOnUi(AddSalesVolumePointActivity.this, "请先选择工艺");
        } else if (TextUtils.isEmpty(formulaRate)) {
            ToastUtil.showOnUi(AddSalesVolumePointActivity.this, "请填写配比");
        } else if (TextUtils.isEmpty(totalShipment)) {
            ToastUtil.showOnUi(AddSalesVolumePointActivity.this, "请填写吨数");
        } else if (!InputUtil.Number(totalShipment)) {
            ToastUtil.showOnUi(AddSalesVolumePointActivity.this, "请正确填写吨数");
        } else if (TextUtils.isEmpty(deliveryDate)) {
            ToastUtil.showOnUi(AddSalesVolumePointActivity.this, "请先选择日期");
        } else if (formulaRate.length() != 6) {
            ToastUtil.showOnUi(AddSalesVolumePointActivity.this, "请填写正确的配比数");
        } else {
            postFeedback(deliveryDate, formulaRate, totalShipment);
        }
    }

    /**
     * Builds the save request from the validated values plus the material name and code shown on
     * screen, wraps it with the login data, and posts it to url while a progress dialog is shown.
     */
    private void postFeedback(String deliveryDate, String formulaRate, String totalShipment) {
        JSONObject json = new JSONObject();
        try {
            // idkey decides whether the id goes to the server as a terminal or as a grower.
            json.put(idkey, id);
            json.put("deliveryDate", deliveryDate);
            json.put("salesVolume", totalShipment);
            json.put("matchEq", formulaRate);
            json.put("brandId", brandId);
            json.put("materialName", txtMaterialName.getText().toString().trim());
            json.put("materialCode", txtMaterialCode.getText().toString().trim());

            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, json);
            // Logs only the field count, not the request content.
            Log.d("json", "sales volume save request, fields: " + jsonObj.length());
            dialog = ProgressUtil.createDialog(AddSalesVolumePointActivity.this, "正在连接");
            // The dialog is shown before the request starts. onNext and onError both dismiss it,
            // so it closes on every result.
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(url, jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                // RESULT_OK tells the caller that a record was saved, and
                                // finishing the screen returns control to it.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(AddSalesVolumePointActivity.this, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(AddSalesVolumePointActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    TimePickerView pvTime1;
    /**
     * Chooses which field openFilterType fills: 0 is the brand and 1 is the technology.
     */
    private int type_org = 0;
    private void openDatePicker1() {
        // Hides the keyboard for both inputs so it does not cover the picker.
        DeviceUtil.hideKeyBoard(txtFormulaRate, this);
        DeviceUtil.hideKeyBoard(editTotalShipment, this);
        pvTime1 = new TimePickerBuilder(this, (date, v) -> {
            String datetime = StringUtil.getDateFormat(date, "yyyy-MM-dd");  // 日期转格式化字符串
            // Compares today with the picked date. A negative result keeps the picker open with a
            // toast and leaves tv_data unchanged.
            int i = DateUtil.compareDate(StringUtil.getDateFormat("yyyy-MM-dd"), datetime, "yyyy-MM-dd");  //比较两个日期的大小，日期格式为yyyy-MM-dd
            if (i < 0) {
                Toast.makeText(AddSalesVolumePointActivity.this, "发货日期不能大于当前日期", Toast.LENGTH_SHORT).show();
                return;
            }
            // The picker is dismissed and tv_data is set only for dates that pass the check above.
            pvTime1.dismiss();
            tv_data.setText(datetime);

        }).build();

        pvTime1.show();

    }

    // 选择品牌，工艺
    private void openFilterType(List<Dict> data) {
        // The picker shows the given list. options1 indexes that same list, so the chosen Dict is
        // read from data.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Dict dict = data.get(options1);
                if (type_org == 0) {  // 品牌
                    // Updates only when nothing is stored yet or the picked id is different, so
                    // choosing the current brand again leaves crmBrandID and the label as they
                    // are.
                    if (org0 == null || !org0.getId().equals(dict.getId())) {
                        org0 = dict;
                        crmBrandID = org0.getValue();
                        txtBrand.setText("" + dict.getKey());
                    }
                } else if (type_org == 1) { // 工艺
                    // Same rule for the technology: materialClassID and its label change only when
                    // a different entry is picked.
                    if (org1 == null || !org1.getId().equals(dict.getId())) {
                        org1 = dict;
                        materialClassID = org1.getValue();
                        txtTechnology.setText("" + dict.getKey());
                    }

                }
            }
        }).build();


        pvOptions.setPicker(data);

        pvOptions.show();
    }

}
