/*
 * Lets the user pick a salesman from a paged server list, filtered by the caller's dealer id and a
 * search text, and hands the pick back to the caller. The refresh layout's pull and load-more
 * callbacks both call load, which posts a JSON query for the current page and merges the reply
 * into the data list the adapter draws from. Tapping a row stores the salesman in the ModelSingle
 * singleton, sets RESULT_OK with no extras and closes, so the caller must read the choice from
 * that singleton. The search button captures the text and starts a refresh, which resets paging to
 * page one.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.BelongSalesmanListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBelongSalesmanActivity extends BaseAppActivity{
    private String status;
    private ListView listView;
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged is enough to redraw.
     */
    private List<BelongSalesman> data = new ArrayList<>();
    private CommonAdapter<BelongSalesman> commonAdapter;
    private EditText editText;
    private String dealerId;
    /**
     * Starts empty, so the first automatic load sends an empty search; it changes only when the
     * search button is pressed.
     */
    private String searchTotal = "";
    RefreshLayout refreshLayout;
    /**
     * One-based page number sent as page.pageNo; load(true) advances it and load(false) resets it
     * to 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_belong_salesman);
        initBase();
        initList();
    }

    private void initList() {
        dealerId = getIntent().getStringExtra("id");
        // Must run before autoRefresh below, because it assigns the refreshLayout field that
        // autoRefresh and the reply handlers use.
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BelongSalesman>(this, data, R.layout.item_belong_salesman) {
            @Override
            public void convert(ViewHolder holder, final BelongSalesman bean) {
                // Prefixing "" turns each value into a String, so a null field shows as the text
                // "null".
                holder.setText(R.id.txtName, "" + bean.getName());
                holder.setText(R.id.txtGender, "" + bean.getSex());
                holder.setText(R.id.txtPhone, "" + bean.getMobile());
                holder.setText(R.id.txtBelongDistributor, "" + bean.getDealerName());
            }
        };
        listView.setAdapter(commonAdapter);
        // The choice goes back only through ModelSingle; the result Intent carries no data.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            final BelongSalesman salesman = data.get(position);
            ModelSingle.getInstance().setModel(salesman);
            setResult(RESULT_OK);
            finish();
        });
        // Fires onRefresh, so load(false) fetches page one as soon as the screen opens.
        refreshLayout.autoRefresh();
        // load reads searchTotal rather than this field, so finding it after autoRefresh does not
        // change the first request.
        editText = findViewById(R.id.edit_name);

        findViewById(R.id.btn_search).setOnClickListener(view -> {
            // Only this click updates the search text, so typing without pressing search leaves
            // later pulls and load-more pages on the old filter.
            searchTotal = editText.getText().toString().trim();
            DeviceUtil.hideKeyBoard(editText, this);
            refreshLayout.autoRefresh();
        });
    }

    private void load(boolean more) {
        if (more) {
            // The page is advanced before the request; an empty reply steps it back below.
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dealerId", dealerId);
            jsonObject.put("status", "1");
            jsonObject.put("audit", "");
            jsonObject.put("searchTotal", searchTotal);

            // Sent as flat keys with dotted names; with size 20, page 3 asks for rows 41 to 60.
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);

            // The returned object replaces jsonObject, so the posted body is whatever
            // getJsonObjWithLogin gives back.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.sales-portal.example/prod-api/app/api/saleman/list", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // One callback serves both gestures, so both spinners are stopped whichever
                    // one started.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is parsed twice: first only for its status, then as the full list
                    // response when status is 0.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        BelongSalesmanListResponse listResponse = new Gson().fromJson(s, BelongSalesmanListResponse.class);
                        if (more) {
                            // Appends only if the server's total differs from the count already
                            // held; with total 40 and 40 rows held, the page is not added again.
                            if (listResponse.getData() != null && listResponse.getPage().getTotal() != data.size()){
                                data.addAll(listResponse.getData());
                            }
                            if (listResponse.getData() == null || listResponse.getData().size() == 0) {
                                // Undoes the increment, so an empty page 3 leaves page at 2 and
                                // the next load-more asks for page 3 again.
                                page--;
                                ToastUtils.showShort("没有更多数据了");
                            }
                        } else {
                            // A refresh replaces the whole list rather than appending.
                            data.clear();
                            data.addAll(listResponse.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // Any non-zero status shows the server's message; the "" prefix keeps a
                        // null message printable.
                        Toast.makeText(SelectBelongSalesmanActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectBelongSalesmanActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page one.
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up appends the next page.
                load(true);
            }
        });
    }
}
