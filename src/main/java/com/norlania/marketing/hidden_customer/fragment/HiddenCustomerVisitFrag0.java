/*
 * Shows and edits one potential customer record inside a tabbed parent activity. The first view
 * creation posts the record ID to the get endpoint and copies the reply into the form and into
 * ID/name fields. Taps open picker activities under fixed request codes, and onActivityResult
 * reads each pick from the ModelSingle holder into the same fields. saveData validates the form
 * and posts those fields to the save endpoint, and the convert button hands them to the
 * terminal-point screen. Picks form a chain: director, then distributor and county, then town,
 * then village, and changing an upstream pick clears what depends on it.
 */
package com.norlania.marketing.hidden_customer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongSalesmanActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBelongVillageActivity;
import com.norlania.marketing.SelectBrandActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectCountyByLoginNameActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.fragment.BaseInfoFragment;
import com.norlania.marketing.hidden_customer.HiddenCustomerCheckListActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerVisitActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerVisitListActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.HiddenCustomer;
import com.norlania.marketing.models.HiddenCustomerResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.terminal_dealer.AddTerminalPointActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses address, lon, lat, txtLocation and the location helpers without declaring them, so they are
 * inherited from the base fragment; saveData checks that location state before anything else.
 */
public class HiddenCustomerVisitFrag0 extends BaseInfoFragment implements View.OnClickListener {


    /**
     * Cached in onCreate; the host activity must be a HiddenCustomerVisitActivity or the cast
     * there throws.
     */
    private HiddenCustomerVisitActivity parentActivity;
    private ViewPager parentViewPager;
    private CommonTabLayout parentTabLayout;
    private View rootView;


    /**
     * Request codes for startActivityForResult. onActivityResult tells picks apart only by these
     * codes, so each must stay unique within this fragment.
     */
    public static final int REQUEST_CODE_SELECT_BRAND = 1001;//选择品牌
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;//所属经销商
    public static final int REQUEST_CODE_SELECT_CITY = 1003;//所属
    public static final int REQUEST_CODE_SELECT_TOWN = 1004;//所属
    public static final int REQUEST_CODE_SELECT_VILLAGE = 1005;//所属
    public static final int REQUEST_CODE_SELECT_SALESMEN = 1006;//所属
    /**
     * On RESULT_OK for this code the parent activity is finished.
     */
    public static final int REQUEST_CODE_CHANGE_TO_TERMINAL = 1007;//请求升级成终端的结果
    public static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1008;
    public static final int REQUEST_CODE_SELECT_HIDDEN_CUSTOMER_TYPE = 1009;
    public static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1010; // 请求选择种植类型的结果


    private TextView btnNavigate;
    /**
     * Comma-joined display keys of the chosen competing brands. brandValue holds the matching
     * value codes in the same order, and brandValue, not this text, is posted as runCompBrand.
     */
    private String brands;
    private String brandValue;
    /**
     * Replaced wholesale by the list from each brand pick.
     */
    private List<DataDictionary> selectBrands = new ArrayList<>();
    /**
     * Picked objects, which stay null when data came from updateView. saveData treats a null city
     * or town together with the placeholder label as nothing chosen.
     */
    private Distributor distributor;
    private Area city;
    private BelongTown town;
    private BelongArea village;
    /**
     * Shared progress dialog. saveData and updateView both assign it, and their callbacks dismiss
     * whichever dialog the field holds at that moment.
     */
    private Dialog dialog;
    private String distributorName;
    /**
     * Null until updateView or the distributor picker sets it; the belong-salesman picker refuses
     * to open while it is null.
     */
    private String distributorID;
    private String salesmanName = "";
    /**
     * User ID of the business director from SelectBusinessDirectorActivity, posted as userId. It
     * is distinct from salesmanId below, which is the belong salesman posted as bussinessMan.
     * Distributor and county picks are refused while this is null.
     */
    private String salesmanID;

    /**
     * Built anew on every calendar tap; its select listener dismisses it through this field.
     */
    TimePickerView pvTime;

