/*
 * Lets the user build a model-field list filter held in a BaseQueryModel, then hands it back to
 * the caller through the ModelSingle holder. onCreate obtains the query and binds the views.
 * initQuery copies any existing values into the widgets, and updateFilterLayout shows the sections
 * for query.type. Each selector either loads options through AreaUtil and opens an options picker,
 * or starts a selection activity; onActivityResult reads that activity's pick back from
 * ModelSingle, and both routes write straight into query. Province, city, region and town form one
 * cascade, and company, branch and department another; changing a level clears the levels below
 * it. Submit copies the numeric range boxes into query, publishes it and finishes.
 */
package com.norlania.marketing.model_field;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.StringUtil;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.AreaUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Screen controller that is also its own click listener, so every clickable view is dispatched by
 * id in onClick.
 */
public class ModelFieldFilterActivity extends BaseAppActivity implements View.OnClickListener {


    /**
     * Index into types; only openFilterType writes it, while the visible sections follow
     * query.type.
     */
    private int type = 0;
    private TextView txtType;
    /**
     * Labels for the three filter modes, in the index order that query.type uses: 0 no
     * restriction, 1 organisation structure, 2 county or district.
     */
    private String[] types = new String[]{"不限", "组织结构筛选", "区县筛选"};
    private LinearLayout btnProvince, btnCity, btnRegion, btnTown, btnSalesCompany, btnSalesBranchCompany, btnDepartment, btnSalesman,
            btnModelFieldType, btnModelFieldStatus;
    /**
     * Kept as plain View because these rows are only used for click handling.
     */
    private View btnDistributor, btnStartTime, btnEndTime;
    private TextView txtProvince, txtCity, txtRegion, txtTown, txtSalesCompany, txtSalesBranchCompany,
            txtDistributor, txtDepartment, txtSalesman, txtModelFieldType, txtModelFieldStatus, txtBrand,
            txtStartTime, txtEndTime;

    /**
     * Free-text range bounds; their content is copied into query only when submit is pressed, so
     * typing alone changes nothing in the filter.
     */
    private EditText editMinVisitTimes, editMaxVisitTimes, editMinMeetingNum, editMaxMeetingNum, editMinPlantNum, editMaxPlantNum;

    /**
     * bussinessID and bussinessName are set from the salesman pick, and dealerId and dealerName
     * from the distributor pick; bussinessID is also forwarded to the distributor search.
     */
    private String countyId, countyName, dealerId, dealerName, villageId, villageName, townId, townName, bussinessID, bussinessName;

    /**
     * Filter state that every picker edits in place; the same object is placed into ModelSingle on
     * submit.
     */
    private BaseQueryModel query;

    /**
     * Request codes tell onActivityResult which selection screen returned, so they must stay
     * distinct from one another.
     */
    private static final int REQUEST_CODE_SELECT_BRAND = 1001;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    private static final int REQUEST_CODE_SELECT_CITY = 1003;
    private static final int REQUEST_CODE_SELECT_TOWN = 1004;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;
    private static final int REQUEST_CODE_SELECT_BUSSINESS = 1006;
    private static final int REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE = 1007;
    private static final int REQUEST_CODE_SELECT_MODELFIELD_TYPE = 1008;
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1009;
    private static final int REQUEST_CODE_SELECT_PLANT= 1010;
    private static final int REQUEST_CODE_SELECT_MODELFIELD_STATUS = 1011;

    private List<DataDictionary> selectBrands = new ArrayList<>();

    private String plantId;
    private String plantName;

    private View layoutAddress, layoutCommon, layoutOrganize;
    private String areaId;

