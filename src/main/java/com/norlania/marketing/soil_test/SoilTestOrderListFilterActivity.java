/*
 * Lets the user edit the soil-test order list filter held in a BaseQueryModel obtained through
 * sharedQuery, showing its current values on open and writing the typed fields back when Search is
 * pressed. Organisation is chosen top-down in four levels: org0, org1 and org2 come from server
 * lists fetched through AreaUtil and shown in an options picker, and org3 is a User picked in
 * SelectBusinessDirectorActivity. Choosing a different organisation at one level clears every
 * level below it. The order status and org3 come back through onActivityResult by reading the
 * object left in ModelSingle. Search sets RESULT_OK and finishes, while Reset clears the query and
 * the views but keeps the screen open.
 */
package com.norlania.marketing.soil_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.Date;
import java.util.List;

public class SoilTestOrderListFilterActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request codes let onActivityResult tell which picker returned, since both pickers hand their
     * result back through the same ModelSingle slot rather than the Intent.
     */
    private final static int REQUEST_CODE_SELECT_ORDER_TYPE = 1001;
    public final static int REQUEST_CODE_BUSINESS_DIRECTOR = 1002;

    private int type = 0;
    /**
     * Set inside each load callback just before openOrgSelect, and read by the picker listener
     * when the user confirms, so it must be assigned before the picker is shown.
     */
    private int type_org = 0;// 0,1,2 分别对应 org0, org1, org2
    /**
     * Rebuilt on every tap; the reference is kept so the selection listener can dismiss the picker
     * it belongs to.
     */
    TimePickerView pvTime1;
    TimePickerView pvTime2;

    /**
     * Edits here change this object in place and the result Intent carries no data, so Search only
     * signals RESULT_OK.
     */
    private BaseQueryModel query;

    private EditText editOrderNumber;       // 订单编号
    private TextView btnStartTime, btnEndTime;    // 起始和结束时间
    private View btnOrderType;
    private TextView txtOrderType, txtOrg0, txtOrg1, txtOrg2, txtOrg3;
    private EditText editGrowerName, editPhone;

    /**
     * Set from the picked DataDictionary's value and key; the query itself keeps the whole
     * DataDictionary in query.status.
     */
    private String statusID;
    private String statusName;

    private View layoutOrganize, layoutAddress, layoutCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soil_test_order_list_filter);
        // Must run before initView, because initQuery inside it reads this query to fill the
        // views.
        query = sharedQuery(savedInstanceState);
        initBase();
        initView();

        // The organisation block is forced visible whatever the layout's default visibility is.
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutOrganize.setVisibility(View.VISIBLE);

    }

    private void initView() {
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        btnOrderType = findViewById(R.id.btnOrderType);
        txtOrderType = (TextView)findViewById(R.id.txtOrderType);
        editOrderNumber = (EditText)findViewById(R.id.editOrderNumber);
        btnStartTime = (TextView)findViewById(R.id.btnStartTime);
        btnEndTime = (TextView)findViewById(R.id.btnEndTime);
        txtOrg0 = (TextView) findViewById(R.id.txtorg0);
        txtOrg1 = (TextView) findViewById(R.id.txtorg1);
        txtOrg2 = (TextView) findViewById(R.id.txtorg2);
        txtOrg3 = (TextView) findViewById(R.id.txtorg3);
        btnStartTime.setOnClickListener(this);
        btnEndTime.setOnClickListener(this);
        editGrowerName = (EditText)findViewById(R.id.editGrowerName);
        editPhone = (EditText)findViewById(R.id.editPhone);

        btnOrderType.setOnClickListener(this);
        findViewById(R.id.item_org0).setOnClickListener(this);
        findViewById(R.id.item_org1).setOnClickListener(this);
        findViewById(R.id.item_org2).setOnClickListener(this);
        findViewById(R.id.item_org3).setOnClickListener(this);

        initQuery();
    }

    /**
     * Copies non-null query fields into the views so reopening the filter shows the current
     * criteria; null fields leave the layout's default text. The "" prefix on org names means a
     * null name would show as the text null.
     */
    private void initQuery() {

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
        if (query.orderNum != null) {
            editOrderNumber.setText(query.orderNum);
        }
        if (query.growerName != null) {
            editGrowerName.setText(query.growerName);
        }
        if (query.growerTel != null) {
            editPhone.setText(query.growerTel);
        }
        if (query.startTime != null) {
            btnStartTime.setText(query.startTime);
        }
        if (query.endTime != null) {
            btnEndTime.setText(query.endTime);
        }
        // Shows the dictionary key, the same text onActivityResult writes into txtOrderType.
        if (query.status != null) {
            txtOrderType.setText(query.status.getKey());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the query unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_ORDER_TYPE) {
                // The launched activity hands its selection back through the ModelSingle holder;
                // the cast assumes the holder currently holds a DataDictionary.
                DataDictionary model = (DataDictionary)ModelSingle.getInstance().getModel();
                statusID = model.getValue();
                statusName = model.getKey();
                query.status = model;
                txtOrderType.setText(statusName);
            } else if (requestCode == REQUEST_CODE_BUSINESS_DIRECTOR) {
                // org3 is a User rather than an OrgModel, and replacing it does not touch the
                // higher levels.
                query.org3 = (User)ModelSingle.getInstance().getModel();
                txtOrg3.setText("" + query.org3.getName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOrderType:
                // The type extra selects which dictionary list the picker shows.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type","soil_order_status"), REQUEST_CODE_SELECT_ORDER_TYPE);
                break;
            case R.id.btnStartTime:
                openDatePicker1();
                break;
            case R.id.btnEndTime:
                openDatePicker2();
                break;
            case R.id.btn_search:
                // Empty fields are stored as empty strings, not null as after Reset. Status and
                // the organisation levels are not read here because they were already written into
                // the query when picked.
                String orderNumber = editOrderNumber.getText().toString().trim();
                query.orderNum = orderNumber;
                String growerName = editGrowerName.getText().toString().trim();
                query.growerName = growerName;
                String phone = editPhone.getText().toString().trim();
                query.growerTel = phone;
                String startTime = btnStartTime.getText().toString().trim();
                query.startTime = startTime;
                String endTime = btnEndTime.getText().toString().trim();
                query.endTime = endTime;
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_reset:
                resetQuery();
                break;
            case R.id.item_org0:

                // The top level needs no parent id, so null is passed. The level is recorded only
                // once data arrives, and a null or empty list shows a toast and opens no picker.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {

                        if (data == null || data.size() == 0) {
                            Toast.makeText(SoilTestOrderListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 0;
                        openOrgSelect(data);
                    }
                });
                break;
            case R.id.item_org1:

                // Each lower level needs its parent chosen first, because the parent's id is the
                // request argument.
                if (query.org0 == null) {
                    Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {

                        if (data == null || data.size() == 0) {
                            Toast.makeText(SoilTestOrderListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 1;
                        openOrgSelect(data);
                    }
                });

                break;
            case R.id.item_org2:

                if (query.org1 == null) {
                    Toast.makeText(this, "请选择分公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> data) {

                        if (data == null || data.size() == 0) {
                            Toast.makeText(SoilTestOrderListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 2;
                        openOrgSelect(data);
                    }
                });
                break;
            case R.id.item_org3:
                // The director list is scoped by the deepest organisation chosen so far; for
                // example with org0 and org1 set but no org2, org1's id is sent, and with none set
                // an empty string is sent.
                String org = "";
                if (query.org2 != null) {
                    org = query.org2.getId();
                } else if (query.org1 != null) {
                    org = query.org1.getId();
                } else if (query.org0 != null) {
                    org = query.org0.getId();
                } else {
                    org = "";
                }
                startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class).putExtra("org", org), REQUEST_CODE_BUSINESS_DIRECTOR);
                break;
        }
    }

    /**
     * Clears every filter field in the query, including searchOfficeDepartment which has no view
     * of its own, and restores the placeholder texts; unlike Search it does not finish the
     * activity.
     */
    private void resetQuery() {

        query.org0 = null;
        txtOrg0.setText("请选择");

        query.org1 = null;
        txtOrg1.setText("请选择");

        query.org2 = null;
        txtOrg2.setText("请选择");

        query.org3 = null;
        txtOrg3.setText("请选择");

        query.searchOfficeDepartment = null;

        query.orderNum = null;
        editOrderNumber.setText("");

        query.growerName = null;
        editGrowerName.setText("");

        query.growerTel = null;
        editPhone.setText("");

        query.startTime = null;
        btnStartTime.setText("");

        query.endTime = null;
        btnEndTime.setText("");

        query.status = null;
        txtOrderType.setText("不限");
    }

    /**
     * Builds a new picker on each tap and writes the chosen day as yyyy-MM-dd into the start
     * button's text, which Search later reads back into query.startTime.
     */
    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime1.dismiss();
                String newDate = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                btnStartTime.setText(newDate);
            }
        }).build();
        pvTime1.show();
    }

    /**
     * Same as openDatePicker1 but for the end date.
     */
    private void openDatePicker2() {

        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime2.dismiss();
                String newDate = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                btnEndTime.setText(newDate);
            }
        }).build();
        pvTime2.show();
    }


    /**
     * Shows a one-column picker over data and applies the choice to the level held in type_org.
     */
    private void openOrgSelect(final List<OrgModel> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first wheel is used, so options1 is the index into data.
                OrgModel orgModel = data.get(options1);
                if (type_org == 0) {
                    // Picking the organisation already chosen keeps its lower levels; a different
                    // one replaces it and resets org1, org2 and org3.
                    if (query.org0 != null && query.org0.getId().equals(orgModel.getId())) {
                        // 同一组织，不作处理
                    } else {
                        query.org0 = orgModel;
                        // Each branch points searchOfficeDepartment at the level just changed; for
                        // example choosing org0 A then org1 B leaves it at B, and a new org0
                        // afterwards moves it back to that org0.
                        query.searchOfficeDepartment = orgModel;
                        txtOrg0.setText("" + orgModel.getName());
                        query.org1 = null;
                        txtOrg1.setText("请选择");
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                } else if (type_org == 1) {
                    // Same rule one level down: org0 is untouched while org2 and org3 are reset.
                    if (query.org1 != null && query.org1.getId().equals(orgModel.getId())) {

                    } else {
                        query.searchOfficeDepartment = orgModel;
                        query.org1 = orgModel;
                        txtOrg1.setText("" + orgModel.getName());
                        query.org2 = null;
                        txtOrg2.setText("请选择");
                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                } else if (type_org == 2) {
                    // Lowest server-listed level; only org3 is reset when it changes.
                    if (query.org2 != null && query.org2.getId().equals(orgModel.getId())) {

                    } else {
                        query.org2 = orgModel;
                        query.searchOfficeDepartment = orgModel;
                        txtOrg2.setText("" + orgModel.getName());

                        query.org3 = null;
                        txtOrg3.setText("请选择");
                    }
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color)).build();


        // Only one list is given, so the picker has a single column.
        pvOptions.setPicker(data);

        pvOptions.show();
    }
}
