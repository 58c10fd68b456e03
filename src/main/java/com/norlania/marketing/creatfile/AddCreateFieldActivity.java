/*
 * Collects a dealer record on one form and posts it as JSON to create the dealer. The form is
 * filled by text entry, by option and date pickers, and by child activities that leave their
 * choice in ModelSingle; onActivityResult reads that choice and routes it by request code. The
 * submit button opens the approver picker first, and only the approver's result calls
 * saveModelField, which validates the fields in a fixed order and then sends the request. When a
 * dealerArchivesId extra is present, loadData fetches that record and fills the same fields. ID
 * card, business and customer images are picked, previewed and uploaded through the imageUrl and
 * iamgeType fields the base activity provides.
 */
package com.norlania.marketing.creatfile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.model_field.ModelFieldListActivity;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BankInfoBean;
import com.norlania.marketing.models.BaseFileBean;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.City;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.FileDetailBean;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.MatchEq;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.PostFileBean;
import com.norlania.marketing.models.Province;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.tool.Arith;
import com.norlania.marketing.newcode.tool.PicturePreview;
import com.norlania.marketing.util.AreaUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建客户建档
 */
public class AddCreateFieldActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Holds the dealer name; on submit its text becomes param.dealerName, and loadData fills it
     * from the fetched record.
     */
    private TextView editCustomerName;

    /**
     * Agency-area input; saveModelField requires it after trimming and sends the untrimmed text as
     * agencyArea.
     */
    private EditText editModelFieldName;

    /**
     * Copies of label text taken inside saveModelField for validation; belongSalesman is sent as
     * the brand.
     */
    private String belongDistributor;
    private String belongSalesman;
    private String belongCity;
    private String belongTown;
    /**
     * Approver account and display name from the approver picker; the name appears in the success
     * toast.
     */
    private String approval;
    private String approvalname;

    private EditText editPerson;

    private EditText editMobile;

    private TextView txtModelFieldTypeName;

    private TextView txtBelongSalesman, txtBelongDistributor;

    private TextView txtBelongCounty, txtBelongTown, txtPlantCover, txtPlantMatch, txtBusinessMan;

    private TextView txtProvince, txtCity, txtTown;

    private LinearLayout btnProvince, btnCity, btnTown, upLevelLay, addpriceLay;

    private EditText editPostcode, editAdddetail;

    private EditText editPlantNum, editPerNum;

    /**
     * Trimmed credit-code text, read during validation; an empty value stops the submit.
     */
    private String plantNum;

    /**
     * Set only by a REQUEST_CODE_SELECT_COUNTY result; while it is null, btnBelongTown shows a
     * toast instead of opening the town picker.
     */
    private String countyId;
    private String countyName;

    private String townId;
    private String townName;

    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them to decide
     * how to read ModelSingle's model.
     */
    public static final int REQUEST_CODE_SELECT_LARGEGROWER = 1101;

    public static final int REQUEST_CODE_MARKER = 1102;

    private static final int REQUEST_CODE_SELECT_MATCHEQ = 1103;
    private static final int REQUEST_CODE_SELECT_BUSINESSMAN = 1104;
    private static final int REQUEST_CODE_SELECT_APPROVAL = 1105;

    private static final int REQUEST_CODE_SELECT_TERMINAL = 1008;

    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;

    private static final int REQUEST_CODE_SELECT_COUNTY = 1004;

    private static final int REQUEST_CODE_SELECT_TOWN = 1003;

    /**
     * REQUEST_CODE_SALESMAN, not this constant, is the code the brand dictionary picker uses.
     */
    private static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1010;

    private static final int REQUEST_CODE_SALESMAN = 1009;

    /**
     * Result is a Distributor whose id fills dealerId (sent as topDealerId) and whose dealer name
     * fills the label.
     */
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;

    /**
     * Result is a DataDictionary; its key becomes the shown type name and its value becomes
     * modelFieldType.
     */
    private static final int REQUEST_CODE_SELECT_MODEL_FIELD_TYPE = 1007;

    private TextView txtDeadline;
    private LinearLayout btnDeadline;

    private TextView btnSubmit;

    /**
     * Starts as "1" until a type is picked; saveModelField rejects an empty value.
     */
    private String id;
    private String modelFieldType = "1";
    private String modelFieldTypeName;
    private String modelFieldName;
    private String mobile;
    /**
     * Upper-level dealer id from the distributor picker or from a loaded record.
     */
    private String dealerId;
    private String dealerName;
    /**
     * Brand name and value from the eb_brand dictionary; the label text is what gets sent.
     */
    private String salasmanID;
    private String salasmanName;
    private String businessManID;

    /**
     * Written only when state is "1"; state starts at "0" and nothing in this class reassigns it.
     */
    private AddrList addrList;

    private String kjChannelName;
    /**
     * Position of the bank entry being edited, and the mode flag: bankNew 0 appends the returned
     * entry, 1 replaces the entry at bankPost.
     */
    private int bankPost = 0;
    private int bankNew = 0;
    /**
     * First bank entry of a loaded record, shown as a summary in txtBusinessMan.
     */
    private BankInfoBean salesman;
    /**
     * Bank entries shown by commonAdapter and sent as dealerBankList; adding, editing, deleting
     * and loading all change this one list.
     */
    private List<BankInfoBean> blist = new ArrayList<>();
    private CommonAdapter<BankInfoBean> commonAdapter;

    private EditText etRebatmoney;

    /**
     * Picked region objects; the pickers compare against them to decide whether lower levels must
     * be cleared.
     */
    private Province province;
    private City city, town;
    private String provinceName, cityName;
    private String provinceId, cityId;

    private String plantMatch, plantCover;

    private LinearLayout btnPerNum;
    private LinearLayout fanliLay;

    private LinearLayout btnBelongCounty, btnBelongTown, btnBelongVillage, btnBusinessMan, btnBelongDistributor, btnBelongSalesman;

    /**
     * Gates every addrList write; only "1" enables them.
     */
    private String state = "0";

    private MyRadioButton radio_OK, radio_Not_OK, radioprice_OK, radioprice_Not_OK;

    /**
     * posterStatus and addpriceStatus hold 是 or 否 from the two radio groups and stay empty until
     * one is checked. posterStatus decides whether bank entries are required; addpriceStatus
     * decides whether markup and rebate are required.
     */
    private String posterStatus = "", addpriceStatus = "", perNum;
    private String posterPhoto = "";
    private String remark;

    private TextView btCardImageBeh, btCardImageFor;
    private NestedScrollView scrollView;
    private TextView btZhiImage;
    private BaseQueryModel query;
    private Dialog dialog;

    private ImageView ivCardImageBeh, ivCardImageFor, ivZhiImage;

    /**
     * Replaced by the full picker result each time customer images are chosen.
     */
    List<LocalMedia> cusImage = new ArrayList<>();

    /**
     * When true, a successful submit opens ModelFieldListActivity before finishing.
     */
    private boolean fromHome = false;

    private ImageView back;

    private ListView listView;

    /**
     * Cleared to "" whenever a different county or town is picked, so that no stale village
     * remains.
     */
    private String villageId, villageName;

    private TextView txtBelongVillage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initBase runs before initView, then the base fields right_key and right_name are set for
        // this screen. A dealerArchivesId extra switches the form to prefill mode through
        // loadData, after the views and the bank adapter exist.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_create_file);
        fromHome = getIntent().getBooleanExtra("fromHome", false);

        query = new BaseQueryModel();

        initBase();

        initView();
        right_key = "modelfield:add";
        right_name = "经销商建档";
        book.setVisibility(View.GONE);
        if (getIntent().hasExtra("dealerArchivesId")) {
            dealerArchivesId = getIntent().getStringExtra("dealerArchivesId");
            loadData();
        }


    }

    /**
     * Binds views and wires listeners. Both radio groups and the image picker grid are set up
     * here, and it ends by building the bank list adapter.
     */
    private void initView() {
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        radio_OK = (MyRadioButton) findViewById(R.id.radio_OK);
        fanliLay = (LinearLayout) findViewById(R.id.fanliLay);
        btCardImageBeh = (TextView) findViewById(R.id.btCardImageBeh);
        btCardImageFor = (TextView) findViewById(R.id.btCardImageFor);

        btnPerNum = (LinearLayout) findViewById(R.id.btnPerNum);
        radio_Not_OK = (MyRadioButton) findViewById(R.id.radio_Not_OK);
        radioprice_OK = (MyRadioButton) findViewById(R.id.radioprice_OK);
        radioprice_Not_OK = (MyRadioButton) findViewById(R.id.radioprice_Not_OK);

        ivCardImageBeh = (ImageView) findViewById(R.id.ivCardImageBeh);
        ivCardImageFor = (ImageView) findViewById(R.id.ivCardImageFor);

        btZhiImage = (TextView) findViewById(R.id.btZhiImage);
        ivZhiImage = (ImageView) findViewById(R.id.ivZhiImage);

        upLevelLay = (LinearLayout) findViewById(R.id.upLevelLay);
        addpriceLay = (LinearLayout) findViewById(R.id.addpriceLay);

        // Hidden until a picked type name calls for an upper-level dealer.
        upLevelLay.setVisibility(View.GONE);

        ivCardImageFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once front-side ID image has a path it is previewed, and picking again goes
                // through btCardImageFor; before that, tapping starts a single-image pick.
                // iamgeType "0" tells onActivityResult which slot the result fills.
                if (!StringUtils.isTrimEmpty(imageUrl0)) {
                    List<String> lst = new ArrayList<String>();
                    lst.add(imageUrl0);
                    PicturePreview.preview(AddCreateFieldActivity.this, lst, 0);
                } else {
                    iamgeType = "0";
                    chooseCutImage(1);
                }
            }
        });
        // The buttons always pick anew, so a new image replaces imageUrl0 or imageUrl1 and is
        // uploaded again.
        btCardImageFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iamgeType = "0";
                chooseCutImage(1);
            }
        });
        btCardImageBeh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iamgeType = "1";
                chooseCutImage(1);
            }
        });

        ivCardImageBeh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isTrimEmpty(imageUrl1)) {
                    List<String> lst = new ArrayList<String>();
                    lst.add(imageUrl1);
                    PicturePreview.preview(AddCreateFieldActivity.this, lst, 0);
                } else {
                    iamgeType = "1";
                    chooseCutImage(1);
                }
            }
        });

        ivZhiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The business image offers camera or gallery instead of the single-image pick
                // used for the ID sides; iamgeType "2" routes the result.
                if (!StringUtils.isTrimEmpty(imageUrl2)) {
                    List<String> lst = new ArrayList<String>();
                    lst.add(imageUrl2);
                    PicturePreview.preview(AddCreateFieldActivity.this, lst, 0);
                } else {
                    iamgeType = "2";
                    showSelectDialog("选择图片", new String[]{"拍照", "本地照片"}, (which, text) -> {
                        if (which == 0) {
                            checkCameraAndPhotosPermission();
                        } else if (which == 1) {
                            chooseImage(1);
                        }
                    });
                }
            }
        });

        btZhiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iamgeType = "2";
                showSelectDialog("选择图片", new String[]{"拍照", "本地照片"}, (which, text) -> {
                    if (which == 0) {
                        checkCameraAndPhotosPermission();
                    } else if (which == 1) {
                        chooseImage(1);
                    }
                });

            }
        });

        btnDeadline = (LinearLayout) findViewById(R.id.btnDeadline);
        txtDeadline = (TextView) findViewById(R.id.txtDeadline);
        btnProvince = (LinearLayout) findViewById(R.id.btnProvince);
        btnCity = (LinearLayout) findViewById(R.id.btnCity);
        btnTown = (LinearLayout) findViewById(R.id.btnTown);

        editPerson = (EditText) findViewById(R.id.editPerson);
        editMobile = (EditText) findViewById(R.id.editMobile);
        editPostcode = (EditText) findViewById(R.id.editPostcode);
        txtProvince = (TextView) findViewById(R.id.txtProvince);
        editAdddetail = (EditText) findViewById(R.id.editAdddetail);
        txtCity = (TextView) findViewById(R.id.txtCity);
        txtTown = (TextView) findViewById(R.id.txtTown);

        btnDeadline.setOnClickListener(this);
        btnProvince.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnTown.setOnClickListener(this);

        txtModelFieldTypeName = (TextView) findViewById(R.id.txtModelFieldTypeName);
        txtBelongSalesman = (TextView) findViewById(R.id.txtBelongSalesman);

        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);

        editCustomerName = (TextView) findViewById(R.id.editCustomerName);
        txtBelongCounty = (TextView) findViewById(R.id.txtBelongCounty);
        txtBelongTown = (TextView) findViewById(R.id.txtBelongTown);

        txtPlantCover = (TextView) findViewById(R.id.txtPlantCover);
        txtPlantMatch = (TextView) findViewById(R.id.txtPlantMatch);

        txtBusinessMan = (TextView) findViewById(R.id.txtBusinessMan);

        editModelFieldName = (EditText) findViewById(R.id.editModelFieldName);
        editMobile = (EditText) findViewById(R.id.editMobile);
        editPlantNum = (EditText) findViewById(R.id.editPlantNum);

        editPerNum = (EditText) findViewById(R.id.editPerNum);
        // editRemark is declared further down the class; field order does not matter for this
        // assignment.
        editRemark = (EditText) findViewById(R.id.editRemark);
        etRebatmoney = (EditText) findViewById(R.id.etRebatmoney);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);

        btnSelectModelFieldType = (LinearLayout) findViewById(R.id.btnSelectModelFieldType);
        btnSelectModelFieldType.setOnClickListener(this);

        btnBelongSalesman = (LinearLayout) findViewById(R.id.btnBelongSalesman);
        btnBelongSalesman.setOnClickListener(this);

        btnBelongDistributor = (LinearLayout) findViewById(R.id.btnBelongDistributor);
        btnBelongDistributor.setOnClickListener(this);

        btnBelongCounty = (LinearLayout) findViewById(R.id.btnBelongCounty);
        btnBelongCounty.setOnClickListener(this);

        btnBelongTown = (LinearLayout) findViewById(R.id.btnBelongTown);
        btnBelongTown.setOnClickListener(this);
        btnBelongVillage = (LinearLayout) findViewById(R.id.btnBelongVillage);
        btnBelongVillage.setOnClickListener(this);
        txtBelongVillage = findViewById(R.id.txtBelongVillage);

        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        btnBusinessMan = (LinearLayout) findViewById(R.id.btnBusinessMan);
        btnBusinessMan.setOnClickListener(this);

        // Each group maps its checked button to 是 or 否. Only the price group also shows or hides
        // the per-unit markup and rebate rows.
        RadioGroup group = (RadioGroup) this.findViewById(R.id.radiogroup2);
        RadioGroup pricegroup = (RadioGroup) this.findViewById(R.id.radiogroupprice2);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_OK) {
                    posterStatus = "是";
                } else if (i == R.id.radio_Not_OK) {
                    posterStatus = "否";
                }
            }
        });
        pricegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radioprice_OK) {
                    addpriceStatus = "是";
                    btnPerNum.setVisibility(View.VISIBLE);
                    fanliLay.setVisibility(View.VISIBLE);
                } else if (i == R.id.radioprice_Not_OK) {
                    addpriceStatus = "否";
                    btnPerNum.setVisibility(View.GONE);
                    fanliLay.setVisibility(View.GONE);
                }
            }
        });
        // The markup and rebate rows start hidden, so they appear only after 是 is checked in the
        // price group.
        btnPerNum.setVisibility(View.GONE);
        fanliLay.setVisibility(View.GONE);
        // Turns off location updates from the base activity for this screen.
        need_location = false;

        // The grid is built before loadData can add customer images to it, and the list before
        // loaded bank entries arrive.
        _initImagePicker2();
        initList();


    }

    /**
     * Shows blist in the ListView. Each row can be tapped to edit or removed with its delete
     * control.
     */
    private void initList() {
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BankInfoBean>(this, blist, R.layout.item_bank_info_list) {

            @Override
            public void convert(ViewHolder holder, BankInfoBean data) {
                // Each text is set only when present, so a null field leaves that row view as the
                // layout or a recycled row had it.
                if (data.isPublic != null) {
                    holder.setText(R.id.txtStatus, data.isPublic);
                }
                if (data.bankName != null) {
                    holder.setText(R.id.txtModelFieldTypeName, data.bankName);
                }
                if (data.openBank != null) {
                    holder.setText(R.id.editPerson, data.openBank);
                }
                if (data.cardName != null) {
                    holder.setText(R.id.editMobile, data.cardName);
                }
                if (data.cardCode != null) {
                    holder.setText(R.id.editPostcode, data.cardCode);
                }
                if (data.publicPhone != null) {
                    holder.setText(R.id.editPostPhone, data.publicPhone);
                }

                // Opening the editor records the row position and sets bankNew to 1, so the result
                // replaces this entry instead of adding one. The entry goes out as JSON, and the
                // current invoice status goes with it as "post".
                holder.setOnClickListener(R.id.item, v -> {
                    bankPost = holder.getPosition();
                    bankNew = 1;
                    startActivityForResult(new Intent(AddCreateFieldActivity.this, AddBankDetailActivity.class)
                            .putExtra("json", GsonUtils.toJson(data))
                            .putExtra("post", posterStatus)
                            , REQUEST_CODE_SELECT_BUSINESSMAN);
                });

                // Same edit path as tapping the row.
                holder.setOnClickListener(R.id.txtPlantStatus, v -> {
                    bankPost = holder.getPosition();
                    bankNew = 1;
                    startActivityForResult(new Intent(AddCreateFieldActivity.this, AddBankDetailActivity.class)
                            .putExtra("json", GsonUtils.toJson(data))
                            .putExtra("post", posterStatus)
                            , REQUEST_CODE_SELECT_BUSINESSMAN);
                });

                // Removes by the holder's position and redraws, so later rows shift up by one.
                holder.setOnClickListener(R.id.txtPlantMan, v -> {
                    blist.remove(holder.getPosition());
                    commonAdapter.notifyDataSetChanged();
                });

            }
        };
        listView.setAdapter(commonAdapter);

    }


    @Override
    public void onClick(View view) {
        // Each clickable view either opens a picker or a child activity or shows a prerequisite
        // toast. Results from child activities come back in onActivityResult.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The city picker only writes a multi-line summary of the chosen province, city and
            // district names and ids into the label. countyId is left as it was.
            case R.id.btnBelongCounty:
// 使用默认配置
                JDCityPicker cityPicker = new JDCityPicker();
                JDCityConfig cityConfig = new JDCityConfig.Builder().build();
                cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPicker.init(this);
                cityPicker.setConfig(cityConfig);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        txtBelongCounty.setText("城市选择结果：\n" + province.getName() + "(" + province.getId() + ")" + "\n" + city.getName() + "(" + city.getId() + ")" + "\n" + district.getName() + "(" + district.getId() + ")");
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                cityPicker.showCityPicker();

                break;
            case R.id.btnBelongDistributor:
                // Passes the logged-in user's login name so the distributor list can be scoped to
                // that user.
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class)
                        .putExtra("businessMaster", UserSingle.getInstance().getUser(this).getLoginName()), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnBelongSalesman:
                // The brand is picked from the eb_brand dictionary and returns under
                // REQUEST_CODE_SALESMAN.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_brand"), REQUEST_CODE_SALESMAN);
                break;
            case R.id.btnBelongTown:
                // The town list is keyed by county id, so this returns early until a county result
                // has set it.
                if (countyId == null) {
                    Toast.makeText(this, "请先选择市县", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectBelongTownActivity.class).putExtra("areaId", countyId), REQUEST_CODE_SELECT_TOWN);
                break;
            case R.id.btnBusinessMan:
                // bankNew 0 makes the returned entry an append rather than a replacement.
                bankNew = 0;
                startActivityForResult(new Intent(this, AddBankActivity.class)
                        .putExtra("post", posterStatus)
                        , REQUEST_CODE_SELECT_BUSINESSMAN);
                break;
            case R.id.btnCity:
                // City choices depend on the chosen province id.
                if (provinceId == null) {
                    Toast.makeText(this, "请先选择省份", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For these four province names, the province itself becomes the one city choice,
                // with its own id and name; no city list is fetched. For example, picking 北京市
                // offers just that entry, and choosing it sets cityId to the province id.
                List<String> provincelist = new ArrayList<>();
                provincelist.add("重庆市");
                provincelist.add("上海市");
                provincelist.add("天津市");
                provincelist.add("北京市");
                if (provincelist.contains(provinceName)) {
                    City _city = new City();
                    _city.setId(provinceId);
                    _city.setName(provinceName);
                    List<City> list = new ArrayList<City>();
                    if (state.equals("1")) {
                        addrList.setCityCode(_city.getId());
                        addrList.setCityName(_city.getName());
                    }
                    list.add(_city);
                    openCitySelect(list);
                } else {
                    // Other provinces load their cities asynchronously; an empty or null list
                    // shows a toast and no picker.
                    AreaUtil.getCityTown(this, provinceId, cities -> {
                        if (cities == null || cities.size() == 0) {
                            Toast.makeText(AddCreateFieldActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openCitySelect(cities);
                    });
                }
                break;
            case R.id.btnDeadline:
                openDatePicker1();
                break;
            case R.id.btnProvince:
                // Provinces load asynchronously; the picker opens only if at least one comes back.
                AreaUtil.getProvince(this, provinces -> {
                    if (provinces == null || provinces.size() == 0) {
                        Toast.makeText(AddCreateFieldActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openProvinceSelect(provinces);
                });
                break;
            case R.id.btnSelectModelFieldType:
                // Type choices come from the dealer_archives_level dictionary.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class)
                        .putExtra("type", "dealer_archives_level"), REQUEST_CODE_SELECT_MODEL_FIELD_TYPE);
                break;
            case R.id.btnSubmit:
                // Submit only opens the approver picker; validation and the upload run after an
                // approver is returned.
                startActivityForResult(new Intent(this, SelectApprovalerActivity.class)
                        .putExtra("dealerArchivesId", ""), REQUEST_CODE_SELECT_APPROVAL);
                break;
            case R.id.btnTown:
                // Towns are fetched by city id, so a city must be picked first.
                if (cityId == null) {
                    Toast.makeText(this, "请先选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getCityTown(this, cityId, cities -> {
                    if (cities == null || cities.size() == 0) {
                        Toast.makeText(AddCreateFieldActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openTownSelect(cities);
                });
                break;

        }
    }


    /**
     * Plant-type results are read as a list of DepartmentCoverCrop and joined into txtPlantCover.
     */
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1006;

    private EditText editRemark;
    private LinearLayout btnSelectModelFieldType;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST and 9999 are the picker's result codes. The compressed path is used for preview
            // and upload, and only the first result matters for single images.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 9999) {
                scrollView.fullScroll(View.FOCUS_DOWN);
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                LogUtils.e("sdddssdsdaaaaaa" + GsonUtils.toJson(result));
                if (iamgeType.equals("0")) {
                    imageUrl0 = result.get(0).getCompressPath();
                    postImage(imageUrl0, imageUrl0);
                    Glide.with(this).load(imageUrl0).into(ivCardImageFor);
                }
                if (iamgeType.equals("1")) {
                    imageUrl1 = result.get(0).getCompressPath();
                    postImage(imageUrl1, imageUrl1);
                    Glide.with(this).load(imageUrl1).into(ivCardImageBeh);
                }
                if (iamgeType.equals("2")) {
                    imageUrl2 = result.get(0).getCompressPath();
                    postImage(imageUrl2, imageUrl2);
                    Glide.with(this).load(imageUrl2).into(ivZhiImage);
                }
                // Customer images: every selected file is appended to the grid with its compressed
                // path, and then the whole batch is uploaded through postMoreImage.
                if (iamgeType.equals("4")) {
                    cusImage = result;

                    for (LocalMedia media : result) {
                        String url = media.getCompressPath();
                        ImagePickerItem item = new ImagePickerItem();
                        item.setPath(url);
                        _adapter2.addPath(item);
                    }
                    postMoreImage(result);


                }
            }



            // Joins plant names with commas, e.g. crops A and B give "A,B"; a null list gives an
            // empty label.
            if (requestCode == REQUEST_CODE_SELECT_PLANT_TYPE) {
                List<DepartmentCoverCrop> datas = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                StringBuilder sb = new StringBuilder();
                if (datas != null) {
                    for (int i = 0; i < datas.size(); i++) {
                        sb.append(datas.get(i).getPlantName());
                        if (i < datas.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
                txtPlantCover.setText(sb.toString());
            }


            if (requestCode == REQUEST_CODE_SELECT_MODEL_FIELD_TYPE) {
                DataDictionary dic = (DataDictionary) ModelSingle.getInstance().getModel();
                // The key is the display name and the value is the code kept in modelFieldType.
                modelFieldTypeName = dic.getKey();
                modelFieldType = dic.getValue();
                txtModelFieldTypeName.setText(modelFieldTypeName);

                // Names containing 二级, 种植大户 or 直供商 need an upper-level dealer, and saveModelField
                // applies the same test before requiring one.
                if (modelFieldTypeName.contains("二级") || modelFieldTypeName.contains("种植大户") || modelFieldTypeName.contains("直供商")) {
                    upLevelLay.setVisibility(View.VISIBLE);
                } else {
                    upLevelLay.setVisibility(View.GONE);
                }

                // The add-price section is hidden for names containing 一级, 园艺肥 or 特渠时 and shown
                // for every other type.
                if (modelFieldTypeName.contains("一级") || modelFieldTypeName.contains("园艺肥") || modelFieldTypeName.contains("特渠时")) {
                    addpriceLay.setVisibility(View.GONE);
                } else {
                    addpriceLay.setVisibility(View.VISIBLE);
                }

            }
            if (requestCode == REQUEST_CODE_SALESMAN) {
                DataDictionary dic = (DataDictionary) ModelSingle.getInstance().getModel();
                salasmanName = dic.getKey();
                salasmanID = dic.getValue();
                txtBelongSalesman.setText(salasmanName);
            }
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                Distributor dic = (Distributor) ModelSingle.getInstance().getModel();
                dealerId = dic.getId();
                dealerName = dic.getDealerName();
                txtBelongDistributor.setText(dealerName);
            }
            if (requestCode == REQUEST_CODE_SELECT_APPROVAL) {
                // The approver result carries account and name fields; getting it is what starts
                // the save.
                Distributor dic = (Distributor) ModelSingle.getInstance().getModel();
                approval = dic.personAccount;
                approvalname = dic.personName;
                saveModelField();
            }


            if (requestCode == REQUEST_CODE_SELECT_TERMINAL) {
                Terminal dealer = (Terminal) ModelSingle.getInstance().getModel();
            }
            if (requestCode == REQUEST_CODE_SELECT_LARGEGROWER) {
                LargeGrower dealer = (LargeGrower) ModelSingle.getInstance().getModel();
            }
            if (requestCode == REQUEST_CODE_SELECT_COUNTY) {
                Area dic = (Area) ModelSingle.getInstance().getModel();
                // Picking a different county clears the town and village ids and labels. Picking
                // the same county again keeps them.
                if (dic != null && !dic.getId().equals(countyId)) {
                    townId = "";
                    txtBelongTown.setText(townId);
                    villageId = "";
                    txtBelongVillage.setText(villageId);
                }
                countyName = dic.getName();
                countyId = dic.getId();
                txtBelongCounty.setText(countyName);
            }
            if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                BelongTown dic = (BelongTown) ModelSingle.getInstance().getModel();
                // A different town clears only the village; the county is kept.
                if (dic != null && !dic.getId().equals(townId)) {
                    villageId = "";
                    txtBelongVillage.setText(villageId);
                }
                townName = dic.getName();
                townId = dic.getId();

                txtBelongTown.setText(townName);
            }

            if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                BelongArea dic = (BelongArea) ModelSingle.getInstance().getModel();

                villageName = dic.getName();
                // The village id comes from getVillageid rather than getId.
                villageId = dic.getVillageid();

                txtBelongVillage.setText(villageName);
            }


            if (requestCode == REQUEST_CODE_SELECT_MATCHEQ) {
                // Each entry is written as class|eq, with "--" for a null class, and entries are
                // joined by commas; e.g. (null, x) and (A, y) give "--|x,A|y".
                List<MatchEq> datas = (List<MatchEq>) ModelSingle.getInstance().getModel();
                StringBuilder sb = new StringBuilder();
                if (datas != null) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getMaterialClass() == null) {
                            sb.append("--");
                        } else {
                            sb.append(datas.get(i).getMaterialClass());
                        }

                        sb.append("|");
                        sb.append(datas.get(i).getMatchEq());
                        if (i < datas.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
                txtPlantMatch.setText(sb.toString());
            }
            // A null model is ignored. In edit mode the old entry is removed and the new one is
            // appended, so with [a,b,c] and bankPost 1 the list becomes [a,c,b'].
            if (requestCode == REQUEST_CODE_SELECT_BUSINESSMAN && ModelSingle.getInstance().getModel() != null) {
                if (bankNew == 0) {

                    blist.add((BankInfoBean) ModelSingle.getInstance().getModel());

                } else {
                    BankInfoBean dic = (BankInfoBean) ModelSingle.getInstance().getModel();
                    blist.remove(bankPost);
                    blist.add(dic);
                }

                commonAdapter.notifyDataSetChanged();


            }

            if (requestCode == REQUEST_CODE_MARKER) {
                // Marker results carry lat, lon and address as string extras into the base
                // activity's location fields.
                lat = data.getStringExtra("lat");
                lon = data.getStringExtra("lon");
                address = data.getStringExtra("address");
            }
        }
    }


    /**
     * Checks the fields in on-screen order and stops at the first failure with a toast. If all
     * pass, it builds a PostFileBean from the views and fields and posts it as JSON, showing a
     * progress dialog until the response arrives.
     */
    private void saveModelField() {
        modelFieldTypeName = txtModelFieldTypeName.getText().toString().trim();
        // Requires a type name on the label and a non-empty type code.
        if (StringUtils.isEmpty(modelFieldTypeName) || "".equals(modelFieldType)) {
            Toast.makeText(this, "请选择客户类型", Toast.LENGTH_SHORT).show();
            return;
        }
        belongDistributor = txtBelongDistributor.getText().toString();
        // An upper-level dealer is required only for the same type names that reveal upLevelLay.
        if (StringUtils.isEmpty(belongDistributor)) {

            if (modelFieldTypeName.contains("二级") || modelFieldTypeName.contains("种植大户") || modelFieldTypeName.contains("直供商")) {

                Toast.makeText(this, "请选择上级经销商", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        belongSalesman = txtBelongSalesman.getText().toString();
        if (StringUtils.isEmpty(belongSalesman)) {
            Toast.makeText(this, "请选择客户代理品牌", Toast.LENGTH_SHORT).show();
            return;
        }


        // The area must be non-empty after trimming.
        modelFieldName = editModelFieldName.getText().toString().trim();
        if ("".equals(modelFieldName) || modelFieldName.length() == 0) {
            Toast.makeText(this, "请输入经销商代理区域", Toast.LENGTH_SHORT).show();
            return;
        }

        // These checks use the untrimmed text.
        if (StringUtil.isEmpty(editPerson.getText().toString())) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(editMobile.getText().toString())) {
            Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(editPostcode.getText().toString())) {
            Toast.makeText(this, "请输入邮编", Toast.LENGTH_SHORT).show();
            return;
        }
        // The date label is required and is parsed again when the request is built.
        if (StringUtil.isEmpty(txtDeadline.getText().toString())) {
            Toast.makeText(this, "请选择出生日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(txtProvince.getText().toString())) {
            Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(txtCity.getText().toString().trim())) {
            Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(txtTown.getText().toString().trim())) {
            Toast.makeText(this, "请选择区县", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(editAdddetail.getText().toString())) {
            Toast.makeText(this, "请输入具体地址", Toast.LENGTH_SHORT).show();
            return;
        }

        plantNum = editPlantNum.getText().toString().trim();
        if (plantNum.length() == 0) {
            Toast.makeText(this, "请输入社会信用代码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (addpriceStatus.equals("是")) {
            perNum = editPerNum.getText().toString().trim();
            if (perNum.length() == 0) {
                Toast.makeText(this, "请输入客户加价", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isEmpty(etRebatmoney.getText().toString())) {
                Toast.makeText(this, "请输入返利金额", Toast.LENGTH_SHORT).show();
                return;
            }
            double markup = Arith.toDouble(editPerNum.getText().toString().trim(), 5);
            double rebate = Arith.toDouble(etRebatmoney.getText().toString().trim(), 5);
            if (markup < rebate) {
                Toast.makeText(this, "返利金额不能大于加价金额", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // With the invoice option at 是, there must be at least one bank entry, and the JSON text
        // of the whole list must contain 是 somewhere.
        if (posterStatus.equals("是") && blist.size() == 0) {
            ToastUtils.showLong("请添加银行信息");
            return;
        }
        if (posterStatus.equals("是") && blist.size() > 0 && !GsonUtils.toJson(blist).contains("是")) {
            ToastUtils.showLong("必须添加一条对公账户银行信息");
            return;
        }
        remark = editRemark.getText().toString().trim();

        // Both ID sides and the customer images are required; the business image is not checked.
        if (StringUtils.isEmpty(imageUrl0) || StringUtils.isEmpty(imageUrl1)) {
            ToastUtils.showLong("请上传身份证");
            return;
        }
        if (StringUtils.isEmpty(imageUrl3)) {
            ToastUtils.showLong("请上传客户资料");
            return;
        }
        try {
            // Without a logged-in user, client, token and login name are left unset on the bean.
            User user = UserSingle.getInstance().getUser(this);
            PostFileBean bean = new PostFileBean();
            bean.param = new PostFileBean.ParamDTO();
            if (user != null) {
                bean.client = "android";
                bean.token = user.getToken();
                bean.loginName = user.getLoginName();
            }
            bean.param.dealerName = editCustomerName.getText().toString();
            bean.param.dealerLevel = txtModelFieldTypeName.getText().toString();
            bean.param.topDealerId = dealerId;
            bean.param.brand = belongSalesman;
            bean.param.approver = approval;
            bean.param.agencyArea = editModelFieldName.getText().toString();
            bean.param.dealerPerson = editPerson.getText().toString();
            bean.param.dealerTel = editMobile.getText().toString();
            bean.param.dealerZipCode = editPostcode.getText().toString();
            // A ParseException here skips the rest of the try block, so no dialog appears and
            // nothing is sent.
            bean.param.birthday = MyStringUtils.strToDate(txtDeadline.getText().toString());
            bean.param.province = txtProvince.getText().toString();
            bean.param.provinceCode = provinceId;
            bean.param.city = txtCity.getText().toString();
            bean.param.cityCode = cityId;
            bean.param.area = txtTown.getText().toString();
            bean.param.areaCode = townId;
            bean.param.address = editAdddetail.getText().toString();
            bean.param.isDedicatedInvoice = posterStatus;
            bean.param.taxNumber = editPlantNum.getText().toString();
            bean.param.isAddPrice = addpriceStatus;
            bean.param.addPriceMoney = perNum;
            bean.param.rebateMoney = etRebatmoney.getText().toString();
            bean.param.remark = remark;
            bean.param.dealerBankList = blist;
            // Front and back paths are joined as "front,back", the same format loadData splits on.
            bean.param.cardPhoto = imageUrl0 + "," + imageUrl1;
            bean.param.businessPhoto = imageUrl2;
            bean.param.customerPhoto = imageUrl3;

            dialog = ProgressUtil.createDialog(AddCreateFieldActivity.this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            // The bean is posted as one JSON body; the HttpSubscriber callbacks dismiss the dialog
            // on every outcome.
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/dealer/create", GsonUtils.toJson(bean))
                    .subscribe(new HttpSubscriber<String>() {


                        @Override
                        public void onNext(String str) {
                            dialog.dismiss();
                            BaseResponse resp = new Gson().fromJson(str, BaseResponse.class);
                            // Success needs status 0 and a code other than 500; any other reply
                            // shows the server message and keeps the form open.
                            if (resp.getStatus() == 0 && resp.getCode() != 500) {

                                Toast.makeText(AddCreateFieldActivity.this, "已提交至审批人" + approvalname, Toast.LENGTH_SHORT).show();
                                // When the screen was opened from home, the list screen is started
                                // before this one finishes.
                                if (fromHome) {
                                    Intent intent = new Intent(AddCreateFieldActivity.this, ModelFieldListActivity.class);
                                    startActivity(intent);
                                }
                                finish();

                            } else {
                                Toast.makeText(AddCreateFieldActivity.this, "" + resp.getMsg(), Toast.LENGTH_SHORT).show();

                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            // Network or parse errors close the dialog and show a generic error
                            // string; the form stays as it was.
                            dialog.dismiss();

                            Toast.makeText(AddCreateFieldActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }


                    });
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onLocationUpdate(String lat, String lon, String address) {
        Toast.makeText(this, "定位成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets up the customer-image grid with a 1000-image cap. Tapping the cell just past the last
     * path adds images, and tapping any other cell previews all paths starting there.
     */
    public void _initImagePicker2() {
        _imageGrid2 = findViewById(R.id.images2);
        _adapter2 = new ImagePickerAdapter<>(this);

        _adapter2.setMax(1000);
        _adapter2.setAddAble(gridAddAble);
        _adapter2.setDeleteAble(gridDelAble);
        _imageGrid2.setAdapter(_adapter2);
        _imageGrid2.setOnItemClickListener((parent, clickedView, position, id) -> {
            // With 3 paths, position 3 is the add cell and opens the camera or gallery choice with
            // up to 1000 picks under iamgeType "4"; positions 0 to 2 preview.
            if (position == _adapter2.getPaths().size() && position < 1000) {
                iamgeType = "4";
                showSelectDialog("选择图片", new String[]{"拍照", "本地照片"}, (which, text) -> {
                    if (which == 0) {
                        checkCameraAndPhotosPermission();
                    } else if (which == 1) {
                        chooseImage(1000);
                    }
                });
            } else {
                List<String> lst = new ArrayList<String>();
                for (ImagePickerItem item : _adapter2.getPaths()) {
                    lst.add(item.getPath());
                }
                PicturePreview.preview(this, lst, position);
            }

        });

    }


    /**
     * Shows a one-level picker over the given provinces. Choosing a different province resets city
     * and town to 不限 and stores the new id and name. Choosing the current one changes nothing.
     */
    private void openProvinceSelect(List<Province> pList) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            Province _p = pList.get(options1);
            // provinceId may come from loadData while province is null, so the comparison uses the
            // id.
            if (provinceId == null || !provinceId.equals(_p.getRegionId())) {
                city = null;
                cityId = null;
                txtCity.setText("不限");
                town = null;
                townId = null;
                txtTown.setText("不限");

                province = _p;
                provinceId = province.getRegionId();
                provinceName = province.getRegionName();
                if (state.equals("1")) {
                    addrList.setProvinceCode(provinceId);
                    addrList.setProvinceName(provinceName);
                }
                txtProvince.setText("" + provinceName);

            }

        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(pList);//一级选择器
        pvOptions.show();
    }

    /**
     * Choosing a different city clears the town, and then the new city's id and name are stored. A
     * null city, as after a province change or a load, always counts as different.
     */
    private void openCitySelect(List<City> toList) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            City _p = toList.get(options1);
            if (city == null || !city.getId().equals(_p.getId())) {
                town = null;
                townId = null;
                txtTown.setText("不限");
                city = _p;
                cityId = city.getId();
                cityName = city.getName();
                txtCity.setText("" + cityName);
                if (state.equals("1")) {
                    addrList.setCityCode(cityId);
                    addrList.setCityName(cityName);
                }
            }

        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(toList);//一级选择器
        pvOptions.show();
    }

    /**
     * Stores the picked town unless it matches the current one; this is the last level, so nothing
     * below it is cleared.
     */
    private void openTownSelect(List<City> toList) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            City _p = toList.get(options1);
            if (town == null || !town.getId().equals(_p.getId())) {
                town = _p;
                townId = town.getId();
                townName = town.getName();
                txtTown.setText("" + townName);
                if (state.equals("1")) {
                    addrList.setAreaCode(townId);
                    addrList.setAreaName(townName);
                }
            }


        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(toList);//一级选择器
        pvOptions.show();
    }

    TimePickerView pvTime1;

    /**
     * Opens a date picker and writes the choice as yyyy-MM-dd, e.g. 1980-01-02, which
     * saveModelField converts back with MyStringUtils.strToDate.
     */
    private void openDatePicker1() {

        pvTime1 = new TimePickerBuilder(AddCreateFieldActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime1.dismiss();
                String content = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtDeadline.setText(content);
            }
        }).build();

        pvTime1.show();
    }


    /**
     * Empty unless the intent carries an id, and only a non-empty extra path calls loadData.
     */
    private String dealerArchivesId = "";

    /**
     * Posts the archive id, wrapped with the login data by MyHttpUtil, and on status 0 copies each
     * field of the returned record into the form. Images go into the image slots, and bank entries
     * are appended to blist.
     */
    private void loadData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("dealerArchivesId", dealerArchivesId);

            JSONObject json_param = MyHttpUtil.getJsonObjWithLogin(this, obj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api" + "/dealer/getDealerArchivesDetail", json_param.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String str) {
                            BaseResponse resp = new Gson().fromJson(str, BaseResponse.class);

                            if (resp.getStatus() == 0) {
                                // The same reply string is parsed a second time as BaseFileBean to
                                // reach the typed data.
                                BaseFileBean fileBean = new Gson().fromJson(str, BaseFileBean.class);
                                FileDetailBean beans = fileBean.getData();
                                editCustomerName.setText(beans.dealerName);
                                txtModelFieldTypeName.setText(beans.dealerLevel);
                                // The label shows the upper dealer's id, and dealerName stays
                                // unset.
                                dealerId = beans.topDealerId;
                                txtBelongDistributor.setText(beans.topDealerId);
                                // The brand is put on the label, which is what saveModelField
                                // reads back.
                                salasmanID = beans.brand;
                                txtBelongSalesman.setText(beans.brand);
                                editModelFieldName.setText(beans.agencyArea);
                                editPerson.setText(beans.dealerPerson);
                                editMobile.setText(beans.dealerTel);
                                editPostcode.setText(beans.dealerZipCode);

                                // Reformats yyyyMMdd to yyyy-MM-dd, e.g. "19800102" to
                                // "1980-01-02"; a null or unparsable value leaves the label blank.
                                String birthday = beans.birthday;//时间
                                try {
                                    String pattern = "yyyyMMdd";
                                    Date date = new SimpleDateFormat(pattern).parse(birthday == null ? "" : birthday);
                                    String date1 = new SimpleDateFormat("yyyy-MM-dd").format(date);
                                    txtDeadline.setText(date1);
                                } catch (ParseException e) {
                                    txtDeadline.setText("");
                                }

                                // Only labels and ids are restored; the province, city and town
                                // objects stay null, so the next pick at any level clears the
                                // levels below it.
                                txtProvince.setText(beans.province);
                                provinceId = beans.provinceCode;
                                txtCity.setText(beans.city);
                                cityId = beans.cityCode;
                                txtTown.setText(beans.area);
                                townId = beans.areaCode;

                                editAdddetail.setText(beans.address);

                                // Exactly one button in each group is checked when the value is 是
                                // or 否.
                                radio_OK.setChecked(beans.isDedicatedInvoice.equals("是"));
                                radio_Not_OK.setChecked(beans.isDedicatedInvoice.equals("否"));

                                editPlantNum.setText(beans.taxNumber);
                                radioprice_OK.setChecked(beans.isAddPrice.equals("是"));
                                radioprice_Not_OK.setChecked(beans.isAddPrice.equals("否"));
                                perNum = beans.addPriceMoney;
                                editPerNum.setText(perNum);
                                etRebatmoney.setText(beans.rebateMoney);
                                editRemark.setText(beans.remark);

                                // The first bank entry is shown as "bank/card name" in
                                // txtBusinessMan, and all entries are loaded into blist.
                                if (beans.dealerBankList != null && beans.dealerBankList.size() > 0) {
                                    salesman = beans.dealerBankList.get(0);
                                    txtBusinessMan.setText(salesman.bankName + "/" + salesman.cardName);
                                    // Entries are appended after whatever blist already holds.
                                    for (Object o : beans.dealerBankList) {
                                        blist.add((BankInfoBean) o);
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }

                                if (!StringUtils.isEmpty(beans.cardPhoto)) {
                                    // A "front,back" value fills both ID slots; a value without a
                                    // comma fills only the front.
                                    if (beans.cardPhoto.contains(",")) {
                                        String[] ss = beans.cardPhoto.split(",");

                                        imageUrl0 = ss[0];
                                        Glide.with(AddCreateFieldActivity.this).load(imageUrl0).into(ivCardImageFor);

                                        imageUrl1 = ss[1];
                                        Glide.with(AddCreateFieldActivity.this).load(imageUrl1).into(ivCardImageBeh);

                                    } else {
                                        imageUrl0 = beans.cardPhoto;
                                        Glide.with(AddCreateFieldActivity.this).load(imageUrl0).into(ivCardImageFor);

                                    }
                                }
                                if (!StringUtils.isEmpty(beans.businessPhoto)) {
                                    // Only the first comma-separated business image is kept.
                                    if (beans.businessPhoto.contains(",")) {
                                        String[] ss = beans.businessPhoto.split(",");

                                        imageUrl2 = ss[0];
                                        Glide.with(AddCreateFieldActivity.this).load(imageUrl2).into(ivZhiImage);

                                    } else {
                                        imageUrl2 = beans.businessPhoto;
                                        Glide.with(AddCreateFieldActivity.this).load(imageUrl2).into(ivZhiImage);

                                    }
                                }
                                if (!StringUtils.isEmpty(beans.customerPhoto)) {
                                    // imageUrl3 keeps the whole string, and each comma-separated
                                    // part is added to the grid as its own item.
                                    imageUrl3 = beans.customerPhoto;

                                    if (beans.customerPhoto.contains(",")) {
                                        String[] ss = beans.customerPhoto.split(",");
                                        for (String url : ss) {
                                            ImagePickerItem item = new ImagePickerItem();
                                            item.setPath(url);
                                            _adapter2.addPath(item);
                                        }
                                    } else {
                                        ImagePickerItem item = new ImagePickerItem();
                                        item.setPath(imageUrl3);
                                        _adapter2.addPath(item);
                                    }
                                }

                            } else {
                                ToastUtils.showLong(resp.getMsg());
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, so the form keeps whatever it already
                            // showed.
                            super.onError(e);
                            e.printStackTrace();
                            LogUtils.a("sdsdds" + e.getMessage());
                        }

                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
