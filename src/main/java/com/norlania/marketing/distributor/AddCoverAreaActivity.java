/*
 * Shows every region returned by the server in a pull-to-refresh list. onCreate reads the
 * launching intent, builds an adapter over the shared data list and then starts an automatic
 * refresh. Both refresh and load-more call load, which posts a JSON body after passing it through
 * MyHttpUtil.getJsonObjWithLogin. On status 0 it replaces the whole list and redraws it. Any reply
 * or error ends both the refresh and load-more indicators.
 */
package com.norlania.marketing.distributor;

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
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.AreaListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCoverAreaActivity extends BaseAppActivity {


    /**
     * Its refresh and load-more listeners call load, and each response path closes both indicators
     * on it.
     */
    private RefreshLayout refreshLayout;
    /**
     * load(true) adds one and load(false) resets it to 1, so a refresh followed by two load-mores
     * leaves it at 3.
     */
    private int page = 1;
    private ListView listView;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Area> data = new ArrayList<>();
    private CommonAdapter<Area> commonAdapter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_area);
        initBase();
        initView();
        // initList runs last because its autoRefresh starts the first request.
        initList();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        initRefreshLayout();

        listView = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<Area>(this, data, R.layout.activity_cover_area_list) {

            @Override
            public void convert(ViewHolder holder, Area item) {
                // Each row shows the area's name path, with "--" passed to MyStringUtils.isNull as
                // the fallback.
                holder.setText(R.id.tv, MyStringUtils.isNull(item.getNamePath(), "--"));
            }
        };

        listView.setAdapter(commonAdapter);

        // Fires the refresh listener, which calls load(false) and fetches the first list without a
        // user gesture.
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

            jsonObject.put("namePath", "");
            // The body is passed through MyHttpUtil.getJsonObjWithLogin before it is sent; a
            // JSONException here skips the request.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);


            new DataManager(this).loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/area/get_allRegion", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            // One callback serves both refresh and load-more and cannot tell which
                            // started it, so both are finished.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            // The reply is first read only for its status, and only status 0 is
                            // parsed again as the full AreaListResponse.
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                AreaListResponse areaListResponse = new Gson().fromJson(response, AreaListResponse.class);

                                // Refresh and load-more both clear the list and replace it with
                                // the returned regions.
                                data.clear();
                                data.addAll(areaListResponse.getData());
                                commonAdapter.notifyDataSetChanged();

                            } else {
                                // Adding "" gives a String even when the message is null.
                                Toast.makeText(AddCoverAreaActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }

                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(AddCoverAreaActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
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
        // getStringExtra returns null when the launching intent carries no "id".
        id = getIntent().getStringExtra("id");

    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {


        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down starts over from page 1.
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A pull-up advances the page counter before requesting.
                load(true);
            }
        });
    }


}
