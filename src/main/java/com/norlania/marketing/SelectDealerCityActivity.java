/*
 * Lists the regions for the dealer given in the "dealerId" extra and returns the tapped Area
 * through ModelSingle with RESULT_OK. The refresh layout drives every request: initList calls
 * autoRefresh, whose listener runs load(false), and pulling for more runs load(true). The search
 * icon stores the trimmed text in searchTotal and refreshes again, so name filtering happens on
 * the client inside the response handler. Each successful response replaces the list contents.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.AreaListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择归属市
 */
public class SelectDealerCityActivity extends BaseAppActivity {

    private ListView listView;
    private CommonAdapter<Area> commonAdapter;
    private String areaId;
    private String area;
    private String txtCityName;
    RefreshLayout refreshLayout;
    /**
     * Dealer id from the intent, posted as "dealerId".
     */
    private String mDealerId;
    /**
     * Backing list for the adapter. The tap handler indexes into it directly, so row position
     * equals list index.
     */
    private List<Area> data = new ArrayList<>();

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belong_city);
        initBase();
        initView();
        initList();
    }

    /**
     * Client-side name filter. Null or empty means no filtering; only the search icon sets it.
     */
    private String searchTotal;

    private void initView() {
        mDealerId = getIntent().getStringExtra("dealerId");
        editText = findViewById(R.id.edit_name);
        // The text is captured before the refresh because load reads searchTotal when the response
        // arrives. autoRefresh then triggers onRefresh, which calls load(false).
        findViewById(R.id.iv_search).setOnClickListener((v) -> {
            searchTotal = editText.getText().toString().trim();
            DeviceUtil.hideKeyBoard(editText, this);
            refreshLayout.autoRefresh();
        });
    }

    private void initList() {
        // Must run first: the listeners and refreshLayout have to exist before autoRefresh at the
        // end of this method.
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Area>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, Area area) {
                holder.setText(R.id.name, "" + area.getName());
                // The shared row layout has a checkbox; it is hidden because one tap picks a
                // single region.
                View view = holder.getConvertView();
                View viewCheck = view.findViewById(R.id.check);
                viewCheck.setVisibility(View.GONE);
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Area area = data.get(i);
            ModelSingle.getInstance().setModel(area);
            setResult(RESULT_OK);
            finish();
        });
        // The first load goes through the refresh layout so its indicator shows while waiting.
        refreshLayout.autoRefresh();
    }

    private int page = 1;

    /**
     * Keeps the page counter: load-more adds 1 and a refresh resets it to 1.
     */
    private void load(boolean loadmore) {
        if (loadmore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObjectArg = new JSONObject();
        try {
            jsonObjectArg.put("dealerId", mDealerId);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObjectArg);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/region/getRegionByDealer", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        AreaListResponse areaListResponse = new Gson().fromJson(s, AreaListResponse.class);
                        data.clear();
                        data.addAll(areaListResponse.getData());
                        if (searchTotal != null && !searchTotal.isEmpty()) {
                            // Iterator.remove drops entries inside the loop without a
                            // ConcurrentModificationException. For example, names [东城, 西城, null]
                            // with filter "东" leave [东城]; null names are always removed when a
                            // filter is set.
                            for (Iterator<Area> it = data.iterator(); it.hasNext(); ) {
                                String name = it.next().getName();
                                if (name == null || !name.contains(searchTotal)) {
                                    it.remove();
                                }
                            }
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(SelectDealerCityActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Indicators are stopped on failure too, or the spinner would keep turning.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectDealerCityActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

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
}
