/*
 * Runs a dealer record form that starts empty when the "flag" extra is "add", and otherwise loads
 * an existing record through getInfo. getInfo fills the fields and locks them unless the current
 * user created the record and its approval node is "0". Pickers started from onClick return
 * through onActivityResult, which stores the chosen values in fields that save reads later.
 * Submitting runs getAuditNames, which validates the form, fetches the next reviewers and calls
 * save to create or resubmit, or check to approve or reject; both finish with RESULT_OK on
 * success. Photos go through postImage, and their returned paths are joined into the save payload.
 */
package com.norlania.marketing.distributor.addDistributor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.ApplicantResponse;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BankInfo;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CustomInfo;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.FileUploadResponse;
import com.norlania.marketing.models.IncreasePrice;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.net.UploadParam;
import com.norlania.marketing.productBound.CheckRecordListActivity;
import com.norlania.marketing.select.SelectAllRegionActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 新增经销商
 * */
public class AddDistributeActivity extends BaseAppActivity implements View.OnClickListener{

    /**
     * Request codes let onActivityResult tell the picker results apart. Each value must differ
     * from the others and from 9999, which the image picker result uses.
     */
    public static final int REQUEST_CODE_INCREASE_PRICE = 1009;
    public static final int REQUEST_CODE_BANK = 1008;
    public static final int REQUEST_CODE_CREATE_SALES_TYPE = 1001;
    public static final int REQUEST_CODE_CREATE_SALES_LEVEL = 1002;
    public static final int REQUEST_CODE_CREATE_SALES_BRAND = 1003;
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1004;
    public static final int REQUEST_CODE_AGENCY_AREA=1005;
    public static final int REQUEST_CODE_PROVINCE = 1006;
    public static final int REQUEST_CODE_COUNTRY = 1007;

    /**
     * Shared progress dialog for the getInfo, getAuditNames, check and save requests. It is
     * created in initView, so none of those may run before it.
     */
    private Dialog dialog;

    private GridView imageGrid;

    /**
     * The radio buttons are kept as fields so getInfo can make them unclickable when the record is
     * read-only.
     */
    private MyRadioButton radioNo ,radioYes;
    private MyRadioButton radioIncreaseYes,radioIncreaseNo;
    private RadioGroup rgIssue,rgIncrease;

    /**
     * getAuditNames reads these inputs directly for validation and save reads them for the
     * payload. In read-only mode getInfo disables all of them except editAuditOpinion, because the
     * reviewer types the opinion there.
     */
    private EditText editDistributor,editDutyNum,editName
            ,editPhone,editAddress,editAddPrice,editRebate,editRemark,editAuditOpinion;
    /**
     * For type, level, brand and upper dealer the TextView only shows the picked label, and the
     * value sent is kept in a separate field. The agency area, province and county text is itself
     * validated and sent.
     */
    private TextView txtType,txtDistributorLevel,txtLastDealer,txtAgencyArea,txtBrand
            ,txtProvince,txtCounty;
    /**
     * Holds the uploaded image paths. initImagePicker creates it, and outside add mode that
     * happens only after getInfo succeeds.
     */
    private ImagePickerAdapter<String> adapter;

    /**
     * Adapter over banks; the list is changed in place and this adapter is then notified so the
     * ListView redraws.
     */
    private CommonAdapter<BankInfo> commonAdapter;
    /**
     * Kept so the reviewer choice handler can dismiss the dialog it belongs to.
     */
    private AlertDialog sortDialog;
    /**
     * Adapter over prices, notified the same way after rows are appended or deleted.
     */
    private CommonAdapter<IncreasePrice> commonAdapter1;
    /**
     * Record loaded by getInfo. It stays null in add mode, which is why the add-mode branches
     * never read it.
     */
    private CustomInfo.DataBean info;

    /**
     * "add" creates a new record. "check", "info" and any other value treat the screen as showing
     * an existing record identified by the "rowId" extra.
     */
    private String flag;
    private User user;
    /**
     * Current approval node, sent to getApplicant as approvalNode. It is "0" for a new record and
     * is replaced by the record's node in getInfo.
     */
    private String nodeId="0";

    private List<BankInfo> banks = new ArrayList<>();
    private List<IncreasePrice> prices = new ArrayList<>();

