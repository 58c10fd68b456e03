/*
 * Lists the towns covered by the dealer whose id comes in the "dearId" extra, lets the user filter
 * them by name, and opens TerminalCoverVillageActivity for a tapped town. Pull-to-refresh and
 * load-more both go through load, which fills data with server pages; query is then rebuilt from
 * data, and the adapter renders only query. Searching filters data into query locally and sends no
 * request. The activity registers with EventBus in onCreate and unregisters in onDestroy, and it
 * closes itself when a MessageEvent with msg 1 arrives.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.eventbus.MessageEvent;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.TownCoverResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectTownActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private CommonAdapter<TownCover> commonAdapter;
    private List<TownCover> data=new ArrayList<>();
    /**
     * The adapter shows query, which is the filtered view of data. data holds every page fetched
     * since the last refresh.
     */
    private List<TownCover> query=new ArrayList<>();
    RefreshLayout refreshLayout;
    private int page=1;
    private String dearId;
    private EditText editName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_town);
        initBase();
        initView();
        initList();
        // Registered after the views are set up. The matching unregister in onDestroy is needed
        // because EventBus keeps a reference to a subscriber until it is unregistered.
        EventBus.getDefault().register(this);
    }

    private void initView(){
        // May be null when the caller omits the extra, and it is posted as-is in load.
        dearId = getIntent().getStringExtra("dearId");
        findViewById(R.id.back).setOnClickListener(this);
        initSearch();
    }

    private void initSearch() {
        editName = findViewById(R.id.edit_name);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtil.hideKeyBoard(editName, SelectTownActivity.this);
                String name = editName.getText().toString().trim();
                // A blank or whitespace-only entry restores the full loaded list into query.
                if (StringUtil.isEmpty(name)) {
                    query.clear();
                    query.addAll(data);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    // Matching is a case-sensitive substring check over pages already loaded. For
                    // example, "ab" matches "cabd" but not "AB".
                    query.clear();
                    for (TownCover cover : data) {
                        if (cover.getName().contains(name)) {
                            query.add(cover);
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initList(){
        initRefreshLayout();
        listView = findViewById(R.id.list);
        // The adapter is bound to query, not data, so every notifyDataSetChanged renders the
        // filtered view.
        commonAdapter=new CommonAdapter<TownCover>(this,query,R.layout.item_select_town) {
            @Override
            public void convert(ViewHolder holder, TownCover townCover) {

                holder.setText(R.id.txtTown, townCover.getName());

            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Reads from query because list positions index the filtered list. Using data here
            // would open the wrong town while a filter is active.
            TownCover town = query.get(position);
            // The town is passed as a JSON string, so the next screen works on its own parsed
            // copy.
            startActivity(new Intent(this, TerminalCoverVillageActivity.class)
                    .putExtra("selectTown", new Gson().toJson(town)));
        });
        refreshLayout.autoRefresh();
    }

    /**
     * The page is moved before the request is sent and moved back when a load-more fails. For
     * example, two successful load-mores after a refresh send pageNo 3.
     */
    private void load(boolean load_more){
        if(load_more) {
            page++;
        }else{
            page=1;
        }

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("dealerId",dearId);
            jsonObject.put("page.pageNo",page);
            // Each request asks for up to 500 towns per page.
            jsonObject.put("page.pageSize", 500);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            DataManager manager=new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/dealer/dealer_cover_town/list",jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse= new Gson().fromJson(s,BaseResponse.class);

                    if(baseResponse.getStatus()==0){
                        TownCoverResponse cover= new Gson().fromJson(s,TownCoverResponse.class);
                        // A refresh replaces the list and a load-more appends the next page.
                        // Resetting query also drops an active filter, while the search box keeps
                        // its text.
                        if(!load_more) {
                            data.clear();
                        }
                        data.addAll(cover.getData());
                        query.clear();
                        query.addAll(data);
                        commonAdapter.notifyDataSetChanged();
                    }else{
                        // A failed load-more undoes its increment. For example, a failure while
                        // requesting page 3 leaves page at 2, so the next load-more asks for 3
                        // again.
                        if(load_more) {
                            page--;
                        }
                        Toast.makeText(SelectTownActivity.this,""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Same rollback as for a non-zero status, so a network error does not skip a
                    // page.
                    if(load_more) {
                        page--;
                    }
                    Toast.makeText(SelectTownActivity.this,R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            // If building the body throws, no request is sent and the indicators are not stopped
            // here. A load-more has then already advanced page.
            e.printStackTrace();
        }

    }
    private void initRefreshLayout(){
        refreshLayout =findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only msg 1 closes the screen; other values are ignored. MAIN mode delivers the event on
        // the UI thread, where finish is called.
        if (messageEvent.getMsg() == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
