/*
 * Shows a paged list of distributors, ordered by dealer name, inside a pull-to-refresh layout, and
 * opens DistributorVisitFragActivity for the row whose visit button is tapped. The refresh and
 * load-more listeners both call load, which posts a page request and fills the shared data list
 * that the adapter renders. A refresh resets page to 1 and replaces the list, while a load-more
 * advances page and appends. initRefreshLayout must run before the first autoRefresh, since it
 * assigns refreshLayout and the listeners that start loading.
 */
package com.norlania.marketing.large_grower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.distributor.DistributorVisitFragActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.DistributorListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCropCoverActivity extends AppCompatActivity {


    /**
     * Backing list shared with the adapter; load changes it and then calls notifyDataSetChanged.
     */
    private List<Distributor> data = new ArrayList<>();
    private CommonAdapter<Distributor> commonAdapter;
    private ListView listView;
    /**
     * One-based number of the last page requested; it is rolled back when a load-more fails.
     */
    private int page = 1;
    RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_crop_cover);
        initList();
    }

    private void initList() {
        // Must come first: refreshLayout is assigned here and is used by autoRefresh at the end of
        // this method.
        initRefreshLayout();
        listView = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<Distributor>(this, data, R.layout.item_select_crop_cover) {

            @Override
            public void convert(ViewHolder holder, Distributor bean) {
                holder.setText(R.id.txtDistance, "" + bean.getDistance());

                holder.setText(R.id.txtDistributorNumber, "" + bean.getDealerId());

                holder.setOnClickListener(R.id.btn_visit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is set just below to the row position on every bind, so the
                        // click resolves the item the row currently shows.
                        int index = (int) v.getTag();
                        Distributor distributor = data.get(index);
                        startActivity(new Intent(SelectCropCoverActivity.this,
                                DistributorVisitFragActivity.class).putExtra("id", distributor.getId()));
                    }
                });
                holder.setTag(R.id.btn_visit, holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the first load: the refresh listener runs and calls load(false).
        refreshLayout.autoRefresh();
    }


    /**
     * Decides the page before building the request: after pages 1 and 2, load(true) asks for 3,
     * while load(false) always asks for 1.
     */
    private void load(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.orderBy", "dealerName");
            jsonObject.put("page.pageNo", page);
            // Twenty rows per page, sorted by dealerName; MyHttpUtil then adds the login fields to
            // this body.
            jsonObject.put("page.pageSize", 20);
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager mDataManager = new DataManager(this);
            mDataManager.loadPostJsonInfoWithJson(
                    "https://api.example/prod-api/app/api/dealer/getDealerList",
                    jsonObjWithLogin.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are finished whichever one started the request, so
                            // one handler serves refresh and load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // Status 0 marks success; the body is then parsed a second time as the
                            // typed list response.
                            if (baseResponse.getStatus() == 0) {
                                DistributorListResponse response = new Gson().fromJson(s, DistributorListResponse.class);
                                if (loadMore) {
                                    // Appends only while the server total differs from the rows
                                    // held: a total of 45 with 40 held appends, a total of 40 with
                                    // 40 held adds nothing.
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(response.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Undo the increment so the next load-more asks for the same page
                                // again, e.g. a failed page 3 leaves page at 2.
                                if (loadMore) page--;
                                Toast.makeText(SelectCropCoverActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // A network failure gets the same rollback as an error status, then a
                            // generic error toast.
                            if (loadMore) page--;
                            Toast.makeText(SelectCropCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

    }


    private void initRefreshLayout() {
        //刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