    private String cityName; //选择市县的名称
    private String townName; //选择乡镇的名称
    private String villageName; //选择乡村的名称
    /**
     * These IDs gate the next picker: town needs cityID and village needs townID. Resets set them
     * back to null, which closes the gate again.
     */
    private String cityID; //选择市县的id
    private String townID; //选择乡镇的id
    private String villageID; //选择乡村的id
    /**
     * Snapshots taken in saveData as each step is reached, so a save that stops at a failed check
     * still leaves the earlier ones overwritten.
     */
    private String contact;
    private String phone;
    private String belongCity;
    private String belongTown;
    private String belongVillage;
    private String vyingBrand;
    private String salesVolume;
    /**
     * Dictionary value of the potential customer type. updateView or the type picker sets it, and
     * saveData refuses to post while it is null.
     */
    private String hiddenCustomerType;

    private TextView txtSalesman;//业务主任
    private TextView txtDistributor; //经销商
    private TextView txtBelongCounty; //所属市县
    private TextView txtBelongTown; //所属乡镇
    private TextView txtBelongVillage;//所属乡村
    private TextView txtBelongSalesman;
    private TextView txtBirthday;//生日
    private TextView txtVillageCoverState;//乡村覆盖
    private TextView txtVyingBrand;//竞争品牌
    private TextView editOtherBrand;//其他品牌
    private EditText editLastYearSalesVolume;//去年销量
    private TextView txtGrowType;
    private TextView txtHiddenCustomerTypeName;

    /**
     * Starts as an empty object and is replaced by the server record in updateView. saveData
     * writes checked values into it, and the convert button reads location and coordinate from it.
     */
    private HiddenCustomer mHiddenCustomer;
    /**
     * Read from the parent activity. It is sent as id by both the load and the save request and
     * passed to the record lists and the convert screen.
     */
    private String mHiddenCustomerID;

