/*
 * Shows a paged, searchable, sortable list of model fields and lets the user open, check, call or
 * visit each entry. Each refresh of the pull-to-refresh layout restarts the inherited location
 * client instead of loading directly, and onLocationUpdate then calls load(false), so a first page
 * is requested with the current coordinate. Load-more calls load(true), which appends the next
 * page. The type segment, search text, sort string and the shared query object (edited through
 * ModelSingle by the filter screen) are kept in fields and read again on every request.
 */
package com.norlania.marketing.model_field;

import android.app.AlertDialog;
import android.app.Dialog;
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
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelFieldListResponse;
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
 * Acts as its own click listener for the toolbar, segment and search controls, and as the editor
 * listener for the search box, so all user triggers arrive in onClick or onEditorAction and end in
 * refreshLayout.autoRefresh().
 */
public class ModelFieldListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Public request code for the add screen; a RESULT_OK from that screen reloads the list in
     * onActivityResult.
     */
    public final static int REQUEST_CODE_ADD = 1002;

    private ImageView btn_map;
    private TextView leftTv, rightTv ;
    /**
     * Segment selection sent to the server as "type": "1" for the left tab, "2" for the right. It
     * also decides in convert whether row action buttons can appear.
     */
    private String type = "1";
    private EditText content;
    /**
     * Labels of the sort dialog, kept in an array that showSortDialog rewrites after each pick, so
     * the label shows the direction the next pick of that row will apply.
     */
    String []sorts ={"距离 升序","亩数 升序","上次拜访时间 升序"};
    /**
     * search holds the trimmed text from the search box and is sent as searchTotal; sort holds the
     * order clause sent as page.orderBy, empty meaning none.
     */
    private String search, id,
            sort="";

    private ListView listView;
    /**
     * Backing list shared with the adapter; load replaces or extends it and then calls
     * notifyDataSetChanged.
     */
    private List<ModelField> data = new ArrayList<>();
    /**
     * Filter state handed to the filter screen through ModelSingle; load reads its fields when
     * building the request body.
     */
    private BaseQueryModel query;
    /**
     * Page number last requested, starting at 1; load raises it before a load-more request and
     * lowers it again when that request adds nothing or fails.
     */
    private int page = 1;
    private CommonAdapter<ModelField> commonAdapter;

    private AlertDialog sortDialog;
    RefreshLayout refreshLayout;

    private final static int REQUEST_CODE_FILTER = 1001;
    /**
     * Progress dialog shown while getVisitFlag waits for the server; both callbacks of that
     * request dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_list);
        initBase();
        _initLocation();
        initView();
        initList();
    }

    /**
     * Wires all header buttons to onClick and starts with the left segment selected, matching the
     * initial type "1".
     */
    private void initView() {
        query = new BaseQueryModel();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        leftTv = findViewById(R.id.tv_seg_left);
        rightTv =  findViewById(R.id.tv_seg_right);
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        leftTv.setSelected(true);

        content = (EditText) this.findViewById(R.id.content);
        content.setOnEditorActionListener(this);

        // The add button is hidden when the user lacks the add right, so onClick can only receive
        // btn_add for users who hold it.
        if (!RoleUtil.haveRight(this, "modelfield:add")) {
            findViewById(R.id.btn_add).setVisibility(View.GONE);
        }

    }

    /**
     * initRefreshLayout runs first because the adapter's first use and the closing autoRefresh
     * both rely on refreshLayout being assigned.
     */
    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ModelField>(this, data,
                R.layout.item_model_field_list) {
            // Binds one row. Most text fields fall back to "--" when empty, and visit and meeting
            // counts fall back to "0"; name, dealer id and dealer name are written only when
            // present and get no placeholder.
            @Override
            public void convert(ViewHolder holder, final ModelField model) {

                //模范田名称
                if (!TextUtils.isEmpty(model.getModelFieldName())) {
                    holder.setText(R.id.txtModelFieldName, model.getModelFieldName());
                }

                //客户代码
                if (model.getDealerId() != null) {
                    holder.setText(R.id.txtDistributorCode, model.getDealerId());
                }

                //客户名称
                if (!TextUtils.isEmpty(model.getDealerName())) {
                    holder.setText(R.id.txtDistributorName, model.getDealerName());
                }

                //模范田类型
                if (!TextUtils.isEmpty(model.getModelFieldTypeName())) {
                    holder.setText(R.id.txtModelFieldTypeName, model.getModelFieldTypeName());
                }else {
                    holder.setText(R.id.txtModelFieldTypeName,"--");
                }

                //业务代表
                if (!TextUtils.isEmpty(model.getBusinessMasterName())) {
                    holder.setText(R.id.txtBusinessMasterName, model.getBusinessMasterName());
                }else {
                    holder.setText(R.id.txtBusinessMasterName,"--");
                }

                //品牌
                if (!TextUtils.isEmpty(model.getBrand())) {
                    holder.setText(R.id.txtBrand, model.getBrand());
                }else {
                    holder.setText(R.id.txtBrand,"--");
                }

                //联系方式
                if (!TextUtils.isEmpty(model.getMobile())) {
                    holder.setText(R.id.txtPhone, model.getMobile());
                }else {
                    holder.setText(R.id.txtPhone,"--");
                }

                //田亩数
                if (!TextUtils.isEmpty(model.getPlantNum())) {
                    // Acreage is shown with the unit 亩 appended, for example "12" becomes "12亩".
                    holder.setText(R.id.txtPlantNum, model.getPlantNum() + "亩");
                }else {
                    holder.setText(R.id.txtPlantNum,"--");
                }

                //种植类型
                if (!TextUtils.isEmpty(model.getPlantCover())) {
                    holder.setText(R.id.txtPlantCover, model.getPlantCover());
                }else {
                    holder.setText(R.id.txtPlantCover,"--");
                }

                //最近拜访时间
                if (model.getLastTime() != null && !model.getLastTime().equals("")) {
                    holder.setText(R.id.txtLatestVisitDate, model.getLastTime() + "");
                } else if (model.getLastTime() == null || model.getLastTime().equals("")) {
                    holder.setText(R.id.txtLatestVisitDate, "--");
                }

                //拜访次数
                if (!TextUtils.isEmpty(model.getVisitTimes())) {
                    holder.setText(R.id.txtVisitTimes, model.getVisitTimes());
                }else {
                    holder.setText(R.id.txtVisitTimes,"0");
                }

                //会议数
                if (!TextUtils.isEmpty(model.getMeetingNum())) {
                    holder.setText(R.id.txtMeetingTimes, model.getMeetingNum());
                }else {
                    holder.setText(R.id.txtMeetingTimes,"0");
                }

                //距离
                if (model.getDistance() != null && !model.getDistance().equals("")) {
                    holder.setText(R.id.txtDistance, model.getDistance() + "");
                } else if (model.getDistance() == null || model.getDistance().equals("")) {
                    holder.setText(R.id.txtDistance, "--");
                }

                //状态
                if (model.getStatusName() != null && !model.getStatusName().equals("")) {
                    holder.setText(R.id.txtModelFieldStatus, model.getStatusName());
                }else {
                    holder.setText(R.id.txtModelFieldStatus,"--");
                }

                //创建日期
                if(model.getCreateTime() != null && !model.getCreateTime().equals("")){
                    holder.setText(R.id.txtCreateTime,model.getCreateTime() + "");
                }else{
                    holder.setText(R.id.txtCreateTime,"--");
                }

                //底部按钮
                holder.setOnClickListener(R.id.btn_model_visit, v -> {
                    if (!TextUtils.isEmpty(model.getDealerId())){
                       getVisitFlag(model);
                    }else {
                        startActivity(new Intent(ModelFieldListActivity.this, ModelFieldVisitActivity.class).putExtra("json", new Gson().toJson(model)).putExtra("id", model.getId()).putExtra("kjDealerName", model.getDealerName()).putExtra("kjDealerID", model.getDealerId()));
                    }
                });
                holder.setTag(R.id.btn_model_visit, holder.getPosition());

                // The check screen receives only the id by intent; the full row is put into
                // ModelSingle in the same click handler.
                holder.setOnClickListener(R.id.btn_model_check, v -> {
                    startActivity(new Intent(ModelFieldListActivity.this, ModelFieldCheckActivity.class).putExtra("id", model.getId()));
                    ModelSingle.getInstance().setModel(model);
                });
                holder.setTag(R.id.btn_model_check, holder.getPosition());

                holder.setOnClickListener(R.id.btn_call, v -> DeviceUtil.call(ModelFieldListActivity.this, model.getMobile()));

                // The detail screen receives the row id under the key "id1", unlike the visit and
                // check screens, which use "id".
                holder.setOnClickListener(R.id.item, v -> {
                    startActivity(new Intent(ModelFieldListActivity.this, ModelFieldBasicInfoActivity.class).putExtra("id1", model.getId()));
                });
                holder.setTag(R.id.item, holder.getPosition());

                //根据type类型和权限控制底部按钮显示
                if (type.equals("1")) {
                    holder.setVisible(R.id.btn_model_visit, RoleUtil.haveRight(ModelFieldListActivity.this, "modelfield:visit"));
                    holder.setVisible(R.id.btn_model_check, RoleUtil.haveRight(ModelFieldListActivity.this, "modelfield:check"));
                    holder.setVisible(R.id.layout_do, RoleUtil.haveRight(ModelFieldListActivity.this, "modelfield:visit") || RoleUtil.haveRight(ModelFieldListActivity.this, "modelfield:check"));
                } else {
                    holder.setVisible(R.id.layout_do, false);
                    holder.setVisible(R.id.btn_model_visit, false);
                    holder.setVisible(R.id.btn_model_check, false);
                }

            }
        };
        listView.setAdapter(commonAdapter);
        // Triggers the refresh listener rather than load, so the first page waits for a location
        // update.
        refreshLayout.autoRefresh();
    }

    /**
     * more=true requests page+1 and appends; more=false resets to page 1 and replaces the list.
     * Example: after pages 1 and 2 (40 rows), load(true) asks for page 3 with pageSize 20.
     */
    private void load(boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        JSONObject object = new JSONObject();
        try {
            // page.orderBy is sent on every request, as an empty string when no sort has been
            // chosen.
            if(!sort.equals("")) {
                object.put("page.orderBy",sort);
            }else{
                object.put("page.orderBy","");
            }

            // query.type picks which organisation keys are sent; type 1 sends the dealer as
            // "kjDealer.id", type 2 as "kjDealer". A type of 0 or less sends none of the filter
            // keys below.
            if (query.type == 1) {
                if (query.searchOfficeDepartment != null) {//事业部
                    object.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                }
                if (query.org3 != null) {//业务部
                    object.put("businessMaster", query.org3.getId());
                }
                if (query.org4 != null) {//客户
                    object.put("kjDealer.id", query.org4.getId());
                }
            } else if (query.type == 2) {
                if (query.searchRegion != null) {//大区
                    object.put("searchRegion", query.searchRegion.getId());
                }
                if (query.town != null) {//乡镇
                    object.put("kjTowninfo", query.town.getId());
                }
                if (query.org4 != null) {//客户
                    object.put("kjDealer", query.org4.getId());
                }
            }
            // Range filters are sent as separate lower and upper keys, each only when set, so a
            // filter with only a minimum sends just the "1" key.
            if (query.type > 0) {
                if (query.brand != null) {
                    object.put("brand", query.brand.getValue());//品牌
                }
                if (query.modelFieldType != null) {
                    object.put("modelFieldType", query.modelFieldType.getValue());//模范田类型
                }
                if (query.modelFieldStatus != null) {
                    object.put("modelFieldStatus", query.modelFieldStatus.getValue());//状态
                }
                if (query.plantCover != null) {
                    object.put("plantCover", query.plantCover.getPlantName());//种植类型
                }
                if (query.plantNum1 != null) {
                    object.put("plantNum1", query.plantNum1);//亩数
                }
                if (query.plantNum2 != null) {
                    object.put("plantNum2", query.plantNum2);//亩数
                }
                if (query.minVisitNum != null) {
                    object.put("visitTimes1", query.minVisitNum);//拜访次数
                }
                if (query.maxVisitNum != null) {
                    object.put("visitTimes2", query.maxVisitNum);//拜访次数
                }
                if (query.minMeetingNum != null) {
                    object.put("meetingNum1", query.minMeetingNum);//会议数
                }
                if (query.maxMeetingNum != null) {
                    object.put("meetingNum2", query.maxMeetingNum);//会议数
                }
                if (query.startTime != null) {
                    object.put("createTime1", query.startTime);//开始时间
                }
                if (query.endTime != null) {
                    object.put("createTime2", query.endTime);//结束时间
                }
            }
            // The segment type and search text are sent whatever the filter state; search is unset
            // until the first search action.
            object.put("type", type);//地区/事业部
            object.put("searchTotal", search);//搜索框
            // Page size is fixed at 20, which the page arithmetic in the callbacks assumes.
            object.put("page.pageNo", page);
            object.put("page.pageSize", 20);
            object.put("coordinate", UserSingle.getInstance().getLonLat());
            // The request body is passed through MyHttpUtil.getJsonObjWithLogin before posting,
            // and the response string is parsed twice: once as BaseResponse for the status, then
            // as the list response.
            JSONObject jObj = MyHttpUtil.getJsonObjWithLogin(this, object);
            DataManager dm = new DataManager(this);
            dm.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/modelfield/list", jObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String value) {
                            // Both refresh and load-more indicators are stopped whichever one
                            // started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse r = new Gson().fromJson(value,
                                    BaseResponse.class);
                            if (r.getStatus() == 0) {
                                ModelFieldListResponse mr = new Gson().fromJson(value, ModelFieldListResponse.class);
                                // On load-more, rows are appended only when the server's total
                                // differs from the current list size; when they match, page is
                                // decremented so the next load-more asks for the same page number
                                // again.
                                if (more) {
                                    if(mr.getPage().getTotal() != data.size()){
                                        data.addAll(mr.getData());
                                    } else {
                                        page--;
                                    }
                                } else {
                                    // A first-page load clears before adding, so duplicate rows
                                    // from earlier pages are dropped on refresh, search, sort or
                                    // filter.
                                    data.clear();
                                    data.addAll(mr.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                                // Only a first-page load scrolls to the top and shows the record
                                // count toast, using getCount, or 0 when the page object is
                                // missing.
                                if(!more) {
                                    listView.setSelection(0);
                                    if (ModelFieldListActivity.this != null) {
                                        if(mr.getPage() != null){
                                            Toast.makeText(ModelFieldListActivity.this,
                                                    "共"+mr.getPage().getCount()+"条", Toast.LENGTH_LONG).show();
                                        }else{
                                            Toast.makeText(ModelFieldListActivity.this,
                                                    "共0条", Toast.LENGTH_LONG).show();
                                        }

                                    }
                                }
                            } else {
                                // This server message is treated as an empty result: a load-more
                                // rolls its page back, a refresh empties the list, and a count of
                                // 0 is shown; any other non-zero status only shows the server
                                // message.
                                if("没有获取示范田信息".equals(r.getMsg())) {
                                    if (more) {
                                        page--;
                                    } else {
                                        data.clear();
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                    if (ModelFieldListActivity.this != null) {
                                        Toast.makeText(ModelFieldListActivity.this,
                                                "共0条", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    if (ModelFieldListActivity.this != null) {
                                        Toast.makeText(ModelFieldListActivity.this,
                                                r.getMsg() + "", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            if (more) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(ModelFieldListActivity.this, R.string.error_500,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        // need_location and mLocationClient are inherited; setting the flag and restarting the
        // client makes the reload run from onLocationUpdate with a fresh coordinate.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!need_location) {
                need_location = true;
            }
            mLocationClient.restart();
        });

        // Load-more skips location and calls load directly, reusing the coordinate already held by
        // UserSingle.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            load(true);
        });
    }

    /**
     * Every location update reloads the first page, whichever refresh caused it.
     */
    @Override
    public void onLocationUpdate(String retail_id, String latitude,
                                 String longitude) {
        load(false);
    }

    /**
     * Every reload path here goes through autoRefresh so it passes through the location step and
     * shows the refresh indicator.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.btn_add:
                startActivityForResult(new Intent(this, AddModelFieldActivity.class), REQUEST_CODE_ADD);
                break;
            // The same query object is handed to the filter screen; on RESULT_OK the list reloads
            // and load reads whatever fields the query then holds.
            case R.id.btn_filter:
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(ModelFieldListActivity.this, ModelFieldFilterActivity.class),
                        REQUEST_CODE_FILTER);
                break;
            case R.id.btn_map:
                startActivity(new Intent(this, MapMainActivity.class).putExtra("tab",1));
                break;
            // The search text is captured only on the search button or the keyboard search action,
            // not while typing, and is trimmed before being sent.
            case R.id.btn_search:
                search = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content, this);
                refreshLayout.autoRefresh();
                break;
            case R.id.btn_sort:
                showSortDialog();
                break;
            // Tapping the already selected segment returns early to avoid a redundant reload;
            // switching changes type, swaps the selected state and reloads.
            case R.id.tv_seg_left:
                if("1".equals(type)){
                    return;
                }
                type = "1";
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_seg_right:
                if("2".equals(type)){
                    return;
                }
                type = "2";
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Each row toggles between ascending and descending. Example: picking distance the first time
     * sets sort to "ABS(distance + 0)" and relabels it 距离 降序; picking it again sets "ABS(distance
     * + 0) DESC" and restores 距离 升序.
     */
    private void showSortDialog() {
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int position, String v) {
                if (position == 0){
                    if ("距离 升序".equals(sorts[0])){
                        // The +0 in these clauses makes the server compare the field as a number
                        // rather than as text.
                        sort = "ABS(distance + 0)";
                        sorts[0]="距离 降序";
                    }else {
                        sort = "ABS(distance + 0) DESC";
                        sorts[0]="距离 升序";
                    }
                }else if (position == 1){
                    if ("亩数 升序".equals(sorts[1])){
                        sort = "(plantNum + 0)";
                        sorts[1] = "亩数 降序";
                    }else {
                        sort = "(plantNum + 0) DESC";
                        sorts[1] = "亩数 升序";
                    }
                }else if (position == 2){
                    if("上次拜访时间 升序".equals(sorts[2])){
                        sort = "lastTime";
                        sorts[2] = "上次拜访时间 降序";
                    }else {
                        sort = "lastTime DESC";
                        sorts[2] = "上次拜访时间 升序";
                    }
                }
                // Any pick reloads from page 1 with the new order; only one sort clause is held at
                // a time, so choosing a new row drops the previous order.
                refreshLayout.autoRefresh();
            }
        });
    }


    /**
     * Both request codes lead to the same reload; cancelled or failed results leave the list as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FILTER:
                    refreshLayout.autoRefresh();
                    break;
                case REQUEST_CODE_ADD:
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    //按客户ID查询拜访标记，允许时进入拜访页面
    private void getVisitFlag(ModelField item) {
        // Asks the server, by dealer id with type "2", whether this user may visit; only data
        // equal to "1" opens the visit screen with the same extras as the direct path in convert,
        // and any other value shows the server message.
        JSONObject object = new JSONObject();
        try {
            object.put("type", "2");
            object.put("dealerId",item.getDealerId());
            JSONObject jObj = MyHttpUtil.getJsonObjWithLogin(this, object);
            // The dialog is stored in a field so the asynchronous callbacks can dismiss it; each
            // call replaces the previous reference.
            dialog = ProgressUtil.createDialog(ModelFieldListActivity.this, "正在连接");
            dialog.show();
            DataManager dm = new DataManager(this);
            dm.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/getManagerVisitFlag", jObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String value) {
                            dialog.dismiss();
                            BaseResponse r = new Gson().fromJson(value,
                                    BaseResponse.class);
                            if (r.getStatus() == 0) {
                                    VisitFlagResponse response = new Gson().fromJson(value, VisitFlagResponse.class);
                                    if (response != null){
                                       // A response with status 0 but data other than "1" is shown
                                       // as a refusal toast using the message from the parsed
                                       // response.
                                       if (response.getData().equals("1")){
                                           startActivity(new Intent(ModelFieldListActivity.this, ModelFieldVisitActivity.class).putExtra("json", new Gson().toJson(item)).putExtra("id", item.getId()).putExtra("kjDealerName", item.getDealerName()).putExtra("kjDealerID", item.getDealerId()));
                                       }else {
                                           Toast.makeText(ModelFieldListActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                       }
                                    }
                            } else {
                                Toast.makeText(ModelFieldListActivity.this, r.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(ModelFieldListActivity.this, R.string.error_500,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = content.getText().toString().trim();
            DeviceUtil.hideKeyBoard(content, this);
            // Same path as the search button: capture, hide the keyboard, reload page 1 through
            // the location step.
            refreshLayout.autoRefresh();
        }
        return true;
    }
}
