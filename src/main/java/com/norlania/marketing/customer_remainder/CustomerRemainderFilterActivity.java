/*
 * Lets the user narrow the dealer list by four organisation levels and an end date, then hands the
 * choice back to the list screen. Each level button fetches its options through AreaUtil, passing
 * the id picked at the level above (null at the top), records the level in type_org and opens a
 * picker. The picker callback stores the chosen item and clears every lower level, since their
 * options depended on it. The back button copies the ids and the reformatted date into fd, while
 * reset skips the copy. Both then place fd in ModelSingle and finish with RESULT_OK.
 */
package com.norlania.marketing.customer_remainder;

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
import com.norlania.marketing.models.CustomerFilterData;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @功能:客户余额筛选
 */
public class CustomerRemainderFilterActivity extends BaseAppActivity implements View.OnClickListener {
    private LinearLayout btnDeadline;
    private LinearLayout btnSalesman;
    private LinearLayout btnSalesDepartment;
    private LinearLayout btnSalesRegion;
    private LinearLayout btnSalesCompany;
    private TextView txtDeadline;
    private TextView txtSalesman;
    private TextView txtSalesDepartment;
    private TextView txtSalesRegion;
    private TextView txtSalesCompany;
    private TextView txtType;
    private View layoutOrganize;
    private View layoutAddress;
    private View layoutCommon;
    private int type = 0;
    /**
     * Set only after a non-empty fetch, just before a picker opens, so the shared picker callback
     * knows which level the pick belongs to.
     */
    private int type_org = 0;//0：销售公司  1：销售地区  2：销售部门   3：销售人员
    /**
     * Region id; it is also the parent id sent when fetching departments.
     */
    private String businessMasterID;
    /**
     * Department id; it is also the parent id sent when fetching salesmen.
     */
    private String businessMasterID1;
    /**
     * The item last picked at each level, kept so that picking the same id again does not clear
     * the lower levels.
     */
    private OrgModel org0, org1, org2;
    private User org3;
    /**
     * Salesman id, set only by openUserSelect.
     */
    private String businessMasterID2;
    /**
     * Company id; it is also the parent id sent when fetching regions.
     */
    private String departmentID;
    /**
     * The single result object; getFormData fills it, while reset hands it back without calling
     * any setter.
     */
    private CustomerFilterData fd = new CustomerFilterData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_remainder_filter);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutOrganize.setVisibility(View.VISIBLE);
        initBase();
        initView();
    }

    private void initView() {

        btnDeadline = (LinearLayout) findViewById(R.id.btnDeadline);
        btnSalesman = findViewById(R.id.btnSalesman);
        btnSalesDepartment = findViewById(R.id.btnSalesDepartment);
        btnSalesRegion = findViewById(R.id.btnSalesRegion);
        btnSalesCompany = findViewById(R.id.btnSalesCompany);
        txtDeadline = (TextView) findViewById(R.id.txtDeadline);
        txtSalesman = findViewById(R.id.txtSalesman);
        txtSalesDepartment = findViewById(R.id.txtSalesDepartment);
        txtSalesRegion = findViewById(R.id.txtSalesRegion);
        txtSalesCompany = findViewById(R.id.txtSalesCompany);
        btnSalesCompany.setOnClickListener(this);
        btnSalesRegion.setOnClickListener(this);
        btnSalesDepartment.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnDeadline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The back button applies the form rather than discarding it.
        if (v.getId() == R.id.btn_back) {
            getFormData();
        } else if (v.getId() == R.id.btn_reset) {
            // Reset returns RESULT_OK with fd untouched, so the list screen reads whatever
            // CustomerFilterData holds before any setter runs.
            setResult(RESULT_OK);
            ModelSingle.getInstance().setModel(fd);
            finish();
        } else if (v.getId() == R.id.btnSalesCompany) {
            // The top level has no parent, so null is passed. A null or empty result only shows a
            // toast: no picker opens and type_org keeps its old value.
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.OrgListener() {
                @Override
                public void onResult(List<OrgModel> list) {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(CustomerRemainderFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 0;
                    openFilterType(list);
                }
            });
        } else if (v.getId() == R.id.btnSalesRegion) {
            // Fetching regions depends on the chosen company; if none was picked, departmentID is
            // still null.
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", departmentID, new AreaUtil.OrgListener() {
                @Override
                public void onResult(List<OrgModel> list) {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(CustomerRemainderFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 1;
                    openFilterType(list);


                }
            });
        } else if (v.getId() == R.id.btnSalesDepartment) {
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", businessMasterID, new AreaUtil.OrgListener() {
                @Override
                public void onResult(List<OrgModel> list) {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(CustomerRemainderFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 2;
                    openFilterType(list);


                }
            });
        } else if (v.getId() == R.id.btnSalesman) {
            // Salesmen come from a different AreaUtil call that returns User items, so they open
            // openUserSelect instead of openFilterType.
            AreaUtil.getUserWithRight1(this, "/user/getBusinessMasterByLoginName", businessMasterID1, new AreaUtil.UserListener() {
                @Override
                public void onResult(List<User> list) {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(CustomerRemainderFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 3;
                    openUserSelect(list);
                }
            });
        } else if (v.getId() == R.id.btnDeadline) {
            openDatePicker1();
        }


    }

    private void getFormData() {
        // The deadline is read back from the label that the date picker fills in.
        String data = txtDeadline.getText().toString().trim();

        // Each setter receives the id of one level, from company down to salesman; the list screen
        // copies them back in the same order.
        fd.setXsgsId(departmentID);
        fd.setXsdqId(businessMasterID);
        fd.setXsksId(businessMasterID1);
        fd.setXszrId(businessMasterID2);
        // The label text is converted to yyyyMMdd; text that does not parse as yyyy-MM-dd yields
        // null.
        fd.setDataEnd(DateFormat(data));
        setResult(RESULT_OK);
        ModelSingle.getInstance().setModel(fd);
        finish();
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it as yyyyMMdd. Any parse failure is printed and
     * null is returned.
     */
    private String DateFormat(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date start_date = format.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(start_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void openFilterType(final List<OrgModel> list) {

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in list, which is the same list handed
                // to setPicker.
                OrgModel model = list.get(options1);

                if (type_org == 0) {
                    // Choosing the current company again changes nothing. A different company
                    // replaces it and resets region, department and salesman, both their ids and
                    // their labels.
                    if (org0 == null || !org0.getId().equals(model.getId())) {
                        org0 = model;
                        departmentID = model.getId();
                        txtSalesCompany.setText("" + model.getName());

                        org1 = null;
                        businessMasterID = null;
                        txtSalesRegion.setText("不限");
                        org2 = null;
                        businessMasterID1 = null;
                        txtSalesDepartment.setText("不限");
                        org3 = null;
                        businessMasterID2 = null;
                        txtSalesman.setText("不限");
                    }
                } else if (type_org == 1) {
                    // A new region resets department and salesman, because both were fetched using
                    // the old region id.
                    if (org1 == null || !org1.getId().equals(model.getId())) {
                        org1 = model;
                        businessMasterID = model.getId();
                        txtSalesRegion.setText("" + model.getName());

                        org2 = null;
                        businessMasterID1 = null;
                        txtSalesDepartment.setText("不限");
                        org3 = null;
                        businessMasterID2 = null;
                        txtSalesman.setText("不限");
                    }
                } else if (type_org == 2) {
                    // A new department resets only the salesman, the one level below it.
                    if (org2 == null || !org2.getId().equals(model.getId())) {
                        org2 = model;
                        businessMasterID1 = model.getId();
                        txtSalesDepartment.setText("" + model.getName());

                        org3 = null;
                        businessMasterID2 = null;
                        txtSalesman.setText("不限");
                    }
                }

            }
        }).build();
        pvCustomOptions.setPicker(list);//添加数据
        pvCustomOptions.show();
    }

    /**
     * Kept in a field so that the selection callback can dismiss the picker that invoked it.
     */
    TimePickerView pvTime1;

    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(CustomerRemainderFilterActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime1.dismiss();
                // The date is shown as yyyy-MM-dd, the pattern that DateFormat later parses.
                String dateFormat = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                txtDeadline.setText(dateFormat);
            }
        }).build();
        pvTime1.show();
    }

    /**
     * Separate from openFilterType because the items are User rather than OrgModel; it only acts
     * at level 3.
     */
    private void openUserSelect(final List<User> list) {

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                User model = list.get(options1);

                if (type_org == 3) {
                    // As with the other levels, choosing the same salesman id again leaves the
                    // state unchanged.
                    if (org3 == null || !org3.getId().equals(model.getId())) {
                        org3 = model;
                        businessMasterID2 = model.getId();
                        txtSalesman.setText("" + model.getName());
                    }
                }
            }
        }).build();
        pvCustomOptions.setPicker(list);//添加数据
        pvCustomOptions.show();

    }
}
