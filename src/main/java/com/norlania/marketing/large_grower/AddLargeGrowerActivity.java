/*
 * Provides an Android screen for entering a new large grower and posting it to the backend. Each
 * selector row opens a picker screen for a result. The picked object comes back through the
 * ModelSingle singleton into onActivityResult, which stores its id in a field and its name in a
 * label. Picks depend on each other in order: the dealer comes before county, terminal and
 * belonging salesman; county comes before town; town comes before village. Choosing a different
 * dealer or area clears the choices below it. On submit, saveLargeGrower checks the labels and
 * inputs, then posts the stored ids as JSON.
 */
package com.norlania.marketing.large_grower;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.MapMarkerActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongSalesmanActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBrandActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.SelectDealerVillageActivity;
import com.norlania.marketing.SelectTerminalBussinessActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.User;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLargeGrowerActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request code for the map marker screen; unlike the other pickers, its result arrives as
     * intent extras, not through ModelSingle.
     */
    public static final int REQUEST_CODE_MARKER = 1101;
    private static final int REQUEST_CODE_SALESMAN = 1009;
    private static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1010;
    private static final int REQUEST_CODE_SELECT_BRAND = 1001;
    private static final int REQUEST_CODE_SELECT_COUNTY = 1004;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    private static final int REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE = 1007;
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1006;
    private static final int REQUEST_CODE_SELECT_TERMINAL = 1008;
    private static final int REQUEST_CODE_SELECT_TOWN = 1003;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;

    private TextView btnNavigate;
    private TextView txtLargeGrowerType;
    private LinearLayout btnSelectBigFarmerType;
    private TextView txtTerminal;
    private LinearLayout btnTerminal;
    private LinearLayout btnBelongDistributor;
    private EditText editContact;
    private EditText editPhone;
    private LinearLayout btnBelongSalesman;

    private EditText editTotalDemand;
    private EditText editOrderQuantity;
    private LinearLayout LayoutTerminal;

    TimePickerView pvTime;
    private RadioGroup radiogroupGender;

    private TextView txtBelongDistributor;

    private RadioButton radioMan, radioWoman;

    private ImageView btnCalendar;
    private TextView txtBelongSalesman;
    private TextView txtBelongSalesman1;
    private TextView txtBirthday;

    private TextView txtBelongCounty;
    private TextView txtBelongTown;
    private TextView txtBelongVillage;
    private LinearLayout btnSalesYear;
    private LinearLayout btnBelongCounty;
    private LinearLayout btnBelongTown;
    private LinearLayout btnBelongVillage;
    private LinearLayout btnGrowAcreage;
    private LinearLayout btnGrowType;

    private TextView txtGrowType;
    private LinearLayout btnVyingBrand;
    private ImageView btnLocation;
    private TextView txtVyingBrand;
    private TextView txtLocation;
    private TextView btnUpdateLocation;
    private EditText editOtherBrand;
    private TextView btnSubmit;

    private EditText editGrowAcreage;

    private ImageView back;

    private TextView txtSalesYear;

    /**
     * Read from the "id1" intent extra when submitting; it is not put into the request body.
     */
    private String id;

    private String salasmanName;

    /**
     * Id of the business director picked under REQUEST_CODE_SALESMAN; sent as "businessMaster" and
     * passed to the distributor picker to filter dealers.
     */
    private String salasmanID;

    /**
     * Id of the belonging salesman picked under REQUEST_CODE_SELECT_BELONG_SALESMAN; sent as
     * "bussinessMan" and reset to null when the dealer changes.
     */
    private String salesmanId;

    private String gender;

    /**
     * Overwritten on submit with whatever the birthday label shows; the date picker is the only
     * code here that writes that label.
     */
    private String birthday = "";
    private String belongSalesman;
    private String belongDistributor;

    private String belongVillage = "";

    private String phone;

    private String contact;

    private String growAcreage;

    private String LargeGrowerType;

    /**
     * Comma-joined display keys of the chosen competitor brands; brandValue holds the matching
     * values in the same order.
     */
    private String brandName;
    // 服务器中使用的品牌字符串
    private String brandValue;
    private String totalDemand;
    private String orderQuantity;
    private String belongCity;
    private String belongTown;
    private String vyingBrand, countyName, countyId, townId, townName;
    private String villageId, villageName;
    /**
     * dealerId stays null until a dealer is picked, and that null is what gates the county,
     * terminal and belonging-salesman pickers in onClick.
     */
    private String dealerId, dealerName, kjDealer;
    private String bigFarmerTypeId, bigFarmerTypeName;
    private String bigFarmersCoordinate, bigFarmersPosition;
    private String plantId, plantName;
    private String areaId, growType, growerType, salesYear;
    private String ternimalPerson;

    private Dialog dialog;

    /**
     * Terminal id sent as "kjTerminalNode"; set to null when the dealer changes.
     */
    private String ternimalID;

    /**
     * True when the launching intent carries fromHome; a successful save then opens the large
     * grower list before this screen closes.
     */
    private boolean fromHome = false;

    /**
     * Last brand list returned by SelectBrandActivity; replaced on every brand pick.
     */
    private List<DataDictionary> selectBrands = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_large_grower);
        // Read before the views are built, so that the save callback can decide where to go after
        // success.
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        initBase();
        initView();

        // Base-class fields, assigned after the views and location setup are in place.
        right_key = "bigfarmers:add";
        right_name = "种植大户新增";

    }


    /**
     * Checks the form in screen order and stops at the first failure with a toast, so at most one
     * message is shown per tap. Several checks compare label text with the placeholder "请选择". The
     * labels therefore hold the only record of whether a picker returned a value. After the checks
     * pass, it builds the request from the stored ids rather than the labels and posts it.
     */
    private void saveLargeGrower() {

        /**
         * 校验
         */


        /**
         * 终端商
         */

        LargeGrowerType = txtLargeGrowerType.getText().toString().trim();

        // The type label changes only when the type picker returns, so an untouched label still
        // shows the placeholder.
        if (LargeGrowerType.equals("请选择")) {
            Toast.makeText(this, "请选择种植大户类型", Toast.LENGTH_SHORT).show();
            return;
        }

        //终端商id判断
        if (LargeGrowerType.equals("终端商种植大户")) {
            // A terminal is required only for this type, and the type name must match the one
            // compared in onActivityResult, where the terminal row is shown.
            String te = txtTerminal.getText().toString().trim();
            if (te.equals("请选择")) {
                Toast.makeText(this, "请选择终端商", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        /**
         *联系人
         */
        contact = editContact.getText().toString().trim();
        if (contact.length() == 0) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }


        /**
         * 联系人电话
         */
        phone = editPhone.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(this, "请输入联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }

        // Non-empty text must also pass InputUtil.isPhone, or the form stops with a longer-lived
        // toast.
        if (!InputUtil.isPhone(phone)) {
            Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_LONG).show();
            return;
        }

        /**
         * 出生日期
         */
        birthday = txtBirthday.getText().toString().trim();


        /**
         * 性别
         */
        if (radioMan.isChecked()) {
            // The "sex" field carries "1" for the man button and "0" for the woman button; the
            // submit is refused when neither is checked.
            gender = "1";
        } else if (radioWoman.isChecked()) {
            gender = "0";
        } else {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }

        belongSalesman = txtBelongSalesman.getText().toString();


        /**
         * 所属经销商
         */
        belongDistributor = txtBelongDistributor.getText().toString().trim();
        // Only the label is checked here; dealerId is the value actually sent.
        if (belongDistributor.equals("请选择")) {
            Toast.makeText(this, "请选择所属经销商", Toast.LENGTH_SHORT).show();
            return;
        }

        /**
         * 所属市县
         */
        belongCity = txtBelongCounty.getText().toString();
        // An empty label counts as unpicked too, because a dealer change sets the county, town and
        // village labels to "".
        if (belongCity.equals("请选择") | belongCity.equals("")) {
            Toast.makeText(this, "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }

        /**
         * 所属乡镇
         */
        belongTown = txtBelongTown.getText().toString();
        // The town label is cleared to "" by both a dealer change and a county change, so both
        // cases are caught here.
        if (belongTown.equals("请选择") | belongTown.equals("")) {
            Toast.makeText(this, "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }

        /**
         * 所属村庄
         */
        belongVillage = txtBelongVillage.getText().toString();


        /**
         * 种植亩数
         */
        growAcreage = editGrowAcreage.getText().toString().trim();
        // The acreage is only checked for being non-empty; it is sent as typed, without parsing.
        if (growAcreage.length() == 0) {
            Toast.makeText(this, "请输入种植亩数", Toast.LENGTH_SHORT).show();
            return;
        }

        /**
         * 作物覆盖
         */
        String g = txtGrowType.getText().toString().trim();
        // "--" is the unpicked text of the crop-cover selector; an empty pick leaves it blank.
        if (g.equals("--") || g.length() == 0) {
            Toast.makeText(this, "请选择作物覆盖", Toast.LENGTH_SHORT).show();
            return;
        }


        /**
         * 竞品品牌
         */
        brandName = txtVyingBrand.getText().toString().trim();
        // The check uses brandValue, not the label, so a picker that returns an empty list leaves
        // brandValue "" and blocks the submit.
        if (StringUtil.isEmpty(brandValue)) {
            Toast.makeText(this, "请选择竞品品牌", Toast.LENGTH_SHORT).show();
            return;
        }


        /**
         * 总需求量
         */
        totalDemand = editTotalDemand.getText().toString().trim();
        if (totalDemand.length() == 0) {
            Toast.makeText(this, "请输入总需求量", Toast.LENGTH_SHORT).show();
            return;
        }


        /**
         * 订货量
         */
        orderQuantity = editOrderQuantity.getText().toString().trim();
        if (orderQuantity.length() == 0) {
            Toast.makeText(this, "请输入订货量", Toast.LENGTH_SHORT).show();
            return;
        }

        /**
         * 总需求量>订货量
         */
        float demandValue, orderValue;
        // Both quantities must parse as floats, and the watchers in initView have already cut them
        // to two decimals.
        try {
            demandValue = Float.parseFloat(totalDemand);
            orderValue = Float.parseFloat(orderQuantity);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入正确的数量", Toast.LENGTH_SHORT).show();
            return;
        }
        // Equal amounts pass; only an order larger than the demand is refused. For example, a
        // demand of 100 and an order of 120.5 is refused, while 100 and 100 is accepted.
        if (demandValue < orderValue) {
            Toast.makeText(this, "总需求量应该大于订货量", Toast.LENGTH_SHORT).show();
            return;
        }

        String location = "";
        String coordinate = "";

        // Position and coordinate are sent only when the base class reports a location; otherwise
        // both are sent as "".
        if (isLocation()) {
            location = address;
            coordinate = getLonLat();
        }

        id = getIntent().getStringExtra("id1");

        // Values that are still null, such as ternimalID for a non-terminal type, make org.json's
        // put drop that key instead of storing a null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bigfarmersType", bigFarmerTypeId);
            jsonObject.put("bigfarmersPerson", contact);
            jsonObject.put("bigfarmersTel", phone);
            jsonObject.put("birthday", birthday);
            jsonObject.put("sex", gender);
            jsonObject.put("businessMaster", salasmanID);
            jsonObject.put("kjDealer", dealerId);//所属经销商
            jsonObject.put("kjTerminalNode", ternimalID);
            jsonObject.put("bussinessMan", salesmanId);
            jsonObject.put("kjRegion", countyId);
            jsonObject.put("kjTowninfo", townId);
            jsonObject.put("kjVillage", villageId);
            jsonObject.put("plantNum", growAcreage);
            jsonObject.put("plantType", plantId);
            jsonObject.put("brand", brandValue);
            jsonObject.put("brandOther", editOtherBrand.getText().toString());
            /**
             * *作物覆盖
             */
            jsonObject.put("plantCover", txtGrowType.getText().toString().trim());
            jsonObject.put("requirementNum", totalDemand);
            jsonObject.put("orderNum", orderQuantity);

            jsonObject.put("position", location);
            jsonObject.put("coordinate", coordinate);
            // The source is always sent as "0" from this screen.
            jsonObject.put("source", "0");

            // The dialog is shown only after the JSON is built, and both the success and the error
            // callback dismiss it.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();

            // The payload is wrapped by MyHttpUtil.getJsonObjWithLogin, and the wrapped object is
            // what gets posted.
            JSONObject obj = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/bigfarmers/saveBigFarmers", obj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(s, BaseResponse.class);
                    // A status of 0 counts as success. Any other status keeps the screen open and
                    // shows the server message; a null message is shown as the text "null".
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(AddLargeGrowerActivity.this, "成功", Toast.LENGTH_SHORT).show();
                        // When the screen was opened from home, the list screen is started first,
                        // so that closing this one leaves the user on the list.
                        if (fromHome)
                            startActivity(new Intent(AddLargeGrowerActivity.this, LargeGrowerListActivity.class));
                        finish();
                    } else {
                        Toast.makeText(AddLargeGrowerActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    // Network or parse failures keep the form filled so the user can retry.
                    Toast.makeText(AddLargeGrowerActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            // Only logged, with no toast; the progress dialog has not been shown at this point, so
            // nothing is left open.
            e.printStackTrace();
        }


    }


    /**
     * Sets the county, town and village ids, names and labels directly, without going through the
     * selector screens.
     */
    private void test() {
        countyName = "临沂市";
        countyId = "371300";
        txtBelongCounty.setText("临沂市");

        townId = "371329";
        townName = "临沭县";
        txtBelongTown.setText("临沭县");

        villageId = "22053";
        villageName = "韩寨村";
        txtBelongVillage.setText("韩寨村");
    }

    /**
     * Binds the views, routes every clickable row to onClick, starts location lookup and limits
     * both quantity fields to two decimals.
     */
    private void initView() {

        btnBelongSalesman = (LinearLayout) findViewById(R.id.btnBelongSalesman);
        LayoutTerminal = (LinearLayout) findViewById(R.id.LayoutTerminal);
        txtTerminal = (TextView) findViewById(R.id.txtTerminal);
        btnTerminal = (LinearLayout) findViewById(R.id.btnTerminal);

        btnSelectBigFarmerType = (LinearLayout) findViewById(R.id.btnSelectBigFarmerType);
        btnCalendar = (ImageView) findViewById(R.id.btnCalendar);
        btnSelectBigFarmerType = (LinearLayout) findViewById(R.id.btnSelectBigFarmerType);
        txtLargeGrowerType = (TextView) findViewById(R.id.txtLargeGrowerType);
        txtBirthday = (TextView) findViewById(R.id.txtBirthday);
        txtBelongSalesman = (TextView) findViewById(R.id.txtBelongSalesman);
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtBelongCounty = (TextView) findViewById(R.id.txtBelongCounty);
        txtBelongVillage = (TextView) findViewById(R.id.txtBelongVillage);
        txtGrowType = (TextView) findViewById(R.id.txtGrowType);
        txtVyingBrand = (TextView) findViewById(R.id.txtVyingBrand);
        btnUpdateLocation = (TextView) findViewById(R.id.btnUpdateLocation);
        txtLocation = (TextView) findViewById(R.id.txtLocation);


        editContact = (EditText) findViewById(R.id.editContact);
        editPhone = (EditText) findViewById(R.id.editPhone);
        editGrowAcreage = (EditText) findViewById(R.id.editGrowAcreage);
        editOtherBrand = (EditText) findViewById(R.id.editOtherBrand);
        editTotalDemand = (EditText) findViewById(R.id.editTotalDemand);
        editOrderQuantity = (EditText) findViewById(R.id.editOrderQuantity);


        radioMan = (RadioButton) findViewById(R.id.radioMan);
        radioWoman = (RadioButton) findViewById(R.id.radioWoman);
        radiogroupGender = (RadioGroup) findViewById(R.id.radiogroupGender);

        btnBelongDistributor = (LinearLayout) findViewById(R.id.btnBelongDistributor);
        btnBelongCounty = (LinearLayout) findViewById(R.id.btnBelongCounty);

        btnBelongTown = (LinearLayout) findViewById(R.id.btnBelongTown);
        txtBelongTown = (TextView) findViewById(R.id.txtBelongTown);
        btnBelongVillage = (LinearLayout) findViewById(R.id.btnBelongVillage);
        btnGrowAcreage = (LinearLayout) findViewById(R.id.btnGrowAcreage);
        btnGrowType = (LinearLayout) findViewById(R.id.btnGrowType);
        btnVyingBrand = (LinearLayout) findViewById(R.id.btnVyingBrand);
        btnLocation = (ImageView) findViewById(R.id.btnLocation);

        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        txtBelongSalesman1 = (TextView) findViewById(R.id.txtBelongSalesman1);

        back = (ImageView) findViewById(R.id.back);


        btnCalendar.setOnClickListener(this);
        back.setOnClickListener(this);

        btnSelectBigFarmerType.setOnClickListener(this);

        btnBelongSalesman.setOnClickListener(this);
        // The belonging-salesman row is bound only by id here; its label is kept in
        // txtBelongSalesman1.
        findViewById(R.id.btnBelongSalesman1).setOnClickListener(this);


        btnLocation.setOnClickListener(this);
        btnVyingBrand.setOnClickListener(this);

        btnGrowType.setOnClickListener(this);
        btnGrowAcreage.setOnClickListener(this);

        btnBelongTown.setOnClickListener(this);
        btnBelongCounty.setOnClickListener(this);
        btnBelongVillage.setOnClickListener(this);

        btnBelongDistributor.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        btnTerminal.setOnClickListener(this);

        // Location lookup starts as soon as the form opens; the result reaches onLocationUpdate,
        // which fills txtLocation.
        need_location = true;
        _initLocation();


        // 最多保留两位小数
        editTotalDemand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();

                int posDot = temp.indexOf(".");
                // Text with no dot, or with a dot in the first position, is left as typed.
                if (posDot <= 0) return;
                // It removes only the third decimal digit. For example, in "12.345" the dot is at
                // 2 and three digits follow, so delete(5, 6) gives "12.34". The edit fires the
                // watcher again, so a longer pasted tail is trimmed one character per pass.
                if (temp.length() - posDot - 1 > 2) {
                    edt.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Uses the same two-decimal rule as the total demand field, so both values reach the
        // comparison in saveLargeGrower with at most two decimals.
        editOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();

                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    edt.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int rqCode, int rsCode, Intent data) {
        super.onActivityResult(rqCode, rsCode, data);
        if (rsCode == RESULT_OK) {
            // Joins keys and values with trailing commas, then strips the last comma. For example,
            // two brands with keys A and B and values x and y give "A,B" and "x,y". An empty list
            // leaves the label unchanged and brandValue "".
            if (rqCode == REQUEST_CODE_SELECT_BRAND) {
                selectBrands = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                brandName = "";
                brandValue = "";
                for (DataDictionary d : selectBrands) {
                    brandName += d.getKey() + ",";
                    brandValue += d.getValue() + ",";
                }
                if (brandName.length() > 0) {
                    brandName = brandName.substring(0, brandName.length() - 1);
                    txtVyingBrand.setText(brandName);
                }
                if (brandValue.length() > 0) {
                    brandValue = brandValue.substring(0, brandValue.length() - 1);
                }
            }

            if (rqCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                Distributor d = (Distributor) ModelSingle.getInstance().getModel();

                if (d != null) {
                    // On the first pick dealerId is null, so equals is false and the clearing
                    // runs; picking the same dealer again keeps the area, terminal and salesman
                    // choices.
                    if (!d.getId().equals(dealerId)) {
                        // 用户重新选择了经销商
                        countyId = "";
                        txtBelongCounty.setText("");

                        // 没有区县，乡镇、农村也要清空
                        townId = "";
                        txtBelongTown.setText("");

                        villageId = "";
                        txtBelongVillage.setText("");

                        ternimalID = null;
                        // The terminal label goes back to the placeholder that saveLargeGrower
                        // checks for, while the area labels go to "".
                        txtTerminal.setText("请选择");

                        salesmanId = null;
                        txtBelongSalesman1.setText("");
                    }
                }

                dealerId = d.getId();
                dealerName = d.getDealerName();
                txtBelongDistributor.setText(dealerName);
            }


            if (rqCode == REQUEST_CODE_SELECT_COUNTY) {
                Area a = (Area) ModelSingle.getInstance().getModel();

                if (a != null) {
                    // A new county makes the town and village invalid, so both ids and labels are
                    // cleared; the same county keeps them.
                    if (!a.getId().equals(countyId)) {
                        // 用户重新选择了市县
                        // 没有区县，乡镇、农村也要清空
                        townId = "";
                        txtBelongTown.setText("");

                        villageId = "";
                        txtBelongVillage.setText("");
                    }
                }

                countyName = a.getName();
                countyId = a.getId();
                txtBelongCounty.setText(countyName);
            }

            if (rqCode == REQUEST_CODE_SELECT_TOWN) {
                BelongTown b = (BelongTown) ModelSingle.getInstance().getModel();

                if (b != null) {
                    // A new town clears only the village.
                    if (!b.getId().equals(townId)) {
                        // 用户重新选择了乡镇
                        // 没有区县，乡镇、农村也要清空
                        villageId = "";
                        txtBelongVillage.setText("");
                    }
                }

                townName = b.getName();
                townId = b.getId();
                txtBelongTown.setText(townName);
            }

            if (rqCode == REQUEST_CODE_SELECT_VILLAGE) {
                BelongArea ba = (BelongArea) ModelSingle.getInstance().getModel();
                villageName = ba.getName();
                // The village id comes from getVillageid, not getId.
                villageId = ba.getVillageid();
                txtBelongVillage.setText(villageName);
            }

            if (rqCode == REQUEST_CODE_SELECT_PLANT_TYPE) {
                List<DepartmentCoverCrop> plants = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                StringBuilder res = new StringBuilder();

                // Names are joined with commas between them and none at the end; a null list
                // leaves the label empty, which saveLargeGrower rejects.
                if (plants != null) {
                    for (int i = 0; i < plants.size(); ++i) {
                        res.append(plants.get(i).getPlantName());

                        if (i < plants.size() - 1) {
                            res.append(",");
                        }
                    }
                }

                txtGrowType.setText(res.toString());
            }
            if (rqCode == REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE) {
                DataDictionary d = (DataDictionary) ModelSingle.getInstance().getModel();
                bigFarmerTypeName = d.getKey();
                bigFarmerTypeId = d.getValue();

                // The terminal row is shown only for this type name, which must match the check in
                // saveLargeGrower.
                if (bigFarmerTypeName.equals("终端商种植大户")) {
                    LayoutTerminal.setVisibility(View.VISIBLE);
                } else {
                    LayoutTerminal.setVisibility(View.GONE);
                }

                txtLargeGrowerType.setText(bigFarmerTypeName);
            }


            if (rqCode == REQUEST_CODE_SELECT_TERMINAL) {
                Terminal t = (Terminal) ModelSingle.getInstance().getModel();
                ternimalPerson = t.getContactPerson();
                ternimalID = t.getId();
                // The terminal label shows the contact person, while the id is what gets sent.
                txtTerminal.setText(ternimalPerson);
            }


            /**
             * 所属业务经理
             */
            if (rqCode == REQUEST_CODE_SALESMAN) {
                User user = (User) ModelSingle.getInstance().getModel();

                salasmanName = user.getName();
                salasmanID = user.getId();
                txtBelongSalesman.setText(salasmanName);
            } else if (rqCode == REQUEST_CODE_MARKER) {
                lat = data.getStringExtra("lat");
                lon = data.getStringExtra("lon");
                address = data.getStringExtra("address");
                txtLocation.setText(address);
            }

            if (rqCode == REQUEST_CODE_SELECT_BELONG_SALESMAN) {
                // A null model leaves the previous salesman in place; this block is the last one,
                // so returning skips nothing else.
                if(null==ModelSingle.getInstance().getModel()){
                    return;
                }

                BelongSalesman kjBussinessMan = (BelongSalesman) ModelSingle.getInstance().getModel();
                txtBelongSalesman1.setText(kjBussinessMan.getName());
                salesmanId = kjBussinessMan.getUserId();

            }


        }
    }

    @Override
    public void onClick(View v) {
        // Pickers are guarded in dependency order: county, terminal and belonging salesman need a
        // dealer; town needs a county; village needs a town.
        switch (v.getId()) {
            case R.id.btnBelongTown:
                // Town needs a county first. countyId is null until a county is picked, and empty
                // after a dealer change.
                if (StringUtil.isEmpty(countyId)) {
                    Toast.makeText(this, "请先选择市县", Toast.LENGTH_SHORT).show();
                    return;
                }

                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectBelongTownActivity.class).
                        putExtra("areaId", countyId), REQUEST_CODE_SELECT_TOWN);
                break;
            case R.id.btnGrowType:
                startActivityForResult(new Intent(AddLargeGrowerActivity.this, AddCropCoverActivity.class), REQUEST_CODE_SELECT_PLANT_TYPE);
                break;
            case R.id.btnVyingBrand:
                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectBrandActivity.class), REQUEST_CODE_SELECT_BRAND);

                break;
            case R.id.btnUpdateLocation:
                // With coordinates already known, the map screen opens at them for manual
                // adjustment; otherwise the label shows a placeholder and the location client is
                // restarted.
                if (!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lon)) {
                    startActivityForResult(new Intent(this, MapMarkerActivity.class).putExtra("lat", lat).putExtra("lon", lon), REQUEST_CODE_MARKER);
                    break;
                }
                txtLocation.setText("定位中...");
                mLocationClient.restart();

                break;
            case R.id.btnBelongCounty:

                if (dealerId == null) {
                    Toast.makeText(this, "请先选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }

                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectDealerCityActivity.class).
                        putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_COUNTY);
                break;
            case R.id.btnBelongDistributor:
                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectBelongDistributorActivity.class).
                        putExtra("businessMaster", salasmanID), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnBelongVillage:
                // Only null is checked here, which is townId's state before any town is picked.
                if (townId == null) {
                    Toast.makeText(this, "请先选择覆盖乡镇", Toast.LENGTH_SHORT).show();
                    return;
                }

                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectDealerVillageActivity.class)
                        .putExtra("id", townId), REQUEST_CODE_SELECT_VILLAGE);
                break;
            case R.id.btnCalendar:
                // The keyboard is hidden first, so that it does not cover the picker.
                DeviceUtil.hideKeyBoard(editContact, this);
                OpenDatePickerView();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btnTerminal:

                if (dealerId == null) {
                    Toast.makeText(this, "请先选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }


                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectTerminalBussinessActivity.class).putExtra
                        ("dealerId", dealerId), REQUEST_CODE_SELECT_TERMINAL);
                break;
            case R.id.btnSelectBigFarmerType:
                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "种植大户类型"), REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE);
                break;
            case R.id.btnBelongSalesman:
                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectBusinessDirectorActivity.class), REQUEST_CODE_SALESMAN);
                break;
            case R.id.btnBelongSalesman1:
                if (dealerId == null) {
                    Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(AddLargeGrowerActivity.this, SelectBelongSalesmanActivity.class).
                        putExtra("id", dealerId), REQUEST_CODE_SELECT_BELONG_SALESMAN);
                break;
            case R.id.btnSubmit:
                saveLargeGrower();
                break;

            default:
                break;
        }
    }

    @Override
    public void onLocationUpdate(String latitude, String longitude, String address) {
        // Only the address is shown here; a null address appears as the text "null".
        txtLocation.setText(address + "");
        Toast.makeText(this, "定位成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new picker on each call. The chosen date is formatted as yyyy-MM-dd and written to
     * txtBirthday, which saveLargeGrower reads as the birthday.
     */
    private void OpenDatePickerView() {

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Toast.makeText(AddLargeGrowerActivity.this, StringUtil.getDateFormat(date, "yyyy-MM-dd"), Toast.LENGTH_SHORT).show();

                pvTime.dismiss();
                String beginDate = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtBirthday.setText(beginDate);
            }
        }).build();
        pvTime.show();
    }
}
