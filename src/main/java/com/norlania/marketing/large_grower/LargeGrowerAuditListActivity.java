/*
 * Shows a paged, pull-to-refresh list of large growers awaiting performance audit, and sends each
 * tapped row to an audit detail screen. A refresh does not fetch at once: it restarts the location
 * client, and the location callback then calls load(false), so the first page always goes out with
 * a fresh position. Loading more calls load(true) directly. The sort choice, search text and the
 * shared query model all feed the JSON body that load builds, and any screen returning RESULT_OK
 * triggers a fresh refresh.
 */
package com.norlania.marketing.large_grower;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.LargeGrowerListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks and the search key of the keyboard, so both search paths end in the same
 * refresh.
 */
public class LargeGrowerAuditListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener{
    private TextView tvTitle;
    private AlertDialog sortDialog;

    private ListView listView;

    /**
     * Filter state shared with the filter screen through ModelSingle; its type field decides which
     * group of filter keys load sends.
     */
    private BaseQueryModel query;

    RefreshLayout refreshLayout;

    private List<LargeGrower> data = new ArrayList<>();

    private CommonAdapter<LargeGrower> commonAdapter;

    /**
     * One-based page number, raised before a load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;

    private ImageView btn_map;

    private EditText content;

    /**
     * Null until the user searches; trimmed text from the search box.
     */
    private String search;

    private final static int REQUEST_CODE_FILTER = 1001;

    private final static int REQUEST_CODE_AUDIT = 1002;