    /**
     * Row and label for the crop cover choice, which comes back as a DepartmentCoverCrop.
     */
    private View plantCoverLl;
    private TextView plantCoverTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_list_filter);
        // query must be set before initView, because initView reads it through initQuery and
        // updateFilterLayout.
        query = sharedQuery(savedInstanceState);
        initBase();
        initView();
    }

    /**
     * Binds views and listeners, hides all three sections, then fills the widgets from query and
     * reveals the sections for query.type; initQuery needs every text view found first.
     */
    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);
        findViewById(R.id.btnBrand).setOnClickListener(this);
        findViewById(R.id.btnModelFieldType).setOnClickListener(this);
        btnModelFieldStatus=findViewById(R.id.btnModelFieldStatus);
        btnModelFieldStatus.setOnClickListener(this);

        layoutAddress = findViewById(R.id.layout_address);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutCommon = findViewById(R.id.layout_common);
        // All sections start hidden; the final updateFilterLayout call decides which become
        // visible.
        layoutAddress.setVisibility(View.GONE);
        layoutOrganize.setVisibility(View.GONE);
        layoutCommon.setVisibility(View.GONE);

        txtSalesCompany = findViewById(R.id.txtSalesCompany);
        txtSalesBranchCompany = findViewById(R.id.txtSalesBranchCompany);
        txtDepartment = findViewById(R.id.txtDepartment);
        txtSalesman = findViewById(R.id.txtSalesman);
        txtDistributor = findViewById(R.id.txtDistributor);
        txtBrand = findViewById(R.id.txtBrand);
        txtModelFieldType = findViewById(R.id.txtModelFieldType);
        txtModelFieldStatus = findViewById(R.id.txtModelFieldStatus);
        editMinPlantNum = findViewById(R.id.editMinPlantNum);
        editMaxPlantNum = findViewById(R.id.editMaxPlantNum);

        editMinVisitTimes = findViewById(R.id.editMinVisitTimes);
        editMaxVisitTimes = findViewById(R.id.editMaxVisitTimes);

        editMinMeetingNum = findViewById(R.id.editMinMeetingNum);
        editMaxMeetingNum = findViewById(R.id.editMaxMeetingNum);


        btnSalesCompany = findViewById(R.id.btnSalesCompany);
        btnSalesBranchCompany = findViewById(R.id.btnSalesBranchCompany);
        btnSalesman = findViewById(R.id.btnSalesman);
        btnDepartment = findViewById(R.id.btnDepartment);
        btnDistributor = findViewById(R.id.btnDistributor);

        btnProvince = findViewById(R.id.btnProvince);
        btnCity = findViewById(R.id.btnCity);
        btnRegion = findViewById(R.id.btnRegion);
        btnTown = findViewById(R.id.btnTown);

        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtRegion = findViewById(R.id.txtRegion);
        txtTown = findViewById(R.id.txtTown);

        plantCoverLl = findViewById(R.id.ll_plant_cover);
        plantCoverTv = findViewById(R.id.tv_plant_cover);

        btnRegion.setOnClickListener(this);
        btnTown.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnProvince.setOnClickListener(this);

        btnDistributor.setOnClickListener(this);
        btnDepartment.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnSalesBranchCompany.setOnClickListener(this);
        btnSalesCompany.setOnClickListener(this);

        plantCoverLl.setOnClickListener(this);

        btnEndTime = findViewById(R.id.btnEndTime);
        btnStartTime = findViewById(R.id.btnStartTime);
        btnEndTime.setOnClickListener(this);
        btnStartTime.setOnClickListener(this);
        txtEndTime = findViewById(R.id.txtEndTime);
        txtStartTime = findViewById(R.id.txtStartTime);

        // Order matters: saved values are restored first, then updateFilterLayout may overwrite
        // company, branch and department when only one option exists at that level.
        initQuery();
        updateFilterLayout();
    }

    /**
     * Copies values already in query into the widgets so a reopened filter shows earlier choices.
     * Mode 1 restores the organisation chain and mode 2 the area chain. Any mode above 0 also
     * restores salesman, distributor, ranges, crop cover, brand, type, status and dates. In mode 0
     * nothing is shown, which matches the hidden sections.
     */
    private void initQuery() {
        if (query.type == 1) {
            if (query.org0 != null) {
                txtSalesCompany.setText(query.org0.getName() + "");
            }
            if (query.org1 != null) {
                txtSalesBranchCompany.setText(query.org1.getName() + "");
            }
            if (query.org2 != null) {
                txtDepartment.setText(query.org2.getName() + "");
            }
            if (query.org3 != null) {
                txtSalesman.setText(query.org3.getName() + "");
            }
            if (query.org4 != null) {
                txtDistributor.setText(query.org4.getDealerName() + "");
            }
        }else if(query.type==2){
            if(query.province!=null){
                txtProvince.setText(query.province.getName()+"");
            }
            if(query.city!=null){
                txtCity.setText(query.city.getName()+"");
            }
            if(query.Region!=null){
                txtRegion.setText(query.Region.getName()+"");
            }
            if(query.town!=null){
                txtTown.setText(query.town.getName()+"");
            }
        }
        // Salesman and distributor are written here as well, so mode 2, whose area branch does not
        // touch them, still shows them.
        if (query.type > 0) {
            if (query.org3 != null) {
                txtSalesman.setText(query.org3.getName() + "");
            }

            if (query.org4 != null) {
                txtDistributor.setText(query.org4.getDealerName() + "");
            }


            // Null checks keep the layout's default text; an empty string left by reset or submit
            // still replaces the box content with nothing.
            if (query.plantNum1 != null) {
                editMinPlantNum.setText(query.plantNum1);
            }
            if (query.plantNum2 != null) {
                editMaxPlantNum.setText(query.plantNum2);
            }

            if (query.minMeetingNum != null) {
                editMinMeetingNum.setText(query.minMeetingNum);
            }
            if (query.maxMeetingNum != null) {
                editMaxMeetingNum.setText(query.maxMeetingNum);
            }

            if (query.minVisitNum != null) {
                editMinVisitTimes.setText(query.minVisitNum);
            }
            if (query.maxVisitNum != null) {
                editMaxVisitTimes.setText(query.maxVisitNum);
            }

            if (query.plantCover != null) {
                plantCoverTv.setText(query.plantCover.getPlantName());
            }

            if (query.brand != null) {
                // Dictionary items are shown by getKey(); appending "" turns a null key into the
                // text null instead of failing.
                txtBrand.setText(query.brand.getKey() + "");
            }

            if (query.modelFieldType != null) {
                txtModelFieldType.setText(query.modelFieldType.getKey() + "");
            }
            if (query.modelFieldStatus != null) {
                txtModelFieldStatus.setText(query.modelFieldStatus.getKey() + "");
            }

            if (query.startTime != null) {
                txtStartTime.setText(query.startTime);
            }
            if (query.endTime != null) {
                txtEndTime.setText(query.endTime);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_BUSSINESS) {
                // The salesman pick also fills bussinessID and bussinessName; bussinessID is later
                // passed to the distributor search.
                query.org3 = (User) ModelSingle.getInstance().getModel();
                bussinessName = query.org3.getName();
                bussinessID = query.org3.getId();
                txtSalesman.setText(bussinessName);
            }
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // The distributor pick is stored as org4 and shown by dealer name; dealerId and
                // dealerName mirror it.
                query.org4 = (Distributor) ModelSingle.getInstance().getModel();
                dealerName = query.org4.getDealerName();
                dealerId = query.org4.getId();
                txtDistributor.setText(dealerName);
            }

            if(requestCode==REQUEST_CODE_SELECT_PLANT){
                // The crop cover pick is shown by its plant name; nothing else depends on it on
                // this screen.
                query.plantCover=(DepartmentCoverCrop) ModelSingle.getInstance().getModel();
                plantCoverTv.setText(query.plantCover.getPlantName());
            }

            if (requestCode == REQUEST_CODE_SELECT_BRAND) {
                query.brand = (DataDictionary) ModelSingle.getInstance().getModel();
                txtBrand.setText(query.brand.getKey() + "");

            }
            if (requestCode == REQUEST_CODE_SELECT_MODELFIELD_TYPE) {
                query.modelFieldType = (DataDictionary) ModelSingle.getInstance().getModel();
                txtModelFieldType.setText(query.modelFieldType.getKey() + "");
            }

            if (requestCode == REQUEST_CODE_SELECT_MODELFIELD_STATUS) {
                query.modelFieldStatus = (DataDictionary) ModelSingle.getInstance().getModel();
                txtModelFieldStatus.setText(query.modelFieldStatus.getKey() + "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_submit:
                // Range boxes are read only here and trimmed, so an empty box becomes an empty
                // string, never null.
                query.minVisitNum=editMinVisitTimes.getText().toString().trim();
                query.maxVisitNum=editMaxVisitTimes.getText().toString().trim();

                query.minMeetingNum=editMinMeetingNum.getText().toString().trim();
                query.maxMeetingNum=editMaxMeetingNum.getText().toString().trim();

                query.plantNum1=editMinPlantNum.getText().toString().trim();
                query.plantNum2=editMaxPlantNum.getText().toString().trim();

                // setResult and ModelSingle.setModel both run before finish, so the caller
                // receives RESULT_OK with the holder already filled.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(query);
                finish();
                break;
            case R.id.btn_reset:
                reset();
                break;
            // The three radio buttons map to query.type 0, 1 and 2; switching mode keeps values
            // already chosen in the other sections.
            case R.id.type1:
                query.type = 0;
                updateFilterLayout();
                break;
            case R.id.type2:
                query.type = 1;
                updateFilterLayout();
                break;
            case R.id.type3:
                query.type = 2;
                updateFilterLayout();
                break;
            case R.id.btnTown:
                // A town needs a region, whose id is the parent for the /region/getTown lookup.
                // Without a region only a toast appears. An empty result also just shows a toast,
                // so the picker never opens on an empty list.
                if (query.Region == null) {
                    Toast.makeText(ModelFieldFilterActivity.this, "请选择区县", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getTownWithRight(this, "/region/getTown", query.Region.getId(), list -> {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openTownSelect(list);
                        }
                    });
                }
                break;
            case R.id.btnRegion:
                // Regions are loaded for the chosen city's id; with no city only a toast is shown.
                if (query.city == null) {
                    Toast.makeText(ModelFieldFilterActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback<Area>() {
                        @Override
                        public void callback(List<Area> list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            } else {
                                openRegionSelect(list);
                            }
                        }
                    });
                }
                break;
            case R.id.btnCity:
                // Cities are loaded for the chosen province's id; with no province only a toast is
                // shown.
                if (query.province == null) {
                    Toast.makeText(ModelFieldFilterActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback<Area>() {
                        @Override
                        public void callback(List<Area> list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            } else {
                                openCitySelect(list);
                            }
                        }
                    });
                }
                break;

            case R.id.btnProvince:
                // Province is the top area level, so no parent id is sent.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openProvinceSelect(list);
                        }
                    }
                });

                break;
            case R.id.btnBrand:
                // All three dictionary screens are the same activity, told which dictionary to
                // list by the type extra; the request code decides which query field the result
                // fills.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "crm_brand"), REQUEST_CODE_SELECT_BRAND);
                break;
            case R.id.btnModelFieldType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "modelfield_type"), REQUEST_CODE_SELECT_MODELFIELD_TYPE);
                break;
            case R.id.btnModelFieldStatus:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "modelfield_status"), REQUEST_CODE_SELECT_MODELFIELD_STATUS);
                break;
            case R.id.btnSalesCompany:

                // The company list needs no parent. type_org is set inside the callback, just
                // before the picker opens, so the shared openOrgSelect listener knows which level
                // it is filling.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            type_org = 0;
                            openOrgSelect(list);
                        }
                    }
                });

                break;
            case R.id.btnSalesBranchCompany:
                // A branch needs a chosen company, whose id scopes the branch list.
                if (query.org0 == null) {
                    Toast.makeText(ModelFieldFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            } else {
                                type_org = 1;
                                openOrgSelect(list);
                            }
                        }
                    });
                }

                break;
            case R.id.btnDepartment:
                // A department needs a chosen branch, whose id scopes the department list.
                if (query.org1 == null) {
                    Toast.makeText(ModelFieldFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            } else {
                                type_org = 2;
                                openOrgSelect(list);
                            }
                        }
                    });
                }
                break;
            case R.id.btnSalesman:
                // Scopes the salesman search by the deepest organisation chosen: department, else
                // branch, else company, else empty. With company C and branch B but no department,
                // org is B's id. The local dealerId shadows the field of the same name.
                String orgId = "";
                String dealerId = "";
                if (query.org2 != null) {
                    orgId = query.org2.getId();
                } else if (query.org1 != null) {
                    orgId = query.org1.getId();
                } else if (query.org0 != null) {
                    orgId = query.org0.getId();
                }
                if (query.org4 != null) {
                    dealerId = query.org4.getId();
                }
                startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class).putExtra("org", orgId).putExtra("dealer", dealerId), REQUEST_CODE_SELECT_BUSSINESS);
                break;
            case R.id.btnDistributor:
                // Only one organisation id is sent, for the deepest level set, checked from
                // salesman down to company; the others stay empty. With company and branch chosen
                // but no department or salesman, only searchOfficeBranch carries an id.
                String officeDepartmentId0 = "";// 部门
                String officeHeadId0 = "";// 公司
                String officeBranchId0 = "";// 分公司
                String businessMaster = "";// 业务
                if (query.org3 != null) {
                    businessMaster = query.org3.getId();
                } else if (query.org2 != null) {
                    officeDepartmentId0 = query.org2.getId();
                } else if (query.org1 != null) {
                    officeBranchId0 = query.org1.getId();
                } else if (query.org0 != null) {
                    officeHeadId0 = query.org0.getId();
                }

                // Area ids are sent independently of each other and of the organisation chain,
                // each empty when that level is unset.
                String province0 = "";
                if (query.province != null) {
                    province0 = query.province.getId();
                }

                String city0 = "";
                if (query.city != null) {
                    city0 = query.city.getId();
                }

                String region0 = "";
                if (query.Region != null) {
                    region0 = query.Region.getId();
                }
                // bussinessID is the field from the last salesman pick on this screen and is null
                // until such a pick is made.
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class)
                        .putExtra("searchProvince", province0)
                        .putExtra("searchCity", city0)
                        .putExtra("searchRegion", region0)
                        .putExtra("searchOfficeHead", officeHeadId0)
                        .putExtra("searchOfficeBranch", officeBranchId0)
                        .putExtra("searchOfficeDepartment", officeDepartmentId0)
                        .putExtra("businessMaster", businessMaster)
                        .putExtra("bussinessID", bussinessID)
                        , REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;

            case R.id.ll_plant_cover:
                // The crop cover screen is opened with from set to 1; its pick arrives under
                // REQUEST_CODE_SELECT_PLANT.
                startActivityForResult(new Intent(this, AddCropCoverActivity.class).putExtra("from", 1), REQUEST_CODE_SELECT_PLANT);
                break;
            case R.id.btnStartTime:
                openDatePicker1();
                break;
            case R.id.btnEndTime:
                openDatePicker2();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh picker on each call and keeps it in pvTime1 so the listener can dismiss it.
     * The chosen date is stored in query as text in the yyyy-MM-dd pattern and shown unchanged.
     */
    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime1.dismiss();
                query.startTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtStartTime.setText(query.startTime);
            }
        }).build();

        pvTime1.show();
    }

    /**
     * Same as the start-date picker, but writes query.endTime and keeps its picker in pvTime2.
     */
    private void openDatePicker2() {
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime2.dismiss();
                query.endTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtEndTime.setText(query.endTime);
            }
        }).build();

        pvTime2.show();
    }

    /**
     * Hold the current date pickers so their own listeners can dismiss them.
     */
    TimePickerView pvTime1, pvTime2;

    /**
     * Picking a different province, compared by id, clears city, region and town in both query and
     * the screen, because they belong to the old province. Picking the same province again changes
     * nothing. searchRegion follows the most specific area picked so far.
     */
    private void openProvinceSelect(List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list that was passed to setPicker, so it stays in
                // range.
                Area area = data.get(options1);
                if (query.province == null || !query.province.getId().equals(area.getId())) {
                    query.city = null;
                    txtCity.setText("请选择");
                    query.Region = null;
                    txtRegion.setText("请选择");
                    query.town=null;
                    txtTown.setText("请选择");
                    query.province = area;
                    query.searchRegion = area;
                    txtProvince.setText(area.getName() + "");
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openCitySelect(List<Area> data) {
        // Changing city clears region and town but keeps the province. With city A, region R and
        // town T chosen, picking city B leaves Region and town null, city B and searchRegion B.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                if (query.city == null || !query.city.getId().equals(area.getId())) {
                    query.Region = null;
                    txtRegion.setText("请选择");
                    query.town=null;
                    txtTown.setText("请选择");
                    query.city = area;
                    query.searchRegion = area;
                    txtCity.setText(area.getName() + "");
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openRegionSelect(List<Area> data) {
        // Changing region clears only the town below it and makes the new region the searchRegion.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                if (query.Region == null || !query.Region.getId().equals(area.getId())) {
                    query.town=null;
                    txtTown.setText("请选择");
                    query.Region = area;
                    query.searchRegion = area;
                    txtRegion.setText(area.getName() + "");
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openTownSelect(List<TownCover> list) {
        // Town is the last level, so nothing below it is cleared, and unlike the other levels it
        // leaves searchRegion unchanged.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            TownCover area = list.get(options1);
            if (query.town == null || !query.town.getId().equals(area.getId())) {
                query.town = area;
                txtTown.setText(area.getName() + "");
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }


    /**
     * Returns every filter value to empty and restores the placeholder texts; query.type is kept,
     * so the visible sections stay as they are. Text boxes get empty strings and pickers get null;
     * initQuery handles both, and an empty string just yields an empty box.
     */
    private void reset() {
        query.org0 = null;
        txtSalesCompany.setText("请选择");
        query.org1 = null;
        txtSalesBranchCompany.setText("请选择");
        query.org2 = null;
        txtDepartment.setText("请选择");
        query.org3 = null;
        txtSalesman.setText("请选择");
        query.org4 = null;
        txtDistributor.setText("请选择");

        query.province = null;
        txtProvince.setText("请选择");
        query.city = null;
        txtCity.setText("请选择");
        query.Region = null;
        txtRegion.setText("请选择");
        query.town = null;
        txtTown.setText("请选择");

        query.plantCover = null;
        plantCoverTv.setText("请选择");
        query.brand = null;
        txtBrand.setText("请选择");

        query.plantNum1 = "";
        editMinPlantNum.setText("");
        query.plantNum2 = "";
        editMaxPlantNum.setText("");

        query.modelFieldType = null;
        txtModelFieldType.setText("请选择");
        query.modelFieldStatus = null;
        txtModelFieldStatus.setText("请选择");


        query.startTime = null;
        txtStartTime.setText("请选择");
        query.endTime = null;
        txtEndTime.setText("请选择");

        query.maxVisitNum = "";
        editMaxVisitTimes.setText("");
        query.minVisitNum = "";
        editMinVisitTimes.setText("");

        query.maxMeetingNum = "";
        editMaxMeetingNum.setText("");
        query.minMeetingNum = "";
        editMinMeetingNum.setText("");
    }


    private int type_org = 0;// 0 公司 1分公司 2部门

    /**
     * 机构选择，以公司为第一层
     */
    private void openOrgSelect(List<OrgModel> data) {

        // One picker serves three levels, and type_org, set by the caller, chooses which query
        // field receives the pick. A change at any level clears the levels below it down to the
        // salesman (org3), but keeps the distributor (org4). At each level searchOfficeDepartment
        // receives the picked item itself.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                OrgModel area = data.get(options1);


                if (type_org == 0) {
                    // Selecting the same company id again leaves the existing branch, department
                    // and salesman in place.
                    if (query.org0 == null || !query.org0.getId().equals(area.getId())) {
                        query.org0 = area;
                        query.searchOfficeDepartment = area;
                        txtSalesCompany.setText(area.getName() + "");
                        query.org1 = null;
                        txtSalesBranchCompany.setText("请选择");
                        query.org2 = null;
                        txtDepartment.setText("请选择");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                } else if (type_org == 1) {
                    // With branch B1 chosen, picking B2 sets org1 to B2 and clears department and
                    // salesman; the company is untouched.
                    if (query.org1 == null || !query.org1.getId().equals(area.getId())) {
                        query.org1 = area;
                        query.searchOfficeDepartment = area;
                        txtSalesBranchCompany.setText(area.getName() + "");
                        query.org2 = null;
                        txtDepartment.setText("请选择");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                } else if (type_org == 2) {
                    if (query.org2 == null || !query.org2.getId().equals(area.getId())) {
                        query.org2 = area;
                        query.searchOfficeDepartment = area;
                        txtDepartment.setText(area.getName() + "");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                }

            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(data);
        pvOptions.show();
    }


    /**
     * Offers the entries of types in a picker, stores the picked index in type, shows its label in
     * txtType, then refreshes the layout.
     */
    private void openFilterType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ModelFieldFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Toast.makeText(ModelFieldFilterActivity.this, "您选择了" + options1, Toast.LENGTH_SHORT).show();
                type = options1;
                txtType.setText(types[type] + "");
                updateFilterLayout();
            }
        }).build();

        pvOptions.setPicker(Arrays.asList(types));
        pvOptions.show();
    }

    /**
     * Shows sections by query.type: 0 hides all, 1 shows organisation and common, 2 shows address
     * and common. The matching radio button is checked here too, so a mode restored from query is
     * reflected when the screen opens.
     */
    private void updateFilterLayout() {
        if (query.type == 0) {
            ((RadioButton) findViewById(R.id.type1)).setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.GONE);
        } else if (query.type == 1) {
            ((RadioButton) findViewById(R.id.type2)).setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.VISIBLE);
            layoutCommon.setVisibility(View.VISIBLE);
        } else if (query.type == 2) {
            ((RadioButton) findViewById(R.id.type3)).setChecked(true);
            layoutAddress.setVisibility(View.VISIBLE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.VISIBLE);
        }


        // In organisation mode, walks down company, branch and department, filling a level only
        // when exactly one option exists, and stops at the first level with several choices. For
        // example, one company and three branches fills just the company. It runs each time mode 1
        // is entered and replaces whatever the filled levels held.
        if(query.type==1){// 只有一个可选机构时逐级自动填充
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> list) {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(ModelFieldFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    } else {
                        if (list.size() == 1){
                            OrgModel orgModel = list.get(0);
                            // The company is stored as a new OrgModel with only id and name
                            // copied, while branch and department keep the returned objects
                            // themselves.
                            query.org0 = new OrgModel();
                            query.org0.setId(orgModel.getId());
                            query.org0.setName(orgModel.getName());
                            txtSalesCompany.setText(query.org0.getName() + "");
                            // 分公司
                            AreaUtil.getOrgWithRight(ModelFieldFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                                @Override
                                public void callback(List<OrgModel> list) {
                                    if (list == null || list.size() == 0) {
                                        // An empty branch or department list only shows a toast
                                        // and leaves the levels already filled.
                                        Toast.makeText(ModelFieldFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (list.size() == 1){
                                            OrgModel orgModel = list.get(0);
                                            query.org1 = orgModel;
                                            txtSalesBranchCompany.setText(list.get(0).getName() + "");
                                            // 部门
                                            AreaUtil.getOrgWithRight(ModelFieldFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                                                @Override
                                                public void callback(List<OrgModel> list) {
                                                    if (list == null || list.size() == 0) {
                                                        Toast.makeText(ModelFieldFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // The department is filled only when it is the
                                                        // single option; several departments leave the user
                                                        // to choose one.
                                                        if (list.size()==1){

                                                            OrgModel officeDepartment = list.get(0);
                                                            query.org2 = officeDepartment;
                                                            txtDepartment.setText(list.get(0).getName() + "");

                                                        }
                                                    }
                                                }
                                            });



                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }



}
