/*
 * Shows a paged, searchable list of dealers and opens a balance detail screen for the dealer whose
 * button is tapped. The refresh layout drives loading: a pull or the initial auto refresh calls
 * load(false) for page 1, and a load-more gesture calls load(true) for the next page. load posts
 * the page number, a page size of 20, the search text and four filter ids. It then replaces or
 * extends dataBeans and tells the adapter to redraw. Tapping search and returning from the filter
 * screen each change that request state and start a fresh page-1 load.
 */
package com.norlania.marketing.customer_remainder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CustomerFilterData;
import com.norlania.marketing.models.CustomerList;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能: 客户余额
 */
public class CustomerRemainderActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Passed to startActivityForResult when opening the filter screen, and matched again in
     * onActivityResult to pick up its result.
     */
    private static final int REQUEST_CODE_FILTER = 1001;
    private TextView txtDistributorName;
    private TextView txtDistributorNumber;
    private TextView txtDepartment;
    private ListView mlist;
    private CommonAdapter<CustomerList.DataBean> commonAdapter;
    /**
     * Backing list shared with commonAdapter; load clears or appends to it and then calls
     * notifyDataSetChanged so the ListView redraws.
     */
    private List<CustomerList.DataBean> dataBeans = new ArrayList<>();
    private SmartRefreshLayout mrefreshLayout;
    /**
     * Page number of the most recent request, starting at 1; load raises it before a load-more and
     * lowers it again when that request fails.
     */
    private int page = 1;
    /**
     * A new progress dialog is created for every request and dismissed in both the success and
     * error callbacks.
     */
    private Dialog dialog;
    private EditText et_name;
    /**
     * Sent as searchTotal; it starts empty, so the first load sends an empty search string.
     */
    private String name = "";
    /**
     * These four filter ids stay null until the filter screen returns; org.json's put with a null
     * value removes the key, so unset filters are left out of the request.
     */
    private String businessMaster;
    private String searchOfficeBranch;
    private String searchOfficeDepartment;
    private String searchOfficeHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_remainder);
        findViewById(R.id.cb_filter).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        initBase();
        // initView must run before initList, because initList attaches the adapter to mlist, which
        // initView looks up.
        initView();
        initList();
    }

    /**
     * Wires the refresh listeners before the adapter exists, then attaches the adapter and starts
     * the first load.
     */
    private void initList() {
        initMRefreshLayout();
        commonAdapter = new CommonAdapter<CustomerList.DataBean>(this, dataBeans, R.layout.iteam_customer_remainder) {
            @Override
            public void convert(ViewHolder holder, final CustomerList.DataBean dataBean) {
                // Each row shows the dealer name, the dealer id and the office id of its DataBean.
                holder
                        .setText(R.id.txtDistributorName, dataBean.getDealerName())
                        .setText(R.id.txtDistributorNumber, dataBean.getDealerId())
                        .setText(R.id.txtDepartment, dataBean.getOfficeId());

                holder.setOnClickListener(R.id.btn_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dealer id travels under the "dealerId" extra, which the detail
                        // screen reads in its initView.
                        startActivity(new Intent(CustomerRemainderActivity.this, CustomerRemainderInfoActivity.class).putExtra("dealerId", dataBean.getDealerId()));
                    }
                });
            }
        };
        mlist.setAdapter(commonAdapter);
        // autoRefresh fires the refresh listener, so the first page loads through load(false)
        // without a user gesture.
        mrefreshLayout.autoRefresh();
    }

    private void initView() {
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);
        txtDistributorNumber = (TextView) findViewById(R.id.txtDistributorNumber);
        txtDepartment = (TextView) findViewById(R.id.txtDepartment);
        mlist = (ListView) findViewById(R.id.mlist);
        et_name = findViewById(R.id.et_name);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    /**
     * Example: after two load-more gestures page is 3; any refresh, search or filter change sets
     * it back to 1.
     */
    private void load(final boolean isNext) {
        if (isNext) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("searchTotal", name);
            jsonObject.put("searchOfficeHead", searchOfficeHead);
            jsonObject.put("searchOfficeBranch", searchOfficeBranch);
            jsonObject.put("searchOfficeDepartment", searchOfficeDepartment);
            jsonObject.put("businessMaster", businessMaster);

            // The paging and filter fields pass through MyHttpUtil.getJsonObjWithLogin, and its
            // result is what gets posted.
            JSONObject user = MyHttpUtil.getJsonObjWithLogin(CustomerRemainderActivity.this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dealer/getDealerList", user.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            // Both indicators are finished on every response, so the refresh and
                            // the load-more animation each stop, whichever gesture started the
                            // request.
                            mrefreshLayout.finishRefresh();//传入false表示刷新失败
                            mrefreshLayout.finishLoadMore();//传入false表示加载失败
                            dialog.dismiss();
                            Gson gson = new Gson();
                            // The response is parsed twice: first as BaseResponse to read the
                            // status, then as CustomerList only when the status is 0.
                            BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                            int status = baseResponse.getStatus();
                            if (status == 0) {
                                CustomerList customerList = gson.fromJson(response, CustomerList.class);
                                if (isNext) {
                                    // Append only while the server's total differs from the count
                                    // held. Example: total 45 with 40 held appends the next page;
                                    // total 40 with 40 held appends nothing.
                                    if (customerList.getPage().getTotal() != dataBeans.size()) { //服务器上的数据尚未全部加载
                                        dataBeans.addAll(customerList.getData());
                                    }

                                } else {
                                    // A fresh load clears the list first, so a new search or
                                    // filter replaces the rows instead of mixing with them.
                                    dataBeans.clear();
                                    dataBeans.addAll(customerList.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (isNext) {
                                    // Undoes the increment from load(true), so the next load-more
                                    // asks for the same page again.
                                    page--;
                                }
                                // The "" prefix turns the message into a String; a null message is
                                // shown as the text "null".
                                Toast.makeText(CustomerRemainderActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            if (isNext) {
                                // Same rollback as for a non-zero status, so a failed load-more
                                // can be retried on the same page.
                                page--;
                            }
                            dialog.dismiss();
                            Toast.makeText(CustomerRemainderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initMRefreshLayout() {
        mrefreshLayout = (SmartRefreshLayout) findViewById(R.id.mrefreshLayout);
        mrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        mrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results finished with RESULT_OK are handled; both the apply and the reset paths of
        // the filter screen set it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FILTER:
                    // The filter screen stores its CustomerFilterData in ModelSingle just before
                    // finishing, so the cast matches what it put there.
                    CustomerFilterData model = (CustomerFilterData) ModelSingle.getInstance().getModel();

                    searchOfficeHead = model.getXsgsId();
                    searchOfficeBranch = model.getXsdqId();
                    searchOfficeDepartment = model.getXsksId();
                    businessMaster = model.getXszrId();

                    // A filter change starts again from page 1 with the new ids and the current
                    // search text.
                    load(false);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_filter:
                startActivityForResult(new Intent(this, CustomerRemainderFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.iv_search:
                // The search text is read only when the search icon is tapped; typing alone does
                // not reload.
                name = et_name.getText().toString();
                load(false);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
