/*
 * Lets the user build a farm tech meeting search filter by editing a BaseQueryModel obtained from
 * sharedQuery, then returns RESULT_OK on save. The radio choice in query.type selects among three
 * layouts: no extra filter (0); an organization chain of company, branch, department, salesman and
 * distributor (1); or an address chain of province, city and region (2). Types 1 and 2 also show
 * common fields for dates, headcount, order quantity, meeting type and status. Server lists arrive
 * through AreaUtil callbacks and open option pickers whose listeners write straight into query and
 * clear the levels below a changed choice. The salesman and distributor come back from child
 * activities through onActivityResult.
 */
package com.norlania.marketing.farmtechmeeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.Dict;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener, so every clickable view registered in initView is routed into
 * onClick and told apart by view id.
 */
public class FarmTechMeetingFilterActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Filter state shared with the caller; pickers and the save button write into this object and
     * no Intent extras are attached to the result, so it is the only channel that carries the
     * chosen filter back.
     */
    BaseQueryModel query;
    private View btnSalesCompany, btnSalesBranchCompany, btnDepartment, btnSalesman,
            btnProvince, btnRegion, btnCity, btnType, btnDistributor;
    private TextView txtSalesCompany, txtSalesBranchCompany, txtDepartment, txtSalesman,
            txtProvince, txtRegion, txtCity, txtType, txtDistributor;
    private View layoutAddress, layoutOrganize, layoutCommon;
    /**
     * Held in fields so each time-select listener can dismiss the picker it belongs to; a new
     * picker is built on every open rather than reused.
     */
    TimePickerView pvTime1, pvTime2;
    //营业代表  渠道经销商
    private static final int REQUEST_CODE_BUSINESS_DIRECTOR = 1001;
    /**
     * Request codes let onActivityResult tell the salesman result apart from the distributor
     * result.
     */
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    /**
     * Copies of the last picked salesman and distributor id and name, written in onActivityResult
     * alongside query.org3 and query.org4.
     */
    private String salesmanID;
    private String salesmanName;
    private String dealerID;
    private String dealerName;
    private TextView tvStatus;
    private View llIsApprove;
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_farm_tech_meeting_filter);
        // The query must exist before initView runs, because initView immediately reads it to fill
        // the form and decide which sections are visible.
        query = sharedQuery(savedInstanceState);
        initBase();
        initView();
    }

    /**
     * Binds every view and click listener, then fills the form from query and shows the sections
     * for query.type; the views must be found first because initQuery and updateFilterLayout write
     * into them.
     */
    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);

        layoutAddress = findViewById(R.id.layoutAddress);
        layoutOrganize = findViewById(R.id.layoutOrganize);
        layoutCommon = findViewById(R.id.layoutCommon);

        btnRegion = findViewById(R.id.btnRegion);
        btnCity = findViewById(R.id.btnCity);
        btnProvince = findViewById(R.id.btnProvince);
        btnType = findViewById(R.id.btnType);

        txtProvince = (TextView) findViewById(R.id.txtProvince);
        txtCity = (TextView) findViewById(R.id.txtCity);
        txtRegion = (TextView) findViewById(R.id.txtRegion);

        // All sections start hidden; updateFilterLayout, called at the end, reveals only the ones
        // query.type needs.
        layoutAddress.setVisibility(View.GONE);
        layoutOrganize.setVisibility(View.GONE);
        layoutCommon.setVisibility(View.GONE);

        txtEndTime = (TextView) findViewById(R.id.txtEndTime);
        txtStartTime = (TextView) findViewById(R.id.txtStartTime);
        txtDistributor = (TextView)findViewById(R.id.txtDistributor);
        txtSalesman = (TextView) findViewById(R.id.txtSalesman);

        txtDepartment = (TextView) findViewById(R.id.txtDepartment);
        txtSalesBranchCompany = (TextView) findViewById(R.id.txtSalesBranchCompany);
        txtSalesCompany = (TextView) findViewById(R.id.txtSalesCompany);
        txtType = (TextView) findViewById(R.id.txtType);
        tvStatus = findViewById(R.id.tv_status);

        editMaxNumberOfPeople = (EditText) findViewById(R.id.editMaxNumberOfPeople);
        editMinNumberOfPeople = (EditText) findViewById(R.id.editMinNumberOfPeople);

        editMinOrderQuantity = (EditText) findViewById(R.id.editMinOrderQuantity);
        editMaxOrderQuantity = (EditText) findViewById(R.id.editMaxOrderQuantity);

        btnEndTime = findViewById(R.id.btnEndTime);
        btnStartTime = findViewById(R.id.btnStartTime);
        btnDistributor = findViewById(R.id.btnDistributor);
        btnSalesman = findViewById(R.id.btnSalesman);

        btnDepartment = findViewById(R.id.btnDepartment);
        btnSalesBranchCompany = findViewById(R.id.btnSalesBranchCompany);
        btnSalesCompany = findViewById(R.id.btnSalesCompany);
        llIsApprove = findViewById(R.id.ll_is_approve);

        btnEndTime.setOnClickListener(this);
        btnRegion.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnProvince.setOnClickListener(this);
        btnStartTime.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnDepartment.setOnClickListener(this);
        btnSalesBranchCompany.setOnClickListener(this);
        btnSalesCompany.setOnClickListener(this);
        btnType.setOnClickListener(this);
        llIsApprove.setOnClickListener(this);

        // initQuery runs before updateFilterLayout, so for type 1 the auto-fill cascade there may
        // later overwrite the company, branch and department text restored from query.
        initQuery();
        updateFilterLayout();
    }

    /**
     * Copies saved values back into the widgets so a reopened filter shows the previous choice;
     * only types 1 and 2 are restored, and type 0 leaves every widget at its layout default. Dict
     * fields display their key, while the pickers compare entries by value.
     */
    private void initQuery() {
        if (query.type == 1) {
            if (query.org0 != null) {
                txtSalesCompany.setText("" + query.org0.getName());
            }
            if (query.org1 != null) {
                txtSalesBranchCompany.setText("" + query.org1.getName());
            }
            if (query.org2 != null) {
                txtDepartment.setText("" + query.org2.getName());
            }
            if (query.org3 != null) {
                txtSalesman.setText("" + query.org3.getName());
            }
            if (query.org4 != null) {
                txtDistributor.setText(query.org4.getDealerName());
            }

            // The common fields are repeated in both branches because each type restores its own
            // chain first, then the shared dates, headcount, order quantities, meeting type and
            // status.
            if (query.startTime != null) {
                txtStartTime.setText(query.startTime);
            }
            if (query.endTime != null) {
                txtEndTime.setText(query.endTime);
            }
            if (query.minPeople != null) {
                editMinNumberOfPeople.setText(query.minPeople);
            }
            if (query.maxPeople != null) {
                editMaxNumberOfPeople.setText(query.maxPeople);
            }
            if (query.orderNum1 != null) {
                editMinOrderQuantity.setText(query.orderNum1);
            }
            if (query.orderNum2 != null) {
                editMaxOrderQuantity.setText(query.orderNum2);
            }
            if (query.techconferenceType != null) {
                txtType.setText(query.techconferenceType.getKey());
            }
            if (query.techconferenceStatus != null) {
                tvStatus.setText(query.techconferenceStatus.getKey());
            }
        } else if (query.type == 2) {
            // Type 2 restores the address chain instead of the organization chain, plus the
            // distributor, which both types can show.
            if (query.province != null) {
                txtProvince.setText("" + query.province.getName());
            }
            if (query.city != null) {
                txtCity.setText("" + query.city.getName());
            }
            if (query.town != null) {
                txtRegion.setText("" + query.town.getName());
            }
            if (query.org4 != null) {
                txtDistributor.setText(query.org4.getDealerName());
            }

            if (query.startTime != null) {
                txtStartTime.setText(query.startTime);
            }
            if (query.endTime != null) {
                txtEndTime.setText(query.endTime);
            }
            if (query.minPeople != null) {
                editMinNumberOfPeople.setText(query.minPeople);
            }
            if (query.maxPeople != null) {
                editMaxNumberOfPeople.setText(query.maxPeople);
            }
            if (query.orderNum1 != null) {
                editMinOrderQuantity.setText(query.orderNum1);
            }
            if (query.orderNum2 != null) {
                editMaxOrderQuantity.setText(query.orderNum2);
            }
            if (query.techconferenceType != null) {
                txtType.setText(query.techconferenceType.getKey());
            }
            if (query.techconferenceStatus != null) {
                tvStatus.setText(query.techconferenceStatus.getKey());
            }
        }
    }

    /**
     * Clears the organization, address, distributor, date and numeric filters and puts the
     * placeholder text back on their widgets; query.type, the meeting type and the status keep
     * their values, and the screen stays open so the user still has to save.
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

        query.province = null;
        txtProvince.setText("请选择");
        query.city = null;
        txtCity.setText("请选择");
        // Region, town and searchRegion are cleared together because the address pickers write the
        // deepest chosen area into searchRegion alongside the level they set.
        query.Region = null;
        query.town = null;
        query.searchRegion = null;
        txtRegion.setText("请选择");

        query.org4 = null;
        txtDistributor.setText("请选择");

        query.startTime = null;
        txtStartTime.setText("请选择");
        query.endTime = null;
        txtEndTime.setText("请选择");
        query.minPeople = null;
        editMinNumberOfPeople.setText("");
        query.maxPeople = null;
        editMaxNumberOfPeople.setText("");
        query.orderNum1 = null;
        editMinOrderQuantity.setText("");
        query.orderNum2 = null;
        editMaxOrderQuantity.setText("");
    }

    /**
     * Checks the radio button matching query.type and toggles the three sections: type 0 hides
     * all, type 1 shows organization and common, type 2 shows address and common. Any other type
     * value leaves the radios and sections as they were.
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

        // For the organization filter, fills the chain automatically while each level has exactly
        // one allowed entry: one company triggers a branch request for it, one branch triggers a
        // department request. For example, if the head list holds one company and its branch list
        // holds three, only the company is filled and the user picks the branch. This runs on
        // create and on every switch to type 1.
        if (query.type == 1) {
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> data) {
                    // An empty list stops the cascade with a toast; a list of two or more ends it
                    // without a message, leaving the choice to the btnSalesCompany picker.
                    if (data == null || data.size() == 0) {
                        Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (data.size() == 1) {
                        OrgModel org = data.get(0);
                        // The company is stored as a new OrgModel carrying only the id and name,
                        // whereas the branch and department levels below store the returned object
                        // itself.
                        query.org0 = new OrgModel();
                        query.org0.setId(org.getId());
                        query.org0.setName(org.getName());
                        txtSalesCompany.setText("" + query.org0.getName());
                        // Requested only after org0 is set, since the branch list is scoped by the
                        // company id passed here.
                        AreaUtil.getOrgWithRight(FarmTechMeetingFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                            @Override
                            public void callback(List<OrgModel> data) {
                                if (data == null || data.size() == 0) {
                                    Toast.makeText(FarmTechMeetingFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (data.size() == 1) {
                                    OrgModel org = data.get(0);
                                    query.org1 = org;
                                    txtSalesBranchCompany.setText("" + data.get(0).getName());
                                    // The department list is scoped by the branch id just stored
                                    // in org1; a single result ends the cascade at org2 and leaves
                                    // the salesman for the user to pick.
                                    AreaUtil.getOrgWithRight(FarmTechMeetingFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                                        @Override
                                        public void callback(List<OrgModel> data) {
                                            if (data == null || data.size() == 0) {
                                                Toast.makeText(FarmTechMeetingFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else if (data.size() == 1) {
                                                OrgModel org = data.get(0);
                                                query.org2 = org;
                                                txtDepartment.setText("" + data.get(0).getName());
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
     * Results are read from the ModelSingle singleton, not from the returned Intent; a child that
     * ends with any code other than RESULT_OK leaves query untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_BUSINESS_DIRECTOR) {
                // The cast relies on the salesman screen leaving a User in ModelSingle; query.org3
                // then scopes the distributor list opened by btnDistributor.
                User model = (User) ModelSingle.getInstance().getModel();
                query.org3 = model;
                salesmanID = model.getId();
                salesmanName = model.getName();
                txtSalesman.setText(salesmanName);
            }

            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // The cast relies on the distributor screen leaving a Distributor in ModelSingle;
                // the form shows its dealer name rather than its id.
                Distributor model = (Distributor) ModelSingle.getInstance().getModel();
                query.org4 = model;
                dealerID = model.getId();
                dealerName = model.getDealerName();
                //渠道经销商
                txtDistributor.setText(dealerName);
            }
        }
    }

    /**
     * Tells openOrgSelect which level a pick belongs to: 0 company, 1 branch, 2 department. Each
     * org load callback sets it just before opening the picker.
     */
    private int type_org = 0;

    /**
     * Dispatches every click by view id; pickers for a lower cascading level refuse to load, with
     * a toast, until their parent level has been chosen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            // The numeric fields are read only here, so their edits are kept only on save;
            // trimming means a blank field is stored as an empty string, not null. Picker choices
            // were already written into query when made, so leaving by back keeps them in query
            // too.
            case R.id.btnSave:
                query.minPeople = editMinNumberOfPeople.getText().toString().trim();
                query.maxPeople = editMaxNumberOfPeople.getText().toString().trim();
                query.orderNum1 = editMinOrderQuantity.getText().toString().trim();
                query.orderNum2 = editMaxOrderQuantity.getText().toString().trim();
                // No data Intent is attached; the caller learns the outcome from RESULT_OK and
                // reads the filter from the shared query.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.type1:
                // Switching the radio changes only the type and the visible sections; values
                // already chosen for the other chain remain in query.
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

            case R.id.btnStartTime:
                openDatePicker1();
                break;
            case R.id.btnEndTime:
                openDatePicker2();
                break;
            case R.id.btnProvince:
                // The province list takes no parent id, so it can be requested without any earlier
                // choice.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openProvinceSelect(data);
                        }
                    }
                });
                break;
            case R.id.btnCity:
                // City and region need their parent chosen first, since the parent id scopes the
                // request; the early return skips the load entirely.
                if (query.province == null) {
                    Toast.makeText(FarmTechMeetingFilterActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openCitySelect(data);
                        }
                    }
                });
                break;
            case R.id.btnRegion:
                if (query.city == null) {
                    Toast.makeText(FarmTechMeetingFilterActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openRegionSelect(data);
                        }
                    }
                });
                break;
            case R.id.btnDistributor:
                // Without a chosen salesman the distributor screen receives an empty string rather
                // than no extra at all.
                String businessMaster = "";
                if (query.org3 != null) {
                    businessMaster = query.org3.getId();
                }
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("businessMaster", businessMaster), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnDepartment:
                if (query.org1 == null) {
                    Toast.makeText(FarmTechMeetingFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // Setting type_org to 2 before opening makes openOrgSelect write the
                            // pick into org2 and clear only the salesman.
                            type_org = 2;
                            openOrgSelect(data);
                        }
                    }
                });
                break;

            case R.id.btnSalesman:
                // Scopes the salesman list by the deepest chosen organization: department, else
                // branch, else company, else an empty string. For example, with company and branch
                // chosen but no department, the branch id is sent.
                String org = "";
                if (query.org2 != null) {
                    org = query.org2.getId();
                } else if (query.org1 != null) {
                    org = query.org1.getId();
                } else if (query.org0 != null) {
                    org = query.org0.getId();
                }
                startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class).putExtra("org", org), REQUEST_CODE_BUSINESS_DIRECTOR);
                break;
            case R.id.btnSalesBranchCompany:
                if (query.org0 == null) {
                    Toast.makeText(FarmTechMeetingFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // Level 1 makes the picker write into org1 and clear department and
                            // salesman below it.
                            type_org = 1;
                            openOrgSelect(data);
                        }
                    }
                });
                break;
            case R.id.btnSalesCompany:
                // The company list is the top of the chain and needs no parent id; a new pick here
                // clears branch, department and salesman in openOrgSelect.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, data -> {
                    if(data == null || data.size() == 0){
                        Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    } else {
                        type_org = 0;
                        openOrgSelect(data);
                    }
                });
                break;
            case R.id.btnType:
                // Meeting types come from the dictionary under the crm_techconference_type code;
                // the picker returns a Dict whose key is shown and whose value identifies it.
                AreaUtil.getDictList(FarmTechMeetingFilterActivity.this, "/dict/get_DictList", "crm_techconference_type", new AreaUtil.LoadCallback<Dict>() {
                    @Override
                    public void callback(List<Dict> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            type_org = 0;
                            openTypePicker(data);
                        }
                    }
                });
                break;
            case R.id.ll_is_approve:
                // Statuses come from the techconference_status dictionary and are shown in
                // tv_status once picked.
                AreaUtil.getDictList(FarmTechMeetingFilterActivity.this, "/dict/get_DictList", "techconference_status", new AreaUtil.LoadCallback<Dict>() {
                    @Override
                    public void callback(List<Dict> data) {
                        if(data == null || data.size() == 0){
                            Toast.makeText(FarmTechMeetingFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else{
                            type_org = 0;
                            openStatusPicker(data);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Declared after onClick but assigned in initView; the four numeric edit texts feed query only
     * when btnSave is pressed.
     */
    private EditText editMinNumberOfPeople, editMaxNumberOfPeople;
    private EditText editMinOrderQuantity, editMaxOrderQuantity;
    private View btnStartTime, btnEndTime;
    private TextView txtEndTime, txtStartTime;

    /**
     * Builds a fresh date picker; on select it stores the date formatted as yyyy-MM-dd, a
     * four-digit year then two-digit month and day, into query.startTime and shows the same text.
     */
    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime1.dismiss();
                query.startTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtStartTime.setText(query.startTime);
            }
        }).build();
        pvTime1.show();
    }

    /**
     * Same flow as openDatePicker1, writing the formatted date into query.endTime and txtEndTime.
     */
    private void openDatePicker2() {
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime2.dismiss();
                query.endTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtEndTime.setText(query.endTime);
            }
        }).build();
        pvTime2.show();
    }

    /**
     * Shows the province list in a single column; the listener uses only the index in options1,
     * since the other two columns are never filled.
     */
    private void openProvinceSelect(List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                Area area = data.get(options1);
                // Re-picking the current province keeps city and region; a different one clears
                // both, because they belong to the old province, and makes the province the
                // deepest area in searchRegion.
                if (query.province == null || !query.province.getId().equals(area.getId())) {
                    query.city = null;
                    txtCity.setText("请选择");
                    query.Region = null;
                    query.town = null;
                    txtRegion.setText("请选择");
                    query.province = area;
                    query.searchRegion = area;
                    txtProvince.setText("" + area.getName());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openCitySelect(List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Area area = data.get(options1);
                // A changed city clears only the region below it, then becomes the deepest area in
                // searchRegion; re-picking the same city id changes nothing.
                if (query.city == null || !query.city.getId().equals(area.getId())) {
                    query.Region = null;
                    query.town = null;
                    txtRegion.setText("请选择");
                    query.city = area;
                    query.searchRegion = area;
                    txtCity.setText("" + data.get(options1).getName());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Turns the picked area into a TownCover carrying its name, its region code and its pregionid
     * as the id, and stores the area itself as the deepest searchRegion.
     */
    private void openRegionSelect(List<Area> list) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            Area area = list.get(options1);
            if (query.Region == null || !query.Region.getId().equals(area.getId())) {
                TownCover town = new TownCover();
                town.setName(area.getName());
                town.setCode(area.getRegioncode());
                town.setId(area.getPregionid());
                query.town = town;
                query.searchRegion = area;
                txtRegion.setText("" + area.getName());
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * One picker serves all three organization levels; type_org, set by the load callback that
     * opened it, decides which field receives the pick.
     */
    private void openOrgSelect(List<OrgModel> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OrgModel option = data.get(options1);
                if (type_org == 0) {
                    // A new company clears branch, department and salesman and points
                    // searchOfficeDepartment at the company; picking the same id again changes
                    // nothing. The distributor in org4 is left as it is.
                    if (query.org0 == null || !query.org0.getId().equals(option.getId())) {
                        query.org0 = option;
                        query.searchOfficeDepartment = option;
                        txtSalesCompany.setText("" + option.getName());

                        query.org1 = null;
                        txtSalesBranchCompany.setText("请选择");
                        query.org2 = null;
                        txtDepartment.setText("请选择");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                } else if (type_org == 1) {
                    // A new branch clears department and salesman and becomes the deepest unit in
                    // searchOfficeDepartment.
                    if (query.org1 == null || !query.org1.getId().equals(option.getId())) {
                        query.org1 = option;
                        query.searchOfficeDepartment = option;
                        txtSalesBranchCompany.setText("" + option.getName());

                        query.org2 = null;
                        txtDepartment.setText("请选择");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                } else if (type_org == 2) {
                    // A new department clears only the salesman below it and becomes the deepest
                    // unit in searchOfficeDepartment.
                    if (query.org2 == null || !query.org2.getId().equals(option.getId())) {
                        query.org2 = option;
                        query.searchOfficeDepartment = option;
                        txtDepartment.setText("" + option.getName());
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Compares entries by getValue, so re-picking the same type leaves query as it is, while the
     * label shows getKey.
     */
    private void openTypePicker(List<Dict> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Dict option = data.get(options1);
                if (query.techconferenceType == null || !query.techconferenceType.getValue().equals(option.getValue())) {
                    query.techconferenceType = option;
                    txtType.setText("" + option.getKey());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Same pattern as openTypePicker, writing the picked entry into query.techconferenceStatus and
     * its key into tv_status.
     */
    private void openStatusPicker(List<Dict> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Dict option = data.get(options1);
                if (query.techconferenceStatus == null || !query.techconferenceStatus.getValue().equals(option.getValue())) {
                    query.techconferenceStatus = option;
                    tvStatus.setText("" + option.getKey());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }
}
