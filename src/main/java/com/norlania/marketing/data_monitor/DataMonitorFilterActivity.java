/*
 * Lets the user build a data-monitor filter from two cascading chains: a geographic chain of
 * province, city and county, and a sales-organisation chain of company, branch and department,
 * plus a separate salesman choice. Each button asks AreaUtil for the options the logged-in user
 * may see, passing the id chosen one level up, and opens an OptionsPickerView over the returned
 * list. Picking a new value at one level stores its id and resets the levels below it to null,
 * with their labels set to "不限". Saving copies the held ids into fd, hands fd to the ModelSingle
 * singleton, returns RESULT_OK and finishes; no result Intent is attached, so the filter travels
 * only through that singleton.
 */
package com.norlania.marketing.data_monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.DataMonitorFilterData;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.util.AreaUtil;

import java.util.List;

public class DataMonitorFilterActivity extends BaseAppActivity implements View.OnClickListener {
    private int type = 0;
    /**
     * Selects which organisation level the picker fills: 0 company, 1 branch, 2 department, 3
     * salesman. Each load callback sets it just before calling openFilterType, and the picker
     * listener reads it when the user confirms.
     */
    private int type_org = 0;
    private TextView txtProvince, txtCity, txtCounty, txtSalesman,
            txtSalesCompany, txtSalesBranch, txtSalesDepartment,txtType;
    private LinearLayout btnSalesCompany, btnSalesRegion, btnSalesDepartment;
    private LinearLayout btnSalesman;
    private LinearLayout btnProvince, btnRegion, btnCity;

    /**
     * getFormData is the only place that fills this object, so reset hands it over with none of
     * this screen's selections in it.
     */
    private DataMonitorFilterData fd = new DataMonitorFilterData();

    // 系统地区
    private String provinceId, cityId, regionId;

    // 销售地区
    private String departmentID;
    /**
     * Holds the id of the chosen branch (org1) and is sent as the parent id when departments are
     * loaded.
     */
    private String businessMasterID;
    /**
     * Holds the id of the chosen department (org2), saved as the Xsks id.
     */
    private String businessMasterID1;
    /**
     * Holds the id of the chosen salesman (org3), saved as the Xszr id; no other pick clears it.
     */
    private String businessMasterID2;

