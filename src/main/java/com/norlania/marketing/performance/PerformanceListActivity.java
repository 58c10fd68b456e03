/*
 * Shows a paged list of terminal performance records fetched by POST from the server, with a
 * search box, a sort dialog and a separate filter screen. Pull-to-refresh only restarts the
 * location client; the reload itself happens in onLocationUpdate, which calls load(false) to fetch
 * page one and replace the list, while load-more calls load(true) to append the next page without
 * waiting for a location. Search, a sort choice and an OK result from the filter or detail screen
 * all go through refreshLayout.autoRefresh, so each of them reloads only after a fresh location
 * fix. The fields query, sort, search and page hold the request state that load reads each time.
 */
package com.norlania.marketing.performance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TerminalPerformanceList;
import com.norlania.marketing.models.TerminalPerformanceListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private TextView btnSearch;
    private ListView listView;
    private CommonAdapter<TerminalPerformanceList> commonAdapter;
    /**
     * The same list instance is given to the adapter, so load changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<TerminalPerformanceList> data = new ArrayList<>();

    /**
     * Page number sent as page.pageNo, starting at 1; load undoes its own increment when a
     * load-more fails or comes back empty.
     */
    private int page = 1;


    /**
     * Request code for the detail screen; an OK result from it reloads the list.
     */
    public static final int REQUEST_CODE_CHANGE = 1001;
    /**
     * Request code for the filter screen; an OK result from it reloads the list.
     */
    public static final int REQUEST_CODE_FILTER = 1002;

    RefreshLayout refreshLayout;

    private EditText editContent;
    private String search;
    private BaseQueryModel query;
    private Dialog dialog;

    /**
     * These three are overwritten in convert by each row as it is bound, so they hold the values
     * of the row rendered last, not of a tapped row.
     */
    public String terminalId;
    public String dealerId;
    public String dealerName;

    /**
     * Dialog labels that change on every pick: a label ending in 升序 (ascending) applies the
     * ascending order and becomes 降序 (descending), so the next pick of that row reverses the
     * order.
     */
    String sorts[] = {"距离 升序", "增量机会 升序", "上次拜访时间 升序", "本年销量 升序", "去年销量 升序"};
    /**
     * Order expression sent as page.orderBy; while it is empty, load sends no order key.
     */
    private String sort = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_list);
        query = new BaseQueryModel();

        initView();
        // need_location must be set before _initLocation; onLocationUpdate is the only place in
        // this class that starts a first-page load.
        need_location = true;
        _initLocation();
        initBase();
        initList();
        initRefreshLayout();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnAdd).setVisibility(View.GONE);
        findViewById(R.id.btnSort).setOnClickListener(this);
        findViewById(R.id.btnFilter).setOnClickListener(this);

        editContent = (EditText) findViewById(R.id.content);
        editContent.setOnEditorActionListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    private void initList() {
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<TerminalPerformanceList>(PerformanceListActivity.this, data, R.layout.item_performance_list) {
            @Override
            public void convert(ViewHolder helper, TerminalPerformanceList item) {
                // An empty terminal star shows 待审核, wrapped in full-width parentheses.
                helper.setText(R.id.performance_status,"（"+MyStringUtils.isNull(item.getTerminalStar(),"待审核")+"）");
                helper.setText(R.id.distance, item.getDistance() + "km");
                if (item.getId() != null) {
                    terminalId = item.getId();
                }
                if (item.getDealerId() != null) {
                    dealerId = item.getDealerId();
                }
                if (item.getDealerId() != null) {
                    dealerName = item.getDealerName();
                    helper.setText(R.id.txtDealerName, MyStringUtils.isNull(item.getDealerName(), "--"));
                }
                // The rights checks below run in sequence and each can overwrite status. With only
                // oneAuth:terminalStatus it is the build status; with only twoAuth:terminalStar it
                // is the build star; with both it is "status star", and 未达标 stands in for any
                // blank or "null" part.
                String status = "";
                if (RoleUtil.haveRight(PerformanceListActivity.this, "oneAuth:terminalStatus")) {
                    if (item.getTerminalBuildStatus() != null && (!item.getTerminalBuildStatus().equals("")) && (!item.getTerminalBuildStatus().equals("null"))) {
                        status = item.getTerminalBuildStatus();
                    } else {
                        status = "未达标";
                    }
                }
                if (RoleUtil.haveRight(PerformanceListActivity.this, "twoAuth:terminalStar")) {
                    if (item.getTerminalBuildStar() != null && (!item.getTerminalBuildStar().equals("")) && (!item.getTerminalBuildStar().equals("null"))) {
                        status = item.getTerminalBuildStar();
                    } else {
                        status = "未达标";
                    }
                }
                if (RoleUtil.haveRight(PerformanceListActivity.this, "oneAuth:terminalStatus") && RoleUtil.haveRight(PerformanceListActivity.this, "twoAuth:terminalStar")) {
                    if (item.getTerminalBuildStatus() != null && (!item.getTerminalBuildStatus().equals("")) && (!item.getTerminalBuildStatus().equals("null"))) {
                        status = item.getTerminalBuildStatus() + " ";
                    } else {
                        status = "未达标 ";
                    }
                    if (item.getTerminalBuildStar() != null && (!item.getTerminalBuildStar().equals("")) && (!item.getTerminalBuildStar().equals("null"))) {
                        status += item.getTerminalBuildStar();
                    } else {
                        status += "未达标";
                    }
                } else {
                    if (item.getTerminalBuildStar() != null && item.getTerminalStar() != null) {
                        if (item.getTerminalBuildStar().equals(item.getTerminalStar())) {
                            status = item.getTerminalBuildStatus();
                        } else {
                            status = item.getTerminalBuildStar();
                        }
                    }
                }
                // 待审核 is appended to whatever status was chosen, empty included.
                helper.setText(R.id.txtStatus, MyStringUtils.isNull(status, "")+"待审核");
                helper.setText(R.id.txtSalesman, MyStringUtils.isNull(item.getDirector(), "--"));
                if (item.getTotalCapacity() != null) {
                    helper.setText(R.id.txtTotalCapacity, MyStringUtils.isNull(item.getTotalCapacity(), "--"));
                } else {
                    helper.setText(R.id.txtTotalCapacity, "--");
                }
                helper.setText(R.id.txtSalesVolume, MyStringUtils.isNull(item.getSalesCurrent(), "--"));
                helper.setText(R.id.contact, MyStringUtils.isNull(item.getContactPerson(), "--"));
                helper.setText(R.id.txtCanAddVolume, MyStringUtils.isNull(item.getIncrOpportunity(), "--"));
                helper.setText(R.id.txtRate, MyStringUtils.isNull(item.getSalesCompare(), "--") +"%");
                helper.setText(R.id.txtLastVisit, item.getLastVisit());
                helper.setText(R.id.visitNum, "拜访次数: " + item.getVisitTimes());
                helper.setText(R.id.monthVisitNum, "当月拜访次数: " + item.getMonthTimes());
                helper.setText(R.id.quarterVisitNum, "当季拜访次数: " + item.getQuarterTimes());
                helper.setText(R.id.txtTqNum, MyStringUtils.isNull(item.getTqNum(), "--"));
            }
        };
        listView.setAdapter(commonAdapter);
        // Opens the detail screen for the tapped row's buildPerformanceId; an OK result on return
        // triggers a refresh through onActivityResult.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivityForResult(new Intent(this, PerformanceInfoActivity.class)
                .putExtra("performanceId", data.get(position).getBuildPerformanceId()), REQUEST_CODE_CHANGE));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnFilter:
                // Keeps the filter screen from receiving null if query was cleared.
                if (query == null) {
                    query = new BaseQueryModel();
                }
                // The filter screen gets this same query instance through ModelSingle. load reads
                // the query field, which is not reassigned on return, so only changes made to that
                // instance take effect.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, PerformanceListFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.btnSort:
                // Each position maps to a fixed pair of ascending and descending expressions, sent
                // as written. Example: the first pick of row 0 while it reads "距离 升序" sets
                // "ABS(distance + 0)" and relabels it "距离 降序"; picking it again sets "ABS(distance
                // + 0) DESC" and restores the label.
                showSelectDialog("排序", sorts, (position, item) -> {
                    if (position == 0) {
                        if ("距离 升序".equals(sorts[0])) {
                            sort = "ABS(distance + 0)";
                            sorts[0] = "距离 降序";
                        } else {
                            sort = "ABS(distance + 0) DESC";
                            sorts[0] = "距离 升序";
                        }
                    } else if (position == 1) {
                        if ("增量机会 升序".equals(sorts[1])) {
                            sort = "(incrOpportunity + 0)";
                            sorts[1] = "增量机会 降序";
                        } else {
                            sort = "(incrOpportunity + 0) DESC";
                            sorts[1] = "增量机会 升序";
                        }
                    } else if (position == 2) {
                        if ("上次拜访时间 升序".equals(sorts[2])) {
                            sort = "lastVisit";
                            sorts[2] = "上次拜访时间 降序";
                        } else {
                            sort = "lastVisit DESC";
                            sorts[2] = "上次拜访时间 升序";
                        }
                    } else if (position == 3) {
                        if ("本年销量 升序".equals(sorts[3])) {
                            sort = "(salesCurrent + 0)";
                            sorts[3] = "本年销量 降序";
                        } else {
                            sort = "(salesCurrent + 0) DESC";
                            sorts[3] = "本年销量 升序";
                        }
                    } else if (position == 4) {
                        if ("去年销量 升序".equals(sorts[4])) {
                            sort = "(salesVolume + 0)";
                            sorts[4] = "去年销量 降序";
                        } else {
                            sort = "(salesVolume + 0) DESC";
                            sorts[4] = "去年销量 升序";
                        }
                    }
                    // Reloads from page one, through the location restart, with the new order.
                    refreshLayout.autoRefresh();
                });
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        // Returns true for every action, so the event counts as handled even when it is not a
        // search.
        return true;
    }

    private void search() {
        // Trimmed so that padding alone does not change the search value.
        search = editContent.getText().toString().trim();
        DeviceUtil.hideKeyBoard(editContent, this);
        refreshLayout.autoRefresh();
    }

    /**
     * A refresh resets page to 1 and replaces data; a load-more increments page first and appends.
     * Requires query to be non-null, which onCreate ensures.
     */
    private void load(boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObj = new JSONObject();
        try {
            // query.type selects which filter fields are sent: type 1 uses department, director
            // and approval status, type 2 uses region, town and approval status. Both add the time
            // range. Any other type sends no filter fields, only order, position, search and
            // paging.
            if (query.type == 1) {
                if (query.searchOfficeDepartment != null) {
                    jsonObj.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                }
                if (query.org3 != null) {
                    jsonObj.put("directorID", query.org3.getId());
                }
                if (query.approveStatus != null) {
                    jsonObj.put("approveStatus", query.approveStatus.getValue());
                }
                if (query.endTime != null) {
                    jsonObj.put("endTime", query.endTime);
                }
                if (query.startTime != null) {
                    jsonObj.put("startTime", query.startTime);
                }
            } else if (query.type == 2) {
                if (query.searchRegion != null) {
                    jsonObj.put("searchRegion", query.searchRegion.getId());
                }
                if (query.town != null) {
                    jsonObj.put("kjTowninfo", query.town.getId());
                }
                if (query.approveStatus != null) {
                    jsonObj.put("approveStatus", query.approveStatus.getValue());
                }
                if (query.startTime != null) {
                    jsonObj.put("startTime", query.startTime);
                }
                if (query.endTime != null) {
                    jsonObj.put("endTime", query.endTime);
                }
            }
            if (!StringUtil.isEmpty(sort)) {
                jsonObj.put("page.orderBy", sort);
            }
            jsonObj.put("coordinate", getLonLat());
            // search stays null until the first search; org.json's put drops the key when the
            // value is null, so searchTotal is left out of the request until then.
            jsonObj.put("searchTotal", search);
            jsonObj.put("page.pageNo", page);
            jsonObj.put("page.pageSize", 20);
            // The object returned by getJsonObjWithLogin, not the one built above, is the body
            // that gets posted.
            jsonObj = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/terminal/listPerformance", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String strJson) {
                    // Both spinners stop before the status is checked, so they stop on success and
                    // on a server-reported failure alike.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(strJson, BaseResponse.class);
                    // Status 0 counts as success; any other status is shown to the user as the
                    // server message.
                    if (baseResponse.getStatus() == 0) {
                        TerminalPerformanceListResponse mainRes = new Gson().fromJson(strJson, TerminalPerformanceListResponse.class);
                        if (isMore) {
                            // Appends only while the local count differs from the server total.
                            // Example with a total of 45 and pages of 20: pages 2 and 3 bring the
                            // count to 40 and then 45; page 4 adds nothing, and if it comes back
                            // empty page drops back to 3 and the no-more-data toast appears.
                            if (mainRes.getPage().getTotal() != data.size()) {
                                data.addAll(mainRes.getData());
                            }
                            if (mainRes.getData() == null || mainRes.getData().size() == 0) {
                                page--;
                                ToastUtils.showShort("没有更多数据了");
                            }
                        } else {
                            // A refresh replaces the whole list rather than merging it with older
                            // rows.
                            data.clear();
                            data.addAll(mainRes.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                        if (!isMore) {
                            // Only a refresh scrolls back to the top; a load-more keeps the
                            // current scroll position.
                            listView.setSelection(0);
                        }
                    } else {
                        if (isMore) {
                            // Undoes the increment so the next load-more asks for the same page
                            // again.
                            page--;
                        }
                        if (PerformanceListActivity.this != null) {
                            // Prefixing "" turns a null message into the text "null" instead of
                            // passing null.
                            Toast.makeText(PerformanceListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Network or parse failures also undo the page increment and stop both
                    // spinners.
                    if (isMore) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(PerformanceListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // If building the body throws, no request is sent and the spinners are never stopped
            // here.
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // need_location ends up true on both branches; the new fix that follows reaches
        // onLocationUpdate, which performs the actual first-page load.
        refreshLayout.setOnRefreshListener(s -> {
            if (need_location) {

            } else {
                need_location = true;
            }
            mLocationClient.restart();

        });
        // Load-more skips the location restart and sends whatever getLonLat currently returns.
        refreshLayout.setOnLoadMoreListener(s -> load(true));
    }

    @Override
    public void onLocationUpdate(String lon, String lat, String add) {
        // Every location update reloads page one, whatever started the location request.
        load(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the list unchanged; an OK result from either screen reloads it
        // through the same refresh path.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHANGE) {
                refreshLayout.autoRefresh();
            } else if (requestCode == REQUEST_CODE_FILTER) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
