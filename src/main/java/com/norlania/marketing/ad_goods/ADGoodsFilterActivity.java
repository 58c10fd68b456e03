/*
 * Edits a filter query through a form covering org levels, a distributor, four data-dictionary
 * fields and a date range. onCreate gets the query from sharedQuery, and initView fills the labels
 * from whatever the query already holds. The org levels form a chain: company (org0), branch
 * (org1), department (org2) and salesman (org3). Each is loaded through AreaUtil and chosen in an
 * option picker, and a new choice clears the levels under it. The distributor and dictionary
 * values come back from picker activities through ModelSingle in onActivityResult. Every choice
 * except the dates goes into query at once; the dates are written only when OK is pressed, which
 * then finishes with RESULT_OK and no result Intent.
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

public class ADGoodsFilterActivity extends BaseAppActivity implements View.OnClickListener {

    private LinearLayout btnSalesCompany,btnSalesBranchCompany,btnDepartment,btnGetAddress,btnUseType,btnPayer,btnDistributor,btnSalesman,btnOrderState;
    private TextView txtSalesCompany,txtSalesBranchCompany,txtDepartment,txtDistributorName,txtSalesman,txtPayer,txtUseType,btn_ok,btn_reset,btnStartDate, btnEndDate,txtGetAddress,txtOrderState;
    private String departmentID,payerID,useTypeID,getAddressID,orderstateID,dealerId,getAddressName,useTypeName,payerName,orderstateName,businessMasterID,businessMasterID1,businessMasterID2;
    /**
     * Filter object returned by sharedQuery. This screen reads and writes org0 to org4, bearer,
     * status, storage, usage, startTime, endTime and queryKey on it.
     */
    private BaseQueryModel query;
    private Distributor distributor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgoods_filter);

        // Must be assigned before initView, because initView ends in initQuery, which reads query
        // to fill the labels.
        query = sharedQuery(savedInstanceState);

        initView();
        initBase();
    }

    private void initView() {
        txtSalesCompany = findViewById(R.id.txtSalesCompany);
        btnSalesCompany = findViewById(R.id.btnSalesCompany);
        txtSalesBranchCompany = findViewById(R.id.txtSalesBranchCompany);
        btnSalesBranchCompany = findViewById(R.id.btnSalesBranchCompany);
        txtDepartment = findViewById(R.id.txtDepartment);
        btnDepartment = findViewById(R.id.btnDepartment);
        btn_ok = findViewById(R.id.btn_ok);
        btn_reset = findViewById(R.id.btn_reset);
        btnStartDate = findViewById(R.id.btnStartDate);
        btnEndDate = findViewById(R.id.btnEndDate);
        txtSalesman = findViewById(R.id.txtSalesman);
        txtDistributorName = findViewById(R.id.txtDistributorName);
        txtPayer = findViewById(R.id.txtPayer);
        txtUseType = findViewById(R.id.txtUseType);
        txtGetAddress = findViewById(R.id.txtGetAddress);
        txtOrderState = findViewById(R.id.txtOrderState);
        btnGetAddress = findViewById(R.id.btnGetAddress);
        btnUseType = findViewById(R.id.btnUseType);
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
        btnUseType.setOnClickListener(this);
        btnPayer.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnOrderState.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_ok.setOnClickListener(this);

        initQuery();
    }

    /**
     * Only non-null parts overwrite a label, so a null part keeps the text the layout starts with.
     * Dictionary entries show their key, the distributor its dealer name and the org levels their
     * name.
     */
    private void initQuery() {
        if (query.org0 != null) txtSalesCompany.setText(query.org0.getName());
        if (query.org1 != null) txtSalesBranchCompany.setText(query.org1.getName());
        if (query.org2 != null) txtDepartment.setText(query.org2.getName());
        if (query.org3 != null) txtSalesman.setText(query.org3.getName());
        if (query.org4 != null) txtDistributorName.setText(query.org4.getDealerName());
        if (query.bearer != null) txtPayer.setText(query.bearer.getKey());
        if (query.status != null) txtOrderState.setText(query.status.getKey());
        if (query.storage != null) txtGetAddress.setText(query.storage.getKey());
        if (query.usage != null)txtUseType.setText(query.usage.getKey());
        // Stored dates are eight digits and get dashes for display, e.g. 12345678 becomes
        // 1234-56-78. That is the same yyyy-MM-dd form the date pickers write and DateFormat
        // parses back on OK.
        if (query.startTime != null) btnStartDate.setText(query.startTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
        if (query.endTime != null) btnEndDate.setText(query.endTime.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
    }

    private int type_org = 0;    //type_org 0 总公司 1 分公司  2 部门 3 业务员
    private static final int REQUEST_CODE_ORDER_STATE = 1001;// 求购状态
    private static final int REQUEST_CODE_GET_ADDRESS = 1002;// 提货地址
    private static final int REQUEST_CODE_USER_TYPE = 1003;// 用途类别
    private static final int REQUEST_CODE_PAYER = 1004;//费用承担人
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1005;
    private FilterData fd = new FilterData();
    /**
     * Acts only on RESULT_OK, so a cancelled picker leaves the form unchanged. The chosen item is
     * read from the ModelSingle instance, not from the data Intent. The request code decides its
     * cast: a DataDictionary for the four dictionary codes, a Distributor for the distributor
     * code. For a dictionary entry the key is the display text and the value the id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if(requestCode == REQUEST_CODE_ORDER_STATE){
                DataDictionary d = (DataDictionary) ModelSingle.getInstance().getModel();
                orderstateName = d.getKey();
                orderstateID = d.getValue();
                query.status = d;
                txtOrderState.setText(orderstateName);
            }

            if(requestCode == REQUEST_CODE_GET_ADDRESS){
                DataDictionary d = (DataDictionary) ModelSingle.getInstance().getModel();
                getAddressName = d.getKey();
                getAddressID = d.getValue();
                query.storage = d;
                txtGetAddress.setText(getAddressName);
            }

            if(requestCode == REQUEST_CODE_USER_TYPE){
                DataDictionary d = (DataDictionary) ModelSingle.getInstance().getModel();
                useTypeName = d.getKey();
                useTypeID = d.getValue();
                query.usage = d;
                txtUseType.setText(useTypeName);
            }

            if(requestCode == REQUEST_CODE_PAYER){
                DataDictionary d = (DataDictionary) ModelSingle.getInstance().getModel();
                payerName = d.getKey();
                payerID = d.getValue();
                query.bearer = d;
                txtPayer.setText(payerName);
            }

            // The distributor is stored as org4 and stands apart from the org chain. Choosing it
            // clears nothing, and choosing a company, branch or department leaves it in place;
            // only resetQuery clears it.
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                dealerId = distributor.getDealerId();
                query.org4 = distributor;
                txtDistributorName.setText(distributor.getDealerName());
            }

        }
    }

    /**
     * Dispatches by view id. The org lookups are asynchronous: AreaUtil calls back with a list,
     * and a null or empty list only shows a toast. Otherwise the matching picker opens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // OK commits the dates and closes the screen; reset only clears the form and keeps the
            // screen open.
            case R.id.btn_ok:
                getFormData();
                break;
            case R.id.btn_reset:
                resetQuery();
                break;
            case R.id.btnStartDate:
                openDatePicker();
                break;

            case R.id.btnEndDate:
                openDatePicker1();
                break;

            //所属区域
            case R.id.btnSalesCompany://所属公司
                // Top level of the chain: null is passed as the parent id, so no earlier choice is
                // needed.
                AreaUtil.getOrgWithRight(ADGoodsFilterActivity.this, "/dept/getOfficeHeadByLoginName",null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> ls) {
                        if (ls == null || ls.size() == 0) {
                            Toast.makeText(ADGoodsFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // type_org must be set before openOrgSelect, because its listener
                            // reads type_org when a row is picked to decide which slot to fill.
                            type_org = 0;
                            openOrgSelect(ls);
                        }
                    }
                });
                break;

            case R.id.btnSalesBranchCompany://所属分公司
                // A branch can only be chosen under a company. The selected company's id is the
                // parent.
                if(query.org0==null) {
                    Toast.makeText(this,"请选择公司",Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(ADGoodsFilterActivity.this, "/dept/getOfficeBranchByLoginName",query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> ls) {
                        if (ls == null || ls.size() == 0) {
                            Toast.makeText(ADGoodsFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            type_org = 1;
                            openOrgSelect(ls);
                        }
                    }
                });
                break;

            case R.id.btnDepartment:
                // A department can only be chosen under a branch. The selected branch's id is the
                // parent.
                if(query.org1==null) {
                    Toast.makeText(this,"请选择分公司",Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getOrgWithRight(ADGoodsFilterActivity.this, "/dept/getOfficeDepartmentByLoginName",query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> ls) {
                        if (ls == null || ls.size() == 0) {
                            Toast.makeText(ADGoodsFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            type_org = 2;
                            openOrgSelect(ls);
                        }
                    }
                });
                break;

            case R.id.btnSalesman:
                // The salesman lookup has no guard. The parent is the selected department's id,
                // or null if no department is selected.
                AreaUtil.getUserWithRight1(ADGoodsFilterActivity.this, "/user/getBusinessMasterByLoginName",query.org2 != null ? query.org2.getId() : null, new AreaUtil.LoadCallback<User>() {
                    @Override
                    public void callback(List<User> ls) {
                        if (ls == null || ls.size() == 0) {
                            Toast.makeText(ADGoodsFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            type_org = 3;
                            openUserSelect(ls);
                        }
                    }
                });

                break;

            // Only the deepest selected org level is sent, and the other three extras stay empty
            // strings. E.g. with a company and branch chosen but no department or salesman,
            // searchOfficeBranch gets org1's id and the rest are empty. With a salesman chosen,
            // only nickName carries org3's id, even when the levels above are set.
            case R.id.btnDistributor:
                String searchOfficeHead = ""; //所属公司
                String searchOfficeBranch = "";//所属分公司
                String searchOfficeDepartment = "";//所属部门
                String nickName = "";//所属业务员
                if(query.org3!=null){
                    nickName = query.org3.getId();
                }else if(query.org2!=null){
                    searchOfficeDepartment = query.org2.getId();
                }else if(query.org1!=null){
                    searchOfficeBranch = query.org1.getId();
                }else if(query.org0!=null){
                    searchOfficeHead = query.org0.getId();
                }

                startActivityForResult(
                        new Intent(this, SelectBelongDistributorActivity.class)
                                .putExtra("searchOfficeHead", searchOfficeHead)
                                .putExtra("searchOfficeBranch", searchOfficeBranch)
                                .putExtra("searchOfficeDepartment", searchOfficeDepartment)
                                .putExtra("nickName", nickName),
                        REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;

            // All four dictionary buttons open the same picker activity with a different type key.
            // The request code then decides which query field the result fills in
            // onActivityResult.
            case R.id.btnOrderState:
                startActivityForResult( new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type","eb_publicity_status"),REQUEST_CODE_ORDER_STATE);
                break;
            case R.id.btnGetAddress:
                startActivityForResult( new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type","eb_publicity_storage"),REQUEST_CODE_GET_ADDRESS);
                break;
            case R.id.btnUseType:
                startActivityForResult( new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type","eb_publicity_usage"),REQUEST_CODE_USER_TYPE);
                break;

            case R.id.btnPayer:
                startActivityForResult( new Intent(this, SelectDataDictionaryActivity.class).
                        putExtra("type","eb_publicity_bearer"),REQUEST_CODE_PAYER);
                break;

        }
    }

    private void resetFormData() {
    }

    /**
     * Clears every query field this screen writes and shows 不限 on each label. The date buttons are
     * the exception: they are emptied, so on OK DateFormat fails to parse them and returns null.
     * queryKey goes to 0 here, but getFormData sets it to 1 again when OK is pressed.
     */
    private void resetQuery() {
        query.startTime = null;
        btnStartDate.setText("");
        query.endTime = null;
        btnEndDate.setText("");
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
        query.bearer = null;
        txtPayer.setText("不限");
        query.usage = null;
        txtUseType.setText("不限");
        query.status = null;
        txtOrderState.setText("不限");
        query.storage = null;
        txtGetAddress.setText("不限");
        query.queryKey = 0;

    }

    /**
     * Dates are taken from the button text, not from a held Date, and converted to yyyyMMdd. Empty
     * or unparsable text gives null, which clears that bound. Only here are startTime and endTime
     * written, so picking a date and leaving without OK does not change query. The result carries
     * no Intent; the chosen values exist only as changes to query.
     */
    private void getFormData() {
        String startTime = DateFormat(btnStartDate.getText().toString().trim());
        String endTime = DateFormat(btnEndDate.getText().toString().trim());

        query.startTime = startTime;
        query.endTime = endTime;
        query.queryKey=1;
        setResult(RESULT_OK);
        finish();
    }
    /**
     * Parses yyyy-MM-dd and formats the result as yyyyMMdd. Any parse failure is caught and
     * printed and ends in a null return, so callers get null for an empty date button.
     */
    private String DateFormat(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(dateString);
            SimpleDateFormat sf2 = new SimpleDateFormat("yyyyMMdd");
            return sf2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * options1 is the index of the chosen row in data, the same list passed to setPicker. Picking
     * the item already held (same id) does nothing, so the lower levels survive. A different item
     * replaces the slot and resets every lower level to null and 不限, e.g. a new branch clears
     * department and salesman but keeps the company.
     */
    private void openOrgSelect(List<OrgModel> data) {
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                OrgModel model = data.get(options1);
                if (type_org == 0) {
                    if (!(query.org0 != null && query.org0.getId().equals(model.getId()))){
                        query.org0 = model;
                        // The id is also copied into its own field, but the form itself works from
                        // query.
                        departmentID = query.org0.getId();
                        txtSalesCompany.setText(model.getName() + "");
                        query.org1 = null;
                        txtSalesBranchCompany.setText("不限");
                        query.org2 = null;
                        txtDepartment.setText("不限");
                        query.org3 = null;
                        txtSalesman.setText("不限");
                    }
                }else if (type_org == 1) {
                    if (!(query.org1 != null && query.org1.getId().equals(model.getId()))){
                        query.org1 = model;
                        businessMasterID = query.org1.getId();
                        txtSalesBranchCompany.setText(model.getName() + "");
                        query.org2 = null;
                        txtDepartment.setText("不限");
                        query.org3 = null;
                        txtSalesman.setText("不限");
                    }
                } else if (type_org == 2) {
                    if (!(query.org2 != null && query.org2.getId().equals(model.getId()))){
                        query.org2 = model;
                        businessMasterID1 = query.org2.getId();
                        txtDepartment.setText(model.getName() + "");
                        query.org3 = null;
                        txtSalesman.setText("不限");
                    }
                }
            }
        };
        OptionsPickerView build = new OptionsPickerBuilder(this, listener)
                .build();
        build.setPicker(data);
        build.show();
    }
    /**
     * Salesman picker with the same rule as the org levels: re-picking the held user (same id)
     * changes nothing. The salesman is the last org level, so a new pick clears nothing below it.
     * It fills org3 only while type_org is 3, which the salesman lookup sets just before calling
     * this.
     */
    private void openUserSelect(List<User> ls) {
        OnOptionsSelectListener listener = (options1, options2, option3, v) -> {
            User user = ls.get(options1);

            if (type_org == 3) {
                if (!(query.org3 != null && query.org3.getId().equals(user.getId()))){
                    query.org3 = user;
                    businessMasterID2 = query.org3.getId();
                    txtSalesman.setText(user.getName() + "");
                }
            }
        };

        OptionsPickerView view = new OptionsPickerBuilder(this, listener).build();

        view.setPicker(ls);
        view.show();
    }
    /**
     * Held in a field so the listener, which is created before build returns, can read the picker
     * at select time and dismiss it. The end date uses its own field, pvTime1.
     */
    TimePickerView pvTime;
    /**
     * Only fills the start button's text in yyyy-MM-dd form. query.startTime is written later by
     * getFormData, which parses this text.
     */
    private void openDatePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime.dismiss();
                String dataFormat = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                btnStartDate.setText(dataFormat);
            }
        }).build();
        pvTime.show();
    }
    TimePickerView pvTime1;
    /**
     * Mirror of openDatePicker for the end date; it writes only btnEndDate's text, which
     * getFormData turns into query.endTime.
     */
    private void openDatePicker1() {
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvTime1.dismiss();
                String dataFormat = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                btnEndDate.setText(dataFormat);
            }
        }).build();
        pvTime1.show();
    }
}
