/*
 * Shows and edits the basic profile of one large grower (contact, dealer, region, crops, brands,
 * demand and order volume), then sends it back as a visit record. The host
 * LargeGrowerVisitActivity supplies the record id and review status in onCreate, and onCreateView
 * inflates the layout once, wires listeners and loads the record. Most lookups go through
 * selection activities started for a result; each one hands its choice back through the
 * ModelSingle singleton, and onActivityResult stores it by request code. Many loaded values are
 * also copied onto public fields of the host activity, which the launches in onClick later read as
 * extras. saveVisit checks the form in a fixed order, stops at the first problem with a toast, and
 * otherwise posts the JSON payload.
 */
package com.norlania.marketing.large_grower.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongSalesmanActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBrandActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.SelectDealerVillageActivity;
import com.norlania.marketing.SelectTerminalBussinessActivity;
import com.norlania.marketing.fragment.BaseInfoFragment;
import com.norlania.marketing.large_grower.LargeGrowerCheckListActivity;
import com.norlania.marketing.large_grower.LargeGrowerMeetingRecordActivity;
import com.norlania.marketing.large_grower.LargeGrowerSalesVolumeListActivity;
import com.norlania.marketing.large_grower.LargeGrowerVisitActivity;
import com.norlania.marketing.large_grower.LargeGrowerVisitListActivity;
import com.norlania.marketing.large_grower.LargeGrowerYearSaleActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.LargeGrowerInfoResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so one onClick switch on the view id serves every button
 * wired in initView. The location view, address, lon, lat, _initLocation, initLatLonAddress,
 * checkLatLonAddress and navMap are not declared here, so they come from BaseInfoFragment.
 */
public class VisitBasicInfo extends BaseInfoFragment implements View.OnClickListener {
    private static final int REQUEST_CODE = 10;
    private View rootView;
    private View btnGrowType;
    private View btnBelongCity;
    private View btnBelongtown;
    private View btnBelongVillage;
    private View btnLargeGrowerType;
    private TextView btnNavigate;
    private View btnLatestVisitRecard;
    private View LayoutTerminal;
    private View btnTerminal;
    private View btnLatestCheckRecard;
    private View btnSalesVolume;
    private TextView btnSubmit;
    private ImageView btnCalendar;
    private TextView txtDistributor;
    private TextView txtLargeGrowerType;
    private TextView txtBelongCity;
    private TextView txtBelongTown;
    private TextView txtBelongVillage;
    private TextView txtBelongSalesman;
    private TextView txtTerminal;
    private TextView txtBirthday;
    private TextView txtGrowType;
    private TextView editOrderRate;
    private EditText editName;
    private EditText editPhone;
    private EditText editTatolDemand;
    private EditText editTatolOrderVolume;
    private EditText editTatolGrowAcreage;
    private EditText eidtOtherCrop;
    private String phone;
    private LargeGrowerVisitActivity parentActivity;
    private String status;
    private Dialog dialog;
    private String name;
    private String gender;
    private String dealerName;
    private String dealerId;
    private String salesmanId;
    private LargeGrower largeGrower;
    private String areaId;
    private String townId;
    private String villageId;
    private String growAcreage;
    private String plantId;
    private String plantName;
    private String vyingBrand;
    private String vyingBrandValue;
    private TextView txtBrand;
    private EditText eidtOtherBrand;
    private View btnBrand;
    private String selected;
    private String totalNum;
    private String childNum;
    private String totalDemand;
    private String orderQuantity;
    private String orderRate;
    private String salesYear;
    private String bigFarmersPosition;
    private String bigFarmersCoordinate;
    private String townName;
    private String villageName;
    private String belongDistributor;
    private String belongSalesman;
    private String brandName;
    private String growType;
    private String LargeGrowerType;
    private RadioGroup radiogroupGender;
    private MyRadioButton radioWomen;
    private MyRadioButton radioMan;
    private View btnYearSale;
    private String growerType;
    private String contact;
    private String bigFarmerID;
    /**
     * Request codes for startActivityForResult. onActivityResult matches each one to the model
     * type that the matching selection screen leaves in ModelSingle, and casts to that type.
     */
    private static final int REQUEST_CODE_SELECT_BRAND = 1001;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    private static final int REQUEST_CODE_SELECT_COUNTY = 1003;
    private static final int REQUEST_CODE_SELECT_TOWN = 1004;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1006;
    private static final int REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE = 1007;
    private static final int REQUEST_CODE_SELECT_TERMINAL = 1008;
    private static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1009;
    private NumberFormat numberFormat;
    /**
     * Last competing-brand list handed back by the brand picker. Its keys are joined for display
     * and its values are joined into vyingBrandValue for the payload.
     */
    private List<DataDictionary> selectBrands = new ArrayList<>();
    TimePickerView pvTime;
    private String birthday;
    /**
     * Fixed choices for the wheel picker in openFilterType; type holds the index of the chosen
     * entry.
     */
    private String[] types = {"公司直供", "经销商直供", "终端种植大户"};
    private int type = 0;
    private String bigFarmerTypeId;
    private String bigFarmerTypeName;
    private String countyName;
    private String ternimalPerson;
    private String terminalID;
    /**
     * Last parsed total demand and order volume. They are shared by both focus listeners and keep
     * their previous values when a field is empty at the time focus leaves it.
     */
    private float total = 0.00F;
    private float child = 0.00F;

