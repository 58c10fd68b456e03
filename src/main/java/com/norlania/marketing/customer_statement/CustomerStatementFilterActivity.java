/*
 * Lets the user narrow the dealer list by a four-level chain of sales company, region, department
 * and salesman, each chosen from a picker whose options the server returns for the level above.
 * Each btn* click asks AreaUtil for a list, passing the ID chosen one level up, records the level
 * in type_org, and opens a picker. The picker's listener stores the chosen model and ID, and
 * clears lower levels when a higher one changes. Search copies the four IDs into a
 * CustomerFilterData, places it in the ModelSingle singleton and finishes with RESULT_OK, which
 * CustomerStatementActivity reads back in onActivityResult.
 */
package com.norlania.marketing.customer_statement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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

public class CustomerStatementFilterActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView txtSalesman;
    private TextView txtSalesDepartment;
    private TextView txtSalesRegion;
    private TextView txtSalesCompany;
    private TextView txtType;
    private LinearLayout btnSalesCompany;
    private LinearLayout btnSalesRegion;
    private LinearLayout btnSalesDepartment;
    private LinearLayout btnSalesman;



    /**
     * Chosen IDs, one per level: departmentID is the company, businessMasterID the region,
     * businessMasterID1 the department and businessMasterID2 the salesman. Each is null until
     * chosen, and changing a higher level sets the lower ones back to null.
     */
    private String businessMasterID;
    private String departmentID;
    private String businessMasterID1;
    private String businessMasterID2;

    /**
     * Models behind the current choices, kept so that a repeat pick of the same ID can be
     * recognised and ignored. org3 holds the salesman as a User.
     */
    private OrgModel org0;
    private OrgModel org1;
    private OrgModel org2;
    private User org3;

    private View layoutOrganize;
    private View layoutCommon;
    private View layoutAddress;
    private EditText editStartDate;
    private EditText editEndDate;
    private EditText editSummary;
    private int type = 0;

    /**
     * Level of the list last loaded: 0 company, 1 region, 2 department, 3 salesman. It is set in
     * each AreaUtil callback just before its picker opens, and openFilterType's listener reads it
     * to decide which fields to update.
     */
    private int type_org = 0;

    /**
     * Single instance returned through ModelSingle by both search and reset. Reset hands it back
     * without calling any setter on it.
     */
    private CustomerFilterData fd = new CustomerFilterData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_statement_filter);


        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        layoutOrganize =  findViewById(R.id.layout_organize);
        layoutOrganize.setVisibility(View.VISIBLE);
        initBase();
        initView();
    }
    private void initView() {
        editEndDate = findViewById(R.id.editEndDate);editStartDate = findViewById(R.id.editStartDate);editSummary = findViewById(R.id.editSummary);
        txtSalesman = findViewById(R.id.txtSalesman); txtSalesDepartment = findViewById(R.id.txtSalesDepartment); txtSalesRegion = findViewById(R.id.txtSalesRegion); txtSalesCompany = findViewById(R.id.txtSalesCompany);

        btnSalesCompany = findViewById(R.id.btnSalesCompany); btnSalesRegion = findViewById(R.id.btnSalesRegion); btnSalesDepartment = findViewById(R.id.btnSalesDepartment); btnSalesman = findViewById(R.id.btnSalesman);
        btnSalesCompany.setOnClickListener(this);
        btnSalesRegion.setOnClickListener(this);
        btnSalesDepartment.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // 搜索
                getFormData();
                break;
            // Reset skips getFormData, so none of the IDs chosen on this screen are copied into fd
            // before it is returned.
            case R.id.btn_reset:
                setResult(Activity.RESULT_OK);
                ModelSingle.getInstance().setModel(fd);
                finish();
                break;
            case R.id.btnSalesCompany:
                // The company list is requested with no parent ID. An empty or null reply shows a
                // toast and opens no picker.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.onOrgCallBack() {
                    @Override
                    public void getOrgList(List<OrgModel> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(CustomerStatementFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 0;
                        openFilterType(list);
                    }
                });
                break;
            case R.id.btnSalesRegion:
                // Region options are requested for the chosen company ID, which is null if no
                // company has been picked.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", departmentID, new AreaUtil.onOrgCallBack() {
                    @Override
                    public void getOrgList(List<OrgModel> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(CustomerStatementFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 1;
                        openFilterType(list);
                    }
                });
                break;
            case R.id.btnSalesDepartment:
                // Department options depend on the chosen region ID (businessMasterID).
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", businessMasterID, new AreaUtil.onOrgCallBack() {
                    @Override
                    public void getOrgList(List<OrgModel> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(CustomerStatementFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 2;
                        openFilterType(list);
                    }
                });
                break;
            case R.id.btnSalesman:
                // Salespeople come from a separate user request keyed by the chosen department ID,
                // and they open in openUserSelect rather than openFilterType.
                AreaUtil.getUserWithRight1(this, "/user/getBusinessMasterByLoginName", businessMasterID1, new AreaUtil.onUserCallBack() {
                    @Override
                    public void getOrgList(List<User> list) {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(CustomerStatementFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        type_org = 3;
                        openUserSelect(list);
                    }
                });
                break;
        }
    }

    /**
     * Maps the chain onto CustomerFilterData: company to XsgsId, region to XsdqId, department to
     * XsksId and salesman to XszrId. The list screen sends these as searchOfficeHead,
     * searchOfficeBranch, searchOfficeDepartment and businessMaster.
     */
    private void getFormData() {
        fd.setXsgsId(departmentID);
        fd.setXsdqId(businessMasterID);
        fd.setXsksId(businessMasterID1);
        fd.setXszrId(businessMasterID2);


        // The model goes into ModelSingle before finish, so the caller can read it when its
        // onActivityResult runs.
        setResult(Activity.RESULT_OK);
        ModelSingle.getInstance().setModel(fd);
        finish();
    }

    private String DateFormat (String strDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date date = sdf1.parse(strDate);
            sdf1 = new SimpleDateFormat("yyyyMMdd");
            return sdf1.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Shows a single-column picker over list, where options1 is the index of the chosen entry. The
     * listener captures the list this picker was built with, but takes the level from type_org at
     * the moment of selection.
     */
    private void openFilterType(List<OrgModel> list) {
        OptionsPickerView pvTerminal = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OrgModel org = list.get(options1);
                if (type_org == 0) {
                    // Choosing the company already held does nothing. A different one clears the
                    // region, department and salesman selections, IDs included, and shows 不限 for
                    // them.
                    if (org0 == null || !org0.getId().equals(org.getId())) {
                        org0 = org;
                        departmentID = org.getId();
                        txtSalesCompany.setText("" + org.getName());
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
                } else if (type_org==1) {
                    // Same rule one level down: a new region clears the department and salesman
                    // selections and labels.
                    if (org1 == null || !org1.getId().equals(org.getId())) {
                        org1 = org;
                        businessMasterID = org.getId();
                        txtSalesRegion.setText("" + org.getName());
                        org2 = null;
                        businessMasterID1 = null;
                        txtSalesDepartment.setText("不限");
                        org3 = null;
                        businessMasterID2 = null;
                        txtSalesman.setText("不限");
                    }
                } else if (type_org==2){
                    // Picking a different department updates only its own ID and label. The
                    // salesman choice is kept.
                    if (org2 == null || !org2.getId().equals(org.getId())) {
                        org2 = org;
                        businessMasterID1 = org.getId();
                        txtSalesDepartment.setText("" + org.getName());
                    }
                }

            }
        }).build();

        pvTerminal.setPicker(list);
        pvTerminal.show();
    }

    /**
     * Salesman picker: a new user replaces org3, businessMasterID2 and the label, while picking
     * the same ID changes nothing.
     */
    private void openUserSelect(List<User> list) {
        OptionsPickerView pvTerminal = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                User org = list.get(options1);
                if (org3 == null || !org3.getId().equals(org.getId())) {
                    org3 = org;
                    businessMasterID2 = org.getId();
                    txtSalesman.setText("" + org.getName());

                }
            }
        }).build();

        pvTerminal.setPicker(list);
        pvTerminal.show();
    }

}
