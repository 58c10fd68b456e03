/*
 * Collects a new potential customer record and posts it as JSON to the server. Each picker row in
 * onClick opens a selection screen with its own request code, and onActivityResult reads the
 * picked object from ModelSingle's shared model to store an ID and show a label. The picks form a
 * chain: business director, then distributor, then city or county, then town, then village.
 * Choosing a different upstream item clears the picks below it. saveHiddenCustoner checks the
 * required fields in a fixed order, builds the payload, shows a progress dialog and handles the
 * server's status.
 */
package com.norlania.marketing.hidden_customer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.MapMarkerActivity;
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
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for every picker row and the submit button, so all taps go
 * through the single onClick switch.
 */
public class AddHiddenCustomerActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell which picker returned, so each value must stay distinct from the others, including
     * 1010, 1011 and 10012 declared elsewhere in the class.
     */
    public static final int REQUEST_CODE_SELECT_BRAND = 1001;
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1003;
    public static final int REQUEST_CODE_SELECT_REGION = 1004;
    public static final int REQUEST_CODE_SELECT_TOWN = 1005;
    public static final int REQUEST_CODE_SELECT_VILLAGE = 1006;
    public static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1007;
    public static final int REQUEST_CODE_SELECT_HIDDEN_CUSTOMER_TYPE = 1008;
    public static final int REQUEST_CODE_MARKER = 1101;
    //选择市县  业务主任之下的市县
    public static final int REQUEST_CODE_SELECT_REGION2 = 1011;

    private TextView txtHiddenCustomerTypeName;
    private Dialog dialog;
    private TextView txtSalesman;
    /**
     * ID of the business director picked via btnSalesman; stays null until the first pick, and the
     * distributor and region pickers refuse to open while it is null.
     */
    private String salasmanID;
    private String salasmanName;
    private EditText editContact;
    private EditText editPhone;
    private TextView txtVyingBrand;
    private EditText editOtherBrand;
    /**
     * brands holds the comma-joined display keys shown in txtVyingBrand, while brandValue holds
     * the matching comma-joined values sent as runCompBrand.
     */
    private String brands;
    private String brandValue;
    /**
     * ID of the picked distributor; besides being passed to the region and belonging-salesman
     * pickers, it is compared with a new pick to decide whether dependent choices must be cleared.
     */
    private String dealerId;
    private TextView txtDistributor;
    private Distributor distributor;
    private String regionName, townName, villageName;
    private TextView txtBelongRegion, txtBelongTown, txtBelongVillage, txtLocation, txtBelongSalesman;
    private EditText editSalesNum;
    private LinearLayout btnSalesman, btnDistributor, btnBelongRegion, btnBelongTown, btnBelongVillage, btnVyingBrand, btnSelectHiddenCustomerType, btnGrowType;
    /**
     * Only villageID starts as an empty string; regionID and townID start null, and the town
     * picker, the village picker and the save checks test them for null.
     */
    private String regionID, townID, villageID = "";
    private TextView btnUpdateLocation;
    private TextView txtBirthday;
    /**
     * User ID of the belonging salesman chosen under the distributor, sent as bussinessMan;
     * separate from salasmanID, which holds the business director.
     */
    private String salesmanId;
    private TextView txtGrowType;
    /**
     * Value of the chosen potential-type dictionary entry; while it is null, submission stops at
     * the first check.
     */
    private String hiddenCustomerType;
    /**
     * Read from the starting intent; when true, a successful save also opens
     * HiddenCustomerListActivity before this screen finishes.
     */
    private boolean fromHome = false;
    private  TextView  txtLastYearSalesVolume;
    /**
     * Rebuilt on every calendar tap; the selection callback dismisses it through this field.
     */
    TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hidden_customer);
        // Read before the views are set up so the save callback can later decide whether to open
        // the list screen.
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        initBase();
        ininview();
        right_key = "potential:add";
        right_name = "潜在客户新增";
    }

    /**
     * Binds the form views, registers this activity as the listener for each picker row, turns on
     * location before calling _initLocation, and limits the sales volume field to two decimal
     * places.
     */
    private void ininview() {
        findViewById(R.id.submit).setOnClickListener(this);
        editContact =  findViewById(R.id.editContact);
        editPhone =  findViewById(R.id.editPhone);
        editOtherBrand =  findViewById(R.id.editOtherBrand);
        // editSalesNum and txtLastYearSalesVolume are bound to the same view ID, so both fields
        // refer to one view in the layout.
        editSalesNum = findViewById(R.id.txtLastYearSalesVolume);
        txtSalesman =  findViewById(R.id.txtSalesman);
        txtDistributor =  findViewById(R.id.txtDistributor);
        txtBelongRegion =  findViewById(R.id.txtBelongRegion);
        txtBelongTown =  findViewById(R.id.txtBelongTown);
        txtBelongVillage =  findViewById(R.id.txtBelongVillage);
        txtBirthday =  findViewById(R.id.txtBirthday);
        btnGrowType = findViewById(R.id.btnGrowType);
        txtGrowType = findViewById(R.id.txtGrowType);
        btnGrowType.setOnClickListener(this);
        txtVyingBrand = findViewById(R.id.txtVyingBrand);
        txtLastYearSalesVolume = findViewById(R.id.txtLastYearSalesVolume);
        txtLocation = findViewById(R.id.txtLocation);
        txtBelongSalesman = findViewById(R.id.txtBelongSalesman);
        btnSalesman =  findViewById(R.id.btnSalesman);
        btnDistributor = findViewById(R.id.btnDistributor);
        btnBelongRegion =  findViewById(R.id.btnBelongRegion);
        btnBelongTown =  findViewById(R.id.btnBelongTown);
        btnBelongVillage =  findViewById(R.id.btnBelongVillage);
        btnVyingBrand =  findViewById(R.id.btnVyingBrand);
        btnUpdateLocation =  findViewById(R.id.btnUpdateLocation);

        btnSalesman.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnBelongRegion.setOnClickListener(this);
        btnBelongTown.setOnClickListener(this);
        btnBelongVillage.setOnClickListener(this);
        btnVyingBrand.setOnClickListener(this);
        findViewById(R.id.btnCalendar).setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        findViewById(R.id.btnBelongSalesman).setOnClickListener(this);
        btnSelectHiddenCustomerType = (LinearLayout) findViewById(R.id.btnSelectHiddenCustomerType);
        btnSelectHiddenCustomerType.setOnClickListener(this);
        txtHiddenCustomerTypeName = (TextView) findViewById(R.id.txtHiddenCustomerTypeName);
        need_location = true;
        _initLocation();
        // Trims the input after each edit so no more than two digits follow the decimal point.
        editSalesNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 判断是否有小数点
                int posDot = temp.indexOf(".");
                // indexOf returns -1 when there is no dot and 0 when the dot leads the text, so
                // neither case is trimmed; for example, ".123" is left unchanged.
                if (posDot <= 0) {
                    return;
                }
                // 判断小数点后只能输入两位
                if ((temp.length() - posDot - 1) > 2) {
                    // Removes the single character three places after the dot. For example, typing
                    // "12.345" gives posDot 2 and length 6, so 6-2-1=3 exceeds 2 and index 5 is
                    // deleted, leaving "12.34". The delete fires afterTextChanged again, so longer
                    // pasted tails are cut one character per pass until two decimals remain.
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    /**
     * Request code for the crop cover screen opened from btnGrowType.
     */
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1010;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return early and leave every stored choice as it was.
        if (resultCode != RESULT_OK) {
            return;
        } else {

            // The dictionary key is shown to the user, and the dictionary value is what gets
            // submitted as potentialType.
            if (requestCode == REQUEST_CODE_SELECT_HIDDEN_CUSTOMER_TYPE) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                txtHiddenCustomerTypeName.setText(dataDictionary.getKey());
                hiddenCustomerType = dataDictionary.getValue();
            }


            // Joins the picked brands. For example, entries (k1,v1) and (k2,v2) give brands
            // "k1,k2" and brandValue "v1,v2" once the trailing comma is cut. An empty list leaves
            // both as "" and the label blank.
            if (requestCode == REQUEST_CODE_SELECT_BRAND) {
                List<DataDictionary> brandList = new ArrayList<>();
                brandList = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                brands = "";
                brandValue = "";
                for (DataDictionary b : brandList) {
                    brands = brands + b.getKey() + ",";
                    brandValue = brandValue + b.getValue() + ",";
                }
                if (brands.length() > 0) {
                    brands = brands.substring(0, brands.length() - 1);
                }
                if (brandValue.length() > 0) {
                    brandValue = brandValue.substring(0, brandValue.length() - 1);
                }
                txtVyingBrand.setText(brands);
            }

            if (requestCode == REQUEST_CODE_SELECT_BELONG_SALESMAN) {
                // A null model leaves the current belonging salesman untouched.
                if (ModelSingle.getInstance().getModel() == null) {
                    return;
                }
                BelongSalesman belongSalesman = (BelongSalesman) ModelSingle.getInstance().getModel();
                txtBelongSalesman.setText(belongSalesman.getName());
                salesmanId = belongSalesman.getUserId();
            }

            // A different director invalidates the distributor and the whole region chain, because
            // those lists are scoped by director, so they reset to the "请选择" placeholder. On the
            // first pick salasmanID is null, so nothing is cleared.
            if (requestCode == REQUEST_CODE_SALESMAN) {
                User salesman = (User) ModelSingle.getInstance().getModel();
                if (salasmanID != null) {
                    if (!salesman.getId().equals(salasmanID)) {
                        dealerId = null;
                        distributor = null;
                        txtDistributor.setText("请选择");
                        regionID = null;
                        txtBelongRegion.setText("请选择");
                        townID = null;
                        txtBelongTown.setText("请选择");
                        villageID = null;
                        txtBelongVillage.setText("请选择");
                    }
                }
                salasmanID = salesman.getId();
                txtSalesman.setText(salesman.getName());
            }
            // dealerId is null on the first pick, so equals returns false and the dependent fields
            // are reset anyway, which has no effect because they are still empty. On later picks
            // only a different distributor clears the belonging salesman, region, town and
            // village.
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                if (!distributor.getId().equals(dealerId)) {
                    salesmanId = null;
                    txtBelongSalesman.setText("请选择");
                    regionID = null;
                    txtBelongRegion.setText("请选择");
                    townID = null;
                    txtBelongTown.setText("请选择");
                    villageID = null;
                    txtBelongVillage.setText("请选择");
                }
                dealerId = distributor.getId();
                txtDistributor.setText(distributor.getDealerName());
            }
            // Region picked from the distributor's city list. A different region drops the town
            // and village, since those lists are keyed by the region ID.
            if (requestCode == REQUEST_CODE_SELECT_REGION) {
                Area region = (Area) ModelSingle.getInstance().getModel();
                if (regionID != null) {
                    if (!region.getId().equals(regionID)) {
                        townID = null;
                        txtBelongTown.setText("请选择");
                        villageID = null;
                        txtBelongVillage.setText("请选择");
                    }
                }
                regionID = region.getId();
                txtBelongRegion.setText(region.getName());
            }
            // Same handling as the distributor-based region, but the result comes from the
            // director's county list used when no distributor is chosen.
            if (requestCode == REQUEST_CODE_SELECT_REGION2) {
                Area region = (Area) ModelSingle.getInstance().getModel();
                if (regionID != null) {
                    if (!region.getId().equals(regionID)) {
                        townID = null;
                        txtBelongTown.setText("请选择");
                        villageID = null;
                        txtBelongVillage.setText("请选择");
                    }
                }
                regionID = region.getId();
                txtBelongRegion.setText(region.getName());
            }
            // A changed town clears only the village, which is looked up by townId.
            if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                BelongTown town = (BelongTown) ModelSingle.getInstance().getModel();
                if (townID != null) {
                    if (!town.getId().equals(townID)) {
                        villageID = null;
                        txtBelongVillage.setText("请选择");
                    }
                }
                townID = town.getId();
                txtBelongTown.setText(town.getName());
            }
            if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                BelongArea village = (BelongArea) ModelSingle.getInstance().getModel();
                // The village ID comes from getVillageid rather than getId.
                villageID = village.getVillageid();
                txtBelongVillage.setText(village.getName());
            } else if (requestCode == REQUEST_CODE_MARKER) {
                lat = data.getStringExtra("lat");
                lon = data.getStringExtra("lon");
                address = data.getStringExtra("address");
                txtLocation.setText(address);
            }


            // Joins the picked plant names with commas only between items, so [Wheat, Corn] shows
            // "Wheat,Corn". A null list sets the label to an empty string.
            if (requestCode == REQUEST_CODE_SELECT_PLANT_TYPE) {
                List<DepartmentCoverCrop> list = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                StringBuilder tmp = new StringBuilder();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        tmp.append(list.get(i).getPlantName());
                        if (i < list.size() - 1) {
                            tmp.append(",");
                        }
                    }

                }
                txtGrowType.setText(tmp.toString());
            }

        }
    }

    /**
     * Request code for the business director picker.
     */
    private static final int REQUEST_CODE_SALESMAN = 10012;//选择业务主任

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                saveHiddenCustoner();
                break;
            case R.id.btnCalendar:
                // The picked date is written as yyyy-MM-dd into txtBirthday, which is submitted as
                // birthday.
                pvTime = new TimePickerBuilder(AddHiddenCustomerActivity.this, (date, v1) -> {
                    pvTime.dismiss();
                    txtBirthday.setText("" + StringUtil.getDateFormat(date, "yyyy-MM-dd"));
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                        .setCancelColor(getResources().getColor(R.color.theme_color)).build();
                pvTime.show();
                break;
            case R.id.btnSalesman://选择业务主任
                Intent chooseSalesmanIntent = new Intent(this, SelectBusinessDirectorActivity.class);
                startActivityForResult(chooseSalesmanIntent, REQUEST_CODE_SALESMAN);
                break;
            case R.id.btnDistributor:
                // The distributor list is filtered by the director through the businessMaster
                // extra, so a director must be chosen first.
                if (salasmanID == null) {
                    Toast.makeText(AddHiddenCustomerActivity.this, "请选择业务主任", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent chooseDistributorIntent = new Intent(AddHiddenCustomerActivity.this, SelectBelongDistributorActivity.class).putExtra("businessMaster", salasmanID);
                startActivityForResult(chooseDistributorIntent, REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnVyingBrand:
                Intent chooseMultipleBrandIntent = new Intent(AddHiddenCustomerActivity.this, SelectBrandActivity.class).
                        putExtra("selected", txtVyingBrand.getText().toString());
                startActivityForResult(chooseMultipleBrandIntent, REQUEST_CODE_SELECT_BRAND);
                break;
            case R.id.btnBelongRegion:
                // Without a distributor the region comes from the counties under the director
                // (REGION2); with one it comes from the distributor's cities (REGION).
                if (salasmanID != null && !salasmanID.equals("")) {
                    if (dealerId == null) {
                        startActivityForResult(new Intent(AddHiddenCustomerActivity.this, SelectCountyByLoginNameActivity.class)
                                .putExtra("id", salasmanID), REQUEST_CODE_SELECT_REGION2);
                    } else {
                        startActivityForResult(new Intent(AddHiddenCustomerActivity.this, SelectDealerCityActivity.class)
                                .putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_REGION);
                    }
                } else {
                    Toast.makeText(AddHiddenCustomerActivity.this, "请选择业务主任", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnBelongTown:
                // Towns are listed per region ID, so the region must be picked first.
                if (regionID == null) {
                    Toast.makeText(AddHiddenCustomerActivity.this, "请选择市县", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(AddHiddenCustomerActivity.this, SelectBelongTownActivity.class)
                        .putExtra("areaId", regionID), REQUEST_CODE_SELECT_TOWN);
                break;
            case R.id.btnBelongVillage:
                // Villages are listed per town ID, so the town must be picked first.
                if (townID == null) {
                    Toast.makeText(AddHiddenCustomerActivity.this, "请选择乡镇", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(AddHiddenCustomerActivity.this, SelectBelongVillageActivity.class)
                        .putExtra("townId", townID), REQUEST_CODE_SELECT_VILLAGE);
                break;
            case R.id.btnUpdateLocation:
                // With no coordinates yet, the location client is restarted and the label shows a
                // locating message. Otherwise the map marker screen opens at the current lat/lon
                // so the point can be adjusted.
                if (StringUtil.isEmpty(lat) || StringUtil.isEmpty(lon)) {
                    txtLocation.setText("定位中...");
                    mLocationClient.restart();
                } else {
                    startActivityForResult(new Intent(AddHiddenCustomerActivity.this, MapMarkerActivity.class).
                            putExtra("lat", lat).putExtra("lon", lon), REQUEST_CODE_MARKER);
                }

                break;
            case R.id.btnBelongSalesman:
                // Belonging salesmen are listed per distributor, so dealerId is required.
                if (dealerId == null) {
                    Toast.makeText(AddHiddenCustomerActivity.this, "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(AddHiddenCustomerActivity.this, SelectBelongSalesmanActivity.class).putExtra("id", dealerId), REQUEST_CODE_SELECT_BELONG_SALESMAN);
                break;
            case R.id.btnSelectHiddenCustomerType:
                Intent chooseHiddenCustomerTypeIntent = new Intent(this, SelectDataDictionaryActivity.class);
                // The "potential_type" extra tells the dictionary picker which entry set to list.
                chooseHiddenCustomerTypeIntent.putExtra("type", "potential_type");//潜在客户类型
                startActivityForResult(chooseHiddenCustomerTypeIntent, REQUEST_CODE_SELECT_HIDDEN_CUSTOMER_TYPE);
                break;
            case R.id.btnGrowType://作物覆盖
                startActivityForResult(new Intent(this, AddCropCoverActivity.class), REQUEST_CODE_SELECT_PLANT_TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the reported address in txtLocation and a success toast.
     */
    @Override
    public void onLocationUpdate(String lat, String lon, String address) {
        txtLocation.setText(address);
        Toast.makeText(this, "定位成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs the checks in order, and the first failure shows a toast and returns: type, contact,
     * phone format, director, sales volume, brand, region, town, crop cover. Distributor,
     * belonging salesman, village and birthday are optional.
     */
    private void saveHiddenCustoner() {
        if (hiddenCustomerType == null) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请选择潜在客户类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String contact = editContact.getText().toString().trim();
        if (contact.length() == 0) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = editPhone.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请输入联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        //验证手机号是否合法
        if (!InputUtil.isPhone(phone)) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请输入正确的电话号码", Toast.LENGTH_LONG).show();
            return;
        }
        String salesman = txtSalesman.getText().toString().trim();
        // The "请选择" placeholder counts as no director chosen.
        if (salesman.length() == 0 | (salesman.equals("请选择"))) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请选择业务主任", Toast.LENGTH_SHORT).show();
            return;
        }
        String salesNum = editSalesNum.getText().toString().trim();
        if (salesNum.length() == 0) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请输入去年复合肥总销量", Toast.LENGTH_SHORT).show();
            return;
        }
        String brand = txtVyingBrand.getText().toString().trim();
        // Same placeholder check for the competing brand label.
        if (brand.length() == 0 | (brand.equals("请选择"))) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请选择竞品品牌品牌", Toast.LENGTH_SHORT).show();
            return;
        }
        if (regionID == null) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }
        if (townID == null) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }

        //作物覆盖
        String corpCover = txtGrowType.getText().toString().trim();
        // "--" in the crop cover label counts as no crop cover chosen.
        if (corpCover.equals("--")) {
            Toast.makeText(AddHiddenCustomerActivity.this, "请选择作物覆盖", Toast.LENGTH_SHORT).show();
            return;
        }
        String address = "", coordinate = "";
        // Without a location fix the save still goes ahead with empty location and coordinate,
        // after a toast about needing location.
        if (isLocation()) {
            address = this.address;
            // The coordinate is written as "lon,lat", longitude first; for example, lon 113.6 and
            // lat 34.7 give "113.6,34.7".
            coordinate = lon + "," + lat;
        } else {
            address = "";
            coordinate = "";
            Toast.makeText(AddHiddenCustomerActivity.this, R.string.location_need, Toast.LENGTH_SHORT).show();
        }
        String otherBrand = editOtherBrand.getText().toString().trim();
        String plantCover = txtGrowType.getText().toString().trim();
        JSONObject object = new JSONObject();
        try {
            object.put("potentialType", hiddenCustomerType);
            object.put("contactPerson", contact);
            object.put("mobile", phone);
            // Every new record is submitted with status "1".
            object.put("status", "1");
            object.put("runCompBrand", brandValue);
            object.put("userId", salasmanID);
            object.put("dealerId", distributor != null ? distributor.getId() : "");
            // org.json's put removes the key when the value is null, so an unset belonging
            // salesman, or a village cleared to null, is left out of the payload rather than sent
            // as null.
            object.put("bussinessMan", salesmanId);
            object.put("otherCompBrand", otherBrand);
            object.put("regionId", regionID);
            object.put("towninfoId", townID);
            object.put("villageId", villageID);
            object.put("totalCapacity", salesNum);
            object.put("birthday", txtBirthday.getText().toString());
            object.put("location", address);
            object.put("coordinate", coordinate);
            object.put("plantCover", plantCover);
            // The dialog is shown before the request starts, and both onNext and onError dismiss
            // it.
            dialog = ProgressUtil.createDialog(AddHiddenCustomerActivity.this, "正在连接");
            dialog.show();
            // The form object goes through getJsonObjWithLogin, and the object it returns is what
            // gets serialised and posted.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, object);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/potential/saveKjPotentialCustomers", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onNext(String response) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                    // A status of 0 counts as success; any other status shows the server's msg and
                    // keeps the form open for another attempt.
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(AddHiddenCustomerActivity.this, "提交成功 ", Toast.LENGTH_SHORT).show();
                        if (fromHome) //从首页这里进 返回需要跳转到列表页面
                            startActivity(new Intent(AddHiddenCustomerActivity.this, HiddenCustomerListActivity.class));
                        // The result is set before finish so the starting activity receives
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(AddHiddenCustomerActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    // Network or parse failures leave the form filled in and show a generic server
                    // error message.
                    Toast.makeText(AddHiddenCustomerActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            // A JSON build failure is only printed, with no toast and no request sent.
            e.printStackTrace();
        }
    }
}
