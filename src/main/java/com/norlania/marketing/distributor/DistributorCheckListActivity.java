/*
 * Shows a paged list of check records for the id passed in the launching intent, with
 * pull-to-refresh and load-more, and opens a detail screen when a row is tapped. onCreate reads
 * the id and calls initList, which wires the refresh layout and adapter and then starts a refresh
 * that reaches load(false). load posts the id and page number, parses the reply and updates the
 * shared data list that backs the adapter. The page counter is shared state: it moves before each
 * request and is moved back when a load-more fails.
 */
package com.norlania.marketing.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DistributorCheckInfo;
import com.norlania.marketing.models.DistributorCheckListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributorCheckListActivity extends BaseAppActivity {
    private ListView list;
    /**
     * One-based number of the last page requested; load sets it before sending, so it can run one
     * ahead until a failed load-more undoes it.
     */
    private int page = 1;
    /**
     * The adapter holds this same list instance, so it is cleared and appended in place; assigning
     * a new list here would leave the adapter showing the old rows.
     */
    private List<DistributorCheckInfo> data = new ArrayList<>();
    private CommonAdapter<DistributorCheckInfo> commonAdapter;
    RefreshLayout refreshLayout;
    /**
     * If the extra is absent this is null, and JSONObject.put with a null value leaves the "id"
     * key out of the request body.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_check_list);
        // Read before initList, because initList ends by starting the first request, which sends
        // this id.
        id = getIntent().getStringExtra("id");
        initBase();
        initList();
    }

    /**
     * Refresh resets page to 1 and replaces the rows; load-more advances page first. Example:
     * after a refresh page is 1, a load-more sends page 2, and if that fails page returns to 1 so
     * the next load-more asks for page 2 again.
     */
    private void load(final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // Request body is the returned object, so login fields are included before the body is
            // serialized.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson(
                    "https://ebsc.example/prod-api/app/api/dealer/getDealerVisitCheckList",
                    jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are finished whichever gesture started the request,
                            // so this callback need not know which one is active.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Parsed first only for the status, then again as the typed list
                            // response once the status is 0.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                DistributorCheckListResponse distributorCheckListResponse = new Gson().fromJson(s, DistributorCheckListResponse.class);
                                if (distributorCheckListResponse.getData() != null) {
                                    // A refresh replaces all rows rather than appending to them.
                                    if (!isLoadMore) {
                                        data.clear();
                                        data.addAll(distributorCheckListResponse.getData());
                                    } else {
                                        // Appends only while the server total differs from the
                                        // number of rows held. Example: total 45 and 40 held
                                        // appends; with 45 held a further load-more adds nothing,
                                        // so rows are not duplicated past the end.
                                        if (distributorCheckListResponse.getPage().getTotal() != data.size()) {
                                            data.addAll(distributorCheckListResponse.getData());
                                        }
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Undo the advance made at the start of load so the same page is
                                // requested next time.
                                if (isLoadMore) {
                                    page--;
                                }
                                Toast.makeText(DistributorCheckListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same rollback as for a non-zero status, since the page was never
                            // received.
                            if (isLoadMore) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(DistributorCheckListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // No request is sent in this case, so neither subscriber callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Both gestures go through load; only the flag differs.
     */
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

    /**
     * The refresh layout is set up first because the autoRefresh at the end and every load
     * callback use refreshLayout.
     */
    private void initList() {
        initRefreshLayout();
        list = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<DistributorCheckInfo>(DistributorCheckListActivity.this, data, R.layout.item_check_simple) {
            @Override
            public void convert(ViewHolder viewHolder, DistributorCheckInfo checkInfo) {
                viewHolder.setText(R.id.time, StringUtil.getStr(checkInfo.getUpdateTime(), checkInfo.getCreateTime()));
                viewHolder.setText(R.id.tip, MyStringUtils.isNull(checkInfo.getCheckTip(), ""));
                if (!TextUtils.isEmpty(checkInfo.getDataState())) {
                    // A data state of "0" shows 否 (no), any other non-empty value shows 是 (yes),
                    // and null or empty shows "-".
                    viewHolder.setText(R.id.tv_correct, checkInfo.getDataState().equals("0") ? "否" : "是");
                } else {
                    viewHolder.setText(R.id.tv_correct, "-");
                }
                // The name is shown only when a creator is set; otherwise "-".
                if (checkInfo.getCreateBy() != null) {
                    viewHolder.setText(R.id.username, checkInfo.getCreateByName());
                } else {
                    viewHolder.setText(R.id.username, "-");
                }
                // Voice and photo sections appear only for non-null, non-empty values.
                viewHolder.setVisible(R.id.layout_voice, checkInfo.getCheckVoice() != null && checkInfo.getCheckVoice().length() > 0);
                viewHolder.setVisible(R.id.layout_img, checkInfo.getCheckPhoto() != null && checkInfo.getCheckPhoto().length() > 0);
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((adapterView, view, i, l) -> {
            DistributorCheckInfo checkInfo = data.get(i);
            // String concatenation with "" turns a null field into the text "null"; voice,
            // voiceLength and photos are passed as they are and may be null.
            startActivity(new Intent(this, DistributorCheckInfoActivity.class)
                    .putExtra("id", checkInfo.getId())
                    .putExtra("time", StringUtil.getStr(checkInfo.getUpdateTime(), checkInfo.getCreateTime()) + "")
                    .putExtra("name", checkInfo.getCreateByName() + "")
                    .putExtra("tip", checkInfo.getCheckTip() + "")
                    .putExtra("voice", checkInfo.getCheckVoice())
                    .putExtra("voiceLength", checkInfo.getCheckVoiceLength())
                    .putExtra("photos", checkInfo.getCheckPhoto())
                    .putExtra("date_state", checkInfo.getDataState() + "")
                    .putExtra("text0", checkInfo.getChdCheck() + "")
                    .putExtra("text1", checkInfo.getZcCheck() + "")
                    .putExtra("text2", checkInfo.getKfCheck() + "")
                    .putExtra("text3", checkInfo.getSdywyCheck() + "")
                    .putExtra("text4", checkInfo.getJxphCheck() + "")
                    .putExtra("text5", checkInfo.getXjwlCheck() + "")
                    .putExtra("text6", checkInfo.getZcRemark() + "")
                    .putExtra("text7", checkInfo.getXjwlRemark() + "")
            );
        });
        // Starts the first load through the refresh listener, so the list fills without a user
        // gesture.
        refreshLayout.autoRefresh();
    }
}
