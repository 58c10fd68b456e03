/*
 * Shows a paged, searchable list of distributors fetched by HTTP POST, with sort, filter and map
 * entry points and per-row visit and check actions. A pull-to-refresh does not load directly. It
 * restarts the inherited location client, and onLocationUpdate then calls load(false) to fetch
 * page 1, while load-more calls load(true) straight away. load builds each request from state kept
 * in fields: the sort expression chosen in the sort dialog, the filter model in query, the search
 * text and the page counter. Row buttons call loadDistributorInfo, which fetches one distributor's
 * details before opening the visit or check screen.
 */
package com.norlania.marketing.distributor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.DistributorInfoResponse;
import com.norlania.marketing.models.DistributorListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经销商列表
 */
public class DistributorListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Its refresh handler restarts location rather than loading, so every reload of page 1 goes
     * through onLocationUpdate.
     */
    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<Distributor> commonAdapter;
    /**
     * The adapter shares this list by reference. load clears or appends to it in place and then
     * notifies the adapter, and the row click handlers index into it by position.
     */
    private List<Distributor> data = new ArrayList<>();
    /**
     * Filter state, created in onCreate before any load. It is handed to the filter screen through
     * ModelSingle and read field by field in load according to its type.
     */
    private BaseQueryModel query;
    private EditText editContent;
    private TextView btnSearch;
    /**
     * Last trimmed text from the search box. It stays null until the first search and is then sent
     * as searchTotal on every later request, including load-more.
     */
    private String search;
    /**
     * onActivityResult reloads only when this request code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_FILTER = 1001;
    /**
     * Progress dialog of the latest loadDistributorInfo call, dismissed in both of its callbacks.
     */
    private Dialog dialog;
    /**
     * These menu labels also hold each entry's toggle state. Choosing an entry whose label ends in
     * 升序 sorts ascending and relabels it 降序, so choosing the same entry again sorts descending and
     * flips the label back. Each entry toggles on its own.
     */
    String sorts[] = new String[]{"距离 升序",
            "本年来款 升序",
            "来款同比 升序",
            "本年销量 升序",
            "销量同比 升序",
            "核心产品销量 升序",
            "核心产品同比 升序"};

    /**
     * Order expression sent as page.orderBy; while it is the empty string no order key is sent.
     */
    private String sort = "";
    /**
     * 1-based number of the last requested page. load resets it to 1 on refresh and increments it
     * for load-more, and onError rolls a failed increment back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_list);
        // query must exist before initList, because its autoRefresh leads to load, which reads
        // query.type.
        query = new BaseQueryModel();
        initBase();
        // _initLocation runs before initList, whose autoRefresh fires the refresh listener that
        // restarts mLocationClient.
        _initLocation();
        initView();
        initList();
    }

    private void initView() {
        editContent = (EditText) findViewById(R.id.content);
        btnSearch = (TextView) findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);

        // The search box also submits through onEditorAction when the keyboard's search action is
        // pressed.
        editContent.setOnEditorActionListener(this);

    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        // convert runs for each bound row, and the row views may be reused. For this reason the
        // level badge and each action button get their visibility set on both branches of every
        // call.
        commonAdapter = new CommonAdapter<Distributor>(this, data, R.layout.item_distributor_list) {
            @Override
            public void convert(ViewHolder holder, Distributor bean) {
                //经销商等级
                holder.setVisible(R.id.cusLevelLay, true);
                // The level badge appears only with the twoAuth:terminalStar right, so the
                // unconditional show above is overridden either way.
                if (RoleUtil.haveRight(DistributorListActivity.this, "twoAuth:terminalStar")) {
                    holder.setText(R.id.txtCusLevel, bean.getBusinessLevel());
                    holder.setVisible(R.id.cusLevelLay, true);
                } else {
                    holder.setVisible(R.id.cusLevelLay, false);
                }
                //经销商编码
                holder.setText(R.id.txtDistributorNumber, MyStringUtils.isNull(bean.getDealerId(),"--"));
                //经销商名称
                holder.setText(R.id.txtDistributorName, MyStringUtils.isNull(bean.getDealerName(),"--"));
                //经销商分类
                holder.setText(R.id.txtDistributorType,MyStringUtils.isNull(bean.getDealerLevel(),"--"));
                //所属区县
                holder.setText(R.id.txtAddress, MyStringUtils.isNull("所属区县: ",bean.getArea(),"--"));
                //负责部门
                holder.setText(R.id.txtDepartment, MyStringUtils.isNull(bean.getOfficeId(),"--"));
                //业务员
                holder.setText(R.id.txtSalesman, MyStringUtils.isNull(bean.getBusinessMaster(),""));
                //距离
                holder.setText(R.id.distance, "距离:" + bean.getDistance() + "km");

                // The unit is appended outside the isNull call, so it is added even when the value
                // falls back to the empty string.
                holder.setText(R.id.total0, MyStringUtils.isNull("今年来款: ",bean.getMoney(),"") + "万");
                holder.setText(R.id.total1, MyStringUtils.isNull("来款同比: ",bean.getMoneyRate(),"") + "%");
                holder.setText(R.id.total3, MyStringUtils.isNull("今年销量: ",bean.getSalesVolume(),"") + "吨");
                holder.setText(R.id.total4, MyStringUtils.isNull("销量同比: ",bean.getSalesRate(),"") + "%");
                holder.setText(R.id.total5, MyStringUtils.isNull("核心产品销量: ",bean.getProductSales(),"") + "吨");
                holder.setText(R.id.total2, MyStringUtils.isNull("核心产品同比: ",bean.getProductRate(),"") + "%");
                holder.setText(R.id.total, MyStringUtils.isNull("拜访次数：", bean.getVisitTimes(),""));
                holder.setText(R.id.total7, MyStringUtils.isNull("最后拜访时间: ",bean.getLastTime(),"--"));
                // The row position is stored as the button's tag and read back at click time, so
                // the handler looks up the row currently bound to the view instead of capturing
                // bean. Visit uses flag 1.
                holder.setOnClickListener(R.id.btn_visit, view -> {
                    int position = (int) view.getTag();
                    Distributor bean1 = data.get(position);
                    loadDistributorInfo(bean1.getId(), 1);
                });
                // This tag must be refreshed on every bind, because a stale tag on a reused view
                // would act on another distributor. The int cast in the handler relies on it
                // holding the position.
                holder.setTag(R.id.btn_visit, holder.getPosition());
                // Check uses the same tag scheme with flag 2, which loadDistributorInfo maps to
                // the check screen.
                holder.setOnClickListener(R.id.btn_check, view -> {
                    int position = (int) view.getTag();
                    Distributor bean1 = data.get(position);
                    loadDistributorInfo(bean1.getId(), 2);
                });
                holder.setTag(R.id.btn_check, holder.getPosition());
                holder.setOnClickListener(R.id.btn_item, view -> {
                    int position = (int) view.getTag();
                    Distributor bean1 = data.get(position);
                    // Opens the basic-info screen with the internal id as id1 and the dealer code
                    // as code, without a detail request first.
                    startActivity(new Intent(DistributorListActivity.this, DistributorBasicInfoActivity.class).putExtra("id1", bean1.getId()).putExtra("code", bean1.getDealerId()));
                });
                holder.setTag(R.id.btn_item, holder.getPosition());
                // Each action button is shown only when the user holds its matching dealer right.
                if (!RoleUtil.haveRight(DistributorListActivity.this, "dealer:visit")) {
                    holder.setVisible(R.id.btn_visit, false);
                } else {
                    holder.setVisible(R.id.btn_visit, true);
                }
                if (!RoleUtil.haveRight(DistributorListActivity.this, "dealer:check")) {
                    holder.setVisible(R.id.btn_check, false);
                } else {
                    holder.setVisible(R.id.btn_check, true);
                }
                // The whole action bar is hidden when the user holds neither right.
                if (!RoleUtil.haveRight(DistributorListActivity.this, "dealer:visit") && !RoleUtil.haveRight(DistributorListActivity.this, "dealer:check")) {
                    holder.setVisible(R.id.layout_do, false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the first load through the refresh listener, not by calling load directly.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.btn_sort://排序
                // For example, first choosing index 3 sets sort to (sales_volume + 0) and relabels
                // the entry 本年销量 降序. Choosing it again sets (sales_volume + 0) DESC and restores
                // 升序.
                showSelectDialog("排序", sorts, (index, text) -> {

                    if (index == 3) {
                        if ("本年销量 升序".equals(sorts[3])) {
                            sort = "(sales_volume + 0)";
                            sorts[3] = "本年销量 降序";
                        } else {
                            sort = "(sales_volume + 0) DESC";
                            sorts[3] = "本年销量 升序";
                        }
                    } else if (index == 6) {
                        if ("核心产品同比 升序".equals(sorts[6])) {
                            sort = "(product_rate + 0)";
                            sorts[6] = "核心产品同比 降序";
                        } else {
                            sort = "(product_rate+0) DESC";
                            sorts[6] = "核心产品同比 升序";
                        }
                    } else if (index == 5) {
                        if ("核心产品销量 升序".equals(sorts[5])) {
                            sort = "(product_sales + 0)";
                            sorts[5] = "核心产品销量 降序";
                        } else {
                            sort = "(product_sales + 0) DESC";
                            sorts[5] = "核心产品销量 升序";
                        }
                    } else if (index == 4) {
                        if ("销量同比 升序".equals(sorts[4])) {
                            sort = "(sales_rate + 0)";
                            sorts[4] = "销量同比 降序";
                        } else {
                            sort = "(sales_rate + 0) DESC";
                            sorts[4] = "销量同比 升序";
                        }
                    } else if (index == 0) {
                        if ("距离 升序".equals(sorts[0])) {
                            // Distance is the only key wrapped in ABS; the others are plain
                            // expressions with + 0.
                            sort = "ABS(distance + 0)";
                            sorts[0] = "距离 降序";
                        } else {
                            sort = "ABS(distance + 0) DESC";
                            sorts[0] = "距离 升序";
                        }
                    } else if (index == 1) {
                        if ("本年来款 升序".equals(sorts[1])) {
                            sort = "(money + 0)";
                            sorts[1] = "本年来款 降序";
                        } else {
                            sort = "(money + 0) DESC";
                            sorts[1] = "本年来款 升序";
                        }
                    } else if (index == 2) {
                        if ("来款同比 升序".equals(sorts[2])) {
                            sort = "(money_rate + 0)";
                            sorts[2] = "来款同比 降序";
                        } else {
                            sort = "(money_rate + 0) DESC";
                            sorts[2] = "来款同比 升序";
                        }
                    }
                    // Refreshing resets to page 1, so a new order never mixes with rows already
                    // loaded.
                    refreshLayout.autoRefresh();
                });
                break;
            case R.id.btn_filter:
                // The current query object goes to the filter screen through the ModelSingle
                // singleton, not the intent. On return, onActivityResult only triggers a reload,
                // and load reads query's fields.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, DistributorListFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.btn_map:
                // Opens the map screen with the tab extra set to 3.
                startActivity(new Intent(this, MapMainActivity.class).putExtra("tab", 3));
                break;
            default:
                break;

        }
    }

    private void search() {
        // The text is trimmed so surrounding spaces don't change the request. An empty box gives
        // an empty string, not null.
        search = editContent.getText().toString().trim();
        DeviceUtil.hideKeyBoard(editContent, this);
        // Search uses the same refresh path, so it also restarts location and resets to page 1.
        refreshLayout.autoRefresh();
    }

    private void load(boolean loadMore) {

        // page changes before the request is sent. onError undoes a load-more increment so a retry
        // asks for the same page.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject obj = new JSONObject();
        try {
            // An empty sort means no page.orderBy key at all.
            if (!sort.equals("")) {
                obj.put("page.orderBy", sort);
            }
            // Type 1 filters by office department and salesperson (org3 sent as businessMaster),
            // and type 2 filters by region. Both add the same brand, level and range keys, and any
            // other type sends no filter keys.
            if (query.type == 1) {
                if (query.searchOfficeDepartment != null) {
                    obj.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                }
                if (query.org3 != null) {
                    obj.put("businessMaster", query.org3.getId());
                }
                if (query.brand != null) {
                    obj.put("dealerType", query.brand.getValue());
                }
                if (query.dealerLevel != null) {
                    obj.put("dealerLevel", query.dealerLevel.getValue());
                }
                // In each range, suffix 1 carries the minimum and suffix 2 the maximum. Unset
                // bounds are left out.
                if (query.minSalesVolume != null) {
                    obj.put("salesVolume1", query.minSalesVolume);
                }
                if (query.maxSalesVolume != null) {
                    obj.put("salesVolume2", query.maxSalesVolume);
                }
                if (query.minProductRate != null) {
                    obj.put("productRate1", query.minProductRate);
                }
                if (query.maxProductRate != null) {
                    obj.put("productRate2", query.maxProductRate);
                }
                if (query.minVisitNum != null) {
                    obj.put("visitTimes1", query.minVisitNum);
                }
                if (query.maxVisitNum != null) {
                    obj.put("visitTimes2", query.maxVisitNum);
                }
            } else if (query.type == 2) {
                if (query.searchRegion != null) {
                    obj.put("searchRegion", query.searchRegion.getId());
                }
                if (query.brand != null) {
                    obj.put("dealerType", query.brand.getValue());
                }
                if (query.dealerLevel != null) {
                    obj.put("dealerLevel", query.dealerLevel.getValue());
                }
                if (query.minSalesVolume != null) {
                    obj.put("salesVolume1", query.minSalesVolume);
                }
                if (query.maxSalesVolume != null) {
                    obj.put("salesVolume2", query.maxSalesVolume);
                }
                if (query.minProductRate != null) {
                    obj.put("productRate1", query.minProductRate);
                }
                if (query.maxProductRate != null) {
                    obj.put("productRate2", query.maxProductRate);
                }
                if (query.minVisitNum != null) {
                    obj.put("visitTimes1", query.minVisitNum);
                }
                if (query.maxVisitNum != null) {
                    obj.put("visitTimes2", query.maxVisitNum);
                }
            }
            // The coordinate is read from UserSingle at request time, not taken from
            // onLocationUpdate's arguments.
            obj.put("coordinate", UserSingle.getInstance().getLonLat());
            // While search is still null, Android's JSONObject.put removes the key, so no
            // searchTotal is sent until the first search.
            obj.put("searchTotal", search);
            obj.put("page.pageNo", page);
            // The page size is fixed at 20, so page n covers rows 20(n−1)+1 to 20n; for example,
            // page 3 is rows 41 to 60.
            obj.put("page.pageSize", 20);
            // Logs the request start time at error level under the tag time1.
            Log.e("time1", new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss:SSS")
                    .format(new Date()));
            // obj is passed through MyHttpUtil.getJsonObjWithLogin, and the object it returns is
            // what gets posted.
            JSONObject reloadObj = MyHttpUtil.getJsonObjWithLogin(this, obj);
            new DataManager(DistributorListActivity.this).loadPostJsonInfoWithJson("https://api.dealer-portal.example/prod-api/app/api/dealer/getDealerList", reloadObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    LogUtils.a("返回数据aabb：" + s);
                    // Both finish calls run whichever gesture started the load, so any running
                    // indicator stops.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is parsed as BaseResponse only to check status and message. The
                    // full list type is parsed only on status 0.
                    BaseResponse response1 = new Gson().fromJson(s, BaseResponse.class);
                    if (response1.getStatus() == 0) {
                        //状态码为0  请求成功
                        DistributorListResponse response = new Gson().fromJson(s, DistributorListResponse.class);
                        if (loadMore) {
                            // Rows are appended unless the list already holds total rows. For
                            // example, with a total of 45, two pages give 40 rows and page 3 adds
                            // 5 to reach 45. A further load-more fetches page 4 but appends
                            // nothing, because 45 equals the total.
                            if (response.getPage().getTotal() != data.size()) {
                                data.addAll(response.getData());
                            }
                        } else {
                            // A fresh load replaces the rows, scrolls to the top and toasts the
                            // count from getTotalSize.
                            data.clear();
                            data.addAll(response.getData());
                            listView.setSelection(0);
                            Toast.makeText(DistributorListActivity.this, "共" + response.getPage().getTotalSize() + "条", Toast.LENGTH_LONG).show();

                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero status the server message is shown and data is left as it
                        // was.
                        Toast.makeText(DistributorListActivity.this, "" + response1.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    if (loadMore) {
                        // Undoing the increment makes the next load-more retry the failed page. A
                        // failed refresh keeps page at 1.
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(DistributorListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen reloads; any other result leaves the list as it
        // is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Fetches one distributor by id, then opens the screen chosen by flag: 1 opens visit, 2 opens
     * check, and 0 or any other value opens nothing. The full record goes to that screen as JSON
     * together with its id.
     */
    private void loadDistributorInfo(String id, int flag) {
        JSONObject obj = new JSONObject();

        try {
            obj.put("id", id);
            JSONObject reloadObj = MyHttpUtil.getJsonObjWithLogin(this, obj);
            // If building the request throws JSONException, no dialog is shown and no request is
            // made.
            dialog = ProgressUtil.createDialog(DistributorListActivity.this, "正在连接");
            dialog.show();
            new DataManager(DistributorListActivity.this).loadPostJsonInfoWithJson("https://api.dealer-portal.example/prod-api/app/api/dealer/getDealerById", reloadObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The dialog is dismissed before the status check, so every reply closes it,
                    // even when nothing opens.
                    dialog.dismiss();
                    BaseResponse baseResponse=new Gson().fromJson(s,BaseResponse.class);
                    if (baseResponse.getStatus()==0){
                        DistributorInfoResponse response = new Gson().fromJson(s, DistributorInfoResponse.class);
                        // A success without data opens nothing and shows no message.
                        if(response.getData() == null){
                            return;
                        }
                        switch (flag) {
                            case 0:
                                break;
                            case 1:
                                startActivity(new Intent(DistributorListActivity.this, DistributorVisitFragActivity.class).putExtra("id", response.getData().getId()).putExtra("json", new Gson().toJson(response.getData())));
                                break;
                            case 2:
                                startActivity(new Intent(DistributorListActivity.this, DistributorCheckFragActivity.class).putExtra("id", response.getData().getId()).putExtra("json", new Gson().toJson(response.getData())));
                                break;
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(DistributorListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a search, but every editor action returns true, so all
        // are consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return true;
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // refresh restarts location; the list loads once the location update arrives
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            if (!need_location)
                need_location = true;
            // No load happens here. finishRefresh is called only from load's callbacks, which run
            // after onLocationUpdate calls load(false).
            mLocationClient.restart();
        });
        // Load-more skips the location step and calls load(true) directly, using the coordinate
        // held in UserSingle.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> load(true));
    }

    @Override
    public void onLocationUpdate(String lat, String lng, String address) {
        // Each location update restarts the list from page 1. The arguments are unused because
        // load reads UserSingle.
        load(false);
    }
}
