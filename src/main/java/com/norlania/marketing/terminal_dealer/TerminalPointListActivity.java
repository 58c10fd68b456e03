/*
 * Shows a pageable, searchable and sortable list of terminal points near the device, and sends
 * each row to a detail, visit or check screen. A pull-to-refresh restarts location, and the
 * location callback then posts a first-page request. That request is built from the filter model,
 * the search text, the sort expression and the selected segment; load-more posts the next page
 * instead. Rows live in one shared list that the adapter binds, and each row button carries its
 * row position as a tag, so click handlers read the row currently shown. Every row action fetches
 * the terminal record before opening the next screen, and a visit may first ask the server whether
 * the dealer can be visited.
 */
package com.norlania.marketing.terminal_dealer;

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
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalInfoResponse;
import com.norlania.marketing.models.TerminalResponse;
import com.norlania.marketing.models.VisitFlagResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.terminal.TerminalDetailActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the header buttons, the segment tabs and the sort
 * button, and the editor listener of the search field.
 */
public class TerminalPointListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {


    private ListView listView;

    /**
     * These three fields are overwritten by every row the adapter binds, when that row's values
     * are non-null. After a bind pass they hold the values of the last row bound, not of any
     * clicked row.
     */
    public String terminalId;
    public String dealerName;
    public String dealerId;


    private EditText editContent;

    private TextView btnSearch, leftTv, rightTv;
    /**
     * One progress dialog shared by loadItem and getVisitFlag. Whichever request started last owns
     * it, and onDestroy dismisses it if it is still showing.
     */
    private Dialog dialog;


    /**
     * Shared backing list: the adapter renders it, load replaces or extends it, and click handlers
     * index into it by the position stored in each button tag.
     */
    private List<Terminal> data = new ArrayList<>();
    private CommonAdapter<Terminal> commonAdapter;

    /**
     * Filter model read by load, whose type field picks which filter keys are sent. The same
     * instance is handed to the filter screen through ModelSingle.
     */
    private BaseQueryModel query = new BaseQueryModel();

    /**
     * Trimmed search-box text captured by search() and sent as searchTotal on every page request,
     * so it stays in effect until the next search.
     */
    private String search = "";
    /**
     * Segment value sent as status: "1" while the left tab is selected, which is the default, and
     * "0" for the right tab. The visit screen also receives it.
     */
    private String isDisabled = "1";

