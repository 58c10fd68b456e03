/*
 * Shows the performance review records for one item as a pull-to-refresh list, where the item's id
 * arrives in the launching intent. The refresh and load-more gestures, the search box and a
 * returning filter screen all lead into load. load posts the id to the listPerformanceRecord
 * endpoint. On a status-0 reply, load replaces dataBeans and notifies the adapter. The adapter's
 * convert maps each record's role and status codes onto display labels.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.BelongSalesman.AddBelongSalesmanActivity;
import com.norlania.marketing.BelongSalesman.BelongSalesmanListFilterActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongDistriButorFilter;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.PerformanceBean;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceReviewListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Request codes tell onActivityResult which launched screen is answering; onClick passes
     * REQUEST_CODE_FILTER and REQUEST_CODE_1002 to startActivityForResult.
     */
    private static final int REQUEST_CODE_FILTER = 1001;
    private static final int REQUEST_CODE_1002 = 1002;
    private static final int REQUEST_CODE_INFO = 1003;
    private SmartRefreshLayout mrefreshLayout;
    private ListView mlist;

    private CommonAdapter<PerformanceBean.DataBean> commonAdapter;
    /**
     * The adapter shares this list by reference, so load changes it in place and calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    private List<PerformanceBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Holds the progress dialog of the latest load. Each call creates a new one and overwrites
     * this field, and the response callbacks dismiss whatever dialog it points to at that moment.
     */
    private Dialog dialog;

    /**
     * Reset to 1 on refresh and incremented on load-more.
     */
    private int page = 1;

    private String id;
    private TextView txtBelongDistributor;
    private TextView txtPhone;
    private TextView txtName;
    private TextView txtGender;
    private TextView txtState;
    private EditText et_name;
    /**
     * The search box sets name before calling load, and a filter result sets dealerId, status and
     * audit before calling load.
     */
    private String name = "";
    private String dealerId;
    private String status;
    private String audit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_review);

        id = getIntent().getStringExtra("id");

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnAdd).setOnClickListener(this);
        findViewById(R.id.btnFilter).setOnClickListener(this);

        // initView must run before initList, because initList attaches the adapter to mlist and
        // ends with autoRefresh. autoRefresh fires the first load, which sends the id already read
        // above.
        initBase();
        initView();
        initList();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initList() {
        initMRefreshLayout();
        commonAdapter = new CommonAdapter<PerformanceBean.DataBean>(this, dataBeans, R.layout.item_performance_review_list) {


            @Override
            public void convert(ViewHolder holder, PerformanceBean.DataBean dataBean) {

                // Each of the five known applicant role codes gets a fixed label; any other code
                // sets no text on txtApplicantRole for this row.
                if ("salesman".equals(dataBean.getApplicantRole())) {
                    holder.setText(R.id.txtApplicantRole, "申请人提交");
                } else if ("department_manager".equals(dataBean.getApplicantRole())) {
                    holder.setText(R.id.txtApplicantRole, "区域经理审批");
                } else if ("company_manager".equals(dataBean.getApplicantRole())) {
                    holder.setText(R.id.txtApplicantRole, "大区经理审批");
                } else if ("xsgsbgs".equals(dataBean.getApplicantRole())) {
                    holder.setText(R.id.txtApplicantRole, "营销部审批");
                } else if ("scjh".equals(dataBean.getApplicantRole())) {
                    holder.setText(R.id.txtApplicantRole, "项目部审批");
                }
                holder.setText(R.id.txtApplicantName, dataBean.getApplicantName());
                holder.setText(R.id.txtAddDate, dataBean.getAddDate());
                holder.setText(R.id.txtUpdDate, dataBean.getUpdDate());

                // Status codes "0", "1", "-1" and "2" map to four labels; any other value,
                // including null, sets no new text on txtStatus for this row.
                if ("0".equals(dataBean.getStatus())) {
                    holder.setText(R.id.txtStatus, "审批中");
                } else if ("1".equals(dataBean.getStatus())) {
                    holder.setText(R.id.txtStatus, "通过");
                } else if ("-1".equals(dataBean.getStatus())) {
                    holder.setText(R.id.txtStatus, "驳回");
                } else if ("2".equals(dataBean.getStatus())) {
                    holder.setText(R.id.txtStatus, "未操作");
                }
                holder.setText(R.id.txtOpinion, dataBean.getOpinion());


            }


        };

        mlist.setAdapter(commonAdapter);
        // autoRefresh triggers the refresh listener registered in initMRefreshLayout, so the first
        // load happens here, after the adapter is attached.
        mrefreshLayout.autoRefresh();
    }

    private void initView() {
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtName = (TextView) findViewById(R.id.txtName);
        txtGender = (TextView) findViewById(R.id.txtGender);
        txtState = (TextView) findViewById(R.id.txtState);
        mlist = (ListView) findViewById(R.id.mlist);
        et_name = (EditText) findViewById(R.id.et_name);
        et_name.setOnEditorActionListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }


    /**
     * isLoadMore only decides whether page is incremented or reset to 1. The request below carries
     * the id, and a successful reply replaces the whole list in either case.
     */
    private void load(final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);


            // The body passes through MyHttpUtil.getJsonObjWithLogin before it is sent, and only
            // the field count of the result is logged.
            JSONObject jsonObjectA = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Log.d("json", "performance record request, fields: " + jsonObjectA.length());
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/listPerformanceRecord", jsonObjectA.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {

                            // Both finish calls run whichever gesture started the load, so the
                            // refresh header and the load-more footer stop on every reply.
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                            // If Gson returns null, for example for empty response text, neither
                            // branch runs; the dialog has already been dismissed above.
                            if (response != null && response.getStatus() == 0) {
                                PerformanceBean resBean = null;
                                resBean = new Gson().fromJson(json, PerformanceBean.class);
                                // A status-0 reply whose data is null leaves the current list as
                                // it was.
                                if (resBean.getData() != null) {
                                    dataBeans.clear();
                                    dataBeans.addAll(resBean.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else if (response != null) {
                                dialog.dismiss();
                                Toast.makeText(PerformanceReviewListActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            dialog.dismiss();
                            Toast.makeText(PerformanceReviewListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    private void initMRefreshLayout() {
        mrefreshLayout = (SmartRefreshLayout) findViewById(R.id.mrefreshLayout);
        // Both gestures call load, and the flag tells load whether to advance page.
        mrefreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        mrefreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btnAdd:
                // Adding needs the "local:add" right from RoleUtil; without it the method returns
                // before AddBelongSalesmanActivity is launched.
                if (!RoleUtil.haveRight(this, "local:add")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, AddBelongSalesmanActivity.class);
                startActivityForResult(intent, REQUEST_CODE_1002);
                break;
            case R.id.btnFilter:
                Intent filterIntent = new Intent(this, BelongSalesmanListFilterActivity.class);

                startActivityForResult(filterIntent, REQUEST_CODE_FILTER);
                break;
            // The search icon and the keyboard's search action both copy the box text into name
            // and reload from the first page.
            case R.id.iv_search:
                name = et_name.getText().toString();
                load(false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_CODE_FILTER) {
                // The filter screen hands back its choice through the ModelSingle singleton rather
                // than through the result Intent. The stored model must therefore be a
                // BelongDistriButorFilter, or this cast throws ClassCastException.
                BelongDistriButorFilter belongDistriButorFilter = (BelongDistriButorFilter) ModelSingle.getInstance().getModel();
                this.dealerId = belongDistriButorFilter.getDealerId();
                this.status = belongDistriButorFilter.getStateId();
                this.audit = belongDistriButorFilter.getCheckStateId();
                load(false);
            } else if (requestCode == REQUEST_CODE_1002) {
                // Returning from the add screen reloads through autoRefresh, which shows the
                // refresh header, rather than calling load directly.
                mrefreshLayout.autoRefresh();
            }
            if (requestCode == REQUEST_CODE_INFO) {
                mrefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            name = et_name.getText().toString();
            load(false);
        }
        // Returning true marks every editor action as handled, not only the search action.
        return true;
    }
}
