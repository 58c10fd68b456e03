/*
 * Lets the user edit a shared BaseQueryModel filter and passes it back through the ModelSingle
 * holder on confirm. query.type chooses between no extra filter (0), an organization cascade org0
 * to org3 plus common fields (1), or an address cascade of province, city, Region and town plus
 * common fields (2), and updateFilterLayout shows the matching panels. Each cascade level is
 * loaded through AreaUtil with the parent level's id and shown in an options picker, and a changed
 * choice clears every deeper level. Approval status and business director come back from child
 * activities through the same holder.
 */
package com.norlania.marketing.performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import java.util.Date;
import java.util.List;

/**
 * Implements OnClickListener itself, so every clickable row, radio button and footer button is
 * routed through the single onClick switch.
 */
public class PerformanceListFilterActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Labels for the four organization levels; each shows either the chosen name or the
     * placeholder text written by reset.
     */
    private TextView txtOrg0, txtOrg1, txtOrg2, txtOrg3;
    /**
     * Labels for the address levels: txtTown shows query.Region and txtTown1 shows query.town, one
     * level deeper.
     */
    private TextView txtProvince, txtCity, txtTown, txtTown1;
    private TextView txtPerformanceStatus;
    private TextView txtStartTime, txtEndTime;
    /**
     * Panels toggled by updateFilterLayout according to query.type.
     */
    private View layoutAddress, layoutOrganize, layoutCommon;
    /**
     * The filter being edited; each picker and child-activity result writes straight into it, and
     * btn_ok passes it on.
     */
    private BaseQueryModel query;
    /**
     * Intent extra; the value "map" hides the third type option.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_list_filter);
        // query must be set before initView runs, because initQuery and updateFilterLayout both
        // read it.
        query = sharedQuery(savedInstanceState);
        flag = getIntent().getStringExtra("flag");

        initBase();
        // initView finishes by filling the labels from query and showing the panels for its type.
        initView();

        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);

    }


    private void initView() {
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);

        // In map mode the type3 radio button, which selects query.type 2 (the address filter), is
        // hidden.
        if (flag != null && flag.equals("map")) {
            findViewById(R.id.type3).setVisibility(View.GONE);
        } else {
            findViewById(R.id.type3).setVisibility(View.VISIBLE);
        }

        layoutAddress = findViewById(R.id.layout_address);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutCommon = findViewById(R.id.layout_common);


        findViewById(R.id.item_org0).setOnClickListener(this);
        findViewById(R.id.item_org1).setOnClickListener(this);
        findViewById(R.id.item_org2).setOnClickListener(this);
        findViewById(R.id.item_org3).setOnClickListener(this);
        txtOrg0 = findViewById(R.id.txtorg0);
        txtOrg1 = findViewById(R.id.txtorg1);
        txtOrg2 = findViewById(R.id.txtorg2);
        txtOrg3 = findViewById(R.id.txtorg3);

        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtTown = findViewById(R.id.txtTown);
        txtTown1 = findViewById(R.id.txtTown1);

        findViewById(R.id.btnProvince).setOnClickListener(this);
        findViewById(R.id.btnCity).setOnClickListener(this);
        findViewById(R.id.btnTown).setOnClickListener(this);
        findViewById(R.id.btnTown1).setOnClickListener(this);

        txtPerformanceStatus = findViewById(R.id.txtPerformanceStatus);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        findViewById(R.id.llPerformanceStatus).setOnClickListener(this);
        findViewById(R.id.llStartTime).setOnClickListener(this);
        findViewById(R.id.llEndTime).setOnClickListener(this);

        // initQuery runs only after every label field is bound, since it writes into them;
        // updateFilterLayout then checks the radio button for query.type.
        initQuery();
        updateFilterLayout();
    }

    /**
     * Copies the current query into the labels: organization names only when type is 1, address
     * names only when type is 2, and status and dates for any type. A null field leaves the
     * layout's own text in place.
     */
    private void initQuery() {
        if (query.type == 1) {
            if (query.org0 != null)
                txtOrg0.setText(query.org0.getName() + "");
            if (query.org1 != null)
                txtOrg1.setText(query.org1.getName() + "");
            if (query.org2 != null)
                txtOrg2.setText(query.org2.getName() + "");
            if (query.org3 != null)
                txtOrg3.setText(query.org3.getName() + "");
        } else if (query.type == 2) {
            if (query.province != null)
                txtProvince.setText(query.province.getName() + "");
            if (query.city != null)
                txtCity.setText(query.city.getName() + "");
            if (query.Region != null)
                txtTown.setText(query.Region.getName() + "");
            if (query.town != null)
                txtTown1.setText(query.town.getName() + "");
        }
        // The status label shows the DataDictionary's key, the same text onActivityResult writes.
        if (query.approveStatus != null)
            txtPerformanceStatus.setText(query.approveStatus.getKey() + "");
        if (query.startTime != null)
            txtStartTime.setText(query.startTime + "");
        if (query.endTime != null)
            txtEndTime.setText(query.endTime + "");
    }


    /**
     * Clears every filter field and label to the placeholder text, whatever the type. For type 1
     * it then walks the organization tree: if the head-level list has exactly one entry it is
     * chosen and its branch list fetched, and likewise down to org2; a level with two or more
     * entries stops the walk so the user must pick. Example: one head, one branch, three
     * departments leaves org0 and org1 filled and org2 empty. searchOfficeDepartment and
     * searchRegion are not touched.
     */
    private void reset() {
        query.org0 = null;
        txtOrg0.setText("请选择");
        query.org1 = null;
        txtOrg1.setText("请选择");
        query.org2 = null;
        txtOrg2.setText("请选择");
        query.org3 = null;
        txtOrg3.setText("请选择");
        query.province = null;
        txtProvince.setText("请选择");
        query.city = null;
        txtCity.setText("请选择");
        query.Region = null;
        txtTown.setText("请选择");
        query.town = null;
        txtTown1.setText("请选择");

        query.approveStatus = null;
        txtPerformanceStatus.setText("请选择");
        query.startTime = null;
        txtStartTime.setText("请选择");
        query.endTime = null;
        txtEndTime.setText("请选择");

        // query.type must already hold the new type here; onClick sets it before calling reset.
        if (query.type == 1) {
            AreaUtil.getOrgWithRight(PerformanceListFilterActivity.this, "/dept/getOfficeHeadByLoginName", null, datas -> {
                if (datas == null || datas.size() == 0) {
                    Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (datas.size() == 1) {
                    OrgModel org0 = datas.get(0);
                    // A fresh OrgModel holding only id and name is stored here, whereas org1 and
                    // org2 below store the list item itself.
                    query.org0 = new OrgModel();
                    query.org0.setId(org0.getId());
                    query.org0.setName(org0.getName());
                    txtOrg0.setText(query.org0.getName() + "");

                    // Each nested load needs the id of the level just chosen, so the calls are
                    // chained inside the callbacks rather than issued together.
                    AreaUtil.getOrgWithRight(PerformanceListFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), datas1 -> {
                        if (datas1 == null || datas1.size() == 0) {
                            Toast.makeText(PerformanceListFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (datas1.size() == 1) {
                            OrgModel org1 = datas1.get(0);
                            query.org1 = org1;
                            txtOrg1.setText(datas1.get(0).getName() + "");


                            AreaUtil.getOrgWithRight(PerformanceListFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), datas2 -> {
                                if (datas2 == null || datas2.size() == 0) {
                                    Toast.makeText(PerformanceListFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                if (datas2.size() == 1) {
                                    OrgModel org2 = datas2.get(0);
                                    query.org2 = org2;
                                    txtOrg2.setText(datas2.get(0).getName() + "");
                                }

                            });

                        }

                    });
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // Guard cases return early with a toast when the parent level of a cascade is still
        // missing.
        switch (v.getId()) {
            case R.id.btn_ok:
                // The result code carries no data; the edited query travels through the
                // ModelSingle holder, which is set before finish.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(query);

                finish();

                break;
            case R.id.type1:
                // Radio button ids and type values are offset by one: type1 gives type 0, type2
                // gives 1, type3 gives 2. The type is set first so reset applies its type-1
                // auto-fill to the new type, then the panels are switched.
                query.type = 0;
                reset();
                updateFilterLayout();
                break;
            case R.id.type2:
                query.type = 1;
                reset();
                updateFilterLayout();
                break;
            case R.id.type3:
                query.type = 2;
                reset();
                updateFilterLayout();
                break;


            case R.id.item_org0:
                // The head-level list needs no parent id, so null is passed.
                AreaUtil.getOrgWithRight(PerformanceListFilterActivity.this, "/dept/getOfficeHeadByLoginName", null, datas -> {
                    if (datas == null || datas.size() == 0) {
                        Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // type_org is set inside the callback, just before the picker opens;
                    // openOrgSelect's listener reads it when the user confirms to know which level
                    // to write.
                    type_org = 0;
                    openOrgSelect(datas);

                });


                break;
            case R.id.item_org1:
                // Each deeper level needs its parent's id, so a missing parent stops here with a
                // toast instead of loading.
                if (query.org0 == null) {
                    Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
                    return;
                }

                AreaUtil.getOrgWithRight(PerformanceListFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), datas1 -> {
                    if (datas1 == null || datas1.size() == 0) {
                        Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 1;
                    openOrgSelect(datas1);
                });

                break;
            case R.id.item_org2:
                if (query.org1 == null) {
                    Toast.makeText(this, "请选择分公司", Toast.LENGTH_SHORT).show();
                    return;
                }

                AreaUtil.getOrgWithRight(PerformanceListFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), datas2 -> {
                    if (datas2 == null || datas2.size() == 0) {
                        Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 2;
                    openOrgSelect(datas2);
                });

                break;
            case R.id.item_org3: {
                // the most specific organization level chosen so far
                String org = query.org2 != null ? query.org2.getId()
                        : query.org1 != null ? query.org1.getId() : query.org0 != null ? query.org0.getId() : "";
                // An empty org string is sent when no level is chosen; the chosen User arrives in
                // onActivityResult under REQUEST_CODE_BUSINESS_DIRECTOR.
                startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class).putExtra("org", org), REQUEST_CODE_BUSINESS_DIRECTOR);
                break;
            }
            case R.id.btnProvince:
                // Address levels mirror the organization ones: provinces need no parent id, and
                // each deeper button requires the level above.
                AreaUtil.getAreaWithRight(PerformanceListFilterActivity.this, "/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> datas) {
                        if (datas == null || datas.size() == 0) {
                            Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openProvinceSelect(datas);

                    }
                });
                break;
            case R.id.btnCity:
                if (query.province == null) {
                    Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }

                AreaUtil.getAreaWithRight(PerformanceListFilterActivity.this, "/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> datas) {
                        if (datas == null || datas.size() == 0) {
                            Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openCitySelect(datas);

                    }
                });
                break;
            case R.id.btnTown:
                if (query.city == null) {
                    Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }

                AreaUtil.getAreaWithRight(PerformanceListFilterActivity.this, "/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> datas) {
                        if (datas == null || datas.size() == 0) {
                            Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openTownSelect(datas);

                    }
                });
                break;
            case R.id.btnTown1:
                // The town level is loaded with query.Region's id through getTownWithRight and
                // yields TownCover items rather than Area.
                if (query.Region == null) {
                    Toast.makeText(this, "请选区县", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getTownWithRight(PerformanceListFilterActivity.this, "/region/getTown", query.Region.getId(), datas -> {
                    if (datas == null || datas.size() == 0) {
                        Toast.makeText(PerformanceListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openTownSelect1(datas);

                });
                break;

            case R.id.llPerformanceStatus:
                // The child activity is asked for entries of the given type; the chosen
                // DataDictionary comes back through ModelSingle under
                // REQUEST_CODE_PERFORMANCE_STATUS.
                Intent intent = new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "performance_approve_status");
                startActivityForResult(intent, REQUEST_CODE_PERFORMANCE_STATUS);
                break;
            case R.id.llStartTime:
                // Both date rows use TYPE_0, a date-only picker.
                openStartDatePickerView(TYPE_0);
                break;
            case R.id.llEndTime:
                openEndDatePickerView(TYPE_0);
                break;


            case R.id.btn_reset:
                // Reset keeps the current type and panels; only values are cleared, plus the
                // type-1 auto-fill.
                reset();
                break;
        }
    }

    /**
     * Column flags for the picker's setType: year, month and day on; hour, minute and second off.
     */
    private boolean[] TYPE_0 = new boolean[]{true, true, true, false, false, false};
    /**
     * Holds the picker last built by either date method so that its listener can dismiss it.
     */
    TimePickerView pvTime;

    /**
     * The chosen date is formatted with the yyyy-MM-dd pattern and the same string goes both to
     * the label and to query.startTime.
     */
    private void openStartDatePickerView(boolean[] TYPE) {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime.dismiss();
                String time = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtStartTime.setText(time);
                query.startTime = time;
            }
        }).setType(TYPE)
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvTime.show();
    }

    /**
     * Same as openStartDatePickerView, but writes txtEndTime and query.endTime.
     */
    private void openEndDatePickerView(boolean[] TYPE) {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime.dismiss();
                String time = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtEndTime.setText(time);
                query.endTime = time;
            }
        }).setType(TYPE)
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvTime.show();
    }


    /**
     * Shows the loaded provinces in a single-column picker; options1 is the index into datas.
     * Picking a different province clears city, Region and town, which belonged to the old one;
     * picking the same id again changes nothing. searchRegion follows the level picked last, e.g.
     * province P then city C gives C, and re-picking P keeps C.
     */
    private void openProvinceSelect(List<Area> datas) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area area = datas.get(options1);
                if (query.province == null || !query.province.getId().equals(area.getId())) {
                    query.city = null;
                    txtCity.setText("请选择");
                    query.Region = null;
                    txtTown.setText("请选择");
                    query.town = null;
                    txtTown1.setText("请选择");

                    query.province = area;
                    query.searchRegion = area;
                    txtProvince.setText(area.getName() + "");
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();

        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * Same rule one level down: a new city clears Region and town and becomes searchRegion.
     */
    private void openCitySelect(List<Area> datas) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area area = datas.get(options1);
                if (query.city == null || !query.city.getId().equals(area.getId())) {
                    query.Region = null;
                    txtTown.setText("请选择");
                    query.town = null;
                    txtTown1.setText("请选择");

                    query.city = area;
                    query.searchRegion = area;
                    txtCity.setText(area.getName() + "");
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();

        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * Sets Region, shown in txtTown, makes it searchRegion and clears town whenever the id
     * changes.
     */
    private void openTownSelect(List<Area> datas) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area area = datas.get(options1);
                if (query.Region == null || !query.Region.getId().equals(area.getId())) {
                    query.Region = area;
                    query.searchRegion = area;
                    txtTown.setText(area.getName() + "");


                    query.town = null;
                    txtTown1.setText("请选择");

                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();

        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * Picking a town sets only query.town; unlike the area levels it leaves searchRegion as it
     * was.
     */
    private void openTownSelect1(List<TownCover> datas) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            TownCover area = datas.get(options1);
            if (query.town == null || !query.town.getId().equals(area.getId())) {
                query.town = area;
                txtTown1.setText(area.getName() + "");

            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();

        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * Which organization level the open picker fills, 0, 1 or 2; org3 comes from a child activity
     * instead.
     */
    private int type_org = 0;

    /**
     * Writes the chosen organization at level type_org and, when its id differs from the current
     * one, clears every deeper level and its label and makes it searchOfficeDepartment. Example:
     * org0 A, then org1 B gives searchOfficeDepartment B; choosing org0 A again leaves everything
     * as is, while choosing org0 C clears org1 to org3 and sets C.
     */
    private void openOrgSelect(List<OrgModel> datas) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OrgModel model = datas.get(options1);
                if (type_org == 0) {
                    if (query.org0 == null || !query.org0.getId().equals(model.getId())) {
                        query.org0 = model;
                        query.searchOfficeDepartment = model;
                        txtOrg0.setText(model.getName() + "");

                        query.org1 = null;
                        txtOrg1.setText("请选择");
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");

                    }
                } else if (type_org == 1) {
                    if (query.org1 == null || !query.org1.getId().equals(model.getId())) {
                        query.org1 = model;
                        query.searchOfficeDepartment = model;
                        txtOrg1.setText(model.getName() + "");

                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");

                    }
                } else if (type_org == 2) {
                    if (query.org2 == null || !query.org2.getId().equals(model.getId())) {
                        query.org2 = model;
                        query.searchOfficeDepartment = model;
                        txtOrg2.setText(model.getName() + "");

                        query.org3 = null;
                        txtOrg3.setText("请选择");

                    }
                }

            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();

        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * Checks the radio button matching query.type and shows panels: type 0 hides all three, type 1
     * shows organization and common, type 2 shows address and common. Any other value leaves the
     * views unchanged.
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
    }

    /**
     * Request codes that tell onActivityResult which child activity answered.
     */
    public static final int REQUEST_CODE_BRANDS = 1001;
    public static final int REQUEST_CODE_BUSINESS_DIRECTOR = 1002;
    public static final int REQUEST_CODE_PERFORMANCE_STATUS = 1003;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child activities return their pick through the ModelSingle holder, not the Intent, so
        // the model is cast by request code; a result other than RESULT_OK leaves query untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PERFORMANCE_STATUS) {
                query.approveStatus = (DataDictionary) ModelSingle.getInstance().getModel();
                txtPerformanceStatus.setText(query.approveStatus.getKey() + "");
            } else if (requestCode == REQUEST_CODE_BUSINESS_DIRECTOR) {
                // The business director User goes into org3 and its name into txtOrg3.
                query.org3 = (User) ModelSingle.getInstance().getModel();
                txtOrg3.setText(query.org3.getName() + "");
            }
        }
    }

}
