/*
 * Shows the detail of one store-signage upgrade application and lets the assigned auditor approve
 * or reject it. onCreate takes the row id from the "modleId" extra, or else from the list entry
 * sent as JSON. initView binds the header views, and initList starts the detail request and
 * attaches the adapter over the shared data list. The detail response fills the header fields, the
 * item rows and the approval flow list. It also stores the flow id and row id that the approve and
 * reject posts send back. Approving first asks the server for the next auditors and commits either
 * at once or after SelectAuditUserActivity returns through onActivityResult; rejecting commits at
 * once and needs an opinion.
 */
package com.norlania.marketing.ad_goods;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectAuditUserActivity;
import com.norlania.marketing.models.ADGoodsDecorateInfo;
import com.norlania.marketing.models.ADGoodsDecorateInfoResponse;
import com.norlania.marketing.models.ADGoodsDecorateList;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ListItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderApprove;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告品 店招升级申请详情
 */
public class ADGoodsDecorateInfoActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    private CommonAdapter<ListItem> commonAdapter;
    /**
     * Backing list shared by reference with commonAdapter; it is appended to only by the detail
     * response, so it stays empty until that response arrives.
     */
    private List<ListItem> data = new ArrayList<>();
    /**
     * Parsed from the "json" extra and read only as the fallback source of the row id in onCreate.
     */
    private ADGoodsDecorateList adGoodsDecorate;
    private TextView txtDate, txtApplicant, txtDepartment, txtDistributorNumber, txtStoreId, txtDistributorName,
            txtProvince, txtCity, txtCounty, txtTitle, txtUnitPrice,
            txtCount, txtPlace, txtTotalMoney,txtMaterialNumber;
    private TextView btn_cancel;
    private boolean audio = false;//是否是审核
    private EditText editAuditOpinion;
    private Dialog dialog;
    /**
     * Filled from the detail response; keyId (the flow id) and rowID are sent as "keyId" and
     * "auditId" by saveOk and saveNotOk.
     */
    private String name, keyId, rowID, taskReceive;
    /**
     * Request code that onActivityResult matches to recognise a return from the auditor selection
     * screen.
     */
    private static final int REQUEST_CODE_AUDIT = 1006; // 审核人
    private String salesmanName;
    /**
     * Login name of the current user, compared with the record's audit user to decide whether the
     * approve and reject buttons are shown.
     */
    private String salesmanId;
    /**
     * Approval steps from the detail response, handed to ADApproveActivity; until the response
     * arrives it is passed empty.
     */
    private ArrayList<OrderApprove> flowList = new ArrayList<>();
    private String userType,status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgoods_decorate_info);
        findViewById(R.id.back).setOnClickListener(this);
        // Defaults to false when the caller sets no "audit" extra.
        audio = getIntent().getBooleanExtra("audit", false);
        String json = getIntent().getStringExtra("json");
        adGoodsDecorate = new Gson().fromJson(json, ADGoodsDecorateList.class);
        String modleId = getIntent().getStringExtra("modleId");
        // An explicit "modleId" extra takes priority over the row id inside the JSON entry.
        if (modleId!=null){
            rowID = modleId;
        }else {
            rowID = adGoodsDecorate.getRowId();
        }
        // initView must run before initList, because the detail request started in initList writes
        // into the text views and reads salesmanId, which initView assigns.
        initBase();
        initView();
        initList();

    }

    private void initView() {
        // When no user is stored, salesmanName, salesmanId and userType stay null.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null) {
            salesmanName = user.getName();
            salesmanId = user.getLoginName();
            userType = user.getUserType();
        }
        txtDate = findViewById(2131299337);
        txtApplicant = findViewById(R.id.txtApplicant);
        txtDepartment = findViewById(R.id.txtDepartment);
        txtDistributorNumber = findViewById(R.id.txtDistributorNumber);
        txtStoreId = findViewById(R.id.txtStoreId);
        txtDistributorName = findViewById(R.id.txtDistributorName);
        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtCounty = findViewById(R.id.txtCounty);
        txtPlace = findViewById(R.id.txtPlace);
        txtTitle = findViewById(R.id.txtTitle);
        txtMaterialNumber = findViewById(R.id.txtMaterialNumber);
        txtUnitPrice = findViewById(R.id.txtUnitPrice);
        txtCount = findViewById(R.id.txtCount);
        txtTotalMoney = findViewById(R.id.txtTotalMoney);
        btn_cancel = findViewById(R.id.btn_cancel);
        editAuditOpinion = findViewById(R.id.editAuditOpinion);
        // Opens the approval history screen with the current flowList.
        findViewById(R.id.approve_order).setOnClickListener(this);
    }

    //获取详情
    private void getDecorateInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body holds only the row id; it then goes through
            // MyHttpUtil.getJsonObjWithLogin before being posted.
            jsonObject.put("rowId",rowID);
            JSONObject jsonObject1 = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/storeinfo/getDetail",jsonObject1.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                            // Status 0 marks success; any other status shows the server message
                            // after a fixed prefix.
                            if (baseResponse.getStatus()==0){
                                // The body is parsed twice: first as BaseResponse to check the
                                // status, then as the typed response that carries the data.
                                ADGoodsDecorateInfoResponse decorateInfoResponse = new Gson().fromJson(s,ADGoodsDecorateInfoResponse.class);
                                if (decorateInfoResponse.getData()!=null){
                                    ADGoodsDecorateInfo decorateInfo = decorateInfoResponse.getData();
                                    // addAll appends, so flowList holds one copy of the steps
                                    // because this request runs once per activity start.
                                    flowList.addAll(decorateInfo.getFlowList());
                                    taskReceive = decorateInfo.getApplicantId();
                                    name = decorateInfo.getApplicationName();//申请人
                                    keyId = decorateInfo.getFlowId();
                                    // The server's row id replaces the one from the intent, so the
                                    // later audit posts use this value.
                                    rowID = decorateInfo.getRowId();
                                    status = decorateInfo.getStatus();//状态
                                    //按钮显示与隐藏设置
                                    if (!TextUtils.isEmpty(decorateInfo.getAuditUser()) && salesmanId.equals(decorateInfo.getAuditUser())){
                                        //当有审批人且当前登录即是审批人时，才显示审批按钮
                                        findViewById(R.id.layout_audit).setVisibility(View.VISIBLE);
                                        findViewById(R.id.btnOK).setOnClickListener(ADGoodsDecorateInfoActivity.this);
                                        findViewById(R.id.btnNotOK).setOnClickListener(ADGoodsDecorateInfoActivity.this);
                                    }else {
                                        //否则无法显示按钮
                                        findViewById(R.id.layout_audit).setVisibility(View.GONE);
                                    }
                                    if (decorateInfo.getAddDate()!=null){
                                        // Reformats the server date from yyyyMMdd to yyyy-MM-dd;
                                        // if getAddDate is null, the date view keeps its layout
                                        // text.
                                        txtDate.setText(StringUtil.getDate(decorateInfo.getAddDate(),"yyyyMMdd","yyyy-MM-dd"));
                                    }
                                    // Every header field passes "--" to MyStringUtils.isNull as
                                    // the text to show when the server value is missing.
                                    txtStoreId.setText(MyStringUtils.isNull(decorateInfo.getStoreId(),"--"));
                                    txtApplicant.setText(MyStringUtils.isNull(decorateInfo.getApplicationName(),"--"));
                                    txtDepartment.setText(MyStringUtils.isNull(decorateInfo.getDeptNamePath(),"--"));
                                    txtDistributorNumber.setText(MyStringUtils.isNull(decorateInfo.getSalesId(),"--"));
                                    txtDistributorName.setText(MyStringUtils.isNull(decorateInfo.getSalesName(),"--"));
                                    txtProvince.setText(MyStringUtils.isNull(decorateInfo.getProvince(),"--"));
                                    txtCity.setText(MyStringUtils.isNull(decorateInfo.getCity(),"--"));
                                    // The county view is filled from getCountry.
                                    txtCounty.setText(MyStringUtils.isNull(decorateInfo.getCountry(),"--"));
                                    txtPlace.setText(MyStringUtils.isNull(decorateInfo.getProcessPlaceName(),"--"));
                                    if (decorateInfo.getItemList()!=null){
                                        List<ListItem> itemList = decorateInfo.getItemList();
                                        data.addAll(itemList);
                                        // The adapter holds the same list, so this notify is what
                                        // makes the new rows appear.
                                        commonAdapter.notifyDataSetChanged();
                                    }
                                }
                            }else {
                                Toast.makeText(ADGoodsDecorateInfoActivity.this, "查询" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A transport failure shows the generic error string and leaves the
                            // screen without data.
                            Toast.makeText(ADGoodsDecorateInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // If building the JSON fails, the stack trace is printed and no request is sent.
            e.printStackTrace();
        }
    }

    private void initList() {
        //获取网络数据
        getDecorateInfo();
        listView = (ListView) findViewById(R.id.list);
        // Each row is bound by convert from one ListItem; the adapter reads the shared data list.
        commonAdapter = new CommonAdapter<ListItem>(this, data, R.layout.item_adgoods_decprate_info) {
            @Override
            public void convert(ViewHolder helper, ListItem item) {
                helper.setText(R.id.tvDecorateNum, MyStringUtils.isNull(item.getStoreCode(),"--"));
                // The length view is filled from getHeight.
                helper.setText(R.id.txtLength,MyStringUtils.isNull(item.getHeight(),"--"));
                // A missing height counts as "0", so the area comes out as 0 rather than failing.
                String height = item.getHeight()!=null?item.getHeight():"0";
                helper.setText(R.id.txtWidth,MyStringUtils.isNull(item.getWidth(),"--"));
                //面积
                helper.setText(R.id.txtAcreage, MathsUtils.reserve2decimal(Double.valueOf(item.getWidth()!=null?item.getWidth():"0")*Double.valueOf(height)));
                helper.setText(R.id.txtCount,MyStringUtils.isNull(item.getStoreNum(),"--"));
                helper.setText(R.id.txtContent,MyStringUtils.isNull(item.getContent(),"--"));
                helper.setText(R.id.txtShopName,MyStringUtils.isNull(item.getTerminalName(),"--"));
                helper.setText(R.id.txtDetailAddress,MyStringUtils.isNull(item.getDetailAddress(),"--"));
                helper.setText(R.id.txtShopkeeper,MyStringUtils.isNull(item.getStorerName(),"--"));
                helper.setText(R.id.txtSaleBrand,MyStringUtils.isNull(item.getSaleBrandName(),"--"));
                helper.setText(R.id.txtPhone,MyStringUtils.isNull(item.getSaleTel(),"--"));
                helper.setText(R.id.txtDecorateType,MyStringUtils.isNull(item.getStoreTypeName(),"--"));
                helper.setText(R.id.txtPointType,MyStringUtils.isNull(item.getUniqueStoreName(),"--"));
                // The remark always carries its label prefix and falls back to a "none" text
                // instead of "--".
                helper.setText(R.id.txtRemark,"备注："+MyStringUtils.isNull(item.getRemark(),"无"));
                // txtBanshi shows the version name, or "--" when it is absent.
                if (item.getVersionName()!=null){
                    helper.setText(R.id.txtBanshi,MyStringUtils.isNull(item.getVersionName(),"--"));
                }else {
                    helper.setText(R.id.txtBanshi,"--");
                }
            }
        };
        listView.setAdapter(commonAdapter);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // The flow list travels as a Serializable extra to the approval history screen.
            case R.id.approve_order:
                bundle =new Bundle();
                bundle.putSerializable("flowList",flowList);
                startActivity(new Intent(ADGoodsDecorateInfoActivity.this,ADApproveActivity.class).putExtras(bundle));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btnOK:
                // Approve and reject both require the "promo:store:check" right; without it only a
                // toast is shown.
                if (RoleUtil.haveRight(this, "promo:store:check")){
                    // Approval does not commit here; it first looks up who the next auditor is.
                    getAuditNames();
                }else {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnNotOK://驳回
                if (RoleUtil.haveRight(this, "promo:store:check")){
                    saveNotOk();
                }else {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    //查询审批中的下一步审核人
    private void getAuditNames() {
        // The opinion is read now and passed to saveOk on the direct paths. Unlike a rejection, it
        // may be empty.
        String content = editAuditOpinion.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            // The progress dialog is dismissed in both onNext and onError, so it closes whatever
            // the outcome.
            dialog = ProgressUtil.createDialog(this, "正在获取审核人");//获取审核信息
            dialog.show();
            jsonObject.put("rowId", rowID);
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/flow/getAuditUserListForStoreInfo", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                // A success message of "production" means no auditor has to be
                                // chosen, and the literal "production" is committed as the next
                                // approver.
                                if ("production".equals(response.getMsg())){
                                    saveOk("production",content);
                                }else {
                                    UserListResponse userListResponse = new Gson().fromJson(s, UserListResponse.class);
                                    if (userListResponse.getData() != null && userListResponse.getData().size() > 0) {
                                        // With exactly one candidate, the approval is committed at
                                        // once to that user's user name, and the user's display
                                        // name is shown in the toast.
                                        if (userListResponse.getData().size() == 1) {
                                            String msg = "已提交至审批人" + userListResponse.getData().get(0).getName();
                                            Toast.makeText(ADGoodsDecorateInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            saveOk(userListResponse.getData().get(0).getUserName(),content);
                                        } else {
                                            // With several candidates, the list goes to the
                                            // selection screen; the commit then happens in
                                            // onActivityResult.
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("auditList", (Serializable) userListResponse.getData());
                                            Intent intent = new Intent(ADGoodsDecorateInfoActivity.this, SelectAuditUserActivity.class).putExtra("actionType", "storeInfo").putExtras(bundle);
                                            startActivityForResult(intent, REQUEST_CODE_AUDIT);
                                        }
                                    } else {
                                        // A null or empty candidate list commits nothing and only
                                        // shows a toast.
                                        Toast.makeText(ADGoodsDecorateInfoActivity.this, "没有下一步审核人", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } else {
                                // A non-zero status shows the server message after a "save"
                                // prefix; nothing is committed.
                                Toast.makeText(ADGoodsDecorateInfoActivity.this, "保存" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ADGoodsDecorateInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //审核通过
    private void saveOk(String nextUser, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // rowID and keyId come from the detail response, which must have succeeded for the
            // approve button to have a listener.
            jsonObject.put("auditId", rowID);
            jsonObject.put("keyId", keyId);
            jsonObject.put("nextPId", nextUser);//下一个审批人
            jsonObject.put("auditOpinion", content);
            // "2" marks approval; saveNotOk posts to the same endpoint with "3" and without a next
            // approver.
            jsonObject.put("auditStatus", "2");//2通过
            // The dialog field is reassigned here; the one from getAuditNames was already
            // dismissed in its onNext before this call.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/flow/commitStoreInfo", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                Toast.makeText(ADGoodsDecorateInfoActivity.this, "审核通过", Toast.LENGTH_SHORT).show();
                                // The screen closes only after the server confirms the approval;
                                // on failure it stays open so the user can retry.
                                finish();
                            } else {
                                Toast.makeText(ADGoodsDecorateInfoActivity.this, "保存" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ADGoodsDecorateInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //审核不通过 驳回申请
    private void saveNotOk() {
        String content = editAuditOpinion.getText().toString().trim();
        // An empty or whitespace-only opinion blocks the rejection before any request is made.
        if (content.length() == 0) {
            Toast.makeText(this, "驳回信息不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auditId", rowID);
            jsonObject.put("keyId", keyId);
            jsonObject.put("auditOpinion", content);
            // "3" marks rejection; no "nextPId" is sent because the flow does not move on to
            // another auditor.
            jsonObject.put("auditStatus", "3");//3不通过
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/flow/commitStoreInfo", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                Toast.makeText(ADGoodsDecorateInfoActivity.this, "驳回成功", Toast.LENGTH_SHORT).show();
                                // The screen closes only after the server confirms the rejection.
                                finish();
                            } else {
                                Toast.makeText(ADGoodsDecorateInfoActivity.this, "保存" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ADGoodsDecorateInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //保存订单消息记录
    private void sendAdMsg(String recordContent, String receiver, String modelId, String messSource) {
        // Posts one message record for the order: messType is always "1", and the content,
        // receiver and model id come from the arguments.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messType", "1");
            jsonObject.put("messSource", messSource);
            // messSource selects the message title: "10", "11" and "12" map to the three order kinds, and
            // any other value sends the message without messName.
            if (messSource.equals("10")) {
                jsonObject.put("messName", "订单消息（广宣品）");
            } else if (messSource.equals("11")) {
                jsonObject.put("messName", "订单消息（包装袋）");
            } else if (messSource.equals("12")) {
                jsonObject.put("messName", "订单消息（店招）");
            }
            jsonObject.put("messContent", recordContent);
            jsonObject.put("messReceive", receiver);
            jsonObject.put("modelId", modelId);
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            // The dialog is created only after the body is wrapped, so an exception while building
            // the body leaves no dialog open.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/messageRecord/save_messageRecord", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                // On success the activity finishes silently. On failure, only the
                                // server message is shown, with no prefix.
                                finish();
                            } else {
                                Toast.makeText(ADGoodsDecorateInfoActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ADGoodsDecorateInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any other request code and a cancelled selection, so backing out of the
        // selection screen commits nothing.
        if (requestCode == REQUEST_CODE_AUDIT && resultCode == RESULT_OK) { //人员
            // The chosen auditor is read from the ModelSingle holder rather than from the result
            // Intent, and cast to User, so the selection screen must have stored a User there.
            User user = (User) ModelSingle.getInstance().getModel();
            // The opinion is read again from the edit box at this moment, not the value captured
            // when getAuditNames ran.
            saveOk(user.getUserName(), editAuditOpinion.getText().toString().trim());
        }
    }

}
