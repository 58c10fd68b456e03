/*
 * Lists the orders of one dealer page by page. onCreate reads dealerId and initList binds the
 * shared data list to the adapter. autoRefresh then triggers the refresh listener from
 * initRefreshLayout, which calls load(false) to reset to page 1 and replace the rows. Load more
 * calls load(true) to request the next page and append it, and a failed page request undoes the
 * page step. Tapping a row opens OrderInfoActivity with that order's rowId.
 */
package com.norlania.marketing.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.OrderList;
import com.norlania.marketing.models.OrderListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDealerListActivity extends BaseAppActivity {
    private ListView listView;
    private RefreshLayout refreshLayout;
    /**
     * Rows across every page loaded so far; refresh clears it and load more appends to it, and the
     * adapter reads the same instance.
     */
    private List<OrderList> data = new ArrayList<>();
    private CommonAdapter<OrderList> commonAdapter;
    private String dealerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_dealer_list);
        // Sent as sellerId in every page request; it is the only non-empty filter.
        dealerId = getIntent().getStringExtra("dealerId");
        initBase();
        initList();
    }

    private void initList() {
        initRefreshLayout();
        this.listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderList>(this, data, R.layout.item_order_dealer_list) {
            @Override
            public void convert(ViewHolder holder, OrderList orderList) {
                holder.setText(R.id.txtOrderNumber, "" + orderList.getSapOrderCode());
                holder.setText(R.id.txtSPAState, "" + orderList.getOrderStatus());
                holder.setText(R.id.txtDistributorNumber, "" + orderList.getDealerId());
                holder.setText(R.id.txtSalesman, "" + orderList.getSalesmanName());
                holder.setText(R.id.txtDistributorName, "" + orderList.getDealerName());
            }
        };
        listView.setAdapter(commonAdapter);
        // The tapped position indexes data directly, which matches because the adapter is bound to
        // this same list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            OrderList orderList = data.get(position);
            startActivity(new Intent(OrderDealerListActivity.this, OrderInfoActivity.class)
                    .putExtra("id", orderList.getRowId()));
        });
        // Fires the refresh listener, so the first load runs with page 1; initRefreshLayout must
        // have run before this line.
        refreshLayout.autoRefresh();
    }

    /**
     * Number of the last page requested, starting at 1; load changes it before the request is
     * sent.
     */
    private int page = 1;

    private void load(boolean isBottom) {
        if (isBottom) {
            page = page + 1;
        } else {
            page = 1;
        }
        // Snapshot of the page this call asked for, so the callbacks can check whether page has
        // moved since.
        final int requestedPage = page;
        JSONObject obj = new JSONObject();
        try {
            // Filters other than sellerId are sent as empty strings rather than omitted.
            obj.put("deptId", "");
            obj.put("personId", "");
            obj.put("sellerId", dealerId);
            obj.put("sapOrderCode", "");
            obj.put("orderStatus", "");
            obj.put("factory", "");
            obj.put("addDateStart", "");
            obj.put("addDateEnd", "");
            // Fixed page size of 20; page.pageNo carries the page counter set above.
            obj.put("page.pageSize", 20);
            obj.put("page.pageNo", page);

            JSONObject pojo = MyHttpUtil.getJsonObjWithLogin(this, obj);
            DataManager dataManager = new DataManager(OrderDealerListActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getorderlist", pojo.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                OrderListResponse myResponse = new Gson().fromJson(response, OrderListResponse.class);
                                // 加载更多时保留已有数据
                                if (!isBottom) {
                                    data.clear();
                                }
                                // The page's rows are appended as returned; an empty page adds
                                // nothing and leaves page advanced.
                                List<OrderList> _data = myResponse.getData();
                                data.addAll(_data);
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // The page step is undone only if no later call moved the counter,
                                // e.g. a failed page 3 request resets page to 2, but not if a
                                // refresh already set page back to 1.
                                if (isBottom && page == requestedPage) {
                                    page = page - 1;
                                }
                                Toast.makeText(OrderDealerListActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Same rollback as above for transport errors, so the next load more
                            // asks for the failed page again.
                            if (isBottom && page == requestedPage) {
                                page = page - 1;
                            }
                            Toast.makeText(OrderDealerListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException exception) {
            // A JSONException while building the body skips the request, so the refresh indicator
            // started for it is never finished here.
            exception.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh restarts from page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            load(false);
        });
        // Load more fetches the next page and appends it to the rows already shown.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            load(true);
        });
    }
}
