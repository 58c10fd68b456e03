/*
 * Shows the item list of a product binding apply and drives its submit and approval steps against
 * the server. Opened with flag "add", it starts an empty apply for the current user; opened
 * otherwise, getInfo loads an existing apply by rowId into info, nodeId and materials. Items come
 * from AddProductBoundActivity through onActivityResult, and the list rows can delete them
 * locally. Submit and approve both go through getAuditNames, which fetches the candidate approvers
 * and then calls save (create or resubmit) or check (approve). Reject calls check directly. Every
 * request finishes the screen with RESULT_OK on status 0.
 */
package com.norlania.marketing.productBound;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.ApplicantResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DealerProductBound;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ProductBoundInfo;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物料明细
 */
public class DealerProductBoundActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView txtPeople, txtDate;
    private EditText editRemark, editAuditOpinion;
    /**
     * Backing list of the adapter, which holds this same object, so changing it and then calling
     * notifyDataSetChanged updates the rows; its contents are what save sends.
     */
    private List<DealerProductBound> materials = new ArrayList<>();
    private CommonAdapter<DealerProductBound> commonAdapter;
    /**
     * Request code matched in onActivityResult to take the items picked in
     * AddProductBoundActivity.
     */
    private static final int REQUEST_BOUND = 1001;
    /**
     * Set only in add mode from the "json" extra; save sends its businessMasterId, or "" when it
     * is null.
     */
    private Distributor distributor;
    /**
     * "add" for a new apply; any other value means an existing apply loaded by rowId, and branches
     * then read info.
     */
    private String flag;
    private Dialog dialog;
    /**
     * Apply loaded by getInfo; stays null in add mode, which is how save and getAuditNames know to
     * leave out the row id.
     */
    private ProductBoundInfo.DataBean info;
    /**
     * Current approval node of the apply. It stays "0" for a new apply and is sent both as
     * approvalNode to getAuditNames and as nodeId to check.
     */
    private String nodeId = "0";
    private User user;
    /**
     * Approver picker kept as a field so its item click handler can dismiss it.
     */
    private AlertDialog sortDialog;

    /**
     * initList must run within onCreate because it creates commonAdapter, which getInfo's response
     * handler notifies after refilling materials.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_product_bound);
        initBase();
        initView();
        initList();
    }

    /**
     * Binds the views and click handlers, then fills the header for a new apply, or requests the
     * existing one when flag is not "add".
     */
    private void initView() {
        dialog = ProgressUtil.createDialog(this, "正在加载..");
        txtPeople = findViewById(R.id.txtPeople);
        txtDate = findViewById(R.id.txtDate);
        editRemark = findViewById(R.id.editRemark);
        editAuditOpinion = findViewById(R.id.editAuditOpinion);
        findViewById(R.id.btnAdd).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.btn_check_recard).setOnClickListener(this);
        findViewById(R.id.btnOK).setOnClickListener(this);
        findViewById(R.id.btnNotOK).setOnClickListener(this);
        user = UserSingle.getInstance().getUser(this);
        flag = getIntent().getStringExtra("flag");
        // A new apply has no approval history, so the record button is hidden. Name and date
        // default to the logged-in user and today.
        if ("add".equals(flag)) {
            findViewById(R.id.btn_check_recard).setVisibility(View.GONE);
            txtPeople.setText(user.getName());
            Calendar calendar = Calendar.getInstance();
            // Formats today as a four-digit year, two-digit month and two-digit day, joined by
            // hyphens.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            txtDate.setText(formatter.format(calendar.getTime()));
            if (getIntent().hasExtra("json")) {
                // When opened from a distributor, its business master replaces the user's name
                // shown as the person.
                distributor = GsonUtils.fromJson(getIntent().getStringExtra("json").toString(), Distributor.class);
                txtPeople.setText(distributor.getBusinessMaster());
            }
        } else {
            getInfo(getIntent().getStringExtra("rowId"));
        }

    }

    /**
     * Posts the rowId, wrapped with login data by MyHttpUtil, and on status 0 copies the apply
     * into info, nodeId, the header fields and materials. Any other status shows the server
     * message; a network error shows the generic 500 text.
     */
    private void getInfo(String rowId) {
        JSONObject object = new JSONObject();
        dialog.show();
        try {
            object.put("rowId", rowId);
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(DealerProductBoundActivity.this, object);
            new DataManager(DealerProductBoundActivity.this)
                    .loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/productapply/getDetailById", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {
                            dialog.dismiss();
                            ProductBoundInfo response = new Gson().fromJson(string, ProductBoundInfo.class);
                            if (response.getStatus() == 0) {
                                info = response.getData();
                                // Only the creator of a not yet submitted apply may edit it
                                if (!"0".equals(info.getApprovalNode()) || !user.getLoginName().equals(info.getAddBy())) {
                                    findViewById(R.id.btnAdd).setVisibility(View.GONE);
                                    findViewById(R.id.submit).setVisibility(View.GONE);
                                    // On a read-only apply, the audit area with its opinion box
                                    // and approve and reject buttons appears only when the current
                                    // user's login name equals the apply's applicant.
                                    if (user.getLoginName().equals(info.getApplicant())) {
                                        findViewById(R.id.layout_audit).setVisibility(View.VISIBLE);
                                    }
                                }
                                txtPeople.setText(MyStringUtils.isNull(response.getData().getAddByName(), ""));
                                txtDate.setText(MyStringUtils.isNull(response.getData().getAddDate(), ""));
                                editRemark.setText(MyStringUtils.isNull(response.getData().getRemark(), ""));
                                // Kept for later calls: a null node becomes "0", which
                                // getAuditNames and check then send as the current node.
                                nodeId = MyStringUtils.isNull(response.getData().getApprovalNode(), "0");
                                // Clear and refill rather than assign a new list, because the
                                // adapter keeps its reference to this exact list.
                                materials.clear();
                                materials.addAll(response.getData().getDetails());
                                commonAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showLong(response.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            ToastUtils.showLong(R.string.error_500);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initList() {
        ListView listView = findViewById(R.id.list);
        // The adapter renders materials directly, with one item_dealer_product_bound row per
        // DealerProductBound.
        listView.setAdapter(this.commonAdapter = new CommonAdapter<DealerProductBound>(this, materials, R.layout.item_dealer_product_bound) {
            @Override
            public void convert(ViewHolder holder, DealerProductBound dealerProductBound) {
                holder.setText(R.id.material_code, "物料编码：" + dealerProductBound.getCpbm());
                holder.setText(R.id.material_name, dealerProductBound.getCpmc());
                holder.setText(R.id.txtDealerCode, "经销商编码：" + dealerProductBound.getKhbm());
                // dlpp is read as a field, and "无" is passed to MyStringUtils.isNull as the value
                // shown when there is no brand.
                holder.setText(R.id.txtDealerBrand, "代理品牌：" + MyStringUtils.isNull(dealerProductBound.dlpp, "无"));
                holder.setText(R.id.txtDealerName, dealerProductBound.getKhmc());
                // The factory code is passed to MyStringUtils.isNull as the value to show when the
                // factory name is null.
                holder.setText(R.id.txtFactory, "发货工厂：" + MyStringUtils.isNull(dealerProductBound.getFactoryName(), dealerProductBound.getFactory()));
                // In add mode every row can be deleted. In the other two branches, which test the
                // same condition, delete shows only while the apply is at node "0" and the current
                // user created it, so info must already be loaded.
                if ("add".equals(flag)) {
                    holder.setVisible(R.id.btnDelete, true);
                } else if ("check".equals(flag)) {
                    holder.setVisible(R.id.btnDelete, "0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy()));
                } else {
                    holder.setVisible(R.id.btnDelete, "0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy()));
                }
                // Deleting only removes the row from materials. The server sees the change on the
                // next save, which resends the whole list.
                holder.setOnClickListener(R.id.btnDelete, v -> {
                    materials.remove(holder.getPosition());
                    notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // Passes the distributor JSON on so the picker can work for the same distributor;
                // the chosen items return through onActivityResult.
                Intent intent = new Intent(this, AddProductBoundActivity.class);
                if (getIntent().hasExtra("json")) {
                    intent.putExtra("json", getIntent().getStringExtra("json").toString());
                }
                startActivityForResult(intent, REQUEST_BOUND);
                break;
            case R.id.btn_check_recard:
                // The logs list is passed as a Serializable extra for the record screen to show.
                startActivity(new Intent(this, CheckRecordListActivity.class).putExtra("logs", (Serializable) info.getLogs()));
                break;
            // Submit and approve share one path: at least one item is required, and getAuditNames
            // then decides whether save or check runs.
            case R.id.submit:
                if (materials != null && materials.size() > 0) {
                    getAuditNames();
                } else {
                    ToastUtils.showLong("绑定明细为空，不允许提交");
                }

                break;
            case R.id.btnOK:
                if (materials != null && materials.size() > 0) {
                    getAuditNames();
                } else {
                    ToastUtils.showLong("绑定明细为空，不允许提交");
                }

                break;
            // A rejection needs a reason. A null user makes check send status "-1" and return the
            // apply to its creator.
            case R.id.btnNotOK:
                if (StringUtils.isEmpty(editAuditOpinion.getText().toString())) {
                    ToastUtils.showLong("请填写驳回原因");
                    return;
                }
                check(null, "");
                break;
        }
    }

    /**
     * Asks the server for the approvers of the step after nodeId, adding the apply id when info
     * exists. On status 0 the approver count picks the path: with none, check runs for a loaded
     * apply and a toast shows for a new one. With one, that approver is used directly. With more,
     * a picker shows their nick names. Null data does nothing beyond closing the progress dialog.
     */
    private void getAuditNames() {
        JSONObject object = new JSONObject();
        try {
            object.put("approvalNode", nodeId);
            if (info != null) {
                object.put("id", info.getRowId());
            }
            dialog.show();
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(DealerProductBoundActivity.this, object);
            new DataManager(DealerProductBoundActivity.this)
                    .loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/productapply/getApplicant", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {
                            dialog.dismiss();
                            ApplicantResponse response = new Gson().fromJson(string, ApplicantResponse.class);
                            if (response.getStatus() == 0) {
                                if (response.getData() != null) {
                                    if (response.getData().getApplicant().size() > 0) {
                                        if (response.getData().getApplicant().size() == 1) {
                                            // A loaded apply still at node "0" that the current
                                            // user created is a resubmit, so save runs. Any other
                                            // loaded apply means the current user is approving, so
                                            // check runs with the server's next node id.
                                            if ("check".equals(flag) || "info".equals(flag)) {
                                                if ("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())) {
                                                    save(response.getData().getApplicant().get(0));
                                                } else {
                                                    check(response.getData().getApplicant().get(0), response.getData().getNextNodeId());
                                                }
                                            } else {
                                                save(response.getData().getApplicant().get(0));
                                            }
                                        } else {
                                            List<String> strings = new ArrayList<>();
                                            // This loop variable hides the user field only inside
                                            // the loop. The click lambda below reads the field,
                                            // the logged-in user.
                                            for (User user : response.getData().getApplicant()) {
                                                strings.add(user.getNickName());
                                            }
                                            AlertDialog.Builder builder = new AlertDialog.Builder(DealerProductBoundActivity.this);
                                            builder.setTitle("选择审核人");
                                            // Item index i matches the applicant list index,
                                            // because the names were built in that order; for
                                            // example, tapping the second name picks get(1).
                                            builder.setItems(strings.toArray(new String[strings.size()]),
                                                    (dialogInterface, i) -> {
                                                        if ("check".equals(flag) || "info".equals(flag)) {
                                                            if ("0".equals(info.getApprovalNode()) && user.getLoginName().equals(info.getAddBy())) {
                                                                save(response.getData().getApplicant().get(i));
                                                            } else {
                                                                check(response.getData().getApplicant().get(i), response.getData().getNextNodeId());
                                                            }
                                                        } else {
                                                            save(response.getData().getApplicant().get(i));
                                                        }
                                                        sortDialog.dismiss();
                                                    });
                                            sortDialog = builder.create();
                                            sortDialog.show();
                                        }
                                    } else {
                                        if ("check".equals(flag) || "info".equals(flag)) {
                                            // With no approver, a loaded apply still moves on to
                                            // the next node: check gets an empty User, which is
                                            // not null, so it sends status "1".
                                            check(new User(), response.getData().getNextNodeId());
                                        } else {
                                            ToastUtils.showShort("无审核人");
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showLong(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            ToastUtils.showLong(R.string.error_500);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The parameter user is the chosen approver and hides the user field here. The body always
     * sends nodeId "0" and the full materials list, plus rowId only when info exists, so one
     * endpoint serves both create and resubmit.
     */
    private void save(User user) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        dialog.show();
        try {
            if (info != null) {
                object.put("rowId", info.getRowId());
            }
            object.put("remark", editRemark.getText().toString());
            object.put("applicant", user.getUserName());
            object.put("nodeId", "0");
            // Each item is sent with six fields: customer name and code, brand, product name and
            // code, and factory. Display-only values such as factoryName are not sent.
            for (DealerProductBound bound : materials) {
                JSONObject obj = new JSONObject();
                obj.put("khmc", bound.getKhmc());
                obj.put("khbm", bound.getKhbm());
                obj.put("dlpp", bound.dlpp);
                obj.put("cpmc", bound.getCpmc());
                obj.put("cpbm", bound.getCpbm());
                obj.put("factory", bound.getFactory());
                array.put(obj);
            }
            object.put("ebSalesProductApplyDt1List", array);
            // Uses the variant of the login wrapper that also takes the distributor's
            // businessMasterId, with "" when no distributor was passed in.
            JSONObject jsonObj = MyHttpUtil.getNewJsonObjWithLogin(DealerProductBoundActivity.this, object, distributor != null ? distributor.businessMasterId : "");
            new DataManager(DealerProductBoundActivity.this)
                    .loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/productapply/saveEbSalesProductApply", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(string, BaseResponse.class);
                            // On status 0 the caller gets RESULT_OK and this screen closes. Any
                            // other status keeps the screen open and shows the message.
                            if (response.getStatus() == 0) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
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
     * Sends the approval decision for the loaded apply, with the typed opinion, the apply id, the
     * creator's name and the current nodeId. A non-null user means approve (status "1", with the
     * next node). A null user means reject (status "-1", back to the creator). info must not be
     * null.
     */
    private void check(User user, String nextNodeId) {
        JSONObject object = new JSONObject();
        dialog.show();
        try {
            object.put("opinion", editAuditOpinion.getText().toString());
            if (user != null) {
                // When the next node id equals "999", the apply's creator is sent as applicant
                // instead of the chosen approver.
                if ("999".equals(nextNodeId)) {
                    object.put("applicant", info.getAddBy());
                } else {
                    object.put("applicant", user.getUserName());
                }
                object.put("nextNodeId", nextNodeId);
                object.put("status", "1");
            } else {
                object.put("applicant", info.getAddBy());
                object.put("status", "-1");
            }
            object.put("applyId", info.getRowId());
            object.put("applyAddName", info.getAddByName());
            object.put("nodeId", nodeId);
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(DealerProductBoundActivity.this, object);
            new DataManager(DealerProductBoundActivity.this)
                    .loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/productapply/doApproval", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(string, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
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
     * Only a RESULT_OK reply to REQUEST_BOUND is handled. It reads the "bounds" extra, and its
     * items are appended after the current ones without any duplicate check, so picking the same
     * item twice lists it twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_BOUND) {
            List<DealerProductBound> bounds = (List<DealerProductBound>) data.getSerializableExtra("bounds");
            materials.addAll(bounds);
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped here; the picker itself is not dismissed.
        sortDialog = null;
    }
}
