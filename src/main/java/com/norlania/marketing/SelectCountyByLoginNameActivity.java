/*
 * Lists the regions under the "id" extra, optionally filtered by the text in the search box, and
 * returns the tapped Area through ModelSingle with RESULT_OK. Both the refresh and load-more
 * listeners send the same request and replace the whole list with the response. The search icon
 * stores the text and triggers a refresh, so results always replace the rows shown.
 */
package com.norlania.marketing;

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
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.AreaListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCountyByLoginNameActivity extends BaseAppActivity {
    private EditText editText;
    /**
     * Null until the first search; org.json leaves regionname out of the request while it is null.
     */
    private String searchTotal;
    private ListView listView;
    private CommonAdapter<Area> commonAdapter;
    private RefreshLayout refreshLayout;
    private String area;
    private String areaId;
    private List<Area> data = new ArrayList<>();
    private String mDealerId;
    private String txtCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_county_by_login_name);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        mDealerId = getIntent().getStringExtra("dealerId");
        editText = findViewById(R.id.edit_name);
        // Hides the keyboard before refreshing so the list is visible when results arrive.
        findViewById(R.id.ivsearch).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                searchTotal = editText.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editText, SelectCountyByLoginNameActivity.this);
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Set to 1 on refresh and advanced on load-more.
     */
    private int page = 1;

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Area>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, Area dataDictionary) {
                holder.setText(R.id.name, MyStringUtils.isNull(dataDictionary.getName(), ""));
                // The shared row layout has a check icon; it is hidden because one tap picks the
                // region and closes the screen.
                holder.getConvertView().findViewById(R.id.check).setVisibility(View.GONE);
            }
        };
        listView.setAdapter(commonAdapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter wraps data, so position indexes data directly.
            Area dataDictionary = data.get(position);
            ModelSingle.getInstance().setModel(dataDictionary);
            setResult(RESULT_OK);
            finish();
        });

        // Starts the first load through the refresh listener.
        refreshLayout.autoRefresh();
    }

    private void load(boolean loadMore) {
        // Read from the Intent on every request, so each refresh uses the same parent id.
        String id = getIntent().getStringExtra("id");
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("id", id);
            jobj.put("regionname", searchTotal);
            JSONObject requestObj = MyHttpUtil.getJsonObjWithLogin(this, jobj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/potential/region/list", requestObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String requestRet) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse listResponse = new Gson().fromJson(requestRet, BaseResponse.class);
                            // Status 0 replaces the rows; any other status shows the server
                            // message and keeps the current rows.
                            if (listResponse.getStatus() == 0) {
                                AreaListResponse areaListResponse = new Gson().fromJson(requestRet, AreaListResponse.class);
                                // Cleared even on load-more, so the list always holds exactly the
                                // latest response.
                                data.clear();
                                data.addAll(areaListResponse.getData());
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(SelectCountyByLoginNameActivity.this, listResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Network or parse failures reach here; the rows and the page counter
                            // are left as they were.
                            Toast.makeText(SelectCountyByLoginNameActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(layout -> {
            load(false);
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            load(true);
        });
    }
}
