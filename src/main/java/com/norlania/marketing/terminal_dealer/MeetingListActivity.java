/*
 * Lists technical meetings for the terminal passed in the terminalID extra, fetched 20 at a time
 * from the techconference list endpoint. Pull-to-refresh reloads page 1 and replaces the list,
 * while load-more appends the next page. Each row hides its order button and offers a details
 * button that opens FarmTechMeetingInfoActivity with the meeting id. The back control just
 * finishes the activity.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.farmtechmeeting.FarmTechMeetingInfoActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.FarmTechMeeting;
import com.norlania.marketing.models.FarmTechMeetingListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingListActivity extends BaseAppActivity implements View.OnClickListener {
    private CommonAdapter<FarmTechMeeting> commonAdapter;
    private List<FarmTechMeeting> data = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private ListView listView;
    private String terminalId;
    /**
     * One-based page sent as page.pageNo. It is reset or advanced by load and stepped back when a
     * load-more fails.
     */
    private int page = 1;
    /**
     * Sent as searchTotal. Nothing in this class changes it, so every request carries an empty
     * search.
     */
    private String search="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_list);
        // Read before initList, because the autoRefresh there triggers the first load, which sends
        // this value as kjTerminalNode.
        terminalId=getIntent().getStringExtra("terminalID");
        initBase();
        initView();
        initList();
    }

    private void initList() {
        initRefreshLayout();

        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<FarmTechMeeting>(this, data, R.layout.item_farmtechmeeting_list) {
            @Override
            public void convert(ViewHolder holder, FarmTechMeeting farmTechMeeting) {
                // Rows in this list are view-only, so the order button from the shared row layout
                // is hidden.
                holder.setVisible(R.id.btn_addorder, false);
                holder.setText(R.id.txtFarmTechMeetingName, "" + farmTechMeeting.getTechconferenceName());
                holder.setText(R.id.txtFarmTechMeetingType, "" + farmTechMeeting.getTechconferenceType());
                holder.setText(R.id.txtDealerName, "" + farmTechMeeting.getKjDealerName());
                holder.setText(R.id.txtMeetingDate, "" + farmTechMeeting.getHoldTime());
                // Counts are shown through MyStringUtils.isNull with "-" as the fallback, while
                // the text fields above are concatenated with "" instead.
                holder.setText(R.id.txtNumberOfPeople, MyStringUtils.isNull(farmTechMeeting.getPersonNum(),"-"));
                holder.setText(R.id.txtOrderQuantity, MyStringUtils.isNull(farmTechMeeting.getOrderNum(),"-"));

                holder.setVisible(R.id.btn_check, true);
                holder.setText(R.id.btn_check, "详情");
                // Reads the row position from the tag set below and opens the detail screen with
                // only the meeting id.
                holder.setOnClickListener(R.id.btn_check, (view) -> {
                    int p = (int) view.getTag();
                    FarmTechMeeting f = data.get(p);
                    startActivity(new Intent(MeetingListActivity.this, FarmTechMeetingInfoActivity.class)
                            .putExtra("id", f.getId())
                    );

                });
                // The position is stored on the button so the shared lambda can find which meeting
                // was tapped.
                holder.setTag(R.id.btn_check, (Integer) holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);

        // Fires the refresh listener and so load(false), filling the list on first open.
        refreshLayout.autoRefresh();

    }


    /**
     * Builds the query with an empty town filter and order, the terminal id, the search text and
     * the page, then posts it. isMore decides between appending the next page and replacing the
     * list with page 1.
     */
    private void load(final boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kjTowninfo", "");
            jsonObject.put("kjTerminalNode", terminalId);
            jsonObject.put("searchTotal", search);
            jsonObject.put("page.pageNo", page);

            jsonObject.put("page.orderBy", "");

            jsonObject.put("page.pageSize", 20);

            JSONObject jsonObject2 = MyHttpUtil.getJsonObjWithLogin(MeetingListActivity.this, jsonObject);
            DataManager dataManager = new DataManager(MeetingListActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/techconference/get_techconferenceList", jsonObject2.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String result) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(result, BaseResponse.class );
                    if (baseResponse.getStatus() == 0) {
                        FarmTechMeetingListResponse farmTechMeetingListResponse = new Gson().fromJson(result, FarmTechMeetingListResponse.class);
                        if (isMore) {
                            // Appends only while the server total exceeds the loaded count. For
                            // example, with a total of 45, 40 loaded rows take the next page, but
                            // at 45 nothing is added.
                            if (farmTechMeetingListResponse.getPage().getTotalSize() > data.size())
                                data.addAll(farmTechMeetingListResponse.getData());
                        } else {
                            data.clear();
                            data.addAll(farmTechMeetingListResponse.getData());
                            // A refresh scrolls back to the top so the first rows of the replaced
                            // list are visible.
                            listView.setSelection(0);
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // Undoes the increment so the next load-more requests the same page.
                        if (isMore) {
                            page--;
                        }
                        Toast.makeText(MeetingListActivity.this,""+baseResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (isMore) {
                        page--;
                    }
                    // Both indicators are stopped whichever gesture started the failed load.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(MeetingListActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            load(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            load(true);
        });
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
