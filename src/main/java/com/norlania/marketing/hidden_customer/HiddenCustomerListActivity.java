/*
 * Shows a paged list of potential customers from the server that the user can search, filter, sort
 * and split with two segment tabs, and launches the detail, check, visit, add and map screens from
 * it. A refresh never loads directly: it restarts the location client, and onLocationUpdate then
 * calls load(false) for page 1, while load-more calls load(true) for the next page. Every request
 * is built from shared fields (query, sort, search, dealerFlag, page), and each control that
 * changes one of them ends with refreshLayout.autoRefresh(). The filter screen receives and
 * returns the query through ModelSingle, read back in onActivityResult. Row buttons carry their
 * row index as a tag, which onClick uses to index data.
 */
package com.norlania.marketing.hidden_customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.HiddenCustomer;
import com.norlania.marketing.models.HiddenCustomerListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.models.VisitFlagResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 潜在客户信息
 */
public class HiddenCustomerListActivity extends BaseAppActivity implements View.OnClickListener,TextView.OnEditorActionListener {
    /**
     * Request code for the filter screen; an OK result replaces query with the model that screen
     * left in ModelSingle.
     */
    private static final int REQUEST_CODE_FILTER = 1001;
    /**
     * Request code shared by the add and visit screens; an OK result from either only triggers a
     * refresh.
     */
    private static final int REQUEST_CODE_VISIT = 1002;
    /**
     * Segment selection sent as dealerFlag: 1 while the left tab is selected (the start state), 0
     * for the right tab.
     */
    private int dealerFlag=1;
    /**
     * Rows shown by the adapter; load replaces or extends this same list, and onClick reads it by
     * the position stored in each button's tag.
     */
    private List<HiddenCustomer> data = new ArrayList<>();

    private CommonAdapter<HiddenCustomer> commonAdapter;

    RefreshLayout refreshLayout;
    private ListView listView;

    private TextView txtHiddenCustomerName;//潜在客户名称
    private TextView txtAddress;//地址
    private TextView txtPhone;//电话
    private TextView txtDistance;//距离
    private TextView txtLatestVisitDate;//最近一次拜访时间
    private TextView txtVisitCount;//拜访次数

    private TextView leftTv;
    private TextView rightTv;

    private EditText content;

    private TextView btn_search;
    /**
     * One-based page number sent as page.pageNo, reset to 1 by a refresh and raised by one for
     * each load-more.
     */
    private int page = 1;
    private int position = -1;

    /**
     * Trimmed text from the search box, sent as searchTotal on every request; it changes only when
     * the search button or the keyboard search action is used.
     */
    private String search = "";


    /**
     * Sort labels shown in the dialog; showSortDialog rewrites an entry after it is chosen, so
     * each label names the order its next selection will apply.
     */
    String[] sorts = new String[]{"上次拜访时间 升序", "距离 升序"};
    /**
     * Order expression sent as page.orderBy; while it is empty the key is left out of the request.
     */
    private String sort = "";

    private AlertDialog sortDialog;


    /**
     * Current filter; its type field selects which set of filter keys load sends.
     */
    private BaseQueryModel query;