    /**
     * Runs before onCreateView. The cast requires the host to be LargeGrowerVisitActivity, which
     * supplies bigFarmerID for both requests and the status string that saveVisit checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (LargeGrowerVisitActivity) getActivity();
        bigFarmerID = parentActivity.bigFarmerId;
        status = parentActivity.status;
        numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inflated and loaded only once. When the view is recreated, the cached view
        // and its field values are reused without a second network request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_large_grower_visit_basic_info, null);
            initView();
            initLargeGrower();
        }
        // A reused rootView can still be attached to its old container, and adding a view that
        // already has a parent throws. Detaching it first lets the framework attach it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Loads the grower record by id and fills the form. Many values are also copied onto the host
     * activity so other screens launched from onClick can read them.
     */
    private void initLargeGrower() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", bigFarmerID);
            // Wraps the id payload with login data from MyHttpUtil. The wrapped object is what
            // gets sent.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(parentActivity, jsonObj);
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            // The progress dialog stays up until onNext or onError dismisses it. A non-zero status
            // in onNext only dismisses it, and the form keeps its placeholders.
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/bigfarmers/get", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String responseStr) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(responseStr, BaseResponse.class);
                            // The same response text is parsed twice: first as BaseResponse to
                            // read the status, then, only on status 0, as LargeGrowerInfoResponse
                            // to get the record.
                            if (baseResponse.getStatus() == 0) {
                                LargeGrowerInfoResponse largeGrowerInfoResponse = new Gson().fromJson(responseStr, LargeGrowerInfoResponse.class);
                                if (largeGrowerInfoResponse.getData() != null) {
                                    largeGrower = largeGrowerInfoResponse.getData();
                                    //经销商
                                    if (largeGrower.getKjDealer() != null) {
                                        dealerId = largeGrower.getKjDealer();
                                        txtDistributor.setText(MyStringUtils.isNull(parentActivity.kjDealerName, "-"));
                                    }
                                    //所属业务员
                                    if (largeGrower.getBussinessMan() != null) {
                                        txtBelongSalesman.setText(MyStringUtils.isNull(largeGrower.getBussinessManName(), "--"));
                                        salesmanId = largeGrower.getBussinessMan();
                                    }
                                    //种植大户类型
                                    if (largeGrowerInfoResponse.getData().getBigfarmersType() != null) {
                                        parentActivity.LargeGrowerType = largeGrowerInfoResponse.getData().getBigfarmersType();
                                        if (largeGrowerInfoResponse.getData().getBigfarmersType().equals("终端商种植大户")) {
                                            LayoutTerminal.setVisibility(View.VISIBLE);
                                            if (largeGrowerInfoResponse.getData().getKjTerminalNodeName() != null) {
                                                txtTerminal.setText(largeGrowerInfoResponse.getData().getKjTerminalNodeName());
                                                parentActivity.terminalID = largeGrowerInfoResponse.getData().getKjTerminalNode();
                                            }
                                        } else {
                                            LayoutTerminal.setVisibility(View.GONE);
                                        }
                                        txtLargeGrowerType.setText(MyStringUtils.isNull(parentActivity.LargeGrowerType, "请选择"));

                                    }
                                    //联系人
                                    editName.setText(MyStringUtils.isNull(largeGrower.getBigfarmersPerson(), ""));
                                    if (StringUtil.isEmpty(largeGrower.getBigfarmersPerson())) {
                                        editName.setHint("请输入");
                                    }
                                    //联系电话
                                    if (largeGrowerInfoResponse.getData().getBigfarmersTel() != null) {
                                        parentActivity.phone = largeGrowerInfoResponse.getData().getBigfarmersTel();
                                        editPhone.setText(MyStringUtils.isNull(parentActivity.phone, ""));
                                    }
                                    //生日
                                    if (largeGrowerInfoResponse.getData().getBirthday() == null || largeGrowerInfoResponse.getData().getBirthday().equals("")) {
                                        txtBirthday.setText("请选择");
                                    } else {
                                        parentActivity.Birthday = largeGrowerInfoResponse.getData().getBirthday();
                                        // A stored birthday longer than 11 characters is cut to
                                        // its first 11 for display. saveVisit later sends this
                                        // displayed text, not the full stored value.
                                        if (parentActivity.Birthday.length() > 11) {
                                            txtBirthday.setText(parentActivity.Birthday.substring(0, 11));
                                        } else {
                                            txtBirthday.setText(parentActivity.Birthday);
                                        }
                                    }
                                    //性别
                                    if (largeGrowerInfoResponse.getData().getSex() != null) {
                                        if (largeGrowerInfoResponse.getData().getSex().equals("1")) {
                                            radioMan.setChecked(true);
                                        } else if (largeGrowerInfoResponse.getData().getSex().equals("0")) {
                                            radioWomen.setChecked(true);
                                        } else {
                                            radiogroupGender.clearCheck();
                                        }
                                    }
                                    if (largeGrowerInfoResponse.getData().getRequirementNum() != null) {
                                        parentActivity.TotalDemand = largeGrowerInfoResponse.getData().getRequirementNum();
                                        editTatolDemand.setText(MyStringUtils.isNull(parentActivity.TotalDemand, ""));
                                    }
                                    if (largeGrowerInfoResponse.getData().getThisVolume() != null) {
                                        parentActivity.TotalOrderQuantity = largeGrowerInfoResponse.getData().getThisVolume();
                                        editTatolOrderVolume.setText(MyStringUtils.isNull(parentActivity.TotalOrderQuantity, ""));
                                    }
                                    // TYPE_NULL stops the keyboard from opening for the order
                                    // volume field, so the loaded value is normally not typed
                                    // over. Its watcher and focus listener still react when the
                                    // text or focus changes.
                                    editTatolOrderVolume.setInputType(InputType.TYPE_NULL);
                                    if (largeGrowerInfoResponse.getData().getPlantNum() != null) {
                                        parentActivity.GrowAcreage = largeGrowerInfoResponse.getData().getPlantNum() ;
                                        editTatolGrowAcreage.setText(MyStringUtils.isNull(parentActivity.GrowAcreage, ""));
                                    }
                                    if (largeGrowerInfoResponse.getData().getOrderRate() != null) {
                                        parentActivity.OrderRate = largeGrowerInfoResponse.getData().getOrderRate()  ;
                                        editOrderRate.setText(MyStringUtils.isNull(parentActivity.OrderRate, ""));
                                    }
                                    //作物覆盖
                                    if (largeGrowerInfoResponse.getData().getPlantCover() != null) {
                                        txtGrowType.setText(MyStringUtils.isNull(largeGrowerInfoResponse.getData().getPlantCover(), "请选择"));
                                    }
                                    if (largeGrowerInfoResponse.getData().getBrand()!= null) {
                                        selected = largeGrowerInfoResponse.getData().getBrand();
                                        parentActivity.Brand = largeGrowerInfoResponse.getData().getBrand();
                                        txtBrand.setText(MyStringUtils.isNull(parentActivity.Brand, "请选择"));
                                        vyingBrandValue = largeGrower.getBrandValue();
                                    }
                                    // The visit position is shown first. If the record also has a
                                    // position, the next block overwrites the location text with
                                    // it.
                                    if (largeGrowerInfoResponse.getData().getVisitPosition()!= null) {
                                        parentActivity.visitPosition = largeGrowerInfoResponse.getData().getVisitPosition();
                                        txtLocation.setText(MyStringUtils.isNull(parentActivity.visitPosition, "--"));
                                    }
                                    if (largeGrower.getPosition() != null) {
                                        txtLocation.setText(largeGrower.getPosition() + "");
                                    }


                                    if (largeGrowerInfoResponse.getData().getKjRegionName() != null) {
                                        parentActivity.kjRegionName = largeGrowerInfoResponse.getData().getKjRegionName();
                                        txtBelongCity.setText(MyStringUtils.isNull(parentActivity.kjRegionName, "请选择"));
                                    }
                                    if (largeGrowerInfoResponse.getData().getKjRegion() != null) {
                                        parentActivity.kjRegion = largeGrowerInfoResponse.getData().getKjRegion();
                                        areaId = largeGrowerInfoResponse.getData().getKjRegion();
                                    }
                                    if (largeGrowerInfoResponse.getData().getKjTowninfo() != null) {
                                        parentActivity.kjTowninfo = largeGrowerInfoResponse.getData().getKjTowninfo();
                                        townId = largeGrowerInfoResponse.getData().getKjTowninfo();
                                    }
                                    if (largeGrowerInfoResponse.getData().getKjTowninfoName() != null) {
                                        parentActivity.kjTowninfoName = largeGrowerInfoResponse.getData().getKjTowninfoName();
                                        txtBelongTown.setText(MyStringUtils.isNull(parentActivity.kjTowninfoName, "请选择"));
                                    }
                                    if (largeGrowerInfoResponse.getData().getKjVillage() != null) {
                                        villageId = largeGrowerInfoResponse.getData().getKjVillage();
                                    }
                                    if (largeGrowerInfoResponse.getData().getKjVillageName() != null) {
                                        parentActivity.kjVillageName = largeGrowerInfoResponse.getData().getKjVillageName();
                                        txtBelongVillage.setText(MyStringUtils.isNull(parentActivity.kjVillageName, "请选择"));
                                    }
                                    // These dealer type, value and contact fields are only copied
                                    // to the host activity. The sales-volume screen in onClick
                                    // reads them as extras.
                                    parentActivity.dealerType = largeGrower.getDealerType();
                                    parentActivity.dealerTypeValue = largeGrower.getDealerTypeValue();
                                    parentActivity.bigfarmersPerson = largeGrower.getBigfarmersPerson();
                                    eidtOtherCrop.setText(MyStringUtils.isNull(largeGrower.getPlantTypeOther(), ""));
                                    eidtOtherBrand.setText(MyStringUtils.isNull(largeGrower.getBrandOther(), ""));
                                    // This later check matches the type by substring, so it
                                    // decides the final visibility of the terminal section. It
                                    // also sets the fragment's own terminalID, which saveVisit
                                    // validates and sends; the earlier exact-match block only set
                                    // the host's terminalID.
                                    if (largeGrower.getBigfarmersType() != null && largeGrower.getBigfarmersType().contains("终端")) {
                                        LayoutTerminal.setVisibility(View.VISIBLE);
                                        txtTerminal.setText(largeGrower.getKjTerminalNodeName());
                                        terminalID = largeGrower.getKjTerminalNode();
                                    } else {
                                        LayoutTerminal.setVisibility(View.GONE);
                                        terminalID = "";
                                        txtTerminal.setText("");
                                    }
                                    // Passes the stored coordinate and position to the base class,
                                    // which is what checkLatLonAddress later looks at before a
                                    // save is allowed.
                                    initLatLonAddress(largeGrower.getCoordinate(), largeGrower.getPosition());
                                }
                            }
                        }

                        // On a network or parse error the dialog is dismissed and a generic error
                        // toast is shown. The form keeps whatever it held before.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the form in order and stops at the first failure with a toast. It posts only when
     * every check passes. The success toast is the only feedback; the form is not reloaded.
     */
    private void saveVisit() {
        // A status containing the pending-review marker blocks any resubmission before anything
        // else is checked.
        if (status.contains("待审")) {
            Toast.makeText(getActivity(), "正在审核中请勿重复提交", Toast.LENGTH_SHORT).show();
            return;
        }
        // The type text still showing the placeholder means no type was chosen. The payload itself
        // sends parentActivity.LargeGrowerType, not this field.
        if (txtLargeGrowerType.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择种植大户类型", Toast.LENGTH_SHORT).show();
            return;
        }
        LargeGrowerType = txtLargeGrowerType.getText().toString();
        if (dealerId == null || dealerId.equals("")) {
            Toast.makeText(getActivity(), "请选择所属经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the exact terminal-dealer type text requires a terminal. Other types send whatever
        // terminalID holds, which the load sets to an empty string for non-terminal records.
        if (txtLargeGrowerType.getText().toString().trim().equals("终端商种植大户")) {
            if (terminalID == null || terminalID.equals("")) {
                Toast.makeText(getActivity(), "请选择终端商", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        name = editName.getText().toString().trim();
        if (name.length() == 0) {
            Toast.makeText(getActivity(), "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        phone = editPhone.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(getActivity(), "请输入联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtil.isPhone(phone)) {
            Toast.makeText(getActivity(), "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The birthday is read from the displayed text, so the placeholder becomes an empty string
        // and a picked date is sent as shown in yyyy-MM-dd form.
        birthday = txtBirthday.getText().toString().trim();
        if (birthday.equals("请选择")) {
            birthday = "";
        }
        if (radioMan.isChecked()) {
            gender = "1";
        } else if (radioWomen.isChecked()) {
            gender = "0";
        } else {
            Toast.makeText(getActivity(), "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }
        // County and town are required and checked by id, not by label. The village id is optional
        // and is sent as it is, even when null or empty.
        if (areaId == null || areaId.equals("")) {
            Toast.makeText(getActivity(), "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }
        if (townId == null || townId.equals("")) {
            Toast.makeText(getActivity(), "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }
        growAcreage = editTatolGrowAcreage.getText().toString().trim();
        if (growAcreage.length() == 0) {
            Toast.makeText(getActivity(), "请输入种植亩数", Toast.LENGTH_SHORT).show();
            return;
        }
        String growTypeText = txtGrowType.getText().toString().trim();
        // The crop cover text counts as unset when it is empty, the placeholder, or the "--" dash.
        if (growTypeText.equals("--") || growTypeText.equals("请选择") || TextUtils.isEmpty(growTypeText)) {
            Toast.makeText(getActivity(), "请选择作物覆盖", Toast.LENGTH_SHORT).show();
            return;
        }
        // Brands are checked through vyingBrandValue, the joined dictionary values. This is set
        // either from the loaded record or from the brand picker's result; an empty picker result
        // leaves it empty and fails here.
        if (vyingBrandValue == null || vyingBrandValue.equals("")) {
            Toast.makeText(getActivity(), "请选择竞争品牌", Toast.LENGTH_SHORT).show();
            return;
        }

        // getText never returns null, so the null test never fires. Demand must not be empty or
        // the literal hint text.
        totalDemand = editTatolDemand.getText().toString().trim();
        if (totalDemand == null || totalDemand.equals("请输入") || totalDemand.equals("")) {
            Toast.makeText(getActivity(), "请输入总需求量", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty order volume is sent as "0", so the comparison below always has two operands.
        orderQuantity = editTatolOrderVolume.getText().toString().trim();
        if (StringUtil.isEmpty(orderQuantity)) {
            orderQuantity = "0";
        }
        // Demand must be at least the order volume; equal values pass. For example, demand 100
        // with order 120 is rejected, and 100 with 100 is accepted. A non-numeric value in either
        // field lands in the catch and shows the demand prompt.
        try {
            if(Float.parseFloat(totalDemand)<Float.parseFloat(orderQuantity)){
                Toast.makeText(getActivity(), "总需求量应该大于订货量", Toast.LENGTH_SHORT).show();
                return;

            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), "请输入总需求量", Toast.LENGTH_SHORT).show();
            return;
        }

        // The location state held by the base class must pass its own check before the request is
        // built, so a record without a resolved location is never posted.
        if (!checkLatLonAddress()) {
            Toast.makeText(getActivity(), R.string.location_need, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bigFarmerID);
            jsonObject.put("bigfarmersType", parentActivity.LargeGrowerType);
            jsonObject.put("kjDealer", dealerId);
            jsonObject.put("bussinessManId", salesmanId);
            jsonObject.put("kjTerminalNode", terminalID);
            jsonObject.put("bigfarmersTel", phone);
            jsonObject.put("birthday", birthday);
            jsonObject.put("sex", gender);
            jsonObject.put("kjRegion", areaId);
            jsonObject.put("kjTowninfo", townId);
            jsonObject.put("kjVillage", villageId);
            jsonObject.put("plantNum", growAcreage);
            // plantType is always sent empty. The chosen crops go only in plantCover, as the
            // comma-joined text shown in txtGrowType.
            jsonObject.put("plantType", "");
            jsonObject.put("plantCover", txtGrowType.getText().toString().trim());
            jsonObject.put("brand", vyingBrandValue);
            jsonObject.put("brandOther", eidtOtherBrand.getText().toString().trim());
            jsonObject.put("plantTypeOther", eidtOtherCrop.getText().toString().trim());
            jsonObject.put("requirementNum", totalDemand);
            jsonObject.put("orderNum", orderQuantity);
            jsonObject.put("bigfarmersPerson", name);
            jsonObject.put("bigFarmersPosition", address);
            // The coordinate is written longitude first, then latitude, joined by a comma, for
            // example "116.4,39.9".
            jsonObject.put("bigFarmersCoordinate", lon + "," + lat);
            // As in the load, the payload is wrapped with login data before it is posted. Unlike
            // the load, no progress dialog is shown while this request runs.
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(parentActivity, jsonObject);
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/bigfarmers/saveBigFarmersVisit", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        // Status 0 means the save was accepted. Otherwise the server message is
                        // shown as it is.
                        @Override
                        public void onNext(String responseStr) {
                            BaseResponse baseResponse = new Gson().fromJson(responseStr, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view from rootView, so it must run after inflation and before
     * initLargeGrower, which writes to these views.
     */
    private void initView() {

        LayoutTerminal = rootView.findViewById(R.id.LayoutTerminal);
        btnTerminal = rootView.findViewById(R.id.btnTerminal);
        txtTerminal = rootView.findViewById(R.id.txtTerminal);

        btnCalendar = rootView.findViewById(R.id.btnCalendar);
        btnGrowType = rootView.findViewById(R.id.btnGrowType);
        radiogroupGender = rootView.findViewById(R.id.radiogroupGender);
        btnLargeGrowerType = rootView.findViewById(R.id.btnLargeGrowerType);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        btnBelongCity = rootView.findViewById(R.id.btnBelongCity);
        btnBelongtown = rootView.findViewById(R.id.btnBelongtown);
        btnBelongVillage = rootView.findViewById(R.id.btnBelongVillage);
        btnLatestVisitRecard = rootView.findViewById(R.id.btnLatestVisitRecard);
        btnLatestCheckRecard = rootView.findViewById(R.id.btnLatestCheckRecard);
        btnSalesVolume = rootView.findViewById(R.id.btnSalesVolume);
        btnYearSale = rootView.findViewById(R.id.btnYearSale);

        txtDistributor = rootView.findViewById(R.id.txtDistributor);
        txtLargeGrowerType = rootView.findViewById(R.id.txtLargeGrowerType);
        txtBirthday = rootView.findViewById(R.id.txtBirthday);
        editOrderRate = rootView.findViewById(R.id.editOrderRate);
        eidtOtherCrop = rootView.findViewById(R.id.eidtOtherCrop);
        txtGrowType = rootView.findViewById(R.id.txtGrowType);
        txtBelongTown = rootView.findViewById(R.id.txtBelongTown);
        txtBelongCity = rootView.findViewById(R.id.txtBelongCity);
        txtBelongVillage = rootView.findViewById(R.id.txtBelongVillage);
        btnNavigate = rootView.findViewById(R.id.btnNavigate);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        editName = rootView.findViewById(R.id.editName);
        editPhone = rootView.findViewById(R.id.editPhone);
        editTatolDemand = rootView.findViewById(R.id.editTatolDemand);
        editTatolOrderVolume = rootView.findViewById(R.id.editTatolOrderVolume);
        editTatolGrowAcreage = rootView.findViewById(R.id.editTatolGrowAcreage);
        radioWomen = rootView.findViewById(R.id.radioWomen);
        radioMan = rootView.findViewById(R.id.radioMan);
        txtBrand = rootView.findViewById(R.id.txtBrand);
        eidtOtherBrand = rootView.findViewById(R.id.eidtOtherBrand);
        btnBrand = rootView.findViewById(R.id.btnBrand);
        txtBelongSalesman = rootView.findViewById(R.id.txtBelongSalesman);

        //事件监听
        btnTerminal.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCalendar.setOnClickListener(this);
        btnGrowType.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        btnBelongCity.setOnClickListener(this);
        btnBelongtown.setOnClickListener(this);
        btnBelongVillage.setOnClickListener(this);
        btnLargeGrowerType.setOnClickListener(this);
        btnLatestVisitRecard.setOnClickListener(this);
        btnLatestCheckRecard.setOnClickListener(this);
        btnSalesVolume.setOnClickListener(this);
        btnYearSale.setOnClickListener(this);
        btnBrand.setOnClickListener(this);
        rootView.findViewById(R.id.btnBelongSalesman).setOnClickListener(this);
        rootView.findViewById(R.id.btn_meeting_record).setOnClickListener(this);
        // Sets up the inherited location views from this layout. They must be ready before the
        // load reaches initLatLonAddress and before saveVisit reads the location.
        _initLocation(rootView);

        // Keeps at most two digits after the decimal point in the demand field.
        editTatolDemand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();

                //如果开始小数点后面长度大于2，去掉后面的。
                int index = s.indexOf(".");
                // An index of -1 means there is no point, and 0 means the text starts with one. In
                // both cases the text is left alone.
                if(index <= 0) return ;
                String substring = s.substring(index+1);
                int length1 = substring.length();
                // Deletes only the third digit after the point. The deletion fires this watcher
                // again, so longer tails shrink one digit per pass: "1.2345" becomes "1.235" and
                // then "1.23".
                if(length1 > 2) {
                    editable.delete(index+3, index+4);
                }
            }
        });
        // Same two-decimal limit as the demand field, applied to the order volume.
        editTatolOrderVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();

                //如果开始小数点后面长度大于2，去掉后面的。
                int index = s.indexOf(".");
                if(index <= 0) return ;
                String substring = s.substring(index+1);
                int length1 = substring.length();
                if(length1 > 2) {
                    editable.delete(index+3, index+4);
                }
            }
        });

        // When focus leaves the demand field, both fields are reparsed into total and child and
        // the order rate is recomputed. The rate is never sent; it is only shown in editOrderRate.
        editTatolDemand.setOnFocusChangeListener((view, isFocus) -> {
            if(!isFocus){
                if(!TextUtils.isEmpty(editTatolDemand.getText().toString().trim())) { total = Float.parseFloat(editTatolDemand.getText().toString().trim()); }
                if(!TextUtils.isEmpty(editTatolOrderVolume.getText().toString().trim())) { child = Float.parseFloat(editTatolOrderVolume.getText().toString().trim()); }
                // A zero total skips the division, so the rate field keeps its previous text
                // instead of showing an infinite or NaN ratio.
                if(total!=0){
                    orderRate = getPercent(child, total);
                    editOrderRate.setText(MyStringUtils.isNull(orderRate, ""));
                }
            }
        });

        // Mirrors the demand field's focus handler, so leaving either field refreshes the rate.
        editTatolOrderVolume.setOnFocusChangeListener((view, isFocus) -> {
            if(!isFocus){
                if(!TextUtils.isEmpty(editTatolDemand.getText().toString().trim())) { total = Float.parseFloat(editTatolDemand.getText().toString().trim()); }
                if(!TextUtils.isEmpty(editTatolOrderVolume.getText().toString().trim())) { child = Float.parseFloat(editTatolOrderVolume.getText().toString().trim()); }
                if(total!=0){
                    orderRate = getPercent(child, total);
                    editOrderRate.setText(MyStringUtils.isNull(orderRate, ""));
                }
            }
        });
    }
    /**
     * Divides x by y and formats the result as a percentage with exactly two decimals.
     * DecimalFormat rounds half-even by default: x 30 and y 120 give 0.25, which becomes "25.00%",
     * and x 1 and y 3 give "33.33%".
     */
    public String getPercent(double x,double y) {
        DecimalFormat df1 = new DecimalFormat("0.00%");
        double d1 = x * 1.0 / y;
        return df1.format(d1);
    }

    /**
     * 活动结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection does nothing. Each branch below reads ModelSingle and casts it to
        // the type that its selection screen stores.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_BRAND) {
                //竞争品牌
                selectBrands = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                selected = null;
                vyingBrand = "";
                vyingBrandValue = "";
                for (DataDictionary dataDictionary : selectBrands) {
                    vyingBrand = vyingBrand + dataDictionary.getKey() + ",";
                    vyingBrandValue = vyingBrandValue + dataDictionary.getValue() + ",";
                }
                // The trailing comma is cut only if something was appended. An empty list leaves
                // the label as it was but vyingBrandValue empty, which saveVisit then rejects.
                if (vyingBrand.length() > 0) {
                    vyingBrand = vyingBrand.substring(0, vyingBrand.length() - 1);
                    txtBrand.setText(vyingBrand);
                }
                if (vyingBrandValue.length() > 0) {
                    vyingBrandValue = vyingBrandValue.substring(0, vyingBrandValue.length() - 1);
                }

                // selected now holds the display keys. It is passed back to the brand picker as
                // the "selected" extra the next time the picker opens.
                selected = vyingBrand;
            }
            // Picking a different county clears the town and village ids and labels, because they
            // belong to the old county. Picking the same county keeps them.
            if (requestCode == REQUEST_CODE_SELECT_COUNTY) {
                Area area = (Area) ModelSingle.getInstance().getModel();
                if (area != null) {
                    // The id is compared before areaId is overwritten below; doing it in the other
                    // order would never detect a change.
                    if (!area.getId().equals(areaId)) {
                        townId = "";
                        txtBelongTown.setText("");
                        villageId = "";
                        txtBelongVillage.setText("");
                    }
                }
                countyName = area.getName();
                areaId = area.getId();
                parentActivity.kjRegion = area.getId();
                txtBelongCity.setText(countyName);
            }
            // A town pick also clears the village. The id and label are then set from the new
            // town.
            if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                BelongTown town = (BelongTown) ModelSingle.getInstance().getModel();
                if (town != null) {
                    if (!town.getId().equals(townId)) {
                        townId = "";
                        txtBelongTown.setText("");
                        villageId = "";
                        txtBelongVillage.setText("");
                    }
                }
                townName = town.getName();
                townId = town.getId();
                parentActivity.kjTowninfo = town.getId();
                txtBelongTown.setText(townName);

            }
            // Stores the village id, which saveVisit sends but does not require.
            if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                BelongArea area = (BelongArea) ModelSingle.getInstance().getModel();
                villageName = area.getName();
                villageId = area.getVillageid();
                parentActivity.kjVillage = area.getVillageid();
                txtBelongVillage.setText(villageName);
            }
            // Joins the chosen crop names with commas and no trailing comma. A null list gives an
            // empty label, which saveVisit treats as unset.
            if (requestCode == REQUEST_CODE_SELECT_PLANT_TYPE) {//作物覆盖
                List<DepartmentCoverCrop> crops = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                StringBuilder sb = new StringBuilder();
                if (crops != null) {
                    for (int i = 0; i < crops.size(); i++) {
                        DepartmentCoverCrop crop = crops.get(i);
                        sb.append(crop.getPlantName());
                        if (i < crops.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
                txtGrowType.setText(sb.toString());
            }
            // The dictionary key becomes the label and the value goes to the host's
            // LargeGrowerType, which is the field saveVisit sends.
            if (requestCode == REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                bigFarmerTypeName = dataDictionary.getKey();
                bigFarmerTypeId = dataDictionary.getValue();
                parentActivity.LargeGrowerType = dataDictionary.getValue();
                txtLargeGrowerType.setText(bigFarmerTypeName);
                // The terminal section is shown only when the chosen label exactly matches the
                // terminal-dealer type, the same test saveVisit uses to require a terminal.
                if (txtLargeGrowerType.getText().toString().trim().equals("终端商种植大户")) {
                    LayoutTerminal.setVisibility(View.VISIBLE);
                } else {
                    LayoutTerminal.setVisibility(View.GONE);
                }
            }
            // Shows the terminal's contact person, while terminalID keeps the id that saveVisit
            // sends.
            if (requestCode == REQUEST_CODE_SELECT_TERMINAL) {
                Terminal mModel = (Terminal) ModelSingle.getInstance().getModel();
                ternimalPerson = mModel.getContactPerson();
                terminalID = mModel.getId();
                txtTerminal.setText(ternimalPerson);
            }
            // Only this branch checks ModelSingle for null before using it, so a null model leaves
            // the salesman unchanged.
            if (requestCode == REQUEST_CODE_SELECT_BELONG_SALESMAN) {
                if (ModelSingle.getInstance().getModel() != null) {
                    BelongSalesman mModel = (BelongSalesman) ModelSingle.getInstance().getModel();
                    txtBelongSalesman.setText(mModel.getName());
                    salesmanId = mModel.getUserId();
                }
            }
        }
    }

    /**
     * Wheel picker over the fixed types array. The choice is written straight to the type label as
     * text.
     */
    private void openFilterType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(parentActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                type = options1;
                txtLargeGrowerType.setText("" + types[type]);
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(types));
        pvOptions.show();
    }

    /**
     * Builds a new picker on every tap. The chosen date is shown as a toast and written to the
     * birthday label as yyyy-MM-dd, which is what saveVisit reads.
     */
    private void OpenDatePickerView() {
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Toast.makeText(getActivity(), StringUtil.getDateFormat(date, "yyyy-MM-dd"), Toast.LENGTH_SHORT).show();
                pvTime.dismiss();
                String dateStr = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtBirthday.setText(dateStr);
            }
        }).build();
        pvTime.show();
    }

    @Override
    public void onClick(View v) {
        // Buttons that start a selection use startActivityForResult with their request code so
        // onActivityResult can route the result. Record and history screens use plain
        // startActivity and pass the grower id.
        switch (v.getId()) {
            case R.id.btnBelongCity:
                // The county list is filtered by the host's kjDealerID, not by the fragment's
                // dealerId.
                startActivityForResult(new Intent(parentActivity, SelectDealerCityActivity.class).putExtra("dealerId", parentActivity.kjDealerID), REQUEST_CODE_SELECT_COUNTY);
                break;
            case R.id.btnBelongtown:
                // The town list uses the host's kjRegion, which the load and each county pick
                // update, so it follows the latest county.
                startActivityForResult(new Intent(parentActivity, SelectBelongTownActivity.class).putExtra("areaId", parentActivity.kjRegion), REQUEST_CODE_SELECT_TOWN);
                break;
            case R.id.btnBelongVillage:
                // The village list is keyed by the current townId, which a county change clears.
                startActivityForResult(new Intent(parentActivity, SelectDealerVillageActivity.class).putExtra("id", townId), REQUEST_CODE_SELECT_VILLAGE);
                break;
            case R.id.btnGrowType:
                //作物覆盖
                startActivityForResult(new Intent(getActivity(), AddCropCoverActivity.class), REQUEST_CODE_SELECT_PLANT_TYPE);
                break;
            case R.id.btnCalendar:
                OpenDatePickerView();
                break;
            case R.id.btnTerminal:
                // A terminal can only be chosen after a dealer is set, because the terminal list
                // is filtered by dealerId.
                if (dealerId == null || dealerId.equals("")) {
                    Toast.makeText(parentActivity, "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), SelectTerminalBussinessActivity.class).putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_TERMINAL);
                break;
            case R.id.btnLargeGrowerType:
                startActivityForResult(new Intent(getActivity(), SelectDataDictionaryActivity.class).putExtra("type", "种植大户类型"), REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE);
                break;
            case R.id.btnLatestVisitRecard:
                startActivity(new Intent(parentActivity, LargeGrowerVisitListActivity.class).putExtra("mBigfarmerID", parentActivity.bigFarmerId));
                break;

            case R.id.btn_meeting_record:
                startActivity(new Intent(parentActivity, LargeGrowerMeetingRecordActivity.class).putExtra("mBigfarmerID", parentActivity.bigFarmerId));
                break;

            case R.id.btnSalesVolume:
                // Passes the dealer and contact fields that initLargeGrower copied onto the host,
                // so this screen shows loaded values only once the load has finished.
                startActivity(new Intent(parentActivity, LargeGrowerSalesVolumeListActivity.class).putExtra("mBigfarmerID", parentActivity.bigFarmerId).putExtra("dealerId", parentActivity.kjDealerID).putExtra("dealerName", parentActivity.kjDealerName).putExtra("brand", parentActivity.dealerType).putExtra("brandId", parentActivity.dealerTypeValue).putExtra("name", parentActivity.bigfarmersPerson));
                break;
            case R.id.btnYearSale:
                startActivity(new Intent(parentActivity, LargeGrowerYearSaleActivity.class).putExtra("id", parentActivity.bigFarmerId));
                break;
            case R.id.btnSubmit:
                saveVisit();
                break;
            case R.id.btnLatestCheckRecard:
                startActivity(new Intent(parentActivity, LargeGrowerCheckListActivity.class).putExtra("mBigfarmerID", parentActivity.bigFarmerId));
                break;
            case R.id.btnBrand:
                //选择竞争品牌
                startActivityForResult(new Intent(parentActivity, SelectBrandActivity.class).putExtra("selected", selected), REQUEST_CODE_SELECT_BRAND);
                break;
            case R.id.btnNavigate:
                navMap();
                break;
            case R.id.btnBelongSalesman:
                // Unlike the terminal button, this only checks for null. An empty dealerId still
                // opens the salesman list.
                if (dealerId == null) {
                    Toast.makeText(parentActivity, "请选择经销商", Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(new Intent(parentActivity, SelectBelongSalesmanActivity.class).putExtra("id", dealerId), REQUEST_CODE_SELECT_BELONG_SALESMAN);
                }
                break;
        }
    }
}