    /**
     * org0 to org3 hold the last picked company, branch, department and salesman. A new pick's id
     * is compared with them so that re-picking the same entry does not reset the levels below.
     */
    private OrgModel org0;
    private OrgModel org1;
    private OrgModel org2;
    private OrgModel org3;
    private View layoutAddress,layoutOrganize,layoutCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_monitor_filter);

        initBase();
        // initView must run before any click arrives so that the label and button fields used by
        // the pickers are bound.
        initView();

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);
        layoutAddress = findViewById(R.id.layout_address);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutCommon = findViewById(R.id.layout_common);
        // All three filter sections start hidden; only the type2 and type3 buttons reveal them.
        layoutAddress.setVisibility(View.GONE);
        layoutOrganize.setVisibility(View.GONE);
        layoutCommon.setVisibility(View.GONE);

    }


    /**
     * Binds the label and button views and routes every picker button to onClick on this activity.
     */
    private void initView() {
        txtSalesDepartment = findViewById(R.id.txtSalesDepartment);
        txtSalesBranch = findViewById(R.id.txtSalesBranch);
        txtSalesCompany = findViewById(R.id.txtSalesCompany);


        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtCounty = findViewById(R.id.txtCounty);

        txtSalesman = findViewById(R.id.txtSalesman);

        btnSalesCompany = findViewById(R.id.btnSalesCompany);
        btnSalesRegion = findViewById(R.id.btnSalesRegion);
        btnSalesDepartment = findViewById(R.id.btnSalesDepartment);
        btnSalesman = findViewById(R.id.btnSalesman);

        btnProvince = findViewById(R.id.btnProvince);
        btnRegion = findViewById(R.id.btnRegion);
        btnCity = findViewById(R.id.btnCity);

        btnSalesCompany.setOnClickListener(this);
        btnSalesRegion.setOnClickListener(this);
        btnSalesDepartment.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);

        btnProvince.setOnClickListener(this);
        btnRegion.setOnClickListener(this);
        btnCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves every control. The area and organisation cases load their options
        // asynchronously through AreaUtil and open a picker only from the callback; a null or
        // empty list shows a toast instead of a picker.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_save:
                getFormData();
                break;
            case R.id.btnProvince:
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName",null, data -> {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openProvinceSelect(data);
                });
                break;
            case R.id.btnCity:
                // City and county loading need the parent id, so they stop with a toast until the
                // level above is picked. The organisation buttons make no such check and send
                // whatever parent id is held, null included.
                if (provinceId == null) {
                    Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName",provinceId, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null||data.size() == 0) {
                            Toast.makeText(DataMonitorFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openCitySelect(data);
                    }
                });
                break;
            case R.id.btnRegion:
                if (cityId == null) {
                    Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName",cityId, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null||data.size() == 0) {
                            Toast.makeText(DataMonitorFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openRegionSelect(data);
                    }
                });
                break;


            case R.id.btnSalesCompany:
                // Company and salesman lists are requested with a null parent id, so they do not
                // depend on any other pick.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName",null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data == null||data.size()==0) {
                            Toast.makeText(DataMonitorFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 0;
                        openFilterType(data);
                    }
                });

                break;
            case R.id.btnSalesDepartment:
                // Departments are loaded under businessMasterID, the branch chosen with type_org
                // 1.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", businessMasterID,new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data == null||data.size()==0) {
                            Toast.makeText(DataMonitorFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 2;
                        openFilterType(data);
                    }
                });
                break;
            case R.id.btnSalesRegion:
                // Branches are loaded under departmentID, which holds the company id chosen with
                // type_org 0.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName",departmentID, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data == null||data.size()==0) {
                            Toast.makeText(DataMonitorFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 1;
                        openFilterType(data);
                    }
                });

                break;
            case R.id.btnSalesman:
                AreaUtil.getOrgWithRight(this, "/user/getBusinessMasterByLoginName",null, data -> {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 3;
                    openFilterType(data);
                });
                break;
            case R.id.btn_reset:
                // Reset returns RESULT_OK and publishes fd without copying the current selections
                // into it.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(fd);
                finish();
                break;
            case R.id.type1:
                // The type buttons only toggle visibility. Ids picked in a section that is now
                // hidden stay set, and getFormData still saves them.
                layoutAddress.setVisibility(View.GONE);
                layoutOrganize.setVisibility(View.GONE);
                layoutCommon.setVisibility(View.GONE);
                break;
            case R.id.type2:
                layoutAddress.setVisibility(View.GONE);
                layoutOrganize.setVisibility(View.VISIBLE);
                layoutCommon.setVisibility(View.VISIBLE);
                break;
            case R.id.type3:
                layoutAddress.setVisibility(View.VISIBLE);
                layoutOrganize.setVisibility(View.GONE);
                layoutCommon.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows a one-column picker over data, and options1 is an index into that same list. What the
     * listener updates depends on type_org at the moment of confirmation. Example: with company A
     * chosen, picking company B under type_org 0 sets departmentID to B's id and clears branch and
     * department, while picking A again changes nothing.
     */
    private void openFilterType(List<OrgModel> data) {
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OrgModel obj = data.get(options1);
                if (type_org == 0) {
                    // A company change invalidates the branch and department chosen under it but
                    // leaves the salesman untouched.
                    if (org0 == null || !org0.getId().equals(obj.getId())) {
                        org0 = obj;
                        departmentID = org0.getId();
                        txtSalesCompany.setText("" + obj.getName());
                        org1 = null;
                        businessMasterID = null;
                        txtSalesBranch.setText("不限");
                        org2 = null;
                        businessMasterID1 = null;
                        txtSalesDepartment.setText("不限");
                    }
                } else if (type_org == 1) {
                    // A branch change clears only the department below it.
                    if (org1 == null || !org1.getId().equals(obj.getId())) {
                        org1 = obj;
                        businessMasterID = org1.getId();
                        txtSalesBranch.setText("" + obj.getName());
                        org2 = null;
                        businessMasterID1 = null;
                        txtSalesDepartment.setText("不限");
                    }
                } else if (type_org == 2) {
                    if (org2 == null || !org2.getId().equals(obj.getId())) {
                        org2 = obj;
                        businessMasterID1 = org2.getId();
                        txtSalesDepartment.setText("" + obj.getName());
                    }
                } else if (type_org == 3) {
                    if (org3 == null || !org3.getId().equals(obj.getId())) {
                        org3 = obj;
                        businessMasterID2 = org3.getId();
                        txtSalesman.setText("" + obj.getName());

                    }
                }
            }
        }).build();
        build.setPicker(data);
        build.show();
    }
    /**
     * Re-picking the current province does nothing. A different province resets city and county to
     * null and to "不限", so a county never outlives its province.
     */
    private void openProvinceSelect(List<Area> data) {
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area obj = data.get(options1);
                if (provinceId == null || !provinceId.equals(obj.getId())) {
                    cityId = null;
                    txtCity.setText("不限");
                    regionId = null;
                    txtCounty.setText("不限");
                    provinceId = obj.getId();
                    txtProvince.setText("" + obj.getName());
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        build.setPicker(data);
        build.show();
    }

    private void openCitySelect(List<Area> data) {
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area obj = data.get(options1);
                // A new city clears only the county; the province stays.
                if (cityId == null || !cityId.equals(obj.getId())) {
                    regionId = null;
                    txtCounty.setText("不限");
                    cityId = obj.getId();
                    txtCity.setText("" + obj.getName());
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        build.setPicker(data);
        build.show();
    }

    private void openRegionSelect(List<Area> data) {
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area obj = data.get(options1);
                // County is the last level, so a pick only records it.
                if (regionId == null || !regionId.equals(obj.getId())) {
                    regionId = obj.getId();
                    txtCounty.setText("" + obj.getName());
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        build.setPicker(data);
        build.show();
    }




    /**
     * Copies the held ids into fd. Any of them may still be null if that level was never picked.
     */
    private void getFormData() {

        // The company id lives in departmentID and the branch id in businessMasterID, so the Xsgs,
        // Xsdq, Xsks and Xszr setters follow the org0 to org3 order rather than the field names.
        fd.setXsgsId(departmentID);
        fd.setXsdqId(businessMasterID);
        fd.setXsksId(businessMasterID1);
        fd.setXszrId(businessMasterID2);

        fd.setProvinceId(provinceId);
        fd.setCityId(cityId);
        fd.setRegionId(regionId);

        setResult(RESULT_OK);
        // fd reaches the caller only through ModelSingle, because the result carries no Intent.
        ModelSingle.getInstance().setModel(fd);
        finish();
    }

}
