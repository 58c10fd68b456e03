/*
 * Shows a paged, searchable list of one dealer's terminals. A row's check button opens
 * SalesVolumeListActivity for that terminal, forwarding its id and contact person along with the
 * dealer and brand extras this screen received. Pull-to-refresh, load-more and the search icon all
 * go through load. load shows a progress dialog, posts the page request, then replaces or appends
 * to dataBeans, the list the adapter renders.
 */
package com.norlania.marketing.sales_volume;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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
import com.norlania.marketing.models.SalesModel;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端列表
 */
public class SalesVolumePointListActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView mlist;
    private CommonAdapter<Terminal> commonAdapter;
    /**
     * Backing list handed to the adapter. load replaces it on refresh or search and appends to it
     * on load-more.
     */
    private List<Terminal> dataBeans = new ArrayList<>();
    private SmartRefreshLayout mrefreshLayout;
    /**
     * One-based page counter. It is reset or incremented before each request, and a failed
     * load-more steps it back by one.
     */
    private int page = 1;
    private EditText et_name;
    private Dialog dialog;
    /**
     * Search text sent as searchTotal. It is set only when the search icon is tapped.
     */
    private String name = "";
    private String dealerId;
    private String dealerName;
    private String brand;
    private String brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_volume_point_list);
        // Extras are stored before initList starts the first refresh, because the request sends
        // dealerId and the row buttons forward all four values.
        dealerId = getIntent().getStringExtra("dealerId");
        dealerName = getIntent().getStringExtra("dealerName");
        brand = getIntent().getStringExtra("brand");
        brandId = getIntent().getStringExtra("brandId");
        initBase();
        initView();
        initList();
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initList() {
        initMRefreshLayout();
        commonAdapter = new CommonAdapter<Terminal>(this, dataBeans, R.layout.activity_sales_volume_point_list_item) {
            @Override
            public void convert(ViewHolder holder, Terminal terminal) {
                // Only the text before the first space is shown, which drops a time part from the
                // delivery value. A null or empty value leaves date empty, and it is handed to
                // MyStringUtils.isNull together with the " -" fallback.
                String date = "";
                if (!TextUtils.isEmpty(terminal.getDeliveryDate())) {
                    date = terminal.getDeliveryDate().split(" ")[0];
                }
                holder.setText(R.id.txtName, terminal.getContactPerson()).setText(R.id.txtAddress, terminal.getLocation())
                        .setText(R.id.txtLatestDeliveryDate, MyStringUtils.isNull(date, " -"));
                // The terminal's id becomes the "id" extra that the sales list sends as
                // kjTerminalNode.
                holder.setOnClickListener(R.id.btn_check, v -> {
                    Intent intent = new Intent(SalesVolumePointListActivity.this, SalesVolumeListActivity.class);
                    intent.putExtra("id", terminal.getId());
                    intent.putExtra("dealerId", dealerId);
                    intent.putExtra("name", terminal.getContactPerson());
                    intent.putExtra("dealerName", dealerName);
                    intent.putExtra("brand", brand);
                    intent.putExtra("brandId", brandId);
                    startActivity(intent);
                });
            }


        };
        mlist.setAdapter(commonAdapter);
        // autoRefresh fires the refresh listener, which loads page 1.
        mrefreshLayout.autoRefresh();
    }

    private void initView() {
        this.mlist = (ListView) findViewById(R.id.mlist);
        et_name = (EditText) findViewById(R.id.et_name);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }


    /**
     * Unlike a refresh, a load-more appends rows. A failure steps page back by one
     * unconditionally; no requested page number is kept to compare against.
     */
    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("searchTotal", name);

            // Terminals are filtered by the dealer passed in the intent.
            jsonObject.put("dealerId", dealerId);
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());

            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            Log.d("json", "terminal list request, fields: " + jsonObject.length());
            // Each load, including a pull-to-refresh, shows a blocking progress dialog kept in the
            // dialog field.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.company.example/prod-api/app/api/terminal/list", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String s) {
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            // The dismissal is guarded against a missing or already closed dialog.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse != null && baseResponse.getStatus() == 0) {
                                SalesModel salesModel = new Gson().fromJson(s, SalesModel.class);
                                if (isLoadMore) {
                                    // Appends only when the server echoes page and data and the
                                    // echoed page number equals the current one. A page that no
                                    // longer matches is dropped, for example when a refresh has
                                    // reset page to 1 in the meantime.
                                    if (salesModel.getPage() != null && salesModel.getPage().getPageNo() == page && salesModel.getData() != null) {
                                        dataBeans.addAll(salesModel.getData());
                                    }
                                } else {
                                    dataBeans.clear();
                                    // A refresh clears the list even when the response has no
                                    // data, so an empty search result shows an empty list.
                                    if (salesModel.getData() != null){
                                        dataBeans.addAll(salesModel.getData());
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero status gives back the load-more page so the next pull
                                // requests it again.
                                if (isLoadMore) {
                                    page--;
                                }
                                Toast.makeText(SalesVolumePointListActivity.this, "" + (baseResponse != null ? baseResponse.getMsg() : ""), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            // Same rollback as a non-zero status; the page counter returns to the
                            // last page that loaded.
                            if (isLoadMore) {
                                page--;
                            }
                            dialog.dismiss();
                            Toast.makeText(SalesVolumePointListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initMRefreshLayout() {
        mrefreshLayout = (SmartRefreshLayout) findViewById(R.id.mrefreshLayout);
        // Pull-down reloads page 1 and pull-up fetches the next page, both through load.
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
            case R.id.iv_search:
                name = et_name.getText().toString();
                // Search calls load(false) directly, so the progress dialog shows but the
                // pull-to-refresh header does not.
                load(false);
                break;
        }
    }
}
