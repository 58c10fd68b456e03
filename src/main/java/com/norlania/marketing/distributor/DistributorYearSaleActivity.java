/*
 * Lists a dealer's yearly sales figures, one row per group, fetched in a single request of up to
 * 1000 rows. The dealer arrives as JSON in the "json" extra, and its id is sent as dealerId. A
 * pull-to-refresh calls load(false), which clears and refills the shared data list when the status
 * is 0. Load-more is switched off in initRefreshLayout, so the appending branch of load runs only
 * if that setting changes. A back view finishes the activity through the onClick method.
 */
package com.norlania.marketing.distributor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.SaleYearModel;
import com.norlania.marketing.models.SaleYearModelListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AppCompatActivity directly, so the back button is wired by hand through onClick.
 */
public class DistributorYearSaleActivity extends AppCompatActivity implements View.OnClickListener {

    private CommonAdapter<SaleYearModel> commonAdapter;
    private Distributor distributor;
    private ListView listView;
    private List<SaleYearModel> data = new ArrayList<>();

    RefreshLayout refreshLayout;

    private int page  = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_year_sale);
        // Parsed before initList, because initList's autoRefresh leads into load, which reads
        // distributor.getId().
        distributor = new Gson().fromJson(getIntent().getStringExtra("json"),Distributor.class);
        findViewById(R.id.back).setOnClickListener(this);
        initList();
    }

    private void initList(){
        initRefreshLayout();
        listView = findViewById(R.id.list);


        commonAdapter = new CommonAdapter<SaleYearModel>(this,data,R.layout.item_sale_year) {
            @Override
            public void convert(ViewHolder holder, SaleYearModel o) {

                // Each cell is concatenated with "", so numbers show as their string form and null
                // fields show as "null".
                holder.setText(R.id.text0,""+o.getGroupName());
                holder.setText(R.id.text1,""+o.getMatch());
                holder.setText(R.id.text2,""+o.getBrand());
                holder.setText(R.id.text3,""+o.getLast());
                holder.setText(R.id.text4,""+o.getNow());
                holder.setText(R.id.text5,""+o.getRate());
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    private void initRefreshLayout(){
        refreshLayout = findViewById(R.id.refreshLayout);
        // With load-more off, page stays at 1 and every pull replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            load(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(true);
        });
    }

    private void load(boolean isLoadMore) {
        if (isLoadMore){
            page++;
        }
        else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dealerId",distributor.getId());
            jsonObject.put("page.pageNo",page);
            // A page size of 1000 fetches up to 1000 rows in one call; with load-more disabled no
            // second page is requested.
            jsonObject.put("page.pageSize",1000);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dealer/dealeryearmatchbyid", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    //解析基础类
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 means the rows are used; any other status shows the server message
                    // and leaves the current rows in place.
                    if (baseResponse.getStatus() == 0) {
                        SaleYearModelListResponse res = new Gson().fromJson(s,SaleYearModelListResponse.class);
                        // Load-more appends and refresh clears first; unlike the visit list, there
                        // is no total check and no page rollback.
                        if (isLoadMore){
                            data.addAll(res.getData());
                        }
                        else {
                            data.clear();
                            data.addAll(res.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(DistributorYearSaleActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Spinners also stop on a network error, and the list keeps its previous rows.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(DistributorYearSaleActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (JSONException e ){
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener in onCreate.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
