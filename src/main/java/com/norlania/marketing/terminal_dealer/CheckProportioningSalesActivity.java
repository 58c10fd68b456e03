/*
 * Shows one terminal's matched sales figures as a refreshable list, using a single server request
 * and no paging. onCreate reads the terminal id and a type flag from the launching intent. Type 0
 * sets quarter titles and column labels, and type 1 sets yearly ones. initList binds an adapter to
 * the shared data list and starts an automatic refresh, which calls load. load posts the terminal
 * id, adding a type field only for yearly mode. A reply with status 0 replaces the whole list.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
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
import com.norlania.marketing.models.SaleYearYangModel;
import com.norlania.marketing.models.SaleYearYangModelListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckProportioningSalesActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    /**
     * Backing list shared with the adapter; load clears and refills this same instance, so the
     * adapter never needs to be given a new list.
     */
    private List<SaleYearYangModel> data=new ArrayList<>();
    private CommonAdapter<SaleYearYangModel> commonAdapter;
    private String id;
    private TextView title;
    /**
     * Defaults to 0 when the intent has no "type" extra, so a caller that omits it gets the
     * quarter view.
     */
    private int type = 0;
    RefreshLayout refreshLayout;

    private TextView txtTechnology;
    private TextView txtBalance;
    private TextView txtBrand;
    private TextView txtFormulaRate;
    private TextView txtTotalBalance;
    private TextView txtLastYearSalesVolume;
    private TextView txtLastYearTotal;
    private TextView txtThisYearSalesVolume;
    private TextView txtThisYearTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_proportioning_sales);
        // Sent to the server unchanged as "terminalId"; a missing extra leaves it null.
        this.id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        initBase();
        // The refresh started inside initList only calls back later, so setting the title
        // afterwards does not delay the first request.
        initList();
        title = findViewById(R.id.title);
        // Any type other than 0 or 1 keeps the title and labels from the layout, but load still
        // runs as in quarter mode because it only checks for 1.
        if (type == 0){
            title.setText("查看本季度配比销量");
            ((TextView)findViewById(R.id.label3)).setText("去年本季销量");
            ((TextView)findViewById(R.id.label4)).setText("本季销量");
        } else if (type == 1) {
            title.setText("查看本年度配比销量");
            ((TextView)findViewById(R.id.label3)).setText("去年销量");
            ((TextView)findViewById(R.id.label4)).setText("本年销量");
        }

    }

    private void initList() {

        initRefreshLayout();

        listView = findViewById(R.id.list);

        // Maps each row's six model fields onto text0 to text5 of item_sale_year, in the same
        // column order as the header labels.
        commonAdapter = new CommonAdapter<SaleYearYangModel>(this, data, R.layout.item_sale_year) {
            @Override
            public void convert(ViewHolder holder, SaleYearYangModel item) {
                holder.setText(R.id.text0, item.getTechnology());
                holder.setText(R.id.text1, item.getMatchEq());
                holder.setText(R.id.text2, item.getBrandId());
                holder.setText(R.id.text3, item.getLastYearSales());
                holder.setText(R.id.text4, item.getCurrentSeasonSales());
                holder.setText(R.id.text5, item.getDifferences());
            }
        };
        listView.setAdapter(commonAdapter);

        // Fires the refresh listener, which calls load(false); this is the screen's only automatic
        // fetch.
        refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
        // With load-more switched off, only pull-to-refresh and the automatic refresh reach load,
        // and every reply replaces the list anyway.
        refreshLayout.setEnableLoadMore(false);
    }

    private void load(boolean isLoadmore) {

        JSONObject object = new JSONObject();
        try {
            object.put("terminalId", id);
            // Quarter mode sends no "type" key at all rather than "0".
            if (type == 1){
                object.put("type", "1");
            }

            JSONObject postObj = MyHttpUtil.getJsonObjWithLogin(this, object);

            Gson gson = new Gson();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/currentSalesList", postObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            // Both indicators are stopped before the status check, so a
                            // server-side rejection still ends the spinner.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // The reply is parsed twice: first as the generic envelope to read the
                            // status, then as the typed list response only when the status is 0.
                            BaseResponse response = gson.fromJson(json, BaseResponse.class);
                            if (response.getStatus() == 0){
                                SaleYearYangModelListResponse modelResponse = gson.fromJson(json, SaleYearYangModelListResponse.class);
                                data.clear();
                                data.addAll(modelResponse.getData());
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Concatenating with an empty string makes a null message show as
                                // the text "null" instead of throwing.
                                Toast.makeText(CheckProportioningSalesActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(CheckProportioningSalesActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

}
