/*
 * Shows the check records for the item whose "id" arrived in the launching Intent, fetched from
 * the server in JSON pages of 20. onCreate calls initList, which wires the refresh and load-more
 * listeners to load and then calls autoRefresh, so the first page is fetched without user action.
 * load shares the page counter and the data list with its callbacks: a refresh resets to page 1
 * and replaces the rows, and a load-more moves to the next page and appends. Tapping a row opens
 * EmptyAreaCheckInfoActivity with that record's fields as extras.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EmptyVillageCheck;
import com.norlania.marketing.models.EmptyVillageCheckListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空白村核查列表
 */
public class EmptyVillageCheckListActivity extends BaseAppActivity {
    /**
     * Assigned in initRefreshLayout; both network callbacks call finishRefresh and finishLoadMore
     * on it, so it must be set before load can run.
     */
    RefreshLayout refreshLayout;
    private CommonAdapter<EmptyVillageCheck> commonAdapter;
    /**
     * One-based page number sent as page.pageNo; load changes it before each request, and the
     * callbacks step it back when a load-more fails.
     */
    private int page = 1;
    /**
     * Handed to the adapter by reference, so load changes this same list in place and then calls
     * notifyDataSetChanged instead of replacing it.
     */
    private List<EmptyVillageCheck> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_village_check_list);
        initBase();
        initList();
    }

    /**
     * Posts one page request; true asks for the next page and false restarts from page 1. Example:
     * after two load-mores page is 3, and a pull-to-refresh sets it back to 1.
     */
    private void load(boolean loadmore) {
        String id = getIntent().getStringExtra("id");
        if (loadmore) {
            // Incremented before the body is built so the new page number is sent; a failed or
            // rejected load-more decrements it again, so the next pull asks for the same page.
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager dataManager = new DataManager(this);

            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/blankVillage/get_blankVillageVisitCheckList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The same callback serves both gestures, so both indicators are stopped
                    // whatever started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Parsed first only for status and message; only status 0 counts as success,
                    // and then the body is parsed a second time into the typed response with page
                    // info and rows.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        EmptyVillageCheckListResponse response = new Gson().fromJson(s, EmptyVillageCheckListResponse.class);
                        if (loadmore) {
                            // Appends only while the server total differs from the rows held: with
                            // a total of 45 and 40 rows held, the last 5 are added; with 45 held,
                            // the page is dropped.
                            if (response.getPage().getTotal() != data.size()) {
                                data.addAll(response.getData());
                            }
                        } else {
                            // Clearing first makes a refresh replace the list rather than add a
                            // second copy.
                            data.clear();
                            data.addAll(response.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (loadmore) {
                            page--;
                        }
                        // String concatenation turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(EmptyVillageCheckListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (loadmore) {
                        page--;
                    }
                    Toast.makeText(EmptyVillageCheckListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(true);
            }
        });

    }

    private ListView list;

    private void initList() {
        initRefreshLayout();
        list = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<EmptyVillageCheck>(this, data, R.layout.item_check_simple) {
            @Override
            public void convert(ViewHolder holder, EmptyVillageCheck emptyVillageCheck) {
                holder.setText(R.id.time, emptyVillageCheck.getUpdateTime());
                holder.setText(R.id.tip, MyStringUtils.isNull(emptyVillageCheck.getCheckTip(), ""));
                String tvCorrect = emptyVillageCheck.getDataState();
                // Any non-empty state other than "0" shows 是, "0" shows 否, and a null or empty
                // state shows "-".
                if(!TextUtils.isEmpty(tvCorrect)){
                    holder.setText(R.id.tv_correct,tvCorrect.equals("0")?"否":"是");
                }else {
                    holder.setText(R.id.tv_correct,"-");
                }

                // Whether a creator id is present decides the name cell: with an id the creator
                // name is shown, without one "-".
                if (emptyVillageCheck.getCreateBy() != null) {
                    holder.setText(R.id.username, emptyVillageCheck.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }
                // The voice and photo sections are shown only when the matching string is non-null
                // and non-empty.
                holder.setVisible(R.id.layout_voice, emptyVillageCheck.getCheckVoice() != null && emptyVillageCheck.getCheckVoice().length() > 0);
                holder.setVisible(R.id.layout_img, emptyVillageCheck.getCheckPhoto() != null && emptyVillageCheck.getCheckPhoto().length() > 0);
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((adapterView, view, pos, id) -> {
            // The click position indexes data directly, the same list the adapter displays.
            EmptyVillageCheck villageCheck = data.get(pos);
            // The "" + prefixes turn null fields into the text "null"; voiceLength, photos and
            // date_state are passed as they are.
            startActivity(new Intent(this, EmptyAreaCheckInfoActivity.class)
                    .putExtra("id",""+villageCheck.getId())
                    .putExtra("time", "" + villageCheck.getCreateTime())
                    .putExtra("name", "" + villageCheck.getCreateByName())
                    .putExtra("tip", "" + villageCheck.getCheckTip())
                    .putExtra("voice", "" + villageCheck.getCheckVoice())
                    .putExtra("voiceLength",  villageCheck.getCheckVoiceLength())
                    .putExtra("photos", villageCheck.getCheckPhoto())
                    .putExtra("date_state",villageCheck.getDataState()));
        });
        // Fires the refresh listener, which runs load(false); this is what loads the first page.
        refreshLayout.autoRefresh();
    }
}
