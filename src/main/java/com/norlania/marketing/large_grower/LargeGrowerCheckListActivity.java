/*
 * Shows a paged, pull-to-refresh list of check records for one large grower, fetched from a remote
 * endpoint, and opens a detail screen when a row is tapped. onCreate builds the list. The list
 * setup wires the refresh layout and ends with autoRefresh, whose refresh callback calls
 * load(false) for page one, while pulling up calls load(true). load posts the grower id and page
 * number, then on success either replaces or extends the shared data list that the adapter
 * renders. The page counter is shared across calls: it moves before each request and is rolled
 * back if a load-more request fails.
 */
package com.norlania.marketing.large_grower;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrowerCheckList;
import com.norlania.marketing.models.LargeGrowerCheckListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LargeGrowerCheckListActivity extends BaseAppActivity {
    private Dialog dialog;
    private ListView list;
    private CommonAdapter<LargeGrowerCheckList> commonAdapter;

    /**
     * One-based page number sent as "page.pageNo"; only load changes it.
     */
    private int page = 1;

    /**
     * The adapter is built on this same list instance, so load mutates it in place and then calls
     * notifyDataSetChanged to redraw.
     */
    private List<LargeGrowerCheckList> data = new ArrayList<>();
    private String bigFarmerId;
    /**
     * Assigned in initRefreshLayout, which must run before autoRefresh and before any response
     * callback touches it.
     */
    RefreshLayout refreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_large_grower_check_list);

        initBase();

        initList();
    }

    /**
     * With load true this fetches the next page and appends it; with false it resets to page 1 and
     * replaces the list. For example, after two load-mores page is 3, and a pull-down sets it back
     * to 1.
     */
    private void load(boolean load) {
        // The extra is read again on every call; if it is absent, bigFarmerId keeps whatever value
        // it already had.
        if (getIntent().getStringExtra("mBigfarmerID") != null) {
            bigFarmerId = getIntent().getStringExtra("mBigfarmerID");
        }

        if (load) {
            // Incremented before the request so that the request asks for the following page;
            // onError undoes this.
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bigFarmerId);
            jsonObject.put("page.pageNo", page);
            // Fixed page size of 20, so page 2 covers items 21 to 40.
            jsonObject.put("page.pageSize", 20);

            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();

            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/bigfarmers/getBigFarmersVisitCheckList", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                                   @Override
                                   public void onNext(String s) {
                                       // One callback serves both gestures, so it closes the
                                       // dialog and stops both the refresh and load-more
                                       // indicators whichever one started.
                                       dialog.dismiss();
                                       refreshLayout.finishRefresh();
                                       refreshLayout.finishLoadMore();
                                       // Parsed first as the generic response to read the status,
                                       // and parsed again as the full list response only when the
                                       // status is 0.
                                       BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                                       if (baseResponse.getStatus() == 0) {
                                           LargeGrowerCheckListResponse response = new Gson().fromJson(s, LargeGrowerCheckListResponse.class);
                                           if (load) {
                                               // only append while not everything has been loaded yet
                                               if (response.getPage().getTotal() != data.size()) {
                                                   data.addAll(response.getData());
                                               }
                                           } else {
                                               // A refresh discards all earlier pages before adding
                                               // page 1.
                                               data.clear();
                                               data.addAll(response.getData());
                                           }
                                           commonAdapter.notifyDataSetChanged();
                                       } else {
                                           // Any non-zero status leaves the list as it is and
                                           // shows the server message.
                                           Toast.makeText(LargeGrowerCheckListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       if (load) {
                                           // Rolls back the increment so that a retry asks for the
                                           // same page again: if page 3 fails, page returns to 2
                                           // and the next load-more requests 3 again.
                                           page--;
                                       }
                                       dialog.dismiss();
                                       refreshLayout.finishRefresh();
                                       refreshLayout.finishLoadMore();
                                       Toast.makeText(LargeGrowerCheckListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                                   }
                               }
                    );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(true);
            }
        });
    }

    private void initList() {
        initRefreshLayout();

        list = (ListView) findViewById(R.id.list);

        // Binds each record to a row of item_check_simple.
        commonAdapter = new CommonAdapter<LargeGrowerCheckList>(this, data, R.layout.item_check_simple) {
            @Override
            public void convert(ViewHolder holder, LargeGrowerCheckList s) {
                holder.setText(R.id.time, s.getUpdateTime());
                holder.setText(R.id.tip, MyStringUtils.isNull(s.getCheckTip(), ""));
                if (!TextUtils.isEmpty(s.getDataState())) {
                    // A dataState of "0" shows 否 (no), any other non-empty value shows 是 (yes),
                    // and a null or empty value shows "-".
                    holder.setText(R.id.tv_correct, s.getDataState().equals("0") ? "否" : "是");
                } else {
                    holder.setText(R.id.tv_correct, "-");
                }
                // The creator name is shown only when the creator id is non-null.
                if (s.getCreateBy() != null) {
                    holder.setText(R.id.username, s.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }

                // The voice section appears only when both the voice reference and its length are
                // non-empty.
                if (s.getCheckVoice() != null && s.getCheckVoice().length() > 0 && s.getCheckVoiceLength().length() > 0) {
                    holder.setVisible(R.id.layout_voice, true);
                } else {
                    holder.setVisible(R.id.layout_voice, false);
                }

                if (s.getCheckPhoto() != null && s.getCheckPhoto().length() > 0) {
                    holder.setVisible(R.id.layout_img, true);
                } else {
                    holder.setVisible(R.id.layout_img, false);
                }
            }
        };

        list.setAdapter(commonAdapter);

        // position indexes the shared data list directly, and the record's fields are passed as
        // extras to the detail screen.
        list.setOnItemClickListener((parent, view, position, id) -> {
            LargeGrowerCheckList s = data.get(position);
            startActivity(new Intent(this, LargeGrowerCheckInfoActivity.class)
                    .putExtra("id", s.getId())
                    .putExtra("time", s.getCreateTime())
                    .putExtra("name", s.getCreateByName())
                    .putExtra("tip", s.getCheckTip())
                    .putExtra("voice", s.getCheckVoice())
                    .putExtra("voiceLength", s.getCheckVoiceLength())
                    .putExtra("photos", s.getCheckPhoto())
                    .putExtra("date_state", s.getDataState())
            );
        });

        // Fires the refresh listener, so page 1 loads as soon as the screen opens.
        refreshLayout.autoRefresh();
    }

}
