/*
 * Lets the user build the filter for map items, changing a shared BaseQueryModel in place and
 * closing with RESULT_OK when confirmed. Three filter modes show or hide an address section, an
 * organisation section and a common section. Areas cascade province → city → region, and
 * organisations cascade company → branch → department → salesman. Each tier loads its choices
 * through AreaUtil using the id of the tier above, shows them in a single-column picker, and
 * clears every lower tier when the chosen id changes. The salesman comes back from
 * SelectBusinessDirectorActivity through the ModelSingle singleton.
 */
package com.norlania.marketing.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the single click listener for the back, confirm, reset and mode buttons and every
 * picker row, and onClick dispatches on the view id.
 */
public class MapItemFilterActivity extends BaseAppActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_SELECT_BRAND = 1001;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;

    private static final int REQUEST_CODE_SELECT_CITY = 1003;
    private static final int REQUEST_CODE_SELECT_TOWN = 1004;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;

    /**
     * Only this request code has a case in onActivityResult; results sent with any other code fall
     * to the default branch and are ignored.
     */
    private static final int REQUEST_CODE_SELECT_BUSSINESS = 1006;
    private static final int REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE = 1007; //大中专级别
    private static final int REQUEST_CODE_SELECT_BIGFARMER_TYPE = 1008;  //大农户级别
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1009;  //种植类型

    /**
     * Holds the filter state that every picker writes into, including type, province, city, Region
     * and org0 to org3; the click handlers dereference it, so it must be set before any of them
     * runs.
     */
    private BaseQueryModel query;

    /**
     * Which of these three sections is visible depends on the chosen filter mode; see the type
     * cases in onClick.
     */
    private View layoutAddress;
    private View layoutOrganize;
    private View layoutCommon;


    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtRegion;
    private TextView txtType;


    private LinearLayout btnProvince, btnCity, btnRegion;



    /**
     * initView runs before query is assigned, which works because it only looks up views and
     * registers listeners and reads nothing from query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_item_filter);
        initBase();
        initView();

        query = sharedQuery(savedInstanceState);

    }


    /**
     * Looks up the organisation and area rows and their labels and wires every clickable row to
     * onClick.
     */
    private void initView() {
        findViewById(R.id.back).setOnClickListener(MapItemFilterActivity.this);
        findViewById(R.id.btn_ok).setOnClickListener(MapItemFilterActivity.this);
        findViewById(R.id.btn_reset).setOnClickListener(MapItemFilterActivity.this);
        findViewById(R.id.type1).setOnClickListener(MapItemFilterActivity.this);
        findViewById(R.id.type2).setOnClickListener(MapItemFilterActivity.this);
        findViewById(R.id.type3).setOnClickListener(MapItemFilterActivity.this);

        layoutAddress = findViewById(R.id.layout_address);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutCommon = findViewById(R.id.layout_common);

        // All sections start hidden, which is the layout that mode 0 shows.
        layoutAddress.setVisibility(View.GONE);
        layoutOrganize.setVisibility(View.GONE);
        layoutCommon.setVisibility(View.GONE);

        //组织
        txtSalesCompany = (TextView) findViewById(R.id.txtSalesCompany);
        txtSalesBranchCompany = (TextView) findViewById(R.id.txtSalesBranchCompany);
        txtDepartment = (TextView) findViewById(R.id.txtDepartment);
        txtSalesman = (TextView) findViewById(R.id.txtSalesman);
        txtDistributor = (TextView) findViewById(R.id.txtDistributor);


        btnSalesCompany = (LinearLayout)findViewById(R.id.btnSalesCompany);
        btnSalesBranchCompany = (LinearLayout)findViewById(R.id.btnSalesBranchCompany);
        btnSalesman = (LinearLayout)findViewById(R.id.btnSalesman);
        btnDepartment = (LinearLayout)findViewById(R.id.btnDepartment);

        btnProvince   = (LinearLayout)findViewById(R.id.btnProvince);
        btnCity       = (LinearLayout)findViewById(R.id.btnCity);
        btnRegion     = (LinearLayout)findViewById(R.id.btnRegion);

        txtProvince   = (TextView)findViewById(R.id.txtProvince);
        txtCity       = (TextView)findViewById(R.id.txtCity);
        txtRegion     = (TextView)findViewById(R.id.txtRegion);

        // The salesman row, not the distributor row, is wired here; both label fields are looked
        // up above.
        btnRegion.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnProvince.setOnClickListener(this);
        btnDepartment.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnSalesBranchCompany.setOnClickListener(this);
        btnSalesCompany.setOnClickListener(this);

    }

    /**
     * Takes in the picks made in other activities; for now this is only the salesman picked in
     * SelectBusinessDirectorActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns early, so the earlier selection and its label stay as
        // they were.
        if(resultCode!=RESULT_OK){
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_SELECT_BUSSINESS:
                // The picked person is not carried in the result intent; it is read from the
                // ModelSingle singleton and cast to User, so the other activity must have stored a
                // User there before finishing.
                query.org3 = (User)ModelSingle.getInstance().getModel();
                bussinessName = query.org3.getName();
                bussinessID = query.org3.getId();
                txtSalesman.setText(bussinessName);
                break;

            default:
                break;
        }


    }


    /**
     * Handles the mode buttons, confirm and reset, and the cascading area and organisation
     * pickers.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_ok:
                // Only the result code is returned; the selections already live in query, not in
                // an intent.
                setResult(RESULT_OK);
                finish();
                break;
            // Finishes without setResult, so the caller gets Android's default RESULT_CANCELED.
            // This handler does not itself clear any field of query.
            case R.id.btn_reset:
                finish();
                break;
            // Mode 0 hides all sections, mode 1 shows the organisation and common sections, and
            // mode 2 shows the address and common sections, the same mapping updateFilterLayout
            // uses.
            case R.id.type1:
                query.type = 0;
                layoutAddress.setVisibility(View.GONE);
                layoutOrganize.setVisibility(View.GONE);
                layoutCommon.setVisibility(View.GONE);
                break;
            case R.id.type2:
                query.type = 1;
                layoutAddress.setVisibility(View.GONE);
                layoutOrganize.setVisibility(View.VISIBLE);
                layoutCommon.setVisibility(View.VISIBLE);
                break;
            case R.id.type3:
                query.type = 2;
                layoutAddress.setVisibility(View.VISIBLE);
                layoutOrganize.setVisibility(View.GONE);
                layoutCommon.setVisibility(View.VISIBLE);
                break;

            case R.id.btnProvince:
                // Provinces are the top tier, so no parent id is sent; a null or empty list shows
                // a toast saying there is no data instead of opening an empty picker.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName",null ,new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> arealist) {
                        if(arealist!=null && arealist.size()!=0) {
                            openProvinceSelect(arealist);
                        }else{
                            Toast.makeText(MapItemFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.btnCity:
                // A city list needs a parent province; returning early here also keeps
                // query.province.getId() from running on null.
                if(query.province == null){
                    Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The chosen province's id limits the cities returned.
                AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", query.province.getId(),new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> arealist) {

                        if(arealist!=null && arealist.size()!=0) {
                            openCitySelect(arealist);
                        }else{
                            Toast.makeText(MapItemFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.btnRegion:

                // Regions are limited by the chosen city, so a city must be picked first.
                if(query.city == null){
                    Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }

                AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", query.city.getId(),new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> arealist) {
                        if(arealist!=null && arealist.size()!=0) {
                            openRegionSelect(arealist);
                        }else{
                            Toast.makeText(MapItemFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            //分公司
            case R.id.btnSalesBranchCompany:
                // Branches are loaded under the chosen company, so a company is required first.
                if(query.org0 == null){
                    Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(),new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> list) {

                        if(list!=null && list.size()!=0) {
                            // type_org is set before the picker opens because the picker's
                            // listener reads it only when the user confirms, to decide which level
                            // to write; 1 means branch.
                            type_org = 1;
                            openOrgSelect(list);
                        }else{
                            Toast.makeText(MapItemFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            //本区
            case R.id.btnDepartment:
                // Departments hang under the chosen branch, so a branch is required first.
                if(query.org1 == null){
                    Toast.makeText(this, "请选择分公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(),new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> list) {

                        if(list!=null && list.size()!=0) {
                            // 2 tells openOrgSelect's listener to store the pick as the department
                            // in org2.
                            type_org = 2;
                            openOrgSelect(list);
                        }else{
                            Toast.makeText(MapItemFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            //公司
            case R.id.btnSalesCompany:
                // Companies are the top organisation tier and load with no parent id; type_org 0
                // marks the pick as the company in org0.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null,new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> list) {

                        if(list!=null && list.size()!=0) {
                            type_org = 0;
                            openOrgSelect(list);
                        }else{
                            Toast.makeText(MapItemFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case R.id.btnSalesman:
                // the most specific selected organisation limits the salesman list
                String id = "";
                  if(query.org2 !=null){
                    id = query.org2.getId();
                }else if(query.org1 !=null){
                    id = query.org1.getId();
                }else if(query.org0 !=null){
                    id = query.org0.getId();
                }
                        // The result returns through onActivityResult under
                        // REQUEST_CODE_SELECT_BUSSINESS.
                        startActivityForResult(new Intent(MapItemFilterActivity.this, SelectBusinessDirectorActivity.class).putExtra("org", id), REQUEST_CODE_SELECT_BUSSINESS);

                break;

            default:
                break;

        }
    }

    /**
     * bussinessName and bussinessID are written in onActivityResult each time a salesman is
     * picked.
     */
    private String bussinessName, countyName;
    private String bussinessID, countyId;
    private String plantId, plantName;
    private String areaId;
    private String dealerId, dealerName;
    private OrgModel org0, org1, org2, org3;

    private Area province, city, town;
    private String townId,townName,villageId,villageName;

    private LinearLayout btnSalesCompany, btnSalesBranchCompany, btnDepartment, btnSalesman;
    private TextView txtSalesCompany, txtSalesBranchCompany, txtDepartment;
    private TextView txtSalesman, txtCounty, txtPlantType;
    private TextView txtDistributor, txtBigfarmersType;

    private RadioButton radioCompanyOffer;
    private RadioButton radioDistributeOffer;

    private RadioGroup radiogroupChannelType;
    private RadioGroup radiogroupGrowType;

    private RadioButton radioTerminalGrower, radioOthers;
    private RadioButton radioGrow1, radioGrow2, radioGrow3, radioGrow4;

    private View btnDistributor;
    private View btnBigfarmersType;
    private View btnPlantType;

    private EditText editMinOrderQuantity;
    private EditText editMaxOrderQuantity;

    private EditText editMinTotalDemand;
    private EditText editMaxTotalDemand;

    private EditText editMaxOrderRate;

    private EditText editMinGrowAcreage;
    private EditText editMaxGrowAcreage;

    private EditText editMixOrderRate;


    private int type = 0;

    private List<DataDictionary> selectBrands = new ArrayList<DataDictionary>();

    /**
     * Shows the loaded provinces in a single-column picker; options1 is the index into data, and
     * options2 and options3 are not used.
     */
    private void openProvinceSelect(final List<Area> data){


        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                Area area = data.get(options1);

                // Lower tiers are cleared only when the id really changes. For example, with
                // province P and city C chosen, picking P again keeps C; picking Q sets city and
                // Region to null and resets both labels to the "unlimited" text.
                if(query.province == null || !query.province.getId().equals(area.getId())) {
                    query.city = null;
                    txtCity.setText("不限");
                    query.Region = null;
                    txtRegion.setText("不限");

                    query.province = area;
                    txtProvince.setText(""+area.getName());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();

        pvOptions.setPicker(data);
        pvOptions.show();

    }

    /**
     * Like openProvinceSelect, but a new city clears only the region below it.
     */
    private void openCitySelect(final List<Area> data){

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                Area area = data.get(options1);
                if(query.city == null || !query.city.getId().equals(area.getId())) {
                    query.Region = null;
                    txtRegion.setText("不限");
                    query.city = area;
                    txtCity.setText(""+area.getName());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();

        pvOptions.setPicker(data);
        pvOptions.show();

    }


    /**
     * Region is the last area tier, so a new pick has nothing below it to clear.
     */
    private void openRegionSelect(final List<Area> data){

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                Area area = data.get(options1);
                if(query.Region == null || !query.Region.getId().equals(area.getId())) {
                    query.Region = area;
                    txtRegion.setText(""+area.getName());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();

        pvOptions.setPicker(data);
        pvOptions.show();

    }


    /**
     * Tells openOrgSelect which level a pick fills: 0 is company, 1 is branch and 2 is department.
     * Any other value makes the listener do nothing.
     */
    private int type_org = 0;
    /**
     * One picker serves all three organisation levels; the level is chosen by type_org at the
     * moment of confirmation, not when the picker is built.
     */
    private void openOrgSelect(final List<OrgModel> data){

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                OrgModel org = data.get(options1);
                if(type_org == 0) {
                    // Each level clears every level below it, including the salesman in org3. For
                    // example, a new company clears the branch, department and salesman, while a
                    // new department clears only the salesman.
                    if (query.org0 == null || !query.org0.getId().equals(org.getId())) {
                        query.org0 = org;
                        txtSalesCompany.setText("" + org.getName());

                        query.org1 = null;
                        txtSalesBranchCompany.setText("不限");
                        query.org2 = null;
                        txtDepartment.setText("不限");
                        query.org3 = null;
                        txtSalesman.setText("不限");
                    }
                }else if(type_org == 1) {
                    if(query.org1 == null || !query.org1.getId().equals(org.getId())) {
                        query.org1 = org;
                        txtSalesBranchCompany.setText(""+org.getName());
                        query.org2 = null;
                        txtDepartment.setText("不限");
                        query.org3 = null;
                        txtSalesman.setText("不限");
                    }
                }else if(type_org == 2){
                    if(query.org2 == null || !query.org2.getId().equals(org.getId())) {
                        query.org2 = org;
                        txtDepartment.setText(""+org.getName());
                        query.org3 = null;
                        txtSalesman.setText("不限");
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();

        pvOptions.setPicker(data);
        pvOptions.show();

    }


    /**
     * The index of each label equals the filter mode value used by updateFilterLayout.
     */
    private String[] types = new String[]{"不限", "组织结构筛选", "区县筛选"};
    /**
     * Lets the user pick a filter mode by label, shows a toast with the chosen index, then updates
     * the visible sections.
     */
    private void openFilterType(){

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                Toast.makeText(MapItemFilterActivity.this, "您选择了" +options1 , Toast.LENGTH_SHORT).show();

                // This writes the activity's own type field, not query.type. options1 indexes the
                // three-entry types array, so it stays within 0 to 2.
                type = options1;
                txtType.setText(""+types[type]);

                updateFilterLayout();
            }
        })
                .build();

        pvOptions.setPicker(Arrays.asList(types));
        pvOptions.show();

    }

    /**
     * Shows the sections for the current value of the type field; any value other than 0, 1 or 2
     * leaves visibility as it was.
     */
    private void updateFilterLayout(){
        if(type == 0){
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.GONE);
        }else if(type == 1){
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.VISIBLE);
            layoutCommon.setVisibility(View.VISIBLE);
        }else if(type == 2){
            layoutAddress.setVisibility(View.VISIBLE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.VISIBLE);
        }
    }


}
