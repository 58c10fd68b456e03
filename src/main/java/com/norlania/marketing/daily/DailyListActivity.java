/*
 * Shows a paged list of daily work logs under two tabs, "my logs" (dealerFlag 1) and "subordinate
 * logs" (dealerFlag 0). Every reload goes through the refresh layout: autoRefresh leads to
 * load(false) and loading more leads to load(true). load builds a JSON body from the page, the
 * keyword and the active tab's filter, posts it to one of two endpoints and merges the reply into
 * data, which backs the adapter. Filter values make a round trip through DailyFilterActivity, and
 * coming back from it or from AddDailyActivity refreshes the list.
 */
package com.norlania.marketing.daily;

import android.content.Intent;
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
import com.norlania.marketing.models.DailyInfo;
import com.norlania.marketing.models.DailyListResponse;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class DailyListActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Result code for returning from the filter screen; it applies the new filter and reloads.
     */
    private static final int REQUEST_FILTER = 1001;
    /**
     * Result code for returning from the add screen; it only reloads.
     */
    private static final int REFRESH = 1000;
    /**
     * 1 means my logs and 0 means subordinate logs; it is passed to the filter screen as flag.
     */
    private int dealerFlag = 1;
    private TextView leftTv, rightTv, btn_search;
    /**
     * Keyword sent with every request; it is set only by the search button and cleared on tab
     * switch.
     */
    private String searchTotal = "";
    private EditText content;
    private ListView listView;
    private RefreshLayout refreshLayout;
    private CommonAdapter<DailyInfo> commonAdapter;
    private List<DailyInfo> data = new ArrayList<>();
    /**
     * One-based page number, reset to 1 on refresh.
     */
    private int page = 1;
    private String startTime, endTime;//我的日志筛选日期条件
    private OrgModel dept, org0, org1, org2;
    private User org3;
    /**
     * Starts as today's date, so the first subordinate load is limited to today, while my-log
     * dates start null and send no date bounds.
     */
    private String time = StringUtil.getDateFormat(new Date(), "yyyy-MM-dd");//下属日志筛选时间条件

    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_customer_list);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        user = UserSingle.getInstance().getUser(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.sort).setVisibility(View.GONE);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        findViewById(R.id.refresh).setVisibility(View.GONE);
        content = findViewById(R.id.content);
        btn_search = findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);

        leftTv = findViewById(R.id.tv_seg_left);
        leftTv.setText("我的日志");
        rightTv = findViewById(R.id.tv_seg_right);
        rightTv.setText("下属日志");
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        // The add button is hidden unless the user has this permission string.
        if (!RoleUtil.haveRight(this, "potential:add")) {
            findViewById(R.id.tv_add).setVisibility(View.GONE);
        }
        // Matches the initial dealerFlag of 1.
        leftTv.setSelected(true);

    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        // Rows show the dot only when flag is "1", show the content as "typeName：content" and hide
        // the content and location rows when empty.
        commonAdapter = new CommonAdapter<DailyInfo>(this, data, R.layout.item_daily_list) {
            @Override
            public void convert(ViewHolder helper, DailyInfo item) {
                helper.setVisible(R.id.point, "1".equals(item.getFlag()));
                helper.setText(R.id.name, MyStringUtils.isNull(item.getCreateByName(), ""));
                helper.setText(R.id.time, MyStringUtils.isNull(item.getWorkDate(), ""));
                if (StringUtils.isEmpty(item.getContent())){
                    helper.setVisible(R.id.content, false);
                }else {
                    helper.setVisible(R.id.content, true);

                    helper.setText(R.id.content, item.getTypeName()+"："+item.getContent());
                }
                if (StringUtils.isEmpty(item.getPosition())){
                    helper.setVisible(R.id.txtLocation, false);
                }else {
                    helper.setVisible(R.id.txtLocation, true);
                    helper.setText(R.id.txtLocation, "位置："+item.getPosition());
                }
            }
        };
        listView.setAdapter(commonAdapter);
        // Must run after the adapter is set; it triggers the first load(false).
        refreshLayout.autoRefresh();
    }

    /**
     * The page number changes before the request; a load-more that fails rolls it back so the same
     * page is asked for again.
     */
    private void load(boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("page.pageNo", page);
            // Fixed page size of 20 rows.
            json.put("page.pageSize", 20);
            json.put("searchTotal", searchTotal);

            Observable<String> observable = null;
            if (dealerFlag == 1) {
                if (!StringUtils.isEmpty(startTime))
                    json.put("startDate", startTime);
                if (!StringUtils.isEmpty(endTime))
                    json.put("endDate", endTime);
                // The returned object replaces json, so it has to run after all filter keys are
                // put.
                json = MyHttpUtil.getJsonObjWithLogin(this, json);
                DataManager dataManager = new DataManager(this);
                observable = dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/workrecord/myList", json.toString());
            } else {
                if (!StringUtils.isEmpty(time))
                    json.put("workDate", time);
                // deptId is sent only when a level-2 org is chosen, and its value is taken from
                // dept, the last option picked in the filter.
                if (org2 != null)
                    json.put("deptId", dept.getId());
                if (org3 != null)
                    json.put("salesmanId", org3.getId());
                json = MyHttpUtil.getJsonObjWithLogin(this, json);
                DataManager dataManager = new DataManager(this);
                observable = dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/workrecord/allList", json.toString());
            }
            observable.subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped on every reply, since either a refresh or a
                    // load-more may be running.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(s, BaseResponse.class);

                    // The reply is parsed twice: first as BaseResponse for the status, where 0
                    // means success, and then as DailyListResponse for rows and paging.
                    if (baseResponse.getStatus() == 0) {
                        DailyListResponse response = gson.fromJson(s, DailyListResponse.class);
                        if (response.getData() != null) {
                            // Rows are appended only while the server's total count is above the
                            // rows held. For example, with a count of 45 and 40 rows held a page
                            // is appended; once 45 are held, later pages are ignored.
                            if (more) {
                                if (response != null && response.getPage() != null && response.getPage().getCount() > data.size())
                                    data.addAll(response.getData());
                            } else {
                                // A refresh replaces all rows and scrolls back to the top.
                                data.clear();
                                data.addAll(response.getData());
                                listView.setSelection(0);
                            }
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // Rolls back the page taken for this load-more so the next attempt asks
                        // for it again.
                        if (more) page--;
                        Toast.makeText(DailyListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Same rollback on network or parse errors, with a generic error toast.
                    if (more) page--;
                    Toast.makeText(DailyListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REFRESH) {
                refreshLayout.autoRefresh();
            }
            // The keys read follow the current tab, which matches the flag the filter screen was
            // opened with, so a tab switch while the filter is open is not expected.
            if (requestCode == REQUEST_FILTER) {
                if (dealerFlag == 1) {
                    startTime = data.getStringExtra("startTime");
                    endTime = data.getStringExtra("endTime");
                } else {
                    dept = (OrgModel) data.getSerializableExtra("dept");
                    org0 = (OrgModel) data.getSerializableExtra("org0");
                    org1 = (OrgModel) data.getSerializableExtra("org1");
                    org2 = (OrgModel) data.getSerializableExtra("org2");
                    org3 = (User) data.getSerializableExtra("org3");
                    time = data.getStringExtra("time");
                }
                refreshLayout.autoRefresh();
            }
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Both listeners go through load, so autoRefresh anywhere in the class ends in a
        // first-page request.
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // The keyword is trimmed and applies to whichever tab is active.
                searchTotal = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content, DailyListActivity.this);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_add://新增
                startActivityForResult(new Intent(DailyListActivity.this, AddDailyActivity.class), REFRESH);
                break;
            case R.id.tv_seg_left:
                // Tapping the active tab does nothing. A switch clears the keyword but keeps both
                // tabs' filter values.
                if (dealerFlag == 1) return;
                dealerFlag = 1;
                searchTotal = "";
                content.setText("");
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_seg_right:
                if (dealerFlag == 0) return;
                dealerFlag = 0;
                searchTotal = "";
                content.setText("");
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_filter:
                // Sends the current filter so the filter screen opens with it filled in.
                startActivityForResult(new Intent(DailyListActivity.this, DailyFilterActivity.class)
                        .putExtra("flag",dealerFlag)
                        .putExtra("startTime", startTime).putExtra("endTime", endTime)
                        .putExtra("org0", org0).putExtra("org1", org1)
                        .putExtra("org2", org2)
                        .putExtra("org3", org3).putExtra("time", time)
                        , REQUEST_FILTER);


                break;
        }
    }


}
