/*
 * Shows a paged, searchable list of large growers for the dealer given in the "dealerId" extra and
 * lets the user pick one. The refresh layout drives all loading. Pull-to-refresh or the search
 * icon calls load(false), which resets to page 1 and replaces the list. Pulling up calls
 * load(true), which advances the page and appends to it. Each request posts the page number, a
 * page size of 20, the dealer id and the search text. Tapping a row stores that grower in the
 * ModelSingle singleton and finishes with RESULT_OK.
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

public class SelectLargeGrowerActivity extends BaseAppActivity implements
        View.OnClickListener {
    /**
     * Assigned in initRefreshLayout, which initList calls before autoRefresh; the response
     * callbacks also use it to stop the indicators.
     */
    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<LargeGrower> commonAdapter;
    /**
     * Shared with the adapter and changed only in place with clear and addAll, so the adapter
     * keeps the same reference and item clicks can index into it directly.
     */
    private List<LargeGrower> data = new ArrayList<>();
    private EditText nameEt;
    /**
     * 1-based number of the last requested page; load changes it before building the request, and
     * rolls it back when a load-more returns nothing.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_large_grower);
        initBase();
        initList();
    }

    private void initList() {
        // nameEt must be found before any load, because load reads its text and the autoRefresh at
        // the end of this method triggers a load.
        nameEt=findViewById(R.id.edit_name);
        initRefreshLayout();
        listView=findViewById(R.id.list);
        commonAdapter=new CommonAdapter<LargeGrower>(this,data,R.layout.item_select_large_grower_list) {
            @Override
            public void convert(ViewHolder holder, LargeGrower largeGrower) {
                // A null field is left unset instead of being written out as the text "null" by
                // the string concatenation.
                if (largeGrower.getBigfarmersPerson()!=null){
                    holder.setText(R.id.contact,""+largeGrower.getBigfarmersPerson());
                }
                if (largeGrower.getKjDealerName()!=null){
                    holder.setText(R.id.txtDealerName,""+largeGrower.getKjDealerName());
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LargeGrower grower = data.get(i);
                // The selection is handed over through the ModelSingle singleton; setResult is
                // called without a data Intent.
                ModelSingle.getInstance().setModel(grower);
                setResult(RESULT_OK);
                finish();
            }
        });
        // autoRefresh fires the refresh listener, so page 1 loads through load(false) as soon as
        // the screen opens.
        refreshLayout.autoRefresh();
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    private void load(boolean more) {
        // Read on every call; a missing extra is null, and JSONObject.put with a null value
        // removes the key, so kjDealer is then left out of the request.
        String dealerId=getIntent().getStringExtra("dealerId");
        // Example: after two load-mores the page goes 1, 2, 3; a refresh or a search resets it to
        // 1.
        if (more){
            page=page+1;
        }else{
            page=1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("page.pageNo", page);
            object.put("page.pageSize", 20);
            object.put("page.orderBy", "");
            object.put("kjDealer", dealerId);
            object.put("searchTotal", nameEt.getText().toString());
            object.put("coordinate", "");
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, object);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/bigfarmers/getBigFarmersList", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both finish calls run whichever gesture started the request, so the
                            // active indicator always stops.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Parsed twice: first as BaseResponse only to read the status and
                            // message, then as the list type when the status is 0.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                LargeGrowerListResponse resp = new Gson().fromJson(s, LargeGrowerListResponse.class);
                                if (more){
                                    // A page is appended only when it has data and the server
                                    // total differs from the count already held. Example: a total
                                    // of 45 with 40 loaded appends the 5 new rows, while a total
                                    // of 40 with 40 loaded skips the append.
                                    if (resp.getData() != null && resp.getPage().getTotal() != data.size()) {
                                        data.addAll(resp.getData());
                                    }
                                    // An empty or missing page undoes the increment, so the next
                                    // pull-up asks for the same page number again, and a short
                                    // toast is shown.
                                    if (resp.getData()==null||resp.getData().size()==0){
                                        page=page-1;
                                        ToastUtils.showShort("没有更多数据了");
                                    }

                                }else{
                                    // A refresh or search replaces the list wholesale, to match
                                    // the reset to page 1.
                                    data.clear();
                                    data.addAll(resp.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A nonzero status shows the server message; the concatenation
                                // with "" shows "null" when the message is absent.
                                Toast.makeText(SelectLargeGrowerActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SelectLargeGrowerActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();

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
        int id = v.getId();
        if (id==R.id.iv_search){
            // Hides the keyboard, then starts a refresh, which reloads page 1 with the current
            // nameEt text sent as searchTotal.
            DeviceUtil.hideKeyBoard(nameEt,this);
            refreshLayout.autoRefresh();
        }
    }
}
