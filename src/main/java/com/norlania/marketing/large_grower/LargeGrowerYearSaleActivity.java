/*
 * Shows the current-season sales rows for one large grower, whose id comes from the "id" intent
 * extra. It has a single refreshable list with load-more turned off. A pull-down, or the
 * autoRefresh at the end of initList, calls load, and load posts the id and replaces the whole
 * list with the response.
 */
package com.norlania.marketing.large_grower;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SaleYearYangModel;
import com.norlania.marketing.models.SaleYearYangModelListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LargeGrowerYearSaleActivity extends BaseAppActivity {

    private ListView listView;
    private CommonAdapter<SaleYearYangModel> commonAdapter;
    private List<SaleYearYangModel> data = new ArrayList<>();
    /**
     * Read in onCreate before initList, because the autoRefresh there leads to a load that sends
     * this value.
     */
    private String id;
    RefreshLayout refreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the distributor year-sale layout; it must contain the refreshLayout and list ids
        // looked up below.
        setContentView(R.layout.activity_distributor_year_sale);
        id = getIntent().getStringExtra("id");
        initBase();
        initList();
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        // Each row fills six text columns of item_sale_year from one SaleYearYangModel.
        commonAdapter = new CommonAdapter<SaleYearYangModel>(LargeGrowerYearSaleActivity.this, data, R.layout.item_sale_year) {
            @Override
            public void convert(ViewHolder holder, SaleYearYangModel item) {
                holder.setText(R.id.text0, "" + item.getTechnology());
                holder.setText(R.id.text1, "" + item.getMatchEq());
                holder.setText(R.id.text2, "" + item.getBrandId());
                holder.setText(R.id.text3, "" + item.getLastYearCurrentSeasonSales());
                // Only current-season sales gets a default: a missing value shows "0", while the
                // other columns are built with "" + value.
                holder.setText(R.id.text4, MyStringUtils.isNull(item.getCurrentSeasonSales(), "0"));
                holder.setText(R.id.text5, "" + item.getDifferences());
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Load-more is disabled because the endpoint is sent no page fields and the whole result
        // comes back in one response.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
    }

    /**
     * Posts the grower id with the login fields added. It has no progress dialog; the pull-down
     * indicator is the only sign of loading.
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(LargeGrowerYearSaleActivity.this, jsonObject);
            new DataManager(LargeGrowerYearSaleActivity.this).loadPostJsonInfoWithJson(
                    "https://api.example/prod-api/app/api/bigfarmers/sales/current_sales",
                    jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String responseStr) {
                            refreshLayout.finishRefresh();
                            BaseResponse baseResponse = new Gson().fromJson(responseStr, BaseResponse.class);
                            // Rows are cleared only on success status, so a failed status keeps
                            // the old rows on screen. A successful response with null data leaves
                            // the list empty.
                            if (baseResponse.getStatus() == 0) {
                                SaleYearYangModelListResponse response = new Gson().fromJson(responseStr, SaleYearYangModelListResponse.class);
                                data.clear();
                                if (response.getData() != null) {
                                    data.addAll(response.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Unlike the visit list, the server message is shown only when the
                                // status is not 0.
                                Toast.makeText(LargeGrowerYearSaleActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On a network or parse error, the refresh indicator stops and the
                            // rows already on screen stay.
                            refreshLayout.finishRefresh();
                            Toast.makeText(LargeGrowerYearSaleActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
