/*
 * Collects a railway delivery address in a form, then either posts it to the server as a new or
 * updated address or hands it back to the calling screen without any request. Intent extras choose
 * the mode. A "state" extra makes submit copy the form into the AddrList held by ModelSingle and
 * finish with RESULT_OK. Otherwise a "modifyAddress" extra prefills the form from that model and
 * routes submit to editAddress, and without it submit goes to saveAddress. Province, city and
 * district come from three cascading pickers fed by AreaUtil, and each picker stores the chosen id
 * and name in fields that the submit paths read. Choices must be made top-down, because the city
 * list is loaded by provinceId and the district list by cityId.
 */
package com.norlania.marketing.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.City;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Province;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.AreaUtil;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the three region rows and the submit button, and onClick
 * dispatches on the clicked view's id.
 */
public class AddAddressRailwayActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Sent as salesId by saveAddress only; it stays null unless the intent carries a dealerId
     * extra.
     */
    private String dealerId;

    // 控件
    private TextView txtProvince;
    private LinearLayout btnProvince;
    private TextView txtCity;
    private LinearLayout btnCity;
    private TextView txtTown;
    private LinearLayout btnTown;
    private TextView txtTransportType;
    /**
     * Taken from the transType intent extra and sent as tranType by both network paths; the
     * visible transport label is fixed text and doesn't feed the request.
     */
    private String transType;
    private EditText editDeliveryAddress;
    private EditText editConsignee;
    private EditText editPhone;
    private EditText editBureau;
    private EditText editPlatform;
    private EditText editReceiptDeliveryAddress;
    private EditText editReceiptRecipients;
    private EditText editPostcode;
    private TextView btnSubmit;

    private String Province;
    private String City;
    private String Town;
    /**
     * Becomes "1" when the intent has any state extra, whatever its value. In that mode submit
     * returns the form through ModelSingle instead of calling the server, and each picker also
     * writes its choice into addrList.
     */
    private  String state ="0";
    /**
     * Starts as a fresh object and is replaced by the ModelSingle model in modify mode; the
     * return-to-caller branch of submit fills it and stores it back.
     */
    private AddrList addrList;
    private String DeliveryAddress;
    private String Consignee;
    private String Phone;
    private String Bureau;
    private String Platform;
    private String ReceiptDeliveryAddress;
    private String ReceiptRecipients;
    private String Postcode;
    private BaseQueryModel query;
    /**
     * The province picker compares new picks against provinceId rather than this object.
     */
    private Province province;
    /**
     * The city and town pickers compare new picks against these objects by id to skip repeat
     * picks. They start null even in modify mode, so the first pick there always applies.
     */
    private City city;
    private City town;
    /**
     * Region codes sent as provinceCode, cityCode and areaCode. They are filled from addrList in
     * modify mode or by the pickers, and provinceId and cityId also key the city and district list
     * requests.
     */
    private String provinceId;
    private String cityId;
    private String townId;
    /**
     * onClick matches provinceName against the municipality list to decide whether the city list
     * needs a request at all.
     */
    private String provinceName;
    private String cityName;
    private String townName;
    private String TransportType;
    /**
     * Becomes "1" when the intent has a modifyAddress extra; when state is "0" it makes submit
     * call editAddress instead of saveAddress.
     */
    private String modifyState = "0";
    /**
     * Row id of the address being modified, copied from the shared model and sent by editAddress
     * so the update targets that record.
     */
    private String rowId;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every view with
        // findViewById.
        setContentView(R.layout.activity_add_address_railway);
        initBase();
        initView();
    }

    private void initView() {
        addrList = new AddrList();
        query = new BaseQueryModel();
        title = findViewById(R.id.title);
        // 控件
        txtTransportType = findViewById(R.id.txtTransportType);
        // The label is fixed text whatever the transType extra holds.
        txtTransportType.setText("铁运");
        // Each extra is read only when present, so a missing extra leaves the field at its
        // declared default (null, or "0" for state).
        if ( getIntent().getStringExtra("transType") != null ) {
            transType = getIntent().getStringExtra("transType");
        }
        if (getIntent().getStringExtra("dealerId") != null){
           dealerId = getIntent().getStringExtra("dealerId");
        }
        // Only presence matters here: any non-null state extra switches to return-to-caller mode.
        if ( getIntent().getStringExtra("state") != null ) {
            state ="1";
        }
        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtTown = findViewById(R.id.txtTown);
        btnProvince = findViewById(R.id.btnProvince);
        btnCity = findViewById(R.id.btnCity);
        btnTown = findViewById(R.id.btnTown);
        btnTown.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnProvince.setOnClickListener(this);
        btnSubmit = findViewById(R.id.btnSubmit);
        editDeliveryAddress = findViewById(R.id.editDeliveryAddress);
        editConsignee = findViewById(R.id.editConsignee);
        editPhone = findViewById(R.id.editPhone);
        editBureau = findViewById(R.id.editBureau);
        editPlatform = findViewById(R.id.editPlatform);
        editReceiptDeliveryAddress = findViewById(R.id.editReceiptDeliveryAddress);
        editReceiptRecipients = findViewById(R.id.editReceiptRecipients);
        editPostcode = findViewById(R.id.editPostcode);

        btnSubmit.setOnClickListener(this);
        // Modify mode copies each stored value only when it is non-null. A missing region name
        // leaves that label as the layout set it, so the placeholder check on submit may then
        // demand a fresh pick.
        if ( getIntent().getStringExtra("modifyAddress") != null ) {
            modifyState ="1";
            title.setText("修改地址");
            // The cast requires the shared model to be an AddrList, or a ClassCastException is
            // thrown.
            addrList = (AddrList) ModelSingle.getInstance().getModel();
            rowId = addrList.getRowId();
            if (addrList.getProvinceName() != null ) {
                txtProvince.setText(""+addrList.getProvinceName());
                provinceName = addrList.getProvinceName();
            }
            if (addrList.getProvinceCode() != null) {
                provinceId= addrList.getProvinceCode();
            }
            if ( addrList.getCityName() != null ) {
                txtCity.setText(""+addrList.getCityName());
                cityName = addrList.getCityName();
            }
            if ( addrList.getCityCode() != null ) {
                cityId = addrList.getCityCode();
            }
            if ( addrList.getAreaName() != null ) {
                txtTown.setText(""+addrList.getAreaName());
                townName = addrList.getAreaName();
            }
            if ( addrList.getAreaCode() != null ) {
                townId = addrList.getAreaCode();
            }
            if ( addrList.getTranAddress() != null ) {
                editDeliveryAddress.setText(""+addrList.getTranAddress());
            }
            if ( addrList.getTranConsignee() != null ) {
                editConsignee.setText(""+addrList.getTranConsignee());
            }
            if ( addrList.getTranTel() != null ) {
                editPhone.setText(""+addrList.getTranTel());
            }
            if (  addrList.getTranAdvent() != null ) {
                editBureau.setText(""+addrList.getTranAdvent());
            }
            if ( addrList.getTranArrival() != null ) {
                editPlatform.setText(""+addrList.getTranArrival());
            }
            if ( addrList.getTranBillAddress() != null ) {
                editReceiptDeliveryAddress.setText(""+addrList.getTranBillAddress());
            }
            if ( addrList.getTranBillConsignee() != null ) {
                editReceiptRecipients.setText(""+addrList.getTranBillConsignee());
            }
            if ( addrList.getPostCode() != null ) {
                editPostcode.setText(""+addrList.getPostCode());
            }

        }
    }

    private void saveAddress() {

        Province = provinceId;
        City=cityId;
        Town =townId;
        // Every field is read and trimmed first. The checks below stop at the first problem, show
        // one prompt toast and send nothing.
        DeliveryAddress = editDeliveryAddress.getText().toString().trim();
        Consignee = editConsignee.getText().toString().trim();
        Phone = editPhone.getText().toString().trim();
        Bureau = editBureau.getText().toString().trim();
        Platform= editPlatform.getText().toString().trim();
        ReceiptDeliveryAddress =editReceiptDeliveryAddress.getText().toString().trim();
        ReceiptRecipients= editReceiptRecipients.getText().toString().trim();
        Postcode= editPostcode.getText().toString().trim();
        // Region checks compare the label text with the placeholder rather than testing the ids,
        // so any label that shows a name passes.
        if ( txtProvince.getText().toString().trim().equals("请选择") ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( txtCity.getText().toString().trim().equals("请选择") ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( txtTown.getText().toString().trim().equals("请选择") ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请选择区县", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( DeliveryAddress.length() == 0 ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货单位", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( DeliveryAddress.length() == 0 ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货单位", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Consignee.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Phone.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone must be at least 11 characters after trimming; for example, 10 characters
        // fails and 11 or more passes. The characters themselves are not checked for digits.
        if(Phone.length() < 11){
            Toast.makeText(AddAddressRailwayActivity.this, "收货人电话不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Bureau.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入到局", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Platform.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入到站", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( ReceiptDeliveryAddress.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入小票邮寄地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( ReceiptRecipients.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入小票收件人", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Postcode.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入邮编", Toast.LENGTH_SHORT).show();
            return;
        }

        // The keys are the field names the payload is posted with. salesId appears only in this
        // create payload, while editAddress sends rowId in its place.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("salesId",dealerId);
            jsonObject.put("tranType",transType);
            jsonObject.put("tranAddress",DeliveryAddress);
            jsonObject.put("tranConsignee",Consignee);
            jsonObject.put("tranTel",Phone);
            jsonObject.put("provinceCode", provinceId);
            jsonObject.put("cityCode",cityId);
            jsonObject.put("areaCode", townId);
            jsonObject.put("tranAdvent",Bureau);
            jsonObject.put("tranArrival",Platform);
            jsonObject.put("tranBillAddress", ReceiptDeliveryAddress);
            jsonObject.put("tranBillConsignee", ReceiptRecipients);
            jsonObject.put("postCode", Postcode);

            // The payload goes through MyHttpUtil.getJsonObjWithLogin, and the string form of the
            // object it returns is what gets posted.
            JSONObject jsonobjectlogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);


            dataManager.loadPostJsonInfoWithJson("https://shop.example/prod-api/app/api/eb/order/saveaddress",jsonobjectlogin.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String jsonData) {
                    // Status 0 means success: the server message is shown and the screen finishes
                    // so the caller comes back. Any other status shows the message and keeps the
                    // form open for correction.
                    BaseResponse response = new Gson().fromJson(jsonData, BaseResponse.class);
                    if ( response.getStatus()  == 0 ) {
                        Toast.makeText(AddAddressRailwayActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                        AddAddressRailwayActivity.this.finish();
                    } else {
                        Toast.makeText(AddAddressRailwayActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable err) {
                    // After the base subscriber handles the error, the generic server-error string
                    // is shown and the form stays open.
                    super.onError(err);
                    Toast.makeText(AddAddressRailwayActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });




        } catch (JSONException e) {
            // If building the JSON fails, only the stack trace is printed; no request is sent and
            // no toast is shown.
            e.printStackTrace();
        }



    }

    /**
     * Reads and checks the fields exactly as saveAddress does, then posts to the update endpoint
     * keyed by rowId. It is reached only when state is "0" and the modifyAddress extra was given.
     */
    private void editAddress() {


        Province = provinceId;
        City=cityId;
        Town =townId;
        DeliveryAddress = editDeliveryAddress.getText().toString().trim();
        Consignee = editConsignee.getText().toString().trim();
        Phone = editPhone.getText().toString().trim();
        Bureau = editBureau.getText().toString().trim();
        Platform= editPlatform.getText().toString().trim();
        ReceiptDeliveryAddress =editReceiptDeliveryAddress.getText().toString().trim();
        ReceiptRecipients= editReceiptRecipients.getText().toString().trim();
        Postcode= editPostcode.getText().toString().trim();


        if ( txtProvince.getText().toString().trim().equals("请选择") ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( txtCity.getText().toString().trim().equals("请选择") ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( txtTown.getText().toString().trim().equals("请选择") ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请选择区县", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( DeliveryAddress.length() == 0 ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货单位", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( DeliveryAddress.length() == 0 ) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货单位", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Consignee.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Phone.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入收货人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if(Phone.length() < 11){
            Toast.makeText(AddAddressRailwayActivity.this, "收货人电话不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Bureau.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入到局", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Platform.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入到站", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( ReceiptDeliveryAddress.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入小票邮寄地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( ReceiptRecipients.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入小票收件人", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( Postcode.length() == 0) {
            Toast.makeText(AddAddressRailwayActivity.this, "请输入邮编", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // rowId identifies the stored record, and salesId is not part of this update payload.
            jsonObject.put("rowId",rowId);
            jsonObject.put("tranType",transType);
            jsonObject.put("tranAddress",DeliveryAddress);
            jsonObject.put("tranConsignee",Consignee);
            jsonObject.put("tranTel",Phone);
            jsonObject.put("provinceCode", provinceId);
            jsonObject.put("cityCode",cityId);
            jsonObject.put("areaCode", townId);
            jsonObject.put("tranAdvent",Bureau);
            jsonObject.put("tranArrival",Platform);
            jsonObject.put("tranBillAddress", ReceiptDeliveryAddress);
            jsonObject.put("tranBillConsignee", ReceiptRecipients);
            jsonObject.put("postCode", Postcode);

            JSONObject jsonobjectlogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);


            // The response handling matches saveAddress: status 0 shows the message and finishes,
            // any other status shows the message and stays.
            dataManager.loadPostJsonInfoWithJson("https://shop.example/prod-api/app/api/eb/order/updateaddress",jsonobjectlogin.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String jsonData) {
                    BaseResponse response = new Gson().fromJson(jsonData, BaseResponse.class);
                    if ( response.getStatus()  == 0 ) {
                        Toast.makeText(AddAddressRailwayActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                        AddAddressRailwayActivity.this.finish();
                    } else {
                        Toast.makeText(AddAddressRailwayActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable err) {
                    super.onError(err);
                    Toast.makeText(AddAddressRailwayActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });




        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() ) {


            case R.id.btnProvince:
                // The province list arrives through an AreaUtil callback; a null or empty list
                // shows a no-data toast and opens no picker.
                AreaUtil.getProvince(this, dataList -> {
                    if (dataList == null || dataList.size() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openProvinceSelect(dataList);
                });
                break;
            case R.id.btnCity:
                // The city list depends on provinceId, so a province must already be picked or
                // prefilled.
                if (provinceId == null) {
                    Toast.makeText(AddAddressRailwayActivity.this, "请先选择省份", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 直辖市，不需要请求
                List<String> zxsList = new ArrayList<>();
                zxsList.add("重庆市");
                zxsList.add("上海市");
                zxsList.add("天津市");
                zxsList.add("北京市");
                if (zxsList.contains(provinceName)) {
                    City theCity = new City();
                    theCity.setId(provinceId);
                    theCity.setName(provinceName);
                    // In return mode the province is written into addrList again here, with the
                    // same values the province picker already stored.
                    if (state.equals("1") ) {
                        addrList.setProvinceName(theCity.getName());
                        addrList.setProvinceCode(theCity.getId());
                    }

                    List<City> zxsData = new ArrayList<>();
                    zxsData.add(theCity);
                    openCitySelect(zxsData);
                    // break rather than return so the switch ends normally after opening the local
                    // one-entry picker.
                    break;
                }

                // All other provinces load their cities from AreaUtil by provinceId, with the same
                // empty-list handling as the province row.
                AreaUtil.getCityTown(this, provinceId, new AreaUtil.LoadCallback<City>() {
                    @Override
                    public void callback(List<City> dataList) {
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(AddAddressRailwayActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openCitySelect(dataList);
                    }
                });
                break;
            case R.id.btnTown:
                // Districts are loaded by cityId, which comes from the city picker or from the
                // prefilled model.
                AreaUtil.getCityTown(this, cityId, new AreaUtil.LoadCallback<City>() {
                    @Override
                    public void callback(List<City> dataList) {
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(AddAddressRailwayActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openTownSelect(dataList);
                    }
                });
                break;

            case R.id.btnSubmit:
                // State "0" talks to the server, and modifyState chooses between update and
                // create.
                if ( state.equals("0") ) {
                    if (modifyState.equals("1") ) {
                        editAddress();
                    } else {
                        saveAddress();
                    }

                } else if ( state.equals("1") ) {
                    // Return mode runs the same required-field checks but without the 11-character
                    // phone rule, then copies the text fields into addrList. The region values
                    // were either present in the shared model or were written by the pickers as
                    // each choice was made.
                    DeliveryAddress = editDeliveryAddress.getText().toString().trim();
                    Consignee = editConsignee.getText().toString().trim();
                    Phone = editPhone.getText().toString().trim();
                    Bureau = editBureau.getText().toString().trim();
                    Platform= editPlatform.getText().toString().trim();
                    ReceiptDeliveryAddress =editReceiptDeliveryAddress.getText().toString().trim();
                    ReceiptRecipients= editReceiptRecipients.getText().toString().trim();
                    Postcode= editPostcode.getText().toString().trim();
                    if ( txtProvince.getText().toString().trim().equals("请选择") ) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( txtCity.getText().toString().trim().equals("请选择") ) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( txtTown.getText().toString().trim().equals("请选择") ) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请选择区县", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( DeliveryAddress.length() == 0 ) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入收货单位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( Consignee.length() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( Phone.length() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入收货人电话", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( Bureau.length() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入到局", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( Platform.length() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入到站", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( ReceiptDeliveryAddress.length() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入小票邮寄地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( ReceiptRecipients.length() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入小票收件人", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ( Postcode.length() == 0) {
                        Toast.makeText(AddAddressRailwayActivity.this, "请输入邮编", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    addrList.setTranAddress(DeliveryAddress);
                    addrList.setTranConsignee(Consignee);
                    addrList.setTranTel(Phone);
                    addrList.setTranAdvent(Bureau);
                    addrList.setTranArrival(Platform);
                    addrList.setTranBillAddress(ReceiptDeliveryAddress);
                    addrList.setTranBillConsignee(ReceiptRecipients);
                    addrList.setPostCode(Postcode);
                    // The address is stored in ModelSingle before setResult and finish, so it is
                    // in place when the caller handles RESULT_OK.
                    ModelSingle.getInstance().setModel(addrList);
                    setResult(RESULT_OK);
                    finish();

                }


                break;
        }
    }



    /*
     * 选择省份
     */
    private void openProvinceSelect(List<Province> data) {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddAddressRailwayActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // options1 is the index of the chosen row in data, the same list handed to
                // setPicker below; option2 and option3 are unused with a single list.
                Province province = data.get(options1);
                // 如果是本来已经选过了的，不需要重新设置值
                if (provinceId != null && provinceId.equals(province.getRegionId())) {
                    return;
                }
                // 选择的不是当前已选的省份
                // 重置城市和区县
                city = null;
                txtCity.setText("请选择");
                town = null;
                txtTown.setText("请选择");
                // 设置值
                AddAddressRailwayActivity.this.province = province;
                provinceId = AddAddressRailwayActivity.this.province.getRegionId();
                provinceName = AddAddressRailwayActivity.this.province.getRegionName();
                // In return mode the choice goes straight into addrList, because that submit
                // branch doesn't copy region values itself.
                if (state.equals("1") ) {
                    addrList.setProvinceName(provinceName);
                    addrList.setProvinceCode(provinceId);
                }

                txtProvince.setText("" + provinceName);
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        // A single list gives a one-column picker; the dialog opens immediately, and the listener
        // above runs once the user confirms.
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /*
     * 选择城市
     */
    private void openCitySelect(List<City> data) {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddAddressRailwayActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // Compares by id with the last picked City. Because that object starts null, the
                // first city pick after opening always applies and resets the district.
                City city = data.get(options1);
                // 如果是本来已经选过了的，不需要重新设置值
                if (AddAddressRailwayActivity.this.city != null && AddAddressRailwayActivity.this.city.getId().equals(city.getId())) {
                    return;
                }
                // 选择的不是当前已选的城市
                // 重置区县
                town = null;
                txtTown.setText("请选择");
                // 设置值
                AddAddressRailwayActivity.this.city = city;
                cityId = AddAddressRailwayActivity.this.city.getId();
                cityName = AddAddressRailwayActivity.this.city.getName();
                // Return mode mirrors the city choice into addrList, as the province picker does.
                if (state.equals("1") ) {
                    addrList.setCityName(cityName);
                    addrList.setCityCode(cityId);
                }

                txtCity.setText("" + cityName);
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openTownSelect(List<City> data) {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddAddressRailwayActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The district is the lowest level, so a new pick resets nothing else; a repeat
                // pick of the same id returns early.
                City town = data.get(options1);
                // 如果是本来已经选过了的，不需要重新设置值
                if (AddAddressRailwayActivity.this.town != null && AddAddressRailwayActivity.this.town.getId().equals(town.getId())) {
                    return;
                }
                // 设置值
                AddAddressRailwayActivity.this.town = town;
                townId = AddAddressRailwayActivity.this.town.getId();
                townName = AddAddressRailwayActivity.this.town.getName();
                // Return mode writes the district name and code into addrList, so the submit
                // branch that skips the network still returns them.
                if (state.equals("1") ) {
                    addrList.setAreaName(townName);
                    addrList.setAreaCode(townId);
                }


                txtTown.setText("" + townName);
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }
}
