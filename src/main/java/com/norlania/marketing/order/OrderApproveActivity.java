/*
 * Shows the audit history of one order as a read-only list. onCreate reads the order's rowId from
 * the intent and calls initList. initList binds the adapter to the shared data list and calls
 * autoRefresh, which fires the refresh listener and so runs load. load posts the rowId, wrapped by
 * MyHttpUtil.getJsonObjWithLogin, and on status 0 replaces the whole list. Load more is switched
 * off, so each pull reloads the full list.
 */
package com.norlania.marketing.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.OrderApprove;
import com.norlania.marketing.models.OrderApproveBaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderApproveActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    RefreshLayout refreshLayout;
    private TextView txtHeaderTitle;
    /**
     * Backing list owned by commonAdapter; load changes it in place and then notifies the adapter,
     * and the field itself is not reassigned.
     */
    private List<OrderApprove> data = new ArrayList<>();
    private CommonAdapter<OrderApprove> commonAdapter;
    private String rowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_approve);
        initBase();
        txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText("订单审核记录");
        findViewById(R.id.back).setOnClickListener(this);
        // Order id from the caller and the only filter load sends; if the extra is missing it is
        // null, and org.json's put then leaves the "rowId" key out.
        rowId = getIntent().getStringExtra("rowId");
        initList();
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                load(false);
            }
        });
        // With load more disabled, a pull-to-refresh is the only trigger of load after the first
        // automatic one, so the isNext flag has no effect here.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderApprove>(this, data, R.layout.item_order_approve) {
            @Override
            public void convert(ViewHolder holder, OrderApprove orderApprove) {
                holder.setText(R.id.txtaprrove_process, MyStringUtils.isNull(orderApprove.getFlowStatusName(), "--"));
                holder.setText(R.id.txtSalesman, MyStringUtils.isNull(orderApprove.getPersonName(), "--"));
                // Date and time are joined with no separator, each null part becoming an empty
                // string first; the outer isNull supplies "--" as the fallback.
                holder.setText(R.id.txtDateRecieve, MyStringUtils.isNull(MyStringUtils.isNull(orderApprove.getAddDate(), "") + MyStringUtils.isNull(orderApprove.getAddTime(), ""), "--"));
                holder.setText(R.id.txtDateAct, MyStringUtils.isNull(MyStringUtils.isNull(orderApprove.getUpdDate(), "") + MyStringUtils.isNull(orderApprove.getUpdTime(), ""), "--"));
                holder.setText(R.id.txtActStates, MyStringUtils.isNull(orderApprove.getAuditStatusName(), "--"));
                holder.setText(R.id.txtOpinion, MyStringUtils.isNull(orderApprove.getAuditOption(), "--"));
            }
        };
        listView.setAdapter(commonAdapter);
        // autoRefresh invokes the listener registered in initRefreshLayout, so this starts the
        // first load; initRefreshLayout must therefore run before this line.
        refreshLayout.autoRefresh();
    }

    /**
     * Progress dialog of the most recent load; each call creates a new one, and the callbacks
     * dismiss whichever dialog the field holds when they run.
     */
    Dialog dialog;

    private void load(final boolean isNext) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("rowId", rowId);

            dialog = ProgressUtil.createDialog(this, "正在加载订单审核信息");
            dialog.show();
            JSONObject pojo = MyHttpUtil.getJsonObjWithLogin(this, obj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getOrderAuditCheckList", pojo.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            // The spinner and both refresh states are ended before parsing, so
                            // they stop even when the status check below fails.
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // The body is parsed twice: first as BaseResponse only to read the
                            // status, then as OrderApproveBaseResponse to get the typed rows.
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                OrderApproveBaseResponse myResponse = new Gson().fromJson(response, OrderApproveBaseResponse.class);
                                // A null data field keeps the rows already shown; otherwise the
                                // old rows are replaced rather than appended.
                                if (myResponse.getData() != null) {
                                    List<OrderApprove> _data = myResponse.getData();
                                    data.clear();
                                    data.addAll(_data);
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // A transport failure shows a generic error string; a non-zero status
                            // in onNext shows nothing and leaves the list as it was.
                            Toast.makeText(OrderApproveActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            // A JSONException from put, or anything thrown while building or subscribing, is only
            // logged here.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
