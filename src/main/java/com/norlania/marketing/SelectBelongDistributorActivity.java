/*
 * Lets the user search for a dealer in a paged server list, pick one and return it to the caller.
 * Pull-to-refresh, the search icon and the first autoRefresh all run load(false), which resets to
 * page one and replaces the list. Load-more runs load(true), which appends the next page. The eb
 * extra picks between two endpoints: one filtered only by login and keyword, and one that also
 * takes the region, office and business-master filters passed in by the caller. A row tap sends
 * the dealer back both as intent extras and through ModelSingle.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.norlania.marketing.models.BelongDistributorListResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBelongDistributorActivity extends BaseAppActivity {
    private EditText editText;

    private ListView listView;

    private CommonAdapter<Distributor> commonAdapter;

    private List<Distributor> data = new ArrayList<>();

    /**
     * One-based number of the page last requested. Refresh resets it to 1, load-more increments it
     * before sending, and an empty load-more reply steps it back.
     */
    private int page = 1;

    private String businessMasterID;
    private String departmentID;

    /**
     * These empty defaults are replaced in initView by getStringExtra, which yields null for a
     * missing extra.
     */
    private String searchProvince = "";
    private String searchCity = "";
    private String searchRegion = "";
    private String searchOfficeHead = "";
    private String searchOfficeBranch = "";
    private String searchOfficeDepartment = "";
    private String businessMaster = "";

    RefreshLayout refreshLayout;
    /**
     * When true, requests go to the login-based dealer list with only paging and keyword.
     */
    private boolean eb = false;
    private String org, dealerId, dealerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_distributor);
        eb = getIntent().getBooleanExtra("eb",false);
        initBase();
        // initView must run before initList, because initList starts an automatic refresh and load
        // reads editText, which initView assigns.
        initView();
        initList();

    }

    private void initView() {
        businessMasterID = getIntent().getStringExtra("businessMasterID");
        departmentID = getIntent().getStringExtra("departmentID");
        searchProvince = getIntent().getStringExtra("searchProvince");
        searchCity = getIntent().getStringExtra("searchCity");
        searchRegion = getIntent().getStringExtra("searchRegion");
        searchOfficeHead = getIntent().getStringExtra("searchOfficeHead");
        searchOfficeBranch = getIntent().getStringExtra("searchOfficeBranch");
        searchOfficeDepartment = getIntent().getStringExtra("searchOfficeDepartment");
        businessMaster = getIntent().getStringExtra("businessMaster");
        editText = findViewById(R.id.edit_name);
        // The search icon hides the keyboard and triggers the refresh listener instead of calling
        // load directly, so the refresh indicator and the paging reset stay in step.
        findViewById(R.id.iv_search).setOnClickListener(view ->{
            DeviceUtil.hideKeyBoard(editText, SelectBelongDistributorActivity.this);
            refreshLayout.autoRefresh();
        });
    }


    private void load(final boolean more) {
        // The trimmed keyword is sent as searchTotal to both endpoints, and an empty box sends an
        // empty string.
        String keyword = editText.getText().toString().trim();
        // For example, after two pages a load-more sends page 3, and a refresh sends page 1 again.
        if (more)
            page++;
        else
            page = 1;
        String url = "";
        JSONObject jsonObject = new JSONObject();
        try {
            if(eb){
                url = "https://portal.example/prod-api/app/api/dealer/getDealerListByLoginName";
                jsonObject.put("page.pageNo", page);
                jsonObject.put("page.pageSize", 20);
            }else {
                url = "https://portal.example/prod-api/app/api/dealer/getDealerList";
                jsonObject.put("page.pageNo", page);
                jsonObject.put("page.pageSize", 20);
                jsonObject.put("page.orderBy", "");
                jsonObject.put("coordinate", "");
                // org.json's put removes the key when the value is null, so any filter extra the
                // caller left out is omitted from the body rather than sent as null.
                jsonObject.put("searchProvince", searchProvince);
                jsonObject.put("searchCity", searchCity);
                jsonObject.put("searchRegion", searchRegion);
                jsonObject.put("searchOfficeHead", searchOfficeHead);
                jsonObject.put("searchOfficeBranch", searchOfficeBranch);
                jsonObject.put("searchOfficeDepartment", departmentID);
                jsonObject.put("businessMaster", businessMaster);
                jsonObject.put("dealerType", "");
            }
            jsonObject.put("searchTotal", keyword);
            // The object returned by MyHttpUtil.getJsonObjWithLogin, not jsonObject itself, is
            // what gets posted.
            JSONObject jsonParam = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            new DataManager(this).loadPostJsonInfoWithJson(url, jsonParam.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonString) {
                            // Both indicators are stopped on every reply, because the same handler
                            // serves refresh and load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(jsonString, BaseResponse.class);
                            // A status of 0 takes the list path. Any other status shows the server
                            // message and leaves the list unchanged.
                            if (baseResponse.getStatus() == 0) {
                                BelongDistributorListResponse response = new Gson().fromJson(jsonString, BelongDistributorListResponse.class);
                                if (response.getData() == null || response.getData().size() == 0) {
                                    Toast.makeText(SelectBelongDistributorActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                                }
                                if (more) {
                                    // Rows are appended only when the server total differs from
                                    // the number held. For example, a total of 45 with 40 rows
                                    // loaded takes page 3's five rows, but with 45 already loaded
                                    // nothing is added.
                                    if(response.getPage().getTotal()!=data.size() && response.getData() != null){
                                        data.addAll(response.getData());
                                    }
                                    if (response.getData() == null || response.getData().size() == 0) {
                                        // Stepping back makes the next load-more ask for the same
                                        // page again. For example, if page 3 returns empty, the
                                        // counter goes back to 2 and the next attempt resends page
                                        // 3.
                                        page--;
                                        ToastUtils.showShort("没有更多数据了");
                                    }
                                } else {
                                    // A refresh replaces the whole list, so results for a new
                                    // keyword never mix with old ones.
                                    data.clear();
                                    if (response.getData() != null) {
                                        data.addAll(response.getData());
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(SelectBelongDistributorActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request failures stop both indicators and show the generic server
                            // error text.
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SelectBelongDistributorActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initList() {

        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Distributor>(this, data, R.layout.item_belong_distributor_list) {
            @Override
            public void convert(ViewHolder holder, Distributor distributor) {

                holder.setText(R.id.txtDistributorName, "" + distributor.getDealerName());
                holder.setText(R.id.txtDistributorNumber, "" + distributor.getDealerId());

                holder.setOnClickListener(R.id.item, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The dealer is read from data by the holder's position at click time, not
                        // taken from the distributor bound in convert.
                        Distributor item = data.get(holder.getPosition());
                        dealerName = item.getDealerName();
                        dealerId = item.getId();
                        String type = item.getDealerType();
                        String value = item.getDealerTypeValue();
                        Intent intent = new Intent();
                        // The caller gets the name, type and type value as extras, with dealerId
                        // and id both carrying getId(), and gets the whole Distributor through
                        // ModelSingle.
                        intent.putExtra("dealerName", dealerName);
                        intent.putExtra("dealerId", dealerId);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("dealerType", type);
                        intent.putExtra("dealerTypeValue", value);
                        ModelSingle.getInstance().setModel(item);
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the first load through the refresh listener. initRefreshLayout must already have
        // run, so that refreshLayout is set and its listeners are attached.
        refreshLayout.autoRefresh();
    }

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

}
