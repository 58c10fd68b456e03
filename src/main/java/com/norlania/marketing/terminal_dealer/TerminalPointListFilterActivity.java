/*
 * Lets the user build a filter for a terminal-point list and returns it to the calling screen. The
 * filter is one BaseQueryModel taken from sharedQuery in onCreate. initQuery copies its values
 * into the views, click handlers open pickers or selection activities that write into it, and
 * onActivityResult reads each returned choice from the ModelSingle holder. query.type picks the
 * scope: 0 has no scope, 1 is the organisation chain org0→org1→org2→org3, and 2 is the address
 * chain province→city→Region→town. updateFilterLayout shows the panels for that scope. The query
 * button copies the typed ranges into the model, stores it in ModelSingle and finishes with
 * RESULT_OK.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.util.DeviceUtil;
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
import com.norlania.marketing.util.AreaUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener: every view registered in onCreate and initView is routed through
 * the single onClick switch, so a new clickable row needs both a setOnClickListener call and a
 * matching case there.
 */
public class TerminalPointListFilterActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult. onActivityResult tells results apart only by these
     * values, so all eight codes here must stay distinct from one another.
     */
    public static final int REQUEST_CODE_BRANDS = 1001;
    public static final int REQUEST_CODE_BUSINESS_DIRECTOR = 1002;
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1003;
    public static final int REQUEST_CODE_TERMINAL_TYPE = 1004;

    private static final int REQUEST_CODE_SELECT_VYING_BRAND = 1005; // 竞争品牌
    private static final int REQUEST_CODE_SELECT_PLANT = 1006; // 种植作物
    private static final int REQUEST_CODE_TERMINAL_STATUS = 1007; // 终端状态
    private static final int REQUEST_CODE_TERMINAL_STAR = 1008; // 终端星级

    /**
     * Labels for the organisation and address levels. Whenever the matching query field is
     * cleared, reset and the pickers write the placeholder text back into them.
     */
    private TextView txtOrg0, txtOrg1, txtOrg2, txtOrg3, txtProvince, txtCity, txtTown, txtTown1;
    private TextView txtDistributor, txtBrand, txtType;
    // 竞争品牌
    private TextView compBrandTv;
    // 终端状态
    private TextView terminalStatusTv;
    // 终端星级
    private TextView terminalStarTv;
    // 种植作物
    private TextView plantTv;

    /**
     * Filter panels whose visibility updateFilterLayout switches according to query.type.
     */
    private View layoutAddress, layoutOrganize, layoutCommon;
    /**
     * Free-text range bounds. Their text is copied into query only in the btn_query branch of
     * onClick, not as the user types.
     */
    private EditText editMinSalesVolume, editMaxSalesVolume, editMinRate, editMaxRate, editMinSize, editMaxSize,
    editMaxVisitTimes, editMinVisitTimes;
    /**
     * Intent extra read in onCreate. Only the exact value "map" hides the third scope radio; a
     * missing extra leaves it visible.
     */
    private String flag;
    /**
     * The filter being edited. Every handler reads and writes this one object, and it is the
     * object handed back through ModelSingle when the query button is pressed.
     */
    private BaseQueryModel query;

    // 终端状态集合
    private List<DataDictionary> terStatusList = new ArrayList<DataDictionary>();
    // 终端星级集合
    private List<DataDictionary> terStarList = new ArrayList<DataDictionary>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_point_list_filter);

        // query and flag must both be set before initView runs, because initView reads flag and
        // then calls initQuery and updateFilterLayout, which dereference query.
        query = sharedQuery(savedInstanceState);
        flag = this.getIntent().getStringExtra("flag");
        initBase();
        initView();

        findViewById(R.id.btn_query).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
    }

    private void initView() {
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);
        // The null check comes first, so a missing "flag" extra never reaches equals.
        if(flag != null && flag.equals("map")){
            findViewById(R.id.type3).setVisibility(View.GONE);
        }else{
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

        txtDistributor = findViewById(R.id.txtDistributor);
        txtBrand = findViewById(R.id.txtBrand);
        txtType = findViewById(R.id.txtType);

        editMinSalesVolume = findViewById(R.id.editMinSalesVolume);
        editMaxSalesVolume = findViewById(R.id.editMaxSalesVolume);
        editMinRate = findViewById(R.id.editMinRate);
        editMaxRate = findViewById(R.id.editMaxRate);
        editMinSize = findViewById(R.id.editMinSize);
        editMaxSize = findViewById(R.id.editMaxSize);

        findViewById(R.id.btnDistributor).setOnClickListener(this);
        findViewById(R.id.btnType).setOnClickListener(this);
        findViewById(R.id.btnBrand).setOnClickListener(this);

        // 竞争品牌
        findViewById(R.id.ll_compBrand).setOnClickListener(this);
        // 终端状态
        findViewById(R.id.ll_terminalStatus).setOnClickListener(this);
        // 终端星级
        findViewById(R.id.ll_terminalStar).setOnClickListener(this);
        // 种植作物
        findViewById(R.id.ll_plant).setOnClickListener(this);
        compBrandTv = findViewById(R.id.tv_compBrand);
        terminalStatusTv = findViewById(R.id.tv_terminalStatus);
        terminalStarTv = findViewById(R.id.tv_terminalStar);
        plantTv = findViewById(R.id.tv_plant);

        editMaxVisitTimes = findViewById(R.id.editMaxVisitTimes);
        editMinVisitTimes = findViewById(R.id.editMinVisitTimes);

        // These two calls come last because initQuery writes into the views found above and
        // updateFilterLayout needs the three layouts to be assigned.
        initQuery();
        updateFilterLayout();
    }

    /**
     * Restores a previously built filter into the views so a reopened screen shows the earlier
     * choices. Organisation labels are filled only for type 1 and address labels only for type 2,
     * while the distributor, dictionary, crop and range filters are filled for any type. A null
     * field leaves the layout's default text in place.
     */
    private void initQuery() {
        if (query.type == 1) {
            // The "" + prefix turns getName() into a String, so a null name shows as the text null
            // instead of failing.
            if (query.org0 != null)
                txtOrg0.setText("" + query.org0.getName());
            if (query.org1 != null)
                txtOrg1.setText("" + query.org1.getName());
            if (query.org2 != null)
                txtOrg2.setText("" + query.org2.getName());
            if (query.org3 != null)
                txtOrg3.setText("" + query.org3.getName());
        } else if (query.type == 2) {
            if (query.province != null)
                txtProvince.setText("" + query.province.getName());
            if (query.city != null)
                txtCity.setText("" + query.city.getName());
            if (query.Region != null)
                txtTown.setText("" + query.Region.getName());
            if (query.town != null)
                txtTown1.setText("" + query.town.getName());
        }
        if (query.org4 != null) {
            txtDistributor.setText("" + query.org4.getDealerName());
        }
        if (query.brand != null)
            txtBrand.setText("" + query.brand.getKey());
        if (query.terType != null)
            txtType.setText("" + query.terType.getKey());

        if (query.saleYear1 != null)
            editMinSalesVolume.setText(query.saleYear1);
        if (query.saleYear2 != null)
            editMaxSalesVolume.setText(query.saleYear2);
        if (query.saleRate1 != null)
            editMinRate.setText(query.saleRate1);
        if (query.saleRate2 != null)
            editMaxRate.setText(query.saleRate2);
        if (query.size1 != null)
            editMinSize.setText(query.size1);
        if (query.size2 != null)
            editMaxSize.setText(query.size2);

        // 竞争品牌
        if (query.com_brand != null) {
            compBrandTv.setText(query.com_brand.getKey());
        }
        // 终端状态
        if (query.terminalStatus != null) {
            // terminalStatus and terminalStar are already comma-joined strings built in
            // onActivityResult, so they are shown as they are.
            terminalStatusTv.setText(query.terminalStatus);
        }
        // 终端星级
        if (query.terminalStar != null) {
            terminalStarTv.setText(query.terminalStar);
        }
        // 种植作物
        if (query.plant != null) {
            plantTv.setText(query.plant.getPlantName());
        }
        // 拜访次数
        if (query.minVisitNum != null) {
            editMinVisitTimes.setText(query.minVisitNum);
        }
        if (query.maxVisitNum != null) {
            editMaxVisitTimes.setText(query.maxVisitNum);
        }

    }

    /**
     * Puts the filter back to its empty state without touching query.type. Selections become null
     * and their labels show the placeholder. Range boxes become empty strings. The hidden
     * searchRegion and searchOfficeDepartment values, which the pickers fill alongside the visible
     * levels, are cleared as well.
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
        query.searchRegion = null;
        query.searchOfficeDepartment = null;


        query.org4 = null;
        txtDistributor.setText("请选择");
        query.brand = null;
        txtBrand.setText("请选择");
        query.terType = null;
        txtType.setText("请选择");

        query.com_brand = null;
        compBrandTv.setText("请选择");
        query.terminalStatus = null;
        terminalStatusTv.setText("请选择");
        query.terminalStar = null;
        terminalStarTv.setText("请选择");
        query.plant = null;
        plantTv.setText("请选择");

        // Ranges reset to empty strings rather than null, which matches what btn_query stores when
        // a box is left blank.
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

        query.maxVisitNum = "";
        editMaxVisitTimes.setText("");
        query.minVisitNum = "";
        editMinVisitTimes.setText("");

        // For the organisation scope, walks down the chain automatically. If exactly one head
        // office comes back it is preselected and the branch lookup runs for it. If that lookup
        // also yields one entry, it is preselected and the department lookup runs. Each level
        // stops the chain when its list is empty (with a toast) or has several entries, leaving
        // the choice to the user. org3 is never filled here.
        if (query.type == 1) {
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null,
                     list -> {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(TerminalPointListFilterActivity.this, "没有数据",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (list.size() == 1) {
                            // At the top level a new OrgModel holding only the id and name is
                            // stored; the lower levels keep the returned object itself.
                            OrgModel item0 = list.get(0);
                            query.org0 = new OrgModel();
                            query.org0.setId(item0.getId());
                            query.org0.setName(item0.getName());
                            txtOrg0.setText("" + query.org0.getName());

                            // The org0 id just set is the parent key for the branch lookup, so
                            // this nested call must stay inside the single-result branch.
                            AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(),
                                     list1 -> {
                                        if (list1 == null || list1.size() == 0) {
                                            Toast.makeText(this, "请选择公司",
                                                    Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (list1.size() == 1) {
                                            query.org1 = list1.get(0);
                                            txtOrg1.setText("" + list1.get(0).getName());

                                            // The branch chosen one step earlier keys the
                                            // department lookup. A department found here is stored
                                            // in org2 but is not copied into
                                            // searchOfficeDepartment, unlike a department picked
                                            // through openOrgSelect.
                                            AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(),
                                                     list2 -> {
                                                        if (list2 == null || list2.size() == 0) {
                                                            Toast.makeText(this, "请选择分公司",
                                                                    Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        if (list2.size() == 1) {
                                                            query.org2 = list2.get(0);
                                                            txtOrg2.setText("" + list2.get(0).getName());
                                                        }
                                                        return;
                                                    });
                                        }
                                        return;
                                    });
                        }
                        return;
                    });
        }


    }

    @Override
    public void onClick(final View view) {
        // Dispatches on the id of the clicked view. Scope radios, organisation and address levels,
        // the selection activities, and the query and reset buttons are all handled here.
        switch (view.getId()) {
            // The three scope radios map to type 0, 1 and 2. type is assigned before reset so that
            // reset's organisation auto-fill sees the new scope. The panels are then redrawn, so
            // values from one scope do not carry into another.
            case R.id.type1: {
                query.type = 0;
                reset();
                updateFilterLayout();
            }
            break;
            case R.id.type2: {
                query.type = 1;
                reset();
                updateFilterLayout();
            }
            break;
            case R.id.type3: {
                query.type = 2;
                reset();
                updateFilterLayout();
            }
            break;
            case R.id.item_org0: {
                // The top organisation level has no parent, so null is passed as the parent id.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null,
                         new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(final List<OrgModel> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(TerminalPointListFilterActivity.this, "没有数据",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // type_org tells the shared picker in openOrgSelect which level the choice
                        // belongs to, so it must be set before the picker opens.
                        type_org = 0;
                        openOrgSelect(list);
                    }
                });
            }
            break;
            case R.id.item_org1: {
                // Each lower organisation level needs its parent chosen first, because the
                // parent's id is the lookup key; without one, a toast is shown and nothing is
                // loaded.
                if (query.org0 == null) {
                    Toast.makeText(TerminalPointListFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(),
                         new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(final List<OrgModel> list) {
                        // An empty or missing list is turned away by openOrgSelect with a
                        // toast instead of opening the picker.
                        type_org = 1;
                        openOrgSelect(list);
                    }
                });
            }
            break;
            case R.id.item_org2: {
                if (query.org1 == null) {
                    Toast.makeText(TerminalPointListFilterActivity.this, "请选择分公司",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(),
                         new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(final List<OrgModel> list) {
                        type_org = 2;
                        openOrgSelect(list);
                    }
                });
            }
            break;
            case R.id.item_org3: {
                // The business-director list is scoped by the deepest organisation level chosen:
                // org2's id if set, otherwise org1's, otherwise org0's. With none chosen an empty
                // string is sent.
                String org = "";

                if (query.org2 != null) {
                    org = query.org2.getId();
                } else if (query.org1 != null) {
                    org = query.org1.getId();
                } else if (query.org0 != null) {
                    org = query.org0.getId();
                }

                startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class)
                        .putExtra("org", org), REQUEST_CODE_BUSINESS_DIRECTOR);
            }
            break;
            case R.id.btnProvince:
                // Provinces are the top address level, so no parent id is passed.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName", null,
                         new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(final List<Area> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(TerminalPointListFilterActivity.this, "没有数据",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openProvinceSelect(list);
                    }
                });
                break;

            case R.id.btnCity:
                // The city, district and town lookups each require the level above, whose id keys
                // the request; a missing parent shows a toast and stops.
                if (query.province == null) {
                    Toast.makeText(TerminalPointListFilterActivity.this, "请选择省", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", query.province.getId(),
                         new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(final List<Area> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(TerminalPointListFilterActivity.this, "没有数据",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openCitySelect(list);
                    }
                });
                break;

            case R.id.btnTown:
                if (query.city == null) {
                    Toast.makeText(TerminalPointListFilterActivity.this, "请选择市", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", query.city.getId(),
                        new AreaUtil.LoadCallback<Area>() {
                            @Override
                            public void callback(final List<Area> list) {
                                if (list == null || list.size() == 0) {
                                    Toast.makeText(TerminalPointListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                openTownSelect(list);
                            }
                        });
                break;
            case R.id.btnTown1: {
                if (query.Region == null) {
                    Toast.makeText(TerminalPointListFilterActivity.this, "请选区县", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The town level loads TownCover items through getTownWithRight rather than Area
                // items, so it needs its own picker, openTownSelect1.
                AreaUtil.getTownWithRight(this, "/region/getTown", query.Region.getId(),
                         list -> {
                            if (list == null || list.size() == 0) {
                                Toast.makeText(TerminalPointListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            openTownSelect1(list);
                        });
            }
            break;
            case R.id.btnDistributor: {
                // Only the deepest chosen organisation level is sent. For example, with org0 and
                // org1 chosen, searchOfficeBranch gets org1's id while searchOfficeHead stays
                // empty, and a chosen org3 sends only businessMaster. Each address level is sent
                // whenever it is set; town is not sent.
                String org0 = "";
                String org1 = "";
                String org2 = "";
                String businessMaster = "";
                if (query.org3 != null) {
                    businessMaster = query.org3.getId();
                } else if (query.org2 != null) {
                    org2 = query.org2.getId();
                } else if (query.org1 != null) {
                    org1 = query.org1.getId();
                } else if (query.org0 != null) {
                    org0 = query.org0.getId();
                }
                String province = "";
                String city = "";
                String region = "";
                if (query.province != null) {
                    province = query.province.getId();
                }
                if (query.city != null) {
                    city = query.city.getId();
                }
                if (query.Region != null) {
                    region = query.Region.getId();
                }
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class)
                        .putExtra("searchProvince", province)
                        .putExtra("searchCity", city)
                        .putExtra("searchRegion", region)
                        .putExtra("searchOfficeHead", org0)
                        .putExtra("searchOfficeBranch", org1)
                        .putExtra("searchOfficeDepartment", org2)
                        .putExtra("businessMaster", businessMaster), REQUEST_CODE_SELECT_DISTRIBUTOR);
            }
            break;
            case R.id.btnType:
                // SelectDataDictionaryActivity chooses its list from the "type" extra. The chosen
                // entry comes back through ModelSingle and is handled in onActivityResult under
                // the matching request code.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra(
                        "type", "终端属性"), REQUEST_CODE_TERMINAL_TYPE);
                break;
            case R.id.btnBrand:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra(
                        "type", "crm_brand"), REQUEST_CODE_BRANDS);
                break;
            case R.id.btn_query:
                // Hides the soft keyboard before the screen closes.
                DeviceUtil.hideKeyBoard(editMinSalesVolume, this);

                // Blank boxes give empty strings, not null, so a later initQuery writes empty text
                // back into them.
                query.saleYear1 = editMinSalesVolume.getText().toString().trim();
                query.saleYear2 = editMaxSalesVolume.getText().toString().trim();
                query.saleRate1 = editMinRate.getText().toString().trim();
                query.saleRate2 = editMaxRate.getText().toString().trim();
                query.size1 = editMinSize.getText().toString().trim();
                query.size2 = editMaxSize.getText().toString().trim();

                query.maxVisitNum = editMaxVisitTimes.getText().toString().trim();
                query.minVisitNum = editMinVisitTimes.getText().toString().trim();

                // The model is placed in ModelSingle before finish, so the caller can read it from
                // there when it handles RESULT_OK.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(query);
                finish();
                break;

            case R.id.btn_reset:
                reset();
                break;

            case R.id.ll_compBrand:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra(
                        "type", "crm_compete_brand"), REQUEST_CODE_SELECT_VYING_BRAND);
                break;

            case R.id.ll_plant:
                // The chosen crop comes back as a DepartmentCoverCrop through ModelSingle.
                startActivityForResult(new Intent(this, AddCropCoverActivity.class).putExtra("from", 1),
                        REQUEST_CODE_SELECT_PLANT);
                break;

            case R.id.ll_terminalStatus:
                // The status and star pickers pass muti=true and receive a List back, which
                // onActivityResult joins into one comma-separated string.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra(
                        "type", "crm_terminalState").putExtra("muti", true),
                        REQUEST_CODE_TERMINAL_STATUS);
                break;

            case R.id.ll_terminalStar:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra(
                        "type", "crm_terminalStar").putExtra("muti", true), REQUEST_CODE_TERMINAL_STAR);
                break;
        }
    }

    /**
     * Shows a one-column picker over the loaded provinces, where options1 is the index into data.
     * Picking a province with a different id clears city, Region and town along with their labels,
     * because those were chosen under the old province. Picking the same province again leaves the
     * lower levels as they are.
     */
    private void openProvinceSelect(final List<Area> data) {
        final OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        Area item = data.get(options1);
                        if (query.province == null || !query.province.getId().equals(item.getId())) {
                            query.city = null;
                            txtCity.setText("请选择");
                            query.Region = null;
                            txtTown.setText("请选择");
                            query.town = null;
                            txtTown1.setText("请选择");

                            query.province = item;
                            // The province, city and district pickers each overwrite searchRegion,
                            // so it holds the most recently picked of those three levels.
                            query.searchRegion = item;
                            txtProvince.setText("" + item.getName());
                        }
                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pvNoLinkOptions.setPicker(data);
        pvNoLinkOptions.show();
    }

    /**
     * Same rule one level down: a new city (compared by id) clears Region and town but keeps the
     * province.
     */
    private void openCitySelect(final List<Area> data) {
        final OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        Area item = data.get(options1);

                        if (query.city == null || !query.city.getId().equals(item.getId())) {
                            query.Region = null;
                            txtTown.setText("请选择");
                            query.town = null;
                            txtTown1.setText("请选择");

                            query.city = item;
                            query.searchRegion = item;
                            txtCity.setText("" + item.getName());
                        }
                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pvNoLinkOptions.setPicker(data);
        pvNoLinkOptions.show();
    }

    /**
     * Picks the district into query.Region. A new district clears only town, the one level beneath
     * it.
     */
    private void openTownSelect(final List<Area> data) {
        final OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        Area item = data.get(options1);

                        if (query.Region == null || !query.Region.getId().equals(item.getId())) {
                            query.Region = item;
                            query.searchRegion = item;
                            txtTown.setText("" + item.getName());
                            query.town = null;
                            txtTown1.setText("请选择");
                        }
                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pvNoLinkOptions.setPicker(data);
        pvNoLinkOptions.show();
    }

    /**
     * The lowest address level has nothing below it to clear, and unlike the other address pickers
     * it does not touch searchRegion.
     */
    private void openTownSelect1(final List<TownCover> data) {
        final OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    TownCover item = data.get(options1);

                    if (query.town == null || !query.town.getId().equals(item.getId())) {
                        query.town = item;
                        txtTown1.setText("" + item.getName());
                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pvNoLinkOptions.setPicker(data);
        pvNoLinkOptions.show();
    }

    /**
     * Tells openOrgSelect which organisation level the choice is for: 0 for org0, 1 for org1, 2
     * for org2. The item_org handlers set it just before opening the picker, and it is read when
     * the user confirms a choice. Any other value makes the picker ignore the choice.
     */
    private int type_org = 0;

    /**
     * Shared picker for the three organisation levels. It first rejects a null or empty list with
     * a toast. A confirmed choice whose id differs from the current value is stored, copied into
     * searchOfficeDepartment, and every deeper level down to org3 is cleared because it depended
     * on the old parent. For example, changing org1 clears org2 and org3 but keeps org0.
     */
    private void openOrgSelect(final List<OrgModel> data) {
        if (data == null || data.size() == 0) {
            Toast.makeText(TerminalPointListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            return;
        }
        final OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        OrgModel item = data.get(options1);
                        if (type_org == 0) {
                            if (query.org0 == null || !query.org0.getId().equals(item.getId())) {
                                query.org0 = item;
                                query.searchOfficeDepartment = item;
                                txtOrg0.setText("" + item.getName());
                                query.org1 = null;
                                txtOrg1.setText("请选择");
                                query.org2 = null;
                                txtOrg2.setText("请选择");
                                query.org3 = null;
                                txtOrg3.setText("请选择");
                            }
                        } else if (type_org == 1) {
                            if (query.org1 == null || !query.org1.getId().equals(item.getId())) {
                                query.org1 = item;
                                query.searchOfficeDepartment = item;
                                txtOrg1.setText("" + item.getName());
                                query.org2 = null;
                                txtOrg2.setText("请选择");
                                query.org3 = null;
                                txtOrg3.setText("请选择");
                            }
                        } else if (type_org == 2) {
                            if (query.org2 == null || !query.org2.getId().equals(item.getId())) {
                                query.org2 = item;
                                query.searchOfficeDepartment = item;
                                txtOrg2.setText("" + item.getName());
                                query.org3 = null;
                                txtOrg3.setText("请选择");
                            }
                        }
                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();
        pvNoLinkOptions.setPicker(data);
        pvNoLinkOptions.show();
    }

    /**
     * Syncs the radio group and panels with query.type. Type 0 hides all three panels, 1 shows the
     * organisation and common panels, and 2 shows the address and common panels. Any other value
     * leaves them as they were.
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
        // The star and status rows are only ever made visible here, never hidden, so without the
        // role right they keep whatever visibility the layout gives them.
        if (RoleUtil.haveRight(this, "twoAuth:terminalStar")) { // 终端星级
            findViewById(R.id.ll_star).setVisibility(View.VISIBLE);
        }
        if (RoleUtil.haveRight(this, "oneAuth:terminalStatus")) { // 终端状态
            findViewById(R.id.ll_status).setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK leave query unchanged. Each branch casts whatever
        // ModelSingle holds to the type its request returns, so a request code must always go with
        // the activity it launched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_BRANDS) {
                query.brand = (DataDictionary) ModelSingle.getInstance().getModel();
                txtBrand.setText("" + query.brand.getKey());
            } else if (requestCode == REQUEST_CODE_BUSINESS_DIRECTOR) {
                query.org3 = (User) ModelSingle.getInstance().getModel();
                txtOrg3.setText("" + query.org3.getName());
            } else if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                query.org4 = (Distributor) ModelSingle.getInstance().getModel();
                txtDistributor.setText(query.org4.getDealerName());
                // Refreshes the brand label from query.brand, falling back to the placeholder when
                // no brand is selected.
                txtBrand.setText(query.brand != null ? "" + query.brand.getKey() : "请选择");
            } else if (requestCode == REQUEST_CODE_TERMINAL_TYPE) {
                query.terType = (DataDictionary) ModelSingle.getInstance().getModel();
                txtType.setText(query.terType.getKey());
            } else if (requestCode == REQUEST_CODE_SELECT_VYING_BRAND) {
                query.com_brand = (DataDictionary) ModelSingle.getInstance().getModel();
                compBrandTv.setText(query.com_brand.getKey());
            } else if (requestCode == REQUEST_CODE_SELECT_PLANT) {
                query.plant = (DepartmentCoverCrop) ModelSingle.getInstance().getModel();
                plantTv.setText(query.plant.getPlantName());
            } else if (requestCode == REQUEST_CODE_TERMINAL_STATUS) {
                // Joins the selected keys with commas. For keys A and B the loop builds "A,B," and
                // the substring drops the last character to give "A,B". An empty selection leaves
                // status empty, so query.terminalStatus and its label keep their previous values.
                terStatusList = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                String status = "";
                for (DataDictionary item : terStatusList) {
                    status += item.getKey() + ",";
                }
                if (status.length() > 0) {
                    status = status.substring(0, status.length() - 1);
                    query.terminalStatus = status;
                    terminalStatusTv.setText(status);
                }
            } else if (requestCode == REQUEST_CODE_TERMINAL_STAR) {
                // Same joining as for status. With one key S the loop builds "S," and trimming
                // gives "S"; an empty list leaves query.terminalStar unchanged.
                terStarList = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                String terStars = "";
                for (DataDictionary item : terStarList) {
                    terStars += item.getKey() + ",";
                }
                if (terStars.length() > 0) {
                    terStars = terStars.substring(0, terStars.length() - 1);
                    query.terminalStar = terStars;
                    terminalStarTv.setText(terStars);
                }
            }
        }
    }
}
