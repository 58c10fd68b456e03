/*
 * Lists the villages under the town id from the "id" extra and returns the tapped BelongArea
 * through ModelSingle with RESULT_OK. Filtering is done by the server: each load sends the search
 * box text as "villagename" next to the town id. The search button only hides the keyboard and
 * calls autoRefresh, whose listener runs load(false). A successful response replaces the list.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongAreaResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择归属村
 */
public class SelectDealerVillageActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private CommonAdapter<BelongArea> commonAdapter;
    private String areaId;
    private String area;
    private String txtCityName;
    RefreshLayout refreshLayout;
    /**
     * Town id from the "id" extra, posted under the key "ids".
     */
    private String mTownId;
    private List<BelongArea> data = new ArrayList<>();
    private TextView btn_search;
    private EditText nameEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_belong_village2);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        mTownId = getIntent().getStringExtra("id");
        nameEt = (EditText) findViewById(R.id.edit_name);
        btn_search = (TextView) findViewById(R.id.btn_search);
        // The activity is the click listener; onClick reacts to the search button.
        btn_search.setOnClickListener(this);
    }

    private void initList() {
        // The refresh layout is set up first, because autoRefresh at the end of this method needs
        // it.
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BelongArea>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, BelongArea area) {
                holder.setText(R.id.name, "" + area.getName());
                View view = holder.getConvertView();
                View viewCheck = view.findViewById(R.id.check);
                // The checkbox in the shared row layout is hidden for single selection.
                viewCheck.setVisibility(View.GONE);
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // data is the adapter's own list, so the tap position indexes it directly.
            BelongArea area = data.get(i);
            ModelSingle.getInstance().setModel(area);
            setResult(RESULT_OK);
            finish();
        });
        // The first load runs through the refresh layout, with the search box still empty.
        refreshLayout.autoRefresh();
    }

    private int page = 1;

    /**
     * Updates the page counter, adding 1 on load-more and resetting to 1 on refresh, then posts
     * the town id and the current search text.
     */
    private void load(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObjectArg = new JSONObject();
        try {
            jsonObjectArg.put("ids", mTownId);
            // The text is read when each request is built, so an empty box sends an empty string
            // and a later pull-to-refresh keeps the last typed filter.
            jsonObjectArg.put("villagename", nameEt.getText().toString());
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObjectArg);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/region/getVillage", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped, since either gesture may have started the
                    // request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        BelongAreaResponse areaResponse = new Gson().fromJson(s, BelongAreaResponse.class);
                        // Clears and refills the same list instance so notifyDataSetChanged shows
                        // the server's filtered result.
                        data.clear();
                        data.addAll(areaResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(SelectDealerVillageActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectDealerVillageActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            // The keyboard is hidden before refreshing. The refresh calls load(false), which reads
            // nameEt, so the typed text becomes the server-side filter.
            DeviceUtil.hideKeyBoard(nameEt, this);
            refreshLayout.autoRefresh();
        }
    }
}