    private EditText editPhone;
    private EditText editContact;
    private String otherBrand;
    private String plantCover1;
    /**
     * Belong salesman from SelectBelongSalesmanActivity. salesmanId is its user ID, posted as
     * bussinessMan and passed as localSellerId when converting.
     */
    private BelongSalesman salesman;
    private String salesmanId;
    private String salesmanName1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Pager, tab layout and record ID are read here, before any view exists, so updateView can
        // already use the ID.
        super.onCreate(savedInstanceState);
        parentActivity = (HiddenCustomerVisitActivity) getActivity();
        parentViewPager = parentActivity.mviewPager;
        parentTabLayout = parentActivity.tabLayout;
        // 隐形客户ID
        mHiddenCustomerID = parentActivity.mHiddenCustomerID;
        // Placeholder, so the convert button has an object to read even before or without a
        // successful load.
        mHiddenCustomer = new HiddenCustomer();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept when the view is re-created, so initView and the load request
        // run once per fragment instance. A kept view is detached from its old parent below
        // because a view can have only one parent.
        if (rootView == null) {
            // Inflated with a null root, so the container's layout params are not applied to the
            // root view.
            rootView = inflater.inflate(R.layout.fragment_hiddencustomer_visit_basic_info, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Finds every view and sets the click listeners first, then calls updateView, because the
     * reply callback writes into those views.
     */
    private void initView() {
        //点击事件
        rootView.findViewById(R.id.item_town).setOnClickListener(this);
        rootView.findViewById(R.id.item_country).setOnClickListener(this);
        rootView.findViewById(R.id.item_village).setOnClickListener(this);
        rootView.findViewById(R.id.item_yewuzhuren).setOnClickListener(this);
        rootView.findViewById(R.id.btnBelongSalesman).setOnClickListener(this); //销售员
        rootView.findViewById(R.id.submit).setOnClickListener(this);
        rootView.findViewById(R.id.btn_change_status).setOnClickListener(this);
        rootView.findViewById(R.id.btnCalendar).setOnClickListener(this);


        editContact = rootView.findViewById(R.id.editContact);
        editPhone = rootView.findViewById(R.id.editPhone);
        txtSalesman = rootView.findViewById(R.id.txtSalesman);
        txtDistributor = rootView.findViewById(R.id.txtDistributor); //经销商
        txtBelongCounty = rootView.findViewById(R.id.txtBelongCounty);//所属市县
        txtBelongTown = rootView.findViewById(R.id.txtBelongTown);//所属乡镇
        txtBelongVillage = rootView.findViewById(R.id.txtBelongVillage);//所属乡村
        txtBelongSalesman = rootView.findViewById(R.id.txtBelongSalesman);
        txtBirthday = rootView.findViewById(R.id.txtBirthday);//生日
        txtGrowType = rootView.findViewById(R.id.txtGrowType);
        txtVillageCoverState = rootView.findViewById(R.id.txtVillageCoverState);
        txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
        txtHiddenCustomerTypeName = rootView.findViewById(R.id.txtHiddenCustomerTypeName);
        editOtherBrand = rootView.findViewById(R.id.editOtherBrand);
        editLastYearSalesVolume = rootView.findViewById(R.id.editLastYearSalesVolume);
        btnNavigate = rootView.findViewById(R.id.btnNavigate);  //导航
        btnNavigate.setOnClickListener(this);
        rootView.findViewById(R.id.btnGrowType).setOnClickListener(this);
        rootView.findViewById(R.id.item_distributor).setOnClickListener(this);
        rootView.findViewById(R.id.item_brand).setOnClickListener(this);
        rootView.findViewById(R.id.btn_recent_visit).setOnClickListener(this);
        rootView.findViewById(R.id.btn_recent_check).setOnClickListener(this);
        rootView.findViewById(R.id.btnSelectHiddenCustomerType).setOnClickListener(this);
        // 更新页面数据
        updateView();
        _initLocation(rootView);

        editLastYearSalesVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // 删除“.”后面超过2位后的数据
                int dot = temp.indexOf(".");
                // Nothing is trimmed when there is no dot (index -1) or the dot is the first
                // character (index 0).
                if (dot <= 0) {
                    return;
                }
                // Counts the digits after the dot. For "12.345", dot is 2 and 6 - 2 - 1 = 3 > 2,
                // so index 5 is deleted, giving "12.34". The delete edits the Editable, which
                // calls this watcher again, so a pasted "1.2345" loses one extra digit per pass
                // until two remain.
                if (temp.length() - dot - 1 > 2) {
                    editable.delete(dot + 3, dot + 4);
                }
            }
        });
    }

    /***
     * 保存数据
     */
    private void saveData() {
        // Checks run in screen order and stop at the first failure with a toast, so at most one
        // message shows per tap and nothing is posted.
        if (!checkLatLonAddress()) {
            Toast.makeText(parentActivity, R.string.location_need, Toast.LENGTH_SHORT).show();
            return;
        }
        // The check reads the field, which only updateView or the type picker set, not the label
        // text.
        if (hiddenCustomerType == null) {
            Toast.makeText(parentActivity, "请选择潜在客户类型", Toast.LENGTH_SHORT).show();
            return;
        }
        contact = editContact.getText().toString().trim();
        //种植类型
        plantCover1 = txtGrowType.getText().toString().trim();
        // An input of only spaces trims to empty and is refused.
        if (contact.length() == 0) {
            Toast.makeText(parentActivity, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        mHiddenCustomer.setContactPerson(contact);
        phone = editPhone.getText().toString().trim();
        // Only the length is checked: exactly 11 characters after trimming pass, while a 10- or
        // 12-character entry is refused.
        if (phone.length() != 11) {
            Toast.makeText(parentActivity, "请输入正确的联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        mHiddenCustomer.setMobile(phone);
        belongCity = txtBelongCounty.getText().toString();
        // Passes when a city was picked in this session, or when the label shows anything but the
        // placeholder, as after updateView fills in the region. After a reset the label is the
        // placeholder and city is null, so the check fails.
        if (city == null && belongCity.equals("请选择")) {
            Toast.makeText(parentActivity, "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }
        mHiddenCustomer.setRegion(cityName);
        mHiddenCustomer.setRegionId(cityID);
        belongTown = txtBelongTown.getText().toString();
        // Same rule as the city check, applied to the town object and label.
        if (town == null && belongTown.equals("请选择")) {

            Toast.makeText(parentActivity, "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }

        // Village is not required; its name and ID are copied even when null.
        mHiddenCustomer.setTown(townName);
        mHiddenCustomer.setTowninfoId(townID);
        mHiddenCustomer.setVillage(villageName);
        mHiddenCustomer.setVillageId(villageID);
        belongVillage = txtBelongVillage.getText().toString().trim();
        vyingBrand = txtVyingBrand.getText().toString();
        // The shown brand text is what gets checked, while brandValue is what gets posted as
        // runCompBrand.
        if (vyingBrand.equals("请选择") | vyingBrand.length() == 0) {
            Toast.makeText(parentActivity, "请选择竞品品牌", Toast.LENGTH_SHORT).show();
            return;
        }

        mHiddenCustomer.setRunCompBrand(vyingBrand);

        otherBrand = editOtherBrand.getText().toString().trim();
        mHiddenCustomer.setOtherCompBrand(otherBrand);

        // Required. The watcher on this field has already cut it to at most two decimals.
        salesVolume = editLastYearSalesVolume.getText().toString().trim();
        if (salesVolume.length() == 0) {
            Toast.makeText(parentActivity, "请输入去年复合肥容量", Toast.LENGTH_SHORT).show();
            return;
        }
        mHiddenCustomer.setTotalCapacity(salesVolume);
        mHiddenCustomer.setId(mHiddenCustomerID);
        // The request body is built from the fields, not from mHiddenCustomer, so the setters
        // above only update the local object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("potentialType", hiddenCustomerType);
            jsonObject.put("id", mHiddenCustomerID);
            jsonObject.put("contactPerson", contact);
            // The fixed string 1 is posted as status on every save.
            jsonObject.put("status", "1");
            jsonObject.put("mobile", phone);
            jsonObject.put("runCompBrand", brandValue);
            jsonObject.put("otherCompBrand", otherBrand);

            // userId carries the director and bussinessMan carries the belong salesman; the two
            // IDs come from different pickers and must not be swapped.
            jsonObject.put("userId", salesmanID);
            jsonObject.put("dealerId", distributorID);
            jsonObject.put("bussinessMan", salesmanId);
            jsonObject.put("regionId", cityID);
            jsonObject.put("towninfoId", townID);
            jsonObject.put("villageId", villageID);
            jsonObject.put("totalCapacity", salesVolume);
            jsonObject.put("location", address);
            jsonObject.put("birthday", txtBirthday.getText().toString());
            // Longitude comes first: lon 116.4 and lat 39.9 are sent as "116.4,39.9".
            jsonObject.put("coordinate", lon + "," + lat);
            jsonObject.put("plantCover", plantCover1);

            // The object returned by getJsonObjWithLogin is what gets serialized and posted.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            String url = "https://api.marketing.example/prod-api/app/api/potential/saveKjPotentialCustomers";
            // The dialog shown above closes only in these callbacks, so onNext or onError must run
            // for it to close.
            new DataManager(getContext()).loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String responseText) {
                    dialog.dismiss();

                    Gson gson = new Gson();
                    BaseResponse mBaseResponse = gson.fromJson(responseText, BaseResponse.class);
                    // Status 0 means saved, and any other status shows the server message. The
                    // getActivity checks cover a fragment that was detached before the reply
                    // arrived.
                    if (mBaseResponse.getStatus() == 0) {
                        // 保存成功
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();

                    } else {
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();

                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (
                JSONException e) {
            // A JSONException from building the body happens before the dialog is created, so no
            // dialog is left open.
            e.printStackTrace();
        }
    }

    /***
     * 更新页面数据
     */
    private void updateView() {
        // Called once, from initView. It posts only the record ID and fills the form from the
        // reply.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mHiddenCustomerID);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            String url = "https://api.marketing.example/prod-api/app/api/potential/get";
            new DataManager(getContext()).loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String responseText) {
                    dialog.dismiss();

                    Gson gson = new Gson();
                    // The reply is parsed twice: first as BaseResponse to read the status, then,
                    // on status 0, as HiddenCustomerResponse to read the record.
                    BaseResponse mBaseResponse = gson.fromJson(responseText, BaseResponse.class);
                    if (mBaseResponse.getStatus() == 0) {
                        HiddenCustomerResponse mHiddenCustomerResponse = gson.fromJson(responseText, HiddenCustomerResponse.class);
                        if (mHiddenCustomerResponse.getData() != null) {
                            // The loaded record replaces the placeholder, so later saves and the
                            // convert button work on the server's copy.
                            mHiddenCustomer = mHiddenCustomerResponse.getData();

                            // Each value below is copied only when present, so a missing value
                            // leaves the form's current text and its ID field untouched. IDs and
                            // names go into fields because saveData posts those, not the labels.
                            if (mHiddenCustomer.getPotentialType() != null) {
                                txtHiddenCustomerTypeName.setText(mHiddenCustomer.getPotentialTypeName());
                                hiddenCustomerType = mHiddenCustomer.getPotentialType();
                            }

                            if (mHiddenCustomer.getContactPerson() != null) {
                                editContact.setText(MyStringUtils.isNull(mHiddenCustomer.getContactPerson(), "--"));
                            }


                            if (mHiddenCustomer.getUserId() != null) {
                                salesmanID = mHiddenCustomer.getUserId();
                            }

                            // The distributor ID and name are assigned whether or not the record
                            // has them, unlike the fields around them.
                            distributorID = MyStringUtils.isNull(mHiddenCustomer.getDealerId(), "");
                            distributorName = MyStringUtils.isNull(mHiddenCustomer.getDealerName(), "");
                            txtDistributor.setText(MyStringUtils.isNull(mHiddenCustomer.getDealerName(), "--"));

                            // Only a record with a belong salesman overwrites salesmanId and its
                            // name, which the convert button passes on.
                            if (mHiddenCustomer.getBussinessMan() != null) {
                                txtBelongSalesman.setText(MyStringUtils.isNull(mHiddenCustomer.getBussinessManName(), "--"));
                                salesmanId = mHiddenCustomer.getBussinessMan();
                                salesmanName1 = mHiddenCustomer.getBussinessManName();
                            }
                            editPhone.setText(MyStringUtils.isNull(mHiddenCustomer.getMobile(), "--"));

                            txtBirthday.setText(MyStringUtils.isNull(mHiddenCustomer.getBirthday(), ""));
                            txtSalesman.setText(MyStringUtils.isNull(mHiddenCustomer.getUserName(), "--"));
                            // Name and ID are checked separately, so a record with a region name
                            // but no region ID sets cityName while cityID keeps its old value.
                            if (mHiddenCustomer.getRegion() != null && !mHiddenCustomer.getRegion().equals("")) {
                                txtBelongCounty.setText(MyStringUtils.isNull(mHiddenCustomer.getRegion(), "--"));
                                cityName = mHiddenCustomer.getRegion();
                            }

                            if (mHiddenCustomer.getRegionId() != null && !mHiddenCustomer.getRegionId().equals("")) {
                                cityID = mHiddenCustomer.getRegionId();
                            }

                            if (mHiddenCustomer.getTown() != null && !mHiddenCustomer.getTown().equals("")) {
                                txtBelongTown.setText(MyStringUtils.isNull(mHiddenCustomer.getTown(), "--"));
                                townName = mHiddenCustomer.getTown();
                            }

                            if (mHiddenCustomer.getTowninfoId() != null && !mHiddenCustomer.getTowninfoId().equals("")) {
                                townID = mHiddenCustomer.getTowninfoId();
                            }

                            if (mHiddenCustomer.getVillage() != null && !mHiddenCustomer.getVillage().equals("")) {
                                txtBelongVillage.setText(MyStringUtils.isNull(mHiddenCustomer.getVillage(), "--"));
                                villageName = mHiddenCustomer.getVillage();
                            }
                            if (mHiddenCustomer.getVillageId() != null && !mHiddenCustomer.getVillageId().equals("")) {
                                villageID = mHiddenCustomer.getVillageId();
                            }

                            // The record's flag picks the yes or no label; onActivityResult later
                            // switches between the same two labels as picks change.
                            txtVillageCoverState.setText(mHiddenCustomer.isVillageCover() ? "是" : "否");
                            if (mHiddenCustomer.getRunCompBrand() != null && !mHiddenCustomer.getRunCompBrand().equals("")) {
                                txtVyingBrand.setText(MyStringUtils.isNull(mHiddenCustomer.getRunCompBrand(), "--"));
                                brands = mHiddenCustomer.getRunCompBrand();

                            }

                            if (mHiddenCustomer.getOtherCompBrand() != null && !mHiddenCustomer.getOtherCompBrand().equals("")) {
                                editOtherBrand.setText(MyStringUtils.isNull(mHiddenCustomer.getOtherCompBrand(), "--"));
                            }

                            if (mHiddenCustomer.getTotalCapacity() != null && !mHiddenCustomer.getTotalCapacity().equals("")) {
                                editLastYearSalesVolume.setText(MyStringUtils.isNull(mHiddenCustomer.getTotalCapacity(), "--"));
                            }

                            if (mHiddenCustomer.getPlantCover() != null && !mHiddenCustomer.getPlantCover().equals("")) {
                                txtGrowType.setText(MyStringUtils.isNull(mHiddenCustomer.getPlantCover(), "--"));
                            }


                            if (mHiddenCustomer.getLocation() != null)
                                txtLocation.setText(MyStringUtils.isNull(mHiddenCustomer.getLocation(), "--"));

                            initLatLonAddress(mHiddenCustomer.getCoordinate(), mHiddenCustomer.getLocation());
                            // brandValue becomes the stored runCompBrand and replaces the label
                            // set above, so an unchanged form posts the same value again.
                            brandValue = mHiddenCustomer.getRunCompBrand();
                            txtVyingBrand.setText(brandValue);
                        }
                    } else {
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // On a network error the dialog closes and the form keeps whatever it already
                    // showed.
                    dialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            /***
             * 隐性客户类型
             * **/


            if (requestCode == REQUEST_CODE_SELECT_HIDDEN_CUSTOMER_TYPE) {
                // The key is shown in the label, and the value is stored and posted as
                // potentialType.
                DataDictionary hiddenCustomerTypeDic = (DataDictionary) ModelSingle.getInstance().getModel();
                txtHiddenCustomerTypeName.setText(hiddenCustomerTypeDic.getKey());
                hiddenCustomerType = hiddenCustomerTypeDic.getValue();
            }


            // Example: picks with keys A and B and values 1 and 2 build "A,B," and "1,2,", and the
            // trailing comma is cut to give "A,B" and "1,2". An empty list leaves both as empty
            // strings, and saveData then refuses the empty label.
            if (requestCode == REQUEST_CODE_SELECT_BRAND) {
                List<DataDictionary> selects = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                selectBrands = selects;
                brands = "";
                brandValue = "";
                for (DataDictionary brand : selects) {
                    brands = brands + brand.getKey() + ",";
                    brandValue = brandValue + brand.getValue() + ",";
                }
                if (brands.length() > 0)
                    brands = brands.substring(0, brands.length() - 1);
                if (brandValue.length() > 0)
                    brandValue = brandValue.substring(0, brandValue.length() - 1);
                txtVyingBrand.setText(brands);
            }

            // 选择种植类型之后的展示逻辑
            if (requestCode == REQUEST_CODE_SELECT_PLANT_TYPE) {
                // A null list gives an empty label. Otherwise plant names are joined with a comma
                // only between items, so two crops give "X,Y". saveData posts this label as
                // plantCover.
                List<DepartmentCoverCrop> list = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                StringBuilder builder = new StringBuilder();

                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(list.get(i).getPlantName());
                        if (i < list.size() - 1) {
                            builder.append(",");
                        }
                    }
                }
                txtGrowType.setText(builder.toString());
            }

            if (requestCode == REQUEST_CODE_SELECT_SALESMEN) {
                User salesmen = (User) ModelSingle.getInstance().getModel();
                // A different director replacing an existing one clears the distributor and every
                // location level, because the distributor picker is opened with the director's ID
                // and the county picker with the distributor's. A first pick (salesmanID null) or
                // the same director again clears nothing, and the belong salesman is never touched
                // here.
                if (salesmanID != null) {
                    if (!salesmen.getId().equals(salesmanID)) {
                        distributorID = "";
                        distributorName = "";
                        txtDistributor.setText("请选择");
                        city = null;
                        town = null;
                        cityID = null;
                        cityName = "";
                        txtBelongCounty.setText("请选择");
                        townID = null;
                        townName = "";
                        txtBelongTown.setText("请选择");
                        villageID = null;
                        villageName = "";
                        txtBelongVillage.setText("请选择");
                        txtVillageCoverState.setText("否");
                    }
                }
                salesmanID = salesmen.getId();
                salesmanName = salesmen.getName();
                txtSalesman.setText(salesmen.getName());
            }
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                // A different distributor clears city, town and village, because the county picker
                // is opened with the distributor ID. Nothing is cleared while distributorID is
                // null.
                if (distributorID != null) {
                    if (!distributor.getId().equals(distributorID)) {
                        city = null;
                        town = null;
                        cityID = null;
                        cityName = "";
                        txtBelongCounty.setText("请选择");
                        townID = null;
                        townName = "";
                        txtBelongTown.setText("请选择");
                        villageID = null;
                        villageName = "";
                        txtBelongVillage.setText("请选择");
                        txtVillageCoverState.setText("否");
                    }
                }

                distributorID = distributor.getId();
                distributorName = distributor.getDealerName();
                txtDistributor.setText(distributor.getDealerName());
            }
            if (requestCode == REQUEST_CODE_SELECT_CITY) {
                city = (Area) ModelSingle.getInstance().getModel();
                if (city != null) {
                    // The same city ID keeps town and village, and any other city clears them.
                    // With cityID null, equals returns false, so they are cleared.
                    if (!city.getId().equals(cityID)) {
                        town = null;
                        townID = null;
                        townName = "";
                        txtBelongTown.setText("请选择");
                        villageID = null;
                        villageName = "";
                        txtBelongVillage.setText("请选择");
                        txtVillageCoverState.setText("否");
                    }
                }
                cityID = city.getId();
                cityName = city.getName();
                txtBelongCounty.setText(city.getName());
            }
            if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                town = (BelongTown) ModelSingle.getInstance().getModel();
                if (town != null) {
                    // The same town ID keeps the village, and any other town, or a null townID,
                    // clears it and resets the cover label.
                    if (!town.getId().equals(townID)) {
                        villageID = null;
                        villageName = "";
                        txtBelongVillage.setText("请选择");
                        txtVillageCoverState.setText("否");
                    }
                }
                townID = town.getId();
                townName = town.getName();
                txtBelongTown.setText(town.getName());
            }
            if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                // Village is the last level, so nothing below it is cleared, and a pick sets the
                // cover label to yes.
                village = (BelongArea) ModelSingle.getInstance().getModel();
                villageID = village.getVillageid();
                villageName = village.getName();
                txtBelongVillage.setText(village.getName());
                txtVillageCoverState.setText("是");
            }
            if (requestCode == REQUEST_CODE_CHANGE_TO_TERMINAL) {
                // A successful conversion closes the whole visit screen with RESULT_OK, passing
                // the outcome to the screen that opened it.
                parentActivity.setResult(Activity.RESULT_OK);
                parentActivity.finish();
            }
            if (requestCode == REQUEST_CODE_SELECT_BELONG_SALESMAN) {
                // A null model leaves the current belong salesman in place.
                if (ModelSingle.getInstance().getModel() != null) {
                    salesman = (BelongSalesman) ModelSingle.getInstance().getModel();
                    txtBelongSalesman.setText(salesman.getName());
                    salesmanId = salesman.getUserId();
                    salesmanName1 = salesman.getName();
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Each pick button checks that the level it depends on is set before opening its picker,
        // which keeps the chains director, distributor, belong salesman and director, county,
        // town, village.
        int id = view.getId();
        switch (id) {
            case R.id.submit:
                saveData();
                break;
            case R.id.item_brand: {
                // The shown brand text is passed under the key selected.
                startActivityForResult(new Intent(parentActivity, SelectBrandActivity.class).putExtra("selected", txtVyingBrand.getText().toString()), REQUEST_CODE_SELECT_BRAND);
            }
            break;
            case R.id.btnCalendar: {
                // Each tap builds a new picker. The chosen date is written into the label as
                // yyyy-MM-dd, and saveData posts that label as birthday.
                pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        pvTime.dismiss();
                        txtBirthday.setText(StringUtil.getDateFormat(date, "yyyy-MM-dd") + "");
                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                        .setCancelColor(getResources().getColor(R.color.theme_color))
                        .build();
                pvTime.show();
            }
            break;
            case R.id.btnGrowType:
                // 进入种植类型选择页
                Intent intent = new Intent(getActivity(), AddCropCoverActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT_PLANT_TYPE);
                break;
            case R.id.item_distributor: {
                // The distributor picker is opened with the director's ID as businessMaster, so a
                // director must come first.
                if (salesmanID == null) {
                    Toast.makeText(parentActivity, "请选择业务主任", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), SelectBelongDistributorActivity.class).putExtra("businessMaster", salesmanID), REQUEST_CODE_SELECT_DISTRIBUTOR);
            }
            break;
            case R.id.btnBelongSalesman: {
                // Only null is refused here, so an empty distributor ID still opens the picker.
                if (distributorID == null) {
                    Toast.makeText(parentActivity, "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(parentActivity, SelectBelongSalesmanActivity.class).putExtra("id", distributorID), REQUEST_CODE_SELECT_BELONG_SALESMAN);
            }
            break;
            case R.id.item_yewuzhuren:
                // The director picker has no precondition, but its result may reset every lower
                // level.
                startActivityForResult(new Intent(getActivity(), SelectBusinessDirectorActivity.class), REQUEST_CODE_SELECT_SALESMEN);

                break;
            case R.id.item_country: {
                if (salesmanID == null) {
                    Toast.makeText(parentActivity, "请选择业务主任", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null or empty distributorID, as set by updateView or a director change, leads
                // to the county list for the login user. Otherwise the dealer's city list is
                // opened with that id.
                if (distributorID == null || distributorID.isEmpty()) {
                    startActivityForResult(new Intent(getActivity(), SelectCountyByLoginNameActivity.class), REQUEST_CODE_SELECT_CITY);
                } else {
                    startActivityForResult(new Intent(getActivity(), SelectDealerCityActivity.class).putExtra("dealerId", distributorID), REQUEST_CODE_SELECT_CITY);
                }

            }
            break;
            case R.id.item_town:
                // cityID is null until a city is picked or loaded, and again after a director,
                // distributor or city reset clears it.
                if (cityID != null) {
                    startActivityForResult(new Intent(getActivity(), SelectBelongTownActivity.class).putExtra("areaId", cityID), REQUEST_CODE_SELECT_TOWN);
                } else {
                    Toast.makeText(getActivity(), "请选择市县", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item_village:
                // townID is null until a town is picked or loaded, and it is cleared again
                // whenever a higher level changes.
                if (townID != null) {
                    startActivityForResult(new Intent(getActivity(), SelectBelongVillageActivity.class).putExtra("townId", townID), REQUEST_CODE_SELECT_VILLAGE);
                } else {
                    Toast.makeText(getActivity(), "请选择乡镇", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnNavigate: {
                navMap();
            }
            break;
            case R.id.btn_recent_check: { // 检查记录
                // intent was declared in the btnGrowType case; all cases of a switch share one
                // scope, so later cases assign the same variable.
                intent = new Intent(getActivity(), HiddenCustomerCheckListActivity.class);
                intent.putExtra("id", mHiddenCustomerID);
                startActivity(intent);
            }
            break;
            case R.id.btn_recent_visit: { // 拜访记录
                intent = new Intent(getActivity(), HiddenCustomerVisitListActivity.class);
                intent.putExtra("id", mHiddenCustomerID);
                startActivity(intent);
            }
            break;

            case R.id.btnSelectHiddenCustomerType: {
                intent = new Intent(parentActivity, SelectDataDictionaryActivity.class);
                intent.putExtra("type", "potential_type");
                startActivityForResult(intent, REQUEST_CODE_SELECT_HIDDEN_CUSTOMER_TYPE);
            }
            break;

            case R.id.btn_change_status: {
                // Needs the terminal:add right; without it nothing is opened.
                if (!RoleUtil.haveRight(getActivity(), "terminal:add")) {
                    Toast.makeText(parentActivity, "您没有权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Values come from the current inputs and fields, unsaved edits included, while
                // location and coordinate come from the loaded record. This salesVolume is a local
                // that hides the field of the same name.
                String contactPerson = editContact.getText().toString().trim();
                String mobile = editPhone.getText().toString().trim();
                String other = editOtherBrand.getText().toString().trim();
                String salesVolume = editLastYearSalesVolume.getText().toString().trim();

                // The terminal screen's OK result returns under REQUEST_CODE_CHANGE_TO_TERMINAL
                // and closes this screen.
                startActivityForResult(new Intent(getActivity(), AddTerminalPointActivity.class)
                        .putExtra("changeFlag", "1")
                        .putExtra("mHiddenCustomerID", mHiddenCustomerID)
                        .putExtra("contactPerson", contactPerson)
                        .putExtra("mobile", mobile)
                        .putExtra("dealerId", distributorID)
                        .putExtra("dealerName", distributorName)
                        .putExtra("localSellerId", salesmanId)
                        .putExtra("localSellerName", salesmanName1)
                        .putExtra("regionId", cityID)
                        .putExtra("regionName", cityName)
                        .putExtra("towninfoId", townID)
                        .putExtra("towninfoName", townName)
                        .putExtra("villageId", villageID)
                        .putExtra("birthday", txtBirthday.getText().toString())
                        .putExtra("villageName", villageName)
                        .putExtra("runCompBrand", brandValue)
                        .putExtra("otherCompBrand", other)
                        .putExtra("totalCapacity", salesVolume)
                        .putExtra("location", mHiddenCustomer.getLocation())
                        .putExtra("coordinate", mHiddenCustomer.getCoordinate())
                , REQUEST_CODE_CHANGE_TO_TERMINAL);
            }
            break;
            default:
                break;
        }
    }
}