    /**
     * These hold dictionary values and ids rather than the labels on screen. save sends them, and
     * getAuditNames checks that salesType and salesLevel are set.
     */
    private String salesType;
    private String salesLevel;
    private String salesBrand;
    private String agentArea;
    private String dealerId;
    private String province;
    /**
     * isVat and isAdd hold "是" or "否". The radio group listeners set them, including when getInfo
     * checks a radio programmatically.
     */
    private String isVat;
    private String isAdd;
    /**
     * Separate progress dialog for uploads, so an upload can run without touching the dialog used
     * by the other requests.
     */
    private Dialog _dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView may start getInfo, whose response handler notifies commonAdapter; initList and
        // initList1 create those adapters in this same call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_distribute);
        initBase();
        initView();
        initList();
        initList1();
    }

    private void initView() {
        // Created first because getInfo, called at the end of this method, shows it at once.
        dialog= ProgressUtil.createDialog(this,"正在加载..");

        user = UserSingle.getInstance().getUser(this);
        // flag decides the mode for the whole screen; it is assigned only here.
        flag = getIntent().getStringExtra("flag");


        editDistributor = findViewById(R.id.editDistributor);
        editDutyNum = findViewById(R.id.editDutyNum);
        editName = findViewById(R.id.editName);
        editPhone = findViewById(R.id.editPhone);
        editAddress = findViewById(R.id.editAddress);
        editAddPrice = findViewById(R.id.editAddPrice);
        editRebate = findViewById(R.id.editRebate);
        editRemark = findViewById(R.id.editRemark);
        editAuditOpinion = findViewById(R.id.editAuditOpinion);
        txtType = findViewById(R.id.txtType);
        txtDistributorLevel = findViewById(R.id.txtDistributorLevel);
        txtLastDealer = findViewById(R.id.txtLastDealer);
        txtAgencyArea = findViewById(R.id.txtAgencyArea);
        txtBrand = findViewById(R.id.txtBrand);
        txtProvince = findViewById(R.id.txtProvince);
        txtCounty = findViewById(R.id.txtCounty);


        rgIssue = findViewById(R.id.rgIssue);
        rgIncrease = findViewById(R.id.rgIncrease);
        radioNo = findViewById(R.id.radioNo);
        radioYes = findViewById(R.id.radioYes);
        radioIncreaseYes = findViewById(R.id.radioIncreaseYes);
        radioIncreaseNo = findViewById(R.id.radioIncreaseNo);


        // Every picker and action button routes to onClick; for read-only records getInfo later
        // detaches the picker buttons.
        findViewById(R.id.btnType).setOnClickListener(this);
        findViewById(R.id.btnDistributorLevel).setOnClickListener(this);
        findViewById(R.id.btnLastDealer).setOnClickListener(this);
        findViewById(R.id.btnAgencyArea).setOnClickListener(this);
        findViewById(R.id.btnBrand).setOnClickListener(this);
        findViewById(R.id.btnProvince).setOnClickListener(this);
        findViewById(R.id.btnCounty).setOnClickListener(this);
        findViewById(R.id.btnAddBank).setOnClickListener(this);
        findViewById(R.id.btnAddPrice).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.btn_check_recard).setOnClickListener(this);
        findViewById(R.id.btnOK).setOnClickListener(this);
        findViewById(R.id.btnNotOK).setOnClickListener(this);


        // Also fires when getInfo calls rgIssue.check, so a loaded record sets isVat through this
        // listener as well.
        rgIssue.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.radioNo){
                isVat = "否";
            }else if(checkedId == R.id.radioYes){
                isVat = "是";
            }
        });

        // The sections depend on both choices. With "是" and level "一级经销商" only the per-material
        // price list shows; with "是" and any other level the single add-price and rebate inputs
        // show; with "否" all three hide. salesLevel is read at click time, and onActivityResult
        // repeats this logic when the level changes.
        rgIncrease.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.radioIncreaseNo){
                isAdd = "否";
                findViewById(R.id.llAddPrice).setVisibility(View.GONE);
                findViewById(R.id.llRebate).setVisibility(View.GONE);
                findViewById(R.id.llIncreasePrice).setVisibility(View.GONE);
            }else if(checkedId == R.id.radioIncreaseYes){
                isAdd = "是";
                if("一级经销商".equals(salesLevel)){
                    findViewById(R.id.llAddPrice).setVisibility(View.GONE);
                    findViewById(R.id.llRebate).setVisibility(View.GONE);
                    findViewById(R.id.llIncreasePrice).setVisibility(View.VISIBLE);
                }else{
                    findViewById(R.id.llAddPrice).setVisibility(View.VISIBLE);
                    findViewById(R.id.llRebate).setVisibility(View.VISIBLE);
                    findViewById(R.id.llIncreasePrice).setVisibility(View.GONE);
                }

            }
        });

        // In add mode the picker can be built at once. Other modes wait for getInfo, because the
        // picker's add and delete rights depend on the loaded record.
        if("add".equals(flag)){
            findViewById(R.id.btn_check_recard).setVisibility(View.GONE);
            initImagePicker();
        }else{
            findViewById(R.id.btn_check_recard).setVisibility(View.VISIBLE);
            getInfo(getIntent().getStringExtra("rowId"));
        }
    }

    /*
     * 获取详情
     * */
    private void getInfo(String id) {
        // The body carries userAccount, userType (defaulting to "1" when the user has none) and
        // the record id under param. MyHttpUtil.getEBApi then wraps it with the API path before it
        // is posted.
        JSONObject jsonObject = new JSONObject();
        JSONObject param = new JSONObject();
        dialog.show();
        try {
            jsonObject.put("userAccount", user.getLoginName());
            if (user.getUserType() != null) {
                jsonObject.put("userType", user.getUserType());
            } else {
                jsonObject.put("userType", "1");
            }
            param.put("rowId", id);
            jsonObject.put("param", param);
            JSONObject api = MyHttpUtil.getEBApi(this, jsonObject, "/sdlapi/api/eb/custom/info");
            DataManager dataManager = new DataManager(this);
            // Every request on this screen posts its wrapped body to the same transfer endpoint
            // and parses the string reply with Gson into the matching response model.
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke", api.toString())
                    .subscribe(new HttpSubscriber<String>(){
                        @Override
                        public void onNext(String s) {
                            // The dialog is dismissed before parsing, so it closes on both the
                            // success and the server-error branch.
                            dialog.dismiss();
                            CustomInfo customInfo = new Gson().fromJson(s,CustomInfo.class);
                            // Status 0 is treated as success; any other status shows the server
                            // message and leaves the form unchanged.
                            if(customInfo.getStatus() ==0){
                                info = customInfo.getData();
                                // info must be assigned before initImagePicker, which reads its
                                // approval node and creator.
                                initImagePicker();
                                // 非本人待提交的单据只读
                                if(!("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy()))){
                                    // Together with initImagePicker turning off image add and
                                    // delete, this leaves the form view-only for everyone except
                                    // the creator of a record at node "0".
                                    findViewById(R.id.btnAddBank).setVisibility(View.GONE);
                                    findViewById(R.id.btnAddPrice).setVisibility(View.GONE);
                                    findViewById(R.id.submit).setVisibility(View.GONE);
                                    findViewById(R.id.btnType).setOnClickListener(null);
                                    findViewById(R.id.btnDistributorLevel).setOnClickListener(null);
                                    findViewById(R.id.btnLastDealer).setOnClickListener(null);
                                    findViewById(R.id.btnAgencyArea).setOnClickListener(null);
                                    findViewById(R.id.btnBrand).setOnClickListener(null);
                                    findViewById(R.id.btnProvince).setOnClickListener(null);
                                    findViewById(R.id.btnCounty).setOnClickListener(null);

                                    editDistributor.setEnabled(false);
                                    editDutyNum.setEnabled(false);
                                    editName.setEnabled(false);
                                    editPhone.setEnabled(false);
                                    editAddress.setEnabled(false);
                                    editAddPrice.setEnabled(false);
                                    editRebate.setEnabled(false);
                                    editRemark.setEnabled(false);
                                    radioNo.setClickable(false);
                                    radioYes.setClickable(false);
                                    radioIncreaseYes.setClickable(false);
                                    radioIncreaseNo.setClickable(false);

                                    // Only the record's current applicant sees the audit layout;
                                    // its btnOK and btnNotOK buttons lead to check.
                                    if(user.getLoginName().equals(info.getApplicant())){
                                        findViewById(R.id.layout_audit).setVisibility(View.VISIBLE);
                                    }
                                }

                                // Copying the loaded values into these fields means an unchanged
                                // resubmission through save sends the record's own values.
                                isVat = customInfo.getData().getIsVat();
                                isAdd = customInfo.getData().getIsAdd();
                                salesType = customInfo.getData().getCustomerType();
                                salesLevel = customInfo.getData().getLevel();
                                salesBrand = customInfo.getData().getBrand();
                                agentArea = customInfo.getData().getAgentArea();
                                dealerId = customInfo.getData().getUpCustomerCode();
                                province = customInfo.getData().getProvince();
                                nodeId = customInfo.getData().getApprovalNode();
                                // Same visibility rules as after picking a level in
                                // onActivityResult, so a loaded record shows the sections for its
                                // level.
                                if("一级经销商".equals(salesLevel)){
                                    findViewById(R.id.btnLastDealer).setVisibility(View.GONE);
                                    findViewById(R.id.llAddPrice).setVisibility(View.GONE);
                                    findViewById(R.id.llRebate).setVisibility(View.GONE);
                                    if("是".equals(isAdd)){
                                        findViewById(R.id.llIncreasePrice).setVisibility(View.VISIBLE);
                                    }else{
                                        findViewById(R.id.llIncreasePrice).setVisibility(View.GONE);
                                    }
                                }else{
                                    findViewById(R.id.btnLastDealer).setVisibility(View.VISIBLE);
                                    findViewById(R.id.llIncreasePrice).setVisibility(View.GONE);
                                    if("是".equals(isAdd)){
                                        findViewById(R.id.llAddPrice).setVisibility(View.VISIBLE);
                                        findViewById(R.id.llRebate).setVisibility(View.VISIBLE);
                                    }else{
                                        findViewById(R.id.llAddPrice).setVisibility(View.GONE);
                                        findViewById(R.id.llRebate).setVisibility(View.GONE);
                                    }
                                }

                                txtType.setText(MyStringUtils.isNull((customInfo.getData().getCustomerType()),""));
                                editDistributor.setText(MyStringUtils.isNull(customInfo.getData().getCustomerName(),""));
                                txtDistributorLevel.setText(MyStringUtils.isNull(customInfo.getData().getLevel(),""));
                                txtLastDealer.setText(MyStringUtils.isNull(customInfo.getData().getUpCustomerName(),""));
                                txtAgencyArea.setText(MyStringUtils.isNull(customInfo.getData().getAgentAreaName(),""));
                                txtBrand.setText(MyStringUtils.isNull(customInfo.getData().getBrand(),""));
                                // rgIssue.check and rgIncrease.check fire the listeners set in
                                // initView. salesLevel is assigned above first, so the rgIncrease
                                // listener picks the right sections for the level.
                                if("是".equals(customInfo.getData().getIsVat())){
                                    rgIssue.check(R.id.radioYes);
                                }else{
                                    rgIssue.check(R.id.radioNo);
                                }
                                editDutyNum.setText(MyStringUtils.isNull(customInfo.getData().getTaxcode(),""));
                                if("是".equals(customInfo.getData().getIsAdd())){
                                    rgIncrease.check(R.id.radioIncreaseYes);
                                }else{
                                    rgIncrease.check(R.id.radioIncreaseNo);
                                }
                                editName.setText(MyStringUtils.isNull(customInfo.getData().getContactPerson(),""));
                                editPhone.setText(MyStringUtils.isNull(customInfo.getData().getContactPhone(),""));
                                txtProvince.setText(MyStringUtils.isNull(customInfo.getData().getProvince(),""));
                                txtCounty.setText(MyStringUtils.isNull(customInfo.getData().getCity(),""));
                                editAddress.setText(MyStringUtils.isNull(customInfo.getData().getAddress(),""));
                                editAddPrice.setText(MyStringUtils.isNull(customInfo.getData().getPriceAdd(),""));
                                editRebate.setText(MyStringUtils.isNull(customInfo.getData().getRebate(),""));
                                editRemark.setText(MyStringUtils.isNull(customInfo.getData().getRemark(),""));

                                // Cleared and refilled in place because commonAdapter holds this
                                // same list object.
                                banks.clear();
                                banks.addAll(customInfo.getData().getBanks());
                                commonAdapter.notifyDataSetChanged();

                                // Images arrive as one comma-separated string. For example,
                                // "a.jpg,b.jpg" becomes two paths added to the adapter.
                                if(customInfo.getData().getImages() != null && customInfo.getData().getImages().length() >0){
                                    String[] strings = customInfo.getData().getImages().split(",");
                                    if(strings != null && strings.length >0){
                                        for(String path : strings){
                                            adapter.getPaths().add(path);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            }else{
                                ToastUtils.showLong(customInfo.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request failures close the dialog and show a generic error resource;
                            // the form stays empty.
                            dialog.dismiss();
                            super.onError(e);
                            ToastUtils.showLong(R.string.error_500);
                        }
                    });
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bank rows reuse a layout from another list and prefix each value with a label. The delete
     * button shows in add mode, or when the record is the current user's own draft at node "0".
     */
    private void initList() {
        ((ListView)findViewById(R.id.list)).setAdapter(commonAdapter = new CommonAdapter<BankInfo>(this,banks, R.layout.item_dealer_product_bound) {
            @Override
            public void convert(ViewHolder holder, BankInfo bankInfo) {
                holder.setText(R.id.txtDealerName,"对公账号："+ MyStringUtils.isNull(bankInfo.getIsPublic(),""));
                holder.setText(R.id.txtSubtitle,"开户银行："+ MyStringUtils.isNull(bankInfo.getBankName(),""));
                holder.setText(R.id.material_name,"开户支行："+MyStringUtils.isNull(bankInfo.getBranchname(),""));
                holder.setText(R.id.material_code,"账号："+MyStringUtils.isNull(bankInfo.getBankCode(),""));
                holder.setText(R.id.txtFactory,"户主："+MyStringUtils.isNull(bankInfo.getAccountName(),"")
                        +"\n对公电话："+MyStringUtils.isNull(bankInfo.getMobile(),""));
                // The "check" branch and the final branch test the same condition, so every
                // non-add flag gets the same delete rule.
                if("add".equals(flag)){
                    holder.setVisible(R.id.btnDelete,true);
                }else if("check".equals(flag)){
                    if("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())){
                        holder.setVisible(R.id.btnDelete,true);
                    }else{
                        holder.setVisible(R.id.btnDelete,false);
                    }
                }else{
                    if("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())){
                        holder.setVisible(R.id.btnDelete,true);
                    }else{
                        holder.setVisible(R.id.btnDelete,false);
                    }
                }
                // Deleting removes the row at the holder's position from banks and redraws; save
                // sends whatever remains in the list.
                holder.setOnClickListener(R.id.btnDelete,view -> {
                    banks.remove(holder.getPosition());
                    notifyDataSetChanged();
                });

            }
        });

    }

    /**
     * Price rows use the same layout with the account-number line hidden, and they follow the same
     * delete rule as bank rows.
     */
    private void initList1() {
        ((ListView)findViewById(R.id.list1)).setAdapter(commonAdapter1 = new CommonAdapter<IncreasePrice>(this,prices, R.layout.item_dealer_product_bound) {
            @Override
            public void convert(ViewHolder holder, IncreasePrice increasePrice) {
                holder.setText(R.id.txtDealerName,MyStringUtils.isNull(increasePrice.getMaterialCode(),""));
                holder.setText(R.id.txtSubtitle,"物料名称："+ MyStringUtils.isNull(increasePrice.getMaterialName(),""));
                holder.setText(R.id.material_name,"加价金额："+MyStringUtils.isNull(increasePrice.getAddPrice(),""));
                holder.setVisible(R.id.material_code,false);
                holder.setText(R.id.txtFactory,"发货工厂："+MyStringUtils.isNull(increasePrice.getFactoryName(),""));
                if("add".equals(flag)){
                    holder.setVisible(R.id.btnDelete,true);
                }else if("check".equals(flag)){
                    if("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())){
                        holder.setVisible(R.id.btnDelete,true);
                    }else{
                        holder.setVisible(R.id.btnDelete,false);
                    }
                }else{
                    if("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())){
                        holder.setVisible(R.id.btnDelete,true);
                    }else{
                        holder.setVisible(R.id.btnDelete,false);
                    }
                }
                holder.setOnClickListener(R.id.btnDelete,view -> {
                    prices.remove(holder.getPosition());
                    notifyDataSetChanged();
                });

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The three dictionary pickers differ only in the "type" extra. Their choice comes
            // back through ModelSingle rather than through the result intent.
            case R.id.btnType:
                startActivityForResult(new Intent(this,SelectDataDictionaryActivity.class)
                        .putExtra("type", "create_sales_type"),REQUEST_CODE_CREATE_SALES_TYPE);
                break;
            case R.id.btnDistributorLevel:
                startActivityForResult(new Intent(this,SelectDataDictionaryActivity.class)
                        .putExtra("type", "create_sales_level"),REQUEST_CODE_CREATE_SALES_LEVEL);
                break;
            // The upper dealer picker is started with "eb" set to true; the picked Distributor
            // also comes back through ModelSingle.
            case R.id.btnLastDealer:
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class)
                        .putExtra("eb",true)
                        ,REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnAgencyArea:
                startActivityForResult(new Intent(this, SelectAllRegionActivity.class),REQUEST_CODE_AGENCY_AREA);
                break;
            case R.id.btnBrand:
                startActivityForResult(new Intent(this,SelectDataDictionaryActivity.class)
                        .putExtra("type", "create_sales_brand"),REQUEST_CODE_CREATE_SALES_BRAND);
                break;
            // The province is picked with type "1". The county picker uses type "3" and the
            // province path as "namePath", so a province must be chosen first.
            case R.id.btnProvince:
                startActivityForResult(new Intent(this, SelectRegionActivity.class).putExtra("type","1")
                        ,REQUEST_CODE_PROVINCE);
                break;
            case R.id.btnCounty:
                if(StringUtils.isEmpty(txtProvince.getText().toString())){
                    ToastUtils.showLong("请选择省份");
                }else {
                    startActivityForResult(new Intent(this, SelectRegionActivity.class).putExtra("type","3")
                                    .putExtra("namePath",txtProvince.getText().toString())
                            ,REQUEST_CODE_COUNTRY);
                }
                break;
            case R.id.btnAddBank:
                startActivityForResult(new Intent(this,AddBankInfoActivity.class)
                        ,REQUEST_CODE_BANK);
                break;
            // addPrice is true only for level "一级经销商" with "是" chosen for adding a price. The
            // chosen rows come back as a list under "prices".
            case R.id.btnAddPrice:
                startActivityForResult(new Intent(this, AddDistributeIncreasePriceActivity.class)
                                .putExtra("addPrice",("一级经销商".equals(salesLevel) && "是".equals(isAdd)))
                        ,REQUEST_CODE_INCREASE_PRICE);
                break;
            case R.id.btn_check_recard:
                // The log button shows only outside add mode, where info comes from getInfo.
                startActivity(new Intent(this, CheckRecordListActivity.class).putExtra("logs", (Serializable) info.getLogs()));
                break;
            // Approving and first submission share one path: getAuditNames validates the form and
            // then decides between save and check.
            case R.id.btnOK:
            case R.id.submit:
                getAuditNames();
                break;
            // Rejecting requires a written opinion. check with a null user sends status "-1" and
            // names the creator as applicant.
            case R.id.btnNotOK:
                if (!StringUtils.isEmpty(editAuditOpinion.getText().toString())) {
                    check(null, "");
                }else{
                    ToastUtils.showLong("请填写驳回原因");
                }
                break;
        }
    }

    /**
     * Checks run in screen order and stop at the first missing value with a toast. The upper
     * dealer is not checked here but in save, after the reviewer step.
     */
    private void getAuditNames() {
        if (StringUtils.isEmpty(salesType)) {
            ToastUtils.showLong("请选择经销商类型");
            return;
        }
        if (StringUtils.isEmpty(editDistributor.getText().toString())) {
            ToastUtils.showLong("请填写经销商名称");
            return;
        }
        if (StringUtils.isEmpty(salesLevel)) {
            ToastUtils.showLong("请选择经销商层级");
            return;
        }
        if (StringUtils.isEmpty(txtAgencyArea.getText().toString())) {
            ToastUtils.showLong("请选择代理区域");
            return;
        }
        if (StringUtils.isEmpty(isVat)) {
            ToastUtils.showLong("请选择是否开具专用发票");
            return;
        }
        if (StringUtils.isEmpty(editDutyNum.getText().toString())) {
            ToastUtils.showLong("请填写税号");
            return;
        }
        if (StringUtils.isEmpty(isAdd)) {
            ToastUtils.showLong("请选择是否加价");
            return;
        }

        if (StringUtils.isEmpty(editName.getText().toString())) {
            ToastUtils.showLong("请填写联系人姓名");
            return;
        }
        if (StringUtils.isEmpty(editPhone.getText().toString())) {
            ToastUtils.showLong("请填写联系人电话");
            return;
        }

        if (StringUtils.isEmpty(txtProvince.getText().toString())) {
            ToastUtils.showLong("请选择省份");
            return;
        }
        if (StringUtils.isEmpty(txtCounty.getText().toString())) {
            ToastUtils.showLong("请选择市县");
            return;
        }
        if (StringUtils.isEmpty(editAddress.getText().toString())) {
            ToastUtils.showLong("请填写详细地址");
            return;
        }


        // At least one bank account is required.
        if (banks.size() <=0) {
            ToastUtils.showLong("请添加银行卡信息");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            jsonObject.put("client", "android");
            jsonObject.put("userAccount", user.getLoginName());
            if (user.getUserType() != null) {
                jsonObject.put("userType", user.getUserType());
            } else {
                jsonObject.put("userType", "1");
            }

            // The record id is sent only when a record was loaded, so for a new record the request
            // asks for reviewers of node "0" without an id.
            param.put("approvalNode", nodeId);
            if(info !=null){
                param.put("id",info.getRowId());
            }


            jsonObject.put("param", param);

            dialog.show();
            // The reply lists candidate reviewers and the node id the record would move to, which
            // is passed on as nextNodeId.
            JSONObject api = MyHttpUtil.getEBApi(this, jsonObject, "/sdlapi/api/eb/bound/getApplicant");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke", api.toString())
                    .subscribe(new HttpSubscriber<String>(){
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            ApplicantResponse applicantResponse = new Gson().fromJson(s,ApplicantResponse.class);
                            // A single reviewer is used straight away. Several are offered by
                            // nickname, and the tapped index picks the same entry from the list.
                            // Either way, save runs for a new record or the creator's own draft at
                            // node "0", and check runs otherwise.
                            if(applicantResponse.getStatus() ==0){
                                if (applicantResponse.getData() != null) {
                                    if(applicantResponse.getData().getApplicant().size()>0){
                                        if(applicantResponse.getData().getApplicant().size()==1){
                                            if("check".equals(flag) || "info".equals(flag)){
                                                if("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())){
                                                    save(applicantResponse.getData().getApplicant().get(0),applicantResponse.getData().getNextNodeId());
                                                }else{
                                                    check(applicantResponse.getData().getApplicant().get(0),applicantResponse.getData().getNextNodeId());
                                                }
                                            }else{
                                                save(applicantResponse.getData().getApplicant().get(0),applicantResponse.getData().getNextNodeId());

                                            }

                                        }else{
                                            List<String> strings = new ArrayList<>();
                                            // The loop variable hides the user field only inside
                                            // this loop; the dialog handler below reads the field
                                            // again.
                                            for(User user: applicantResponse.getData().getApplicant()){
                                                strings.add(user.getNickName());
                                            }
                                            AlertDialog.Builder builder = new AlertDialog.Builder(AddDistributeActivity.this);
                                            builder.setTitle("选择审核人");
                                            builder.setItems(strings.toArray(new String[strings.size()]), (dialogInterface, i) -> {
                                                if("check".equals(flag) || "info".equals(flag)){
                                                    if("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())){
                                                        save(applicantResponse.getData().getApplicant().get(i),applicantResponse.getData().getNextNodeId());
                                                    }else{
                                                        check(applicantResponse.getData().getApplicant().get(i),applicantResponse.getData().getNextNodeId());
                                                    }
                                                }else{
                                                    save(applicantResponse.getData().getApplicant().get(i),applicantResponse.getData().getNextNodeId());

                                                }
                                                // sortDialog is assigned below, before the dialog is
                                                // shown, so it is set by the time an item is tapped.
                                                sortDialog.dismiss();
                                            });
                                            sortDialog = builder.create();
                                            sortDialog.show();
                                        }


                                    }else{
                                        // With no reviewers, review modes still approve to the
                                        // next node using an empty User, unless the creator is
                                        // resubmitting a node "0" draft. A new record or draft
                                        // cannot be saved without a reviewer, so only a toast is
                                        // shown.
                                        if(("check".equals(flag) || "info".equals(flag))
                                                && !("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy()))){
                                            check(new User(),applicantResponse.getData().getNextNodeId());
                                        }else{
                                            ToastUtils.showShort("无审核人");
                                        }

                                    }

                                }
                            }else{
                                ToastUtils.showLong(applicantResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            ToastUtils.showLong(R.string.error_500);
                        }
                    });
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * 审核
     * */
    private void check(User user, String nodeId) {
        // The parameter user is the chosen reviewer and this.user is the logged-in account. The
        // outer object carries the account and param carries the decision.
        JSONObject param = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        dialog.show();
        try {
            jsonObject.put("client", "android");
            jsonObject.put("userAccount", this.user.getLoginName());
            if (this.user.getUserType() != null) {
                jsonObject.put("userType", this.user.getUserType());
            } else {
                jsonObject.put("userType", "1");
            }

            param.put("opinion",editAuditOpinion.getText().toString());

            // A non-null reviewer means approval: status "1", the given nextNodeId, and the
            // reviewer's user name as applicant. The exception is nextNodeId "999", which names
            // the creator instead. A null reviewer means rejection: status "-1", the creator as
            // applicant and no next node.
            if(user !=null){
                if("999".equals(nodeId)){
                    param.put("applicant",info.getAddBy());
                }else{
                    param.put("applicant",user.getUserName());
                }

                param.put("nextNodeId",nodeId);
                param.put("status","1");
            }else{
                param.put("applicant",info.getAddBy());
                param.put("status","-1");
            }
            // Every decision names the record, its creator's display name and the node being
            // decided, which is the node getInfo loaded.
            param.put("applyId",info.getRowId());
            param.put("applyAddName",info.getAddByName());
            param.put("nodeId",info.getApprovalNode());

            jsonObject.put("param", param);
            JSONObject api = MyHttpUtil.getEBApi(this, jsonObject, "/sdlapi/api/eb/custom/doApproval");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke", api.toString())
                    .subscribe(new HttpSubscriber<String>(){
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                            // Success returns RESULT_OK to the caller and closes the screen; a
                            // failure keeps the screen open and shows the server message.
                            if(baseResponse.getStatus() ==0){

                                setResult(RESULT_OK);
                                finish();

                            }else{
                                ToastUtils.showLong(baseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            ToastUtils.showLong(R.string.error_500);
                        }
                    });
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * 保存
     * */
    private void save(User user, String nodeId) {
        // Unlike check, the account fields sit in the outer object and the record goes under
        // "param". A loaded record's rowId is included, so a resubmission names the existing
        // record.
        JSONObject applicant = new JSONObject();
        JSONObject param = new JSONObject();
        JSONArray jsonArray1 = new JSONArray();
        JSONArray jsonArray = new JSONArray();
        dialog.show();
        try {
            param.put("client", "android");
            param.put("userAccount", this.user.getLoginName());
            if (this.user.getUserType() != null) {
                param.put("userType", this.user.getUserType());
            } else {
                param.put("userType", "1");
            }
            if(info !=null){
                applicant.put("rowId",info.getRowId());
            }

            // For level "一级经销商" each price row is sent in "adds", with addPrice kept only when "是"
            // is chosen. Other levels need an upper dealer and send single priceAdd and rebate
            // values when "是" is chosen.
            if("一级经销商".equals(salesLevel)){
                for(IncreasePrice price: prices){
                    // This local hides the prices field inside the loop body; the loop itself
                    // still iterates the field list.
                    JSONObject prices = new JSONObject();
                    prices.put("factory",price.getFactory());
                    prices.put("materialCode",price.getMaterialCode());
                    prices.put("materialName",price.getMaterialName());
                    if("是".equals(isAdd)){
                        prices.put("addPrice",price.getAddPrice());
                    }

                    jsonArray1.put(prices);
                }
                applicant.put("adds",jsonArray1);
            }else{
                // The upper dealer is checked here, after a reviewer was picked, so the progress
                // dialog must be dismissed before returning.
                if(StringUtils.isEmpty(dealerId)){
                    ToastUtils.showLong("请选择上级经销商");
                    dialog.dismiss();
                    return;
                }
                applicant.put("upCustomerCode",dealerId);
                if("是".equals(isAdd)){
                    applicant.put("priceAdd",editAddPrice.getText().toString());
                    applicant.put("rebate",editRebate.getText().toString());
                }
            }
            applicant.put("applicant",user.getUserName());
            // nodeId is fixed at "0" for every save, and nextNodeId comes from getApplicant.
            applicant.put("nodeId","0");
            applicant.put("nextNodeId",nodeId);

            applicant.put("customerName",editDistributor.getText().toString());
            applicant.put("customerType",salesType);
            applicant.put("agentArea",agentArea);
            applicant.put("agentAreaName",txtAgencyArea.getText().toString());
            applicant.put("brand",salesBrand);
            applicant.put("contactPerson",editName.getText().toString());
            applicant.put("contactPhone",editPhone.getText().toString());
            applicant.put("province",txtProvince.getText().toString());
            applicant.put("city",txtCounty.getText().toString());
            applicant.put("address",editAddress.getText().toString());
            applicant.put("isVat",isVat);
            applicant.put("taxcode",editDutyNum.getText().toString());
            // salesman is the logged-in account, not the reviewer.
            applicant.put("salesman",this.user.getLoginName());

            applicant.put("level",salesLevel);
            applicant.put("isAdd",isAdd);
            applicant.put("remark",editRemark.getText().toString());
            // Bank entries are rebuilt field by field; the public-account flag is sent under the
            // lowercase key "ispublic".
            for(BankInfo bankInfo :banks){

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mobile",bankInfo.getMobile());
                jsonObject.put("branchname",bankInfo.getBranchname());
                jsonObject.put("bankCode",bankInfo.getBankCode());
                jsonObject.put("accountName",bankInfo.getAccountName());
                jsonObject.put("bankId",bankInfo.getBankId());
                jsonObject.put("bankName",bankInfo.getBankName());
                jsonObject.put("ispublic",bankInfo.getIsPublic());

                jsonArray.put(jsonObject);
            }
            applicant.put("banks",jsonArray);

            // Paths are joined with commas and the trailing comma is cut off. For example,
            // ["a","b"] gives "a,b," and then "a,b"; with no paths the builder stays empty.
            StringBuilder path = new StringBuilder();
            if(adapter.getPaths() != null && adapter.getPaths().size()>0){
                for(String p :adapter.getPaths()){
                    path.append(p).append(",");
                }
                path = new StringBuilder(path.substring(0, path.length() - 1));
            }
            applicant.put("images",path);
            // The same create path is used whether or not a rowId was added above.
            param.put("param",applicant);
            JSONObject api = MyHttpUtil.getEBApi(this,param,"/sdlapi/api/eb/custom/create");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke",api.toString())
                    .subscribe(new HttpSubscriber<String>(){
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s,BaseResponse.class);
                            if(response.getStatus() ==0){
                                setResult(RESULT_OK);
                                finish();
                            }else{
                                ToastUtils.showLong(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            ToastUtils.showLong(R.string.error_500);

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only successful results are handled; a cancelled picker leaves every field as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK){
            if(requestCode == REQUEST_CODE_CREATE_SALES_TYPE){
                // Dictionary pickers hand the choice over through ModelSingle. The key is shown
                // and the value is kept for save.
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                txtType.setText(dataDictionary.getKey()+"");
                salesType = dataDictionary.getValue();
            }
            if(requestCode == REQUEST_CODE_CREATE_SALES_LEVEL){
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                txtDistributorLevel.setText(dataDictionary.getKey()+"");
                salesLevel = dataDictionary.getValue();

                // Picking a level recomputes the section visibility with the current isAdd,
                // following the same rules as getInfo.
                if("一级经销商".equals(salesLevel)){
                    findViewById(R.id.btnLastDealer).setVisibility(View.GONE);
                    findViewById(R.id.llAddPrice).setVisibility(View.GONE);
                    findViewById(R.id.llRebate).setVisibility(View.GONE);
                    if("是".equals(isAdd)){
                        findViewById(R.id.llIncreasePrice).setVisibility(View.VISIBLE);
                    }else{
                        findViewById(R.id.llIncreasePrice).setVisibility(View.GONE);
                    }
                }else{
                    findViewById(R.id.btnLastDealer).setVisibility(View.VISIBLE);
                    findViewById(R.id.llIncreasePrice).setVisibility(View.GONE);
                    if("是".equals(isAdd)){
                        findViewById(R.id.llAddPrice).setVisibility(View.VISIBLE);
                        findViewById(R.id.llRebate).setVisibility(View.VISIBLE);
                    }else{
                        findViewById(R.id.llAddPrice).setVisibility(View.GONE);
                        findViewById(R.id.llRebate).setVisibility(View.GONE);
                    }
                }

            }
            if(requestCode == REQUEST_CODE_CREATE_SALES_BRAND){
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                txtBrand.setText(dataDictionary.getKey()+"");
                salesBrand = dataDictionary.getValue();
            }
            // The dealer's id becomes upCustomerCode in save; its name is only shown.
            if(requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR){
                Distributor distributor= (Distributor) ModelSingle.getInstance().getModel();
                txtLastDealer.setText(distributor.getDealerName());
                dealerId = distributor.getDealerId();
            }
            // The display name comes from "pregionName" and the id from the Area under "area".
            if(requestCode == REQUEST_CODE_AGENCY_AREA){
                String saleArea = data.getStringExtra("pregionName");
                txtAgencyArea.setText(saleArea);
                agentArea = ((Area) data.getSerializableExtra("area")).getId();
            }
            if(requestCode == REQUEST_CODE_PROVINCE){
                Area area = (Area) data.getSerializableExtra("area");
                // A county belongs to its province, so choosing a different province clears it;
                // picking the same province again keeps it.
                if(!txtProvince.getText().toString().equals(area.getNamePath())){
                    txtCounty.setText("");
                }
                txtProvince.setText(area.getNamePath());
                // province keeps the region code, while save builds its province entry from
                // txtProvince's text.
                province = area.getRegioncode();
            }
            if(requestCode == REQUEST_CODE_COUNTRY){
                Area area = (Area) data.getSerializableExtra("area");
                txtCounty.setText(area.getNamePath());
            }
            if(requestCode == REQUEST_CODE_BANK){
                // A new bank is appended and the existing rows are kept.
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("bank");
                banks.add(bankInfo);
                commonAdapter.notifyDataSetChanged();
            }
            if(requestCode == REQUEST_CODE_INCREASE_PRICE){
                // Returned price rows are appended to those already listed, so adding twice keeps
                // both batches.
                List<IncreasePrice> strings = (List<IncreasePrice>) data.getSerializableExtra("prices");
                prices.addAll(strings);
                commonAdapter1.notifyDataSetChanged();
            }

            //图片
            if (requestCode == 9999) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection uploads nothing.
                if (selectList.size() > 0) {
                    postImage(selectList);
                }
            }
        }
    }

    /*
     * 图片
     * */
    private void initImagePicker() {
        // The grid accepts up to 50 images. Add and delete are allowed in add mode or for the
        // creator's own draft at node "0", and are turned off otherwise.
        imageGrid = findViewById(R.id.images);
        adapter = new ImagePickerAdapter<>(this);
        adapter.setMax(50);
        if("add".equals(flag)){
            adapter.setAddAble(true);
            adapter.setDeleteAble(true);
        }else{
            adapter.setAddAble(("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())));
            adapter.setDeleteAble(("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())));
        }

        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener((parent, view, position, id) -> {
            // A click at the index equal to the path count is the cell after the last image. It
            // opens the gallery with the camera option, one image at a time, compressed, answering
            // to code 9999. Any other cell opens the viewer with a copy of all paths.
            if(position == adapter.getPaths().size()){
                PictureSelector.create(AddDistributeActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .forResult(9999);
            }else{
                ArrayList<String> strings = new ArrayList(adapter.getPaths());
                startActivity(new Intent(AddDistributeActivity.this,ImageDisplayActivity.class)
                        .putStringArrayListExtra("images",strings));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sortDialog = null;
    }

    public void postImage(List<LocalMedia> selectList) {
        // A still-showing upload dialog is cancelled before a new one replaces it.
        if (_dialog != null && _dialog.isShowing())
            _dialog.cancel();
        _dialog = ProgressUtil.createDialog(this,"上传中...");
        _dialog.show();
        // Files and their types go into two parallel lists with one entry each per picked image,
        // both taken from the compressed copy.
        ArrayList<UploadParam> uploadParam = new ArrayList<>();
        ArrayList<UploadParam> uploadParams = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // The type is the text after the last dot, so "/x/photo.jpg" gives "jpg". For a path
            // without a dot, lastIndexOf returns -1, the substring starts at 0 and the whole path
            // is used.
            String fileType = media.getCompressPath().substring(media.getCompressPath().lastIndexOf(".") + 1);
            UploadParam param = new UploadParam();
            param.key = "file";
            param.value = media.getCompressPath();
            uploadParam.add(param);

            UploadParam param1 = new UploadParam();
            param1.key = "fileType";
            param1.value = fileType;
            uploadParams.add(param1);

        }
        DataManager dataManager = new DataManager(this);
        dataManager.uploadFileWithDataBack("https://api.example/prod-api/file/appupload", uploadParam, uploadParams)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        _dialog.dismiss();
                        FileUploadResponse fileUploadResponse = new Gson().fromJson(s, FileUploadResponse.class);
                        // On status 0 the returned data is added as a new image path, which save
                        // later joins into "images".
                        if (fileUploadResponse.getStatus() == 0) {
                            if (adapter != null) {
                                adapter.addPath(fileUploadResponse.getData());
                            }

                        } else {
                            ToastUtils.showLong("" + fileUploadResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        _dialog.dismiss();
                        ToastUtils.showLong(R.string.error_500);
                    }
                });
    }
}
