/*
 * Lets the user pick several matching equipment entries for the brand given in the "brand" extra.
 * One request fetches the list for that brand. Load-more is disabled, so only refresh runs. Three
 * lists work together: data holds everything loaded, query holds what the adapter shows, and
 * selectMatchEq holds the tapped entries, which survive filtering. query is either all of data or
 * the rows whose name contains the search text, filtered locally. Tapping a row toggles it, and
 * the complete button stores the whole selection in the ModelSingle singleton and finishes with
 * RESULT_OK.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.MatchEq;
import com.norlania.marketing.models.MatchEqListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectMatchEqActivity extends BaseAppActivity implements View.OnClickListener {
    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<MatchEq> commonAdapter;
    /**
     * Full result set from the server; searching never changes it, only query.
     */
    private List<MatchEq> data = new ArrayList<>();
    /**
     * The adapter's backing list; it is rebuilt from data after each load and each search, always
     * in place, so the adapter's reference stays valid.
     */
    private List<MatchEq> query = new ArrayList<>();
    /**
     * Membership is tested with List.contains, and removal uses List.remove(Object), so both rely
     * on MatchEq's equals.
     */
    private List<MatchEq> selectMatchEq = new ArrayList<>();
    private int page = 1;
    private EditText editName;
    /**
     * Brand id from the launching Intent, sent as brandId on every load.
     */
    private String brand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_matcheq);
        initBase();
        // initView runs before initList so that brand and editName are set before autoRefresh
        // triggers load.
        initView();
        initList();

    }

    private void initView() {
        brand=getIntent().getStringExtra("brand");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.txt_complete).setOnClickListener(this);
        initSearch();
    }
    private void initSearch() {
        editName=(EditText) findViewById(R.id.edit_name);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtil.hideKeyBoard(editName,SelectMatchEqActivity.this);
                // Trimmed search text; if it is empty by StringUtil.isEmpty, the full list is
                // restored.
                String search=editName.getText().toString().trim();
                if (StringUtil.isEmpty(search)){
                    query.clear();
                    query.addAll(data);
                    commonAdapter.notifyDataSetChanged();
                }else{
                    query.clear();
                    for (MatchEq matchEq : data){
                        // Case-sensitive substring match on the equipment name, and entries with a
                        // null name never match. Example: the search "A1" keeps "XA1" but not
                        // "xa1".
                        if (matchEq.getMatchEq()!=null&&matchEq.getMatchEq().contains(search)){
                            query.add(matchEq);
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initList() {
        initRefreshLayout();
        listView=findViewById(R.id.list);
        // Built over query rather than data, so only the filtered rows are displayed.
        commonAdapter=new CommonAdapter<MatchEq>(this,query,R.layout.item_matcheq) {
            @Override
            public void convert(ViewHolder holder, MatchEq matchEq) {
                holder.setText(R.id.txtMatchEq,matchEq.getMatchEq());
                if (matchEq.getMaterialClass()!=null){
                    holder.setText(R.id.txtMaterialClass,matchEq.getMaterialClass());
                }else{
                    holder.setText(R.id.txtMaterialClass,"--");
                }
                // The check view's selected state is reapplied from selectMatchEq on every bind,
                // so it stays right when rows are recycled or the filter changes.
                if (selectMatchEq.contains(matchEq)){
                    holder.getView(R.id.check).setSelected(true);
                }else{
                    holder.getView(R.id.check).setSelected(false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes into query, because that is the list the adapter shows.
                MatchEq matchEq = query.get(i);
                if (selectMatchEq.contains(matchEq)){
                    selectMatchEq.remove(matchEq);
                }else{
                    selectMatchEq.add(matchEq);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
        refreshLayout.autoRefresh();
    }

    private void load(boolean more) {
        if (more){
            page=page+1;
        }else{
            page=1;
        }
        JSONObject param = new JSONObject();
        try {
            // A null brand leaves brandId out of the request, since JSONObject.put with a null
            // value removes the key.
            param.put("brandId",brand);
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, param);
            DataManager manager = new DataManager(this);

            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/modelfield/getMatchEq", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                MatchEqListResponse resp = new Gson().fromJson(s, MatchEqListResponse.class);
                                if (more){
                                    data.addAll(resp.getData());
                                }else{
                                    data.clear();
                                    data.addAll(resp.getData());
                                }
                                // The visible list is reset to all of the new data, so search text
                                // still in editName is not applied again until the search button
                                // is pressed.
                                query.clear();
                                query.addAll(data);
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(SelectMatchEqActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SelectMatchEqActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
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
        // With load-more switched off, the whole list for the brand arrives through the refresh
        // path alone.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                // Finishing without setResult leaves the default result, RESULT_CANCELED, and
                // ModelSingle is not touched.
                finish();
                break;
            case R.id.txt_complete:
                // setModel receives the selection list object itself, with entries in the order
                // they were tapped.
                ModelSingle.getInstance().setModel(selectMatchEq);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
