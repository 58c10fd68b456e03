/*
 * Lets the user pick a village under the town passed as the "townId" extra, optionally narrowed by
 * the text in the name field. The refresh and load-more callbacks, and the search button through
 * autoRefresh, all call load, which posts the town id and name text and replaces the shared data
 * list with the reply. Tapping a row returns the village as "area" and "areaId" extras with
 * RESULT_OK and also stores the BelongArea in the ModelSingle singleton before closing.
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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongAreaResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBelongVillageActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    /**
     * Shared with the adapter and refilled in place on each successful reply.
     */
    private List<BelongArea> data = new ArrayList<>();
    private CommonAdapter<BelongArea> commonAdapter;
    private EditText nameEt;
    RefreshLayout refreshLayout;
    private int page = 1;
    private String DealerName;
    private String areaId;
    private String area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_belong_village2);
        // Assigned before initList, because its autoRefresh leads to load, which reads this field.
        nameEt = findViewById(R.id.edit_name);
        findViewById(R.id.btn_search).setOnClickListener(this);
        initBase();
        initList();
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BelongArea>(this, data, R.layout.item_belong_village_list) {
            @Override
            public void convert(ViewHolder holder, final BelongArea bean) {
                holder.setText(R.id.txtVillage, "" + bean.getName());
                holder.setOnClickListener(R.id.item, view -> {
                    // The tap looks up data by the holder's position at click time rather than
                    // using the bound bean.
                    BelongArea belongArea = data.get( holder.getPosition());
                    area = belongArea.getName();
                    // These fields are set only here, to fill the result Intent with the picked
                    // village's name and area id.
                    areaId = belongArea.getAreaId();
                    Intent intent = new Intent();
                    intent.putExtra("area", area);
                    intent.putExtra("areaId", areaId);
                    // The choice is returned both as extras and through ModelSingle, so callers
                    // may read either.
                    ModelSingle.getInstance().setModel(belongArea);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }
    @Override
    public void onClick(View view){
        if (view.getId() == R.id.btn_search) {
            DeviceUtil.hideKeyBoard(nameEt, this);
            // Starts a refresh, so load runs again with the current name text.
            refreshLayout.autoRefresh();
        }
    }

    private void load(boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        Intent intent = getIntent();
        // Read from the launching Intent on every load rather than stored; it is sent under the
        // key "ids".
        String Ids = intent.getStringExtra("townId");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ids", Ids);
            // Read when the request is built, so text typed without pressing search still applies
            // to the next pull.
            jsonObject.put("villagename", nameEt.getText().toString());

            // The returned object replaces jsonObject, so the posted body is whatever
            // getJsonObjWithLogin gives back.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.sales-portal.example/prod-api/app/api/region/getVillage", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // One callback serves both gestures, so both spinners are stopped.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Parsed once for the status, then again as the village list when status is 0.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        BelongAreaResponse listResponse = new Gson().fromJson(s, BelongAreaResponse.class);
                            // Every successful reply, load-more included, replaces the list, so
                            // pulling up repeats the same query instead of adding rows.
                            data.clear();
                            data.addAll(listResponse.getData());
                            commonAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero status shows the server's message; the "" prefix keeps a null
                        // message printable.
                        Toast.makeText(SelectBelongVillageActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectBelongVillageActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Both gestures call the same load, whose request does not depend on the flag.
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }
}
