/*
 * Shows a paged report of terminal stock rows, 20 per page, in a pull-to-refresh list. A refresh
 * loads page 1 and replaces data, and a load-more asks for the next page and appends to it. Both
 * gestures end in load, which posts the page number and any filter values held in query. The
 * filter screen gets the same query object through ModelSingle, and a RESULT_OK return triggers an
 * automatic refresh with those filters.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.StockRecord;
import com.norlania.marketing.models.StockRecordResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StockReportActivity extends BaseAppActivity implements View.OnClickListener {

    private CommonAdapter<StockRecord> commonAdapter;
    private ListView listView;
    RefreshLayout refreshLayout;
    private static final int REQUEST_CODE_FILTER = 1001;

    private List<StockRecord> data = new ArrayList<>();
    /**
     * Last page requested, counted from 1. load raises or resets it before posting, and steps it
     * back when a load-more fails.
     */
    private int page = 1;
    /**
     * Handed to the filter screen through ModelSingle. load reads its com_brand, startTime and
     * endTime.
     */
    private BaseQueryModel query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_report);
        query=new BaseQueryModel();
        initBase();
        initView();
        initList();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.list);
        findViewById(R.id.btnFilter).setOnClickListener(this);
    }

    /**
     * The refresh layout is set up before the adapter, and the autoRefresh at the end triggers the
     * first load(false) through the refresh listener.
     */
    private void initList() {
        initRefreshLayout();

        commonAdapter = new CommonAdapter<StockRecord>(this, data, R.layout.item_stock_report) {
            @Override
            public void convert(ViewHolder viewHolder, StockRecord item) {

                if (item.getTechnologyName() != null) {
                    viewHolder.setText(R.id.txtTechnologyName, item.getTechnologyName());
                } else {
                    viewHolder.setText(R.id.txtTechnologyName, "");
                }
                if (item.getMatchEq() != null) {
                    viewHolder.setText(R.id.txtMatchEq, item.getMatchEq());
                }
                if (item.getOwnVolume() != null) {
                    viewHolder.setText(R.id.txtOwnVolume, item.getOwnVolume());
                }

                if (item.getCompeteVolume() != null) {
                    viewHolder.setText(R.id.txtCompeteVolume, item.getCompeteVolume());
                }
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    /**
     * load(false) resets to page 1 and load(true) moves to the next page, e.g. from 2 to 3, before
     * the request is built.
     */
    private void load(final boolean isLoadMore) {

        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject postJson = new JSONObject();
        try {
            postJson.put("page.pageNo", page);
            postJson.put("page.pageSize", 20);
            // Each filter is added only when set, so a query with none sends just the paging
            // fields. The brand filter sends com_brand's key as brandId.
            if (query.com_brand != null) {
                postJson.put("brandId", query.com_brand.getKey());
            }
            if (this.query.startTime != null) {
                postJson.put("createTime1", this.query.startTime);
            }

            if (this.query.endTime != null) {
                postJson.put("createTime2", this.query.endTime);
            }

            postJson = MyHttpUtil.getJsonObjWithLogin(this, postJson);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/report/terminalStockList", postJson.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String string) {
                            // Both spinners are stopped whichever gesture started the load.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse response = new Gson().fromJson(string, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                StockRecordResponse response1 = new Gson().fromJson(string, StockRecordResponse.class);
                                if (isLoadMore) {
                                    // A load-more appends only while the server's total differs
                                    // from the number of rows held, e.g. with a total of 45 and 45
                                    // rows held, the new page is dropped.
                                    if (response1.getPage().getTotal() != data.size()) {
                                        data.addAll(response1.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(response1.getData());

                                    // After a refresh the list scrolls back to the top of the
                                    // replaced rows.
                                    listView.setSelection(0);
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (isLoadMore) {
                                    // A rejected load-more rolls page back, so the next attempt
                                    // asks for the same page again.
                                    page--;
                                }
                                Toast.makeText(StockReportActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (isLoadMore) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(StockReportActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_FILTER:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnFilter:
                // The filter screen reads this query object from the singleton.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(StockReportActivity.this, StockReportFilterActivity.class), REQUEST_CODE_FILTER);
                break;
        }
    }

    /**
     * Both gestures call load and differ only in the isLoadMore flag.
     */
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }


}
