/*
 * Shows a paged list of price-increase records for the logged-in user and opens a detail or add
 * screen for them. A pull to refresh or a load-more gesture calls load, which posts one page
 * request and merges the result into the shared data list behind the adapter. The page counter is
 * shared state: load moves it before the request and rolls it back on failure. When a child screen
 * started with REFRESH returns RESULT_OK, the list reloads from page one.
 */
package com.norlania.marketing.salePrice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.ProductBound;
import com.norlania.marketing.models.ProductBoundList;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleIncreasePriceListActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code shared by the add and detail launches, so that onActivityResult can tell that a
     * child screen may have changed the records.
     */
    private static final int REFRESH = 1000;
    private ListView listView;
    private CommonAdapter<ProductBound> commonAdapter;
    private List<ProductBound> data = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private EditText editContent;
    private String search;
    /**
     * One-based page number of the last page requested, kept in step with what data holds.
     */
    private int page = 1;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_increase_price_list);

        initBase();
        initView();
        initList();
    }

    private void initView() {
        user = UserSingle.getInstance().getUser(this);
        editContent = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    /**
     * initRefreshLayout must run first, because the autoRefresh at the end of this method needs
     * refreshLayout and its listeners to exist.
     */
    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ProductBound>(this, data, R.layout.item_product_bound_list) {
            @Override
            public void convert(ViewHolder holder, final ProductBound productBound) {
                // Each text falls back to "--" when its field is missing, so a sparse record still
                // fills every row.
                holder.setText(R.id.text1, MyStringUtils.isNull(productBound.getAddDate(), "--") + "   " + (MyStringUtils.isNull(productBound.getAddByName(), "--")));
                holder.setText(R.id.text2, "加价类型：" + MyStringUtils.isNull(productBound.getType(), "--"));
                holder.setText(R.id.text3, "当前状态：" + MyStringUtils.isNull(productBound.getStatus(), "--"));

                holder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen gets flag "info" and the record's rowId, and is
                        // started for a result so that any change made there reloads this list.
                        startActivityForResult(new Intent(SaleIncreasePriceListActivity.this, AddSaleIncreasePriceActivity.class)
                                .putExtra("flag", "info")
                                .putExtra("rowId", productBound.getRowId()), REFRESH);
                    }
                });
            }
        };
        this.listView.setAdapter(commonAdapter);
        // Starts the first load through the refresh listener, which calls load(false).
        refreshLayout.autoRefresh();
    }

    /**
     * Loads one page: addItems true requests the next page and appends it, false requests page one
     * and replaces the list.
     */
    private void load(final boolean addItems) {
        // The counter moves before the request is built. For example, page 3 becomes 4 on
        // load-more, and any refresh sets it back to 1.
        if (addItems) {
            page++;
        } else {
            page = 1;
        }
        JSONObject json = new JSONObject();
        JSONObject pageBeanJson = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            json.put("userAccount", user.getLoginName());
            // If the user has no type, the request sends "1" instead.
            if (user.getUserType() != null) {
                json.put("userType", user.getUserType());
            } else {
                json.put("userType", "1");
            }
            // Pages are fixed at 20 rows. pageNum sends the counter value that was just set above.
            pageBeanJson.put("pageSize", 20);
            pageBeanJson.put("pageNum", page);
            json.put("pageBean", pageBeanJson);
            json.put("param", param);
            // The list request is wrapped by MyHttpUtil.getEBApi and then sent to a general invoke
            // endpoint, not posted straight to the list path.
            JSONObject jsonObj = MyHttpUtil.getEBApi(this, json, "/sdlapi/api/eb/price/list");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/transfer/invoke", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both spinners are stopped on every response, because either gesture
                            // could have started this request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            ProductBoundList boundList = new Gson().fromJson(s, ProductBoundList.class);
                            // Status 0 means success. Any other status shows the server message
                            // and changes no rows.
                            if (boundList.getStatus() == 0) {
                                // Only a refresh clears the list, so the first page replaces the
                                // old rows and later pages are appended.
                                if (!addItems) {
                                    data.clear();
                                }
                                data.addAll(boundList.getData());
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Rolls back the failed load-more. If page went from 3 to 4 and
                                // the request failed, page returns to 3, and the next load-more
                                // asks for page 4 again.
                                if (addItems) {
                                    page--;
                                }
                                ToastUtils.showLong(boundList.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same rollback as a failed status, so that a network error does not
                            // skip a page.
                            if (addItems) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child screen reports RESULT_OK. A cancelled child leaves the list
        // as it is.
        if (requestCode == REFRESH && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Connects the two gestures to load: refresh resets to page one, and load-more fetches the
     * next page.
     */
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Opens the same editor as the detail view but with flag "add". A saved record
                // comes back through REFRESH.
                startActivityForResult(new Intent(SaleIncreasePriceListActivity.this, AddSaleIncreasePriceActivity.class).putExtra("flag", "add"), REFRESH);
                break;
        }
    }
}
