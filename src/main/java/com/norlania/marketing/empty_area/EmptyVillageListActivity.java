/*
 * Lists villages for the town and dealer named in the Intent extras, with a text search, and pages
 * by 20 through the same refresh and load-more pattern as the other lists. The search button
 * stores the text and calls autoRefresh, so the query goes through the refresh listener as
 * load(false) with the new search value. Each row has visit and check buttons that open separate
 * screens for that village, and RoleUtil permission strings decide whether each button is shown.
 * onCreate runs initView before initList, so the Intent values are stored before autoRefresh
 * starts the first load.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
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
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EmptyVillage;
import com.norlania.marketing.models.EmptyVillageListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空白村列表
 */
public class EmptyVillageListActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Set in initRefreshLayout; the request callbacks and the search button rely on it.
     */
    RefreshLayout refreshLayout;
    private CommonAdapter<EmptyVillage> commonAdapter;
    /**
     * Shared by the adapter, the row button handlers (which look up items by position) and load,
     * which changes it in place.
     */
    private List<EmptyVillage> data = new ArrayList<>();
    /**
     * One-based page number; load raises it for load-more, resets it on refresh, and lowers it
     * again when a load-more fails.
     */
    private int page = 1;
    private ListView listView;
    private EditText searchEt;
    /**
     * Null until the first search; Android's JSONObject.put drops a key whose value is null, so
     * before any search no searchTotal is sent.
     */
    private String searchText;
    /**
     * Read once from the Intent in initView and sent as "id" with every page request.
     */
    private String townID;
    private String kjDealer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_village_list);
        initView();
        initBase();
        initList();
    }

    private void initView() {
        townID = getIntent().getStringExtra("townID");
        kjDealer = getIntent().getStringExtra("kjDealer");
        searchEt = findViewById(R.id.edit_name);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<EmptyVillage>(this, data, R.layout.item_empty_village_list) {
            @Override
            public void convert(ViewHolder holder, EmptyVillage emptyVillage) {
                // A missing last visit time or visit count shows "--" in its place.
                if (emptyVillage.getLastTime() != null) {
                    holder.setText(R.id.txtLatestVisitDate, "" + emptyVillage.getLastTime());
                } else {
                    holder.setText(R.id.txtLatestVisitDate, "--");
                }
                holder.setText(R.id.txtDealerName, MyStringUtils.isNull(emptyVillage.getKjDealerName(), "-"));
                holder.setText(R.id.txtVillageName, MyStringUtils.isNull(emptyVillage.getKjVillageName(), "--"));
                if (emptyVillage.getVisitNum() != null) {
                    holder.setText(R.id.txtVisitCount, "" + emptyVillage.getVisitNum());
                } else {
                    holder.setText(R.id.txtVisitCount, "--");
                }
                // The item is looked up from the view tag when the button is clicked, not from the
                // convert argument; the tag is rewritten on every convert, so a reused row view
                // opens the village it currently shows.
                holder.setOnClickListener(R.id.btn_visit, view -> {
                    int pos = (Integer) view.getTag();
                    EmptyVillage emptyVillage0 = data.get(pos);
                    startActivity(new Intent(EmptyVillageListActivity.this, EmptyAreaVisitFragActivity.class)
                            .putExtra("villageID", emptyVillage0.getKjVillage())
                            .putExtra("dealer", emptyVillage0.getKjDealerId()));
                });
                // The row position is stored as the tag that both click handlers cast back to
                // Integer.
                holder.setTag(R.id.btn_visit, holder.getPosition());
                holder.setOnClickListener(R.id.btn_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        EmptyVillage emptyVillage0 = data.get(pos);
                        startActivity(new Intent(EmptyVillageListActivity.this, EmptyAreaCheckFragActivity.class)
                                .putExtra("villageID", emptyVillage0.getKjVillage()).putExtra("dealer",emptyVillage0.getKjDealerId()));
                    }
                });
                holder.setTag(R.id.btn_check, holder.getPosition());
                // The visit button needs the "blank:village:list:visit" right and the check button
                // needs "blank:village:list:check".
                holder.setVisible(R.id.btn_visit, RoleUtil.haveRight(EmptyVillageListActivity.this, "blank:village:list:visit"));
                holder.setVisible(R.id.btn_check, RoleUtil.haveRight(EmptyVillageListActivity.this, "blank:village:list:check"));

                // When neither right is held, the whole action container layout_do is hidden.
                if (!RoleUtil.haveRight(EmptyVillageListActivity.this, "blank:village:list:visit") && !RoleUtil.haveRight(EmptyVillageListActivity.this, "blank:village:list:check")) {
                    holder.setVisible(R.id.layout_do, false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    /**
     * Builds and posts one page request; true fetches the next page and false restarts at page 1
     * with the current townID, kjDealer and search text.
     */
    private void load(boolean loadmore) {
        if (loadmore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", townID);
            jsonObject.put("kjDealer", kjDealer);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // Sends the text saved by the last search click, not the live contents of the edit
            // box.
            jsonObject.put("searchTotal", searchText);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager dataManager = new DataManager(this);

            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/blankVillage/get_blankVillageList2", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 is success; the body is then parsed again as the typed list
                    // response.
                    if (baseResponse.getStatus() == 0) {
                        EmptyVillageListResponse response = new Gson().fromJson(s, EmptyVillageListResponse.class);
                        if (loadmore) {
                            // On load-more, rows are appended only while the server total differs
                            // from the number already held: a total of 20 with 20 rows held drops
                            // the page.
                            if (response.getPage().getTotal() != data.size()) {
                                data.addAll(response.getData());
                            }
                        } else {
                            // On refresh the old rows are cleared before the new page is added, so
                            // results from an earlier search are replaced.
                            if (data != null && data.size() > 0) {
                                data.clear();
                            }
                            data.addAll(response.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (loadmore) {
                            page--;
                        }
                        Toast.makeText(EmptyVillageListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Undoing the increment keeps page pointing at the last page that actually
                    // loaded, so a retry asks for the same page.
                    if (loadmore) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(EmptyVillageListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);

        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> load(false));
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> load(true));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            // The keyboard is hidden and the text captured before autoRefresh, because the refresh
            // listener calls load(false), which resets to page 1 and reads searchText.
            DeviceUtil.hideKeyBoard(searchEt, this);
            searchText = searchEt.getText().toString();
            refreshLayout.autoRefresh();
        }
    }
}
