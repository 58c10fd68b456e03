/*
 * Collects the details of a new demonstration field and posts them to the server as one JSON
 * object. Each picker row opens a selection screen under its own request code, and
 * onActivityResult reads the choice from the shared ModelSingle model, keeping ids in fields and
 * names in the TextViews. Choices form a chain (business director, then distributor, then county,
 * town and village), so changing an earlier link clears the later ones, while a terminal or
 * large-grower pick fills the region links in one step. saveModelField checks the form from top to
 * bottom, stops at the first gap with a toast, then builds and sends the payload.
 */
package com.norlania.marketing.model_field;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.MapMarkerActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongSalesmanActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.SelectDealerVillageActivity;
import com.norlania.marketing.SelectLargeGrowerActivity;
import com.norlania.marketing.SelectMatchEqActivity;
import com.norlania.marketing.SelectTerminalBussinessActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.MatchEq;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.User;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for creating one demonstration field record; it is also the click listener for every
 * button wired in initView.
 */
public class AddModelFieldActivity extends BaseAppActivity implements View.OnClickListener {

    /*******************************
     * 新增示范田
     ******************************/

    public static final int REQUEST_CODE_MARKER=1102;
    /**
     * Each request code selects one branch in onActivityResult, which tests them with separate if
     * checks, so the values must stay distinct from one another.
     */
    public static final int REQUEST_CODE_SELECT_LARGEGROWER = 1101;
    private static final int REQUEST_CODE_SELECT_BUSINESSMAN = 1104;
    private static final int REQUEST_CODE_SELECT_MATCHEQ = 1103;
    /**
     * Progress dialog created anew on each submit and dismissed in both the success and the error
     * callback.
     */
    private Dialog dialog;
    private static final int REQUEST_CODE_SELECT_COUNTY = 1004;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1006;
    private static final int REQUEST_CODE_SELECT_MODEL_FIELD_TYPE = 1007;
    private static final int REQUEST_CODE_SELECT_TERMINAL = 1008;
    private static final int REQUEST_CODE_SELECT_TOWN = 1003;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    private static final int REQUEST_CODE_SALESMAN = 1009;
    private static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1010;
    private ImageView back;
    private ImageView btnLocation;

    private TextView txtModelFieldTypeName;
    // 所属业务主任
    private TextView txtBelongSalesman;
    // 所属经销商
    private TextView txtBelongDistributor;
    // KJ渠道名称
    private TextView txtKjChannelName;
    // 所属市县
    private TextView txtBelongCounty;
    // 所属乡镇
    private TextView txtBelongTown;
    // 所属村
    private TextView txtBelongVillage;
    // 示范作物
    private TextView txtPlantCover;
    // 肥料配比
    private TextView txtPlantMatch;
    // 位置信息
    private TextView txtLocation;
    // 示范田负责人
    private TextView txtBusinessMan;
    // 手机号
    private EditText editMobile;
    // 种植亩数
    private EditText editPlantNum;
    // 每亩用量
    private EditText editPerNum;
    // 备注
    private EditText editRemark;
    // 按钮：选择示范田类型
    private LinearLayout btnSelectModelFieldType;

    private LinearLayout btnBusinessMan;
    private LinearLayout btnBelongSalesman;
    // 按钮：选择所属经销商
    private LinearLayout btnBelongDistributor;
    // 按钮：选择所属市县
    private LinearLayout btnBelongCounty;
    // 按钮：选择所属乡镇
    private LinearLayout btnBelongTown;
    // 按钮：选择所属村
    private LinearLayout btnBelongVillage;
    // 按钮：选择覆盖作物
    private LinearLayout btnPlantCover;
    // 按钮：选择肥料配比
    private LinearLayout btnPlantMatch;
    // 按钮：选择KJ渠道
    private LinearLayout btnKjChannel;
    // 按钮：提交
    private TextView btnSubmit;
    /**
     * Row holding the terminal / large-grower picker; onActivityResult hides it for field type "1"
     * and shows it for any other type.
     */
    private LinearLayout LayoutKjChannel;
    // 所属业务主任ID
    private String salasmanID;
    private String salasmanName;
    /**
     * User id of the field's responsible person, taken from BelongSalesman.getUserId and sent as
     * businessMan.
     */
    private String businessManID;

