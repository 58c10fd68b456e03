/*
 * Lets the user pick a town inside the area passed as the "areaId" extra, optionally narrowed by
 * the text in the name field. The refresh and load-more callbacks, and the search button through
 * autoRefresh, all call load, which posts the area id and name text and replaces the shared data
 * list with the reply, whichever gesture started it. Tapping a row returns townName and townId as
 * Intent extras with RESULT_OK and also stores the BelongTown in the ModelSingle singleton before
 * closing.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.BelongTownResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBelongTownActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    /**
     * Shared with the adapter and refilled in place on each successful reply.
     */
    private List<BelongTown> data = new ArrayList<>();
    private CommonAdapter<BelongTown> commonAdapter;
    private EditText nameEt;
    RefreshLayout refreshLayout;
    private int page = 1;
    private String areaId;
    private String id;
    private String name;
    private TextView txtTownName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_belong_town);
        initBase();
        // Must run before initList, since its autoRefresh leads to load, which reads nameEt and
        // areaId assigned here.
        initView();
        initList();
    }

    private void initView() {
        nameEt = findViewById(R.id.edit_name);
        txtTownName = findViewById(R.id.txtTownName);
        // Sent to the server under the key "ids".
        areaId = getIntent().getStringExtra("areaId");
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BelongTown>(this, data, R.layout.item_belong_town_list) {
            @Override
            public void convert(ViewHolder holder, final BelongTown bean) {
                holder.setText(R.id.txtTown, "" + bean.getName());
                // The tap looks up data by the holder's position at click time, then returns that
                // town both as extras and through ModelSingle.
                holder.setOnClickListener(R.id.item, view -> {
                    BelongTown belongForm = data.get( holder.getPosition());
                    // These fields are set only here and serve just to fill the result Intent.
                    name = belongForm.getName();
                    id = belongForm.getId();
                    Intent intent = new Intent();
                    intent.putExtra("townName", name);
                    intent.putExtra("townId", id);
                    ModelSingle.getInstance().setModel(belongForm);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    private void load(boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ids", areaId);
            // The text is read when the request is built, so anything typed applies to the next
            // pull even without pressing search.
            jsonObject.put("townName", nameEt.getText().toString());

            // The returned object replaces jsonObject, so the posted body is whatever
            // getJsonObjWithLogin gives back.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.sales-portal.example/prod-api/app/api/region/getTown", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // One callback serves both gestures, so both spinners are stopped.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Parsed once for the status, then again as the town list when status is 0.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        BelongTownResponse listResponse = new Gson().fromJson(s, BelongTownResponse.class);
                            // Every successful reply, load-more included, replaces the list, so
                            // pulling up fetches the same query again rather than adding rows.
                            data.clear();
                            data.addAll(listResponse.getData());
                            commonAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero status shows the server's message; the "" prefix keeps a null
                        // message printable.
                        Toast.makeText(SelectBelongTownActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectBelongTownActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Both gestures call the same load, whose body does not depend on the flag.
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_search) {
            DeviceUtil.hideKeyBoard(nameEt, this);
            // Starts a refresh, so load runs again with the current name text.
            refreshLayout.autoRefresh();
        }
    }
}
