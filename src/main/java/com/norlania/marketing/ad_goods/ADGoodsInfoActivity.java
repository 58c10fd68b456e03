/*
 * Shows one promotional-goods application, fetched by row id, and lets the assigned auditor
 * approve or reject it. onCreate reads the intent, initView binds views and caches the logged-in
 * user's login name, and initList builds the item list and starts load(). load fills the header
 * fields, the shared item list, the approval history and the keys (rowID, keyId) that the approve
 * and reject requests send back. Approval first asks the server for the next auditor and then
 * commits, either at once or after a picker returns through onActivityResult. Rejection commits
 * straight away but needs a written opinion.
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
import com.norlania.marketing.models.ADGoodsInfo;
import com.norlania.marketing.models.ADGoodsInfoResponse;
import com.norlania.marketing.models.ADGoodsList;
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
 * Screen for one application; it is its own click listener for the approve, reject and history
 * buttons.
 */
public class ADGoodsInfoActivity extends BaseAppActivity implements View.OnClickListener {
    private boolean audio = false;
    private TextView txtDate, txtApplicant, txtDepartment, txtDistributorNumber, txtGetAddress, txtYongtu,
            txtPayer, txtPurpose, txtPhone, txtGetType, txtPrice, txtGist, txtEndTime,
            txtIsCompon, txtDistributorName, txtStarttime;
    private ADGoodsList adGoodsList;
    private EditText editAuditOpinion;
    private ListView listView;
    private CommonAdapter<ListItem> commonAdapter;
    /**
     * Backing list shared by the adapter and calPrice; it starts empty and is only appended to,
     * once, by load().
     */
    private List<ListItem> data = new ArrayList<>();
    /**
     * Progress dialog reused by every request; each request replaces it, and each callback
     * dismisses whichever dialog is current.
     */
    private Dialog dialog;
    private int page = 1;
    /**
     * Login name and user type of the current user, copied in initView; load() compares salesmanId
     * with the record's auditor to decide whether the audit panel is shown.
     */
    private String salesmanId, userType;
    private User auditUser;
    /**
     * Request code used to match the auditor picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE_AUDIT = 1006;
    /**
     * rowID and keyId identify the record and its flow in the commit requests; load() sets them,
     * along with the applicant and status fields.
     */
    private String taskReceive, status, name, rowID, keyId;
    /**
     * Approval history from the detail response, passed whole to ADApproveActivity; it stays empty
     * until load() succeeds.
     */
    private ArrayList<OrderApprove> flowList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgoods_info);
        // "json" must hold a serialized ADGoodsList whenever "modleId" is absent, because rowID
        // then comes from it.
        audio = getIntent().getBooleanExtra("audit", false);
        adGoodsList = new Gson().fromJson(getIntent().getStringExtra("json"), ADGoodsList.class);
        // An explicit "modleId" extra wins over the row id inside the JSON; load() later replaces
        // rowID with the id the server returns.
        if (getIntent().getStringExtra("modleId") != null) {
            rowID = getIntent().getStringExtra("modleId");
        } else {
            rowID = adGoodsList.getRowId();
        }

        initBase();

        initView();
        initList();
    }


    private void initView() {
        // The user may be null, and then salesmanId stays null; load() calls equals on it only
        // when the record has a non-empty auditor.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null) {
            salesmanId = user.getLoginName();
            userType = user.getUserType();
        }

        txtDate = (TextView) findViewById(R.id.txtDate);
        txtApplicant = (TextView) findViewById(R.id.txtApplicant);
        txtDepartment = (TextView) findViewById(R.id.txtDepartment);
        txtDistributorNumber = (TextView) findViewById(R.id.txtDistributorNumber);
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);

        txtGetAddress = (TextView) findViewById(R.id.txtGetAddress);
        txtPayer = (TextView) findViewById(R.id.txtPayer);
        txtPurpose = (TextView) findViewById(R.id.txtPurpose);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtPrice = (TextView) findViewById(R.id.total_price);
        txtGist = (TextView) findViewById(R.id.txtGist);
        txtEndTime = (TextView) findViewById(R.id.txtEndTime);
        txtStarttime = (TextView) findViewById(R.id.txtStarttime);
        txtIsCompon = (TextView) findViewById(R.id.txtIsCompon);
        txtGetType = (TextView) findViewById(R.id.txtGetType);

        editAuditOpinion = (EditText) findViewById(R.id.editAuditOpinion);
        // The history button works at any time, but before load() finishes it opens an empty
        // flowList.
        findViewById(R.id.approve_order).setOnClickListener(this);
    }

    private void initList() {
        // The request starts before the adapter exists, so its callback, which calls
        // notifyDataSetChanged, must run after this method has assigned commonAdapter.
        load();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ListItem>(this, data, R.layout.item_adgoods_info) {

            @Override
            public void convert(ViewHolder holder, ListItem itemData) {
                // Each missing value is shown as "0", so blank rows still parse in the subtraction
                // below.
                holder.setText(R.id.txtMaterialNumber, MyStringUtils.isNull(itemData.getMaterialId(), "0"));
                holder.setText(R.id.txtMaterialName, MyStringUtils.isNull(itemData.getMaterialName(), "0"));
                holder.setText(R.id.txtCount, MyStringUtils.isNull(itemData.getQty(), "0"));
                holder.setText(R.id.txtUnitPrice, MyStringUtils.isNull(itemData.getPrice(), "0"));
                holder.setText(R.id.txtTotalMoney, MyStringUtils.isNull(itemData.getAllprice(), "0"));
                holder.setText(R.id.txtGet, MyStringUtils.isNull(itemData.getUseQty(), "0"));
                // The value named notGet holds the used quantity, and the result is quantity minus
                // used; qty "10" and useQty "4" give 10.0 - 4.0 and show "6.0". A non-numeric
                // string here throws NumberFormatException.
                double notGet = Double.valueOf(MyStringUtils.isNull(itemData.getUseQty(), "0"));
                double count = Double.valueOf(MyStringUtils.isNull(itemData.getQty(), "0"));
                holder.setText(R.id.txtNotGet, String.valueOf(count - notGet));
            }
        };
        listView.setAdapter(commonAdapter);
    }


    /**
     * Posts the row id with the login fields added by MyHttpUtil to the detail endpoint and fills
     * the screen from the response.
     */
    private void load() {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("rowId", rowID);
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, jsonObject1);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/publicity/getDetail", jsonObj.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The reply is parsed twice: first as BaseResponse to read the status,
                            // then as ADGoodsInfoResponse for the payload, and only when the
                            // status is 0.
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                ADGoodsInfoResponse response1 = new Gson().fromJson(s, ADGoodsInfoResponse.class);
                                if (response1.getData() != null) {
                                    ADGoodsInfo goodsInfo = response1.getData();
                                    // Appended, not replaced, so the history relies on load()
                                    // running once per screen.
                                    flowList.addAll(goodsInfo.getFlowList());
                                    taskReceive = goodsInfo.getApplicantId();
                                    name = goodsInfo.getApplicant();
                                    // keyId and rowID taken from the payload are the values both
                                    // commit requests send.
                                    keyId = goodsInfo.getFlowId();
                                    rowID = goodsInfo.getRowId();
                                    status = goodsInfo.getStatus();
                                    // The approve and reject buttons get listeners only when the
                                    // current user's login name equals the record's auditor; for
                                    // anyone else the panel stays hidden.
                                    if (!TextUtils.isEmpty(goodsInfo.getAuditUser()) && salesmanId.equals(goodsInfo.getAuditUser())) {
                                        findViewById(R.id.layout_audit).setVisibility(View.VISIBLE);
                                        findViewById(R.id.btnOK).setOnClickListener(ADGoodsInfoActivity.this);
                                        findViewById(R.id.btnNotOK).setOnClickListener(ADGoodsInfoActivity.this);
                                    } else {
                                        findViewById(R.id.layout_audit).setVisibility(View.GONE);
                                    }
                                    if (goodsInfo.getAddDate() != null)
                                        txtDate.setText(StringUtil.getDate(goodsInfo.getAddDate(), "yyyyMMdd", "yyyy-MM-dd"));
                                    if (goodsInfo.getApplicant() != null)
                                        txtApplicant.setText(goodsInfo.getApplicant());
                                    if (goodsInfo.getDeptNamePath() != null)
                                        txtDepartment.setText(goodsInfo.getDeptNamePath());
                                    if (goodsInfo.getSalesId() != null)
                                        txtDistributorNumber.setText(goodsInfo.getSalesId());
                                    if (goodsInfo.getSalesName() != null)
                                        txtDistributorName.setText(goodsInfo.getSalesName());
                                    if (goodsInfo.getStorageName() != null)
                                        txtGetAddress.setText(goodsInfo.getStorageName());
                                    if (goodsInfo.getApplicant() != null)
                                        txtApplicant.setText(goodsInfo.getApplicant());
                                    if (goodsInfo.getBearerName() != null)
                                        txtPayer.setText(goodsInfo.getBearerName());
                                    if (goodsInfo.getUsageName() != null)
                                        txtPurpose.setText(goodsInfo.getUsageName());
                                    if (goodsInfo.getTel() != null)
                                        txtPhone.setText(goodsInfo.getTel());
                                    if (goodsInfo.getExplain() != null)
                                        txtGist.setText(goodsInfo.getExplain());
                                    // The server total is shown first, then replaced by calPrice's
                                    // own sum a few lines below.
                                    txtPrice.setText(goodsInfo.getAllPrice());

                                    // An empty value shows the same placeholder text as "none" for
                                    // these three fields.
                                    txtGetType.setText(StringUtil.isEmpty(goodsInfo.getExplainTypeName()) ? "无" : goodsInfo.getExplainTypeName());
                                    txtStarttime.setText(StringUtil.isEmpty(goodsInfo.getStartDate()) ? "无" : goodsInfo.getStartDate());
                                    txtEndTime.setText(StringUtil.isEmpty(goodsInfo.getEndDate()) ? "无" : goodsInfo.getEndDate());

                                    // Only the exact string "1" counts as yes; an empty, "0" or
                                    // any other value shows the placeholder.
                                    if (StringUtil.isEmpty(goodsInfo.getIsPolicy())) {
                                        txtIsCompon .setText("无");
                                    }else {
                                        txtIsCompon.setText(goodsInfo.getIsPolicy().equals("1")? "是" : "无");
                                    }
                                    if (goodsInfo.getItemList() != null) {
                                        data.addAll(goodsInfo.getItemList());
                                        commonAdapter.notifyDataSetChanged();
                                    }

                                    // Runs after the items are added so the total covers them; it
                                    // runs even when itemList is null, and then the total is 0.
                                    calPrice();
                                }
                            } else {
                                // Any non-zero status shows the server message; the prepended ""
                                // also prints a null message as "null" instead of throwing.
                                Toast.makeText(ADGoodsInfoActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(ADGoodsInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sums the line totals in float, skipping null or empty ones, and shows the sum with two
     * decimals and a currency suffix; line totals "12.5" and "7.25" give 19.75. A non-numeric
     * total throws.
     */
    private void calPrice() {
        float price = 0;
        for (ListItem item : data) {
            if (item.getAllprice() != null && !item.getAllprice().equals(""))
                price += Float.valueOf(item.getAllprice());
        }
        txtPrice.setText(MathsUtils.reserve2decimal(price) + "元");
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnOK:
                // Both audit buttons need the same permission, checked on the device before any
                // request is made.
                if (!RoleUtil.haveRight(ADGoodsInfoActivity.this, "promo:conduct:check")) {
                    Toast.makeText(ADGoodsInfoActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Approval never commits directly; it first asks the server who the next auditor
                // is.
                getAuditNames();
                break;
            case R.id.btnNotOK:
                if (!RoleUtil.haveRight(ADGoodsInfoActivity.this, "promo:conduct:check")) {
                    Toast.makeText(ADGoodsInfoActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rejection has no next-auditor step and commits at once.
                saveNotOk();
                break;
            case R.id.approve_order:
                Bundle bundle = new Bundle();
                // flowList is passed by reference at click time, so its contents are whatever
                // load() has added so far.
                bundle.putSerializable("flowList", flowList);
                Intent intent = new Intent(this, ADApproveActivity.class).putExtras(bundle);
                startActivity(intent);
                break;
        }

    }

    /**
     * Reads the audit opinion, fetches the candidate next auditors for this row, and then either
     * commits or lets the user pick one.
     */
    private void getAuditNames() {
        // The opinion is read now, so any edits made while the request is running are not sent.
        final String remark = editAuditOpinion.getText().toString().trim();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("rowId", rowID);
            dialog = ProgressUtil.createDialog(ADGoodsInfoActivity.this, "正在获取审核人");
            dialog.show();
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(ADGoodsInfoActivity.this, jsonObject1);
            new DataManager(ADGoodsInfoActivity.this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/flow/getAuditUserListForPublicity", jsonObj.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                // A success message of exactly "upload" means no auditor is
                                // listed, and the string "upload" itself is sent as nextPId.
                                if ("upload".equals(response.getMsg())) {
                                    saveOk("upload", remark);
                                } else {
                                    UserListResponse response1 = new Gson().fromJson(s, UserListResponse.class);
                                    if (response1.getData() != null && response1.getData().size() > 0) {
                                        // A single candidate is committed right away and named in
                                        // a toast; two or more open SelectAuditUserActivity, and
                                        // the commit then happens in onActivityResult.
                                        if (response1.getData().size() == 1) {
                                            saveOk(response1.getData().get(0).getUserName(), remark);
                                            String msg = "已提交至审批人" + response1.getData().get(0).getName();
                                            Toast.makeText(ADGoodsInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Bundle bundle = new Bundle();
                                            // The list is cast to Serializable to go into the
                                            // Bundle, so it must be a serializable List.
                                            bundle.putSerializable("auditList", (Serializable) response1.getData());
                                            Intent intent = new Intent(ADGoodsInfoActivity.this, SelectAuditUserActivity.class).putExtra("actionType", "publicity").putExtras(bundle);
                                            startActivityForResult(intent, REQUEST_CODE_AUDIT);
                                        }
                                    } else {
                                        // Success with a null or empty list leaves the record
                                        // unchanged and only reports that there is no next
                                        // auditor.
                                        Toast.makeText(ADGoodsInfoActivity.this, "没有下一步审核人", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(ADGoodsInfoActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ADGoodsInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits approval with auditStatus "2", sending rowID, keyId, the chosen next auditor and the
     * opinion; on success the screen closes.
     */
    private void saveOk(String nextPId, String remark) {
        final JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("auditId", rowID);
            jsonObject1.put("keyId", keyId);
            jsonObject1.put("nextPId", nextPId);
            // Unlike rejection, an empty opinion is allowed here.
            jsonObject1.put("auditOpinion", remark);
            jsonObject1.put("auditStatus", "2");
            dialog = ProgressUtil.createDialog(ADGoodsInfoActivity.this, "正在连接");
            dialog.show();
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(ADGoodsInfoActivity.this, jsonObject1);
            new DataManager(ADGoodsInfoActivity.this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/flow/commitPublicity", jsonObj.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                Toast.makeText(ADGoodsInfoActivity.this, "审核通过", Toast.LENGTH_SHORT).show();
                                // Closing on success keeps the user from committing the same row
                                // again from this screen.
                                finish();

                            } else {
                                Toast.makeText(ADGoodsInfoActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ADGoodsInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits rejection with auditStatus "3" and the same endpoint and keys as saveOk, but with no
     * nextPId; an empty opinion stops the request before anything is sent.
     */
    private void saveNotOk() {
        final String auditOpinion = editAuditOpinion.getText().toString().trim();
        if (auditOpinion.length() == 0) {
            Toast.makeText(ADGoodsInfoActivity.this, "驳回信息不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        final JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("auditId", rowID);
            jsonObject1.put("keyId", keyId);
            jsonObject1.put("auditOpinion", auditOpinion);
            jsonObject1.put("auditStatus", "3");
            // The dialog is created only after the empty check, so a blocked rejection shows no
            // progress.
            dialog = ProgressUtil.createDialog(ADGoodsInfoActivity.this, "正在连接");
            dialog.show();
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(ADGoodsInfoActivity.this, jsonObject1);
            new DataManager(ADGoodsInfoActivity.this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/flow/commitPublicity", jsonObj.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                Toast.makeText(ADGoodsInfoActivity.this, "驳回成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(ADGoodsInfoActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ADGoodsInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the picker's result; any other request code, or a cancelled pick, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AUDIT && resultCode == RESULT_OK) {
            // Reads the chosen auditor from the ModelSingle holder instead of from the result
            // intent, then casts it to User.
            auditUser = (User) ModelSingle.getInstance().getModel();

            // The opinion is read again at this point, so text edited while the picker was open is
            // what gets sent.
            saveOk(auditUser.getUserName(), editAuditOpinion.getText().toString().trim());
        }
    }


}
