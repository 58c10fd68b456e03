/*
 * Edits the filter for the ad goods bag list by writing straight into a BaseQueryModel obtained
 * from sharedQuery. Organisation levels form a chain: company (org0), branch (org1), department
 * (org2) and salesman (org3). Each level's list comes from AreaUtil, using the parent level's id,
 * and is shown in openOrgSelect or openUserSelect. Choosing a new value at a level clears the
 * levels below it. Payer, storage, standard, status and distributor are chosen in separate
 * activities that hand back their choice through ModelSingle, which onActivityResult reads. OK
 * converts the date labels to yyyyMMdd, sets queryKey to 1 and returns RESULT_OK, while reset
 * clears every field and sets queryKey to 0.
 */
package com.norlania.marketing.ad_goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.StringUtil;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.FilterData;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ADGoodsBagFilterActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView btn_reset, btn_ok;
    private TextView txtSalesCompany, txtSalesBranchCompany, txtDepartment, txtSalesman,
            txtPayer, txtGetAddress, txtStandard, txtOrderState;
    private TextView  btnStartDate,btnEndDate;
    private EditText editDepartment;
    /**
     * Parent ids for the next level's fetch: departmentID holds the org0 id, businessMasterID the
     * org1 id, businessMasterID1 the org2 id and businessMasterID2 the org3 id.
     */
    private String departmentID, businessMasterID, businessMasterID1, businessMasterID2;
    private String payerName, payerID, standardName, standardID, getAddressName, getAddressID,
            orderstateName, orderstateID;
    /**
     * Each chooser activity is started with its own code, and onActivityResult uses that code to
     * tell which field the returned object fills.
     */
    private static final int REQUEST_CODE_ORDER_TYPE = 1001;
    private static final int REQUEST_CODE_GET_ADDRESS = 1002;
    private static final int REQUEST_CODE_STANDARD = 1003;
    private static final int REQUEST_CODE_PAYER = 1004;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1005;
    private LinearLayout btnDepartment, btnPayer,
            btnOrderState, btnSalesman, btnSalesCompany, btnSalesBranchCompany, btnDistributor,
            btnStandard,btnGetAddress;
    /**
     * Selections are written here as soon as they are made, not only on OK; OK adds just the dates
     * and queryKey.
     */
    private BaseQueryModel query;
    private FilterData fd = new FilterData();
    /**
     * Set just before a picker opens, because openOrgSelect shares one callback and needs this
     * value to know which level the chosen item fills.
     */
    private int type_org = 0;//0为公司，1为分公司，2为部门，3为用户
    TimePickerView pvTime;
    TimePickerView pvTime1;
    private TextView txtDistributorName,txtUseType;
    private Distributor distributor;
    private String dealerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgoods_bag_filter);
        // The query must be obtained before initView, because initView ends in initQuery, which
        // reads it.
        query = sharedQuery(savedInstanceState);
        initView();
        initBase();
    }

    private void initView() {
        btn_reset = findViewById(R.id.btn_reset);
        btn_ok = findViewById(R.id.btn_ok);

        txtSalesCompany = findViewById(R.id.txtSalesCompany);
        btnSalesCompany = findViewById(R.id.btnSalesCompany);

        txtSalesBranchCompany = findViewById(R.id.txtSalesBranchCompany);
        btnSalesBranchCompany = findViewById(R.id.btnSalesBranchCompany);

        btnDepartment = findViewById(R.id.btnDepartment);
        txtDepartment = findViewById(R.id.txtDepartment);
        txtSalesman = findViewById(R.id.txtSalesman);
        txtDistributorName = findViewById(R.id.txtDistributorName);
        txtPayer = findViewById(R.id.txtPayer);
        txtStandard = findViewById(R.id.txtStandard);
        txtGetAddress = findViewById(R.id.txtGetAddress);
        txtOrderState = findViewById(R.id.txtOrderState);
        btnStartDate = findViewById(R.id.btnStartDate);
        btnEndDate = findViewById(R.id.btnEndDate);
        btnStandard = findViewById(R.id.btnStandard);
        btnGetAddress = findViewById(R.id.btnGetAddress);
        btnPayer = findViewById(R.id.btnPayer);
        btnDistributor = findViewById(R.id.btnDistributor);
        btnSalesman = findViewById(R.id.btnSalesman);
        btnOrderState = findViewById(R.id.btnOrderState);

        btnSalesCompany.setOnClickListener(this);
        btnSalesBranchCompany.setOnClickListener(this);
        btnDepartment.setOnClickListener(this);
        btnStartDate.setOnClickListener(this);
        btnEndDate.setOnClickListener(this);
        btnGetAddress.setOnClickListener(this);
        btnStandard.setOnClickListener(this);
        btnPayer.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnOrderState.setOnClickListener(this);

        btn_ok.setOnClickListener(this);
        btn_reset.setOnClickListener(this);

        initQuery();
    }

    /**
     * Rebuilds the labels and parent ids from an existing query, so the branch and department
     * fetches get the right parent ids again.
     */
    private void initQuery() {

        if (query.org0 != null) {
            txtSalesCompany.setText(query.org0.getName());
            departmentID = query.org0.getId();
        }
        if (query.org1 != null) {
            txtSalesBranchCompany.setText(query.org1.getName());
            businessMasterID = query.org1.getId();
        }
        if (query.org2 != null) {
            txtDepartment.setText(query.org2.getName());
            businessMasterID1 = query.org2.getId();
        }
        if (query.org3 != null) {
            txtSalesman.setText(query.org3.getName());
        }
        if (query.org4 != null) {
            txtDistributorName.setText(query.org4.getDealerName());
        }
        if (query.bearer != null) {
            txtPayer.setText(query.bearer.getKey());
        }
        if(query.status!=null){
            txtOrderState.setText(query.status.getKey());
        }
        if(query.storage!=null){
            txtGetAddress.setText(query.storage.getKey());
        }
        if(query.standard!=null){
            txtStandard.setText(query.standard.getKey());
        }
        if(query.startTime!=null){
            // Stored dates are eight digits; the regex splits them 4-2-2 with hyphens, so
            // "12345678" shows as "1234-56-78". Text without eight digits in a row is left
            // unchanged.
            btnStartDate.setText(query.startTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
        }
        if(query.endTime!=null){
            btnEndDate.setText(query.endTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled chooser changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE_ORDER_TYPE) {
                    // The choice comes back through the ModelSingle singleton, not the result
                    // intent, and the cast expects the chooser to have stored a DataDictionary.
                    // Its key becomes the label and its value the id.
                    DataDictionary dic = (DataDictionary) ModelSingle.getInstance().getModel();
                    orderstateName = dic.getKey();
                    orderstateID = dic.getValue();
                    query.status=dic;
                    txtOrderState.setText(orderstateName);
                }
                if (requestCode == REQUEST_CODE_GET_ADDRESS) {
                    DataDictionary dic = (DataDictionary) ModelSingle.getInstance().getModel();
                    getAddressName = dic.getKey();
                    getAddressID = dic.getValue();
                    query.storage=dic;
                    txtGetAddress.setText(getAddressName);
                }
                if (requestCode == REQUEST_CODE_STANDARD) {
                    DataDictionary dic = (DataDictionary) ModelSingle.getInstance().getModel();
                    standardName = dic.getKey();
                    standardID = dic.getValue();
                    query.standard=dic;
                    txtStandard.setText(standardName);
                }
                if (requestCode == REQUEST_CODE_PAYER) {
                    DataDictionary dic = (DataDictionary) ModelSingle.getInstance().getModel();
                    payerName = dic.getKey();
                    payerID = dic.getValue();
                    query.bearer=dic;
                    txtPayer.setText(payerName);
                }
                if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                    // The distributor chooser stores a Distributor in the same singleton; the
                    // object itself goes into query.org4.
                    distributor = (Distributor) ModelSingle.getInstance().getModel();
                    dealerId = distributor.getDealerId();
                    query.org4 = distributor;
                    txtDistributorName.setText(distributor.getDealerName());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGetAddress:
                // All four dictionary buttons open the same chooser with a different type string.
                // The request code is what tells the result apart.
                Intent intent = new Intent(this, SelectDataDictionaryActivity.class);
                intent.putExtra("type", "eb_package_storage");
                startActivityForResult(intent, REQUEST_CODE_GET_ADDRESS);
                break;
            case R.id.btnStandard:
                Intent intent1 = new Intent(this, SelectDataDictionaryActivity.class);
                intent1.putExtra("type", "eb_package_standard");
                startActivityForResult(intent1, REQUEST_CODE_STANDARD);
                break;
            case R.id.btnPayer:
                Intent intent2 = new Intent(this, SelectDataDictionaryActivity.class);
                intent2.putExtra("type", "eb_package_bearer");
                startActivityForResult(intent2, REQUEST_CODE_PAYER);
                break;
            case R.id.btnOrderState:
                Intent intent3 = new Intent(this, SelectDataDictionaryActivity.class);
                intent3.putExtra("type", "eb_package_status");
                startActivityForResult(intent3, REQUEST_CODE_ORDER_TYPE);
                break;
            case R.id.btnDistributor:
                // The distributor search sends only the deepest organisation level chosen, and the
                // other parameters stay empty. For example, with a company and a branch but no
                // department, only searchOfficeBranch is filled. A salesman's id goes in nickName.
                String searchOfficeHead = "";
                String searchOfficeBranch = "";
                String searchOfficeDepartment = "";
                String nickName = "";
                if (query.org3 != null) {
                    nickName = query.org3.getId();
                } else if (query.org2 != null) {
                    searchOfficeDepartment = query.org2.getId();
                } else if (query.org1 != null) {
                    searchOfficeBranch = query.org1.getId();
                } else if (query.org0 != null) {
                    searchOfficeHead = query.org0.getId();
                }
                Intent intent5 = new Intent(this, SelectBelongDistributorActivity.class);
                intent5.putExtra("searchOfficeHead", searchOfficeHead);
                intent5.putExtra("searchOfficeBranch", searchOfficeBranch);
                intent5.putExtra("searchOfficeDepartment", searchOfficeDepartment);
                intent5.putExtra("nickName", nickName);
                startActivityForResult(intent5, REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnDepartment:
                // Departments are fetched by the branch id, so a branch must be chosen first;
                // otherwise a toast is shown and nothing is fetched.
                if (query.org1 == null) {
                    Toast.makeText(this, "请选择分公司", Toast.LENGTH_SHORT).show();
                    break;
                }
                // AreaUtil answers through a callback. A null or empty list shows a toast and
                // opens no picker, and type_org keeps its old value.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", businessMasterID, list -> {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 2;
                    openOrgSelect(list);
                });
                break;
            case R.id.btnSalesman:
                // Salesmen are fetched by businessMasterID1 without a guard. That id is null when
                // no department has been chosen or after a reset.
                AreaUtil.getUserWithRight1(this, "/user/getBusinessMasterByLoginName", businessMasterID1, list -> {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 3;
                    openUserSelect(list);
                });
                break;
            case R.id.btnStartDate:
                openDatePicker();
                break;
            case R.id.btnEndDate:
                openDatePicker1();
                break;
            case R.id.btn_ok:
                // DateFormat returns null for empty or unparsable text, so a blank date button
                // clears that bound in the query.
                String start_time = DateFormat(btnStartDate.getText().toString().trim());
                String end_time = DateFormat(btnEndDate.getText().toString().trim());
                query.startTime = start_time;
                query.endTime = end_time;
                // The result is set before finish so the caller receives RESULT_OK; queryKey 1
                // marks the filter as applied, and resetQuery sets it back to 0.
                setResult(RESULT_OK);
                query.queryKey = 1;
                finish();
                break;
            case R.id.btn_reset:
                resetQuery();
                break;
            case R.id.btnSalesCompany:
                // Companies are the top level, so they are fetched with a null parent id.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, list -> {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 0;
                    openOrgSelect(list);
                });
                break;
            case R.id.btnSalesBranchCompany:
                // Branches are fetched by the company id in departmentID, so a company must be
                // chosen first.
                if (query.org0 == null) {
                    Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
                    break;
                }
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", departmentID, list -> {
                    if (list == null || list.size() == 0) {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 1;
                    openOrgSelect(list);
                });
                break;
        }
    }

    /**
     * Clears every query field and its label but stays on the screen and sets no result; the user
     * still has to press OK. The date buttons are emptied, so OK then stores null bounds.
     */
    private void resetQuery(){
        query.org0 = null;
        txtSalesCompany.setText("不限");
        query.org1 = null;
        txtSalesBranchCompany.setText("不限");
        query.org2 = null;
        businessMasterID1 = null;
        txtDepartment.setText("不限");
        query.org3 = null;
        txtSalesman.setText("不限");
        query.org4=null;
        txtDistributorName.setText("不限");
        query.bearer = null;
        txtPayer.setText("不限");
        query.status = null;
        txtOrderState.setText("不限");
        query.storage=null;
        txtGetAddress.setText("不限");
        query.standard=null;
        txtStandard.setText("不限");
        query.startTime = null;
        btnStartDate.setText("");
        query.endTime = null;
        btnEndDate.setText("");
        query.queryKey = 0;
    }

    /**
     * Parses yyyy-MM-dd text and returns the same date as yyyyMMdd, the form initQuery expects
     * back. Any parse failure, including empty text, is caught and gives null.
     */
    private String DateFormat(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            java.util.Date date = formatter.parse(str);
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyyMMdd");
            return formatter1.format(date);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    //组织机构选择器
    private void openOrgSelect(List<OrgModel> list) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (int options1, int options2, int options3, View v) -> {
            //返回的分别是三个级别的选中位置
            OrgModel org = list.get(options1);
            // The callback acts only when the picked id differs from the current one, so picking
            // the same company again keeps the branch, department and salesman. A new company
            // clears those three levels and resets their labels.
            if (type_org == 0) {
                // Compares with getId().equals, so a chosen org must have a non-null id.
                if (query.org0 == null || !query.org0.getId().equals(org.getId())) {
                    query.org0 = org;
                    departmentID = query.org0.getId();
                    txtSalesCompany.setText(org.getName() + "");
                    query.org1 = null;
                    txtSalesBranchCompany.setText("不限");
                    query.org2 = null;
                    businessMasterID1 = null;
                    txtDepartment.setText("不限");
                    query.org3 = null;
                    txtSalesman.setText("不限");
                }
            } else if (type_org == 1) {
                // A new branch stores its id for the department fetch and clears the department
                // and salesman.
                if (query.org1 == null || !query.org1.getId().equals(org.getId())) {
                    query.org1 = org;
                    businessMasterID = query.org1.getId();
                    txtSalesBranchCompany.setText(org.getName() + "");
                    query.org2 = null;
                    businessMasterID1 = null;
                    txtDepartment.setText("不限");
                    query.org3 = null;
                    txtSalesman.setText("不限");
                }
            } else if (type_org == 2) {
                // A new department stores its id for the salesman fetch and clears only the
                // salesman.
                if (query.org2 == null || !query.org2.getId().equals(org.getId())) {
                    query.org2 = org;
                    businessMasterID1 = query.org2.getId();
                    txtDepartment.setText(org.getName() + "");
                    query.org3 = null;
                    txtSalesman.setText("不限");
                }
            }
        }).build();

        // options1 in the callback is an index into this same list, so the list must not change
        // while the picker is open.
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void openUserSelect(List<User> list) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (int options1, int options2, int options3, View v) -> {
            //返回的分别是三个级别的选中位置
            User user = list.get(options1);
            // Users go into query.org3, and only when the id differs from the current salesman's.
            if (type_org == 3) {
                if (query.org3 == null || !query.org3.getId().equals(user.getId())) {
                    query.org3 = user;
                    businessMasterID2 = query.org3.getId();
                    txtSalesman.setText(user.getName() + "");
                }
            }
        }).build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * The start picker writes yyyy-MM-dd into the button, which is the pattern DateFormat parses
     * on OK. A different pattern here would turn the bound into null.
     */
    private void openDatePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // pvTime is read inside the callback, so the field must already be assigned by the
                // time a date is picked; build assigns it before show.
                pvTime.dismiss();
                String dateTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                btnStartDate.setText(dateTime);
            }
        }).build();
        pvTime.show();
    }
    /**
     * Same as openDatePicker, but it writes the end-date button through pvTime1.
     */
    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            pvTime1.dismiss();
            String dateTime = StringUtil.getDateFormat(date, "yyyy-MM-dd");
            btnEndDate.setText(dateTime);
        }).build();
        pvTime1.show();
    }
}
