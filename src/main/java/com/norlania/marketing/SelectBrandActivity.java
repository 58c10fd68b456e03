/*
 * Shows a multi-select list of competing-brand dictionary entries, fetched in one request with
 * type "crm_compete_brand", and pre-checks the keys passed in through the comma-separated
 * "selected" extra. Tapping a row toggles its entry in select. The entry keyed "无" is exclusive:
 * picking it clears every other pick, and picking any other entry drops it. The search button
 * filters the rows already loaded and makes no new request. Submit puts the select list into
 * ModelSingle and finishes with RESULT_OK, so the caller reads the choice from that singleton, not
 * from a result Intent.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBrandActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    private CommonAdapter<DataDictionary> commonAdapter;
    RefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; load refills it in place so the adapter keeps the same
     * reference.
     */
    private List<DataDictionary> data = new ArrayList<>();
    private EditText nameEt;
    private TextView btnSubmit;
    //初始带进来选的值
    private String selected;
    /**
     * After a successful load this refers to the same list object as data.
     */
    private List<DataDictionary> dataSelected = new ArrayList<>();
    /**
     * Entry whose key is "无", found again on each load; stays null if the server list has no such
     * entry.
     */
    private DataDictionary noneItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);
        // May be null; it is read only by the first successful load, which then sets it to null.
        selected = getIntent().getStringExtra("selected");
        nameEt = findViewById(R.id.edit_name);
        findViewById(R.id.btn_search).setOnClickListener(this);
        initBase();
        // initList ends with autoRefresh, which fires the refresh listener and starts load.
        initList();
        initView();
    }

    private void initView() {
        btnSubmit = findViewById(R.id.tv_btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                // Stores the select list itself, so the caller gets the same entries that were
                // checked here.
                ModelSingle.getInstance().setModel(select);
                finish();
            }
        });
    }

    /**
     * Checked entries in tap order; contains and remove rely on DataDictionary's equality.
     */
    private List<DataDictionary> select = new ArrayList<>();

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<DataDictionary>(this, data, R.layout.item_vying_brank_select) {
            @Override
            public void convert(ViewHolder holder, DataDictionary dataDictionary) {
                holder.setText(R.id.name, dataDictionary.getValue() + "");
                // Red box for checked entries, white for the rest, redrawn on every
                // notifyDataSetChanged.
                if (select.contains(dataDictionary)) {
                    holder.setImageResource(R.id.check, R.drawable.checkbox_red);
                } else {
                    holder.setImageResource(R.id.check, R.drawable.checkbox_white);
                }
            }
        };
        listView.setAdapter(commonAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter rather than data, so the right entry is picked while a
                // search result is shown.
                DataDictionary item = (DataDictionary) parent.getItemAtPosition(position);
                if (select.contains(item)) {
                    select.remove(item);
                } else {
                    //选无时，先清空列表
                    if ("无".equals(item.getKey())) {
                        // Example: select is [A, B] and "无" is tapped, so select becomes [无].
                        select.clear();
                    } else {
                        // Example: select is [无] and A is tapped, so select becomes [A].
                        if (noneItem != null && select.contains(noneItem)) {
                            select.remove(noneItem);
                        }
                    }
                    //选数据时，包括选中的按钮是无的情况都add
                    select.add(item);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });

        // The refresh listener runs load, which fills the list.
        refreshLayout.autoRefresh();
    }

    private void load() {
        JSONObject jobj = new JSONObject();
        try {
            // Fixed dictionary type; the request carries no paging or search fields.
            jobj.put("type", "crm_compete_brand");
            JSONObject requestObj = MyHttpUtil.getJsonObjWithLogin(this, jobj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/dict/get_DictList", requestObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String requestRet) {
                            // Both indicators are stopped before parsing, whatever the response
                            // holds.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Parsed once for the status and, on status 0, again as the typed
                            // dictionary response.
                            BaseResponse listResponse = new Gson().fromJson(requestRet, BaseResponse.class);
                            if (listResponse.getStatus() == 0) {
                                DataDictionaryResponse brandResponse = new Gson().fromJson(requestRet, DataDictionaryResponse.class);
                                if (brandResponse.getData() != null) {

                                    data.clear();
                                    data.addAll(brandResponse.getData());
                                    dataSelected = data;

                                    // Looks for the first entry keyed "无"; when it finds none,
                                    // noneItem keeps its earlier value.
                                    if (dataSelected != null) {
                                        for (final DataDictionary dictionary : dataSelected) {
                                            if ("无".equals(dictionary.getKey())) {
                                                noneItem = dictionary;
                                                break;
                                            }
                                        }
                                    }
                                    // Example: for "A,无,B" with a noneItem present, A is added,
                                    // then "无" clears select to [无] and stops the loop, so B is
                                    // never added. Without a noneItem, "无" is skipped. Keys that
                                    // match no entry are ignored.
                                    if (selected != null) {
                                        String[] split = selected.split(",");
                                        for (final String s : split) {
                                            if ("无".equals(s)) {   //选择了无
                                                if (noneItem != null) {
                                                    select.clear();
                                                    select.add(noneItem);
                                                    break;
                                                } else
                                                    continue;
                                            }
                                            for (DataDictionary dictionary : dataSelected) {
                                                if (s.equals(dictionary.getKey())) {
                                                    select.add(dictionary);
                                                    break;
                                                }
                                            }
                                        }
                                        // select is not cleared on reload, so dropping the extra
                                        // here stops a later refresh from adding the same entries
                                        // again.
                                        selected = null;
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Non-zero status shows the server message and leaves the list and
                                // select unchanged.
                                Toast.makeText(SelectBrandActivity.this, listResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SelectBrandActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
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
                load();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load();
            }
        });

        // Only pull-to-refresh is active, because one request returns the whole dictionary.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_search) {
            search(nameEt.getText().toString());
        }
    }

    /**
     * Empty text restores the full list. Otherwise the rows become the entries whose key contains
     * the text, using a case-sensitive match. The checked state lives in select and is kept across
     * searches.
     */
    private void search(String txt) {
        if (TextUtils.isEmpty(txt)) {
            commonAdapter.setData(data);
        } else {
            List<DataDictionary> results = new ArrayList<>();
            if (data != null) {
                for (DataDictionary d : data) {
                    if (d.getKey().contains(txt)) {
                        results.add(d);
                    }
                }
                commonAdapter.setData(results);
            }
        }
    }
}
