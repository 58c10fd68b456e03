/*
 * Loads one existing sales-volume record by its id, shows its fields, and lets the user change the
 * product, the delivery date and the quantity before posting the edited record back. The intent
 * extras choose the endpoint pair and the JSON key under which the owner id is sent: the terminal
 * pair with kjTerminalNode by default, or the big-farmer pair with kjBigfarmers when flag is
 * "largeGrower". The fetch starts from initView once the views are bound, because its callback
 * writes straight into them. Saving reads the values back from those views, so whatever is on
 * screen is what gets sent. A successful save returns RESULT_OK and closes the screen.
 */
package com.norlania.marketing.sales_volume;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.norlania.marketing.models.ModifySalesVolumeData;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifySalesVolumePointActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code that pairs the product-selection launch in onClick with its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_MATERIAL = 1001;
    private LinearLayout btnBrand;
    private TextView txtBrand;
    private String brand;
    private Dialog dialog;
    private String dealerId;
    private String dealerName;
    /**
     * Owner record id from the intent, sent on save under whichever key idkey holds.
     */
    private String id;
    private String brandId;
    private OrderMaterial material;
    private EditText editTotalShipment;//销售数量
    private String crmBrandID;//品牌id
    private String  materialClassID;//技术ID
    private TextView txtDistributorName;
    private TextView txtTerminalName;
    private TextView txtTechnology;
    private TextView  tv_type;
    private TextView txtFormulaRate;
    private TextView txtDate;
    private ImageView btnCalendar;
    private String name;
    private LinearLayout btnTechnology;
    TimePickerView pvTime1;
    /**
     * Id of the record being edited, sent as "id" in both the fetch and the save request.
     */
    private String salesVolumeId;
    private String flag;
    /**
     * Last option applied by openFilterType for type_org 0, compared by id so that picking the
     * same item again changes nothing.
     */
    private Dict  org0;
    private Dict org1;
    private int posintion;
    /**
     * JSON key for the owner id, set in initView together with urlGet and urlSave so all three
     * always match one record kind.
     */
    private String idkey;
    private String urlSave;
    private String urlGet;
    private int type_org = 0;  //0品牌 1技术

    private TextView txtMaterialName;
    private TextView txtMaterialCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the listeners and also starts the fetch, so the layout has to
        // be set first.
        setContentView(R.layout.activity_modify_sales_volume_point);
        initBase();
        initView();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

    }

    private void initView() {
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);
        txtTerminalName = (TextView) findViewById(R.id.txtTerminalName);
        txtBrand = (TextView) findViewById(R.id.txtBrand);
        txtTechnology = (TextView) findViewById(R.id.txtTechnology);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtFormulaRate = (TextView) findViewById(R.id.txtFormulaRate);
        editTotalShipment = (EditText) findViewById(R.id.editTotalShipment);
        btnTechnology = (LinearLayout) findViewById(R.id.btnTechnology);
        btnBrand = (LinearLayout) findViewById(R.id.btnBrand);
        btnCalendar = (ImageView) findViewById(R.id.btnCalendar);

        txtMaterialCode = (TextView) findViewById(R.id.txtMaterialCode);
        txtMaterialName = (TextView) findViewById(R.id.txtMaterialName);
        tv_type = (TextView) findViewById(R.id.tv_type);
        btnCalendar.setOnClickListener(this);
        btnBrand.setOnClickListener(this);
        findViewById(R.id.btnMaterial).setOnClickListener(this);
        // With no intent, nothing is read or fetched, and every field stays empty.
        Intent intent = getIntent();
        if (intent == null) {
        } else {
            salesVolumeId = intent.getStringExtra("salesVolumeId");
            dealerId =intent.getStringExtra("dealerId");
            name = intent.getStringExtra("name");
            dealerName = intent.getStringExtra("dealerName");
            id =intent.getStringExtra("id");
            brand =intent.getStringExtra("brand");
            brandId =intent.getStringExtra("brandId");
            flag = getIntent().getStringExtra("flag");
            // Terminal defaults, replaced below only for the large-grower flag.
            urlGet = "https://service.example/prod-api/app/api/terminal/sales/get";
            urlSave = "https://service.example/prod-api/app/api/terminal/saveTerminalSales";
            idkey = "kjTerminalNode";
            txtDistributorName.setText(dealerName);
            txtTerminalName.setText(name);
            txtBrand.setText(brand);
            // Calling equals on the constant keeps a null flag safe; any other value, null
            // included, keeps the terminal endpoints.
            if("largeGrower".equals(flag)){
                tv_type.setText("种植大户");
                idkey = "kjBigfarmers";
                urlGet = "https://service.example/prod-api/app/api/bigfarmers/sales/get";
                urlSave = "https://service.example/prod-api/app/api/bigfarmers/saveBigfarmersSales";
            }
            // The fetch runs last so that it uses the final urlGet and its callback finds every
            // view bound.
            postGetSalesVolumeData();
        }
    }

    /**
     * Posts the record id, wrapped by MyHttpUtil with the login fields, and keeps a progress
     * dialog up until a response or an error arrives.
     */
    private void postGetSalesVolumeData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", salesVolumeId);
            JSONObject jsontstring = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Log.d("json", "sales volume detail request, fields: " + jsontstring.length());
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson(urlGet, jsontstring.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The body is parsed twice: first as the generic envelope to read the status,
                    // then as the typed record only when that status is 0.
                    BaseResponse model = new Gson().fromJson(s, BaseResponse.class);
                    if (model != null) {
                        if (model.getStatus() == 0) {
                            ModifySalesVolumeData salesVolumeData = new Gson().fromJson(s, ModifySalesVolumeData.class);
                            if(salesVolumeData!=null){
                                ModifySalesVolumeData.DataBean dataBean = salesVolumeData.getData();
                                if(dataBean!=null){
                                    // Brand and technology ids are kept in fields, which the
                                    // option picker in openFilterType may later replace.
                                    crmBrandID = dataBean.getBrandId();
                                    materialClassID = dataBean.getTechnology();
                                    txtMaterialName.setText(dataBean.getMaterialName());
                                    txtMaterialCode.setText(dataBean.getMaterialCode());
                                    // 配比
                                    txtFormulaRate.setText(dataBean.getMatchEq());
                                    //  销售量
                                    editTotalShipment.setText(dataBean.getSalesVolume());
                                    txtTechnology.setText(dataBean.getTechnologyName());
                                    txtDate.setText(dataBean.getDeliveryDate());
                                }
                            }
                        } else {
                            // Concatenating with "" turns a null server message into the text
                            // "null" rather than passing null to the toast.
                            Toast.makeText(ModifySalesVolumePointActivity.this, "" + model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    dialog.dismiss();
                    Toast.makeText(ModifySalesVolumePointActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A JSONException is thrown before the request is sent and before the dialog is
            // created, so nothing is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Builds the save body from the text currently shown in each field, trimmed, plus the ids
     * taken from the intent.
     */
    private void postFeedback() {
        JSONObject jsonObject = new JSONObject();
        try {
            String date = txtDate.getText().toString().trim();
            String FormulaRate = txtFormulaRate.getText().toString().trim();
            String SalesVolume = editTotalShipment.getText().toString().trim();
            String materialName =txtMaterialName.getText().toString().trim();
            String materialCode = txtMaterialCode.getText().toString().trim();
            jsonObject.put("id", salesVolumeId);
            // The key is kjTerminalNode or kjBigfarmers, as chosen in initView.
            jsonObject.put(idkey,id);
            jsonObject.put("deliveryDate",date);
            jsonObject.put("salesVolume",SalesVolume);
            jsonObject.put("matchEq",FormulaRate);
            jsonObject.put("brandId",brandId);
            jsonObject.put("materialCode",materialCode);
            jsonObject.put("materialName",materialName);

            JSONObject jsontstring = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Log.d("json", "sales volume update request, fields: " + jsontstring.length());
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson(urlSave, jsontstring.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse model = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 means the save succeeded; any other status keeps the screen open
                    // and shows the server message.
                    if (model.getStatus() == 0) {
                        // RESULT_OK lets the caller tell that a save succeeded.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(ModifySalesVolumePointActivity.this, "" + model.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    dialog.dismiss();
                    Toast.makeText(ModifySalesVolumePointActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Checks run in order: product chosen, then a ratio of exactly six characters,
                // then a quantity that InputUtil.Number accepts. The first failure shows a toast
                // and sends nothing. The delivery date is not checked here.
                if(TextUtils.isEmpty(txtMaterialName.getText().toString().trim())){
                    ToastUtil.showOnUi(this,"请选选择产品");
                }
                else  if ("".equals(txtFormulaRate.getText().toString().trim()) || txtFormulaRate.getText().toString().trim().length() != 6) {
                    ToastUtil.showOnUi(this, "请填写正确的配比数");
                }
                else if(!InputUtil.Number(editTotalShipment.getText().toString().trim())){
                    ToastUtil.showOnUi(this,"请填写正确的吨数");
                }
                else {
                    postFeedback();
                }
                break;
            case R.id.btnCalendar:
                openDatePicker1();
                break;
            case R.id.btnMaterial:
                // Forwards the extras this screen received, adds type "1", and expects the result
                // under REQUEST_CODE_ADD_MATERIAL.
                startActivityForResult(new Intent(this, SelectMaterialActivity.class)
                        .putExtras(getIntent().getExtras())
                        .putExtras(getIntent().getExtras())
                        .putExtra("type","1"), REQUEST_CODE_ADD_MATERIAL);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection is ignored and leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_MATERIAL:
                    // The chosen material arrives through the shared ModelSingle holder, not
                    // through the result intent, so data is not read.
                    material = (OrderMaterial) ModelSingle.getInstance().getModel();
                    txtMaterialName.setText(material.getMaterialName());
                    txtMaterialCode.setText(material.getMaterialCode());
                    txtTechnology.setText(material.getMaterialClass());
                    // Dashes are stripped so that the ratio can meet the six-character rule in
                    // onClick.
                    txtFormulaRate.setText(material.getMatchEq().replace("-", ""));
                    break;
            }
        }
    }
    /**
     * Parses a yyyy-MM-dd string and returns the same day as yyyyMMdd digits, or null when parsing
     * fails.
     */
    private String DateFormat(String date) {
        SimpleDateFormat simpleDateFormat = null;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date d = simpleDateFormat.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private void openDatePicker1() {
        // Hides the soft keyboard so that it does not cover the date picker.
        DeviceUtil.hideKeyBoard(editTotalShipment, this);
        pvTime1 = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            String time = StringUtil.getDateFormat(date, "yyyy-MM-dd");
            // When comparing today with the picked day gives a negative result, a toast is shown
            // and the picker stays open; otherwise the picker closes and the day is shown in
            // yyyy-MM-dd form.
            if (DateUtil.compareDate(StringUtil.getDateFormat("yyyy-MM-dd"), time, "yyyy-MM-dd") < 0) {
                Toast.makeText(this, "发货日期不能大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                pvTime1.dismiss();
                txtDate.setText(time);
            }

        }).build();
        pvTime1.show();
    }

    /**
     * Shows a one-level picker over the given list. type_org decides whether the chosen Dict
     * becomes the brand (0) or the technology (1); its value is stored as the id and its key as
     * the label. State changes only when the chosen id differs from the previous choice.
     */
    private void openFilterType(final List<Dict> data) {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Dict data1 = data.get(options1);
                if (type_org == 0) {
                    if (org0 == null || (!org0.getId().equals(data1.getId()))) {
                        org0 = data1;
                        crmBrandID = org0.getValue();//品牌id
                        txtBrand.setText(""+data1.getKey());
                    }
                } else if (type_org == 1){
                    if (org1 == null || (!org1.getId().equals(data1.getId()))) {
                        org1 = data1;
                        materialClassID = org1.getValue();
                        txtTechnology.setText(""+data1.getKey());
                    }
                }
            }
        }).build();
        pvNoLinkOptions.setPicker(data);
        pvNoLinkOptions.show();
    }
}