    private HiddenCustomer hiddenCustomer;
    /**
     * Progress dialog of the running visit-flag request, kept in a field so both callbacks can
     * dismiss it.
     */
    private  Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_customer_list);

        // query and the location client are set up before initList, because initList starts a
        // refresh whose location update leads to load reading query.
        query = new BaseQueryModel();

        initBase();
        _initLocation();
        initView();
        initList();
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);

        // Binds each row; the adapter holds the data list itself, so load only needs
        // notifyDataSetChanged after changing it.
        commonAdapter = new CommonAdapter<HiddenCustomer>(this, data, R.layout.item_hidden_customer_list) {
            @Override
            public void convert(ViewHolder holder, HiddenCustomer org) {
                holder.setText(R.id.txtVisitCount, org.getVisitTimes() + "");
                Log.v("wwwwww",org.getVisitTimes());
                holder.setText(R.id.txtDistance, org.getDistance() + "KM");
                // Name and phone are only written when non-null, while the other fields are always
                // written.
                if (org.getContactPerson()!=null){
                    holder.setText(R.id.txtHiddenCustomerName, org.getContactPerson() + "");
                }


                // Region, town and village are joined with no separator, skipping null or empty
                // parts; region "A", town null and village "C" give "AC", and all three missing
                // give an empty string.
                String address = "";
                if (org.getRegion() != null&&!org.getRegion().equals("")) {
                    address = address + org.getRegion();
                }

                if (org.getTown() != null&&!org.getTown().equals("")) {
                    address = address + org.getTown();
                }

                if (org.getVillage() != null&&!org.getVillage().equals("")) {
                    address = address + org.getVillage();
                }

                holder.setText(R.id.txtAddress, address + "");

                if (org.getMobile()!=null){
                    holder.setText(R.id.txtPhone, org.getMobile() + "");
                }

                holder.setText(R.id.txtLatestVisitDate, org.getLastVisit());

                // Each button's tag holds the row's position, which onClick casts back to int to
                // pick the HiddenCustomer from data.
                holder.getConvertView().findViewById(R.id.btn_phone).setOnClickListener(HiddenCustomerListActivity.this);
                holder.getConvertView().findViewById(R.id.btn_phone).setTag(holder.getPosition());

                holder.getConvertView().findViewById(R.id.btn_visit).setOnClickListener(HiddenCustomerListActivity.this);
                holder.getConvertView().findViewById(R.id.btn_visit).setTag(holder.getPosition());

                holder.getConvertView().findViewById(R.id.btn_check).setOnClickListener(HiddenCustomerListActivity.this);
                holder.getConvertView().findViewById(R.id.btn_check).setTag(holder.getPosition());

                holder.getConvertView().findViewById(R.id.btn_item).setOnClickListener(HiddenCustomerListActivity.this);
                holder.getConvertView().findViewById(R.id.btn_item).setTag(holder.getPosition());

                // Visibility is set in both branches so a reused row view never keeps the state of
                // the row it last showed.
                if (!RoleUtil.haveRight(HiddenCustomerListActivity.this, "potential:visit")) {
                    holder.setVisible(R.id.btn_visit, false);
                }else{
                    holder.setVisible(R.id.btn_visit, true);
                }

                if (!RoleUtil.haveRight(HiddenCustomerListActivity.this, "potential:check")) {
                    holder.setVisible(R.id.btn_check, false);
                }else{
                    holder.setVisible(R.id.btn_check, true);
                }

                // When the user has neither right, the whole action area of the row is hidden.
                if (!RoleUtil.haveRight(HiddenCustomerListActivity.this, "potential:visit")&&!RoleUtil.haveRight(HiddenCustomerListActivity.this, "potential:check")) {
                    holder.setVisible(R.id.layout_do,false);
                }

            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the first load through the refresh listener, which goes through a location update
        // before load(false) runs.
        refreshLayout.autoRefresh();
    }

    private void load(boolean hasMore) {
        // A load-more asks for the next page; a refresh starts over at page 1.
        if (hasMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject json = new JSONObject();


        try {
            // Type 1 sends the office department, business master (org3) and dealer (org4) keys;
            // type 2 sends region, town and dealer keys; both send the same dealer type, volume,
            // brand, distance and visit-count ranges, and any other type sends none of them.
            if (query.type == 1) {
                if (query.searchOfficeDepartment != null)
                    json.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                if (query.org3 != null)
                    json.put("businessMaster", query.org3.getId());
                if (query.org4 != null)
                    json.put("dealerId", query.org4.getId());
                if (query.brand != null)
                    json.put("dealerType", query.brand.getValue());
                if (query.minVolume != null)
                    json.put("leftCapacity", query.minVolume);
                if (query.maxVolume != null)
                    json.put("rightCapacity", query.maxVolume);

                if (query.vvBrand != null)
                    json.put("runCompBrand", query.vvBrand.getValue());

                if (query.minDistance != null)
                    json.put("distance1", query.minDistance);
                if (query.maxDistance != null)
                    json.put("distance2", query.maxDistance);

                if (query.minVisitNum != null)
                    json.put("visitTimes1", query.minVisitNum);
                if (query.maxVisitNum != null)
                    json.put("visitTimes2", query.maxVisitNum);


            } else if (query.type == 2) {

                if (query.searchRegion != null)
                    json.put("searchRegion", query.searchRegion.getId());
                if (query.town != null)
                    json.put("towninfoId", query.town.getId());
                if (query.org4 != null)
                    json.put("dealerId", query.org4.getId());
                if (query.brand != null)
                    json.put("dealerType", query.brand.getValue());
                if (query.minVolume != null)
                    json.put("leftCapacity", query.minVolume);
                if (query.maxVolume != null)
                    json.put("rightCapacity", query.maxVolume);

                if (query.vvBrand != null)
                    json.put("runCompBrand", query.vvBrand.getValue());

                if (query.minDistance != null)
                    json.put("distance1", query.minDistance);
                if (query.maxDistance != null)
                    json.put("distance2", query.maxDistance);

                if (query.minVisitNum != null)
                    json.put("visitTimes1", query.minVisitNum);
                if (query.maxVisitNum != null)
                    json.put("visitTimes2", query.maxVisitNum);
            }



            // Appended at the end of the request so it combines with whatever filter keys were
            // set.
            if (!sort.equals("")) {
                json.put("page.orderBy", sort);
            }

            json.put("dealerFlag", dealerFlag);
            // The coordinate is read from UserSingle when the request is built, so the server gets
            // the location from just before this load.
            json.put("coordinate",UserSingle.getInstance().getLonLat());
            json.put("searchTotal", search);

            json.put("page.pageNo", page);
            // A fixed page size of 20 rows; the load-more check below compares the server's total
            // count with the number of rows already held.
            json.put("page.pageSize", 20);


            // Adds the login fields to the request body before it is sent.
            json = MyHttpUtil.getJsonObjWithLogin(this, json);

            new DataManager(this).loadPostJsonInfoWithJson("https://server.example/prod-api/app/api/potential/list", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    // Both indicators are finished because either a refresh or a load-more may
                    // have started this request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Parsed first as BaseResponse only to read the status, then parsed again as
                    // the list response when the status is 0.
                    BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        HiddenCustomerListResponse response = new Gson().fromJson(json, HiddenCustomerListResponse.class);
                        if (response.getData() != null) {
                            if (hasMore) {
                                // Rows are appended only while the server's total is above what is
                                // held; with count 45 and 40 rows, page 3 is appended, but with
                                // count 40 and 40 rows the page is dropped.
                                if (response != null && response.getPage() != null &&response.getPage().getCount() >data.size() ) {
                                    data.addAll(response.getData());
                                }
                            } else {
                                // A refresh replaces every row, scrolls to the top and shows the
                                // total count, or 0 when the response has no page info.
                                data.clear();
                                data.addAll(response.getData());
                                listView.setSelection(0);
                                if (response!=null&&response.getPage()!=null) {
                                    if (HiddenCustomerListActivity.this != null) {
                                        Toast.makeText(HiddenCustomerListActivity.this, "共" + response.getPage().getCount() + "条", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    if (HiddenCustomerListActivity.this != null) {
                                        Toast.makeText(HiddenCustomerListActivity.this, "共0条", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }

                        }
                        commonAdapter.notifyDataSetChanged();

                    } else {
                        // A failure whose message equals this exact text is treated as an empty
                        // result: rows are cleared and 0 is shown instead of the message.
                        if("没有获取到潜在客户信息".equals(baseResponse.getMsg())) {
                            data.clear();
                            commonAdapter.notifyDataSetChanged();
                            Toast.makeText(HiddenCustomerListActivity.this, "共0条", Toast.LENGTH_LONG).show();
                        }else {
                                Toast.makeText(HiddenCustomerListActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    // Rolls the page back after a failed load-more so the next load-more asks for
                    // the same page again.
                    if (hasMore) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(HiddenCustomerListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // A refresh marks the base class's need_location and restarts the location client; the
        // rows reload from onLocationUpdate once a new location arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!need_location) {
                need_location = true;
            }
            mLocationClient.restart();
        });
        // Load-more skips the location step and asks for the next page with the coordinate already
        // stored.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    public void onLocationUpdate(String longitude, String latitude, String addr) {
        // Any location update reloads from page 1, whatever values are passed in.
        load(false);
    }



    private void initView() {

        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.sort).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        findViewById(R.id.btn_include).setOnClickListener(this);

        content=findViewById(R.id.content);
        content.setOnEditorActionListener(this);
        btn_search=findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);

        txtHiddenCustomerName = findViewById(R.id.txtHiddenCustomerName);
        txtAddress = findViewById(R.id.txtAddress);
        txtPhone = findViewById(R.id.txtPhone);
        txtDistance = findViewById(R.id.txtDistance);
        txtLatestVisitDate = findViewById(R.id.txtLatestVisitDate);
        txtVisitCount = findViewById(R.id.txtVisitCount);


        leftTv = findViewById(R.id.tv_seg_left);
        rightTv = findViewById(R.id.tv_seg_right);
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);

        // Users without the add right never see the add button.
        if (!RoleUtil.haveRight(this, "potential:add")) {
            findViewById(R.id.btn_add).setVisibility(View.GONE);
        }

        // Matches the starting dealerFlag of 1.
        leftTv.setSelected(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER) {
                // The filter screen leaves its result in ModelSingle; reading it here replaces the
                // whole query before the refresh.
                query=(BaseQueryModel)ModelSingle.getInstance().getModel();
                refreshLayout.autoRefresh();
            }

            // After adding a customer or finishing a visit, the list reloads so counts and
            // last-visit dates are current.
            if (requestCode == REQUEST_CODE_VISIT) {
                refreshLayout.autoRefresh();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:{
                startActivityForResult(new Intent(this, AddHiddenCustomerActivity.class), REQUEST_CODE_VISIT);
                break;
            }
            case R.id.btn_check:{
                // The tag was set in convert, so it is the index of this row in data.
                position = (int) view.getTag();
                hiddenCustomer= data.get(position);
                startActivity(new Intent(this, HiddenCustomerCheckActivity.class).putExtra("id",hiddenCustomer.getId()));
                break;
            }
            case R.id.btn_filter:{//筛选
                // The current query is handed to the filter screen through ModelSingle so it can
                // start from the active filter.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, HiddenCustomerListFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            }
            case R.id.btn_item:{
                position = (int) view.getTag();
                hiddenCustomer= data.get(position);
                startActivity(new Intent(this, HiddenCustomerBasicInfoActivity.class).putExtra("id",hiddenCustomer.getId()));
                break;
            }

            case R.id.btn_include:{
                startActivity(new Intent(this, MapMainActivity.class).putExtra("tab", 2));
                break;
            }
            case R.id.btn_search:{
                // The search text is only taken when the button is pressed; typing alone does not
                // change the request.
                search=content.getText().toString().trim();

                DeviceUtil.hideKeyBoard(content,this);
                refreshLayout.autoRefresh();

                break;
            }
            case R.id.btn_visit:{//拜访
                position = (int) view.getTag();
                hiddenCustomer= data.get(position);
                // A customer with a dealer id must first be cleared by the visit-flag request; one
                // without goes straight to the visit screen with its visit count.
                if (!TextUtils.isEmpty(hiddenCustomer.getDealerId())){
                    getVisitFlag(hiddenCustomer);
                }else {
                    startActivityForResult(new Intent(this, HiddenCustomerVisitActivity.class).putExtra("id", hiddenCustomer.getId()).putExtra("visitTimes", hiddenCustomer.getVisitTimes()), REQUEST_CODE_VISIT);
                }
                break;
            }
            case R.id.btn_phone:{
                position = (int) view.getTag();
                hiddenCustomer= data.get(position);

                DeviceUtil.call(this, hiddenCustomer.getMobile() + "");
                break;
            }
            case R.id.sort: {
                showSortDialog();
                break;
            }

            case R.id.tv_seg_left: {

                // Tapping the already selected tab returns early, so no reload is started.
                if(dealerFlag==1){
                    return;
                }

                dealerFlag=1;
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                refreshLayout.autoRefresh();

                break;
            }

            case R.id.tv_seg_right: {
                if(dealerFlag==0){
                    return;
                }

                dealerFlag=0;
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                refreshLayout.autoRefresh();

                break;
            }
        }
    }

    private void showSortDialog() {
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int position, String value) {
                // Each entry toggles: while entry 0 reads ascending, choosing it sets "lastVisit"
                // and relabels it descending; choosing it again sets "lastVisit DESC" and relabels
                // it ascending. Choosing one entry leaves the other's label as it was.
                if (position == 0) {
                    if ("上次拜访时间 升序".equals(sorts[0])) {
                        sort = "lastVisit";
                        sorts[0] = "上次拜访时间 降序";
                    } else {
                        sort = "lastVisit DESC";
                        sorts[0] = "上次拜访时间 升序";
                    }
                } else if (position == 1) {
                    if ("距离 升序".equals(sorts[1])) {
                        // The distance expression is sent to the server as written, with " DESC"
                        // added for the descending order.
                        sort = "ABS(distance + 0)";
                        sorts[1] = "距离 降序";
                    } else {
                        sort= "ABS(distance + 0) DESC";
                        sorts[1] = "距离 升序";
                    }
                }

                // Any choice reloads from page 1 with the new order.
                refreshLayout.autoRefresh();
            }
        });
    }


    private void getVisitFlag(HiddenCustomer hiddenCustomer) {



        JSONObject json = new JSONObject();


        try {
            // Asks the server whether this dealer's customer may be visited now; the list itself
            // is not reloaded by this request.
            json.put("type", "3");
            json.put("dealerId", hiddenCustomer.getDealerId());

            // The dialog is shown before the request and dismissed in both onNext and onError.
            dialog=ProgressUtil.createDialog(HiddenCustomerListActivity.this, "正在连接");
            dialog.show();

            json = MyHttpUtil.getJsonObjWithLogin(this, json);

            new DataManager(this).loadPostJsonInfoWithJson("https://server.example/prod-api/app/api/terminal/getManagerVisitFlag", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    dialog.dismiss();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        VisitFlagResponse res = new Gson().fromJson(json, VisitFlagResponse.class);
                        if(res!=null){
                            // Only a data value of "1" opens the visit screen; any other value
                            // shows the server's message.
                            if(res.getData().equals("1")){//可以进行拜访
                                startActivityForResult(new Intent(HiddenCustomerListActivity.this, HiddenCustomerVisitActivity.class).putExtra("id", hiddenCustomer.getId()), REQUEST_CODE_VISIT);
                            }else{//toast不能拜访
                                Toast.makeText(HiddenCustomerListActivity.this, res.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else {
                        Toast.makeText(HiddenCustomerListActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    dialog.dismiss();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // A network failure only shows the generic error; the visit screen is not
                    // opened.
                    Toast.makeText(HiddenCustomerListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard search action does the same as the search button: take the trimmed text,
        // hide the keyboard and refresh.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:

                search=content.getText().toString().trim();

                DeviceUtil.hideKeyBoard(content,this);
                refreshLayout.autoRefresh();
                break;
            default:break;
        }
        // Returns true for every action, so the editor's default handling is skipped for all of
        // them.
        return true;
    }
}
