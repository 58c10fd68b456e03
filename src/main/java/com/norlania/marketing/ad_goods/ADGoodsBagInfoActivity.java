/*
 * Shows one packaging-bag request loaded from the server and lets its assigned reviewer approve or
 * reject it. onCreate takes the row id from the launching intent, then initList starts getBagInfo,
 * whose response fills the header views and the item list. The same response sets the workflow
 * fields keyId, rowID and flowList, which the later review calls reuse. Approval runs
 * getAuditNames, which either commits at once or goes through SelectAuditUserActivity and
 * onActivityResult before saveOk posts to the commit endpoint; rejection goes through saveNotOk to
 * the same endpoint with a different status. The shared dialog field holds the progress dialog of
 * the most recent request.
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
import com.norlania.marketing.models.ADGoodsBagInfo;
import com.norlania.marketing.models.ADGoodsBagInfoResponse;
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
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that displays a bag request and, when the logged-in user is its reviewer, submits the
 * review; it handles its own button clicks.
 */
public class ADGoodsBagInfoActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    /**
     * Holds the data list by reference, so getBagInfo appends to data and then calls
     * notifyDataSetChanged on this adapter to redraw the rows.
     */
    private CommonAdapter<ListItem> commonAdapter;

    private TextView txtDate, txtLingquRemark, txtStandard, txtPayer, txtGetAddress, txtDistributorName, txtDistributorID, txtApplicant, btnOK, btnNotOK;
    private EditText editAuditOpinion;
    private Dialog dialog;
    /**
     * Read from the intent extra "audit" in onCreate, defaulting to false; no other method here
     * reads it.
     */
    private boolean audit;
    private ADGoodsList adGoodsList;
    /**
     * rowID starts from the intent and is later replaced by the server's row id; keyId is set only
     * by the getBagInfo response, and saveOk and saveNotOk send whatever it holds when they run;
     * salesmanId is the login name compared with the request's audit user.
     */
    private String salesmanId, rowID, keyId, taskReceive, status, name, userType;
    /**
     * Passed to startActivityForResult when several next reviewers are offered; onActivityResult
     * acts only on this code.
     */
    private static final int REQUEST_CODE_AUDIT = 1006;
    /**
     * Workflow history from the detail response, handed whole to ADApproveActivity as a
     * Serializable extra, which is why the field is declared as ArrayList.
     */
    private ArrayList<OrderApprove> flowList = new ArrayList<>();
    /**
     * Backing list shared with commonAdapter; rows come only from the getBagInfo response.
     */
    private List<ListItem> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgoods_bag_info);

        audit = getIntent().getBooleanExtra("audit", false);
        String json = getIntent().getStringExtra("json");
        adGoodsList = new Gson().fromJson(json, ADGoodsList.class);
        // A "modleId" extra takes precedence over the row id inside the parsed "json" extra.
        String modleId = getIntent().getStringExtra("modleId");
        if (modleId != null) {
            rowID = modleId;
        } else {
            rowID = adGoodsList.getRowId();
        }
        // When no user is stored, salesmanId and userType stay null.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null) {
            salesmanId = user.getLoginName();
            userType = user.getUserType();
        }
        // initView must bind the text views before getBagInfo's response writes to them; initList
        // both starts that request and creates the adapter.
        initBase();
        initView();
        initList();
    }

    private void initView() {
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtLingquRemark = (TextView) findViewById(R.id.txtLingquRemark);
        txtStandard = (TextView) findViewById(R.id.txtStandard);
        txtPayer = (TextView) findViewById(R.id.txtPayer);
        txtGetAddress = (TextView) findViewById(R.id.txtGetAddress);
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);
        txtDistributorID = (TextView) findViewById(R.id.txtDistributorID);
        txtApplicant = (TextView) findViewById(R.id.txtApplicant);

        btnOK = (TextView) findViewById(R.id.btnOK);
        btnNotOK = (TextView) findViewById(R.id.btnNotOK);
        btnOK.setOnClickListener(this);
        btnNotOK.setOnClickListener(this);
        editAuditOpinion = (EditText) findViewById(R.id.editAuditOpinion);
        // approve_order opens the approval history, while btnOK and btnNotOK send the review.
        findViewById(R.id.approve_order).setOnClickListener(this);

    }

    /**
     * Posts rowID to the detail endpoint. On status 0 with data, it copies the workflow fields
     * into the activity and decides whether the review panel is shown. It then fills each text
     * view whose value is non-null, so the others keep their layout text, and appends the items to
     * the list. A non-zero status shows the server message, and a request error shows error_500.
     */
    private void getBagInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rowId", rowID);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            String url = "https://api.example/prod-api/app/api/package/getDetail";
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        ADGoodsBagInfoResponse response = new Gson().fromJson(s, ADGoodsBagInfoResponse.class);
                        if (response.getData() != null) {
                            ADGoodsBagInfo bagInfo = response.getData();
                            // Appends rather than replaces; initList calls getBagInfo once per
                            // activity, so the list starts empty.
                            flowList.addAll(bagInfo.getFlowList());
                            taskReceive = bagInfo.getSalesmanId();
                            name = bagInfo.getApplicant();
                            keyId = bagInfo.getFlowId();
                            // The server's row id replaces the intent's, so the approve and reject
                            // requests send the server's value as auditId.
                            rowID = bagInfo.getRowId();
                            status = bagInfo.getStatus();
                            // The review panel is visible only when the server names an audit user
                            // equal to the logged-in login name. An empty audit user, or one that
                            // differs (reviewer "a" with login "b"), hides it.
                            if (TextUtils.isEmpty(bagInfo.getAuditUser()) || !salesmanId.equals(bagInfo.getAuditUser())) {
                                findViewById(R.id.layout_audit).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.layout_audit).setVisibility(View.VISIBLE);
                                // These are the same views and listener registered in initView, so
                                // this activity stays the click handler.
                                findViewById(R.id.btnOK).setOnClickListener(ADGoodsBagInfoActivity.this);
                                findViewById(R.id.btnNotOK).setOnClickListener(ADGoodsBagInfoActivity.this);
                            }

                            if (bagInfo.getApplicant() != null) {
                                txtApplicant.setText(bagInfo.getApplicant());
                            }
                            if (bagInfo.getSalesId() != null) {
                                txtDistributorID.setText(bagInfo.getSalesId());
                            }
                            if (bagInfo.getSalesName() != null) {
                                txtDistributorName.setText(bagInfo.getSalesName());
                            }
                            if (bagInfo.getStorageName() != null) {
                                txtGetAddress.setText(bagInfo.getStorageName());
                            }
                            if (bagInfo.getBearerName() != null) {
                                txtPayer.setText(bagInfo.getBearerName());
                            }
                            if (bagInfo.getStandardFlagName() != null) {
                                txtStandard.setText(bagInfo.getStandardFlagName());
                            }
                            if (bagInfo.getAddDate() != null) {
                                // Reformats the stored date from the compact yyyyMMdd pattern to
                                // the dashed yyyy-MM-dd pattern for display.
                                txtDate.setText(StringUtil.getDate(bagInfo.getAddDate(), "yyyyMMdd", "yyyy-MM-dd"));
                            }
                            if (bagInfo.getDraw() != null) {
                                txtLingquRemark.setText(bagInfo.getDraw());
                            }
                            List<ListItem> itemList = bagInfo.getItemList();
                            // Because the adapter shares this list, notifying it redraws the rows
                            // with the new items.
                            data.addAll(itemList);
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(ADGoodsBagInfoActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(ADGoodsBagInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the detail request and then attaches the adapter. The response handler calls
     * commonAdapter.notifyDataSetChanged, so the adapter must be assigned before a response
     * arrives.
     */
    private void initList() {
        getBagInfo();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ListItem>(this, data, R.layout.item_adgoods_adbag_info) {
            @Override
            public void convert(ViewHolder holder, ListItem item) {
                holder.setText(R.id.txtMaterialNumber, item.getMaterialId());// 物料编号
                holder.setText(R.id.txtRsnum, MyStringUtils.isNull(item.getRsnum(), "无"));
                holder.setText(R.id.txtMaterialName, item.getMaterialName());// 物料名称
                holder.setText(R.id.txtCount, MyStringUtils.isNull(item.getQty(), "--")); // 数量
                // The factory column passes werksName to MyStringUtils.isNull, with the item's
                // werks value as the second argument.
                holder.setText(R.id.txtFactory, MyStringUtils.isNull(item.getWerksName(),item.getWerks()));

                // A null or empty use quantity is shown as "0" directly; any other value goes
                // through MyStringUtils.isNull with "--" as the second argument.
                if(item.getUseQty() != null && !item.getUseQty().equals(""))
                    holder.setText(R.id.txtUseQty, MyStringUtils.isNull(item.getUseQty(), "--"));
                else
                    holder.setText(R.id.txtUseQty,"0");

            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Both review buttons need the "promo:package:check" right from RoleUtil.haveRight; without it
     * a no_right toast appears and nothing is sent. Opening the approval history needs no right.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK: {
                if (!RoleUtil.haveRight(this, "promo:package:check")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                getAuditNames();
                break;
            }
            case R.id.btnNotOK: {
                if (!RoleUtil.haveRight(this, "promo:package:check")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                saveNotOk();
                break;
            }
            // Passes flowList as loaded so far, so before getBagInfo succeeds the history screen
            // receives an empty list.
            case R.id.approve_order: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("flowList", flowList);
                startActivity(new Intent(this, ADApproveActivity.class).putExtras(bundle));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Asks the server for the next reviewers of rowID and branches on the reply. With status 0 and
     * the message "upload", it commits at once with "upload" as the next id. With exactly one
     * user, it shows that user's name and commits to their userName. With several users, it opens
     * SelectAuditUserActivity with the list and actionType "bag". A null or empty list only shows
     * a toast and commits nothing.
     */
    private void getAuditNames() {
        // The opinion is read when the button is tapped and captured by the callback; unlike
        // rejection, approval accepts an empty opinion.
        String opinion = editAuditOpinion.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rowId", rowID);
            dialog = ProgressUtil.createDialog(this, "正在获取审核人");
            dialog.show();
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            String url = "https://api.example/prod-api/app/api/flow/getAuditUserListForPackage";
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        // The "upload" message is checked before the reply is parsed as a user
                        // list, so that branch never reads data.
                        if("upload".equals(baseResponse.getMsg())) {
                            saveOk("upload",opinion);
                        } else {
                            UserListResponse userListResponse = new Gson().fromJson(s, UserListResponse.class);
                            if (userListResponse.getData() != null && userListResponse.getData().size() > 0) {
                                // With one candidate, no picker is shown, e.g. a list of size 1
                                // commits straight to get(0).getUserName().
                                if (userListResponse.getData().size() == 1) {
                                    String msg = "已提交至审批人" + userListResponse.getData().get(0).getName();
                                    Toast.makeText(ADGoodsBagInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    saveOk(userListResponse.getData().get(0).getUserName(),opinion);
                                } else {
                                    Bundle bundle = new Bundle();
                                    // The list is cast to Serializable so it can go in the Bundle;
                                    // the chosen reviewer comes back through onActivityResult, not
                                    // through this callback.
                                    bundle.putSerializable("auditList", (Serializable) (userListResponse.getData()));
                                    startActivityForResult(new Intent(ADGoodsBagInfoActivity.this, SelectAuditUserActivity.class).putExtra("actionType", "bag").putExtras(bundle), REQUEST_CODE_AUDIT);
                                }
                            } else {
                                String msg = "没有下一步审核人";
                                Toast.makeText(ADGoodsBagInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        String msg = baseResponse.getMsg();
                        Toast.makeText(ADGoodsBagInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(ADGoodsBagInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Approves the request by posting auditId as rowID, keyId, nextPId, the opinion and
     * auditStatus "2" to the commit endpoint. nextId is either "upload" or a reviewer's userName,
     * depending on the caller.
     */
    private void saveOk(String nextId, String opionion) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auditId", rowID);
            jsonObject.put("keyId", keyId);
            jsonObject.put("nextPId", nextId);
            jsonObject.put("auditOpinion", opionion);
            // "2" here and "3" in saveNotOk are the two status values sent to the same endpoint.
            // The reject request also leaves out nextPId.
            jsonObject.put("auditStatus", "2");
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            String url = "https://api.example/prod-api/app/api/flow/commitPackage";
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(ADGoodsBagInfoActivity.this,"审核通过",Toast.LENGTH_SHORT).show();
                        // On success the activity closes, so the detail is not reloaded here after
                        // approval.
                        finish();
                    } else
                        Toast.makeText(ADGoodsBagInfoActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(ADGoodsBagInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects the request. An opinion that is blank after trim is refused locally with a toast and
     * no request; otherwise it posts auditStatus "3" without nextPId and closes the activity on
     * status 0.
     */
    private void saveNotOk() {
        String opinion = editAuditOpinion.getText().toString().trim();
        // Whitespace-only input counts as empty because the text is trimmed first.
        if (opinion.length() == 0) {
            Toast.makeText(this, "驳回信息不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auditId", rowID);
            jsonObject.put("keyId", keyId);
            jsonObject.put("auditOpinion", opinion);
            jsonObject.put("auditStatus", "3");
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            String url = "https://api.example/prod-api/app/api/flow/commitPackage";
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                         Toast.makeText(ADGoodsBagInfoActivity.this, "驳回成功", Toast.LENGTH_SHORT).show();
                         finish();
                    } else
                        Toast.makeText(ADGoodsBagInfoActivity.this, "保存" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(ADGoodsBagInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //保存消息
    private void sendAdMsg(String msg, String receive, String rowId, String messSource) {

        // Saves a message record for receive about rowId, with messType "1". messSource must be
        // non-null because equals is called on it. On status 0 the activity closes; otherwise the
        // server message is shown.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messType", "1");
            jsonObject.put("messSource", messSource);
            // Only "10", "11" and "12" choose a messName; any other source is sent without a
            // messName key.
            if (messSource.equals("10")) {
                jsonObject.put("messName", "订单消息（广宣品）");
            } else if (messSource.equals("11")) {
                jsonObject.put("messName", "订单消息（包装袋）");
            } else if (messSource.equals("12")) {
                jsonObject.put("messName", "订单消息（店招）");
            }
            jsonObject.put("messContent", msg);
            jsonObject.put("messReceive", receive);
            jsonObject.put("modelId", rowId);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            String url = "https://api.example/prod-api/app/api/messageRecord/save_messageRecord";
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Closing the activity is the only success feedback here; no toast is shown.
                    if (baseResponse.getStatus() == 0) {
                        // 发送消息成功
                        finish();
                    } else {
                        Toast.makeText(ADGoodsBagInfoActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(ADGoodsBagInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_AUDIT:
                // Any result other than RESULT_OK, such as backing out of the picker, leaves the
                // review unsent, and the user can tap approve again.
                if (resultCode != RESULT_OK) break;
                // The chosen reviewer is read from the ModelSingle holder and cast to User rather
                // than taken from the returned Intent. The opinion is read again from the field,
                // not reused from getAuditNames.
                User model = (User) ModelSingle.getInstance().getModel();
                saveOk(model.getUserName(), editAuditOpinion.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
