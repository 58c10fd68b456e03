/*
 * Shows a paged, searchable list of ModelField entries for the dealer named by the "dealerId"
 * extra, and returns the tapped entry through ModelSingle with RESULT_OK. The refresh layout
 * drives all loading: a pull or autoRefresh calls load(false), a swipe up calls load(true), and
 * the search icon hides the keyboard and then calls autoRefresh. load reads the search box at the
 * moment of each request, posts it with the page number to the model-field list endpoint, and then
 * replaces or extends data, the list the adapter renders.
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
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelFieldListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class SelectModelFieldActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private EditText nameEt;
    private CommonAdapter<ModelField> commonAdapter;
    RefreshLayout refreshLayout;
    /**
     * The adapter renders this list directly; load changes it and then calls notifyDataSetChanged.
     */
    private List<ModelField> data = new ArrayList<>();
    /**
     * 1-based page number; refresh sets it to 1 and load-more increments it before the request is
     * built.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_model_field);
        initBase();
        initList();
    }


    private void initList() {
        nameEt = findViewById(R.id.edit_name);
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ModelField>(this, data, R.layout.item_select_model_field_list) {
            @Override
            public void convert(ViewHolder viewHolder, ModelField model) {
                // Each text is set only when its value is non-null, so no "null" text is shown.
                if (model.getModelFieldName() != null) {
                    viewHolder.setText(R.id.contact, "" + model.getModelFieldName());
                }
                if (model.getDealerName() != null) {
                    viewHolder.setText(R.id.txtDealerName, "" + model.getDealerName());
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // i indexes data directly, and the chosen ModelField is left in ModelSingle for the
            // caller to read.
            ModelField model = data.get(i);
            ModelSingle.getInstance().setModel(model);
            setResult(RESULT_OK);
            finish();
        });
        // autoRefresh loads the first page when the screen opens.
        refreshLayout.autoRefresh();
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    private void load(boolean isLoadMore) {

        // Read from the Intent on every load; if it is absent, the null value makes put leave out
        // "kjDealer.id".
        String dealerId = getIntent().getStringExtra("dealerId");
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // With the fixed size of 20, a load-more from page 2 asks for page 3, which covers
            // items 41 to 60.
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("kjDealer.id", dealerId);
            // type is always "1" and coordinate is always empty. searchTotal is the raw, untrimmed
            // box text, read at request time, so load-more pages follow whatever the box holds
            // when the user swipes.
            jsonObject.put("type", "1");
            jsonObject.put("searchTotal", nameEt.getText().toString());
            jsonObject.put("coordinate", "");
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            Observable<String> observable = dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/modelfield/list", jsonObject.toString());
            observable.subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                    // Status 0 means success; any other status shows the server message and leaves
                    // data as it was.
                    if (baseResponse.getStatus() == 0) {
                        ModelFieldListResponse modelResponse = new Gson().fromJson(response, ModelFieldListResponse.class);
                        if (isLoadMore) {
                            // Appends only while the server total differs from the loaded count
                            // and a data list came back.
                            // An empty page steps page back so the same page is requested next
                            // time.
                            if (modelResponse.getPage().getTotal() != data.size() && modelResponse.getData() != null) {
                                data.addAll(modelResponse.getData());
                            }
                            if (modelResponse.getData() == null || modelResponse.getData().size() == 0) {
                                page = page - 1;
                                ToastUtils.showShort("没有更多数据了");
                            }
                        } else {
                            // Refresh replaces the whole list, so a new search never mixes with
                            // the previous results.
                            data.clear();
                            data.addAll(modelResponse.getData());
                        }
                        // Runs after either branch, even when load-more appended nothing.
                        commonAdapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(SelectModelFieldActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Stops both indicators and shows a generic error string; data is not changed.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectModelFieldActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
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
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            // Hides the keyboard first, then autoRefresh runs load(false), which reads the current
            // search text from page 1.
            DeviceUtil.hideKeyBoard(nameEt, this);
            refreshLayout.autoRefresh();
        }
    }
}
