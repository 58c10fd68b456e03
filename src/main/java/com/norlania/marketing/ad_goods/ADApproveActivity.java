/*
 * Shows the audit records of one order in a list. onCreate reads the order's rowId and a
 * serialized "flowList" from the intent, and initList copies those records into data, the list
 * behind a CommonAdapter that fills one item_order_approve row per record. load can fetch the
 * records again from the server by rowId, replace data and notify the adapter. load uses
 * refreshLayout, which only initList sets up, so initList must run first.
 */
package com.norlania.marketing.ad_goods;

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

public class ADApproveActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView txtHeaderTitle;
    private Dialog dialog;
    private CommonAdapter<OrderApprove> commonAdapter;
    private ListView listView;
    /**
     * Order id from the "rowId" extra; load sends it as the only field of its request body.
     */
    private String rowId;
    ArrayList<OrderApprove> flowList;
    RefreshLayout refreshLayout;

    /**
     * The one list the adapter holds; initList fills it and load clears and refills it in place,
     * so the adapter sees the changes once notified. Assigning a new list here would cut the
     * adapter off from them.
     */
    private List<OrderApprove> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_approve);
        initBase();
        txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText("审核记录");

        findViewById(R.id.back).setOnClickListener(this);
        rowId = getIntent().getStringExtra("rowId");
        //绑定Bundle对象以获得所传递的Bundle内容
        Bundle bundle = getIntent().getExtras();
        // initList loops over flowList with no null check, so the starting intent must carry this
        // extra.
        flowList = (ArrayList<OrderApprove>) bundle.getSerializable("flowList");
        initList();
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
    }

    private void initList() {
        initRefreshLayout();
        // Copies the elements rather than keeping the extra's list, so load can later clear data
        // without touching flowList.
        for (int i = 0; i < flowList.size(); i++) {
            data.add(flowList.get(i));
        }
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderApprove>(this, data, R.layout.item_order_approve) {
            @Override
            public void convert(ViewHolder holder, OrderApprove order) {
                // Every field goes through MyStringUtils.isNull with "--" as the second argument.
                holder.setText(R.id.txtaprrove_process, MyStringUtils.isNull(order.getFlowStatusName(), "--"));
                holder.setText(R.id.txtRecipients, MyStringUtils.isNull(order.getPersonName(), "--"));
                // Date and time arrive as two values and are joined into one string before
                // display.
                holder.setText(R.id.txtDateRecieve, MyStringUtils.isNull(joinDateTime(order.getAddDate(),
                        order.getAddTime()), "--"));
                holder.setText(R.id.txtDateAct, MyStringUtils.isNull(joinDateTime(order.getUpdDate(),
                        order.getUpdTime()), "--"));
                holder.setText(R.id.txtActStates, MyStringUtils.isNull(order.getAuditStatusName(), "--"));
                holder.setText(R.id.txtOpinion, MyStringUtils.isNull(order.getAuditOption(), "--"));
            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Returns null only when both parts are null, so the row can fall back to "--". Otherwise it
     * joins the string forms with no separator, using empty text for a missing part; date 12 with
     * time null gives "12".
     */
    private static String joinDateTime(Object date, Object time) {
        if (date == null && time == null) {
            return null;
        }
        return (date == null ? "" : String.valueOf(date)) + (time == null ? "" : String.valueOf(time));
    }

    private void load(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rowId", rowId);
            // Kept in a field so the asynchronous onNext callback can dismiss it.
            dialog = ProgressUtil.createDialog(this, "正在加载订单审核信息");
            dialog.show();
            // The rowId object is passed through MyHttpUtil.getJsonObjWithLogin, and the object it
            // returns is what gets posted.
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            String urlString = "https://api.example/prod-api/app/api/eb/order/getOrderAuditCheckList";
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson(urlString, json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The body is parsed twice: first as BaseResponse to read the status, then as
                    // the typed response, and only when the status is 0.
                    BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                    if (base.getStatus() == 0) {
                        OrderApproveBaseResponse orderBaseResponse = new Gson().fromJson(s, OrderApproveBaseResponse.class);

                        // A null data field keeps the current rows, but the adapter is still
                        // notified.
                        if (orderBaseResponse.getData() != null) {

                            List<OrderApprove> orderApproveList = orderBaseResponse.getData();
                            data.clear();
                            data.addAll(orderApproveList);
                        }

                        commonAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Ends the refresh and load-more states so the layout stops waiting, then
                    // shows the error_500 message.
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(ADApproveActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
