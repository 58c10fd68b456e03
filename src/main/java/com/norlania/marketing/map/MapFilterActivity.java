/*
 * Builds a map filter by editing a BaseQueryModel in place. The filter holds a mode (query.type
 * 0–2), an organization chain org0–org3 or a province/city/town chain, and min/max range texts.
 * Tapping a level loads its options through AreaUtil, using the id of the level above as parent.
 * The options show in an OptionsPickerView, and the pick is written straight into query, clearing
 * deeper levels chosen under the old parent. org3 is picked in SelectBusinessDirectorActivity and
 * read back from ModelSingle in onActivityResult. The index extra picks the range group that is
 * shown and copied into query on confirm, and confirm finishes with RESULT_OK.
 */
package com.norlania.marketing.map;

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
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.List;

/**
 * Serves as the single click listener for every tappable view, and onClick dispatches by view id.
 */
public class MapFilterActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code for SelectBusinessDirectorActivity; onActivityResult reads the chosen user only
     * when this code and RESULT_OK both match.
     */
    public static final int REQUEST_CODE_BUSINESS_DIRECTOR = 1002;

    /**
     * The filter being edited. Picker choices and reset write to it at once, while range texts are
     * copied only on confirm. Leaving with back therefore keeps picker and reset changes but drops
     * unconfirmed range edits.
     */
    private BaseQueryModel query;

    /**
     * The address and organize sections are toggled by query.type. Each common section holds one
     * range group, and only the one matching index is ever made visible here.
     */
    private View layoutAddress, layoutOrganize, layoutCommon1, layoutCommon2, layoutCommon3, layoutCommon4;
    /**
     * Labels for org0 to org3; each goes back to the placeholder text whenever its level is
     * cleared.
     */
    private TextView txtOrg0, txtOrg1, txtOrg2, txtOrg3;

    /**
     * Area labels; btnCity and btnTown below refuse to load until the level above is chosen.
     */
    private TextView txtProvince, txtCity, txtTown;
    private LinearLayout btnProvince, btnCity, btnTown;
    //进销存
    private EditText editMinSalesVolume, editMaxSalesVolume, editMinRate, editMaxRate, editMinSize, editMaxSize;
    //作物
    private EditText editMinOrderQuantity, editMaxOrderQuantity, editMinTotalDemand, editMaxTotalDemand, editMinGrowAcreage, editMaxGrowAcreage, editMixOrderRate, editMaxOrderRate;
    //网点体积
    private EditText editMinVolume, editMaxVolume;

    //单品销量
    private EditText salesVolumeEt1;
    private EditText salesVolumeEt2;
    //单品转换率
    private EditText productRateEt1;
    private EditText productRateEt2;

    /**
     * The range group this screen edits, from the "index" extra, default 0. 0 is saleYear,
     * saleRate and size; 1 is orderNum, requirementNum, plantNum and orderRate; 2 is
     * min/maxVolume; 3 is min/maxSalesVolume and min/maxProductRate. Any other value shows no
     * common section and copies no range on confirm.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_filter);
        // query must exist before initView, because initQuery and updateFilterLayout both read it.
        query = sharedQuery(savedInstanceState);
        // Also read before initView, because updateFilterLayout picks the common section from
        // index.
        index = getIntent().getIntExtra("index", 0);
        initBase();
        initView();
    }

    /**
     * Binds every view and registers this activity as their click listener. Only then does it fill
     * the views from query and apply section visibility, since both steps use the bound fields.
     */
    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.check).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);

        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);

        layoutAddress = findViewById(R.id.layout_address);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutCommon1 = findViewById(R.id.layout_common1);
        layoutCommon2 = findViewById(R.id.layout_common2);
        layoutCommon3 = findViewById(R.id.layout_common3);
        layoutCommon4 = findViewById(R.id.layout_common4);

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
        btnProvince = (LinearLayout) findViewById(R.id.btnProvince);
        btnProvince.setOnClickListener(this);
        btnCity = (LinearLayout) findViewById(R.id.btnCity);
        btnCity.setOnClickListener(this);
        btnTown = (LinearLayout) findViewById(R.id.btnTown);
        btnTown.setOnClickListener(this);

        editMinSalesVolume = (EditText) findViewById(R.id.editMinSalesVolume);
        editMaxSalesVolume = (EditText) findViewById(R.id.editMaxSalesVolume);
        editMinRate = (EditText) findViewById(R.id.editMinRate);
        editMaxRate = (EditText) findViewById(R.id.editMaxRate);
        editMinSize = (EditText) findViewById(R.id.editMinSize);
        editMaxSize = (EditText) findViewById(R.id.editMaxSize);

        editMinOrderQuantity = (EditText) findViewById(R.id.editMinOrderQuantity);
        editMaxOrderQuantity = (EditText) findViewById(R.id.editMaxOrderQuantity);
        editMinTotalDemand = (EditText) findViewById(R.id.editMinTotalDemand);
        editMaxTotalDemand = (EditText) findViewById(R.id.editMaxTotalDemand);
        editMinGrowAcreage = (EditText) findViewById(R.id.editMinGrowAcreage);
        editMaxGrowAcreage = (EditText) findViewById(R.id.editMaxGrowAcreage);
        editMixOrderRate = (EditText) findViewById(R.id.editMixOrderRate);
        editMaxOrderRate = (EditText) findViewById(R.id.editMaxOrderRate);

        editMinVolume = (EditText) findViewById(R.id.editMinVolume);
        editMaxVolume = (EditText) findViewById(R.id.editMaxVolume);

        salesVolumeEt1 = (EditText) findViewById(R.id.editMinSalesVolume1);
        salesVolumeEt2 = (EditText) findViewById(R.id.editMaxSalesVolume1);
        productRateEt1 = (EditText) findViewById(R.id.editMinProductRate);
        productRateEt2 = (EditText) findViewById(R.id.editMaxProductRate);

        initQuery();
        updateFilterLayout();
    }


    /**
     * Shows the saved filter. Organization and area names are restored whatever the type, and all
     * range fields are restored whatever index is.
     */
    private void initQuery() {
        // A level is written only when set, so a null level keeps the label text the layout
        // already has.
        if (query.org0 != null) {
            txtOrg0.setText("" + query.org0.getName());
        }
        if (query.org1 != null) {
            txtOrg1.setText("" + query.org1.getName());
        }
        if (query.org2 != null) {
            txtOrg2.setText("" + query.org2.getName());
        }
        if (query.org3 != null) {
            txtOrg3.setText("" + query.org3.getName());
        }
        if (query.province != null) {
            txtProvince.setText("" + query.province.getName());
        }
        if (query.city != null) {
            txtCity.setText("" + query.city.getName());
        }
        if (query.town != null) {
            txtTown.setText("" + query.town.getName());
        }
        // Range strings are put back unparsed; an empty string left by an earlier confirm or reset
        // shows an empty box.
        if (query.saleYear1 != null) {
            editMinSalesVolume.setText(query.saleYear1);
        }
        if (query.saleYear2 != null) {
            editMaxSalesVolume.setText(query.saleYear2);
        }
        if (query.saleRate1 != null) {
            editMinRate.setText(query.saleRate1);
        }
        if (query.saleRate2 != null) {
            editMaxRate.setText(query.saleRate2);
        }
        if (query.size1 != null) {
            editMinSize.setText(query.size1);
        }
        if (query.size2 != null) {
            editMaxSize.setText(query.size2);
        }
        if (query.orderNum1 != null) {
            editMinOrderQuantity.setText(query.orderNum1);
        }
        if (query.orderNum2 != null) {
            editMaxOrderQuantity.setText(query.orderNum2);
        }
        if (query.requirementNum1 != null) {
            editMinTotalDemand.setText(query.requirementNum1);
        }
        if (query.requirementNum2 != null) {
            editMaxTotalDemand.setText(query.requirementNum2);
        }
        if (query.plantNum1 != null) {
            editMinGrowAcreage.setText(query.plantNum1);
        }
        if (query.plantNum2 != null) {
            editMaxGrowAcreage.setText(query.plantNum2);
        }
        if (query.orderRate1 != null) {
            editMixOrderRate.setText(query.orderRate1);
        }
        if (query.orderRate2 != null) {
            editMaxOrderRate.setText(query.orderRate2);
        }
        if (query.minVolume != null) {
            editMinVolume.setText(query.minVolume);
        }
        if (query.maxVolume != null) {
            editMaxVolume.setText(query.maxVolume);
        }
        if (query.minSalesVolume != null) {
            salesVolumeEt1.setText(query.minSalesVolume);
        }
        if (query.maxSalesVolume != null) {
            salesVolumeEt2.setText(query.maxSalesVolume);
        }

        if (query.minProductRate != null) {
            productRateEt1.setText(query.minProductRate);
        }

        if (query.maxProductRate != null) {
            productRateEt2.setText(query.maxProductRate);
        }
    }

    /**
     * Clears every organization, area and range value in query and in its view, whatever index is.
     * query.type and type_org are left alone, and the activity stays open. The cleared state is
     * already in query even if the user then presses back.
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
        query.town = null;
        txtTown.setText("请选择");
        query.saleYear1 = "";
        editMinSalesVolume.setText("");
        query.saleYear2 = "";
        editMaxSalesVolume.setText("");
        query.saleRate1 = "";
        editMinRate.setText("");
        query.saleRate2 = "";
        editMaxRate.setText("");
        query.size1 = "";
        editMinSize.setText("");
        query.size2 = "";
        editMaxSize.setText("");
        query.orderNum1 = "";
        editMinOrderQuantity.setText("");
        query.orderNum2 = "";
        editMaxOrderQuantity.setText("");
        query.requirementNum1 = "";
        editMinTotalDemand.setText("");
        query.requirementNum2 = "";
        editMaxTotalDemand.setText("");
        query.plantNum1 = "";
        editMinGrowAcreage.setText("");
        query.plantNum2 = "";
        editMaxGrowAcreage.setText("");
        query.orderRate1 = "";
        editMixOrderRate.setText("");
        query.orderRate2 = "";
        editMaxOrderRate.setText("");
        // From here the bounds are cleared to null rather than "", so a cleared bound is "" or
        // null depending on the field; a later confirm stores "" for an empty box either way.
        query.minVolume = null;
        editMinVolume.setText("");
        query.maxVolume = null;
        editMaxVolume.setText("");

        query.minSalesVolume = null;
        salesVolumeEt1.setText("");
        query.maxSalesVolume = null;
        salesVolumeEt2.setText("");
        query.minProductRate = null;
        productRateEt1.setText("");
        query.maxProductRate = null;
        productRateEt2.setText("");
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btnProvince:
                // Provinces are loaded with no parent id. A null or empty list only shows a toast
                // and opens no picker.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(MapFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openProvinceSelect(data);
                    }
                });
                break;

            case R.id.btnCity:
                // The province id is the parent sent for the city list, so without a province the
                // early return skips the request entirely.
                if (query.province == null) {
                    Toast.makeText(MapFilterActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(MapFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openCitySelect(data);
                    }

                });
                break;

            case R.id.btnTown:
                // Likewise the town list is keyed by the chosen city's id; with no city, only a
                // toast is shown.
                if (query.city == null) {
                    Toast.makeText(MapFilterActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(MapFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openTownSelect(data);
                    }

                });
                break;
            case R.id.check:
                // Only the group for index is copied, trimmed, from its boxes; the other groups
                // keep whatever query already held. For example, with index 2 and boxes " 10 " and
                // empty, minVolume becomes "10" and maxVolume "", while saleYear1 and the rest
                // stay as they were. Values are stored as strings without parsing.
                if (index == 0) {
                    query.saleYear1 = editMinSalesVolume.getText().toString().trim();
                    query.saleYear2 = editMaxSalesVolume.getText().toString().trim();
                    query.saleRate1 = editMinRate.getText().toString().trim();
                    query.saleRate2 = editMaxRate.getText().toString().trim();
                    query.size1 = editMinSize.getText().toString().trim();
                    query.size2 = editMaxSize.getText().toString().trim();
                } else if (index == 1) {
                    query.orderNum1 = editMinOrderQuantity.getText().toString().trim();
                    query.orderNum2 = editMaxOrderQuantity.getText().toString().trim();
                    query.requirementNum1 = editMinTotalDemand.getText().toString().trim();
                    query.requirementNum2 = editMaxTotalDemand.getText().toString().trim();
                    query.plantNum1 = editMinGrowAcreage.getText().toString().trim();
                    query.plantNum2 = editMaxGrowAcreage.getText().toString().trim();
                    query.orderRate1 = editMixOrderRate.getText().toString().trim();
                    query.orderRate2 = editMaxOrderRate.getText().toString().trim();
                } else if (index == 2) {
                    query.minVolume = editMinVolume.getText().toString().trim();
                    query.maxVolume = editMaxVolume.getText().toString().trim();
                } else if (index == 3) {
                    query.minSalesVolume = salesVolumeEt1.getText().toString().trim();
                    query.maxSalesVolume = salesVolumeEt2.getText().toString().trim();
                    query.minProductRate = productRateEt1.getText().toString().trim();
                    query.maxProductRate = productRateEt2.getText().toString().trim();
                }
                // No extras are attached; the result only signals that query has been updated.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_reset:
                reset();
                break;

            case R.id.item_org0:
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(MapFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // type_org tells the shared openOrgSelect listener which level to fill, so
                        // it is set in this callback right before the picker opens.
                        type_org = 0;
                        openOrgSelect(data);
                    }
                });
                break;

            case R.id.item_org1:
                // org1 needs org0, whose id is the parent for the org1 list; without it only a
                // toast is shown.
                if (query.org0 == null) {
                    Toast.makeText(MapFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        // As at the company level, a null or empty result opens no picker.
                        if (data == null || data.size() == 0) {
                            Toast.makeText(MapFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 1;
                        openOrgSelect(data);
                    }

                });
                break;
            case R.id.item_org2:
                // org2 needs org1 in the same way, and org1's id is sent as the parent.
                if (query.org1 == null) {
                    Toast.makeText(MapFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(MapFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 2;
                        openOrgSelect(data);
                    }
                });
                break;

            case R.id.item_org3:
                // The director search is scoped by the deepest chosen level, with no level
                // required. For example, org0 and org1 chosen with org2 null sends org1's id; with
                // nothing chosen it sends an empty string.
                String org = "";
                if (query.org2 != null) {
                    org = query.org2.getId();
                } else if (query.org1 != null) {
                    org = query.org1.getId();
                } else if (query.org0 != null) {
                    org = query.org0.getId();
                }
                intent = new Intent(this, SelectBusinessDirectorActivity.class).putExtra("org", org);
                startActivityForResult(intent, REQUEST_CODE_BUSINESS_DIRECTOR);
                break;

            // Switching type only changes checked state and visibility; org and area values chosen
            // under another type stay in query.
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
        }
    }


    /**
     * options1 is the picked row of data, the picker's only column. A province with a different id
     * clears city and town, since those were loaded under the old province. Picking the same
     * province again keeps them.
     */
    private void openProvinceSelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Area model = data.get(options1);
                if (query.province == null || !query.province.getId().equals(model.getId())) {
                    query.city = null;
                    txtCity.setText("请选择");
                    query.town = null;
                    txtTown.setText("请选择");
                    query.province = model;
                    txtProvince.setText("" + model.getName());
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Same rule one level down: a city with a different id clears only town, and re-picking the
     * current city changes nothing.
     */
    private void openCitySelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area model = data.get(options1);
                if (query.city == null || !query.city.getId().equals(model.getId())) {
                    query.town = null;
                    txtTown.setText("请选择");
                    query.city = model;
                    txtCity.setText("" + model.getName());
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Town is stored as a TownCover built from the picked Area. Its name comes from getName, its
     * code from getRegioncode and its id from getPregionid; the town label shows the Area's name.
     */
    private void openTownSelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, ((options1, options2, options3, v) -> {
            Area area = data.get(options1);
            if (query.town == null || !query.town.getId().equals(area.getId())) {
                TownCover model = new TownCover();
                model.setName(area.getName());
                model.setCode(area.getRegioncode());
                model.setId(area.getPregionid());
                query.town = model;
                txtTown.setText("" + area.getName());
            }
        })).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * One picker serves org0, org1 and org2, and type_org decides which field the pick goes to. A
     * changed pick clears every deeper level down to org3, because those were chosen under the old
     * parent, while the same pick again changes nothing. For example, a new org1 (type_org 1)
     * clears org2 and org3 but keeps org0. A type_org above 2 makes the pick do nothing.
     */
    private void openOrgSelect(final List<OrgModel> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OrgModel model = data.get(options1);
                if (type_org == 0) {
                    if (query.org0 == null || !query.org0.getId().equals(model.getId())) {
                        query.org0 = model;
                        txtOrg0.setText("" + model.getName());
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
                        txtOrg1.setText("" + model.getName());
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                } else if (type_org == 2) {
                    if (query.org2 == null || !query.org2.getId().equals(model.getId())) {
                        query.org2 = model;
                        txtOrg2.setText("" + model.getName());
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }


    /**
     * 当前选择的机构级别：0、1、2
     */
    private int type_org = 0;

    /**
     * Checks the radio button that matches query.type, so a saved type restored from initView
     * shows as selected. Type 0 hides every section. Type 1 shows organize and type 2 shows
     * address, each plus the common section for index. Since index never changes, no other common
     * section is shown.
     */
    private void updateFilterLayout() {
        if (query.type == 0) {
            ((RadioButton) findViewById(R.id.type1)).setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon1.setVisibility(View.GONE);
            layoutCommon2.setVisibility(View.GONE);
            layoutCommon3.setVisibility(View.GONE);
            layoutCommon4.setVisibility(View.GONE);
        } else if (query.type == 1) {
            ((RadioButton) findViewById(R.id.type2)).setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.VISIBLE);
            if (index == 0) {
                layoutCommon1.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                layoutCommon2.setVisibility(View.VISIBLE);
            } else if (index == 2) {
                layoutCommon3.setVisibility(View.VISIBLE);
            } else if (index == 3) {
                layoutCommon4.setVisibility(View.VISIBLE);
            }
        } else if (query.type == 2) {
            ((RadioButton) findViewById(R.id.type3)).setChecked(true);
            layoutAddress.setVisibility(View.VISIBLE);
            layoutOrganize.setVisibility(View.GONE);
            if (index == 0) {
                layoutCommon1.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                layoutCommon2.setVisibility(View.VISIBLE);
            } else if (index == 2) {
                layoutCommon3.setVisibility(View.VISIBLE);
            } else if (index == 3) {
                layoutCommon4.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen user comes back through the ModelSingle singleton rather than the Intent, so
        // data is not read. A cancelled pick leaves org3 as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BUSINESS_DIRECTOR) {
            query.org3 = (User) ModelSingle.getInstance().getModel();
            txtOrg3.setText("" + query.org3.getName());
        }
    }
}