    // 所属经销商ID
    private String dealerId;
    private String dealerName;

    private String id;

    /**
     * When true, a successful save also opens ModelFieldListActivity before this screen finishes.
     */
    private boolean fromHome=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_model_field);
        fromHome=getIntent().getBooleanExtra("fromHome",false);
        initBase();
        initView();
        // Inherited fields, given their values only after initBase and initView have run.
        right_key="modelfield:add";
        right_name="新增示范田";
    }

    private void initView() {

        txtModelFieldTypeName = findViewById(R.id.txtModelFieldTypeName);
        txtBelongSalesman = findViewById(R.id.txtBelongSalesman);
        txtBelongDistributor = findViewById(R.id.txtBelongDistributor);
        txtKjChannelName = findViewById(R.id.txtKjChannelName);
        txtBelongCounty = findViewById(R.id.txtBelongCounty);
        txtBelongTown = findViewById(R.id.txtBelongTown);
        txtBelongVillage = findViewById(R.id.txtBelongVillage);
        txtPlantCover = findViewById(R.id.txtPlantCover);
        txtPlantMatch = findViewById(R.id.txtPlantMatch);
        txtLocation = findViewById(R.id.txtLocation);
        txtBusinessMan = findViewById(R.id.txtBusinessMan);

        editModelFieldName = findViewById(R.id.editModelFieldName);
        editMobile = findViewById(R.id.editMobile);
        editPlantNum = findViewById(R.id.editPlantNum);
        editPerNum = findViewById(R.id.editPerNum);
        editRemark = findViewById(R.id.editRemark);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        btnLocation = findViewById(R.id.btnLocation);
        btnLocation.setOnClickListener(this);

        btnSelectModelFieldType = findViewById(R.id.btnSelectModelFieldType);
        btnSelectModelFieldType.setOnClickListener(this);

        btnBelongSalesman = findViewById(R.id.btnBelongSalesman);
        btnBelongSalesman.setOnClickListener(this);

        btnBelongDistributor = findViewById(R.id.btnBelongDistributor);
        btnBelongDistributor.setOnClickListener(this);

        btnKjChannel = findViewById(R.id.btnKjChannel);
        btnKjChannel.setOnClickListener(this);

        btnBelongCounty = findViewById(R.id.btnBelongCounty);
        btnBelongCounty.setOnClickListener(this);

        btnBelongTown = findViewById(R.id.btnBelongTown);
        btnBelongTown.setOnClickListener(this);

        btnBelongVillage = findViewById(R.id.btnBelongVillage);
        btnBelongVillage.setOnClickListener(this);

        btnPlantCover = findViewById(R.id.btnPlantCover);
        btnPlantCover.setOnClickListener(this);

        btnPlantMatch = findViewById(R.id.btnPlantMatch);
        btnPlantMatch.setOnClickListener(this);
        btnSubmit=findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        btnBusinessMan=findViewById(R.id.btnBusinessMan);
        btnBusinessMan.setOnClickListener(this);

        // The photo status stays null until one of the two radio buttons is checked, and
        // saveModelField refuses to submit while it is null or empty.
        RadioGroup radioGroup = findViewById(R.id.radiogroup2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId ==R.id.radio_OK) {
                    // Checking radio_OK stores "0" and checking radio_Not_OK stores "1"; any other
                    // id leaves the value as it was.
                    posterStatus = "0";
                }else if(checkedId ==R.id.radio_Not_OK) {
                    posterStatus = "1";
                }
            }
        });

        findViewById(R.id.btnUpdateLocation).setOnClickListener(this);
        LayoutKjChannel=findViewById(R.id.LayoutKjChannel);

        // 启动获取位置信息功能
        need_location = true;
        _initLocation();
        _initImagePicker();

        editPlantNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // indexOf returns -1 when there is no dot and 0 for a leading dot; both cases
                // return, so only text with at least one digit before the dot gets trimmed.
                if (posDot <= 0) {
                    return;
                }
                // Counts the digits after the dot and removes the one at posDot+3. For "12.345",
                // posDot is 2 and 6-2-1 = 3 > 2, so index 5 is deleted, leaving "12.34".
                if (temp.length() - posDot - 1 > 2) {
                    // 小数点后最多保留两位
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        // Applies the same two-decimal limit to the per-mu amount as the watcher above applies to
        // the planted area.
        editPerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    return;
                }
                if (temp.length() - posDot - 1 > 2) {
                    // 小数点后最多保留两位
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each picker case starts its screen with its own request code. The guarded cases show a
        // toast and return without opening anything while a link earlier in the chain is still
        // empty.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnSelectModelFieldType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "modelfield_type"), REQUEST_CODE_SELECT_MODEL_FIELD_TYPE);
                break;
            case R.id.btnBusinessMan:

                // The responsible-person list depends on the distributor, so its id is sent under
                // the "id" extra and the picker stays closed until one is chosen.
                if (StringUtil.isEmpty(dealerId)){
                    Toast.makeText(AddModelFieldActivity.this,"请选择经销商",Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(new Intent(this, SelectBelongSalesmanActivity.class).putExtra("id", dealerId), REQUEST_CODE_SELECT_BUSINESSMAN);
                }

                break;
            case R.id.btnBelongSalesman:
                startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class), REQUEST_CODE_SALESMAN);
                break;
            case R.id.btnBelongDistributor:
                // salasmanID filters the distributor list; it is still null if no business
                // director has been picked yet.
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("businessMaster", salasmanID), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnKjChannel:
                if (StringUtil.isEmpty(dealerId)){
                    Toast.makeText(AddModelFieldActivity.this,"请先选择经销商",Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Type "2" picks from the distributor's terminals and type "3" from its large
                    // growers; for any other type this button opens nothing.
                    if(modelFieldType.equals("2")){
                        startActivityForResult(new Intent(this, SelectTerminalBussinessActivity.class).putExtra("dealerId",dealerId), REQUEST_CODE_SELECT_TERMINAL);

                    }else if(modelFieldType.equals("3")){
                        startActivityForResult(new Intent(this,SelectLargeGrowerActivity.class).putExtra("dealerId",dealerId), REQUEST_CODE_SELECT_LARGEGROWER);
                    }
                    break;

                }

            case R.id.btnBelongCounty:
                if (StringUtil.isEmpty(dealerId)){
                    Toast.makeText(AddModelFieldActivity.this,"请先选择经销商",Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivityForResult(new Intent(this, SelectDealerCityActivity.class).putExtra("dealerId",dealerId), REQUEST_CODE_SELECT_COUNTY);
                }
                break;
            case R.id.btnBelongTown:
                // The town list is filtered by countyId, and the village list below by townId, so
                // each level must be chosen in order.
                if (StringUtil.isEmpty(countyId)) {
                    Toast.makeText(this, "请先选择市县", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivityForResult(new Intent(this, SelectBelongTownActivity.class).putExtra("areaId", countyId), REQUEST_CODE_SELECT_TOWN);
                }

                break;
            case R.id.btnBelongVillage:
                if (StringUtil.isEmpty(townId)){
                    Toast.makeText(AddModelFieldActivity.this,"请先选择覆盖乡镇",Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivityForResult(new Intent(this, SelectDealerVillageActivity.class).putExtra("id",townId), REQUEST_CODE_SELECT_VILLAGE);
                }

                break;
            case R.id.btnPlantCover:
                startActivityForResult(new Intent(this, AddCropCoverActivity.class), REQUEST_CODE_SELECT_PLANT_TYPE);
                break;
            case R.id.btnPlantMatch:
                // brand is the distributor's type value, stored when a distributor is selected,
                // and it filters the fertilizer ratios on offer.
                startActivityForResult(new Intent(this, SelectMatchEqActivity.class).putExtra("brand",brand), REQUEST_CODE_SELECT_MATCHEQ);
                break;
            case R.id.btnSubmit:
                saveModelField();
                break;
            case R.id.btnUpdateLocation:
                // With no location fix yet, the location client is restarted and the label shows a
                // "locating" message. Once lat and lon exist, the map marker screen opens so the
                // user can move the point.
                if (StringUtil.isEmpty(lat) || StringUtil.isEmpty(lon)){
                    txtLocation.setText("定位中...");
                    mLocationClient.restart();
                }else {
                    startActivityForResult(new Intent(this, MapMarkerActivity.class)
                            .putExtra("lat",lat).putExtra("lon",lon), REQUEST_CODE_MARKER);
                }
                break;
        }
    }


    /**
     * Selection state filled by onActivityResult: ids are sent in the payload and names are shown
     * in the labels. modelFieldType starts as "1", the type that needs no channel.
     */
    private String modelFieldTypeName;
    private String countyName;
    private String countyId;
    private String townName;
    private String townId;
    private String villageName;
    private String villageId;
    private String kjChannelName;
    private String kjChannelId;
    private String brand;
    private EditText editModelFieldName;
    private String modelFieldType="1";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker leaves every stored choice as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_MODEL_FIELD_TYPE) {
                // The picker returns a DataDictionary whose key is the display name and whose
                // value is the type code compared against "1", "2" and "3".
                DataDictionary dd = (DataDictionary) ModelSingle.getInstance().getModel();
                modelFieldTypeName = dd.getKey();
                modelFieldType = dd.getValue();

                if (modelFieldType.equals("1")){
                    LayoutKjChannel.setVisibility(View.GONE);
                } else
                    LayoutKjChannel.setVisibility(View.VISIBLE);

                // A new field type clears the mobile number, the channel and the whole region
                // chain, because the channel kind and its region data depend on the type; the
                // distributor is kept.
                editMobile.setText("");
                txtKjChannelName.setText("");
                kjChannelId = "";
                countyId = "";
                txtBelongCounty.setText("");
                townId = "";
                txtBelongTown.setText("");
                villageId = "";
                txtBelongVillage.setText("");

                txtModelFieldTypeName.setText(modelFieldTypeName);
            }

            if (requestCode == REQUEST_CODE_SALESMAN) {
                User user = (User) ModelSingle.getInstance().getModel();
                salasmanName = user.getName();
                salasmanID = user.getId();
                txtBelongSalesman.setText(salasmanName);
                // A new business director clears the distributor and everything chosen from it
                // (channel, mobile, county, town, village), since distributors are listed per
                // director.
                dealerId = "";
                txtBelongDistributor.setText("");
                editMobile.setText("");
                txtKjChannelName.setText("");
                kjChannelId = "";
                countyId = "";
                txtBelongCounty.setText("");
                townId = "";
                txtBelongTown.setText("");
                villageId = "";
                txtBelongVillage.setText("");
            }

            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                Distributor distributor = (Distributor) ModelSingle.getInstance().getModel();
                if (distributor!=null) {
                    // The dependent fields are cleared only when the distributor actually changes.
                    // On the first pick dealerId is null, equals returns false, and the fields are
                    // reset; picking the same distributor again keeps them.
                    if (!distributor.getId().equals(dealerId)) {
                        kjChannelId = "";
                        txtKjChannelName.setText("");
                        editMobile.setText("");
                        countyId = "";
                        txtBelongCounty.setText("");
                        townId = "";
                        txtBelongTown.setText("");
                        villageId = "";
                        txtBelongVillage.setText("");

                        // For type "1" there is no channel, so the distributor's phone number
                        // fills the mobile field, but only when the distributor changes.
                        if(modelFieldType.equals("1"))
                            editMobile.setText(distributor.getDealerTel());
                    }
                }
                dealerId = distributor.getId();
                dealerName = distributor.getDealerName();
                // Kept for the fertilizer-ratio picker, which receives it as the brand extra.
                brand=distributor.getDealerTypeValue();
                txtBelongDistributor.setText(dealerName);
            }

            if (requestCode == REQUEST_CODE_SELECT_TERMINAL) {
                Terminal terminal = (Terminal) ModelSingle.getInstance().getModel();
                // The terminal is applied only if it belongs to the current distributor. It then
                // fills the channel name and id, the mobile number and the county, town and
                // village in one step.
                if (terminal!=null && terminal.getDealerId().equals(dealerId)) {
                    txtKjChannelName.setText(terminal.getContactPerson());
                    kjChannelId = terminal.getId();
                    editMobile.setText(terminal.getMobile());
                    countyId = terminal.getRegionId();
                    txtBelongCounty.setText(terminal.getRegion());
                    townId = terminal.getTowninfoId();
                    txtBelongTown.setText(terminal.getTown());
                    villageId = terminal.getVillageId();
                    txtBelongVillage.setText(terminal.getVillage());
                }
            }
            if (requestCode == REQUEST_CODE_SELECT_LARGEGROWER) {
                LargeGrower largeGrower = (LargeGrower) ModelSingle.getInstance().getModel();
                // Same rule as for terminals, matched on getKjDealerId; a large grower also
                // overwrites the crop label with its plant cover.
                if (largeGrower!=null && largeGrower.getKjDealerId().equals(dealerId)) {
                    txtKjChannelName.setText(largeGrower.getBigfarmersPerson());
                    kjChannelId = largeGrower.getId();
                    editMobile.setText(largeGrower.getBigfarmersTel());
                    countyId = largeGrower.getKjRegion();
                    txtBelongCounty.setText(largeGrower.getKjRegionName());
                    townId = largeGrower.getKjTowninfo();
                    txtBelongTown.setText(largeGrower.getKjTowninfoName());
                    villageId = largeGrower.getKjVillage();
                    txtBelongVillage.setText(largeGrower.getKjVillageName());
                    txtPlantCover.setText(largeGrower.getPlantCover());

                }
            }

            if (requestCode == REQUEST_CODE_SELECT_COUNTY) {
                Area area = (Area) ModelSingle.getInstance().getModel();
                // A different county invalidates the chosen town and village. For example, if
                // countyId is "" and the picked id is anything else, both are cleared before the
                // new county is stored.
                if (area != null && !area.getId().equals(countyId)) {
                    townId = "";
                    txtBelongTown.setText("");
                    villageId = "";
                    txtBelongVillage.setText("");
                }
                countyId = area.getId();
                countyName = area.getName();
                txtBelongCounty.setText(countyName);
            }

            if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                BelongTown area1 = (BelongTown) ModelSingle.getInstance().getModel();
                // A different town clears only the village, the last link of the chain.
                if (area1 != null && !area1.getId().equals(townId)) {
                    villageId = "";
                    txtBelongVillage.setText("");
                }
                townName = area1.getName();
                townId = area1.getId();
                txtBelongTown.setText(townName);
            }

            if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                BelongArea area2 = (BelongArea) ModelSingle.getInstance().getModel();
                villageName = area2.getName();
                // The village id comes from getVillageid rather than from a plain id getter.
                villageId=area2.getVillageid();
                txtBelongVillage.setText(villageName);
            }

            if (requestCode == REQUEST_CODE_SELECT_PLANT_TYPE) {
                List<DepartmentCoverCrop> departmentCoverCrops = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                // The crop names are joined with commas and no trailing separator; for example,
                // crops A and B give "A,B". A null list leaves the label empty.
                StringBuilder buffer = new StringBuilder();
                if (departmentCoverCrops != null) {
                    for (int i = 0; i < departmentCoverCrops.size(); i++) {
                        buffer.append(departmentCoverCrops.get(i).getPlantName());
                        if (i < departmentCoverCrops.size() - 1) {
                            buffer.append(",");
                        }
                    }
                }
                txtPlantCover.setText(buffer.toString());
            }

            if (requestCode == REQUEST_CODE_SELECT_MATCHEQ) {
                List<MatchEq> matchEqs = (List<MatchEq>) ModelSingle.getInstance().getModel();
                StringBuilder buffer = new StringBuilder();
                if (matchEqs != null) {
                    for (int i = 0; i < matchEqs.size(); i++) {
                        // Each ratio is written as class|ratio, with "--" standing in for a null
                        // class. Items (null, "x") and ("y", "z") give "--|x,y|z".
                        if(matchEqs.get(i).getMaterialClass()==null){
                            buffer.append("--");
                        }else
                            buffer.append(matchEqs.get(i).getMaterialClass());
                        buffer.append("|");
                        buffer.append(matchEqs.get(i).getMatchEq());
                        if (i < matchEqs.size() - 1) {
                            buffer.append(",");
                        }
                    }
                }
                txtPlantMatch.setText(buffer.toString());
            }
            if(requestCode == REQUEST_CODE_SELECT_BUSINESSMAN){
                // A null model leaves the previously chosen responsible person in place.
                if(ModelSingle.getInstance().getModel() != null){
                    BelongSalesman businessMan = (BelongSalesman) ModelSingle.getInstance().getModel();
                    txtBusinessMan.setText(businessMan.getName());
                    businessManID = businessMan.getUserId();
                }
            }
            if(requestCode == REQUEST_CODE_MARKER){
                // The marker screen returns lat, lon and address as intent extras, and these
                // replace the inherited location values used on submit.
                this.lat=data.getStringExtra("lat");
                this.lon=data.getStringExtra("lon");
                this.address=data.getStringExtra("address");
                txtLocation.setText(address);
            }

        }
    }


    /**
     * Snapshots of the form's label and input text, refreshed by saveModelField on each submit
     * attempt.
     */
    private String belongSalesman;
    private String belongDistributor;
    private String belongCity;
    private String belongTown;
    private String mobile;
    private String plantCover;
    private String plantNum;
    private String plantMatch;
    private String perNum;
    private String remark;

    private String posterStatus;
    /**
     * Comma-joined paths of the picked photos, rebuilt on each submit.
     */
    private String posterPhoto="";
    private String modelFieldName;

    /**
     * Runs the checks in on-screen order and stops at the first failure with a toast, so at most
     * one message appears per tap. Only after every check passes does it build the JSON, wrap it
     * with the login data and post it.
     */
    private void saveModelField() {

        // 检验提交的数据
        modelFieldTypeName = txtModelFieldTypeName.getText().toString().trim();
        // The type label still reading 请选择, or an empty type code, counts as no type chosen.
        if (modelFieldTypeName.equals("请选择") || "".equals(modelFieldType)) {
            Toast.makeText(this, "请选择示范田类型", Toast.LENGTH_SHORT).show();
            return;
        }
        modelFieldName=editModelFieldName.getText().toString().trim();
        if ("".equals(modelFieldName) || modelFieldName.length() == 0) {
            Toast.makeText(this, "请输入示范田名称", Toast.LENGTH_SHORT).show();
            return;
        }
        belongSalesman = txtBelongSalesman.getText().toString();
        if (belongSalesman.equals("请选择")) {
            Toast.makeText(this, "请选择所属业务主任", Toast.LENGTH_SHORT).show();
            return;
        }

        // 所属经销商
        belongDistributor = txtBelongDistributor.getText().toString().trim();
        if (belongDistributor.equals("请选择")) {
            Toast.makeText(AddModelFieldActivity.this, "请选择所属经销商", Toast.LENGTH_SHORT).show();
            return;
        }

        // KJ渠道名称
        kjChannelName = txtKjChannelName.getText().toString().trim();
        // Only types other than "1" need a terminal or large grower, matching the row hidden for
        // type "1".
        if(!modelFieldType.equals("1")) {
            if (kjChannelName.equals("请选择") || kjChannelName.length() == 0) {
                Toast.makeText(this, "请选择所属终端/种植大户", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // 手机号
        mobile = editMobile.getText().toString().trim();
        if (mobile.length() == 0) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // 所属市县
        belongCity = txtBelongCounty.getText().toString();
        // The county and town labels must be neither 请选择 nor empty; the village is not checked and
        // may be sent empty.
        if (belongCity.equals("请选择") | belongCity.equals("")) {
            Toast.makeText(this, "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }
        // 所属乡镇
        belongTown = txtBelongTown.getText().toString();
        if (belongTown.equals("请选择") | belongTown.equals("")) {
            Toast.makeText(this, "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }

        // 示范作物
        plantCover = txtPlantCover.getText().toString().trim();
        if (plantCover.equals("请选择") || plantCover.length() == 0) {
            Toast.makeText(this, "请选择示范作物", Toast.LENGTH_SHORT).show();
            return;
        }

        // 种植亩数
        plantNum = editPlantNum.getText().toString().trim();
        if (plantNum.length() == 0) {
            Toast.makeText(this, "请输入种植亩数", Toast.LENGTH_SHORT).show();
            return;
        }

        // 肥料配比
        plantMatch = txtPlantMatch.getText().toString().trim();
        if (plantMatch.equals("请选择") || plantMatch.length() == 0) {
            Toast.makeText(this, "请选择肥料配比", Toast.LENGTH_SHORT).show();
            return;
        }

        // 每亩用量
        perNum = editPerNum.getText().toString().trim();
        if (perNum.length() == 0) {
            Toast.makeText(this, "请输入每亩用量", Toast.LENGTH_SHORT).show();
            return;
        }

        // 定位信息
        String address = "";
        String coordinate = "";
        // Without a location fix the submit still goes ahead, with position and coordinate sent as
        // empty strings.
        if(isLocation()) {
            address = this.address;
            coordinate = getLonLat();
        }
        id=getIntent().getStringExtra("id1");
        remark=editRemark.getText().toString().trim();

        // 示范牌合影照片
        List<ImagePickerItem> paths=_adapter.getPaths();
        // The photo paths are joined with commas and the trailing comma is cut off; for example,
        // paths p and q give "p,q". Without any photo the submit stops.
        if(paths!=null && paths.size()>0) {
            posterPhoto="";
            for (ImagePickerItem item : paths)
                posterPhoto+=item.getPath()+",";
            posterPhoto=posterPhoto.substring(0,posterPhoto.length()-1);
        } else {
            Toast.makeText(this, "请上传示范牌合影", Toast.LENGTH_SHORT).show();
            return;
        }

        // 示范牌合影状态
        if (posterStatus == null || posterStatus.equals("")) {
            Toast.makeText(AddModelFieldActivity.this, "请选择示范牌合影状态", Toast.LENGTH_SHORT).show();
            return;
        }



        // Ids come from the fields set by the pickers, while the name, crops and ratios come from
        // the label text read above. kjChannel carries the id and kjChannelName the displayed
        // name.
        JSONObject object=new JSONObject();
        try{
            object.put("modelFieldName",modelFieldName);
            object.put("modelFieldType",modelFieldType);
            object.put("kjDealer",dealerId);
            object.put("kjChannel",kjChannelId);
            object.put("kjChannelName",kjChannelName);
            object.put("mobile",mobile);
            object.put("kjRegion",countyId);
            object.put("kjTowninfo",townId);
            object.put("kjVillage",villageId);
            object.put("plantCover",plantCover);
            object.put("plantNum",plantNum);
            object.put("plantMatch",plantMatch);
            object.put("perNum",perNum);
            object.put("position",address);
            object.put("coordinate",coordinate);
            object.put("modelFieldPhoto",posterPhoto);
            object.put("photoStatus",posterStatus);
            object.put("businessMan",businessManID);
            object.put("remarks",remark);


            // The dialog is shown before the request so both callbacks below have a dialog to
            // dismiss.
            dialog= ProgressUtil.createDialog(AddModelFieldActivity.this,"正在连接");
            dialog.show();

            // The object returned by MyHttpUtil.getJsonObjWithLogin replaces the payload, and that
            // returned object is what gets posted.
            object= MyHttpUtil.getJsonObjWithLogin(this,object);

            DataManager manager = new DataManager(AddModelFieldActivity.this);
            manager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/modelfield/save", object.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String o) {
                    dialog.dismiss();
                    Gson gson=new Gson();
                    BaseResponse baseResponse=gson.fromJson(o,BaseResponse.class);

                    // Status 0 means the save succeeded; any other status shows the server's
                    // message, and string concatenation turns a null message into "null" text.
                    if(baseResponse.getStatus()==0){
                        Toast.makeText(AddModelFieldActivity.this,"成功",Toast.LENGTH_SHORT).show();
                        if(fromHome){
                            Intent intent=new Intent(AddModelFieldActivity.this,ModelFieldListActivity.class);
                            startActivity(intent);
                        }
                        // RESULT_OK tells the calling screen that a record was added before this
                        // one closes.
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        Toast.makeText(AddModelFieldActivity.this,""+baseResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(AddModelFieldActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                }

            });

        }catch (JSONException ex){
            ex.printStackTrace();
        }


    }

    /**
     * Callback from the base activity's location tracking: it shows the new address in the
     * location label and confirms the fix with a toast.
     */
    @Override
    public void onLocationUpdate(String lat, String lon, String address) {
        txtLocation.setText(""+address);
        Toast.makeText(AddModelFieldActivity.this,"定位成功",Toast.LENGTH_SHORT).show();
    }
}
