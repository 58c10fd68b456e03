/*
 * Lets the user pick crops from a list fetched from the server, filter it locally by keyword, and
 * hand the choice back to the calling screen through the ModelSingle holder. The intent extra
 * "from" selects the mode: 1 returns the tapped crop at once and hides the submit button, while
 * any other value lets several crops be toggled and returns them as a list on submit. data holds
 * everything fetched, query is the filtered subset the adapter shows, and selectCropList holds the
 * picks. Both return paths set RESULT_OK before finishing; back finishes without setting a result.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.DepartmentCoverCropListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCropCoverActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private CommonAdapter<DepartmentCoverCrop> commonAdapter;
    RefreshLayout refreshLayout;
    private EditText editName;
    private TextView btnSubmit;
    /**
     * Mode read from the "from" extra, 0 when absent; 1 means single pick.
     */
    private int type = 0;

    /**
     * Full result of the last load; the search filter reads from it and never changes it.
     */
    private List<DepartmentCoverCrop> data = new ArrayList<>();
    /**
     * The adapter's backing list, rebuilt from data by each search and each load; tap positions
     * index into it.
     */
    private List<DepartmentCoverCrop> query = new ArrayList<>();
    /**
     * Crops ticked so far; membership checks rely on DepartmentCoverCrop.equals, and reloads do
     * not clear the list.
     */
    private List<DepartmentCoverCrop> selectCropList = new ArrayList<>();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_crop_cover);
        type = getIntent().getIntExtra("from", 0);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        initSearch();
        // In single-pick mode a tap returns the crop directly, so the submit button serves no
        // purpose and is hidden.
        if (type == 1) {
            btnSubmit.setVisibility(View.GONE);
        }
    }

    private void initSearch() {
        editName = findViewById(R.id.edit_name);
        // Filtering is local: no request is made, and query is rebuilt from data on each search.
        findViewById(R.id.btn_search).setOnClickListener(view -> {
            DeviceUtil.hideKeyBoard(editName, this);
            String keyword = editName.getText().toString().trim();
            // An empty keyword restores every loaded crop.
            if (StringUtil.isEmpty(keyword)) {
                query.clear();
                query.addAll(data);
                commonAdapter.notifyDataSetChanged();
            } else {
                query.clear();
                for(DepartmentCoverCrop temp : data) {
                    // Case-sensitive substring match on the plant name; crops with a null or empty
                    // name never match a non-empty keyword. Example: keyword "rice" keeps "Brown
                    // rice" but not "Rice".
                    if (!StringUtils.isEmpty(temp.getPlantName()) && temp.getPlantName().contains(keyword)) {
                        query.add(temp);
                    }
                }
                commonAdapter.notifyDataSetChanged();
            }


        });
    }

    private void initList() {
        initRefreshLayout();

        // list
        listView = findViewById(R.id.list);
        // Bound to query, not data, so the rows follow the current filter.
        commonAdapter = new CommonAdapter<DepartmentCoverCrop>(this, query, R.layout.item_terminal_crop_cover) {
            @Override
            public void convert(ViewHolder holder, DepartmentCoverCrop model) {
                holder.setText(R.id.txtPlantName, model.getPlantName());
                holder.setText(R.id.txtPlantType, model.getPlantType());
                // The check view's selected state drives its look and is recomputed from
                // selectCropList on every bind.
                holder.getView(R.id.check).setSelected(selectCropList.contains(model));
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i indexes query, the filtered list the adapter shows.
            DepartmentCoverCrop model = query.get(i);
            // Toggles membership, so a second tap on the same crop removes it.
            if (selectCropList.contains(model)) {
                selectCropList.remove(model);
            } else {
                selectCropList.add(model);
            }
            commonAdapter.notifyDataSetChanged();
            // In single-pick mode the tapped crop itself, not a list, goes into ModelSingle, and
            // the screen closes with RESULT_OK.
            if (type == 1) {
                ModelSingle.getInstance().setModel(model);
                setResult(RESULT_OK);
                finish();
            }
        });
        // Starts the first load; the refresh listener calls load(false).
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches crops in pages of up to 1000; load-more is disabled in initRefreshLayout, so only
     * load(false) runs and page stays 1.
     */
    private void load(boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("page.pageNo", page);
            obj.put("page.pageSize", 1000);
            // The object returned by getJsonObjWithLogin replaces obj and is what gets sent as the
            // request body.
            obj = MyHttpUtil.getJsonObjWithLogin(this, obj);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/plant/list",
                    obj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse resp = new Gson().fromJson(s, BaseResponse.class);
                            if (resp.getStatus() == 0) {
                                DepartmentCoverCropListResponse temp = new Gson().fromJson(s, DepartmentCoverCropListResponse.class);
                                if (isMore) {
                                    // Appends only while the server total differs from the count
                                    // held.
                                    if (temp.getPage().getTotal() != data.size()) {
                                        data.addAll(temp.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(temp.getData());
                                }
                                // Each successful load drops any search filter: query is reset to
                                // the full data while the search box keeps its text.
                                query.clear();
                                query.addAll(data);
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // page is not stepped back here; with load-more disabled only page
                                // 1 is ever requested.
                                Toast.makeText(AddCropCoverActivity.this, "" + resp.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(AddCropCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // 刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
        // With load-more off, only a refresh can trigger a load.
        refreshLayout.setEnableLoadMore(false); // 不加载更多
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.btn_submit) {
            // The picks are handed back through the ModelSingle holder, not as intent extras; with
            // nothing ticked, an empty list is still returned with RESULT_OK.
            ModelSingle.getInstance().setModel(selectCropList);
            setResult(RESULT_OK);
            finish();
        }
    }
}
