/*
 * Shows a paged list of large growers fetched from a server, with keyword search, a filter screen,
 * a four-way sort and per-row actions. A refresh restarts location, and the location callback
 * loads page 1; pulling up loads and appends the next page. The fields page, search, sort and
 * query are shared state that every request is built from, and data backs the adapter that renders
 * rows. Row buttons open visit, check or detail screens or dial the grower. A visit to a grower
 * tied to a dealer first asks the server for permission.
 */
package com.norlania.marketing.large_grower;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.gushenge.atools.util.AView;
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
import com.norlania.marketing.models.VisitFlagResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.largegrower.LargeGrowerDetailActivity;
import com.norlania.marketing.newcode.wiget.TitleView;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces itself, so a single onClick switch handles the header
 * controls and onEditorAction handles the keyboard search key.
 */
public class LargeGrowerListActivity extends BaseAppActivity
implements View.OnClickListener,
TextView.OnEditorActionListener{

    RefreshLayout refreshLayout;
    private TitleView titleView;
    private EditText content;
    private TextView btn_search;
    private String id;
    private CommonAdapter<LargeGrower> commonAdapter;
    /**
     * Rows rendered by the adapter. A page-1 load replaces them and load-more appends to them. The
     * row click handler reads them by position.
     */
    private List<LargeGrower> data = new ArrayList<>();
    private ListView listView;
    private static final int REQUEST_CODE_FILTER = 1001;
    private Dialog dialog;
    /**
     * Filter criteria, created empty in initView. They are handed to the filter screen through
     * ModelSingle and read field by field in load.
     */
    private BaseQueryModel query;
    private TextView txtDistributorNumber, txtGrowerQuantity, txtOrderQuantity, txtDistributorName, txtAddress, txtPhone;

    private ImageView btn_map;
    /**
     * 1-based number of the page to request. load resets it to 1 or increments it, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Keyword sent as searchTotal. It stays null until the first search and then holds the trimmed
     * text from the box.
     */
    private String search;
    /**
     * Sort menu labels. Picking an entry flips its label between ascending and descending text, so
     * each label shows the direction its next pick will apply.
     */
    String sorts[] = new String[]{"距离 升序", "亩数 升序", "订货率 升序", "上次拜访时间 升序"};
    private AlertDialog sortDialog;
    /**
     * Order-by expression sent as page.orderBy. It is empty until a sort option is picked.
     */
    private String sort = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_list);
        //  设置状态栏
        AView.Companion.setStatusBar(this, false, Color.parseColor("#ffffff"));
        // Location setup comes before initList, because initList's autoRefresh fires the refresh
        // listener, which restarts mLocationClient.
        initBase();
        _initLocation();
        initView();
        initList();
    }

    private void initView() {
        // Created here, before initList starts the first refresh, because load reads query.type
        // without a null check.
        query = new BaseQueryModel();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnAdd).setOnClickListener(this);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.map).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        titleView = findViewById(R.id.titelVe);
        btn_map = findViewById(R.id.map);
        content = (EditText) findViewById(R.id.content);
        content.setOnEditorActionListener(this);
        btn_search = findViewById(R.id.btn_search);
        btn_map.setOnClickListener(this);
        // Without the bigfarmers:add right the add button is hidden. With it, the title's more
        // view is shown and opens the same add screen as btnAdd.
        if (!RoleUtil.haveRight(this, "bigfarmers:add")) {
            findViewById(R.id.btnAdd).setVisibility(View.GONE);
        } else {
            titleView.setMoreVisible(true);
            titleView.getMoreView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(LargeGrowerListActivity.this, AddLargeGrowerActivity.class));
                }
            });
        }
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        // Binds one row. Each plain text field goes through MyStringUtils.isNull with -- as the
        // fallback, while acreage, order rate, last visit and distance are handled by explicit
        // empty checks.
        commonAdapter = new CommonAdapter<LargeGrower>(this, data, R.layout.item_large_grower_list) {
            @Override
            public void convert(ViewHolder holder, final LargeGrower model) {
                holder.setText(R.id.txtGrowerName, "" + MyStringUtils.isNull(model.getBigfarmersPerson(), "--"));
                holder.setText(R.id.txtPhone, "" + MyStringUtils.isNull(model.getBigfarmersTel(), "--"));
                holder.setText(R.id.txtDistributorNumber, "" + MyStringUtils.isNull(model.getKjDealerId(), "--"));
                holder.setText(R.id.txtDistributorName, "" + MyStringUtils.isNull(model.getKjDealerName(), "--"));
                holder.setText(R.id.txtAddress, "" + MyStringUtils.isNull(model.getBigFarmersPosition(), "--"));
                holder.setText(R.id.visitTimes, "" + MyStringUtils.isNull(model.getVisitTimes(), "--"));
                holder.setText(R.id.requirementNum, MyStringUtils.isNull(model.getRequirementNum(),"--"));
                holder.setText(R.id.txtInfoFrom, MyStringUtils.isNull(model.getSource(), "--"));
                holder.setText(R.id.lastVolume, MyStringUtils.isNull(model.getLastVolume(),"--"));
                holder.setText(R.id.thisVolume, MyStringUtils.isNull(model.getThisVolume(),"--"));
                holder.setText(R.id.validVisitTimes, MyStringUtils.isNull(model.getValidVisitNum(),"--"));
                holder.setText(R.id.uploadStatus, MyStringUtils.isNull(model.getStatusName(),"--"));

                // Acreage gets a unit suffix, e.g. 12 becomes 12亩, and null or empty shows --.
                // Order rate below works the same way, e.g. 35 becomes 35%.
                if (!TextUtils.isEmpty(model.getPlantNum())){
                    holder.setText(R.id.tv_plant_num, model.getPlantNum() + "亩");
                }else {
                    holder.setText(R.id.tv_plant_num,"--");
                }

                if (!TextUtils.isEmpty(model.getOrderRate())){
                    holder.setText(R.id.tv_order_rate, model.getOrderRate() + "%");
                }else {
                    holder.setText(R.id.tv_order_rate,"--");
                }
                //上次拜访时间
                if (model.getLastTime() != null && !model.getLastTime().equals("")){
                    holder.setText(R.id.txtLatestVisitDate,model.getLastTime() + "");
                }else if (model.getLastTime() == null ||  model.getLastTime().equals("")){
                    holder.setText(R.id.txtLatestVisitDate,"--");
                }
                //距离
                if (model.getDistance() != null && !model.getDistance().equals("")){
                    holder.setText(R.id.txtDistance,model.getDistance() + "");
                }else if (model.getDistance() == null ||  model.getDistance().equals("")){
                    holder.setText(R.id.txtDistance,"--");
                }

                // A grower with a dealer id goes through getVisitFlag so the server decides
                // whether the visit may start. A grower without one opens the visit screen
                // directly, with the grower serialized as JSON plus id and dealer extras.
                holder.setOnClickListener(R.id.btn_large_visit, view -> {
                    // 有经销商时先查询是否允许拜访
                    if (!TextUtils.isEmpty(model.getKjDealerId())){
                        getVisitFlag(model);
                    }else {
                        startActivity(new Intent(LargeGrowerListActivity.this, LargeGrowerVisitActivity.class)
                                .putExtra("json", new Gson().toJson(model))
                                .putExtra("id", model.getId())
                                .putExtra("kjDealerName",model.getKjDealerName())
                                .putExtra("kjDealerID",model.getKjDealerId())
                        );
                    }
                });
                // The row position is stored as a tag on each button and on the item view; the
                // item click handler reads its tag back to find the row in data.
                holder.setTag(R.id.btn_large_visit, holder.getPosition());

                holder.setOnClickListener(R.id.btn_large_check, view -> {
                    startActivity(new Intent(LargeGrowerListActivity.this, LargeGrowerCheckActivity.class)
                            .putExtra("id", model.getId()));
                    // Besides the id extra, the bound grower is also placed in the ModelSingle
                    // holder for the check screen.
                    ModelSingle.getInstance().setModel(model);
                });

                holder.setOnClickListener(R.id.txtPhone, view -> {
                    DeviceUtil.call(LargeGrowerListActivity.this, model.getBigfarmersTel());
                });
                holder.setTag(R.id.btn_large_check, holder.getPosition());

                //整个条目
                holder.setOnClickListener(R.id.item, v -> {
                    // Uses the position tag set on this view during binding. The JSON extra comes
                    // from data at that position, while the id1 extra comes from the model
                    // captured at bind time.
                    int p = (Integer) v.getTag();
                    LargeGrower grower = data.get(p);

                    startActivity(new Intent(LargeGrowerListActivity.this, LargeGrowerDetailActivity.class)
                            .putExtra("json", GsonUtils.toJson(grower))
                            .putExtra("id1", model.getId()));
                });


                holder.setTag(R.id.item, holder.getPosition());
                // Visibility is written in both branches because list row views are reused, so a
                // value from an earlier binding has to be overwritten.
                if (!RoleUtil.haveRight(LargeGrowerListActivity.this, "bigfarmers:visit")) {
                    holder.setVisible(R.id.btn_large_visit, false);
                } else {
                    holder.setVisible(R.id.btn_large_visit, true);
                }
                if (!RoleUtil.haveRight(LargeGrowerListActivity.this, "bigfarmers:check")) {
                    holder.setVisible(R.id.btn_large_check, false);
                } else {
                    holder.setVisible(R.id.btn_large_check, true);
                }

                // The whole action area is hidden when the user holds neither the visit nor the
                // check right.
                if (!RoleUtil.haveRight(LargeGrowerListActivity.this, "bigfarmers:visit")
                        && !RoleUtil.haveRight(LargeGrowerListActivity.this, "bigfarmers:check")) {
                    holder.setVisible(R.id.layout_do, false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        // The first load runs through the refresh listener, not a direct call to load.
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the list request from sort, query, search, page and the user's coordinate, signs it
     * with login data and posts it. On success it updates data; on failure it rolls back a
     * load-more page step. Both the refresh and load-more indicators are finished on every reply.
     */
    private void load(final boolean isLoadMore) {
        // E.g. after pages 1 and 2 are shown, load-more requests page 3, while a refresh goes back
        // to 1.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        try {
            JSONObject json = new JSONObject();
            if (!sort.equals("")) {
                json.put("page.orderBy", sort);
            } else {
                json.put("page.orderBy", "");
            }
            // Which filter keys are sent depends on query.type. Type 1 sends office department,
            // business master and dealer; type 2 sends region, town and dealer.
            if (query.type == 1) {//大区
                if (query.searchOfficeDepartment != null) {
                    json.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                }
                if (query.org3 != null) {
                    json.put("businessMaster", query.org3.getId());
                }
                if (query.org4 != null) {
                    json.put("kjDealer", query.org4.getId());
                }
            } else if (query.type == 2) {//省区
                if (query.searchRegion != null) {
                    json.put("searchRegion", query.searchRegion.getId());
                }
                if (query.town != null) {
                    json.put("kjTowninfo", query.town.getId());
                }
                if (query.org4 != null) {
                    json.put("kjDealer", query.org4.getId());
                }
            }

            // The shared filters below are sent only when type is above 0, so type 0 sends none.
            // Lower and upper bounds are added independently, so either end of a range can be sent
            // alone. minVisitNum and maxVisitNum map to visitTimes1 and visitTimes2, and
            // uploadStatus maps to status.
            if (query.type > 0) {
                if (query.plantType != null) {
                    json.put("plantType", query.plantType.getValue());
                }
                if (query.bigfarmersType != null) {
                    json.put("bigfarmersType", query.bigfarmersType.getValue());
                }
                if (query.orderNum1 != null) {
                    json.put("orderNum1", query.orderNum1);
                }
                if (query.orderNum2 != null) {
                    json.put("orderNum2", query.orderNum2);
                }
                if (query.requirementNum1 != null) {
                    json.put("requirementNum1", query.requirementNum1);
                }
                if (query.requirementNum2 != null) {
                    json.put("requirementNum2", query.requirementNum2);
                }
                if (query.plantNum1 != null) {
                    json.put("plantNum1", query.plantNum1);
                }
                if (query.plantNum2 != null) {
                    json.put("plantNum2", query.plantNum2);
                }
                if (query.validVisitNum1 != null) {
                    json.put("validVisitNum1", query.validVisitNum1);
                }
                if (query.validVisitNum2 != null) {
                    json.put("validVisitNum2", query.validVisitNum2);
                }
                if (query.orderRate1 != null) {
                    json.put("orderRate1", query.orderRate1);
                }
                if (query.orderRate2 != null) {
                    json.put("orderRate2", query.orderRate2);
                }
                if (query.plantCover != null) {
                    json.put("plantCover", query.plantCover.getPlantName());
                }
                if (query.uploadStatus != null) {
                    json.put("status", query.uploadStatus.getValue());
                }
                if (query.minVisitNum != null) {
                    json.put("visitTimes1", query.minVisitNum);
                }
                if (query.maxVisitNum != null) {
                    json.put("visitTimes2", query.maxVisitNum);
                }
            }

            // Before the first search, search is null, and org.json's put with a null value
            // removes the key, so no keyword is sent.
            json.put("searchTotal", search);
            json.put("page.pageNo", page);
            // Each page holds 20 rows.
            json.put("page.pageSize", 20);
            // Every page request carries the current coordinate read from UserSingle.
            json.put("coordinate", UserSingle.getInstance().getLonLat());
            // MyHttpUtil wraps the body with the login fields before it is posted.
            JSONObject jsonSign = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/bigfarmers/getBigFarmersList", jsonSign.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonStr) {
                            // Both indicators are finished here whichever of refresh or load-more
                            // started the call.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            BaseResponse baseResponse = new Gson().fromJson(jsonStr, BaseResponse.class);
                            // Status 0 means success. The body is parsed twice: first as
                            // BaseResponse for status and message, then as LargeGrowerListResponse
                            // for rows and paging.
                            if (baseResponse.getStatus() == 0) {
                                LargeGrowerListResponse response = new Gson().fromJson(jsonStr, LargeGrowerListResponse.class);
                                if (isLoadMore) {
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(response.getData());
                                    // A page-1 load replaces every row and scrolls back to the
                                    // top.
                                    listView.setSelection(0);
                                }
                                commonAdapter.notifyDataSetChanged();
                                if (!isLoadMore && (LargeGrowerListActivity.this) != null) {
                                    // Only page-1 loads show the total count from getTotalSize.
                                    Toast.makeText(LargeGrowerListActivity.this, "共" + response.getPage().getTotalSize() + "条", Toast.LENGTH_LONG).show();
                                }
                            } else if ((LargeGrowerListActivity.this) != null) {
                                // A rejected load-more undoes its page increment, so the next pull
                                // asks for the same page again. The page > 1 check keeps page at 1
                                // or above.
                                if (isLoadMore && page > 1) {
                                    page--;
                                }
                                Toast.makeText(LargeGrowerListActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parsing failures get the same page rollback as a server
                            // rejection, followed by a generic error toast.
                            super.onError(e);
                            e.printStackTrace();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (isLoadMore && page > 1) {
                                page--;
                            }
                            Toast.makeText(LargeGrowerListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh does not call load itself: it sets need_location and restarts
     * mLocationClient. Pull-up calls load(true) at once, without waiting for location.
     */
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            if (!need_location) {
                need_location = true;
            }
            // 定位完成后在 onLocationUpdate 中加载
            mLocationClient.restart();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            load(true);
        });
    }

    @Override
    public void onLocationUpdate(String lng, String lat, String address) {
        load(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the filter screen triggers a reload; cancelling it leaves the
        // list as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_filter:
                // The filter screen receives this same query object through ModelSingle before it
                // is started for a result.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, LargeGrowerListFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.map:
                startActivity(new Intent(LargeGrowerListActivity.this, MapMainActivity.class)
                        .putExtra("tab", 1));
                break;
            case R.id.btn_search:
                // The search button and the keyboard search action both store the trimmed text,
                // hide the keyboard and reload from page 1. An empty box sends an empty keyword.
                search = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content, this);
                refreshLayout.autoRefresh();
                break;
            case R.id.btn_sort:
                showSortDialog();
                break;
            case R.id.btnAdd:
                startActivity(new Intent(LargeGrowerListActivity.this, AddLargeGrowerActivity.class));
                break;
        }
    }

    /**
     * 拜访前区分人员类型
     */
    private void getVisitFlag(LargeGrower model) {
        // Sends type 2 and the grower's dealer id, signed with login data, and shows a progress
        // dialog until the reply arrives. A data value of 1 opens the visit screen with the same
        // extras as the dealer-less path; any other value shows the server's message.
        try {
            JSONObject json = new JSONObject();
            json.put("type","2");
            json.put("dealerId",model.getKjDealerId());
            JSONObject jsonSign = MyHttpUtil.getJsonObjWithLogin(this, json);
            // The dialog field is replaced on each call, and both callbacks dismiss it.
            dialog = ProgressUtil.createDialog(LargeGrowerListActivity.this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/getManagerVisitFlag", jsonSign.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonStr) {
                            dialog.dismiss();

                            BaseResponse baseResponse = new Gson().fromJson(jsonStr, BaseResponse.class);
                            // A non-zero status shows the server message, and no visit screen is
                            // opened.
                            if (baseResponse.getStatus() == 0) {
                                VisitFlagResponse response = new Gson().fromJson(jsonStr, VisitFlagResponse.class);
                                if (response != null){
                                    if (response.getData().equals("1")) {
                                        startActivity(new Intent(LargeGrowerListActivity.this, LargeGrowerVisitActivity.class)
                                                .putExtra("json", new Gson().toJson(model))
                                                .putExtra("id", model.getId())
                                                .putExtra("kjDealerName",model.getKjDealerName())
                                                .putExtra("kjDealerID",model.getKjDealerId())
                                        );

                                    }else {
                                        Toast.makeText(LargeGrowerListActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(LargeGrowerListActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the dialog is closed and a generic error toast is shown
                            // instead of opening the visit screen.
                            dialog.dismiss();
                            super.onError(e);

                            Toast.makeText(LargeGrowerListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the four sort choices through the inherited showSelectDialog. A pick sets sort from
     * that label's current direction, flips the label and reloads from page 1. E.g. the first pick
     * of distance sends ABS(distance + 0) and relabels it as descending, and a second pick sends
     * ABS(distance + 0) DESC. The other labels keep their own direction, and only the last pick is
     * sent.
     */
    private void showSortDialog() {
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int position, String select) {
                if (position == 0) {
                    if ("距离 升序".equals(sorts[0])) {
                        sort = "ABS(distance + 0)";
                        sorts[0] = "距离 降序";
                    } else {
                        sort = "ABS(distance + 0) DESC";
                        sorts[0] = "距离 升序";
                    }
                } else if (position == 1) {
                    if ("亩数 升序".equals(sorts[1])) {
                        sort = "(plantNum + 0)";
                        sorts[1] = "亩数 降序";
                    } else {
                        sort = "(plantNum + 0) DESC";
                        sorts[1] = "亩数 升序";
                    }
                } else if (position == 2) {
                    if ("订货率 升序".equals(sorts[2])) {
                        sort = "(orderRate + 0)";
                        sorts[2] = "订货率 降序";
                    } else {
                        sort = "(orderRate + 0) DESC";
                        sorts[2] = "订货率 升序";
                    }
                } else if (position == 3) {
                    if ("上次拜访时间 升序".equals(sorts[3])) {
                        sort = "lastTime";
                        sorts[3] = "上次拜访时间 降序";
                    } else {
                        sort = "lastTime DESC";
                        sorts[3] = "上次拜访时间 升序";
                    }
                }
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Starts a search only on the IME search action, yet returns true for every action, so the
     * event counts as handled either way.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = content.getText().toString().trim();
            DeviceUtil.hideKeyBoard(content, this);
            refreshLayout.autoRefresh();
        }
        return true;
    }
}
