/*
 * Shows the approval history of one order as a read-only list. onCreate reads the order number
 * from the launching intent. initList binds each ShenheOrder to the item layout and starts an
 * automatic refresh. The refresh listener then calls load, which posts the order number with login
 * data and replaces the shared data list with the response. Every text field goes through
 * MyStringUtils.isNull with "--" as the fallback argument, and the back button only finishes the
 * activity.
 */
package com.norlania.marketing.soil_test;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ShenheOrder;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderApproveActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Pull-to-refresh container. Its refresh callback is the only caller of load, and both
     * response callbacks finish it so the spinner stops.
     */
    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<ShenheOrder> commonAdapter;
    /**
     * Backing list shared with the adapter. load clears and refills this same instance and then
     * notifies, so the adapter must keep holding this reference.
     */
    private List<ShenheOrder> data = new ArrayList<>();
    /**
     * Order number taken from the intent extra "orderNo" and sent as the only filter in each
     * request.
     */
    private String orderNo;
    /**
     * A new progress dialog is created on every load, and the callbacks dismiss whichever one is
     * currently stored here.
     */
    private Dialog dialog;

    /**
     * 初始化控件
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_approve);
        findViewById(R.id.back).setOnClickListener(this);
        initBase();
        // Must run before initList, because initList starts the automatic refresh whose load sends
        // this value.
        orderNo = getIntent().getStringExtra("orderNo");
        initList();
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            load(false);
        });
        // Load-more is disabled, so the only call is load(false) and the whole approval list
        // arrives in one response.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ShenheOrder>(OrderApproveActivity.this, data, R.layout.item_order_approve) {
            @Override
            public void convert(ViewHolder viewHolder, ShenheOrder order) {
                viewHolder.setText(R.id.txtaprrove_process, MyStringUtils.isNull(order.getCurrentNode(), "--"));
                viewHolder.setText(R.id.txtAssigneeName, MyStringUtils.isNull(order.getApproverName(), "--"));
                viewHolder.setText(R.id.txtDateRecieve, MyStringUtils.isNull(order.getStartTime(), "--"));
                viewHolder.setText(R.id.txtDateAct, MyStringUtils.isNull(order.getEndTime(), "--"));
                viewHolder.setText(R.id.txtActStates, MyStringUtils.isNull(order.getStatus(), "--"));
                viewHolder.setText(R.id.txtOpinion, MyStringUtils.isNull(order.getOpinion(), "--"));
            }
        };
        listView.setAdapter(commonAdapter);
        // Fires the refresh listener, and with it the first load, without the user pulling.
        refreshLayout.autoRefresh();
    }

    private void load(boolean bLoadMore) {
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("orderNo", orderNo);
            // Adds login data to the request body through MyHttpUtil before it is sent.
            jsObj = MyHttpUtil.getJsonObjWithLogin(this, jsObj);
            dialog = ProgressUtil.createDialog(OrderApproveActivity.this, "正在加载订单信息");
            dialog.show();
            DataManager dm = new DataManager(OrderApproveActivity.this);
            dm
                    .loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/soil/getApprove", jsObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The error path dismisses the dialog and ends both refresh states
                            // before showing the toast, so no spinner is left on screen.
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(OrderApproveActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(String jsonString) {
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // The body is parsed twice: first as BaseResponse to read the status,
                            // then, only when the status is 0, as OrderBaseResponse to get the
                            // typed list.
                            BaseResponse baseResponse = new Gson().fromJson(jsonString, BaseResponse.class);
                            int status = baseResponse.getStatus();
                            // A non-zero status changes nothing and shows no message.
                            if (status == 0) {
                                OrderBaseResponse orderBaseResponse = new Gson().fromJson(jsonString, OrderBaseResponse.class);
                                // A null data array keeps the previous rows, while a non-null one
                                // replaces them all, so an empty array clears the list.
                                if (orderBaseResponse.getData() != null) {
                                    List<ShenheOrder> list = orderBaseResponse.getData();
                                    data.clear();
                                    data.addAll(list);
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
