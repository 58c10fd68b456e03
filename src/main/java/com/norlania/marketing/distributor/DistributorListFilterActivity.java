/*
 * Lets the user narrow a distributor list by editing a shared BaseQueryModel and handing it back
 * to the caller. onCreate gets the query and the optional "flag" extra, then initView binds the
 * widgets, copies existing criteria into them with initQuery, and shows the sections for the
 * current mode with updateFilterLayout. Clicks on the address and organization rows load options
 * through AreaUtil and open single-column pickers. Their listeners write into query and clear the
 * lower levels of the cascade when a higher level changes. Brand, dealer level and business
 * director are picked in child activities and read back from ModelSingle in onActivityResult.
 * Confirming copies the typed ranges into query, stores it in ModelSingle and finishes with
 * RESULT_OK.
 */
package com.norlania.marketing.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.List;

/**
 * The activity is its own click listener: every button and row registered in initView is
 * dispatched through onClick by view id.
 */
public class DistributorListFilterActivity extends BaseAppActivity implements View.OnClickListener{

    /**
     * The filter being edited. Every picker and child-activity result writes into it, and btn_ok
     * publishes it through ModelSingle. Its type field picks the mode: 0 shows no extra sections,
     * 1 the organization and common sections, and 2 the address and common sections.
     */
    private BaseQueryModel query;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. Each one
     * decides which field of query the model returned through ModelSingle fills and what type it
     * is cast to.
     */
    public static final int REQUEST_CODE_BRANDS=1001;
    public static final int REQUEST_CODE_BUSINESS_DIRECTOR=1002;
    public static final int REQUEST_CODE_DEALERL_LEVEL=1003;
    /**
     * Section containers whose visibility updateFilterLayout switches according to query.type.
     */
    private View layoutOrganize;
    private View layoutAddress;
    private View layoutCommon;
    
    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtTown;
    /**
     * Labels for the four organization levels, from company down to business director. Each is
     * reset to the placeholder whenever a level above it is changed in openOrgSelect.
     */
    private TextView  txtOrg0;
    private TextView  txtOrg1;
    private TextView  txtOrg2;
    private TextView  txtOrg3;
    /**
     * Range inputs, paired as Et1 for the lower bound and Et2 for the upper bound. Their text
     * reaches query only when btn_ok is pressed, so leaving with back keeps none of it.
     */
    private EditText salesVolumeEt1;
    private EditText salesVolumeEt2;
    private EditText productRateEt1;
    private EditText productRateEt2;
    private LinearLayout btnProvince;
    private LinearLayout btnCity;
    private LinearLayout btnTown;
    private TextView txtBrand;
    private TextView txtDealerLevel;
    private EditText editMaxVisitTimes;
    private EditText editMinVisitTimes;
    /**
     * Optional intent extra read in onCreate. When it equals "map", initView hides the type3
     * button, so mode 2 can't be picked by a click.
     */
    private String flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_list_filter);
        // query must be set before initView runs, because initQuery and updateFilterLayout read it
        // straight away.
        query = sharedQuery(savedInstanceState);
        flag=getIntent().getStringExtra("flag");
        initBase();
        initView();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);
        // The null check comes first because the extra is optional. Only the exact value "map"
        // hides type3; any other value or no extra shows it.
        if(flag!=null&&flag.equals("map")){
            findViewById(R.id.type3).setVisibility(View.GONE);
        } else{
            findViewById(R.id.type3).setVisibility(View.VISIBLE);
        }

        layoutAddress = findViewById(R.id.layout_address);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutCommon = findViewById(R.id.layout_common);

        findViewById(R.id.item_org0).setOnClickListener(this);
        findViewById(R.id.item_org1).setOnClickListener(this);
        findViewById(R.id.item_org2).setOnClickListener(this);
        findViewById(R.id.item_org3).setOnClickListener(this);
        
        txtOrg0 = (TextView) findViewById(R.id.txtorg0);
        txtOrg1 = (TextView) findViewById(R.id.txtorg1);
        txtOrg2 = (TextView) findViewById(R.id.txtorg2);
        txtOrg3 = (TextView) findViewById(R.id.txtorg3);



        txtProvince = (TextView) findViewById(R.id.txtProvince);
        txtCity = (TextView) findViewById(R.id.txtCity);
        txtTown = (TextView) findViewById(R.id.txtTown);
        // Each address row opens a picker for its level. City and town refuse to load until the
        // level above has been chosen, which gives a province, city, town cascade.
        btnProvince=(LinearLayout) findViewById(R.id.btnProvince);
        btnProvince.setOnClickListener(this);

        btnCity=(LinearLayout) findViewById(R.id.btnCity);
        btnCity.setOnClickListener(this);

        btnTown=(LinearLayout) findViewById(R.id.btnTown);
        btnTown.setOnClickListener(this);

        salesVolumeEt1 = (EditText) findViewById(R.id.editMinSalesVolume);
        salesVolumeEt2 = (EditText) findViewById(R.id.editMaxSalesVolume);
        productRateEt1 = (EditText) findViewById(R.id.editMinProductRate);
        productRateEt2 = (EditText) findViewById(R.id.editMaxProductRate);
        txtBrand = (TextView) findViewById(R.id.txtBrand);
        findViewById(R.id.item_brand).setOnClickListener(this);
        txtDealerLevel = (TextView) findViewById(R.id.txtDealerLevel);
        findViewById(R.id.item_dealerLevel).setOnClickListener(this);
        editMaxVisitTimes = (EditText) findViewById(R.id.editMaxVisitTimes);
        editMinVisitTimes = (EditText) findViewById(R.id.editMinVisitTimes);

        // initQuery runs before updateFilterLayout, so stored values are on screen first. In mode
        // 1 updateFilterLayout may then overwrite the organization labels when a level has a
        // single choice.
        initQuery();
        updateFilterLayout();
    }



    //把已有的筛选条件显示到界面上
    private void initQuery() {
        // Mode 1 restores the organization labels and mode 2 the address labels. Both then restore
        // the same brand, dealer level and range fields. Mode 0 restores nothing, so its widgets
        // keep their layout defaults.
        if(query.type==1) {//经销商
            if(query.org0!=null){
                txtOrg0.setText(""+query.org0.getName());
            }
            if(query.org1!=null){
                txtOrg1.setText(""+query.org1.getName());
            }
            if(query.org2!=null){
                txtOrg2.setText(""+query.org2.getName());
            }
            if(query.org3!=null){
                txtOrg3.setText(""+query.org3.getName());
            }
            // Dictionary entries are shown by their key, the same way onActivityResult shows a
            // freshly picked one.
            if(query.brand!=null)
                txtBrand.setText(""+query.brand.getKey());
            if(query.dealerLevel!=null){
                txtDealerLevel.setText(""+query.dealerLevel.getKey());
            }
            if(query.minSalesVolume!=null){
                // Range values are kept as the trimmed strings the user typed, so they go back
                // into the fields unchanged.
                salesVolumeEt1.setText(query.minSalesVolume);
            }
            if(query.maxSalesVolume!=null){
                salesVolumeEt2.setText(query.maxSalesVolume);
            }
            if(query.minProductRate!=null){
                productRateEt1.setText(query.minProductRate);
            }
            if(query.maxProductRate!=null){
                productRateEt2.setText(query.maxProductRate);
            }
            if(query.minVisitNum!=null){
                editMinVisitTimes.setText(query.minVisitNum);
            }
            if(query.maxVisitNum!=null){
                editMaxVisitTimes.setText(query.maxVisitNum);
            }
        }else if(query.type==2){
            if(query.province!=null){
                txtProvince.setText(""+query.province.getName());
            }
            if(query.city!=null){
                txtCity.setText(""+query.city.getName());
            }
            if(query.town!=null){
                txtTown.setText(""+query.town.getName());
            }
            if(query.brand!=null)
                txtBrand.setText(""+query.brand.getKey());
            if(query.dealerLevel!=null){
                txtDealerLevel.setText(""+query.dealerLevel.getKey());
            }
            if(query.minSalesVolume!=null){
                salesVolumeEt1.setText(query.minSalesVolume);
            }
            if(query.maxSalesVolume!=null){
                salesVolumeEt2.setText(query.maxSalesVolume);
            }
            if(query.minProductRate!=null){
                productRateEt1.setText(query.minProductRate);
            }
            if(query.maxProductRate!=null){
                productRateEt2.setText(query.maxProductRate);
            }
            if(query.minVisitNum!=null){
                editMinVisitTimes.setText(query.minVisitNum);
            }
            if(query.maxVisitNum!=null){
                editMaxVisitTimes.setText(query.maxVisitNum);
            }
        }

    }

    //重置filter
    private void reset(){
        // Each query field is cleared together with its label so screen and model stay in step.
        // query.type is not touched, so the visible sections stay as they are.
        query.org0=null;
        txtOrg0.setText("请选择");
        query.org1=null;
        txtOrg1.setText("请选择");
        query.org2=null;
        txtOrg2.setText("请选择");
        query.org3=null;
        txtOrg3.setText("请选择");
        query.province=null;
        txtProvince.setText("请选择");
        query.city=null;
        txtCity.setText("请选择");
        query.town=null;
        txtTown.setText("请选择");
        query.brand=null;
        txtBrand.setText("请选择");
        query.dealerLevel=null;
        txtDealerLevel.setText("请选择");
        // These three have no label of their own but carry the current address and organization
        // scope. They are cleared so a later business director load or search doesn't use a stale
        // scope.
        query.searchRegion=null;
        query.Region=null;
        query.searchOfficeDepartment=null;
        query.minSalesVolume=null;
        salesVolumeEt1.setText("");
        query.maxSalesVolume=null;
        salesVolumeEt2.setText("");
        query.minProductRate=null;
        productRateEt1.setText("");
        query.maxProductRate=null;
        productRateEt2.setText("");
        // The visit counts are set to an empty string rather than null. btn_ok rewrites all six
        // range fields from the inputs anyway.
        query.maxVisitNum="";
        editMaxVisitTimes.setText("");
        query.minVisitNum="";
        editMinVisitTimes.setText("");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back finishes without setResult, so the caller sees no RESULT_OK and nothing is
            // stored in ModelSingle here.
            case R.id.back:
                finish();
                break;
            case R.id.btnTown:
                // Towns are loaded under the chosen city's id, so a city must be picked first. The
                // early return skips the load and only shows a hint.
                if (query.city==null) {
                    Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The picker opens only for a non-empty list. A null or empty result shows a
                // no-data message instead.
                AreaUtil.getAreaWithRight(DistributorListFilterActivity.this,"/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data!=null&&data.size()!=0) {
                            openTownSelect(data);
                        } else {
                            Toast.makeText(DistributorListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;

            case R.id.btnCity:
                if (query.province==null) {
                    Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cities are loaded under the chosen province's id, following the same
                // guard-then-load pattern as the town row.
                AreaUtil.getAreaWithRight(DistributorListFilterActivity.this,"/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data!=null&&data.size()!=0) {
                            openCitySelect(data);
                        } else {
                            Toast.makeText(DistributorListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;

            case R.id.btnProvince:
                // The province list is the top of the cascade and needs no parent, so null is
                // passed as the id.
                AreaUtil.getAreaWithRight(DistributorListFilterActivity.this,"/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data!=null&&data.size()!=0) {
                            openProvinceSelect(data);
                        } else {
                            Toast.makeText(DistributorListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case R.id.btn_ok:

                // The text inputs are read into query only here. trim turns input made only of
                // spaces into an empty string. The query is then stored in the ModelSingle
                // singleton, which is how the caller receives it, before RESULT_OK and finish.
                query.minSalesVolume=salesVolumeEt1.getText().toString().trim();
                query.maxSalesVolume=salesVolumeEt2.getText().toString().trim();
                query.minProductRate=productRateEt1.getText().toString().trim();
                query.maxProductRate=productRateEt2.getText().toString().trim();
                query.maxVisitNum=editMaxVisitTimes.getText().toString().trim();
                query.minVisitNum=editMinVisitTimes.getText().toString().trim();
                ModelSingle.getInstance().setModel(query);
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.item_brand://品牌
                // The type extra tells SelectDataDictionaryActivity which dictionary to list. Its
                // choice comes back through ModelSingle and is handled under REQUEST_CODE_BRANDS.
                startActivityForResult(new Intent(this,SelectDataDictionaryActivity.class).putExtra("type", "crm_brand"), REQUEST_CODE_BRANDS);

                break;
            case R.id.item_dealerLevel://经销商等级
                // Same dictionary picker with a different type extra. Its result is handled under
                // REQUEST_CODE_DEALERL_LEVEL.
                startActivityForResult(new Intent(this,SelectDataDictionaryActivity.class).putExtra("type", "eb_dealer_type"), REQUEST_CODE_DEALERL_LEVEL);

                break;
            case R.id.item_org0://公司
                // The company level has no parent, so null is passed. type_org is set inside the
                // callback, just before the picker opens, so openOrgSelect's listener knows which
                // level it is filling.
                AreaUtil.getOrgWithRight(DistributorListFilterActivity.this,"/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data!=null&&data.size()!=0) {
                            type_org=0;
                            openOrgSelect(data);
                        }else {
                            Toast.makeText(DistributorListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
                case R.id.item_org1:
                    // Branches need a chosen company and departments a chosen branch, which
                    // mirrors the address cascade. Each callback sets type_org to its own level.
                    if(query.org0==null){
                        Toast.makeText(DistributorListFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AreaUtil.getOrgWithRight(DistributorListFilterActivity.this,"/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> data) {
                            if (data!=null&&data.size()!=0) {
                                type_org=1;
                                openOrgSelect(data);
                            }else {
                                Toast.makeText(DistributorListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    break;

                case R.id.item_org2:
                    if(query.org1==null){
                        Toast.makeText(DistributorListFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AreaUtil.getOrgWithRight(DistributorListFilterActivity.this,"/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> data) {
                            if (data!=null&&data.size()!=0) {
                                type_org=2;
                                openOrgSelect(data);
                            }else {
                                Toast.makeText(DistributorListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;

                case R.id.item_org3:
                    // The business director list is scoped by searchOfficeDepartment, the
                    // organization last picked in openOrgSelect. With none picked, an empty id
                    // string is sent.
                    String s="";
                    if(query.searchOfficeDepartment !=null){
                        s= query.searchOfficeDepartment.getId();
                    }
                    startActivityForResult(new Intent(DistributorListFilterActivity.this,SelectBusinessDirectorActivity.class).putExtra("org",s), REQUEST_CODE_BUSINESS_DIRECTOR);
                break;
            case R.id.type1:
                // Switching mode only changes query.type and the visible sections. Criteria
                // entered under another mode stay in query until reset.
                query.type=0;
                updateFilterLayout();
                break;
            case R.id.type2:
                query.type=1;
                updateFilterLayout();
                break;
            case R.id.type3:
                query.type=2;
                updateFilterLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Reselecting the current province changes nothing. A different province clears city and town,
     * since they belonged to the old one, and becomes the searchRegion. For example, switching
     * from province A to B with a town set leaves only B selected.
     */
    private void openProvinceSelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker has one column, so only options1, the index into data, is used.
                Area province = data.get(options1);
                if(query.province ==null||!query.province.getId().equals(province.getId())) {
                    query.city = null;
                    txtCity.setText("请选择");
                    query.town = null;
                    txtTown.setText("请选择");
                    query.searchRegion=province;
                    query.province =province;
                    txtProvince.setText(""+province.getName());
                }

            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(data);
        pvOptions.show();

    }

    /**
     * A new city clears only the town below it and replaces searchRegion with the city.
     * Reselecting the same city keeps the town.
     */
    private void openCitySelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area city = data.get(options1);
                if(query.city ==null||!query.city.getId().equals(city.getId())) {
                    query.town = null;
                    txtTown.setText("请选择");
                    query.searchRegion=city;
                    query.city =city;
                    txtCity.setText(""+city.getName());
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(data);
        pvOptions.show();

    }

    private void openTownSelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                if(query.town ==null||!query.town.getId().equals(area.getId())) {
                    // The town is kept as a TownCover built from the Area. Name and code are
                    // copied across, and its id is taken from the area's pregionid rather than its
                    // id.
                    TownCover town = new TownCover();
                    town.setName(area.getName());
                    town.setCode(area.getRegioncode());
                    town.setId(area.getPregionid());
                    // The town choice is stored in town, searchRegion and Region. The label shows
                    // it on screen.
                    query.town=town;
                    query.searchRegion=area;
                    query.Region =area;
                    txtTown.setText(""+area.getName());
                }

            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

        pvOptions.setPicker(data);
        pvOptions.show();

    }

    /**
     * One picker serves three organization levels. type_org, set by whichever load callback opened
     * it, selects the branch. Each level replaces its own value and searchOfficeDepartment, then
     * clears every level below it; reselecting the current item does nothing.
     */
    private void openOrgSelect(final List<OrgModel> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                OrgModel org = data.get(options1);
                if (type_org == 0) {//公司
                    if(query.org0 == null || !query.org0.getId().equals(org.getId())) {
                        query.org0 = org;
                        query.searchOfficeDepartment = org;
                        txtOrg0.setText("" + org.getName());
                        query.org1 = null;
                        txtOrg1.setText("请选择");
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        // org3 is the business director from SelectBusinessDirectorActivity. It is
                        // cleared here but only filled again in onActivityResult.
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                } else if(type_org == 1){ //分公司
                    if(query.org1 == null || !query.org1.getId().equals(org.getId())) {
                        query.org1 = org;
                        query.searchOfficeDepartment = org;
                        txtOrg1.setText("" + org.getName());
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                }else if(type_org == 2){


                    //部门
                    if(query.org2 == null || !query.org2.getId().equals(org.getId())) {
                        query.org2 = org;
                        query.searchOfficeDepartment = org;
                        txtOrg2.setText("" + org.getName());
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                }

            }
            }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).build();

            pvOptions.setPicker(data);
        pvOptions.show();
    }
    /**
     * Which organization level the open picker fills: 0 company, 1 branch, 2 department. It is
     * written just before each openOrgSelect call and read when the user confirms.
     */
    private int type_org = 0;//0公司1分公司2部门
    /**
     * 更新界面布局
     */
    private void updateFilterLayout() {
        // The radio button matching the stored type is checked, so a query that arrives with a
        // mode already set shows the right choice. A type outside 0 to 2 leaves the sections as
        // inflated.
        if (query.type == 0) {
            ((RadioButton) findViewById(R.id.type1)).setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.GONE);

        } else if (query.type == 1) {//经销商
            ((RadioButton) findViewById(R.id.type2)).setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.VISIBLE);
            layoutCommon.setVisibility(View.VISIBLE);

        } else if (query.type == 2) {//addressdealer
            ((RadioButton) findViewById(R.id.type3)).setChecked(true);
            layoutAddress.setVisibility(View.VISIBLE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.VISIBLE);
        }

        // In mode 1 the code loads the companies, and only when exactly one exists sets org0 to a
        // new OrgModel with its id and name, then loads that company's branches. One branch fills
        // org1 and loads its departments, and one department fills org2. The chain stops at the
        // first level with several options, leaving it for the user. For example, one company, one
        // branch and three departments fills org0 and org1 and leaves org2 as it was. This runs
        // each time mode 1 is chosen and never sets searchOfficeDepartment.
        if(query.type==1){//经销商：某一级组织机构只有一个可选时自动填入
            AreaUtil.getOrgWithRight(DistributorListFilterActivity.this,"/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> data) {
                    if (data!=null&&data.size()!=0) {
                        if(data.size()==1){
                            OrgModel org=data.get(0);
                            query.org0=new OrgModel();
                            query.org0.setId(org.getId());
                            query.org0.setName(org.getName());
                            txtOrg0.setText(""+query.org0.getName());
                            AreaUtil.getOrgWithRight(DistributorListFilterActivity.this,"/dept/getOfficeBranchByLoginName", query.org0.getId(),new AreaUtil.LoadCallback<OrgModel>(){

                                @Override
                                public void callback(List<OrgModel> data) {
                                    if (data!=null&&data.size()!=0) {
                                        if(data.size()==1){
                                            OrgModel org=data.get(0);
                                            query.org1=org;
                                            txtOrg1.setText(""+data.get(0).getName());
                                            AreaUtil.getOrgWithRight(DistributorListFilterActivity.this,"/dept/getOfficeDepartmentByLoginName", query.org1.getId(),new AreaUtil.LoadCallback<OrgModel>(){
                                                @Override
                                                public void callback(List<OrgModel> data) {
                                                    if (data!=null&&data.size()!=0) {
                                                        if(data.size()==1){
                                                            OrgModel org=data.get(0);
                                                            query.org2=org;
                                                            txtOrg2.setText(""+data.get(0).getName());
                                                        }

                                                    }else {
                                                        Toast.makeText(DistributorListFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });

                                        }

                                    }else {
                                        Toast.makeText(DistributorListFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }

                    }else {
                        Toast.makeText(DistributorListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_BRANDS) {//品牌选择
                query.brand = (DataDictionary) ModelSingle.getInstance().getModel();
                txtBrand.setText("" + query.brand.getKey());
            } else if (requestCode == REQUEST_CODE_BUSINESS_DIRECTOR) {//营业代表
                // org3 holds a User, the chosen business director, rather than an OrgModel like
                // the three levels above it.
                query.org3 = (User) ModelSingle.getInstance().getModel();
                txtOrg3.setText("" + query.org3.getName());
            } else if (requestCode == REQUEST_CODE_DEALERL_LEVEL) {//经销商等级
                query.dealerLevel = (DataDictionary) ModelSingle.getInstance().getModel();
                txtDealerLevel.setText("" + query.dealerLevel.getKey());
            }
        }
    }


}