    /**
     * Dialog labels that also record which direction the next pick of each row will apply;
     * showSortDialog rewrites them in place.
     */
    String[] sorts={"距离 升序","亩数 升序","订货率 升序","上次拜访时间 升序"};
    /**
     * Order clause sent as page.orderBy; empty until a sort row is chosen.
     */
    private String sort = "";

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_list);
        // Base setup and location come before the views, because initList ends with autoRefresh,
        // which restarts the location client.
        initBase();
        _initLocation();
        initView();
        initList();
    }

    private void initView(){
        query = new BaseQueryModel();

        // The add button stays hidden in this audit view, although its click handler is still
        // wired.
        findViewById(R.id.btn_add).setVisibility(View.GONE);

        tvTitle = findViewById(com.solvefen.updateapp.R.id.tvTitle);
        tvTitle.setText("种植大户绩效审核列表");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        btn_map = (ImageView)findViewById(R.id.btn_map);
        content = (EditText)findViewById(R.id.content);
        content.setOnEditorActionListener(this);
        btn_map.setOnClickListener(this);
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        // Binds each grower to a row, passing "--" as the fallback for every missing text field.
        commonAdapter = new CommonAdapter<LargeGrower>(this, data, R.layout.item_large_grower_list) {
            @Override
            public void convert(ViewHolder helper, LargeGrower item) {
                helper.setText(R.id.txtGrowerName, "" + MyStringUtils.isNull(item.getBigfarmersPerson(), "--"));
                helper.setText(R.id.txtPhone, "" + MyStringUtils.isNull(item.getBigfarmersTel(), "--"));
                helper.setText(R.id.txtDistributorNumber, "" + MyStringUtils.isNull(item.getKjDealerId(), "--"));
                helper.setText(R.id.txtDistributorName, "" + MyStringUtils.isNull(item.getKjDealerName(), "--"));
                helper.setText(R.id.txtAddress, "" + MyStringUtils.isNull(item.getBigFarmersPosition(), "--"));
                helper.setText(R.id.visitTimes, "" + MyStringUtils.isNull(item.getVisitTimes(),"--"));
                helper.setText(R.id.requirementNum, MyStringUtils.isNull(item.getRequirementNum(),"--"));
                helper.setText(R.id.txtInfoFrom, MyStringUtils.isNull(item.getSource(),"--"));
                helper.setText(R.id.lastVolume,MyStringUtils.isNull(item.getLastVolume(),"--"));
                helper.setText(R.id.thisVolume,MyStringUtils.isNull(item.getThisVolume(),"--"));
                helper.setText(R.id.validVisitTimes,MyStringUtils.isNull(item.getValidVisitNum(),"--"));
                helper.setText(R.id.uploadStatus,MyStringUtils.isNull(item.getStatusName(),"--"));

                // Plant area gets the mu unit and order rate a percent sign only when present, so
                // an empty value shows a bare "--".
                if(!TextUtils.isEmpty(item.getPlantNum())){
                    helper.setText(R.id.tv_plant_num,item.getPlantNum()+"亩");
                }
                else{
                    helper.setText(R.id.tv_plant_num,"--");
                }
                if(!TextUtils.isEmpty(item.getOrderRate())){
                    helper.setText(R.id.tv_order_rate,item.getOrderRate()+"%");
                }else{
                    helper.setText(R.id.tv_order_rate,"--");
                }
                if(item.getLastTime() != null && !item.getLastTime().equals("")){
                    helper.setText(R.id.txtLatestVisitDate, "" + item.getLastTime());
                }else if(item.getLastTime() == null || item.getLastTime().equals("")){
                    helper.setText(R.id.txtLatestVisitDate,"--");
                }

                if(item.getDistance() != null && !item.getDistance().equals("")){
                    helper.setText(R.id.txtDistance, "" + item.getDistance());
                }else if(item.getDistance() == null || item.getDistance().equals("")){
                    helper.setText(R.id.txtDistance,"--");
                }

                // Hides the row's action area, since rows here are opened for audit by tapping
                // rather than acted on inline.
                helper.setVisible(R.id.layout_do,false);
            }
        };
        listView.setAdapter(commonAdapter);
        // Passes both the grower id and the apply id with isAudit set; a RESULT_OK from the detail
        // screen reloads the list through onActivityResult.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivityForResult(new Intent(this,LargeGrowerAuditInfoActivity.class)
                .putExtra("id",data.get(position).getId())
                .putExtra("applyId", data.get(position).getApplyId()).putExtra("isAudit", true),REQUEST_CODE_AUDIT));
        // Starts the first load through the refresh listener, which goes via the location update
        // rather than calling load directly.
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the query body from sort, filters, search, paging and coordinate, posts it, and
     * merges the reply into data. With loadMore true the next page is appended; otherwise page
     * resets to 1 and the list is replaced.
     */
    private void load(boolean loadMore){
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
                // Both branches write the key, so page.orderBy is always present, empty when no
                // sort is chosen.
                if(!sort.equals("")){
                    jsonObject.put("page.orderBy",sort);
                }else{
                    jsonObject.put("page.orderBy","");
                }

            // Type 1 filters by office department, business master and dealer; type 2 by region,
            // town and dealer; any other value adds none of these.
            if (query.type == 1) {
                if (query.searchOfficeDepartment != null) {
                    jsonObject.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                }
                if (query.org3 != null) {
                    jsonObject.put("businessMaster", query.org3.getId());
                }
                if (query.org4 != null) {
                    jsonObject.put("kjDealer", query.org4.getId());
                }
            } else if (query.type == 2) {
                if (query.searchRegion != null) {
                    jsonObject.put("searchRegion", query.searchRegion.getId());
                }
                if (query.town != null) {
                    jsonObject.put("kjTowninfo", query.town.getId());
                }
                if (query.org4 != null) {
                    jsonObject.put("kjDealer", query.org4.getId());
                }
            }
            // Range and category filters apply only once a filter type has been chosen; each bound
            // is sent only if set, so one-sided ranges work.
            if (query.type > 0) {//查询更多条件
                if (query.plantType != null) {
                    jsonObject.put("plantType", query.plantType.getValue());
                }
                if (query.bigfarmersType != null) {
                    jsonObject.put("bigfarmersType", query.bigfarmersType.getValue());
                }
                if (query.orderNum1 != null) {
                    jsonObject.put("orderNum1", query.orderNum1);
                }
                if (query.orderNum2 != null) {
                    jsonObject.put("orderNum2", query.orderNum2);
                }
                if (query.requirementNum1 != null) {
                    jsonObject.put("requirementNum1", query.requirementNum1);
                }
                if (query.requirementNum2 != null) {
                    jsonObject.put("requirementNum2", query.requirementNum2);
                }
                if (query.plantNum1 != null) {
                    jsonObject.put("plantNum1", query.plantNum1);
                }
                if (query.plantNum2 != null) {
                    jsonObject.put("plantNum2", query.plantNum2);
                }
                if (query.orderRate1 != null) {
                    jsonObject.put("orderRate1", query.orderRate1);
                }
                if (query.orderRate2 != null) {
                    jsonObject.put("orderRate2", query.orderRate2);
                }
                if (query.plantCover != null) {
                    jsonObject.put("plantCover", query.plantCover.getPlantName());
                }
                if (query.minVisitNum != null) {
                    jsonObject.put("visitTimes1", query.minVisitNum);
                }
                if (query.maxVisitNum != null) {
                    jsonObject.put("visitTimes2", query.maxVisitNum);
                }
            }

            // While search is still null, JSONObject.put drops the searchTotal key instead of
            // sending a null.
            jsonObject.put("searchTotal",search);
            jsonObject.put("page.pageNo", page);
            // Fixed page size of 20, so page 3 asks for rows 41 to 60.
            jsonObject.put("page.pageSize", 20);
            // Distance in each row is worked out against this coordinate, which the location
            // update has just refreshed.
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());

            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager mgr = new DataManager(this);
            mgr.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/bigfarmers//getBigFarmersApproleList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String s) {

                    // Both spinners are stopped whichever one started the request, so neither is
                    // left running after a reply.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // The reply is parsed twice: first as BaseResponse to read the status, then,
                    // only on status 0, as the list response.
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);

                    if(response.getStatus() == 0){
                        LargeGrowerListResponse response1 = new Gson().fromJson(s,LargeGrowerListResponse.class);

                        if (loadMore) {
                            // A new page is appended only when the server's total differs from the
                            // number of rows already held; if they match, the page is not added.
                            if (response1.getPage().getTotal() != data.size()) {
                                data.addAll(response1.getData());
                            }
                        } else {
                            data.clear();
                            data.addAll(response1.getData());
                            // After a full reload the list jumps back to the top, since the rows
                            // above the old position have changed.
                            listView.setSelection(0);
                        }

                        commonAdapter.notifyDataSetChanged();

                        if (loadMore==false) {
                            LargeGrowerAuditListActivity activity = LargeGrowerAuditListActivity.this;
                            if (activity != null) {
                                // Only a full reload reports the total row count, so paging does
                                // not repeat the toast.
                                Toast.makeText(activity, "共" + response1.getPage().getTotalSize() + "条", Toast.LENGTH_LONG).show();
                            }
                        }

                    }else {
                        if (loadMore) {
                            // Undoes the increment so the next load-more asks for the same page
                            // again; for example a failed request for page 4 leaves page at 3.
                            page--;
                        }
                        LargeGrowerAuditListActivity activity = LargeGrowerAuditListActivity.this;
                        if (activity != null) {
                            Toast.makeText(activity, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Same rollback as for a non-zero status, so a network error does not skip a
                    // page.
                    if (loadMore) {
                        page--;
                    }
                    Toast.makeText(LargeGrowerAuditListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }

            });
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh turns location on if needed and restarts the client instead of loading,
     * leaving the reload to onLocationUpdate; load-more skips location and keeps the coordinate
     * already held.
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (need_location == false) {
                need_location = true;
            }
            mLocationClient.restart();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(true);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                startActivity(new Intent(this, AddLargeGrowerActivity.class));
                break;
            case R.id.btn_sort:
                showSortDialog();
                break;
            case R.id.btn_filter:
                // Hands the current query object to the filter screen before starting it, and the
                // filter result later comes back through onActivityResult.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this,
                        LargeGrowerListFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.btn_map:
                startActivity(new Intent(this, MapMainActivity.class)
                        .putExtra("tab", 1));
                break;
            case R.id.btn_search:
                // Reads and trims the search box, hides the keyboard and refreshes; onEditorAction
                // repeats the same steps for the keyboard search key.
                search = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content,this);
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Each pick toggles that row between ascending and descending. For example, the first pick of
     * distance sends "ABS(distance + 0)" and relabels the row as descending, and a second pick
     * sends the DESC form and relabels it ascending. Other rows keep their labels, and the chosen
     * clause replaces any previous sort.
     */
    private void showSortDialog(){
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int position, String key) {
                if(position == 0){
                    if ("距离 升序".equals(sorts[0])) {
                        // The "+ 0" makes the database compare distance, plant area and order rate
                        // as numbers rather than as text.
                        sort = "ABS(distance + 0)";
                        sorts[0] = "距离 降序";
                    } else {
                        sort = "ABS(distance + 0) DESC";
                        sorts[0] = "距离 升序";
                    }
                }else if(position == 1){
                    if ("亩数 升序".equals(sorts[1])) {
                        sort = "(plantNum + 0)";
                        sorts[1] = "亩数 降序";
                    } else {
                        sort = "(plantNum + 0) DESC";
                        sorts[1] = "亩数 升序";
                    }
                }else if(position == 2){
                    if ("订货率 升序".equals(sorts[2])) {
                        sort = "(orderRate + 0)";
                        sorts[2] = "订货率 降序";
                    } else {
                        sort = "(orderRate + 0) DESC";
                        sorts[2] = "订货率 升序";
                    }
                }else if(position == 3){
                    if ("上次拜访时间 升序".equals(sorts[3])) {
                        sort = "lastTime";
                        sorts[3] = "上次拜访时间 降序";
                    } else {
                        sort = "lastTime DESC";
                        sorts[3] = "上次拜访时间 升序";
                    }
                }

                // Any pick reloads from page 1 through the location-based refresh path.
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onLocationUpdate(String latitude, String longitude, String address) {
        load(false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a query, yet true is returned for every action, so the
        // editor's other actions are consumed without effect.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = content.getText().toString().trim();
            DeviceUtil.hideKeyBoard(content,this);
            refreshLayout.autoRefresh();
        }
        return true;
    }
}
