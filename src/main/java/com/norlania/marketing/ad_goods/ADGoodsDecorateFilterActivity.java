/*
 * An Android screen for editing filter conditions on a shared query model, which it gets from
 * sharedQuery in onCreate. Each label is first filled from whatever that model already holds.
 * Click handlers then open pickers: province, city and town in a cascade; company, branch,
 * department and salesman in a second cascade; a distributor screen; dictionary screens for the
 * two statuses; and four date pickers. Each region, organisation, user, status or distributor
 * choice is written straight into the query, and a changed parent clears the levels below it.
 * Dates are kept only as label text until OK converts them, sets queryKey to 1 and finishes; reset
 * empties everything and sets queryKey to 0.
 */
package com.norlania.marketing.ad_goods;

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
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.City;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.FilterData;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.Province;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One onClick handles every clickable row, dispatching on the view id, which is why the class
 * implements View.OnClickListener.
 */
public class ADGoodsDecorateFilterActivity extends BaseAppActivity implements View.OnClickListener {
  /**
   * The query object is changed in place, and setResult carries no Intent data, so every chosen
   * value reaches the caller only through this object.
   */
  private BaseQueryModel query;
  private FilterData fd = new FilterData();

  //工单状态
  private LinearLayout btnOrderState;
  private TextView txtOrderState;
  /**
   * These hold the key and value of the last order-status entry chosen; query.status holds the
   * same entry.
   */
  private String orderstateID;
  private String orderstateName;
  /**
   * Request codes must stay distinct, because onActivityResult tells the returning screens apart
   * only by this number.
   */
  private static final int REQUEST_CODE_ORDER_TYPE = 1001;

  //工作状态
  private LinearLayout btnWorkState;
  private TextView txtWorkState;
  private String workstateID;
  private String workstateName;
  private static final int REQUEST_CODE_WORK_STATE = 1002;

  private LinearLayout btnSalesCompany;
  private TextView txtSalesCompany;

  private LinearLayout btnSalesBranchCompany;
  private TextView txtSalesBranchCompany;

  private LinearLayout btnDepartment;
  private TextView txtDepartment;

  private LinearLayout btnSalesman;
  private TextView txtSalesman;

  /**
   * openOrgSelect copies the chosen company id into departmentID, the branch id into
   * businessMasterID and the department id into businessMasterID1; openUserSelect copies the
   * salesman id into businessMasterID2.
   */
  private String businessMasterID;
  private String businessMasterID1;
  private String businessMasterID2;
  private String departmentID;

  //省级
  private LinearLayout btnProvince;
  private TextView txtProvince;
  /**
   * This copy of the chosen province is compared with each new pick to decide whether city and
   * town must be cleared. It is not restored from query.province0, so it stays null after onCreate
   * until a province is picked.
   */
  private Province province;
  //市级
  private LinearLayout btnCity;
  private TextView txtCity;
  private City city;
  //区县
  private LinearLayout btnTown;
  private TextView txtTown;
  private City town;

  private TextView btnGetDateStart;
  private TextView btnGetDateEnd;
  /**
   * Each picker is kept in a field so that its own select listener can dismiss it.
   */
  TimePickerView pvTime;
  TimePickerView pvTime1;
  TimePickerView pvTime2;
  TimePickerView pvTime3;

  private TextView btnApplyDateStart;
  private TextView btnApplyDateEnd;

  private TextView btn_reset;
  private TextView btn_ok;

  private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1005;
  private LinearLayout btnDistributor;
  private TextView txtDistributorName;
  private Distributor distributor;
  private String dealerId;

  private static final int REQUEST_CODE_USER_TYPE = 1003;
  private String standardName;

  private static final int REQUEST_CODE_PAYER = 1004;
  private String payerName;

