/*
 * Lets the user build a list filter from organisation levels (company, branch, department,
 * salesman, distributor), an area chain (province, city, region, town), a status and a start and
 * end date. Every choice is stored on the shared BaseQueryModel in query and echoed into a
 * TextView. Company, branch, department and area lists are loaded through AreaUtil from server
 * paths and shown in options pickers. Salesman, distributor and status are picked in other
 * activities, and their choice is read back from the ModelSingle holder in onActivityResult.
 * Confirm copies the chosen ids into a FileFilterBean, hands it over through ModelSingle and
 * finishes with RESULT_OK.
 */
package com.norlania.marketing.creatfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.FileFilterBean;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.newcode.event.ScrollEvent;
import com.norlania.marketing.util.AreaUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreatFileFilterActivity extends BaseAppActivity implements View.OnClickListener {
    private View btnStartTime, btnEndTime;
    private LinearLayout btnSalesCompany, btnSalesman, btnModelFieldStatus;
    private TextView txtSalesCompany, txtSalesBranchCompany, txtDepartment, txtSalesman, txtStartTime, txtEndTime, txtModelFieldStatus;
    private View btnDistributor;

    private LinearLayout btnSalesBranchCompany, btnDepartment, btnProvince, btnCity, btnRegion, btnTown;
    private TextView txtDistributor, txtProvince, txtCity, txtRegion, txtTown;

    /**
     * Request codes tell onActivityResult which selection screen is returning; the salesman,
     * distributor and status screens use 1006, 1002 and 1011.
     */
    private static final int REQUEST_CODE_SELECT_BUSSINESS = 1006;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    private static final int REQUEST_CODE_SELECT_MODELFIELD_STATUS = 1011;
    private static final int REQUEST_CODE_SELECT_BRAND = 1001;
    private static final int REQUEST_CODE_SELECT_CITY = 1003;
    private static final int REQUEST_CODE_SELECT_TOWN = 1004;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;
    private static final int REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE = 1007;
    private static final int REQUEST_CODE_SELECT_MODELFIELD_TYPE = 1008;
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1009;
    private static final int REQUEST_CODE_SELECT_PLANT = 1010;
    private String areaId, villageId, dealerId, plantId, dealerName, townId, townName, villageName, plantName, bussinessName, bussinessID, countyName, countyId;


    private View layoutAddress;
    private View plantCoverLl;

    private int type = 0;
    private List<DataDictionary> selectBrands = new ArrayList<>();
    private String[] types = {"\u4e0d\u9650", "\u7ec4\u7ec7\u7ed3\u6784\u7b5b\u9009", "\u533a\u53bf\u7b5b\u9009"};

    /**
     * Tells the shared openOrgSelect picker which organisation level it is choosing: 0 company
     * (org0), 1 branch (org1), 2 department (org2). It is set in each load callback just before
     * the picker opens.
     */
    private int type_org = 0;

    /**
     * Holds every current selection; the pickers, onActivityResult, confirm and reset all read and
     * write this one object.
     */
    private BaseQueryModel query;
    /**
     * Created once per activity, so confirm only overwrites fields whose selection exists; other
     * fields keep whatever an earlier reset wrote into them.
     */
    private FileFilterBean fileFilterBean;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_file_list_filter);
        // The query comes from the base class helper with the saved state; the org fields cleared
        // right after mean company, branch, salesman and distributor always start unselected here.
        query = sharedQuery(savedInstanceState);
        fileFilterBean = new FileFilterBean();
        query.org0=null;
        query.org1=null;
        query.org3=null;
        query.org4=null;
        // initView must run after query is set up, because it ends in initQuery, which reads query
        // to fill the labels.
        initBase();
        initView();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        findViewById(R.id.btn_reset).setOnClickListener(this);
        btnModelFieldStatus = (LinearLayout) findViewById(R.id.btnModelFieldStatus);
        btnModelFieldStatus.setOnClickListener(this);
        txtSalesCompany = (TextView) findViewById(R.id.txtSalesCompany);
        txtSalesBranchCompany = (TextView) findViewById(R.id.txtSalesBranchCompany);
        txtDepartment = (TextView) findViewById(R.id.txtDepartment);
        txtSalesman = (TextView) findViewById(R.id.txtSalesman);

        txtModelFieldStatus = (TextView) findViewById(R.id.txtModelFieldStatus);
        LinearLayout statusLayout = (LinearLayout) findViewById(R.id.statusLay);
        LinearLayout timeLayout = (LinearLayout) findViewById(R.id.timeLay);
        // A caller that passes a "type" extra gets the form without the status and date rows,
        // whatever the extra's value.
        if(getIntent().hasExtra("type")) {
            statusLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
        }

        btnSalesCompany = (LinearLayout) findViewById(R.id.btnSalesCompany);
        btnSalesBranchCompany = (LinearLayout) findViewById(R.id.btnSalesBranchCompany);
        btnSalesman = (LinearLayout) findViewById(R.id.btnSalesman);

        btnDepartment = (LinearLayout) findViewById(R.id.btnDepartment);

        btnDistributor = findViewById(R.id.btnDistributor);
        btnProvince = (LinearLayout) findViewById(R.id.btnProvince);
        btnCity = (LinearLayout) findViewById(R.id.btnCity);
        btnRegion = (LinearLayout) findViewById(R.id.btnRegion);
        btnTown = (LinearLayout) findViewById(R.id.btnTown);

        txtProvince = (TextView) findViewById(R.id.txtProvince);
        txtCity = (TextView) findViewById(R.id.txtCity);
        txtRegion = (TextView) findViewById(R.id.txtRegion);
        txtTown = (TextView) findViewById(R.id.txtTown);
        txtDistributor = (TextView) findViewById(R.id.txtDistributor);

        btnRegion.setOnClickListener(this);
        btnTown.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnProvince.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnDepartment.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnSalesBranchCompany.setOnClickListener(this);
        btnSalesCompany.setOnClickListener(this);

        btnEndTime = findViewById(R.id.btnEndTime);
        btnStartTime = findViewById(R.id.btnStartTime);
        btnEndTime.setOnClickListener(this);
        btnStartTime.setOnClickListener(this);
        txtEndTime = (TextView) findViewById(R.id.txtEndTime);

        txtStartTime = (TextView) findViewById(R.id.txtStartTime);
        // Runs last so that every TextView initQuery writes to has already been found.
        initQuery();
    }

    /**
     * Fills labels from values already on query; type 1 shows the organisation fields, type 2 the
     * area fields, and any positive type also shows salesman, distributor, status and dates. Type
     * 0 or below shows nothing, and null fields keep the layout's default text.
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
                txtDistributor.setText("" + query.org4.getDealerName());
            }

        } else if (query.type == 2) {
            if (query.province != null) {
                txtProvince.setText("" + query.province.getName());
            }

            if (query.city != null) {
                txtCity.setText("" + query.city.getName());
            }

            if (query.Region != null) {
                txtRegion.setText("" + query.Region.getName());
            }

            if (query.town != null) {
                txtTown.setText("" + query.town.getName());
            }
        }

        if (query.type > 0) {
            if (query.org3 != null) {
                txtSalesman.setText("" + query.org3.getName());
            }

            if (query.org4 != null) {
                txtDistributor.setText("" + query.org4.getDealerName());
            }

            if (query.modelFieldStatus != null) {
                txtModelFieldStatus.setText("" + query.modelFieldStatus.getKey());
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
        // A cancelled selection screen leaves query and the labels unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_BUSSINESS) {
                // The selection screens return their choice through the ModelSingle holder rather
                // than the result Intent, so each cast must match what that screen stored. The
                // salesman id is also kept in bussinessID for confirm and the distributor search.
                query.org3 = (User) ModelSingle.getInstance().getModel();
                bussinessName = query.org3.getName();
                bussinessID = query.org3.getId();
                txtSalesman.setText(bussinessName);
            }


            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                query.org4 = (Distributor) ModelSingle.getInstance().getModel();
                dealerName = query.org4.getDealerName();
                dealerId = query.org4.getId();
                txtDistributor.setText(dealerName);
            }

            if (requestCode == REQUEST_CODE_SELECT_MODELFIELD_STATUS) {
                query.modelFieldStatus = (DataDictionary) ModelSingle.getInstance().getModel();
                txtModelFieldStatus.setText("" + query.modelFieldStatus.getKey());
            }

        }
    }

    /**
     * Kept as fields so each time listener can dismiss its own picker; a new picker is built on
     * every button press.
     */
    TimePickerView pvTime1;
    TimePickerView pvTime2;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnEndTime:
                openDatePicker2();
                break;

            case R.id.btnStartTime:
                openDatePicker1();
                break;

            case R.id.back:
                finish();
                break;

            case R.id.btn_confirm:
                // Null organisation levels are skipped, so the bean keeps its previous value for
                // them, for example "" after a reset.
                if (query != null && query.org0 != null) {
                    fileFilterBean.company = query.org0.getId();
                }
                if (query != null && query.org1 != null) {
                    fileFilterBean.region = query.org1.getId();
                }
                if (query != null && query.org2 != null) {
                    fileFilterBean.officeId = query.org2.getId();
                }
                // The salesman id is taken from bussinessID only while org3 is set, so a salesman
                // cleared by a new company, branch or department choice sends null.
                fileFilterBean.businessMaster = query.org3 != null ? bussinessID : null;
                fileFilterBean.endTime = query.endTime;
                fileFilterBean.startTime = query.startTime;
                if (query != null && query.modelFieldStatus != null) {
                    fileFilterBean.status = query.modelFieldStatus.getValue();
                }

                LogUtils.e("DSSSSSSSSaaa"+GsonUtils.toJson(fileFilterBean));
                // The bean travels back through ModelSingle; the result carries no Intent data, so
                // the caller has to read the holder.
                ModelSingle.getInstance().setModel(fileFilterBean);
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.btn_reset:
                reset();
                break;


            case R.id.btnSalesman:
                // The salesman list is scoped by the most specific organisation chosen, department
                // before branch before company. With only a company picked, org is the company id;
                // with nothing picked it stays "".
                String org = "";
                if (query.org2 != null) {
                    org = query.org2.getId();
                } else if (query.org1 != null) {
                    org = query.org1.getId();
                } else if (query.org0 != null) {
                    org = query.org0.getId();
                }

                String dealer = "";
                if (query.org4 != null) {
                    dealer = query.org4.getId();
                }
                startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class).putExtra("org", org).putExtra("dealer", dealer), REQUEST_CODE_SELECT_BUSSINESS);

                break;

            case R.id.btnSalesCompany:
                // The company list has no parent id; branch and department below pass the id of
                // the level above and refuse with a toast until that level exists.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null,new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {
                        if (data != null && data.size() != 0) {
                            // type_org is set only once data has arrived, so the picker always
                            // knows which level its choice belongs to.
                            type_org = 0;
                            openOrgSelect(data);
                        } else {
                            Toast.makeText(CreatFileFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;

            case R.id.btnSalesBranchCompany:
                if (query.org0 == null) {
                    Toast.makeText(CreatFileFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(),new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> data) {
                            // As in the company case, an empty or null list shows a toast
                            // instead of an empty picker.
                            if (data != null && data.size() != 0) {
                                type_org = 1;
                                openOrgSelect(data);
                            } else {
                                Toast.makeText(CreatFileFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
                break;

            case R.id.btnDepartment:
                if (query.org1 == null) {
                    Toast.makeText(CreatFileFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(),new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> data) {
                            if (data != null && data.size() != 0) {
                                type_org = 2;
                                openOrgSelect(data);
                            } else {
                                Toast.makeText(CreatFileFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                break;

            case R.id.btnDistributor:

                // only the most specific selected organisation level is passed on
                String org0 = "";
                String org1 = "";
                String org2 = "";
                String org3 = "";
                if (query.org3 != null) {
                    org3 = query.org3.getId();
                }else if (query.org2 != null) {
                    org2 = query.org2.getId();
                }else if (query.org1 != null) {
                    org1 = query.org1.getId();
                } else if (query.org0 != null) {
                    org0 = query.org0.getId();
                }

                // Area ids are passed independently, each "" when its level is unset, alongside
                // the single organisation level chosen above.
                String province = "";
                if (query.province != null) {
                    province = query.province.getId();
                }

                String city = "";
                if (query.city != null) {
                    city = query.city.getId();
                }

                String region = "";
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
                        .putExtra("businessMaster", org3)
                        .putExtra("bussinessID", bussinessID), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;

            case R.id.btnProvince:
                // Province, city, region and town form a chain like the organisation levels: each
                // child request sends its parent's id and is blocked with a toast while the parent
                // is null.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName", null,new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> data) {
                        if (data != null && data.size() != 0) {
                            openProvinceSelect(data);
                        } else {
                            Toast.makeText(CreatFileFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case R.id.btnCity:
                if (query.province == null) {
                    Toast.makeText(CreatFileFilterActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", query.province.getId(),new AreaUtil.LoadCallback<Area>() {
                        @Override
                        public void callback(List<Area> data) {
                            if (data != null && data.size() != 0) {
                                openCitySelect(data);
                            } else {
                                Toast.makeText(CreatFileFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;

            case R.id.btnRegion:
                if (query.city == null) {
                    Toast.makeText(CreatFileFilterActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", query.city.getId(),new AreaUtil.LoadCallback<Area>() {
                        @Override
                        public void callback(List<Area> data) {
                            if (data != null && data.size() != 0) {
                                openRegionSelect(data);
                            } else {
                                Toast.makeText(CreatFileFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;

            case R.id.btnTown:
                if (query.Region == null) {
                    Toast.makeText(CreatFileFilterActivity.this, "请选择区县", Toast.LENGTH_SHORT).show();
                } else {
                    // Towns come from a separate AreaUtil call that returns TownCover items
                    // instead of Area.
                    AreaUtil.getTownWithRight(this, "/region/getTown", query.Region.getId(), data -> {
                        if (data != null && data.size() != 0) {
                            openTownSelect(data);
                        } else {
                            Toast.makeText(CreatFileFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;


            case R.id.btnModelFieldStatus:
                // The "type" extra names which data dictionary the selection screen lists; its
                // result is handled under REQUEST_CODE_SELECT_MODELFIELD_STATUS.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "dealer_archives_status"), REQUEST_CODE_SELECT_MODELFIELD_STATUS);
                break;
        }
    }

    /**
     * Stores the picked start date on query as a yyyy-MM-dd string, the same form confirm copies
     * into the bean.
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
     * Same as openDatePicker1 but for the end date; the two dates are set independently of each
     * other.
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

    private void openProvinceSelect(List<Area> data) {
        final OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {

                Area area = data.get(option1);
                // Picking the province already selected changes nothing, so its city, region and
                // town survive; a different province clears all three before taking its place.
                if (query.province == null || !query.province.getId().equals(area.getId())) {

                    query.city = null;
                    txtCity.setText("请选择");

                    query.Region = null;
                    txtRegion.setText("请选择");

                    query.town = null;
                    txtTown.setText("请选择");

                    query.province = area;
                    // searchRegion always follows the most recently chosen area level, province,
                    // city or region, whichever was picked last.
                    query.searchRegion = area;
                    txtProvince.setText("" + area.getName());
                }

            }

        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openCitySelect(List<Area> data) {
        final OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {

                Area area = data.get(option1);
                // A new city clears region and town but keeps the province; reselecting the same
                // city keeps everything.
                if (query.city == null || !query.city.getId().equals(area.getId())) {

                    query.Region = null;
                    txtRegion.setText("请选择");

                    query.town = null;
                    txtTown.setText("请选择");

                    query.city = area;
                    query.searchRegion = area;
                    txtCity.setText("" + area.getName());
                }

            }

        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }


    private void openRegionSelect(List<Area> data) {
        final OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {

                Area area = data.get(option1);
                // Only region and searchRegion change here; no lower level is cleared.
                if (query.Region == null || !query.Region.getId().equals(area.getId())) {

                    query.Region = area;
                    query.searchRegion = area;
                    txtRegion.setText("" + area.getName());
                }

            }

        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openTownSelect(List<TownCover> data) {
        final OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {

            TownCover area = data.get(option1);
            // The town is stored on query only and does not move searchRegion.
            if (query.town == null || !query.town.getId().equals(area.getId())) {
                query.town = area;
                txtTown.setText("" + area.getName());
            }

        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }


    /**
     * Returns the form to its empty state: bean fields become "" while query fields become null,
     * and every label gets the placeholder text.
     */
    private void reset() {

        fileFilterBean.startTime = "";
        fileFilterBean.endTime = "";
        fileFilterBean.company = "";
        fileFilterBean.officeId = "";
        fileFilterBean.status = "";
        fileFilterBean.businessMaster = "";
        fileFilterBean.region = "";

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

        query.Region = null;
        txtRegion.setText("请选择");

        query.town = null;
        txtTown.setText("请选择");

        query.modelFieldStatus = null;
        txtModelFieldStatus.setText("请选择");

        query.startTime = null;
        txtStartTime.setText("请选择");

        query.endTime = null;
        txtEndTime.setText("请选择");
        // Posts a ScrollEvent on the default EventBus so any subscriber can react to the reset.
        EventBus.getDefault().post(new ScrollEvent(112, ""));
    }
    private void openOrgSelect(List<OrgModel> data) {
        final OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {

                // option1 indexes the same list that was given to setPicker, so it is always a
                // valid position in data.
                OrgModel area = data.get(option1);

                if(type_org == 0){
                    // A new company drops branch, department and salesman, since each depends on
                    // the level above; choosing the same company again keeps them.
                    if (query.org0 == null || !query.org0.getId().equals(area.getId())) {
                        query.org0 = area;
                        // searchOfficeDepartment is set to whichever organisation level was picked
                        // last, even when that level is the company or branch.
                        query.searchOfficeDepartment = area;
                        txtSalesCompany.setText("" + area.getName());

                        query.org1 = null;
                        txtSalesBranchCompany.setText("请选择");

                        query.org2 = null;
                        txtDepartment.setText("请选择");

                        query.org3 = null;
                        txtSalesman.setText("请选择");

                    }
                }else if(type_org == 1){
                    // A new branch keeps the company but clears department and salesman.
                    if (query.org1 == null || !query.org1.getId().equals(area.getId())) {
                        query.org1 = area;
                        query.searchOfficeDepartment = area;
                        txtSalesBranchCompany.setText("" + area.getName());

                        query.org2 = null;
                        txtDepartment.setText("请选择");

                        query.org3 = null;
                        txtSalesman.setText("请选择");

                    }

                }else if(type_org == 2){
                    // A new department clears only the salesman, whose list is scoped by the
                    // department.
                    if (query.org2 == null || !query.org2.getId().equals(area.getId())) {
                        query.org2 = area;
                        query.searchOfficeDepartment = area;
                        txtDepartment.setText("" + area.getName());

                        query.org3 = null;
                        txtSalesman.setText("请选择");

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


}
