/*
 * Lets the user pick several large growers of the dealer given in the dealerId extra, then hands
 * the picks back to the caller. A pull-to-refresh calls load, which posts the dealer, paging and
 * search box text and replaces data with the reply. query mirrors data and is the list the adapter
 * shows, so the search button can narrow it locally without a request. Row taps toggle membership
 * in selectList, and each bind redraws the check view from that list. Submit stores selectList in
 * the shared ModelSingle model and returns RESULT_OK.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.LargeGrowerListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectMultLargeGrowerActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private CommonAdapter<LargeGrower> commonAdapter;
    private EditText editName;
    /**
     * Every grower from the last successful load; search results are copied out of it and never
     * removed from it.
     */
    private List<LargeGrower> data =new ArrayList<>();//全部
    /**
     * Backs the adapter, so the positions that list taps report index this list, not data.
     */
    private List<LargeGrower> query =new ArrayList<>();//搜索
    private TextView btnSubmit;
    /**
     * Membership is decided by List.contains and remove, so two growers count as the same pick
     * whenever LargeGrower's equals says so.
     */
    private List<LargeGrower> selectList  =new ArrayList<>();;//已选择的大户
    RefreshLayout refreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mult_select_large_grower);

        initBase();
        // initView must run before initList: initList starts an automatic refresh whose load reads
        // editName, and initSearch is what assigns editName.
        initView();
        initList();
    }
    /**
     * Page number for the next request; a refresh resets it to 1 and a load more raises it.
     */
    private int page=1;
    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        initSearch();
    }

    private void initSearch() {
        editName = findViewById(R.id.edit_name);

        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtil.hideKeyBoard(editName, SelectMultLargeGrowerActivity.this);
                String keyword=editName.getText().toString().trim();
                // The keyword is already trimmed, so an empty or blank entry restores the full
                // list. Otherwise only growers whose person name contains the keyword stay, and
                // growers with no name are skipped. The filter is local and case sensitive:
                // keyword Li keeps "Li Ming" but not "li ming".
                if(StringUtil.isEmpty(keyword)){
                    query.clear();
                    query.addAll(data);
                    commonAdapter.notifyDataSetChanged();
                }else{
                    query.clear();
                    for (LargeGrower item :data) {
                        if(item.getBigfarmersPerson()!=null&&item.getBigfarmersPerson().contains(keyword)){
                            query.add(item);
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initList() {
        initRefreshLayout();
        listView =findViewById(R.id.list);
        commonAdapter=new CommonAdapter<LargeGrower>(this,query,R.layout.item_mult_lager_grower) {
            @Override
            public void convert(final ViewHolder holder, final LargeGrower item) {
                holder.setText(R.id.contact,item.getBigfarmersPerson());
                // Selection is read from selectList on each bind rather than kept in the row, so a
                // reused row shows the right state after toggling or filtering.
                if(selectList.contains(item)){
                    holder.getView(R.id.check).setSelected(true);
                }else{
                    holder.getView(R.id.check).setSelected(false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id) {
                // Toggles the grower, so a second tap on the same row removes it again;
                // notifyDataSetChanged then redraws the check marks.
                LargeGrower item = query.get(position);
                if(selectList.contains(item)){
                    selectList.remove(item);
                }else{
                    selectList.add(item);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
        // Fires the refresh listener, so the first load(false) runs after the adapter exists for
        // onNext to notify.
        refreshLayout.autoRefresh();
    }

    /**
     * The search text is also sent as searchTotal, so a refresh returns a list filtered by the
     * server; the dealerId extra is sent as kjDealer.
     */
    private void load(boolean isLoadMore){
        String customerId= getIntent().getStringExtra("dealerId");
        if(isLoadMore){
            page++;
        }else {
            page=1;
        }
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("kjDealer",customerId);//客户ID
            jsonObject.put("page.pageNo",page);
            // With a page size of 1000 and load more switched off, one refresh is meant to bring
            // the whole list.
            jsonObject.put("page.pageSize",1000);
            jsonObject.put("searchTotal",editName.getText().toString());
            jsonObject.put("coordinate","");//坐标
            JSONObject resultJson= MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            DataManager dataManager=new DataManager(this);
            dataManager
                    .loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/bigfarmers/getBigFarmersList", resultJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both spinners are stopped on every reply, so neither keeps spinning
                            // whichever gesture started the load.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse=new Gson().fromJson(s,BaseResponse.class);
                            // Status 0 marks success; any other status shows the server message
                            // and leaves both lists as they were.
                            if(baseResponse.getStatus()==0) {
                                LargeGrowerListResponse response=new Gson().fromJson(s,LargeGrowerListResponse.class);
                                if(isLoadMore){
                                    // On load more, a page is appended only while data holds fewer
                                    // items than the reported total. For example, with a total of
                                    // 30 and 20 held, the next page is added. An empty page steps
                                    // page back, so the next attempt asks for the same page number
                                    // again.
                                    if(response.getPage().getTotal()==data.size()){
                                    }else{
                                        data.addAll(response.getData());
                                    }
                                    if(response.getData()==null||response.getData().size()==0){
                                        page--;
                                        ToastUtils.showShort("没有更多数据了");
                                    }

                                }else{
                                    data.clear();
                                    data.addAll(response.getData());
                                }
                                // query is rebuilt from data after every successful load, which
                                // drops any local filter the search button applied.
                                query.clear();
                                query.addAll(data);
                                commonAdapter.notifyDataSetChanged();
                            } else{
                                Toast.makeText(SelectMultLargeGrowerActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SelectMultLargeGrowerActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout(){
        refreshLayout=findViewById(R.id.refreshLayout);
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
        // Load more is switched off, so here only the refresh path calls load.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.back){
            finish();
        }else if( id==R.id.btnSubmit){
            // The selection, which may be empty, goes back through the shared ModelSingle model
            // rather than the result intent; the caller reads it after RESULT_OK.
            ModelSingle.getInstance().setModel(selectList);
            setResult(RESULT_OK);
            finish();
        }
    }
}
