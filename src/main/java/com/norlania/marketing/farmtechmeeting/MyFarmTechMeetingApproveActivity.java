/*
 * Shows a paged, pull-to-refresh list of farm tech meetings for approval, fetched by posting a
 * JSON filter to the backend. Every reload goes through refreshLayout.autoRefresh(), whose
 * listeners call load(false) or load(true). load builds the request from the shared query model,
 * the captured search text and the sort key, then fills the data list that the adapter renders.
 * Search, sort and filter changes all restart from page 1 through that same refresh path, and an
 * OK result from the filter or approval screen triggers another refresh.
 */
package com.norlania.marketing.farmtechmeeting;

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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.FarmTechMeeting;
import com.norlania.marketing.models.FarmTechMeetingListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFarmTechMeetingApproveActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Backing list of the adapter: replaced on a fresh load, appended on load-more, and indexed by
     * list position when an item is clicked.
     */
    private List<FarmTechMeeting> data = new ArrayList<>();
    /**
     * 1-based page number sent as page.pageNo; raised before a load-more request and lowered again
     * when that request fails, so a retry asks for the same page.
     */
    private int page = 1;
    private ListView listView;
    private CommonAdapter<FarmTechMeeting> commonAdapter;
    private TextView txtFarmTechMeetingName;
    private TextView txtFarmTechMeetingType;
    private TextView txtMeetingDate;
    private TextView txtNumberOfPeople;
    private TextView txtOrderQuantity;
    private TextView btn_search;
    /**
     * Trimmed text captured only when a search is submitted; sent as searchTotal on every request,
     * including as an empty string.
     */
    private String search = "";
    private TextView title;
    private EditText content;
    /**
     * Filter criteria read by load on each call; its type field selects which set of filter keys
     * is sent.
     */
    private BaseQueryModel query;
    /**
     * Used both for the filter screen and for the approval detail screen, so an OK result from
     * either reloads the list.
     */
    private static final int REQUEST_CODE_FARMTECHMEETING_FILTER = 1001;

    RefreshLayout refreshLayout;
    /**
     * Labels shown in the sort dialog; showSortDialog rewrites them in place, so the next label
     * persists for the life of the activity.
     */
    String[] sorts = new String[]{"参会人数 升序", "订肥量 升序"};
    /**
     * Value for page.orderBy; stays empty until a sort option is picked.
     */
    private String sort = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_tech_meeting);
        // query must exist before initList, because the autoRefresh at the end of initList leads
        // to load, which reads query.
        query = new BaseQueryModel();
        initBase();
        initView();
        initList();
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<FarmTechMeeting>(this, data, R.layout.item_farmtechmeeting_list) {
            @Override
            public void convert(ViewHolder holder, FarmTechMeeting farmTechMeeting) {
                // Concatenating with "" turns a null getter result into the text "null" rather
                // than failing.
                holder.setText(R.id.txtFarmTechMeetingName, farmTechMeeting.getTechconferenceName() + "");
                holder.setText(R.id.txtFarmTechMeetingType, farmTechMeeting.getTechconferenceTypeName() + "");
                holder.setText(R.id.txtDealerName, farmTechMeeting.getKjDealerName() + "");
                holder.setText(R.id.txtMeetingDate, farmTechMeeting.getHoldTime() + "");
                holder.setText(R.id.txtNumberOfPeople, MyStringUtils.isNull(farmTechMeeting.getPersonNum(), "-"));
                holder.setText(R.id.txtOrderQuantity, MyStringUtils.isNull(farmTechMeeting.getOrderNum(), "-") + "吨");
                // Status and button rows are hidden on every row of this list.
                holder.setVisible(R.id.ll_status, false);
                holder.setVisible(R.id.ll_button, false);
            }
        };
        listView.setAdapter(commonAdapter);
        // position indexes data directly, and the approval screen receives the item's apply id
        // under the key "id".
        listView.setOnItemClickListener((parent, view, position, id) -> {
            FarmTechMeeting item = data.get(position);
            startActivityForResult(new Intent(MyFarmTechMeetingApproveActivity.this, FarmTechMeetingApproveActivity.class).putExtra("id", item.getApplyId()), REQUEST_CODE_FARMTECHMEETING_FILTER);
        });
        // Triggers the first load through the refresh listener, so the initial fetch also requests
        // page 1.
        refreshLayout.autoRefresh();
    }

    private void load(boolean isLoadMore) {
        if (isLoadMore)
            page++;
        else page = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            // Type 1 sends an office department, type 2 a region, alongside the same other
            // filters; any other type sends none of the filter keys, only the common ones below.
            if (query.type == 1) {
                if (query.searchOfficeDepartment != null)
                    jsonObject.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                if (query.org3 != null)
                    jsonObject.put("businessMaster", query.org3.getId());
                if (query.org4 != null)
                    jsonObject.put("kjDealer", query.org4.getId());
                if (query.orderNum1 != null)
                    jsonObject.put("orderNum1", query.orderNum1);
                if (query.orderNum2 != null)
                    jsonObject.put("orderNum2", query.orderNum2);
                if (query.minPeople != null)
                    jsonObject.put("personNum1", query.minPeople);
                if (query.maxPeople != null)
                    jsonObject.put("personNum2", query.maxPeople);
                if (query.startTime != null)
                    jsonObject.put("holdTime1", query.startTime);
                if (query.endTime != null)
                    jsonObject.put("holdTime2", query.endTime);
                if (query.techconferenceType != null)
                    jsonObject.put("techconferenceType", query.techconferenceType.getValue());
                if (query.techconferenceStatus != null)
                    jsonObject.put("status", query.techconferenceStatus.getValue());
            } else if (query.type == 2) {
                if (query.searchRegion != null)
                    jsonObject.put("searchRegion", query.searchRegion.getId());
                if (query.org3 != null)
                    jsonObject.put("businessMaster", query.org3.getId());
                if (query.org4 != null)
                    jsonObject.put("kjDealer", query.org4.getId());
                if (query.orderNum1 != null)
                    jsonObject.put("orderNum1", query.orderNum1);
                if (query.orderNum2 != null)
                    jsonObject.put("orderNum2", query.orderNum2);
                if (query.minPeople != null)
                    jsonObject.put("personNum1", query.minPeople);
                if (query.maxPeople != null)
                    jsonObject.put("personNum2", query.maxPeople);
                if (query.startTime != null)
                    jsonObject.put("holdTime1", query.startTime);
                if (query.endTime != null)
                    jsonObject.put("holdTime2", query.endTime);
                if (query.techconferenceType != null)
                    jsonObject.put("techconferenceType", query.techconferenceType.getValue());
                if (query.techconferenceStatus != null)
                    jsonObject.put("status", query.techconferenceStatus.getValue());
            }
            // These keys go into every request whatever the query type.
            jsonObject.put("kjTowninfo", "");
            jsonObject.put("searchTotal", search);
            // With 20 items per page, page 3 asks the server for the third block of 20, the items
            // after the first 40.
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // Either way page.orderBy is present; an empty string is sent when no sort has been
            // chosen.
            if (!sort.equals("")) {
                jsonObject.put("page.orderBy", sort);
            } else jsonObject.put("page.orderBy", "");

            // Adds login details to the request body before posting.
            JSONObject jsonWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/techconference/getTechconferenceApproleList", jsonWithLogin.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both are finished whichever one started the request, so the spinner stops
                    // for refresh and load-more alike.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // A status of 0 marks success; the body is parsed again as the full list
                    // response only then.
                    if (baseResponse.getStatus() == 0) {
                        FarmTechMeetingListResponse response = new Gson().fromJson(s, FarmTechMeetingListResponse.class);
                        if (isLoadMore) {
                            // New items are appended only while the server's total exceeds what is
                            // held, e.g. total 45 with 40 held appends the next page, while 45
                            // held appends nothing.
                            if (response.getPage().getTotalSize() > data.size())
                                data.addAll(response.getData());
                        } else {
                            // A fresh load replaces the whole list, scrolls back to the top and
                            // shows the server's total count.
                            data.clear();
                            data.addAll(response.getData());
                            listView.setSelection(0);
                            if (MyFarmTechMeetingApproveActivity.this != null)
                                Toast.makeText(MyFarmTechMeetingApproveActivity.this, "共" + response.getPage().getTotalSize() + "条", Toast.LENGTH_LONG).show();
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // Undoes the increment from load so the failed page is requested again
                        // next time.
                        if (isLoadMore)
                            page--;
                        if (MyFarmTechMeetingApproveActivity.this != null)
                            Toast.makeText(MyFarmTechMeetingApproveActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Same rollback as above for a transport failure, so page stays in step with
                    // the items actually held.
                    if (isLoadMore)
                        page--;
                    Toast.makeText(MyFarmTechMeetingApproveActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Pull-down maps to a page-1 reload, pull-up to fetching the next page; both go through load.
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
     * Wires the toolbar buttons and the search box to this activity's click and editor-action
     * handlers.
     */
    private void initView() {
        title = findViewById(R.id.title);
        title.setText("会议审核列表");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_add).setVisibility(View.GONE);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        btn_search = findViewById(R.id.btn_search);
        content = findViewById(R.id.content);
        content.setOnEditorActionListener(this);
        btn_search.setOnClickListener(this);
        if (!RoleUtil.haveRight(this, "meeting:add"))
            findViewById(R.id.btn_add).setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the list untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FARMTECHMEETING_FILTER) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sort:
                showSortDialog();
                break;
            case R.id.btn_filter:

                // The current query is handed to the filter screen through the ModelSingle
                // singleton before it starts.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(MyFarmTechMeetingApproveActivity.this, FarmTechMeetingFilterActivity.class), REQUEST_CODE_FARMTECHMEETING_FILTER);
                break;
            case R.id.btn_search:
                // Typing alone changes nothing; the text is read only here and on the keyboard
                // search action.
                search = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content, MyFarmTechMeetingApproveActivity.this);
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void showSortDialog() {
        // E.g. the first tap on item 0 sends "personNum" and relabels it; the next tap on it sends
        // "personNum DESC". Choosing one field leaves the other field's label as it was.
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int position, String content) {
                // Each tap applies the order shown on the item and flips its label to the opposite order
                if (position == 0) {
                    if ("参会人数 升序".equals(sorts[0])) {
                        sort = "personNum";
                        sorts[0] = "参会人数 降序";
                    } else {
                        sort = "personNum DESC";
                        sorts[0] = "参会人数 升序";
                    }
                } else if (position == 1) {
                    if ("订肥量 升序".equals(sorts[1])) {
                        sort = "orderNum";
                        sorts[1] = "订肥量 降序";
                    } else {
                        sort = "orderNum DESC";
                        sorts[1] = "订肥量 升序";
                    }
                }
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action reloads; other actions are ignored, but true is returned
        // for all of them, marking the action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = content.getText().toString().trim();
            DeviceUtil.hideKeyBoard(content, MyFarmTechMeetingApproveActivity.this);
            refreshLayout.autoRefresh();
        }
        return true;
    }

}
