/*
 * Runs a filter screen that edits a shared BaseQueryModel and hands it back to the caller through
 * the ModelSingle singleton. The query's type decides which filter sections show: 0 hides them
 * all, 1 shows organization plus common filters, and 2 shows address plus common filters.
 * Organization and address levels form cascades. Each picker loads its options through AreaUtil
 * using the parent level's id, and choosing a different value clears the deeper levels. Brand,
 * competing brand, business director and distributor are picked in child activities, whose choice
 * comes back as the singleton's model. Tapping query copies the text fields into the model, sets
 * RESULT_OK and finishes.
 */
package com.norlania.marketing.hidden_customer;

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
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.List;

/**
 * Acts as its own click listener for every tappable view and as the distance RadioGroup's
 * listener, so all user input arrives through onClick and onCheckedChanged.
 */
public class HiddenCustomerListFilterActivity extends BaseAppActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Request codes tell onActivityResult which child activity returned. Each maps to one query
     * field: brand, competing brand, business director (org3) or distributor (org4). The values
     * must stay distinct, or one child's result would be cast and stored into another field.
     */
    private static final int REQUEST_CODE_SELECT_BRAND = 1001;
    private static final int REQUEST_CODE_SELECT_VYING_BRAND = 1002;
    private static final int REQUEST_CODE_BUSINESS_DIRECTOR = 1003;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1004;
    /**
     * Section containers that updateFilterLayout shows or hides according to query.type.
     */
    private View layoutOrganize, layoutAddress, layoutCommon;
    private TextView txtOrg0, txtOrg3,
            txtProvince, txtCity, txtTown, txtTown1, txtBrand,
            txtVyingBrand, txtDistributor;
    TextView txtOrg1, txtOrg2;
    private LinearLayout btnProvince, btnCity, btnTown, btnTown1, btnSelectBrand, btnDistributor, btnVyingBrand;
    /**
     * The filter model being edited. Every picker writes straight into it, so it holds the live
     * state that btn_query hands back.
     */
    BaseQueryModel query;
    private RadioButton radio1KM, radio5KM, radio10KM, radio15KM, radioOtherDistance, radioNorlania, radioJinsu, radioDisiyuansu,
            radioOtherBrand;
    private EditText editMinVolume, editMaxVolume, editMinDistance, editMaxDistance, editMaxVisitTimes, editMinVisitTimes;
    private RadioGroup radiogroupBrand, radiogroupDistance;
    /**
     * Taken from the starting intent. The value "map" hides the type3 option, so the address
     * filter can't be chosen from that entry point.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_customer_list_filter);
        // The query comes from sharedQuery, and it must be set before initView, because initQuery
        // and updateFilterLayout read it straight away.
        query = sharedQuery(savedInstanceState);
        flag = getIntent().getStringExtra("flag");
        initBase();
        initView();
    }

    /**
     * Binds the views and listeners, then fills them from the query and shows the sections for its
     * type. initQuery has to run after the findViewById calls, since it writes into those views.
     */
    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_query).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);
        // Only the exact string "map" hides the type3 button; a null or any other flag keeps it
        // visible.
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
        btnProvince = findViewById(R.id.btnProvince);
        btnProvince.setOnClickListener(this);
        btnCity = findViewById(R.id.btnCity);
        btnCity.setOnClickListener(this);
        btnTown = findViewById(R.id.btnTown);
        btnTown.setOnClickListener(this);
        btnTown1 = findViewById(R.id.btnTown1);
        btnTown1.setOnClickListener(this);

        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.btn_query).setOnClickListener(this);

        txtBrand = findViewById(R.id.txtBrand);
        btnSelectBrand = findViewById(R.id.btnSelectBrand);
        txtDistributor = findViewById(R.id.txtDistributor);
        txtVyingBrand = findViewById(R.id.txtVyingBrand);
        radiogroupDistance = findViewById(R.id.radiogroupDistance);
        radio1KM = findViewById(R.id.radio1KM);
        radio5KM = findViewById(R.id.radio5KM);
        radio10KM = findViewById(R.id.radio10KM);
        radio15KM = findViewById(R.id.radio15KM);
        radioOtherDistance = findViewById(R.id.radioOtherDistance);
        editMinVolume = findViewById(R.id.editMinVolume);
        editMaxVolume = findViewById(R.id.editMaxVolume);
        editMinDistance = findViewById(R.id.editMinDistance);
        editMaxDistance = findViewById(R.id.editMaxDistance);
        btnDistributor = findViewById(R.id.btnDistributor);
        btnVyingBrand = findViewById(R.id.btnVyingBrand);

        // Distance buttons report through onCheckedChanged, which writes query.distance as soon as
        // a button is checked, unlike the text fields.
        radiogroupDistance.setOnCheckedChangeListener(this);
        btnSelectBrand.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnVyingBrand.setOnClickListener(this);

        editMaxVisitTimes = findViewById(R.id.editMaxVisitTimes);
        editMinVisitTimes = findViewById(R.id.editMinVisitTimes);
        // initQuery runs first so restored values show at once. For type 1, updateFilterLayout
        // then starts loads that may overwrite org0, org1 and org2 with auto-picked single choices
        // when they return.
        initQuery();
        updateFilterLayout();
    }

    /**
     * Copies an existing query back into the views, but only for the section that matches its
     * type. Type 0, or any other value, leaves every view as laid out. Null fields are skipped, so
     * those views keep their layout text. Type 1 fills the organization levels, type 2 the address
     * levels, and both fill the distributor, brands, volume, distance and visit counts.
     */
    private void initQuery() {
        if (query.type == 1) {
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
            if (query.org4 != null) {
                txtDistributor.setText(query.org4.getDealerName());
            }
            if (query.brand != null) {
                // Brands are shown by their getKey value, both here and in onActivityResult.
                txtBrand.setText("" + query.brand.getKey());
            }
            if (query.minVolume != null) {
                editMinVolume.setText(query.minVolume);
            }

            if (query.maxVolume != null) {
                editMaxVolume.setText(query.maxVolume);
            }

            if (query.vvBrand != null) {
                txtVyingBrand.setText(query.vvBrand.getKey());
            }
            if (query.minDistance != null) {
                editMinDistance.setText( query.minDistance);
            }
            if (query.maxDistance != null) {
                editMaxDistance.setText(query.maxDistance);
            }
            if (query.minVisitNum != null) {
                editMinVisitTimes.setText(query.minVisitNum);
            }

            if (query.maxVisitNum != null) {
                editMaxVisitTimes.setText(query.maxVisitNum);
            }
        } else if (query.type == 2) {
            if (query.province != null) {
                txtProvince.setText("" + query.province.getName());
            }
            if (query.city != null) {
                txtCity.setText("" + query.city.getName());
            }
            if (query.Region != null) {
                txtTown.setText("" + query.Region.getName());
            }
            if (query.town != null) {
                txtTown1.setText("" + query.town.getName());
            }
            if (query.org4 != null) {
                txtDistributor.setText(query.org4.getDealerName());
            }
            if (query.brand != null) {
                txtBrand.setText("" + query.brand.getKey());
            }
            if (query.minVolume != null) {
                editMinVolume.setText(query.minVolume);
            }

            if (query.maxVolume != null) {
                editMaxVolume.setText(query.maxVolume);
            }

            if (query.vvBrand != null) {
                txtVyingBrand.setText(query.vvBrand.getKey());
            }
            if (query.minDistance != null) {
                editMinDistance.setText(query.minDistance);
            }
            if (query.maxDistance != null) {
                editMaxDistance.setText(query.maxDistance);
            }
            if (query.minVisitNum != null) {
                editMinVisitTimes.setText(query.minVisitNum);
            }
            if (query.maxVisitNum != null) {
                editMaxVisitTimes.setText(query.maxVisitNum);
            }
        }
    }

    /**
     * Clears every filter in both the model and its view, across both sections, whatever the
     * current type. Labels go back to the placeholder text and text fields to empty. It leaves
     * type, distance, searchRegion and searchOfficeDepartment as they are.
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
        query.org4 = null;
        txtDistributor.setText("请选择");
        query.brand = null;
        txtBrand.setText("请选择");
        query.minVolume = null;
        editMinVolume.setText("");
        query.maxVolume = null;
        editMaxVolume.setText("");
        query.minDistance = null;
        editMinDistance.setText("");
        query.maxDistance =null;
        editMaxDistance.setText("");
        query.vvBrand = null;
        txtVyingBrand.setText("请选择");
        query.maxVisitNum ="";
        editMaxVisitTimes.setText("");
        query.minVisitNum ="";
        editMinVisitTimes.setText("");
    }

    /**
     * Child pickers return their choice in the ModelSingle singleton, not in the Intent. On
     * RESULT_OK the stored model is cast to the type that the request code implies. A cancelled
     * child leaves the query untouched. Each cast holds only if the launched activity stored an
     * object of that type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_BRAND) {
                query.brand = (DataDictionary) ModelSingle.getInstance().getModel();
                txtBrand.setText(query.brand.getKey());
            }
            if (requestCode == REQUEST_CODE_SELECT_VYING_BRAND) {
                query.vvBrand = (DataDictionary) ModelSingle.getInstance().getModel();
                txtVyingBrand.setText(query.vvBrand.getKey());
            }
            if (requestCode == REQUEST_CODE_BUSINESS_DIRECTOR) {
                query.org3 = (User) ModelSingle.getInstance().getModel();
                txtOrg3.setText("" + query.org3.getName());
            }
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                query.org4 = (Distributor) ModelSingle.getInstance().getModel();
                txtDistributor.setText(query.org4.getDealerName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_query:
                // The text fields are read only here, so typed values reach the model only when
                // query is tapped. Blank fields become empty strings, not null.
                query.minVolume = editMinVolume.getText().toString().trim();
                query.maxVolume = editMaxVolume.getText().toString().trim();
                query.minDistance = editMinDistance.getText().toString().trim();
                query.maxDistance = editMaxDistance.getText().toString().trim();
                query.maxVisitNum = editMaxVisitTimes.getText().toString().trim();
                query.minVisitNum = editMinVisitTimes.getText().toString().trim();

                // The model goes into the singleton before finish, so the caller can read it in
                // its own onActivityResult.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(query);
                finish();
                break;
            case R.id.btn_reset:
                reset();
                break;

            case R.id.btnProvince:
                // Provinces load with no parent id. The picker opens only inside the callback, and
                // a null or empty list shows a toast instead.
                AreaUtil.getAreaWithRight(HiddenCustomerListFilterActivity.this, "/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback() {
                    @Override
                    public void callback(List list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openProvinceSelect(list);
                    }
                });
                break;
            case R.id.btnCity:
                // Each address level needs its parent chosen first. Cities load with the
                // province's id; without a province, a toast asks for one and nothing loads.
                if (query.province != null) {
                    AreaUtil.getAreaWithRight(HiddenCustomerListFilterActivity.this, "/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback() {
                        @Override
                        public void callback(List list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            openCitySelect(list);
                        }
                    });
                } else {
                    Toast.makeText(HiddenCustomerListFilterActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btnTown:
                if (query.city != null) {
                    AreaUtil.getAreaWithRight(HiddenCustomerListFilterActivity.this, "/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback() {
                        @Override
                        public void callback(List list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            openTownSelect(list);
                        }
                    });
                } else {
                    Toast.makeText(HiddenCustomerListFilterActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btnTown1:
                // Towns come through getTownWithRight as TownCover items, which is the element
                // type openTownSelect1 expects.
                if (query.Region != null) {

                    AreaUtil.getTownWithRight(HiddenCustomerListFilterActivity.this, "/region/getTown", query.Region.getId(), new AreaUtil.LoadCallback() {
                        @Override
                        public void callback(List list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            openTownSelect1(list);
                        }
                    });
                } else {

                    Toast.makeText(HiddenCustomerListFilterActivity.this, "请选区县", Toast.LENGTH_SHORT).show();
                }

                break;
            // Both brand pickers reuse SelectDataDictionaryActivity. They are told apart by the
            // "type" extra, and their results are routed by the request code.
            case R.id.btnSelectBrand:
                startActivityForResult(new Intent(HiddenCustomerListFilterActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "crm_brand"), REQUEST_CODE_SELECT_BRAND);
                break;
            case R.id.btnVyingBrand:
                startActivityForResult(new Intent(HiddenCustomerListFilterActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "crm_compete_brand"), REQUEST_CODE_SELECT_VYING_BRAND);
                break;
            case R.id.btnDistributor:
                // The distributor list is narrowed by the chosen business director's id, or gets
                // an empty string when no director is chosen.
                String org = "";
                if (query.org3 != null) {
                    org = query.org3.getId();
                }

                startActivityForResult(new Intent(HiddenCustomerListFilterActivity.this, SelectBelongDistributorActivity.class).putExtra("businessMaster", org), REQUEST_CODE_SELECT_DISTRIBUTOR);

                break;
            case R.id.item_org0:
                AreaUtil.getOrgWithRight(HiddenCustomerListFilterActivity.this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback() {
                    @Override
                    public void callback(List list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // type_org records which level this list belongs to. It is set inside the
                        // callback, just before the picker opens, because openOrgSelect's listener
                        // reads it only when the user confirms.
                        type_org = 0;
                        openOrgSelect(list);
                    }
                });
                break;
            case R.id.item_org1:
                // Branches load with the chosen head's id. A null or empty list shows a toast, and
                // no picker opens.
                if (query.org0 != null) {
                    AreaUtil.getOrgWithRight(HiddenCustomerListFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback() {
                        @Override
                        public void callback(List list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            type_org = 1;
                            openOrgSelect(list);
                        }
                    });
                } else {
                    Toast.makeText(HiddenCustomerListFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.item_org2:
                // Departments need a branch; the chosen branch's id scopes the load, and without
                // one a toast is shown instead.
                if (query.org1 != null) {
                    AreaUtil.getOrgWithRight(HiddenCustomerListFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback() {
                        @Override
                        public void callback(List list) {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            type_org = 2;
                            openOrgSelect(list);
                        }
                    });
                } else {
                    Toast.makeText(HiddenCustomerListFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.item_org3:
                // The director picker is scoped to the deepest organization level chosen: org2,
                // then org1, then org0, else an empty string. For example, with org0 and org1 set
                // and org2 null, org1's id is sent.
                String businessMasterOrg = "";
                if (query.org2 != null) {
                    businessMasterOrg = query.org2.getId();
                } else if (query.org1 != null) {
                    businessMasterOrg = query.org1.getId();
                } else if (query.org0 != null) {
                    businessMasterOrg = query.org0.getId();
                }

                startActivityForResult(new Intent(HiddenCustomerListFilterActivity.this, SelectBusinessDirectorActivity.class).putExtra("org", businessMasterOrg), REQUEST_CODE_BUSINESS_DIRECTOR);
                break;
            case R.id.type1:
                // Type buttons change only query.type before updateFilterLayout swaps sections.
                // Values set under the other type stay in the model.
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
     * Which organization level the next openOrgSelect confirmation writes: 0 for org0, 1 for org1,
     * 2 for org2. The three organization loads share this one field.
     */
    private int type_org = 0;

    /**
     * Shows a single-column picker over the loaded provinces; options1 indexes the same list.
     * Choosing a province with a different id clears city, region and town, and makes the province
     * the searchRegion.
     */
    private void openProvinceSelect(List<Area> list) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(HiddenCustomerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area province_user = list.get(options1);
                // Re-picking the current province changes nothing, so deeper levels survive. For
                // example, with a province and a city already set, choosing that province again
                // keeps the city, while choosing another id nulls it.
                if (query.province == null || !query.province.getId().equals(province_user.getId())) {
                    query.city = null;
                    txtCity.setText("请选择");
                    query.Region = null;
                    txtTown.setText("请选择");
                    query.town = null;
                    txtTown1.setText("请选择");

                    query.province = province_user;
                    query.searchRegion = province_user;
                    txtProvince.setText("" + province_user.getName());
                }
            }
        }).setSubmitColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .setCancelColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Same pattern one level down. A new city clears region and town and becomes searchRegion, so
     * after a pick searchRegion is the area just chosen.
     */
    private void openCitySelect(List<Area> list) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(HiddenCustomerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area city_user = list.get(options1);
                if (query.city == null || !query.city.getId().equals(city_user.getId())) {
                    query.Region = null;
                    txtTown.setText("请选择");
                    query.town = null;
                    txtTown1.setText("请选择");
                    query.city = city_user;
                    query.searchRegion = city_user;
                    txtCity.setText("" + city_user.getName());
                }
            }
        }).setSubmitColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .setCancelColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Sets query.Region and txtTown from the chosen Area. A different id clears query.town and
     * makes this area the searchRegion; the same id changes nothing.
     */
    private void openTownSelect(List<Area> list) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(HiddenCustomerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area town_user = list.get(options1);
                if (query.Region == null || !query.Region.getId().equals(town_user.getId())) {
                    query.town = null;
                    txtTown1.setText("请选择");
                    query.Region = town_user;
                    query.searchRegion = town_user;
                    txtTown.setText("" + town_user.getName());
                }
            }
        }).setSubmitColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .setCancelColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Last address level. It stores a TownCover in query.town, has no deeper level to clear, and
     * leaves searchRegion on the region.
     */
    private void openTownSelect1(List<TownCover> list) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(HiddenCustomerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                TownCover town_user = list.get(options1);
                if (query.town == null || !query.town.getId().equals(town_user.getId())) {
                    query.town = town_user;
                    txtTown1.setText("" + town_user.getName());
                }
            }
        }).setSubmitColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .setCancelColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * One picker serves all three organization levels, and type_org, read when the user confirms,
     * decides which field is written. A new value at a level clears each deeper level down to
     * org3, the business director, and becomes searchOfficeDepartment. Re-picking the same id
     * changes nothing. org4, the distributor, is not touched here.
     */
    private void openOrgSelect(List<OrgModel> list) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(HiddenCustomerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                OrgModel org = list.get(options1);
                if (type_org == 0) {
                    if (query.org0 == null || !query.org0.getId().equals(org.getId())) {
                        query.org0 = org;
                        query.searchOfficeDepartment =org;
                        txtOrg0.setText("" + org.getName());
                        query.org1 = null;
                        txtOrg1.setText("请选择");
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }

                } else if (type_org == 1) {
                    if (query.org1 == null || !query.org1.getId().equals(org.getId())) {
                        query.org1 = org;
                        query.searchOfficeDepartment =org;
                        txtOrg1.setText("" + org.getName());
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }

                } else if (type_org == 2) {
                    if (query.org2 == null || !query.org2.getId().equals(org.getId())) {
                        query.org2 = org;
                        query.searchOfficeDepartment =org;
                        txtOrg2.setText("" + org.getName());
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }

                }

            }
        }).setSubmitColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .setCancelColor(HiddenCustomerListFilterActivity.this.getResources().getColor(R.color.theme_color))
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Checks the type button that matches query.type and shows or hides the three sections; any
     * type other than 0, 1 or 2 changes neither. For type 1 it also starts the organization
     * auto-fill below on every call, including the first one from initView and each tap on type2.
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


        // Auto-fill walks head, branch, then department. At each level, a list of exactly one is
        // chosen for the user and the next level is loaded with its id. A longer list stops the
        // walk and leaves that level for the user. For example, with one head and three branches,
        // org0 is filled and org1 waits for a pick.
        if (query.type == 1) {
            AreaUtil.getOrgWithRight(HiddenCustomerListFilterActivity.this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback() {
                @Override
                public void callback(List list) {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(HiddenCustomerListFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (list.size() == 1) {
                        OrgModel head = (OrgModel) list.get(0);
                        // The head is copied into a fresh OrgModel carrying only its id and name,
                        // instead of keeping the list element.
                        query.org0 = new OrgModel();
                        query.org0.setId(head.getId());
                        query.org0.setName(head.getName());
                        txtOrg0.setText("" + query.org0.getName());

                        AreaUtil.getOrgWithRight(HiddenCustomerListFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                            @Override
                            public void callback(List<OrgModel> list) {


                                // An empty branch list ends the walk with a toast, leaving org0
                                // filled and org1 as it was.
                                if (list == null || list.size() == 0) {
                                    Toast.makeText(HiddenCustomerListFilterActivity.this,"请选择公司",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (list.size() == 1) {

                                    OrgModel branch = list.get(0);

                                    query.org1 = branch;
                                    txtOrg1.setText("" + list.get(0).getName());

                                    AreaUtil.getOrgWithRight(HiddenCustomerListFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {

                                        @Override
                                        public void callback(List<OrgModel> list) {
                                            // An empty department list likewise ends the walk with
                                            // a toast, after org0 and org1 have been filled.
                                            if (list == null || list.size() == 0) {
                                                Toast.makeText(HiddenCustomerListFilterActivity.this,"请选择分公司",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            if (list.size() == 1) {
                                                OrgModel depanrtment = list.get(0);
                                                query.org2 = depanrtment;
                                                txtOrg2.setText("" + list.get(0).getName());
                                            }

                                        }
                                    });

                                }

                            }
                        });
                    }
                }
            });
        }

    }

    /**
     * Maps the checked distance button to query.distance. For example, radio5KM gives "5", and
     * radio1KM, radio10KM and radio15KM give "1", "10" and "15". The other-distance button gives
     * an empty string, and any other id leaves distance unchanged. The min and max distance fields
     * are separate and are read only on query.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio1KM:
                query.distance = "1";
                break;
            case R.id.radio5KM:
                query.distance = "5";
                break;
            case R.id.radio10KM:
                query.distance = "10";
                break;
            case R.id.radio15KM:
                query.distance = "15";
                break;
            case R.id.radioOtherDistance:
                query.distance = "";
                break;
        }
    }
}