  /**
   * Selects which level openOrgSelect writes: 0 for company, 1 for branch, 2 for department. Each
   * org click sets it in its load callback just before the picker opens.
   */
  private int type_org = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_adgoods_decorate_filter);
    // The query must be assigned before initView, because initView ends with initQuqey, which
    // reads it.
    query = sharedQuery(savedInstanceState);
    initView();
    initBase();
  }

  private void initView() {
    btnTown = findViewById(R.id.btnTown);
    btnCity = findViewById(R.id.btnCity);
    btnProvince = findViewById(R.id.btnProvince);
    btnWorkState = findViewById(R.id.btnWorkState);
    btnGetDateEnd = findViewById(R.id.btnGetDateEnd);
    btnGetDateStart = findViewById(R.id.btnGetDateStart);
    txtWorkState = findViewById(R.id.txtWorkState);
    txtTown = findViewById(R.id.txtTown);
    txtCity = findViewById(R.id.txtCity);
    txtProvince = findViewById(R.id.txtProvince);
    txtSalesCompany = findViewById(R.id.txtSalesCompany);
    btnSalesCompany = findViewById(R.id.btnSalesCompany);
    txtSalesBranchCompany = findViewById(R.id.txtSalesBranchCompany);
    btnSalesBranchCompany = findViewById(R.id.btnSalesBranchCompany);
    txtDepartment = findViewById(R.id.txtDepartment);
    btnDepartment = findViewById(R.id.btnDepartment);
    txtSalesman = findViewById(R.id.txtSalesman);
    btnSalesman = findViewById(R.id.btnSalesman);
    btn_ok = findViewById(R.id.btn_ok);
    btn_reset = findViewById(R.id.btn_reset);
    btnApplyDateStart = findViewById(R.id.btnApplyDateStart);
    btnApplyDateEnd = findViewById(R.id.btnApplyDateEnd);
    txtDistributorName = findViewById(R.id.txtDistributorName);
    txtOrderState = findViewById(R.id.txtOrderState);
    btnDistributor = findViewById(R.id.btnDistributor);
    btnOrderState = findViewById(R.id.btnOrderState);


    btnGetDateStart.setOnClickListener(this);
    btnGetDateEnd.setOnClickListener(this);
    btnWorkState.setOnClickListener(this);
    btnProvince.setOnClickListener(this);
    btnCity.setOnClickListener(this);
    btnTown.setOnClickListener(this);
    btnSalesCompany.setOnClickListener(this);
    btnSalesBranchCompany.setOnClickListener(this);
    btnDepartment.setOnClickListener(this);
    btnApplyDateStart.setOnClickListener(this);
    btnApplyDateEnd.setOnClickListener(this);
    btnDistributor.setOnClickListener(this);
    btnSalesman.setOnClickListener(this);
    btnOrderState.setOnClickListener(this);
    btn_reset.setOnClickListener(this);
    btn_ok.setOnClickListener(this);
    initQuqey();
  }

  /**
   * Fills each label from the query without changing the query. Stored dates are eight-digit
   * yyyyMMdd strings, and the regex puts hyphens after the fourth and sixth digits so the label
   * matches the yyyy-MM-dd form that DateFormat parses back on OK.
   */
  private void initQuqey() {
    if (query.org0 != null) {
      txtSalesCompany.setText(query.org0.getName());
    }
    if (query.org1 != null) {
      txtSalesBranchCompany.setText(query.org1.getName());
    }
    if (query.org2 != null) {
      txtDepartment.setText(query.org2.getName());
    }
    if (query.org3 != null) {
      txtSalesman.setText(query.org3.getName());
    }
    if (query.org4 != null) {
      txtDistributorName.setText(query.org4.getDealerName());
    }
    if (query.workplace != null) {
      txtWorkState.setText(query.workplace.getKey());
    }
    if (query.status != null) {
      txtOrderState.setText(query.status.getKey());
    }
    if (query.startTime != null) {
      btnGetDateStart.setText(query.startTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
    }
    if (query.endTime != null) {
      btnGetDateEnd.setText(query.endTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
    }
    if (query.applyStartTime != null) {
      btnApplyDateStart.setText(query.applyStartTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
    }
    if (query.applyEndTime != null) {
      btnApplyDateEnd.setText(query.applyEndTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
    }
    if (query.province0 != null) {
      txtProvince.setText(query.province0.getRegionName());
    }
    if (query.city0 != null) {
      txtCity.setText(query.city0.getName());
    }
    if (query.town0 != null) {
      txtTown.setText(query.town0.getName());
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == REQUEST_CODE_ORDER_TYPE) {
        DataDictionary orderType = (DataDictionary) ModelSingle.getInstance().getModel();
        orderstateName = orderType.getKey();
        orderstateID = orderType.getValue();
        query.status = orderType;
        txtOrderState.setText(orderstateName);
      }
      if (requestCode == REQUEST_CODE_WORK_STATE) {
        DataDictionary workstate = (DataDictionary) ModelSingle.getInstance().getModel();
        workstateName = workstate.getKey();
        workstateID = workstate.getValue();
        query.workplace = workstate;
        txtWorkState.setText(workstateName);
      }
      if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
        distributor = (Distributor) ModelSingle.getInstance().getModel();
        dealerId = distributor.getDealerId();
        query.org4 = distributor;
        txtDistributorName.setText(distributor.getDealerName());
      }
    }
  }

  private void openProvinceSelect(List<Province> data) {
    // The listener's first index picks the chosen item from data. Picking the same province again
    // does nothing, so city and town survive; a different province clears both, since they
    // belonged to the old one.
    OptionsPickerView pickterView = new OptionsPickerBuilder(this, (v1, v2, v3, v) -> {
      Province model = data.get(v1);
      if (province == null || !province.getRegionId().equals(model.getRegionId())) {
        city = null;
        town = null;
        query.city0 = null;
        query.town0 = null;
        txtCity.setText("不限");
        txtTown.setText("不限");
        province = model;
        query.province0 = model;
        txtProvince.setText("" + model.getRegionName());
      }
    })
            .build();
    pickterView.setPicker((List) data);//一级选择器
    pickterView.show();
  }

  /**
   * Changing the city clears only the town; picking the same city again changes nothing.
   */
  private void openCitySelect(List<City> data) {
    OptionsPickerView pickterView = new OptionsPickerBuilder(this, (v1, v2, v3, v) -> {
      City model = data.get(v1);
      if (city == null || !city.getId().equals(model.getId())) {
        town = null;
        query.town0 = null;
        txtTown.setText("不限");
        city = model;
        query.city0 = model;
        txtCity.setText("" + model.getName());
      }
    }).build();
    pickterView.setPicker((List) data);//一级选择器
    pickterView.show();
  }


  /**
   * Town is the last region level, so a new choice only replaces the town and clears nothing.
   */
  private void openTownSelect(List<City> data) {
    OptionsPickerView pickterView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        City model = data.get(options1);
        if (town == null || !town.getId().equals(model.getId())) {
          town = model;
          query.town0 = town;
          txtTown.setText("" + model.getName());
        }
      }
    }).build();
    pickterView.setPicker((List) data);//一级选择器
    pickterView.show();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnCity:
        // The region cascade requires a province before cities can be listed.
        if (province == null) {
          Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
          return;
        }
        // For these four names the province itself is offered as the only city, with its region id
        // and name copied over. The town lookup then uses the province's region id through
        // city.getId.
        List<String> limit_city = new ArrayList<>();
        limit_city.add("重庆市");
        limit_city.add("上海市");
        limit_city.add("天津市");
        limit_city.add("北京市");
        if (limit_city.contains(province.getRegionName())) {
          City city = new City();
          city.setId(province.getRegionId());
          city.setName(province.getRegionName());
          List<City> city_list = new ArrayList<>();
          city_list.add(city);
          openCitySelect(city_list);
        } else {
          // The children of the region id are loaded through a callback. A null or empty list
          // shows a toast and opens no picker.
          AreaUtil.getCityTown(this, province.getRegionId(), args -> {
            if (args != null && args.size() != 0) {
              openCitySelect(args);
            } else {
              Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
          });
        }
        break;

      case R.id.btnTown:
        if (city == null) {
          Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
          return;
        }

        // Towns are the children of the chosen city's id, loaded the same way as cities.
        AreaUtil.getCityTown(this, city.getId(),args -> {
          if (args != null && args.size() != 0) {
            openTownSelect(args);
          } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
          }
        });
        break;
      // The department list has no guard on a branch, so with no branch chosen it is requested
      // with a null parent id.
      case R.id.btnDepartment:
        // Parent id is the id of the branch currently held in query.org1.
        AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1 == null ? null : query.org1.getId(),args -> {
          if (args != null && args.size() != 0) {
            // type_org must be set before openOrgSelect runs, because that method reads it when
            // the user confirms a choice.
            type_org = 2;
            openOrgSelect(args);
          } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
          }
        });
        break;

      case R.id.btnProvince:
        AreaUtil.getProvince(this, args -> {
          if (args != null && args.size() != 0) {
            openProvinceSelect(args);
          } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
          }
        });
        break;
      case R.id.btnSalesBranchCompany:
        // A branch list needs a chosen company, because the company id is the parent id of the
        // lookup.
        if (query.org0 == null) {
          Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
          return;
        }
        // Parent id is the id of the company held in query.org0, which this guard checks.
        AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(),args -> {
          if (args != null && args.size() != 0) {
            type_org = 1;
            openOrgSelect(args);
          } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
          }

        });
        break;
      case R.id.btnSalesCompany:
        // Companies form the top org level, so they are requested with a null parent id.
        AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null,args -> {
          if (args != null && args.size() != 0) {
            type_org = 0;
            openOrgSelect(args);
          } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
          }
        });
        break;
      // The salesman list has no guard on a department, so with none chosen the parent id is null.
      case R.id.btnSalesman:
        // Parent id is the id of the department currently held in query.org2.
        AreaUtil.getUserWithRight1(this, "/user/getBusinessMasterByLoginName", query.org2 == null ? null : query.org2.getId(),args -> {
          if (args != null && args.size() != 0) {
            openUserSelect(args);
          } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
          }
        });
        break;
      case R.id.btnGetDateEnd:
        openGetEndDatePicker();
        break;

      case R.id.btnGetDateStart:
        openGetStartDatePicker();
        break;
      case R.id.btnApplyDateStart:
        openApplyDateStartPicker();
        break;
      case R.id.btnApplyDateEnd:
        openApplyDateEndPicker();
        break;

      // The type extra selects which dictionary list the shared selection screen shows; its choice
      // returns under REQUEST_CODE_WORK_STATE.
      case R.id.btnWorkState: {
        Intent intent1 = new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_process_place");
        startActivityForResult(intent1, REQUEST_CODE_WORK_STATE);
        break;
      }
      case R.id.btn_ok: {
        // 保存筛选条件并返回，
        String startDate = btnGetDateStart.getText().toString().trim();
        startDate = DateFormat(startDate);//时间格式
        String endDate = btnGetDateEnd.getText().toString().trim();

        endDate = DateFormat(endDate);//时间格式
        String applyStartDate = btnApplyDateStart.getText().toString().trim();
        applyStartDate = DateFormat(applyStartDate);//时间格式
        String applyEndDate = btnApplyDateEnd.getText().toString().trim();
        applyEndDate = DateFormat(applyEndDate);//时间格式
        query.startTime = startDate;
        query.endTime = endDate;
        query.applyStartTime = applyStartDate;
        query.applyEndTime = applyEndDate;
        setResult(RESULT_OK);
        // A queryKey of 1 marks the filter as applied; resetQuery sets it back to 0.
        query.queryKey = 1;
        finish();
        break;
      }
      case R.id.btnOrderState: {
        // This uses the same selection screen as work state, with a different dictionary type and
        // request code.
        Intent intent1 = new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_store_audit");
        startActivityForResult(intent1, REQUEST_CODE_ORDER_TYPE);
        break;
      }
      case R.id.btn_reset: {
        // 重置筛选条件
        resetQuery();
        break;
      }
      // Only the most specific org level chosen is sent, and the rest stay empty strings. For
      // example, with a company and a department chosen but no salesman, only
      // searchOfficeDepartment carries an id, the department's.
      case R.id.btnDistributor: {
        String searchOfficeHead = "";
        String searchOfficeDepartment = "";
        String searchOfficeBranch = "";
        String nickName = "";
        if (query.org3 != null) {
          nickName = query.org3.getId();
        } else {
          if (query.org2 != null) {
            searchOfficeDepartment = query.org2.getId();
          } else {
            if (query.org1 != null) {
              searchOfficeBranch = query.org1.getId();
            } else {
              if (query.org0 != null) {
                searchOfficeHead = query.org0.getId();
              }
            }
          }
        }
        Intent intentdealer = new Intent(this, SelectBelongDistributorActivity.class)
                .putExtra("searchOfficeHead", searchOfficeHead)
                .putExtra("searchOfficeBranch", searchOfficeBranch)
                .putExtra("searchOfficeDepartment", searchOfficeDepartment)
                .putExtra("nickName", nickName);
        startActivityForResult(intentdealer, REQUEST_CODE_SELECT_DISTRIBUTOR);
        break;
      }
    }
  }

  /**
   * Clears both the query and the labels, plus the local province, city and town copies, so the
   * next city click again asks for a province. The screen stays open and type_org is not changed.
   * Date labels become empty rather than the placeholder, so OK turns them into null.
   */
  private void resetQuery() {
    query.startTime = null;
    btnGetDateStart.setText("");
    query.endTime = null;
    btnGetDateEnd.setText("");
    query.applyStartTime = null;
    btnApplyDateStart.setText("");
    query.applyEndTime = null;
    btnApplyDateEnd.setText("");
    query.org0 = null;
    txtSalesCompany.setText("不限");
    query.org1 = null;
    txtSalesBranchCompany.setText("不限");
    query.org2 = null;
    txtDepartment.setText("不限");
    query.org3 = null;
    txtSalesman.setText("不限");
    query.org4 = null;
    txtDistributorName.setText("不限");
    query.status = null;
    txtOrderState.setText("不限");
    query.workplace = null;
    txtWorkState.setText("不限");
    query.province0 = null;
    txtProvince.setText("不限");
    query.city0 = null;
    txtCity.setText("不限");
    query.town0 = null;
    txtTown.setText("不限");
    province = null;
    city = null;
    town = null;
    query.queryKey = 0;
  }

  /**
   * Parses a yyyy-MM-dd label and reformats it as yyyyMMdd, so a hyphenated label loses its
   * hyphens. Any parse failure, an empty string included, prints the stack trace and returns null.
   * The output formatter uses the default locale.
   */
  private String DateFormat(String str) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Date date = null;
    String s = null;
    try {
      date = format.parse(str);
      format = new SimpleDateFormat("yyyyMMdd");
      s = format.format(date);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return s;
  }

  /**
   * Picking the unit already held changes nothing. A new company clears branch, department and
   * salesman; a new branch clears department and salesman; a new department clears only the
   * salesman. The distributor in query.org4 is never cleared here.
   */
  private void openOrgSelect(List<OrgModel> data) {
    OptionsPickerView pickterView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        OrgModel model = data.get(options1);
        if (type_org == 0) {
          if (query.org0 == null || !query.org0.getId().equals(model.getId())) {
            query.org0 = model;
            departmentID = query.org0.getId();
            txtSalesCompany.setText("" + model.getName());
            query.org1 = null;
            txtSalesBranchCompany.setText("不限");
            query.org2 = null;
            txtDepartment.setText("不限");
            query.org3 = null;
            txtSalesman.setText("不限");
          }
        } else if (type_org == 1) {
          if (query.org1 == null || !query.org1.getId().equals(model.getId())) {
            query.org1 = model;
            businessMasterID = query.org1.getId();
            txtSalesBranchCompany.setText("" + model.getName());
            query.org2 = null;
            txtDepartment.setText("不限");
            query.org3 = null;
            txtSalesman.setText("不限");
          }
        } else if (type_org == 2) {
          if (query.org2 == null || !query.org2.getId().equals(model.getId())) {
            query.org2 = model;
            businessMasterID1 = query.org2.getId();

            txtDepartment.setText("" + model.getName());
            query.org3 = null;
            txtSalesman.setText("不限");
          }
        }
      }
    }).build();
    pickterView.setPicker((List) data);//一级选择器
    pickterView.show();
  }

  /**
   * The chosen user is stored in query.org3 as the salesman. It is the last org level, so nothing
   * below it is cleared.
   */
  private void openUserSelect(List<User> data) {
    OptionsPickerView pickterView = new OptionsPickerBuilder(this, (v1, v2, v3, v) -> {

      User model = data.get(v1);
      if (query.org3 == null || !query.org3.getId().equals(model.getId())) {
        query.org3 = model;
        businessMasterID2 = query.org3.getId();
        txtSalesman.setText("" + model.getName());
      }
    }).build();
    pickterView.setPicker((List) data);//一级选择器
    pickterView.show();
  }

  /**
   * Only the label text is set, in yyyy-MM-dd form. The query is updated when OK converts that
   * text.
   */
  private void openGetStartDatePicker() {
    //时间选择器
    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        pvTime.dismiss();
        String birth = StringUtil.getDateFormat(date, "yyyy-MM-dd");
        btnGetDateStart.setText(birth);
      }
    }).build();
    pvTime.show();
  }

  /**
   * Sets only the end-date label; OK turns it into query.endTime.
   */
  private void openGetEndDatePicker() {
    //时间选择器
    pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        pvTime1.dismiss();
        String birth = StringUtil.getDateFormat(date, "yyyy-MM-dd");
        btnGetDateEnd.setText(birth);
      }
    }).build();
    pvTime1.show();
  }

  /**
   * Sets only the apply-start label; OK turns it into query.applyStartTime.
   */
  private void openApplyDateStartPicker() {
    //时间选择器
    pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        pvTime2.dismiss();
        String birth = StringUtil.getDateFormat(date, "yyyy-MM-dd");
        btnApplyDateStart.setText(birth);
      }
    }).build();
    pvTime2.show();
  }

  /**
   * Sets only the apply-end label; OK turns it into query.applyEndTime.
   */
  private void openApplyDateEndPicker() {
    //时间选择器
    pvTime3 = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        pvTime3.dismiss();
        String birth = StringUtil.getDateFormat(date, "yyyy-MM-dd");
        btnApplyDateEnd.setText(birth);
      }
    }).build();
    pvTime3.show();
  }
}
