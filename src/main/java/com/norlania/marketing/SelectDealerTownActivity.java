/*
 * Lists the towns under the city id from the "id" extra, fetched from region/getTown, and returns
 * the tapped TownCover through ModelSingle with RESULT_OK. initList sets up the refresh layout and
 * calls autoRefresh, whose refresh listener runs load(false), while load-more runs load(true).
 * Each successful response replaces the whole list and refreshes the adapter. There is no search
 * on this screen.
 */
package com.norlania.marketing;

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
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.TownCoverResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择归属县
 */
public class SelectDealerTownActivity extends BaseAppActivity {

    private ListView listView;
    private CommonAdapter<TownCover> commonAdapter;
    private String areaId;
    private String area;
    private String txtCityName;
    RefreshLayout refreshLayout;
    /**
     * City id from the "id" extra, posted under the key "ids".
     */
    private String mCityId;
    private String mDealerId;
    private List<TownCover> data = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belong_city);
        initBase();
        initView();
        initList();
    }
    private void initView() {
        mCityId=getIntent().getStringExtra("id");
        mDealerId=getIntent().getStringExtra("dealerId");
    }
    private void initList() {
        // Runs before autoRefresh below, which needs refreshLayout and its listeners in place.
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<TownCover>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, TownCover area) {
                holder.setText(R.id.name, "" + area.getName());
                View view = holder.getConvertView();
                View viewCheck = view.findViewById(R.id.check);
                // The checkbox in the shared row layout is hidden, since a tap returns one town.
                viewCheck.setVisibility(View.GONE);
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position maps straight to data, the list the adapter was built on.
            TownCover area = data.get(i);
            ModelSingle.getInstance().setModel(area);
            setResult(RESULT_OK);
            finish();
        });
        refreshLayout.autoRefresh();
    }
    private int page = 1;
    /**
     * Adjusts the page counter, adding 1 on load-more and resetting to 1 on refresh, then posts
     * the city id.
     */
    private void load(boolean loadmore) {
        if (loadmore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObjectArg = new JSONObject();
        try {
            jsonObjectArg.put("ids", mCityId);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObjectArg);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/region/getTown", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Ends whichever indicator started this request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TownCoverResponse areaResponse = new Gson().fromJson(s, TownCoverResponse.class);
                        // The list is replaced in place, not appended, so the adapter keeps its
                        // reference.
                        data.clear();
                        data.addAll(areaResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(SelectDealerTownActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectDealerTownActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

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
