/*
 * Lists the cover areas of one dealer, whose id comes from the launching intent, in pages of 20
 * with pull-to-refresh and load-more. load sends that id and the current page number. A refresh
 * replaces the list and toasts the total count. A load-more appends the returned rows while the
 * server's total differs from the number already held. A failed load-more moves the page counter
 * back so the next try asks for the same page. The add button opens AddCoverAreaActivity with the
 * same dealer id.
 */
package com.norlania.marketing.distributor;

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
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DealerCoverArea;
import com.norlania.marketing.models.DealerCoverAreaResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoverAreaActivity extends BaseAppActivity implements View.OnClickListener {


    private RefreshLayout refreshLayout;
    /**
     * This is sent as page.pageNo. It is rolled back when a load-more fails, so it stays equal to
     * the last page actually shown.
     */
    private int page = 1;
    private ListView listView;
    /**
     * This list is shared with the adapter by reference. Refresh refills it and load-more appends
     * to it.
     */
    private List<DealerCoverArea> data = new ArrayList<>();
    private CommonAdapter<DealerCoverArea> commonAdapter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_area);
        initBase();
        initView();
        // initList comes after initView so that id is already set when autoRefresh triggers the
        // first load.
        initList();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        initRefreshLayout();

        listView = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<DealerCoverArea>(this, data, R.layout.activity_cover_area_list) {

            @Override
            public void convert(ViewHolder holder, DealerCoverArea item) {
                // Each row shows the cover area's text, with "--" passed to MyStringUtils.isNull
                // as the fallback.
                holder.setText(R.id.tv, MyStringUtils.isNull(item.getArea(), "--"));
            }
        };

        listView.setAdapter(commonAdapter);

        refreshLayout.autoRefresh();

    }

    /**
     * 获取列表
     */
    private void load(boolean load) {
        if (load) {
            page += 1;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {

            // If the intent had no id, JSONObject.put with a null value leaves the key out of the
            // body.
            jsonObject.put("id", id);
            jsonObject.put("page.pageNo", page);
            // The page size is fixed at 20, so page 3 asks for rows 41 to 60.
            jsonObject.put("page.pageSize", 20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);


            new DataManager(this).loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/dealer/getDealerCoverById", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            // Both indicators are finished because this one callback answers both
                            // refresh and load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                DealerCoverAreaResponse dealerCoverAreaResponse = new Gson().fromJson(response, DealerCoverAreaResponse.class);
                                // The load flag is captured from the enclosing call, so each
                                // callback knows whether it is appending or replacing.
                                if (load) {
                                    // Rows are appended only while the count held differs from
                                    // getTotal. For example, a total of 45 with 40 rows held takes
                                    // the next 5, and once 45 are held further pages are not
                                    // added.
                                    if (dealerCoverAreaResponse.getPage().getTotal() != data.size()) {
                                        data.addAll(dealerCoverAreaResponse.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(dealerCoverAreaResponse.getData());
                                    // Only a refresh reports the count, which it takes from
                                    // getTotalSize.
                                    Toast.makeText(CoverAreaActivity.this, "共" + dealerCoverAreaResponse.getPage().getTotalSize() + "条", Toast.LENGTH_LONG).show();

                                }


                                commonAdapter.notifyDataSetChanged();

                            } else {
                                if (load) {
                                    // Undoes the increment from load(true), so that retrying from
                                    // page 2 after a failed page 3 requests page 3 again.
                                    page -= 1;
                                }
                                Toast.makeText(CoverAreaActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }

                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            if (load) {
                                // The same rollback applies on a network or parse error. A refresh
                                // needs none because it always resets to 1.
                                page -= 1;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(CoverAreaActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        id = getIntent().getStringExtra("id");
        // Only this screen wires the add button, and its clicks go to onClick below.
        findViewById(R.id.addCoverAreaTv).setOnClickListener(this);
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {


        refreshLayout = findViewById(R.id.refreshLayout);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addCoverAreaTv:
                // Passes the dealer id on, so the add screen reads it through its own
                // getStringExtra("id").
                startActivity(new Intent(this, AddCoverAreaActivity.class).putExtra("id", id));
                break;
        }
    }
}