    /**
     * Both request codes lead to the same reaction in onActivityResult: a full refresh when the
     * result is RESULT_OK.
     */
    public static final int REQUEST_CODE_FILTER = 1001;
    public static final int REQUEST_CODE_ADD = 1002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_point_list);

        initBase();

        // Location setup runs before initList, because initList ends by triggering a refresh whose
        // listener restarts the location client.
        this._initLocation();


        initView();


        initList();

    }


    /**
     * Wires all header controls to this activity's onClick and the search field to onEditorAction.
     * It also hides the add button when the add permission is missing.
     */
    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);

        findViewById(R.id.add).setOnClickListener(this);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        findViewById(R.id.btnMap).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);

        editContent = findViewById(R.id.content);
        editContent.setOnEditorActionListener(this);

        //分段控制;
        leftTv = findViewById(R.id.tv_seg_left);
        rightTv = findViewById(R.id.tv_seg_right);
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        // The left segment starts selected, matching the initial isDisabled of "1".
        leftTv.setSelected(true);

        if (!RoleUtil.haveRight(this, "terminal:add")) {
            findViewById(R.id.add).setVisibility(View.GONE);
        }

    }


    private void initList() {

        // The refresh layout must be bound first, because the last step of this method calls
        // autoRefresh on it.
        this.initRefreshLayout();


        listView = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<Terminal>(this, data, R.layout.item_terminal_list) {

            @Override
            public void convert(final ViewHolder holder, final Terminal terminal) {

                // The distance value is shown unchanged with a km suffix; no rounding or unit
                // conversion happens here.
                holder.setText(R.id.distance, terminal.getDistance() + "km");
                if (terminal.getId() != null) {
                    terminalId = terminal.getId();
                }

                if (terminal.getDealerId() != null) {
                    dealerId = terminal.getDealerId();
                }

                // Both branches show the dealer name, with a fallback label when it is null; only
                // the dealerName field update depends on dealerId.
                if (terminal.getDealerId() != null) {
                    dealerName = terminal.getDealerName();
                    holder.setText(R.id.txtDealerName, MyStringUtils.isNull(terminal.getDealerName(), "无"));
                } else {
                    holder.setText(R.id.txtDealerName, MyStringUtils.isNull(terminal.getDealerName(), "无"));
                }

                // The status and star permission blocks write to the same text view. With only one
                // of the two rights, that value or the fallback label is shown. A value counts as
                // missing when it is null, empty or the literal string "null".
                if (RoleUtil.haveRight(TerminalPointListActivity.this, "oneAuth:terminalStatus")) {
                    if (terminal.getTerminalStatus() != null && !terminal.getTerminalStatus().equals("") && !terminal.getTerminalStatus().equals("null")) {
                        holder.setText(R.id.txtStatus, terminal.getTerminalStatus());
                    } else {
                        holder.setText(R.id.txtStatus, "未达标");
                    }
                }

                if (RoleUtil.haveRight(TerminalPointListActivity.this, "twoAuth:terminalStar")) {
                    if (terminal.getTerminalStar() != null && !terminal.getTerminalStar().equals("") && !terminal.getTerminalStar().equals("null")) {
                        holder.setText(R.id.txtStatus, terminal.getTerminalStar());
                    } else {
                        holder.setText(R.id.txtStatus, "未达标");
                    }
                }
                // When both rights are held, this block overwrites the earlier ones with status
                // and star joined by one space, each replaced by the fallback label when missing.
                // For example, status A with a missing star gives "A " followed by the fallback
                // label.
                if (RoleUtil.haveRight(TerminalPointListActivity.this, "oneAuth:terminalStatus") && RoleUtil.haveRight(TerminalPointListActivity.this, "twoAuth:terminalStar")) {
                    String status = terminal.getTerminalStatus() == null || terminal.getTerminalStatus().equals("") || terminal.getTerminalStatus().equals("null") ? "未达标 " : terminal.getTerminalStatus() + " ";
                    String star = terminal.getTerminalStar() == null || terminal.getTerminalStar().equals("") || terminal.getTerminalStar().equals("null") ? status + "未达标" : status + terminal.getTerminalStar();
                    holder.setText(R.id.txtStatus, star);
                }

                //销售主任；
                holder.setText(R.id.txtSalesman, MyStringUtils.isNull(terminal.getDirector(), "--"));
                //仓库容量；
                if (terminal.getTotalCapacity() != null) {
                    // A null capacity goes straight to the placeholder, while a non-null one still
                    // passes through isNull with the same placeholder.
                    holder.setText(R.id.txtTotalCapacity, MyStringUtils.isNull(terminal.getTotalCapacity(), "--"));
                } else {
                    holder.setText(R.id.txtTotalCapacity, "--");
                }
                //销量；
                holder.setText(R.id.txtSalesVolume, MyStringUtils.isNull(terminal.getSalesCurrent(), "--"));

                //联系人
                holder.setText(R.id.contact, MyStringUtils.isNull(terminal.getContactPerson(), "--"));

                //可增加发量
                holder.setText(R.id.txtCanAddVolume, MyStringUtils.isNull(terminal.getIncrOpportunity(), "--"));

                //销售对比
                holder.setText(R.id.txtRate, MyStringUtils.isNull(terminal.getSalesCompare(), "--")+"%");

                //最近拜访时间
                holder.setText(R.id.txtLastVisit, terminal.getLastVisit());

                //拜访次数
                holder.setText(R.id.visitNum, "拜访次数: " + terminal.getVisitTimes());
                //月拜访次数
                holder.setText(R.id.monthVisitNum, "当月拜访次数: " + terminal.getMonthTimes());
                //季度拜访
                holder.setText(R.id.quarterVisitNum, "当季拜访次数: " + terminal.getQuarterTimes());
                holder.setText(R.id.txtTqNum, MyStringUtils.isNull(terminal.getTqNum(), "--"));
                holder.setText(R.id.txtsalesvolume, MyStringUtils.isNull(terminal.getSalesCore(), "--"));

                //拜访
                View visit = holder.getConvertView().findViewById(R.id.btnVisit);
                // The row position is read from the tag at click time. Rows with a null dealerId
                // are ignored. A non-empty dealerId goes through the visit-permission check first,
                // while an empty-string dealerId skips the check and goes straight to loadItem
                // with type 1.
                visit.setOnClickListener((View it) -> {
                    int position = (int) it.getTag();
                    Terminal item = data.get(position);
                    if (item == null || item.getDealerId() == null)
                        return;
                    if (!TextUtils.isEmpty(item.getDealerId())) {
                        getVisitFlag(item);
                    } else {
                        loadItem(item.getId(), 1, item);
                    }
                });
                // The tag is rewritten on every bind and the listener replaced each time, so a
                // reused view always points to the row it currently shows.
                visit.setTag(holder.getPosition());
                //校验
                View check = holder.getConvertView().findViewById(R.id.btnCheck);
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        Terminal item = data.get(position);
                        // Type 2 opens the check screen once the terminal record arrives.
                        loadItem(item.getId(), 2, item);
                    }
                });
                check.setTag(holder.getPosition());

                //Item
                View btn_item = holder.getConvertView().findViewById(R.id.btn_item);
                btn_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        Terminal item = data.get(position);
                        // Type 0 opens the detail screen; that path forwards the list row itself
                        // rather than the fetched record.
                        loadItem(item.getId(), 0, item);

                    }
                });
                btn_item.setTag(holder.getPosition());

                //隐藏按钮
                if (!RoleUtil.haveRight(TerminalPointListActivity.this, "terminal:visit")) {
                    holder.setVisible(R.id.btnVisit, false);
                } else {
                    holder.setVisible(R.id.btnVisit, true);
                }

                if (!RoleUtil.haveRight(TerminalPointListActivity.this, "terminal:check")) {
                    holder.setVisible(R.id.btnCheck, false);
                } else {
                    holder.setVisible(R.id.btnCheck, true);
                }

                // The action area is only ever hidden here, never shown again; it is hidden when
                // neither the visit nor the check right is held.
                if (!RoleUtil.haveRight(TerminalPointListActivity.this, "terminal:visit") && !RoleUtil.haveRight(TerminalPointListActivity.this, "terminal:check")) {
                    holder.setVisible(R.id.layout_do, false);
                }


            }
        };
        listView.setAdapter(commonAdapter);

        // Starts the first load: the refresh listener restarts location, and onLocationUpdate then
        // calls load(false).
        refreshLayout.autoRefresh();

    }

    /**
     * 1-based number of the last requested page. It is advanced before an append request and
     * rolled back when that request fails or returns no rows.
     */
    private int page = 1;


    /**
     * With append true this requests the next page and adds it to data; with false it resets to
     * page 1 and replaces data. The page size is fixed at 20 rows.
     */
    private void load(final boolean append) {

        int length = 20;

        if (append) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Type 1 sends office department and director plus the shared keys, and type 2 sends
            // region and town instead. Any other type sends only the common keys after this block.
            // Range filters go out as separate lower and upper keys with suffixes 1 and 2, each
            // only when present.
            if (query.type == 1) {

                if (query.searchOfficeDepartment != null) {
                    jsonObject.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                }
                if (query.org3 != null) {
                    jsonObject.put("directorID", query.org3.getId());
                }

                if (query.org4 != null) {
                    jsonObject.put("dealerId", query.org4.getId());
                }

                if (query.brand != null) {
                    jsonObject.put("brand", query.brand.getValue());
                }

                if (query.terType != null) {
                    jsonObject.put("terminalType", query.terType.getValue());
                }

                if (query.terminalStatus != null) {
                    jsonObject.put("terminalStatus", query.terminalStatus);
                }

                if (query.terminalStar != null) {
                    jsonObject.put("terminalStar", query.terminalStar);
                }

                if (query.com_brand != null) {
                    jsonObject.put("compBrand", query.com_brand.getValue());
                }

                if (query.plant != null) {
                    jsonObject.put("plant", query.plant.getPlantId());
                }

                //销售单耗;
                if (!StringUtil.isEmpty(query.saleYear1)) {
                    jsonObject.put("salesVolume1", query.saleYear1);
                }

                if (!StringUtil.isEmpty(query.saleYear2)) {
                    jsonObject.put("salesVolume2", query.saleYear2);
                }

                //销售对比;
                if (!StringUtil.isEmpty(query.saleRate1)) {
                    jsonObject.put("salesCompare1", query.saleRate1);
                }

                if (!StringUtil.isEmpty(query.saleRate2)) {
                    jsonObject.put("salesCompare2", query.saleRate2);
                }

                //仓库容量；
                if (!StringUtil.isEmpty(query.size1)) {
                    jsonObject.put("totalCapacity1", query.size1);
                }

                if (!StringUtil.isEmpty(query.size2)) {
                    jsonObject.put("totalCapacity2", query.size2);
                }

                //拜访次数;
                if (query.minVisitNum != null) {
                    jsonObject.put("visitTimes1", query.minVisitNum);
                }

                if (query.maxVisitNum != null) {
                    jsonObject.put("visitTimes2", query.maxVisitNum);
                }


            } else if (query.type == 2) {
                if (query.searchRegion != null) {
                    jsonObject.put("searchRegion", query.searchRegion.getId());
                }

                if (query.town != null) {
                    jsonObject.put("kjTowninfo", query.town.getId());
                }

                if (query.org4 != null) {
                    jsonObject.put("dealerId", query.org4.getId());
                }

                if (query.brand != null) {
                    jsonObject.put("brand", query.brand.getValue());
                }

                if (query.terType != null) {
                    jsonObject.put("terminalType", query.terType.getValue());
                }

                if (query.terminalStatus != null) {
                    jsonObject.put("terminalStatus", query.terminalStatus);
                }

                if (query.terminalStar != null) {
                    jsonObject.put("terminalStar", query.terminalStar);
                }

                if (query.com_brand != null) {
                    jsonObject.put("compBrand", query.com_brand.getValue());
                }

                if (query.plant != null) {
                    jsonObject.put("plant", query.plant.getPlantId());
                }

                //销售单耗;
                if (!StringUtil.isEmpty(query.saleYear1)) {
                    jsonObject.put("salesVolume1", query.saleYear1);
                }

                if (!StringUtil.isEmpty(query.saleYear2)) {
                    jsonObject.put("salesVolume2", query.saleYear2);
                }

                //销售对比;
                if (!StringUtil.isEmpty(query.saleRate1)) {
                    jsonObject.put("salesCompare1", query.saleRate1);
                }

                if (!StringUtil.isEmpty(query.saleRate2)) {
                    jsonObject.put("salesCompare2", query.saleRate2);
                }

                //仓库容量；
                if (!StringUtil.isEmpty(query.size1)) {
                    jsonObject.put("totalCapacity1", query.size1);
                }

                if (!StringUtil.isEmpty(query.size2)) {
                    jsonObject.put("totalCapacity2", query.size2);
                }

                //拜访次数;
                if (query.minVisitNum != null) {
                    jsonObject.put("visitTimes1", query.minVisitNum);
                }

                if (query.maxVisitNum != null) {
                    jsonObject.put("visitTimes2", query.maxVisitNum);
                }
            }
            // sort holds the expression chosen in the sort dialog; when it is empty no order key
            // is sent.
            if (!StringUtil.isEmpty(sort)) {
                jsonObject.put("page.orderBy", sort);
            }
            // The coordinate from getLonLat goes with every request, which is why a refresh waits
            // for a location update before loading.
            jsonObject.put("coordinate", this.getLonLat());
            jsonObject.put("searchTotal", this.search);
            jsonObject.put("status", this.isDisabled);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", length);

            // The parameters are wrapped by getJsonObjWithLogin, and the wrapper is posted as a
            // JSON string.
            JSONObject q = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            String url = "https://backend.example/prod-api/app/api/terminal/list";
            dataManager.loadPostJsonInfoWithJson(url, q.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String str) {
                    // Both the refresh and the load-more indicator are stopped, whichever one
                    // started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is parsed twice: first as BaseResponse to read the status, then,
                    // when the status is 0, as TerminalResponse for the page info and the rows.
                    BaseResponse baseResponse = new Gson().fromJson(str, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TerminalResponse terminalResponse = new Gson().fromJson(str, TerminalResponse.class);
                        if (append) {//加载更多
                            // Example with a total of 45: page 3 returns 5 rows while data holds
                            // 40, so they are added. Page 4 then arrives with data at 45, which
                            // equals the total, so nothing is appended; an empty page also rolls
                            // page back to 3 and shows the no-more toast.
                            if (terminalResponse.getPage().getTotal() != data.size()) {//已全部加载时不再追加
                                data.addAll(terminalResponse.getData());
                            }
                            if (terminalResponse.getData() == null || terminalResponse.getData().size() == 0) {//没有新数据时回退页码
                                page--;
                                ToastUtils.showShort("没有更多数据了");
                            }
                        } else {//刷新
                            // Refresh clears the list before adding the first page, so rows from
                            // the earlier query are dropped.
                            data.clear();
                            data.addAll(terminalResponse.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                        // Only a full refresh scrolls back to the top and shows the total count
                        // from the page info.
                        if (!append) {
                            listView.setSelection(0);
                            if (TerminalPointListActivity.this != null) {
                                if (terminalResponse.getPage() != null) {
                                    Toast.makeText(TerminalPointListActivity.this, "共" + terminalResponse.getPage().getCount() + "条", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(TerminalPointListActivity.this, "共0条", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } else {
                        if (append) {
                            // A failed append rolls page back, so the next load-more asks for the
                            // same page number again.
                            page--;
                        }
                        if (TerminalPointListActivity.this != null) {
                            Toast.makeText(TerminalPointListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (append) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(TerminalPointListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    RefreshLayout refreshLayout;

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh does not call load directly: it sets need_location, restarts location,
        // and the load happens in onLocationUpdate.
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            //刷新时重新定位，定位完成后加载
            if (!need_location) {
                need_location = true;
            }
            mLocationClient.restart();

        });

        // Load-more skips the location step and uses the coordinate already held.
        refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            load(true);

        });

    }

    @Override
    public void onLocationUpdate(String Lat, String Lng, String astr) {
        // Each location update starts a fresh first-page load, so every update reloads the list
        // from page 1.
        load(false);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.add:
                startActivityForResult(new Intent(this, AddTerminalPointActivity.class), REQUEST_CODE_ADD);
                break;
            case R.id.btn_filter:
                // query is recreated if null, so the filter screen always receives a model through
                // the ModelSingle singleton.
                if (query == null) {
                    query = new BaseQueryModel();
                }

                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, TerminalPointListFilterActivity.class),
                        REQUEST_CODE_FILTER);
                break;

            case R.id.btnMap:
                startActivity(new Intent(this, MapMainActivity.class).putExtra("tab", 0));
                break;

            case R.id.btn_search:
                search();

                break;


            case R.id.btn_sort:

                // Each entry toggles, and its label names the order the next pick will apply. For
                // example, the first pick of entry 0 while it reads ascending sets ABS(distance +
                // 0) and relabels the entry descending. Picking it again sets the DESC form and
                // relabels it ascending.
                showSelectDialog("排序", sorts, new IndexSelectReceiver() {
                    @Override
                    public void onIndex(int index, String selected) {

                        if (index == 0) {
                            if ("距离 升序".equals(sorts[0])) {
                                sort = "ABS(distance + 0)";
                                sorts[0] = "距离 降序";
                            } else {
                                sort = "ABS(distance + 0) DESC";
                                sorts[0] = "距离 升序";
                            }

                        } else if (index == 1) {
                            if ("增量机会 升序".equals(sorts[1])) {
                                sort = "(incrOpportunity + 0)";
                                sorts[1] = "增量机会 降序";
                            } else {
                                sort = "(incrOpportunity + 0) DESC";
                                sorts[1] = "增量机会 升序";
                            }

                        } else if (index == 2) {
                            if ("上次拜访时间 升序".equals(sorts[2])) {
                                sort = "lastVisit";
                                sorts[2] = "上次拜访时间 降序";
                            } else {
                                sort = "lastVisit DESC";
                                sorts[2] = "上次拜访时间 升序";
                            }

                        } else if (index == 3) {
                            if ("本年销量 升序".equals(sorts[3])) {
                                sort = "(salesCurrent + 0)";
                                sorts[3] = "本年销量 降序";
                            } else {
                                sort = "(salesCurrent + 0) DESC";
                                sorts[3] = "本年销量 升序";
                            }

                        } else if (index == 4) {
                            if ("去年销量 升序".equals(sorts[4])) {
                                sort = "(salesVolume + 0)";
                                sorts[4] = "去年销量 降序";
                            } else {
                                sort = "(salesVolume + 0) DESC";
                                sorts[4] = "去年销量 升序";
                            }

                        }

                        // Every selection ends in a full refresh, so the new order applies from
                        // page 1.
                        refreshLayout.autoRefresh();


                    }
                });

                break;

            case R.id.tv_seg_left:
                // Switching segment also reads the search box through search(), so typed text that
                // was not yet submitted takes effect along with the new status.
                isDisabled = "1";
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                search();
                break;

            case R.id.tv_seg_right:
                isDisabled = "0";
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                search();
                break;
        }
    }

    /**
     * Captures the trimmed text, hides the keyboard and starts a full refresh; an empty box sends
     * an empty searchTotal.
     */
    private void search() {
        search = editContent.getText().toString().trim();

        DeviceUtil.hideKeyBoard(editContent, this);
        refreshLayout.autoRefresh();

    }


    /**
     * Labels for the sort dialog, changed in place by each selection. Their index order must match
     * the branches in the sort handler.
     */
    String sorts[] = {"距离 升序", "增量机会 升序", "上次拜访时间 升序", "本年销量 升序", "去年销量 升序"};
    private String sort = "";

    /**
     * Fetches one terminal by id, then opens a screen chosen by type: 1 for visit, 2 for check and
     * 0 for detail. Visit and check receive the fetched record as JSON plus increaseSpace and
     * salesVolume from the list row, and visit also receives isDisabled.
     */
    private void loadItem(final String id, final int type, Terminal item) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            JSONObject q = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            // A dialog still showing from an earlier request is dismissed before the field is
            // replaced, so it is not left on screen without a reference.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            String url = "https://backend.example/prod-api/app/api/terminal/get";
            dataManager.loadPostJsonInfoWithJson(url, q.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String str) {
                    if (dialog != null) dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(str, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TerminalInfoResponse terminalInfoResponse = new Gson().fromJson(str, TerminalInfoResponse.class);
                        // A success reply with null data opens nothing and shows no message.
                        if (terminalInfoResponse.getData() != null) {
                            if (type == 1) {
                                Log.e("tpla1", str);
                                startActivity(new Intent(TerminalPointListActivity.this, TerminalVisitFragActivity.class)//拜访
                                        .putExtra("json", new Gson().toJson(terminalInfoResponse.getData())).putExtra("increaseSpace", item.getIncreaseSpace()).putExtra("salesVolume", item.getSalesVolume()).putExtra("isDisabled", isDisabled));
                            } else if (type == 2) {
                                Log.e("tpla2", str);
                                startActivity(new Intent(TerminalPointListActivity.this, TerminalCheckFragActivity.class)//校验
                                        .putExtra("json", new Gson().toJson(terminalInfoResponse.getData())).putExtra("increaseSpace", item.getIncreaseSpace()).putExtra("salesVolume", item.getSalesVolume()));
                            } else if (type == 0) {//item
                                startActivity(new Intent(TerminalPointListActivity.this, TerminalDetailActivity.class).putExtra("json", GsonUtils.toJson(item)).putExtra("increaseSpace", item.getIncreaseSpace()));
                            }

                        }
                    } else {
                        Toast.makeText(TerminalPointListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (dialog != null) dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(TerminalPointListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Dismisses a still-visible progress dialog so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Only the search action runs a search, but true is returned for every action, so each editor
     * action is reported as handled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        return true;
    }

    /**
     * 判断当前经销商是否可拜访
     */
    private void getVisitFlag(Terminal item) {

        // Asks the server whether the row's dealer can be visited now. Only a data value of "1"
        // goes on to loadItem with type 1; otherwise the server message is shown.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "1");
            jsonObject.put("dealerId", item.getDealerId());

            JSONObject q = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            String url = "https://backend.example/prod-api/app/api/terminal/getManagerVisitFlag";
            dataManager.loadPostJsonInfoWithJson(url, q.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String str) {
                    if (dialog != null) dialog.dismiss();
                    // After the screen is gone, loadItem could no longer show its dialog.
                    if (isDestroyed()) return;
                    // The status is checked on the generic response before the typed
                    // VisitFlagResponse is parsed.
                    BaseResponse baseResponse = new Gson().fromJson(str, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        VisitFlagResponse nowVisit = new Gson().fromJson(str, VisitFlagResponse.class);
                        if (nowVisit != null) {
                            // Any data value other than "1" is treated as not visitable, and the
                            // server message is shown.
                            if (nowVisit.getData().equals("1")) {
                                loadItem(item.getId(), 1, item);
                            } else {
                                Toast.makeText(TerminalPointListActivity.this, nowVisit.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(TerminalPointListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (dialog != null) dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(TerminalPointListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK leave the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER) {
                refreshLayout.autoRefresh();
            } else if (requestCode == REQUEST_CODE_ADD) {
                refreshLayout.autoRefresh();
            }
        }

    }
}
