/*
 * Shows the visit records for the item whose "id" arrived in the Intent, loaded in JSON pages of
 * 20 through pull-to-refresh and load-more. initList sets up the refresh listeners and the
 * adapter, then calls autoRefresh, which runs the first load. load keeps the page counter and the
 * data list in step: a refresh replaces the rows, a load-more appends the next page, and a failed
 * load-more rolls the page back. Tapping a row opens VisitInfoSimpleActivity with that visit's
 * time, author, note, voice and photos.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.os.Bundle;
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
import com.norlania.marketing.VisitInfoSimpleActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EmptyVillageVisit;
import com.norlania.marketing.models.EmptyVillageVisitListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空白村拜访列表
 */
public class EmptyVillageVisitListActivity extends BaseAppActivity {
    /**
     * Assigned in initRefreshLayout; load's callbacks stop its refresh and load-more indicators.
     */
    RefreshLayout refreshLayout;
    private CommonAdapter<EmptyVillageVisit> commonAdapter;
    /**
     * One-based page index sent as page.pageNo; load changes it before every request.
     */
    private int page = 1;
    /**
     * Passed to the adapter by reference, so load updates it in place and the adapter then redraws
     * from it.
     */
    private List<EmptyVillageVisit> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_village_visit_list);
        initBase();
        initList();
    }

    /**
     * Posts one page request for the Intent's id; true asks for page + 1 and false for page 1.
     * Example: page 2 becomes 3 on load-more, and a failure sets it back to 2.
     */
    private void load(boolean loadmore) {
        // Read from the Intent on every call, so each page asks for the same id.
        String id = getIntent().getStringExtra("id");
        if (loadmore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager dataManager = new DataManager(this);

            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/blankVillage/get_blankVillageVisitList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Only status 0 counts as success; the body is then parsed again into the
                    // typed visit-list response.
                    if (baseResponse.getStatus() == 0) {
                        EmptyVillageVisitListResponse response = new Gson().fromJson(s, EmptyVillageVisitListResponse.class);
                        if (loadmore) {
                            // Appends only while the server total differs from the rows held; with
                            // a total of 30 and 30 rows held, a further page is dropped.
                            if (response.getPage().getTotal() != data.size()) {
                                data.addAll(response.getData());
                            }
                        } else {
                            // Clearing before adding makes a refresh replace the list rather than
                            // append a duplicate first page.
                            data.clear();
                            data.addAll(response.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero status a load-more rolls the page back, and the server's
                        // message is shown; "" + turns a null message into "null".
                        if (loadmore) {
                            page--;
                        }
                        Toast.makeText(EmptyVillageVisitListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Network errors also roll back a load-more, so the next pull asks for the
                    // same page.
                    if (loadmore) {
                        page--;
                    }
                    Toast.makeText(EmptyVillageVisitListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(true);
            }
        });

    }

    private ListView list;

    private void initList() {
        initRefreshLayout();
        list = findViewById(R.id.list);
        // Rows use item_visit_simple; convert fills one row from one EmptyVillageVisit.
        commonAdapter = new CommonAdapter<EmptyVillageVisit>(this, data, R.layout.item_visit_simple) {
            @Override
            public void convert(ViewHolder holder, EmptyVillageVisit customerVisit) {
                holder.setText(R.id.time, customerVisit.getUpdateDate());
                holder.setText(R.id.tip, MyStringUtils.isNull(customerVisit.getVisitTip(), ""));
                // A present creator id shows the creator name, otherwise "-".
                if (customerVisit.getCreateBy() != null) {
                    holder.setText(R.id.username, customerVisit.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }
                // The voice section needs both a non-empty voice value and a non-empty voice
                // length; if either is null or empty, it is hidden.
                if (customerVisit.getVisitVoice() == null || customerVisit.getVisitVoice().length() <= 0 || customerVisit.getVisitVoiceLength() == null || customerVisit.getVisitVoiceLength().length() <= 0) {
                    holder.setVisible(R.id.layout_voice, false);
                } else {
                    holder.setVisible(R.id.layout_voice, true);
                }
                // The photo section is shown only for a non-null, non-empty photo string.
                if (customerVisit.getVisitPhoto() == null || customerVisit.getVisitPhoto().length() <= 0) {
                    holder.setVisible(R.id.layout_img, false);
                } else {
                    holder.setVisible(R.id.layout_img, true);
                }
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((adapterView, view, pos, id) -> {
            // The click position indexes data, the list the adapter displays.
            EmptyVillageVisit customerVisit = data.get(pos);
            // time, name and tip get "" + so nulls become "null"; voice, voiceLength and photos
            // are passed unchanged and may be null.
            startActivity(new Intent(this, VisitInfoSimpleActivity.class)
                    .putExtra("time", "" + customerVisit.getCreateDate())
                    .putExtra("name", "" + customerVisit.getCreateByName())
                    .putExtra("tip", "" + customerVisit.getVisitTip())
                    .putExtra("voice", customerVisit.getVisitVoice())
                    .putExtra("voiceLength",  customerVisit.getVisitVoiceLength())
                    .putExtra("photos", customerVisit.getVisitPhoto()));
        });
        // Triggers the refresh listener, which loads the first page.
        refreshLayout.autoRefresh();
    }
}
