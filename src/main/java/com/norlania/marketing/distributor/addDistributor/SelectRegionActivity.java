/*
 * Lets the user pick an area from a server-side list and returns it as an activity result under
 * the key "area". The caller's type and namePath extras and the current search text are sent with
 * every load, so filtering happens on the server. Tapping search re-triggers the refresh, and each
 * load replaces the contents of the shared data list shown by the adapter. A tap on a row sets
 * RESULT_OK with that Area and closes the screen.
 */
package com.norlania.marketing.distributor.addDistributor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.AreaListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectRegionActivity extends BaseAppActivity {
    private CommonAdapter<Area> commonAdapter;
    private EditText editText;
    private String searchTotal;
    private ListView listView;
    RefreshLayout refreshLayout;
    /**
     * Both defaults are overwritten in initView by the intent extras; an extra the caller did not
     * set comes back as null.
     */
    private String type = "1";
    private String namePath = "";

    /**
     * Backing list of the adapter and the source for item taps, so a tapped position indexes the
     * same list the row was drawn from.
     */
    private List<Area> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_county_by_login_name);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        namePath = getIntent().getStringExtra("namePath");
        editText = findViewById(R.id.edit_name);
        findViewById(R.id.ivsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchTotal = editText.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editText, SelectRegionActivity.this);
                // Unlike a local filter, search reloads: the refresh listener calls load, which
                // sends searchTotal to the server.
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Area>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder helper, final Area item) {
                // Rows show the area's full name path, not a single name.
                helper.setText(R.id.name, "" + item.getNamePath());
                helper.setVisible(R.id.check, false);
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads data directly, which works because the adapter was built over this same
                // list.
                setResult(RESULT_OK, new Intent().putExtra("area", (Serializable) data.get(position)));
                finish();
            }
        });
        // Runs the first load with searchTotal still null.
        refreshLayout.autoRefresh();
    }

    private void load() {
        JSONObject objParam = new JSONObject();
        try {
            // org.json drops a key whose value is put as null, so the first load, before any
            // search, sends no searchTotal key at all.
            objParam.put("namePath", namePath);
            objParam.put("type", type);
            objParam.put("searchTotal", searchTotal);
            // MyHttpUtil.getJsonObjWithLogin builds the posted object from these params.
            JSONObject newJsonObj = MyHttpUtil.getJsonObjWithLogin(SelectRegionActivity.this, objParam);
            DataManager dataManager = new DataManager(SelectRegionActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/area/get_regionByType", newJsonObj.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String str) {
                    // Ended before the status check so the spinner stops whether or not the status
                    // is 0.
                    refreshLayout.finishRefresh();
                    Gson gson = new Gson();
                    AreaListResponse areaListResponse = gson.fromJson(str, AreaListResponse.class);
                    // Status 0 means success; otherwise the server's message is shown and the old
                    // rows stay.
                    if (areaListResponse.getStatus() == 0) {
                        data.clear();
                        data.addAll(areaListResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(SelectRegionActivity.this, "" + areaListResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed request also ends the spinner, then shows a generic message.
                    refreshLayout.finishRefresh();
                    Toast.makeText(SelectRegionActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }
        });
        // Auto load-more is off: each search returns its whole result in one request.
        refreshLayout.setEnableAutoLoadMore(false);
    }

}
