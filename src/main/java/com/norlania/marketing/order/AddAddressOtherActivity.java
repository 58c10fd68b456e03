/*
 * Lets the user enter or edit a delivery address and then either posts it to the server or hands
 * it back to the calling screen. The address has a province, a city and a district, each picked
 * from lists that AreaUtil loads, plus address text, a consignee and a phone number. Intent extras
 * set the mode: "modifyAddress" loads the AddrList held by ModelSingle and fills in the form, and
 * "state" makes submit write the edited fields into that AddrList instead of making a network
 * call. Picker callbacks store the chosen ids in fields that saveAddress, editAddress and the
 * state "1" branch of onClick read later. Picking a different province clears the city and
 * district, and picking a different city clears the district. Server replies arrive in
 * HttpSubscriber callbacks, and a status of 0 closes the screen.
 */
package com.norlania.marketing.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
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
 * The activity is its own click listener, so a single onClick switch on the view id handles the
 * three region buttons and submit.
 */
public class AddAddressOtherActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * These hold the current picker selections, and openCitySelect and openTownSelect compare them
     * by id to decide whether a pick is a change. In modify mode they start null even though
     * cityId and townId are filled in, so the first pick counts as a change.
     */
    private City city,town;
    private Province province;
    private BaseQueryModel query;

    private LinearLayout btnProvince, btnCity, btnTown;
    private TextView txtProvince, txtCity, txtTown;
    private TextView btnSubmit;
    private EditText editDeliveryAddress, editConsignee, editPhone;
    private TextView title;

    private String ReceiptDeliveryAddress,ReceiptRecipients,Bureau;
    private String cityId,provinceId,townId,Phone,DeliveryAddress,Consignee,DealerId,TransportType,Platform;
    private String provinceName,cityName,townName,Town,City,Province,transType,Postcode;
    /**
     * Set only when the "modifyAddress" extra is present. In state "1" the pickers and the submit
     * branch write into it directly.
     */
    private AddrList addrList;
    /**
     * "0" means submit sends the address to the server. "1" means submit copies the edits into
     * addrList and returns without a request.
     */
    private String state = "0";

    private TextView txtTransportType;

    /**
     * "1" when editing an existing record, which sends submit to editAddress and the update
     * endpoint instead of saveAddress.
     */
    private String modifyState = "0";
    /**
     * The server's id for the record being edited, copied from addrList. editAddress sends it so
     * the update endpoint knows which record to change.
     */
    private String rowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_other);
        initBase();
        // The content view must be set before this call, because initView looks up its views by id
        // in that layout.
        initView();
    }

    private void initView() {


        // Only whether the extra is present matters: any non-null value switches to state "1" and
        // its content is ignored.
        if(getIntent().getStringExtra("state") != null){
            state = "1";
        }

        query = new BaseQueryModel();
        title = findViewById(R.id.title);

        txtTransportType = findViewById(R.id.txtTransportType);

        // Only the codes "20", "10" and "30" get a label. Any other value leaves the view with its
        // layout text, but transType is still sent as it came.
        if(getIntent().getStringExtra("transType") != null){
            transType = getIntent().getStringExtra("transType");
            if(transType.equals("20"))  txtTransportType.setText("汽运");
            else if(transType.equals("10"))  txtTransportType.setText("铁运");
            else if(transType.equals("30"))  txtTransportType.setText("船运");
        }

        if(getIntent().getStringExtra("dealerId") != null){
            DealerId = getIntent().getStringExtra("dealerId");
        }

        btnProvince = findViewById(R.id.btnProvince);
        btnCity = findViewById(R.id.btnCity);
        btnTown = findViewById(R.id.btnTown);
        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtTown = findViewById(R.id.txtTown);
        btnSubmit = findViewById(R.id.btnSubmit);
        editDeliveryAddress = findViewById(R.id.editDeliveryAddress);
        editConsignee = findViewById(R.id.editConsignee);
        editPhone = findViewById(R.id.editPhone);

        btnSubmit.setOnClickListener(this);
        btnProvince.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnTown.setOnClickListener(this);

        // Each non-null name is copied into both its field and its label, and each non-null code
        // into its id field. This way submit validation, which looks for 请选择 on the labels, passes
        // without reopening the pickers.
        if(getIntent().getStringExtra("modifyAddress") != null){
            modifyState = "1";
            title.setText("修改地址");

            // The shared model is cast without a check, so the caller must store an AddrList in
            // ModelSingle before starting this screen with "modifyAddress".
            addrList = (AddrList) ModelSingle.getInstance().getModel();

            rowId = addrList.getRowId();

            if(addrList.getProvinceName() != null) {
                provinceName = addrList.getProvinceName();
                txtProvince.setText("" + addrList.getProvinceName());
            }

            if(addrList.getProvinceCode() != null) provinceId = addrList.getProvinceCode();

            if(addrList.getCityName() != null) {
                cityName = addrList.getCityName();
                txtCity.setText("" + addrList.getCityName());
            }
            if(addrList.getCityCode() != null) cityId = addrList.getCityCode();

            if(addrList.getAreaName() != null) {
                townName = addrList.getAreaName();
                txtTown.setText("" + addrList.getAreaName());
            }
            if(addrList.getAreaCode() != null) townId = addrList.getAreaCode();

            if (state.equals("0")) {
                if (addrList.getTranAddress() != null)
                    editDeliveryAddress.setText("" + addrList.getTranAddress());
            }else if(state.equals("1")){
                if (addrList.getTranAddress() != null)
                    editDeliveryAddress.setText("" + addrList.getTranAddress());
            }

            if(addrList.getTranConsignee() != null)
                editConsignee.setText("" + addrList.getTranConsignee());

            if(addrList.getTranTel() != null)
                editPhone.setText("" + addrList.getTranTel());
        }

    }

    /**
     * Checks the form and posts a new address for DealerId. The checks run in order: address,
     * consignee, empty phone, short phone, province, city, district. The first one that fails
     * shows its toast and returns before any request is made.
     */
    private void saveAddress() {

        Province = provinceId;
        City = cityId;
        Town = townId;
        DeliveryAddress = editDeliveryAddress.getText().toString().trim();
        Consignee = editConsignee.getText().toString().trim();
        Phone =editPhone.getText().toString().trim();

        if(DeliveryAddress.length() == 0){
            Toast.makeText(AddAddressOtherActivity.this,"请输入收货地址",Toast.LENGTH_SHORT).show();
            return;
        }
        if(Consignee.length() == 0){
            Toast.makeText(AddAddressOtherActivity.this,"请输入联系人",Toast.LENGTH_SHORT).show();
            return;
        }
        if(Phone.length() == 0){
            Toast.makeText(AddAddressOtherActivity.this,"请输入电话号码",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only a minimum length is checked. A 7-character entry is rejected, while any entry of 11
        // or more characters passes, whether or not it is all digits.
        if(Phone.length() < 11){
            Toast.makeText(AddAddressOtherActivity.this,"收货人电话不正确",Toast.LENGTH_SHORT).show();
            return;
        }

        // Region checks read the labels, not the ids. The pickers reset a lower label to 请选择
        // whenever a higher level changes, so a city or district left over from an old province is
        // caught here.
        if(txtProvince.getText().toString().trim().equals("请选择")){
            Toast.makeText(AddAddressOtherActivity.this,"请选择省",Toast.LENGTH_SHORT).show();
            return;
        }

        if(txtCity.getText().toString().trim().equals("请选择")){
            Toast.makeText(AddAddressOtherActivity.this,"请选择市",Toast.LENGTH_SHORT).show();
            return;
        }

        if(txtTown.getText().toString().trim().equals("请选择")){
            Toast.makeText(AddAddressOtherActivity.this,"请选择区县",Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonObj = new JSONObject();

        try {

            // With Android's org.json, putting a null value removes the key. A missing dealerId or
            // transType extra therefore leaves that field out of the body instead of sending null.
            jsonObj.put("salesId",DealerId);
            jsonObj.put("tranType",transType);
            jsonObj.put("tranAddress",DeliveryAddress);
            jsonObj.put("tranConsignee",Consignee);
            jsonObj.put("tranTel",Phone);
            jsonObj.put("provinceCode",provinceId);
            jsonObj.put("cityCode",cityId);
            jsonObj.put("areaCode",townId);
            // These five fields are always sent as empty strings because the form has no inputs
            // for them.
            jsonObj.put("tranAdvent","");
            jsonObj.put("tranArrival","");
            jsonObj.put("tranBillAddress","");
            jsonObj.put("tranBillConsignee","");
            jsonObj.put("postCode","");

            // The body sent is the JSONObject that MyHttpUtil.getJsonObjWithLogin returns for this
            // payload, not jsonObj itself.
            JSONObject paramer = MyHttpUtil.getJsonObjWithLogin(AddAddressOtherActivity.this,jsonObj);

            String url = "https://api.example/prod-api/app/api/eb/order/saveaddress";

            DataManager dataManager = new DataManager(this);

            dataManager.loadPostJsonInfoWithJson(url,paramer.toString()).subscribe(new HttpSubscriber<String>(){

                @Override
                public void onNext(String s) {
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    // The server's msg is shown in both branches. Only status 0 closes the screen,
                    // so on failure the entered data stays and the user can submit again.
                    if(response.getStatus() == 0 ){
                        Toast.makeText(AddAddressOtherActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                        AddAddressOtherActivity.this.finish();
                    }else{
                        Toast.makeText(AddAddressOtherActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // super.onError runs first, then a generic error_500 message is shown instead
                    // of any detail from the throwable.
                    super.onError(t);
                    Toast.makeText(AddAddressOtherActivity.this,com.norlania.marketing.R.string.error_500, Toast.LENGTH_SHORT).show();

                }
            });

        } catch (JSONException e) {
            // A JSONException here only logs a stack trace: no toast is shown and no request is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same checks and request flow as saveAddress, but the body carries rowId instead of
     * salesId and goes to the update endpoint. rowId therefore has to come from the filled-in
     * AddrList.
     */
    private void editAddress() {

        Province = provinceId;
        City = cityId;
        Town = townId;
        DeliveryAddress = editDeliveryAddress.getText().toString().trim();
        Consignee = editConsignee.getText().toString().trim();
        Phone =editPhone.getText().toString().trim();

        if(DeliveryAddress.length() == 0){
            Toast.makeText(AddAddressOtherActivity.this,"请输入收货地址",Toast.LENGTH_SHORT).show();
            return;
        }
        if(Consignee.length() == 0){
            Toast.makeText(AddAddressOtherActivity.this,"请输入联系人",Toast.LENGTH_SHORT).show();
            return;
        }
        if(Phone.length() == 0){
            Toast.makeText(AddAddressOtherActivity.this,"请输入电话号码",Toast.LENGTH_SHORT).show();
            return;
        }
        if(Phone.length() < 11){
            Toast.makeText(AddAddressOtherActivity.this,"收货人电话不正确",Toast.LENGTH_SHORT).show();
            return;
        }

        if(txtProvince.getText().toString().trim().equals("请选择")){
            Toast.makeText(AddAddressOtherActivity.this,"请选择省",Toast.LENGTH_SHORT).show();
            return;
        }

        if(txtCity.getText().toString().trim().equals("请选择")){
            Toast.makeText(AddAddressOtherActivity.this,"请选择市",Toast.LENGTH_SHORT).show();
            return;
        }

        if(txtTown.getText().toString().trim().equals("请选择")){
            Toast.makeText(AddAddressOtherActivity.this,"请选择区县",Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonObj = new JSONObject();

        try {

            jsonObj.put("rowId",rowId);
            jsonObj.put("tranType",transType);
            jsonObj.put("tranAddress",DeliveryAddress);
            jsonObj.put("tranConsignee",Consignee);
            jsonObj.put("tranTel",Phone);
            jsonObj.put("provinceCode",provinceId);
            jsonObj.put("cityCode",cityId);
            jsonObj.put("areaCode",townId);
            jsonObj.put("tranAdvent","");
            jsonObj.put("tranArrival","");
            jsonObj.put("tranBillAddress","");
            jsonObj.put("tranBillConsignee","");
            jsonObj.put("postCode","");

            JSONObject paramer = MyHttpUtil.getJsonObjWithLogin(AddAddressOtherActivity.this,jsonObj);

            String url = "https://api.example/prod-api/app/api/eb/order/updateaddress";

            DataManager dataManager = new DataManager(this);

            dataManager.loadPostJsonInfoWithJson(url,paramer.toString()).subscribe(new HttpSubscriber<String>(){

                @Override
                public void onNext(String s) {
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if(response.getStatus() == 0 ){
                        Toast.makeText(AddAddressOtherActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                        AddAddressOtherActivity.this.finish();
                    }else{
                        Toast.makeText(AddAddressOtherActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    Toast.makeText(AddAddressOtherActivity.this,com.norlania.marketing.R.string.error_500, Toast.LENGTH_SHORT).show();

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnProvince:
                // AreaUtil returns the list through the callback, and the picker opens only when
                // the list is non-null and non-empty.
                AreaUtil.getProvince(AddAddressOtherActivity.this, list -> {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(AddAddressOtherActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openProvinceSelect(list);
                });
                break;

            case R.id.btnCity:
                // Cities are looked up by provinceId, so a province must be picked or filled in
                // first. This check tests the id, not the label.
                if (provinceId == null) {
                    Toast.makeText(AddAddressOtherActivity.this, "请先选择省份", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Municipalities have no city level below the province
                List<String> listPCity = new ArrayList<>();
                listPCity.add("重庆市");
                listPCity.add("上海市");
                listPCity.add("天津市");
                listPCity.add("北京市");

                // For these four names the province serves as its own city. A single City with the
                // province's id and name is offered without a request, and the later district
                // lookup then asks for the children of that same id.
                if (listPCity.contains(provinceName)) {
                    City city = new City();
                    city.setId(provinceId);
                    city.setName(provinceName);

                    List<City> listCity = new ArrayList<>();
                    // In state "1" this city is written into addrList as soon as the list is
                    // built, before the user confirms anything in the picker.
                    if(state.equals("1")){
                        addrList.setCityCode(city.getId());
                        addrList.setCityName(city.getName());
                    }
                    listCity.add(city);
                    openCitySelect(listCity);
                    break;
                }

                // getCityTown returns the children of the code it is given, so the same call
                // builds this city list and the district list under btnTown.
                AreaUtil.getCityTown(AddAddressOtherActivity.this, provinceId, list -> {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(AddAddressOtherActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openCitySelect(list);
                });
                break;

            case R.id.btnTown:
                // Districts are looked up by cityId, which a city pick, the municipality shortcut
                // or the filled-in record must have set.
                if (cityId == null) {
                    Toast.makeText(AddAddressOtherActivity.this, "请先选择市", Toast.LENGTH_SHORT).show();
                    return;
                }

                AreaUtil.getCityTown(AddAddressOtherActivity.this, cityId, list -> {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(AddAddressOtherActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openTownSelect(list);
                });
                break;

            case R.id.btnSubmit:

                // In state "0" the address is sent to the server, and modifyState then chooses
                // between updating an existing record and saving a new one.
                if(state.equals("0")){

                    if(modifyState.equals("1")){
                        editAddress();
                    }else{
                        saveAddress();
                    }

                }else if(state.equals("1")){

                    // State "1" repeats the same checks but makes no request. The pickers already
                    // wrote the region codes and names into addrList, so only the text fields are
                    // copied in below.
                    DeliveryAddress = editDeliveryAddress.getText().toString().trim();
                    Consignee = editConsignee.getText().toString().trim();
                    Phone =editPhone.getText().toString().trim();

                    if(DeliveryAddress.length() == 0){
                        Toast.makeText(AddAddressOtherActivity.this,"请输入收货地址",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(Consignee.length() == 0){
                        Toast.makeText(AddAddressOtherActivity.this,"请输入联系人",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(Phone.length() == 0){
                        Toast.makeText(AddAddressOtherActivity.this,"请输入电话号码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(Phone.length() < 11){
                        Toast.makeText(AddAddressOtherActivity.this,"收货人电话不正确",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(txtProvince.getText().toString().trim().equals("请选择")){
                        Toast.makeText(AddAddressOtherActivity.this,"请选择省",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(txtCity.getText().toString().trim().equals("请选择")){
                        Toast.makeText(AddAddressOtherActivity.this,"请选择市",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(txtTown.getText().toString().trim().equals("请选择")){
                        Toast.makeText(AddAddressOtherActivity.this,"请选择区县",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    addrList.setTranAddress(DeliveryAddress);
                    // tranAddress and detailAddress both get the same typed text.
                    addrList.setDetailAddress(DeliveryAddress);
                    addrList.setTranConsignee(Consignee);
                    addrList.setTranTel(Phone);

                    // setResult passes no data Intent. The caller reads the edited address back
                    // from ModelSingle.
                    setResult(RESULT_OK);
                    ModelSingle.getInstance().setModel(addrList);

                    finish();
                }
                break;
        }
    }

    private void getInput() {
    }

    /**
     * Shows a one-level picker over list. options1 is the index into list of the chosen province,
     * and the other two indexes are ignored.
     */
    private void openProvinceSelect(List<Province> list) {
        OptionsPickerView builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            Province item = list.get(options1);
            // When the province changes, the stored city and town choices are dropped and both
            // labels reset to 请选择 before the new province is recorded.
            if (provinceId == null || !provinceId.equals(item.getRegionId())) {
                city = null;
                cityId = null;
                txtCity.setText("请选择");
                town = null;
                townId = null;
                txtTown.setText("请选择");

                province = item;

                provinceId = item.getRegionId();
                provinceName = item.getRegionName();
                // In state "1" the new province's code and name are also written into addrList at
                // once.
                if(state.equals("1")){
                    addrList.setProvinceCode(provinceId);
                    addrList.setProvinceName(provinceName);
                }
                txtProvince.setText("" + provinceName);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();

        builder.setPicker(list);
        builder.show();
    }

    /**
     * Any pick made while city is null, or a pick with a different id, clears the district and
     * records the new city. For example, choosing id "A" again after "A" leaves the district as it
     * was, while choosing "B" resets it to 请选择.
     */
    private void openCitySelect(List<City> list) {
        OptionsPickerView builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            City item = list.get(options1);
            if (city == null || !city.getId().equals(item.getId())) {
                town = null;
                townId = null;
                txtTown.setText("请选择");

                city = item;

                cityId = item.getId();
                cityName = item.getName();

                txtCity.setText("" + cityName);
                if(state.equals("1")){
                    addrList.setCityCode(cityId);
                    addrList.setCityName(cityName);
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();

        builder.setPicker(list);
        builder.show();
    }

    /**
     * The district is the lowest level, so a change updates only its own id, name and label, plus
     * addrList's area fields in state "1". Picking the current district again does nothing.
     */
    private void openTownSelect(List<City> list) {
        OptionsPickerView builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            City item = list.get(options1);
            if (town == null || !town.getId().equals(item.getId())) {
                town = item;

                townId = item.getId();
                townName = item.getName();

                txtTown.setText("" + townName);

                if(state.equals("1")){
                    addrList.setAreaCode(townId);
                    addrList.setAreaName(townName);
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();

        builder.setPicker(list);
        builder.show();
    }

}
