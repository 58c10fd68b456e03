/*
 * Collects the details of a new terminal outlet and posts them to a save endpoint. Dealer, city,
 * town, village, salesman and dictionary choices come from child pickers started with
 * startActivityForResult; onActivityResult reads each pick from the ModelSingle singleton and
 * writes it into the shared terminal object. Intent extras can prefill most fields when a
 * potential customer is being converted, and changeFlag then routes the next button to
 * changeToTerminal instead of saveTerminalPointData. Both submit paths check fields in a fixed
 * order, post JSON wrapped by MyHttpUtil, and on success open VillageCoverActivity, whose OK
 * result finishes this screen.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.SelectDealerTownActivity;
import com.norlania.marketing.SelectDealerVillageActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.DistributorInfoResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalSaveResponse;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyCheckBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTerminalPointActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request codes tell onActivityResult which picker returned. All thirteen codes declared here
     * have distinct values, and each must stay unique among the codes handled there.
     */
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1001;
    private LinearLayout btnSelectDistributor;
    /**
     * Null means no dealer is chosen yet, which blocks the city, town and salesman pickers and
     * both submit paths. It is set by the dealer picker and replaced by the server copy in
     * getDealerType. initView creates an empty one when the mHiddenCustomerID extra is present.
     */
    private Distributor distributor;

    public static final int REQUEST_CODE_SELECT_CITY = 1002;
    /**
     * A click on this row opens the city picker, filtered by the chosen dealer's id.
     */
    private LinearLayout btnSelectCity;
    //城市
    private Area city;

    public static final int REQUEST_CODE_SELECT_TOWN = 1003;
    /**
     * A click on this row opens the town picker with the dealer id and the current city id.
     */
    private LinearLayout btnSelectTown;
    //乡镇
    private TownCover town;

    public static final int REQUEST_CODE_SELECT_VILLAGE = 1004;
    public static final int REQUEST_CODE_SELECT_BRAND = 1005;
    public static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1006;
    /**
     * This row is hidden when the terminal attribute marks a town-level outlet.
     */
    private LinearLayout btnSelectVillage;
    //村落
    private BelongArea village;

    private LinearLayout btnBelongSalesman;
    //专属业务员
    private BelongSalesman salesman;

    public static final int REQUEST_CODE_SELLER_TYPE = 1007;
    public static final int REQUEST_CODE_TERMINAL_TYPE = 1008;
    public static final int REQUEST_CODE_SELECT_COMPETE_BRAND = 1009;
    public static final int REQUEST_CODE_RUN_TYPE = 1010;
    public static final int REQUEST_CODE_ADD_VILLAGE = 2001;
    public static final int REQUEST_CODE_SHOP_TYPE = 2002;
    /**
     * A click on this row opens the dictionary picker for terminal attributes, and that choice
     * decides whether a village is required.
     */
    private LinearLayout btnTerminalType;
    //客户类型
    private DataDictionary sellerType;
    //终端属性
    private DataDictionary terminalType;
    //门店类型
    private DataDictionary shopType;
    //经销商品牌
    private TextView txtSalesBrand;
    //地图标志
    public static final int REQUEST_CODE_MARKER = 1101;
    //村落红星
    private TextView villageRedStar;
    //生日
    private TextView txtBirthday;
    /**
     * Contact name typed by the user. It is also the view used to hide the keyboard before the
     * date picker opens.
     */
    private EditText editContact;
    /**
     * Mobile number typed by the user. saveTerminalPointData checks it with InputUtil.isPhone,
     * while changeToTerminal only requires 11 characters.
     */
    private EditText editPhone;
    /**
     * Holds one inflated checkbox row per business-type dictionary entry. loadType fills it and
     * getSellType reads the checked labels back.
     */
    private LinearLayout sellTypeLl;
    //经销商
    private String distributorID;
    //专属业务员
    private String salesmanId;

    /**
     * Set to true when the chosen terminal attribute key contains the town-level marker. Both
     * submit paths then skip the village check and send an empty village id.
     */
    private boolean isTownTerminal = false;

    /**
     * Optional shop code. It is copied into terminal only when it is non-blank.
     */
    private EditText editDecorateNumber;
    /**
     * Filled from the multi-select competing-brand picker. The display text joins the keys, but
     * submission joins the values, so the two strings can differ.
     */
    private List<DataDictionary> competeBrands = new ArrayList<>();
    /**
     * Filled only by the REQUEST_CODE_RUN_TYPE result and shown in txtRunType. Both submit paths
     * read the business type from the checkboxes in sellTypeLl instead.
     */
    private List<DataDictionary> runTypes = new ArrayList<>();

    /**
     * Free-text other competing brands. It is sent even when empty.
     */
    private EditText editOtherBrand;
    /**
     * Last-year total volume. It is required, limited to two decimals by a watcher, and must not
     * be below the sales volume.
     */
    private EditText editLastYearTotalVolume;
    /**
     * Last-year volume of the own product. In the conversion flow it is fixed to "0" and disabled.
     */
    private EditText editLastYearSaleVolume;
    /**
     * Optional remarks. They are copied into terminal only when non-blank.
     */
    private EditText editRemarks;

    /**
     * Accumulates values from the prefill extras, the picker results and the validation steps. The
     * submit paths read it back when building the request body.
     */
    private Terminal terminal;

    /**
     * Address text and "lon,lat" string. Both are assigned only at submit time, from the inherited
     * address, lat and lon.
     */
    String location = "";
    String coordinate = "";
    private String dealerID;

    /**
     * Shows the key of the chosen shop type, picked through the llDecorateType row.
     */
    private TextView tvDecorateType;

    /**
     * Progress dialog shared by getDealerType and both submit paths. Each request overwrites the
     * field, and each callback dismisses whatever dialog the field holds when that callback runs.
     */
    private Dialog dialog;

    /**
     * Prefill values copied from intent extras in initView. mRunCompBrand also serves as the
     * competing-brand fallback in changeToTerminal.
     */
    private String mMibile, mContact;
    private String mDearlerID;
    private String mDealerName;
    private String mRegionID;
    private String mRegionName;
    private String mTownID;
    private String mTownName;
    private String mVillageID;
    private String mVillageName;
    private String mTotalCapacity;
    private String mRunCompBrand;
    private String mOtherCompBrand;
    private String mLocation;
    private String mCoordinate;
    /**
     * "0" (the default) makes the next button call saveTerminalPointData, and "1" makes it call
     * changeToTerminal. Any other value from the extra makes the button do nothing.
     */
    private String changeFlag = "0";
    /**
     * When this extra is present, initView creates a blank distributor, forces the sales volume to
     * 0, and changeToTerminal sends the value as potentialId.
     */
    private String mHiddenCustomerID;
    /**
     * Built anew on every calendar click. It is kept in a field so that the select callback can
     * dismiss it.
     */
    TimePickerView pvTime;
    private TextView txtUpdateLocation;
    /**
     * When true, a successful village-cover step opens TerminalPointListActivity before this
     * screen finishes.
     */
    private boolean fromHome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before loadType, because the loadType callback inflates rows into
        // sellTypeLl, which initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_terminal_point);

        fromHome = getIntent().getBooleanExtra("fromHome",false);
        initBase();
        initView();
        // right_key and right_name are inherited fields, assigned after initBase and initView have
        // run.
        right_key = "terminal:add";
        right_name = "终端网点新增";
        loadType();
    }

    /**
     * These text views are looked up once in initView. The prefill code and the picker result
     * handlers both write to them.
     */
    private TextView btn_next, txtBelongSalesman, txtBelongDistributor, txtBelongCity, txtBelongtown, txtBelongVillage, txtVyingBrand;
    private TextView txtTerminalType, txtCustomerType, txtLocation, txtRunType;

    /**
     * Looks up every view, copies the optional intent extras into the views and into terminal, and
     * wires the click listeners and the two decimal-limiting watchers. Each extra is applied only
     * when it is non-null, so absent extras leave the defaults in place.
     */
    private void initView() {
        // In the conversion flow, an empty Distributor is created here, and the dealerId branch
        // below then writes its id into this object.
        if (getIntent().getStringExtra("mHiddenCustomerID") != null) {
            mHiddenCustomerID = getIntent().getStringExtra("mHiddenCustomerID");
            distributor = new Distributor();
        }

        // terminal must exist before the prefill blocks below call its setters.
        terminal = new Terminal();

        btn_next = (TextView) findViewById(R.id.btn_next);
        txtSalesBrand = (TextView) findViewById(R.id.txtSalesBrand);
        villageRedStar = (TextView) findViewById(R.id.villageRedStar);
        txtBirthday = (TextView) findViewById(R.id.txtBirthday);
        btn_next.setOnClickListener(this);

        txtBelongSalesman = (TextView) findViewById(R.id.txtBelongSalesman);
        btnBelongSalesman = (LinearLayout) findViewById(R.id.btnBelongSalesman);

        findViewById(R.id.btnCompeteBrand).setOnClickListener(this);

        btnSelectDistributor = (LinearLayout) findViewById(R.id.btnSelectDistributor);
        btnSelectCity = (LinearLayout) findViewById(R.id.btnSelectCity);
        btnSelectTown = (LinearLayout) findViewById(R.id.btnSelectTown);
        btnSelectVillage = (LinearLayout) findViewById(R.id.btnSelectVillage);
        btnTerminalType = (LinearLayout) findViewById(R.id.btnTerminalType);

        txtCustomerType = (TextView) findViewById(R.id.txtCustomerType);
        txtTerminalType = (TextView) findViewById(R.id.txtTerminalType);
        tvDecorateType = (TextView) findViewById(R.id.tvDecorateType);
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtBelongCity = (TextView) findViewById(R.id.txtBelongCity);
        txtBelongtown = (TextView) findViewById(R.id.txtBelongtown);
        txtBelongVillage = (TextView) findViewById(R.id.txtBelongVillage);
        txtVyingBrand = (TextView) findViewById(R.id.txtVyingBrand);
        txtLocation = (TextView) findViewById(R.id.txtLocation);
        txtUpdateLocation = (TextView) findViewById(R.id.txtUpdateLocation);
        txtRunType = (TextView) findViewById(R.id.txt_run_type);

        editDecorateNumber = (EditText) findViewById(R.id.editDecorateNumber);
        editContact = (EditText) findViewById(R.id.editContact);
        editPhone = (EditText) findViewById(R.id.editPhone);
        editOtherBrand = (EditText) findViewById(R.id.editOtherBrand);
        editLastYearTotalVolume = (EditText) findViewById(R.id.editLastYearTotalVolume);
        editRemarks = (EditText) findViewById(R.id.editRemarks);
        editLastYearSaleVolume = (EditText) findViewById(R.id.editLastYearSaleVolume);

        sellTypeLl = (LinearLayout) findViewById(R.id.ll_sell_type);

        if (getIntent().getStringExtra("changeFlag") != null) {
            changeFlag = getIntent().getStringExtra("changeFlag");
        }

        // A converted potential customer has no own-product sales yet, so the field is fixed to
        // "0" and locked. This still passes the total-versus-sales comparison for any total of
        // zero or more.
        if (getIntent().getStringExtra("mHiddenCustomerID") != null) {
            mHiddenCustomerID = getIntent().getStringExtra("mHiddenCustomerID");
            editLastYearSaleVolume.setText("0");
            editLastYearSaleVolume.setEnabled(false);

        }

        if (getIntent().getStringExtra("contactPerson") != null) {
            mContact = getIntent().getStringExtra("contactPerson");
            editContact.setText(mContact);
            terminal.setContactPerson(mContact);
        }

        if (getIntent().getStringExtra("mobile") != null) {
            mMibile = getIntent().getStringExtra("mobile");
            editPhone.setText(mMibile);
            terminal.setMobile(mMibile);
        }

        // The id alone has no brand, so getDealerType fetches the dealer asynchronously and
        // replaces distributor with the server copy that carries dealerType.
        if (getIntent().getStringExtra("dealerId") != null) {
            mDearlerID = getIntent().getStringExtra("dealerId");
            distributor.setId(mDearlerID);
            getDealerType(mDearlerID);
        }

        if (getIntent().getStringExtra("dealerName") != null) {
            mDealerName = getIntent().getStringExtra("dealerName");
            txtBelongDistributor.setText(mDealerName);
        }

        // A BelongSalesman is rebuilt from the id and name extras, so that submission can read its
        // user id the same way as after a picker result.
        if (getIntent().getStringExtra("localSellerId") != null) {
            salesmanId = getIntent().getStringExtra("localSellerId");
            salesman = new BelongSalesman();
            salesman.setUserId(salesmanId);
            salesman.setName(getIntent().getStringExtra("localSellerName"));
            txtBelongSalesman.setText(salesman.getName());
        }

        // Region, town and village ids go straight into terminal. changeToTerminal checks these
        // ids rather than the city, town and village objects.
        if (getIntent().getStringExtra("regionId") != null) {
            mRegionID = getIntent().getStringExtra("regionId");
            city = new Area();
            city.setId(mRegionID);
            terminal.setRegionId(mRegionID);
        }

        if (getIntent().getStringExtra("regionName") != null) {
            mRegionName = getIntent().getStringExtra("regionName");
            txtBelongCity.setText(mRegionName);
        }

        if (getIntent().getStringExtra("towninfoId") != null) {
            mTownID = getIntent().getStringExtra("towninfoId");
            town = new TownCover();
            town.setId(mTownID);
            terminal.setTowninfoId(mTownID);
        }

        if (getIntent().getStringExtra("towninfoName") != null) {
            mTownName = getIntent().getStringExtra("towninfoName");
            txtBelongtown.setText(mTownName);
        }

        if (getIntent().getStringExtra("villageId") != null) {
            mVillageID = getIntent().getStringExtra("villageId");
            village = new BelongArea();
            village.setVillageid(mVillageID);
            terminal.setVillageId(mVillageID);
        }

        if (getIntent().getStringExtra("villageName") != null) {
            mVillageName = getIntent().getStringExtra("villageName");
            txtBelongVillage.setText(mVillageName);
        }

        // Only the display text is set here and competeBrands stays empty, so changeToTerminal
        // later falls back on this raw string.
        if (getIntent().getStringExtra("runCompBrand") != null) {
            mRunCompBrand = getIntent().getStringExtra("runCompBrand");
            txtVyingBrand.setText(mRunCompBrand);
        }

        if (getIntent().getStringExtra("otherCompBrand") != null) {
            mOtherCompBrand = getIntent().getStringExtra("otherCompBrand");
            editOtherBrand.setText(mOtherCompBrand);
        }

        if (getIntent().getStringExtra("totalCapacity") != null) {
            mTotalCapacity = getIntent().getStringExtra("totalCapacity");
            editLastYearTotalVolume.setText(mTotalCapacity);
        }

        // This fills only the display. Submission uses the inherited address, lat and lon, not
        // mLocation or mCoordinate.
        if (getIntent().getStringExtra("location") != null) {
            mLocation = getIntent().getStringExtra("location");
            txtLocation.setText(mLocation);
        }


        if (getIntent().getStringExtra("coordinate") != null) {
            mCoordinate = getIntent().getStringExtra("coordinate");
        }

        if (getIntent().getStringExtra("birthday") != null) {
            txtBirthday.setText(getIntent().getStringExtra("birthday"));
        }

        findViewById(R.id.btnCustomerType).setOnClickListener(this);
        findViewById(R.id.btnCalendar).setOnClickListener(this);
        btnSelectDistributor.setOnClickListener(this);
        btnSelectCity.setOnClickListener(this);
        btnSelectTown.setOnClickListener(this);
        btnSelectVillage.setOnClickListener(this);
        btnBelongSalesman.setOnClickListener(this);
        btnTerminalType.setOnClickListener(this);

        findViewById(R.id.llDecorateType).setOnClickListener(this);

        // lat, lon, address and mLocationClient, used in the listener below, are inherited from
        // the base activity.
        need_location = false;
        _initLocation();
        txtUpdateLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no fix is available yet, the click shows a "locating" text and restarts the
                // location client rather than opening the map with empty coordinates.
                if (StringUtil.isEmpty(lat) || StringUtil.isEmpty(lon)) {
                    txtLocation.setText("定位中...");
                    mLocationClient.restart();
                    return;
                }
                // The map screen returns the chosen lat, lon and address as intent extras under
                // REQUEST_CODE_MARKER.
                startActivityForResult(new Intent(AddTerminalPointActivity.this, MapMarkerActivity.class)
                        .putExtra("lat", lat)
                        .putExtra("lon", lon), REQUEST_CODE_MARKER);
            }
        });

        // Limit the input to two decimal places
        editLastYearSaleVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trace for "12.345": posDot is 2, the decimals counted are 6-2-1=3, and
                // delete(5,6) removes the third decimal, leaving "12.34". Text without a dot, or
                // starting with one (posDot 0), is left alone.
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    return;
                }
                // Editing s inside afterTextChanged fires the watcher again, so a paste such as
                // "1.23456" loses one character per pass until two decimals remain.
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }

            }
        });

        // The same two-decimal rule, applied to the last-year total volume.
        editLastYearTotalVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trace for "5.678": posDot is 1 and 5-1-1=3 is greater than 2, so delete(4,5)
                // removes the "8" and leaves "5.67".
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    return;
                }
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }

            }
        });

    }

    /**
     * Posts the dealer id, and on status 0 with data replaces distributor with the returned dealer
     * and shows its dealerType as the sales brand. A non-zero status only dismisses the dialog. A
     * JSONException can come only from building the body, and in that case no request is sent.
     */
    private void getDealerType(String dealerId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", dealerId);
            dialog = ProgressUtil.createDialog(this, "正在获取经销商品牌");
            dialog.show();
            // The request body is the object returned by getJsonObjWithLogin, not obj itself.
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, obj);

            new DataManager(this).loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/dealer/getDealerById", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String o) {
                    dialog.dismiss();
                    // The reply is parsed twice: first as BaseResponse to read the status, then as
                    // the specific response type to read the data.
                    BaseResponse baseResponse = new Gson().fromJson(o, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DistributorInfoResponse distributorInfoResponse = new Gson().fromJson(o, DistributorInfoResponse.class);
                        if (distributorInfoResponse.getData() != null) {
                            // From here on, submission reads getId and getDealerType from this
                            // server object, not from the picker's copy.
                            distributor = distributorInfoResponse.getData();
                            if (distributor.getDealerType() != null) {
                                txtSalesBrand.setText(distributor.getDealerType() + "");
                            } else {
                                Toast.makeText(AddTerminalPointActivity.this, "该经销商没有品牌", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(AddTerminalPointActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void test() {
        editDecorateNumber.setText("201808081100000");
        dealerID = "1000011001";
    }

    /**
     * Only the address text is shown. The lat and lon parameters are not stored here.
     */
    @Override
    public void onLocationUpdate(String lat, String lon, String addrStr) {
        txtLocation.setText(addrStr + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELLER_TYPE) {
                // The key is displayed, and the value is what gets stored in terminal and later
                // submitted.
                sellerType = (DataDictionary) ModelSingle.getInstance().getModel();
                txtCustomerType.setText(sellerType.getKey() + "");
                terminal.setTerminalType(sellerType.getValue());
            } else if (requestCode == REQUEST_CODE_TERMINAL_TYPE) {
                terminalType = (DataDictionary) ModelSingle.getInstance().getModel();
                txtTerminalType.setText(terminalType.getKey() + "");
                terminal.setTerminalAttribute(terminalType.getValue());

                // A town-level attribute hides the village row and drops any chosen village.
                // Choosing another attribute shows the row again, but does not restore a previous
                // village.
                if (terminalType.getKey().contains("乡镇")) {
                    isTownTerminal = true;
                    findViewById(R.id.btnSelectVillage).setVisibility(View.GONE);
                    village = null;
                    terminal.setVillageId("");
                } else {
                    isTownTerminal = false;
                    findViewById(R.id.btnSelectVillage).setVisibility(View.VISIBLE);
                    villageRedStar.setVisibility(View.VISIBLE);
                }

            } else if (requestCode == REQUEST_CODE_SELECT_COMPETE_BRAND) {
                // Keys are joined for display, for example "A" and "B" become "A,B". An empty
                // selection leaves the old text in place, although competeBrands is already
                // replaced.
                competeBrands = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                String name = "";
                for (DataDictionary dataDictionary : competeBrands) {
                    name += dataDictionary.getKey() + ",";
                }
                if (name.length() > 0) {
                    name = name.substring(0, name.length() - 1);
                    txtVyingBrand.setText(name + "");
                    terminal.setRunCompBrand(name + "");
                }
            } else if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // A local brand (or "--") is shown immediately, then overwritten when
                // getDealerType replies. Towns and villages depend on the dealer, so they are
                // cleared; the city is kept.
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                distributorID = distributor.getId();
                getDealerType(distributorID);
                txtSalesBrand.setText(MyStringUtils.isNull(distributor.getDealerType(), "--") + "");
                txtBelongDistributor.setText(distributor.getDealerName());
                clearTownAndVillage();
            } else if (requestCode == REQUEST_CODE_SELECT_CITY) {
                // A new city invalidates the town and village chosen under the old one, so both
                // are cleared.
                city = (Area) ModelSingle.getInstance().getModel();
                txtBelongCity.setText(city.getName());
                terminal.setRegionId(city.getId());
                clearTownAndVillage();
            } else if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                // Only the town changes here; a previously chosen village is kept.
                town = (TownCover) ModelSingle.getInstance().getModel();
                txtBelongtown.setText(town.getName());
                terminal.setTowninfoId(town.getId());
            } else if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                village = (BelongArea) ModelSingle.getInstance().getModel();
                txtBelongVillage.setText(village.getName());
                terminal.setVillageId(village.getVillageid());
            } else if (requestCode == REQUEST_CODE_SELECT_BELONG_SALESMAN) {
                // A null model means the picker returned without a choice, so the previous
                // salesman is kept.
                if (ModelSingle.getInstance().getModel() != null) {
                    salesman = (BelongSalesman) ModelSingle.getInstance().getModel();
                    txtBelongSalesman.setText(salesman.getName());
                }
            } else if (requestCode == REQUEST_CODE_RUN_TYPE) {
                if (ModelSingle.getInstance().getModel() != null) {
                    // Joined keys are shown in txtRunType. runTypes itself is not read by either
                    // submit path.
                    runTypes = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                    String names = "";
                    for (DataDictionary dataDictionary : runTypes) {
                        names += dataDictionary.getKey() + ",";
                    }
                    if (names.length() > 0) {
                        names = names.substring(0, names.length() - 1);
                        txtRunType.setText(names);
                    }
                }
            } else if (requestCode == REQUEST_CODE_MARKER) {
                // These overwrite the inherited lat, lon and address, so the submit paths send the
                // marker position instead of the device fix.
                lat = data.getStringExtra("lat");
                lon = data.getStringExtra("lon");
                address = data.getStringExtra("address");
                txtLocation.setText(address);
            } else if (requestCode == REQUEST_CODE_ADD_VILLAGE) {

                // A successful village-cover step ends the whole flow. Callers that came from home
                // are sent to the terminal list first.
                if(fromHome){
                    startActivity(new Intent(this,TerminalPointListActivity.class));
                }
                setResult(RESULT_OK);
                finish();

            } else if (requestCode == REQUEST_CODE_SHOP_TYPE) {
                // The key is shown and the value stored. saveTerminalPointData sends shopType, but
                // changeToTerminal does not.
                shopType = (DataDictionary) ModelSingle.getInstance().getModel();
                tvDecorateType.setText(shopType.getKey() + "");
                terminal.setShopType(shopType.getValue());
            }
        }
    }

    /**
     * Called whenever the dealer or city changes. The ids are set to null, which the null checks
     * in changeToTerminal treat as "not chosen".
     */
    private void clearTownAndVillage() {
        town = null;
        village = null;
        terminal.setTowninfoId(null);
        terminal.setVillageId(null);
        txtBelongtown.setText("");
        txtBelongVillage.setText("");
    }

    @Override
    public void onClick(View v) {
        // Picker clicks start a child activity with their request code. The choice itself is
        // applied later, in onActivityResult.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnSelectDistributor:
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("eb", true), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnSelectCity:
                // City, town and salesman lists are filtered by the dealer id, so each of these
                // clicks is refused until a dealer exists.
                if (distributor == null) {
                    Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }

                startActivityForResult(new Intent(this, SelectDealerCityActivity.class).
                        putExtra("dealerId", distributor.getId()), REQUEST_CODE_SELECT_CITY);
                break;
            case R.id.btnSelectTown:
                if (distributor == null) {
                    Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a chosen city an empty region id is passed, and the town picker is left
                // to handle it.
                String regionId = "";
                if (city != null) {
                    regionId = city.getId();
                }
                startActivityForResult(new Intent(this, SelectDealerTownActivity.class)
                        .putExtra("dealerId", distributor.getId())
                        .putExtra("id", regionId), REQUEST_CODE_SELECT_TOWN);
                break;
            case R.id.btnSelectVillage:
                // No dealer check here. Without a chosen town an empty area id is passed.
                String areaId = "";
                if (town != null) {
                    areaId = town.getId();
                }
                startActivityForResult(new Intent(this, SelectDealerVillageActivity.class).
                        putExtra("id", areaId), REQUEST_CODE_SELECT_VILLAGE);
                break;
            case R.id.btnCompeteBrand:
                // The current display text is passed under runtype, and muti true requests
                // multiple selection.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type", "crm_compete_brand")
                        .putExtra("runtype", txtVyingBrand.getText().toString())
                        .putExtra("muti", true), REQUEST_CODE_SELECT_COMPETE_BRAND);
                break;
            case R.id.btnBelongSalesman:
                if (distributor == null) {
                    Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectBelongSalesmanActivity.class)
                        .putExtra("id", distributor.getId()), REQUEST_CODE_SELECT_BELONG_SALESMAN);
                break;
            case R.id.btnCustomerType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type", "门店类型"), REQUEST_CODE_SELLER_TYPE);
                break;
            case R.id.btnTerminalType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type", "终端属性"), REQUEST_CODE_TERMINAL_TYPE);
                break;
            case R.id.btn_next:

                // The conversion flow differs from a plain save in its checks and in the extra
                // request fields.
                if (changeFlag.equals("1")) {
                    changeToTerminal();
                } else if (changeFlag.equals("0")) {
                    saveTerminalPointData();
                }
                break;
            case R.id.item_run_type:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type", "经营类型")
                        .putExtra("muti", true), REQUEST_CODE_RUN_TYPE);
                break;
            case R.id.llDecorateType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type", "terminal_shop_type"), REQUEST_CODE_SHOP_TYPE);
                break;
            case R.id.btnCalendar:
                // The keyboard is hidden first, so that it does not cover the picker.
                DeviceUtil.hideKeyBoard(editContact, this);
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        pvTime.dismiss();
                        // The birthday is stored as text such as "1990-05-01", and the submit
                        // paths copy it only when non-blank.
                        txtBirthday.setText(StringUtil.getDateFormat(date, "yyyy-MM-dd") + "");
                    }
                })
                        .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                        .build();

                pvTime.show();
                break;

        }
    }

    /**
     * Validates the fields in screen order and stops at the first failure with a toast. Required
     * fields are the seller type, terminal attribute, contact, phone, a dealer with a brand, city,
     * town, village (unless town-level), competing brands, both volumes and the business type.
     * Shop type, shop code, birthday, remarks and salesman are optional. Only after every check
     * passes and isLocation() is true is the save request posted.
     */
    private void saveTerminalPointData() {
        if (sellerType == null) {
            Toast.makeText(this, "请选择客户类型", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setTerminalType(sellerType.getValue());

        if (terminalType == null) {
            Toast.makeText(this, "请选择终端属性", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setTerminalAttribute(terminalType.getValue());

        // Shop type is optional. A null value inside it is sent as an empty string.
        if (shopType != null)
            terminal.setShopType(MyStringUtils.isNull(shopType.getValue(), ""));

        String shopCode = editDecorateNumber.getText().toString().trim();
        if (shopCode.length() != 0) {
            terminal.setShopCode(shopCode);
        }
        String contact = editContact.getText().toString().trim();
        if (contact.length() == 0) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setContactPerson(contact);
        String phone = editPhone.getText().toString().trim();
        // The number must pass InputUtil.isPhone. changeToTerminal uses a plain 11-character
        // length check instead.
        if (InputUtil.isPhone(phone)) {
            terminal.setMobile(phone);
        } else {
            Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        String birthday = txtBirthday.getText().toString().trim();
        if (birthday.length() != 0) {
            terminal.setBirthday(birthday);
        }

        if (distributor == null) {
            Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        // dealerType is the brand. A dealer without one cannot be saved, whether it came from the
        // picker or from the getDealerType reply.
        if(distributor.getDealerType() == null || distributor.getDealerType().equals("")){
            Toast.makeText(this, "该经销商没有品牌", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setDealerId(distributor.getDealerId());
        terminal.setBrand(distributor.getDealerType()+"");

        if (city == null) {
            Toast.makeText(this, "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setRegionId(city.getId());

        if (town == null) {
            Toast.makeText(this, "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setTowninfoId(town.getId());
        // A town-level terminal always sends an empty village id, even if a village was chosen
        // earlier.
        if (isTownTerminal) {
            terminal.setVillageId("");
        } else {
            if (village == null) {
                Toast.makeText(this, "请选择所属村级", Toast.LENGTH_SHORT).show();
                return;
            }
            terminal.setVillageId(village.getVillageid());
        }

        if (competeBrands == null || competeBrands.size() == 0) {
            Toast.makeText(this, "请选择经营竞品品牌", Toast.LENGTH_SHORT).show();
            return;
        }
        // The values are joined, for example "v1" and "v2" become "v1,v2". Trimming the last
        // character is safe because the list is known to be non-empty here.
        String competeBrand = "";
        for (DataDictionary item : competeBrands) {
            competeBrand += item.getValue() + ",";
        }
        competeBrand = competeBrand.substring(0, competeBrand.length() - 1);
        terminal.setRunCompBrand(competeBrand);

        String otherBrand = editOtherBrand.getText().toString().trim();
        terminal.setOtherCompBrand(otherBrand);
        String lastYearTotalVolume = editLastYearTotalVolume.getText().toString().trim();
        if (lastYearTotalVolume.length() > 0) {
            terminal.setTotalCapacity(lastYearTotalVolume);
        } else {
            Toast.makeText(this, "请输入去年总销量", Toast.LENGTH_SHORT).show();
            return;
        }
        String lastYearSaleVolume = editLastYearSaleVolume.getText().toString().trim();
        if (lastYearSaleVolume.length() > 0) {
            terminal.setSalesVolume(lastYearSaleVolume);
        } else {
            Toast.makeText(this, "请输入去年本品销量", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // An equal total and sales volume is accepted; only a total below the sales volume is
            // rejected, for example total 10 and sales 12. Text that does not parse as a number
            // gets its own toast.
            if (Float.parseFloat(lastYearTotalVolume) < Float.parseFloat(lastYearSaleVolume)) {
                Toast.makeText(AddTerminalPointActivity.this, "去年总销量应该大于去年本品销量", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(AddTerminalPointActivity.this, "请输入正确的销量", Toast.LENGTH_SHORT).show();
            return;
        }

        // Comma-joined labels of the checked business-type boxes. An empty string means none is
        // checked.
        String sellType = getSellType();
        if (TextUtils.isEmpty(sellType)) {
            Toast.makeText(this, "请选择经营类型", Toast.LENGTH_SHORT).show();
            return;
        }

        terminal.setWorkSection(sellType);
        String remarks = editRemarks.getText().toString().trim();
        if (remarks.length() > 0) {
            terminal.setRemarks(remarks);
        }

        // No salesman is sent as an empty string rather than omitted.
        if(salesman!=null)
            salesmanId = salesman.getUserId();
        else
            salesmanId = "";

        // isLocation() is inherited. When it is false nothing is sent, and the user is asked to
        // enable the network and location.
        if(isLocation()) {

            location = address;
            // The longitude comes first: lon 116.4 and lat 39.9 give "116.4,39.9".
            coordinate = lon + "," + lat;
            terminal.setLocation(location);
            terminal.setCoordinate(coordinate);

            // status "1" marks a new save, and brand is read straight from the distributor.
            JSONObject obj = new JSONObject();
            try {
                obj.put("remarks", terminal.getRemarks());
                obj.put("terminalType", terminal.getTerminalType());
                obj.put("dealerId", distributor.getId());
                obj.put("terminalAttribute", terminal.getTerminalAttribute());
                obj.put("shopType", terminal.getShopType());
                obj.put("regionId", terminal.getRegionId());
                obj.put("shopCode", terminal.getShopCode());
                obj.put("towninfoId", terminal.getTowninfoId());
                obj.put("contactPerson", terminal.getContactPerson());
                obj.put("villageId", terminal.getVillageId());
                obj.put("mobile", terminal.getMobile());
                obj.put("bussinessMan", salesmanId);
                obj.put("birthday", terminal.getBirthday());
                obj.put("workSection", terminal.getWorkSection());
                obj.put("totalCapacity", terminal.getTotalCapacity());
                obj.put("brand", distributor.getDealerType());
                obj.put("salesVolume", terminal.getSalesVolume());
                obj.put("status", "1");
                obj.put("runCompBrand", terminal.getRunCompBrand());
                obj.put("otherCompBrand", terminal.getOtherCompBrand());
                obj.put("location", location);
                obj.put("coordinate", coordinate);

                dialog = ProgressUtil.createDialog(this, "正在保存");
                dialog.show();
                JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, obj);
                new DataManager(this).loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/terminal/saveTerminal", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse;
                        baseResponse = new Gson().fromJson(s, BaseResponse.class);
                        // On status 0 with a returned terminal id, VillageCoverActivity opens with
                        // the dealer id and the new id. Status 0 without data only dismisses the
                        // dialog, and any other status shows the server message.
                        if (baseResponse.getStatus() == 0) {
                            TerminalSaveResponse terminalSaveResponse = new Gson().fromJson(s, TerminalSaveResponse.class);
                            if (terminalSaveResponse.getData() != null) {
                                Toast.makeText(AddTerminalPointActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                String terminalId = terminalSaveResponse.getData();
                                // The dealer id is passed under the extra key "dearId".
                                startActivityForResult(new Intent(AddTerminalPointActivity.this, VillageCoverActivity.class).
                                        putExtra("dearId", distributor.getId())
                                        .putExtra("terminalID", terminalId), REQUEST_CODE_ADD_VILLAGE);

                            }
                        } else {
                            Toast.makeText(AddTerminalPointActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        super.onError(e);
                        Toast.makeText(AddTerminalPointActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Toast.makeText(AddTerminalPointActivity.this, "请打开网络和定位", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Works like saveTerminalPointData, with these differences: the phone only needs 11
     * characters, the region, town and village are checked through the ids in terminal (which may
     * come from intent extras), and competing brands fall back to the prefilled string. The
     * request adds potentialToTerminal "1" and potentialId, sends an empty status, and omits
     * shopType.
     */
    private void changeToTerminal() {
        if (sellerType == null) {
            Toast.makeText(this, "请选择客户类型", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setTerminalType(sellerType.getValue());

        if (terminalType == null) {
            Toast.makeText(this, "请选择终端属性", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setTerminalAttribute(terminalType.getValue());

        String shopCode = editDecorateNumber.getText().toString().trim();
        if (shopCode.length() != 0) {
            terminal.setShopCode(shopCode);
        }
        String contact = editContact.getText().toString().trim();
        if (contact.length() == 0) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setContactPerson(contact);
        String phone = editPhone.getText().toString().trim();
        if (phone.length() == 11) {
            terminal.setMobile(phone);
        } else {
            Toast.makeText(this, "请输入正确电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        String birthday = txtBirthday.getText().toString().trim();
        if (birthday.length() != 0) {
            terminal.setBirthday(birthday);
        }

        if (distributor == null) {
            Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        if(distributor.getDealerType() == null || distributor.getDealerType().equals("")){
            Toast.makeText(this, "该经销商没有品牌", Toast.LENGTH_SHORT).show();
            return;
        }
        terminal.setDealerId(distributor.getId());
        terminal.setBrand(distributor.getDealerType()+"");

        // The ids can come from intent extras or from the pickers. clearTownAndVillage sets them
        // to null, which makes these checks fail again.
        if (terminal.getRegionId() == null) {
            Toast.makeText(this, "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }

        if (terminal.getTowninfoId() == null) {
            Toast.makeText(this, "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isTownTerminal) {
            terminal.setVillageId("");
        } else {
            if (terminal.getVillageId() == null) {
                Toast.makeText(this, "请选择所属村级", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Compares against the placeholder text, so a prefilled competing-brand string passes
        // without opening the picker.
        if (txtVyingBrand.getText().toString().trim().equals("请选择")) {
            Toast.makeText(this, "请选择经营竞品品牌", Toast.LENGTH_SHORT).show();
            return;
        }
        // Values picked in this session win. Otherwise the raw string from the runCompBrand extra
        // is sent as is.
        if (competeBrands != null && competeBrands.size() > 0) {
            String competeBrand = "";
            for (DataDictionary item : competeBrands) {
                competeBrand += item.getValue() + ",";
            }
            terminal.setRunCompBrand(competeBrand.substring(0, competeBrand.length() - 1));
        } else {
            terminal.setRunCompBrand(mRunCompBrand);
        }

        String otherBrand = editOtherBrand.getText().toString().trim();
        terminal.setOtherCompBrand(otherBrand);
        String lastYearTotalVolume = editLastYearTotalVolume.getText().toString().trim();
        if (lastYearTotalVolume.length() > 0) {
            terminal.setTotalCapacity(lastYearTotalVolume);
        } else {
            Toast.makeText(this, "请输入去年总销量", Toast.LENGTH_SHORT).show();
            return;
        }
        String lastYearSaleVolume = editLastYearSaleVolume.getText().toString().trim();
        if (lastYearSaleVolume.length() > 0) {
            terminal.setSalesVolume(lastYearSaleVolume);
        } else {
            Toast.makeText(this, "请输入去年本品销量", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Uses the same rule as the plain save path, with doubles in place of floats. In the
            // conversion flow the sales volume is locked at "0", so any non-negative total passes.
            if (Double.parseDouble(lastYearTotalVolume) < Double.parseDouble(lastYearSaleVolume)) {
                Toast.makeText(AddTerminalPointActivity.this, "去年总销量应该大于去年本品销量", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(AddTerminalPointActivity.this, "请输入正确的销量", Toast.LENGTH_SHORT).show();
            return;
        }

        String sellType = getSellType();
        if (TextUtils.isEmpty(sellType)) {
            Toast.makeText(this, "请选择经营类型", Toast.LENGTH_SHORT).show();
            return;
        }

        terminal.setWorkSection(sellType);
        String remarks = editRemarks.getText().toString().trim();
        if (remarks.length() > 0) {
            terminal.setRemarks(remarks);
        }

        if(salesman!=null)
            salesmanId = salesman.getUserId();
        else
            salesmanId = "";

        if(isLocation()) {

            location = address;
            coordinate = lon + "," + lat;
            terminal.setLocation(location);
            terminal.setCoordinate(coordinate);

            JSONObject obj = new JSONObject();

            try {
                // These two fields link the new terminal to the potential customer named by
                // mHiddenCustomerID.
                obj.put("potentialToTerminal", "1");
                obj.put("potentialId", mHiddenCustomerID);
                obj.put("remarks", terminal.getRemarks());
                obj.put("terminalType", terminal.getTerminalType());
                obj.put("dealerId", distributor.getId());
                obj.put("terminalAttribute", terminal.getTerminalAttribute());
                obj.put("regionId", terminal.getRegionId());
                obj.put("shopCode", terminal.getShopCode());
                obj.put("towninfoId", terminal.getTowninfoId());
                obj.put("contactPerson", terminal.getContactPerson());
                obj.put("villageId", terminal.getVillageId());
                obj.put("mobile", terminal.getMobile());
                obj.put("bussinessMan", salesmanId);
                obj.put("birthday", terminal.getBirthday());
                obj.put("workSection", terminal.getWorkSection());
                obj.put("totalCapacity", terminal.getTotalCapacity());
                obj.put("brand", distributor.getDealerType());
                obj.put("salesVolume", terminal.getSalesVolume());
                obj.put("status", "");
                obj.put("runCompBrand", terminal.getRunCompBrand());
                obj.put("otherCompBrand", terminal.getOtherCompBrand());
                obj.put("location", location);
                obj.put("coordinate", coordinate);

                dialog = ProgressUtil.createDialog(this, "正在保存");
                dialog.show();
                JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, obj);
                new DataManager(this).loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/terminal/saveTerminal", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse;
                        baseResponse = new Gson().fromJson(s, BaseResponse.class);
                        // Uses the same success handling as the plain save path: a returned id
                        // opens the village-cover step under REQUEST_CODE_ADD_VILLAGE.
                        if (baseResponse.getStatus() == 0) {
                            TerminalSaveResponse terminalSaveResponse = new Gson().fromJson(s, TerminalSaveResponse.class);
                            if (terminalSaveResponse.getData() != null) {
                                Toast.makeText(AddTerminalPointActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                String terminalId = terminalSaveResponse.getData();
                                startActivityForResult(new Intent(AddTerminalPointActivity.this, VillageCoverActivity.class).
                                        putExtra("dearId", distributor.getId())
                                        .putExtra("terminalID", terminalId), REQUEST_CODE_ADD_VILLAGE);

                            }
                        } else {
                            Toast.makeText(AddTerminalPointActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        super.onError(e);
                        Toast.makeText(AddTerminalPointActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Toast.makeText(AddTerminalPointActivity.this, "请打开网络和定位", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Fetches the business-type dictionary once at start-up and builds one checkbox row per entry,
     * labelled with its key. No progress dialog is shown. Any error leaves sellTypeLl empty, and
     * then both submit paths stop at the business-type check.
     */
    private void loadType() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "经营类型");
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, obj);
            new DataManager(this).loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/dict/get_DictList", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String o) {
                    BaseResponse baseResponse = new Gson().fromJson(o, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DataDictionaryResponse dataDictionaryResponse = new Gson().fromJson(o, DataDictionaryResponse.class);
                        if (dataDictionaryResponse.getData() != null) {
                            // Existing rows are removed first, so a repeated reply cannot
                            // duplicate the checkboxes.
                            sellTypeLl.removeAllViews();
                            for (DataDictionary dataDictionary : dataDictionaryResponse.getData()) {
                                View view = getLayoutInflater().inflate(R.layout.item_sale_type, null);
                                MyCheckBox checkBox = view.findViewById(R.id.rb_type);
                                checkBox.setText(dataDictionary.getKey());
                                sellTypeLl.addView(view);
                            }
                        }
                    } else {
                        Toast.makeText(AddTerminalPointActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddTerminalPointActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the rows in layout order and joins the labels of the checked boxes, for example
     * checked "A" and "C" give "A,C". Nothing checked returns "". The keys are sent, not the
     * dictionary values.
     */
    private String getSellType() {
        String names = "";
        for (int i = 0; i < sellTypeLl.getChildCount(); i++) {
            View view = sellTypeLl.getChildAt(i);
            MyCheckBox checkBox = view.findViewById(R.id.rb_type);
            if (checkBox.isChecked()) {
                names += checkBox.getText() + ",";
            }
        }
        if (names.length() > 0) {
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

}
