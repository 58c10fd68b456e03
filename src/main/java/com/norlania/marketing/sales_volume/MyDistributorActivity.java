/*
 * Lists dealers 20 per page with pull-to-refresh, load-more and a name search. Tapping a dealer
 * opens SalesVolumePointListActivity with that dealer's id, name, type and type value. The last
 * submitted search text is sent with every request, so refreshes and further pages keep the
 * current filter. load keeps the page counter in step with what is shown: it resets the counter on
 * refresh, advances it on load-more, and steps it back when a load-more fails.
 */
package com.norlania.marketing.sales_volume;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CustomerList;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：我的经销商
 **/
public class MyDistributorActivity extends BaseAppActivity implements View.OnClickListener,
        TextView.OnEditorActionListener {
    private TextView txtDistributorName;
    private TextView txtDistributorNumber;
    private ListView mlist;
    private SmartRefreshLayout mrefreshLayout;
    private CommonAdapter<CustomerList.DataBean> commonAdapter;
    /**
     * Backing list shared with the adapter; load changes it in place and then notifies the
     * adapter.
     */
    private List<CustomerList.DataBean> dataBeans = new ArrayList<>();
    /**
     * The page number is 1-based and holds the last page requested, stepped back when a
     * load-more fails.
     */
    private int page = 1;
    private EditText et_name;
    /**
     * Last submitted search text, sent as searchTotal; it starts empty, so the first load is
     * unfiltered.
     */
    private String name = "";
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_distributor);
        initBase();
        initView();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.chose).setOnClickListener(this);
        // Runs after initView because the adapter is attached to mlist, which initView binds.
        initList();

    }


    private void initView() {
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);
        txtDistributorNumber = (TextView) findViewById(R.id.txtDistributorNumber);
        mlist = (ListView) findViewById(R.id.mlist);
        et_name = (EditText) findViewById(R.id.et_name);
        et_name.setOnEditorActionListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);

    }

    private void initList() {
        initMRefreshLayout();
        commonAdapter = new CommonAdapter<CustomerList.DataBean>(this, dataBeans, R.layout.activity_my_distributor_item) {

            @Override
            public void convert(ViewHolder holder, CustomerList.DataBean dataBean) {
                holder.setText(R.id.txtDistributorName, dataBean.getDealerName())
                        .setText(R.id.txtDistributorNumber, dataBean.getDealerId())
                ;
                holder.setOnClickListener(R.id.llyt_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyDistributorActivity.this, SalesVolumePointListActivity.class);
                        // The dealer type and its value travel under the keys brand and brandId,
                        // which the next screen reads.
                        intent.putExtra("dealerId", dataBean.getDealerId());
                        intent.putExtra("dealerName", dataBean.getDealerName());
                        intent.putExtra("brand", dataBean.getDealerType());
                        intent.putExtra("brandId", dataBean.getDealerTypeValue());
                        startActivity(intent);
                    }
                });
            }
        };
        mlist.setAdapter(commonAdapter);
        // autoRefresh fires onRefresh, which calls load(false) for page 1.
        mrefreshLayout.autoRefresh();
    }

    /**
     * Load-more raises page before the request, and a refresh resets it to 1. For example, with
     * pages 1 to 3 shown, load-more asks for page 4; if that fails, page goes back to 3, so the
     * next load-more asks for 4 again.
     */
    private void load(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("searchTotal", name);
            JSONObject jsontstring = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://service.example/prod-api/app/api/dealer/getDealerList", jsontstring.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both finish calls run so that whichever indicator, refresh or load-more, is
                    // active stops.
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    BaseResponse model = new Gson().fromJson(s, BaseResponse.class);
                    if (model.getStatus() == 0) {
                        CustomerList object = new Gson().fromJson(s, CustomerList.class);
                        if (loadMore) {
                            // Rows are appended only when the page echoed by the server equals the
                            // current page. A page-4 reply that arrives after a refresh has reset
                            // page to 1 is therefore dropped.
                            if (object.getPage().getPageNo() == page)
                                dataBeans.addAll(object.getData());
                        } else {
                            // A refresh replaces the whole list with the first page.
                            dataBeans.clear();
                            dataBeans.addAll(object.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // A failed load-more steps page back so that the same page is requested
                        // next time.
                        if (loadMore) {
                            page--;
                        }
                        Toast.makeText(MyDistributorActivity.this, "" + model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    if (loadMore) {
                        page--;
                    }
                    dialog.dismiss();
                    Toast.makeText(MyDistributorActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing so that it does not outlive the activity window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initMRefreshLayout() {
        mrefreshLayout = (SmartRefreshLayout) findViewById(R.id.mrefreshLayout);
        mrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        mrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chose:
                // Opens the point list without any dealer extras.
                startActivity(new Intent(MyDistributorActivity.this, SalesVolumePointListActivity.class));
                break;
            case R.id.iv_search:
                // Uses the untrimmed input and restarts from page 1.
                name = et_name.getText().toString();
                load(false);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            name = et_name.getText().toString();
            load(false);
        }
        // Returns true for every action, so the event is consumed even when it is not a search.
        return true;
    }
}
