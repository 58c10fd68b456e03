/*
 * Shows the meeting records of one large grower in a pull-to-refresh list; the grower's id arrives
 * as the "mBigfarmerID" intent extra. onCreate reads that id before building the list, because the
 * list setup ends with autoRefresh, which fires the refresh listener and so calls load(false).
 * load posts the id with a page number and a page size of 20. The response either replaces the
 * list (refresh) or is appended to it (load more), and the shared data list backs the adapter, so
 * notifyDataSetChanged redraws it. Tapping a row opens LargrGrowerMeetingInfoActivity with the
 * grower id and that row's id.
 */
package com.norlania.marketing.large_grower;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.LargeGrowerMeeting;
import com.norlania.marketing.models.LargeGrowerMeetingResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议记录
 */
public class LargeGrowerMeetingRecordActivity extends BaseAppActivity {


    /**
     * Set in initRefreshLayout; the callbacks in load use it to stop the spinners, so it must be
     * assigned before any load runs.
     */
    private RefreshLayout refreshLayout;

    /**
     * Backs the adapter directly, so row position i in the ListView is index i here.
     */
    private List<LargeGrowerMeeting> data = new ArrayList<>();
    private CommonAdapter<LargeGrowerMeeting> commonAdapter;
    /**
     * Number of the last page requested: 1 after a refresh, raised for each load-more and rolled
     * back if that request fails.
     */
    private int page = 1;
    
    // 页面接收的参数
    private String mBigfarmerID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_meeting_record);
        initBase();
        initView();
        initList();
    }

    /**
     * 初始化页面传参
     */
    private void initView() {
        mBigfarmerID = getIntent().getStringExtra("mBigfarmerID");
    }

    private void initList() {
        // Must run first, so that the listeners are attached before autoRefresh below triggers the
        // first load.
        initRefreshLayout();
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(commonAdapter = new CommonAdapter<LargeGrowerMeeting>(this, data, R.layout.item_large_grower_meeting_record) {

            @Override
            public void convert(ViewHolder holder, LargeGrowerMeeting bean) {
                // Each label is followed by the bean value, passed through MyStringUtils.isNull
                // with an empty-string default.
                holder.setText(R.id.text1, "会议地点："+ MyStringUtils.isNull(bean.getConferenceAddress(), ""));
                holder.setText(R.id.text2, "会议时间："+MyStringUtils.isNull(bean.getHoldTime(), ""));

                holder.setText(R.id.text3, "订肥总吨数："+MyStringUtils.isNull(bean.getOrderNum(), ""));
            }
        });

        refreshLayout.autoRefresh();

        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(LargeGrowerMeetingRecordActivity.this, LargrGrowerMeetingInfoActivity.class);
            intent.putExtra("mBigfarmerID", mBigfarmerID);
            intent.putExtra("id", data.get(i).getId());
            startActivity(intent);
        });
    }

    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: after a refresh page is 1; a load-more makes it 2 and requests pageNo 2
            // with 20 rows per page; if that request fails, onError sets it back to 1.
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mBigfarmerID);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);

            JSONObject json = MyHttpUtil.getJsonObjWithLogin(LargeGrowerMeetingRecordActivity.this, jsonObject);
            DataManager manager = new DataManager(LargeGrowerMeetingRecordActivity.this);
            manager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/bigfarmers/selectVisitconferenceByBigfarmer", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String data) {
                            // Both indicators are finished whichever gesture started the request,
                            // so one callback serves both refresh and load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            LargeGrowerMeetingResponse response = new Gson().fromJson(data, LargeGrowerMeetingResponse.class);
                            // Status 0 is treated as success; any other status shows the server's
                            // msg as a long toast and leaves the list unchanged.
                            if (response.getStatus() == 0) {
                                if (isLoadMore) {
                                    // Rows are appended only when the page number echoed in the
                                    // response equals the current page; otherwise they are
                                    // dropped.
                                    if (response.getPage().getPageNo() == page) {
                                        LargeGrowerMeetingRecordActivity.this.data.addAll(response.getData());
                                    }
                                } else {
                                    // The callback's own data parameter shadows the field, hence
                                    // the qualified access; a refresh clears the old rows before
                                    // adding page 1.
                                    LargeGrowerMeetingRecordActivity.this.data.clear();
                                    LargeGrowerMeetingRecordActivity.this.data.addAll(response.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showLong(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (isLoadMore) {
                                page--;
                            }
                            ToastUtils.showLong(R.string.error_500);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> load(true));
    }
}
