/*
 * Shows a paged list of dealer archives that can switch between the archive list and the audit
 * list, and can be filtered, sorted and searched. Every reload goes through
 * refreshLayout.autoRefresh. Its refresh listener restarts location, onLocationUpdate then calls
 * load(false), and load posts the filter fields, search text, sort key and page number to the
 * endpoint that type selects. Load-more calls load(true) directly and appends the rows it gets
 * back. This screen and the filter screen pass state through the ModelSingle singleton, and
 * tapping a row opens the add or detail screen for that archive id.
 */
package com.norlania.marketing.creatfile;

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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.FileFilterBean;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelFieldListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatFileListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<ModelField> commonAdapter;
    private Dialog dialog;
    private TextView leftTv, rightTv;
    /**
     * Selects the endpoint in load: "1" posts to getDealerArchivesList and any other value posts
     * to getDealerAuditList. It is also passed on to the screens opened from a row.
     */
    private String type = "1";//1 建档，2 审核
    /**
     * Counts resumes so that onResume skips the first one, which follows onCreate, whose initList
     * already starts a refresh. From the second resume on, every return to this screen reloads
     * page one.
     */
    private int resu = 1;
    private List<ModelField> data = new ArrayList<>();
    /**
     * Page number sent as page.pageNo. load resets it to 1 or advances it by one, and onError
     * steps it back after a failed load-more.
     */
    private int page = 1;
    private EditText content;
    private String id;
    private AlertDialog sortDialog;
    private BaseQueryModel query;
    private ImageView btn_map;
    /**
     * Holds the filter fields sent on every load. It is created in onCreate before initList so the
     * first load can read it, and onActivityResult replaces it with the filter screen's result.
     */
    private FileFilterBean fileFilterBean;
    /**
     * The labels double as toggle state: each entry's text names the order that its next pick
     * applies, and showSortDialog flips the text after use.
     */
    String[] sorts = new String[]{"距离 升序", "亩数 升序", "上次拜访时间 升序"};
    private String sort = "";
    /**
     * Trimmed text of the search box, sent as searchTotal. It stays null until the search button
     * or the keyboard search action sets it.
     */
    private String search;


    /**
     * Request code for the filter screen. onActivityResult applies the result only when this code
     * matches and the result is RESULT_OK.
     */
    private static final int REQUEST_CODE_FILTER = 1001;
    public static final int REQUEST_CODE_ADD = 1002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_file_list);
        fileFilterBean=new FileFilterBean();
        //初始化通用控件
        initBase();
        //初始化定位
        _initLocation();
        initView();
        //开始加载数据
        initList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // load(false) resets page itself. Clearing data and notifying first empties the visible
        // list while the request is in flight.
        if (resu > 1) {
            page = 1;
            data.clear();
            commonAdapter.notifyDataSetChanged();
            load(false);
        }
        resu++;
    }

    private void initView() {
        query = new BaseQueryModel();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_create).setOnClickListener(this);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        leftTv = findViewById(R.id.tv_seg_left);
        rightTv = findViewById(R.id.tv_seg_right);
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        leftTv.setSelected(true);
        content = findViewById(R.id.content);
        content.setOnEditorActionListener(this);
    }

    /**
     * 初始化档案列表
     */
    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        // Binds one archive per row from data, which load fills. A field is written to its view
        // only when it has a value.
        commonAdapter = new CommonAdapter<ModelField>(this, data, R.layout.item_creat_file_list) {

            @Override
            public void convert(ViewHolder holder, final ModelField searchModel) {

                if (!TextUtils.isEmpty(searchModel.getDealerName())) {
                    holder.setText(R.id.txtOrderName, searchModel.getDealerName());
                }
                if (searchModel.keyId != null) {
                    holder.setText(R.id.txtOrderNumber, searchModel.keyId);
                }
                if (!TextUtils.isEmpty(searchModel.getBusinessMaster())) {
                    holder.setText(R.id.txtcreateTime, searchModel.getBusinessMaster());
                }
                if (!TextUtils.isEmpty(searchModel.getBusinessMasterName())) {
                    holder.setText(R.id.txtSaller, searchModel.getBusinessMasterName());
                }
                if (!TextUtils.isEmpty(searchModel.getCreateTime())) {
                    holder.setText(R.id.txtTime, searchModel.getCreateTime());
                }
                if (!TextUtils.isEmpty(searchModel.getStatusName())) {
                    holder.setText(R.id.txtPlantStatus, searchModel.getStatusName());
                }
                if (!TextUtils.isEmpty(searchModel.approverName)) {
                    holder.setText(R.id.txtPlantMan, searchModel.approverName);
                }
                holder.setOnClickListener(R.id.item, v -> {
                    // Status "9" opens AddCreateFieldActivity and any other status opens
                    // DetailCreateFieldActivity. Both screens get the current type, isLast "0" and
                    // the archive id.
                    if ("9".equals(searchModel.getStatus())) {
                        startActivity(new Intent(CreatFileListActivity.this, AddCreateFieldActivity.class)
                                .putExtra("type", type)
                                .putExtra("isLast", "0").putExtra("dealerArchivesId", searchModel.getId()));
                    } else {
                        startActivity(new Intent(CreatFileListActivity.this, DetailCreateFieldActivity.class)
                                .putExtra("type", type)
                                .putExtra("isLast", "0").putExtra("dealerArchivesId", searchModel.getId()));
                    }

                });
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }


    /**
     * 加载档案列表
     */
    private void load(final boolean append) {
        // append true requests the next page and false starts over at page one. onLocationUpdate
        // and onResume pass false, so pull-to-refresh and every filter, sort or search change
        // start from the first page.
        if (append) page += 1;
        else page = 1;

        JSONObject jsonObject = new JSONObject();


        try {
            jsonObject.put("startTime", fileFilterBean.startTime);
            jsonObject.put("endTime", fileFilterBean.endTime);
            jsonObject.put("company", fileFilterBean.company);
            jsonObject.put("businessMaster", fileFilterBean.businessMaster);
            jsonObject.put("status", fileFilterBean.status);
            jsonObject.put("region", fileFilterBean.region);
            jsonObject.put("dealerName", fileFilterBean.dealerName);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // Empty until an entry of the sort dialog is picked.
            jsonObject.put("page.orderBy", sort);
            jsonObject.put("searchTotal", search);

            // The body that gets sent is the object returned by MyHttpUtil.getJsonObjWithLogin,
            // not the one built above.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(CreatFileListActivity.this, jsonObject);

            String urls = "/dealer/getDealerArchivesList";
            if (!type.equals("1")) {
                urls = "/dealer/getDealerAuditList";
            }
            new DataManager(this).loadPostJsonInfoWithJson("https://marketing-api.example/prod-api/app/api" + urls, jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String o) {
                            // Both indicators are stopped before the reply is parsed, whichever
                            // one started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            BaseResponse baseResponse = new Gson().fromJson(o, BaseResponse.class);
                            // Status 0 means success. The same string is then parsed again as
                            // ModelFieldListResponse to read the rows and paging.
                            if (baseResponse.getStatus() == 0) {
                                ModelFieldListResponse respnse = new Gson().fromJson(o, ModelFieldListResponse.class);

                                if (append) {
                                    // A load-more reply is appended unless the row count already
                                    // equals the server total, and it is always appended when the
                                    // page info is absent. For example, a total of 45 with 40 rows
                                    // shown appends, while a total of 40 with 40 rows shown drops
                                    // the reply.
                                    if (respnse.getPage() == null || respnse.getPage().getTotal() != data.size()) {
                                        data.addAll(respnse.getData());
                                    }
                                } else {
                                    // A first-page reply replaces all rows, scrolls to the top and
                                    // toasts the count from the page info, or 0 when the page info
                                    // is absent.
                                    data.clear();
                                    data.addAll(respnse.getData());
                                }
                                commonAdapter.notifyDataSetChanged();

                                if (!append) {
                                    listView.setSelection(0);

                                    if (CreatFileListActivity.this != null)
                                        if (respnse.getPage() != null) {
                                            Toast.makeText(CreatFileListActivity.this, "共" + respnse.getPage().getCount() + "条", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(CreatFileListActivity.this, "共0条", Toast.LENGTH_LONG).show();
                                        }
                                }
                            } else if ("没有获取示范田信息".equals(baseResponse.getMsg())) {
                                data.clear();
                                commonAdapter.notifyDataSetChanged();
                                if (CreatFileListActivity.this != null)
                                    Toast.makeText(CreatFileListActivity.this, "共0条", Toast.LENGTH_LONG).show();
                            } else {
                                if (CreatFileListActivity.this != null)
                                    Toast.makeText(CreatFileListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Network errors stop the indicators and undo a load-more page step;
                            // the list keeps its previous rows.
                            e.printStackTrace();
                            if (append) page -= 1;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * 初始化刷新组件
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);

        // 下拉刷新先重新定位，定位完成后在 onLocationUpdate 中加载
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!need_location) {
                need_location = true;
            }
            mLocationClient.restart();
        });
        // Load-more skips the location step and calls load directly with append true.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(true);
        });

    }

    @Override
    public void onLocationUpdate(String lati, String longti, String addr) {
        // Each location update reloads page one, so every autoRefresh in this class ends up here.
        // This method does not use the coordinates or address it receives.
        load(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_create:


                // Creating requires the dealer:create:add permission. Without it, a toast is shown
                // and nothing opens.
                if (!RoleUtil.haveRight(this, "dealer:create:add")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(this, AddCreateTipActivity.class));
                break;

            case R.id.btn_filter:
                // The filter screen receives query through the ModelSingle singleton and replies
                // under REQUEST_CODE_FILTER. onActivityResult reads the result back from the same
                // singleton.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, CreatFileFilterActivity.class), REQUEST_CODE_FILTER);
                break;

            case R.id.btn_map:
                startActivity(new Intent(this, MapMainActivity.class).putExtra("tab",1));
                break;
            case R.id.btn_search:
                // The search button also copies the text into fileFilterBean.dealerName, so it is
                // sent as both searchTotal and dealerName. The keyboard action in onEditorAction
                // sets only searchTotal.
                search = content.getText().toString().trim();

                fileFilterBean.dealerName=search;
                DeviceUtil.hideKeyBoard(content, this);
                refreshLayout.autoRefresh();
                break;
            case R.id.btn_sort:
                showSortDialog();
                break;
            case R.id.tv_seg_left:
                // The filter fields are cleared before the early return, so tapping the tab that
                // is already selected clears them without reloading. dealerName, search and sort
                // are kept.
                fileFilterBean.startTime = "";
                fileFilterBean.endTime = "";
                fileFilterBean.company = "";
                fileFilterBean.officeId = "";
                fileFilterBean.status = "";
                fileFilterBean.businessMaster = "";
                fileFilterBean.region = "";
                if ("1".equals(type)) {
                    return;
                }
                type = "1";
                // The other tab's rows are cleared before the refresh so they are not shown under
                // the new tab while it loads.
                data.clear();
                commonAdapter.notifyDataSetChanged();
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_seg_right:
                fileFilterBean.startTime = "";
                fileFilterBean.endTime = "";
                fileFilterBean.company = "";
                fileFilterBean.officeId = "";
                fileFilterBean.status = "";
                fileFilterBean.businessMaster = "";
                fileFilterBean.region = "";
                if ("2".equals(type)) {
                    return;
                }
                data.clear();
                commonAdapter.notifyDataSetChanged();
                type = "2";
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                refreshLayout.autoRefresh();
                break;

        }
    }


    private void showSortDialog() {
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int position, String item) {
                // Each pick applies the order its label names and then flips that label. For
                // example, the first pick of entry 0 sends "ABS(distance + 0)" and relabels it 降序,
                // and picking it again sends "ABS(distance + 0) DESC" and restores 升序. The three
                // entries toggle independently, and the string goes out verbatim as page.orderBy.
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
                    if ("上次拜访时间 升序".equals(sorts[2])) {
                        sort = "lastTime";
                        sorts[2] = "上次拜访时间 降序";
                    } else {
                        sort = "lastTime DESC";
                        sorts[2] = "上次拜访时间 升序";
                    }
                }

                refreshLayout.autoRefresh();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER) {
                // Replaces the whole filter with the model that the filter screen left in
                // ModelSingle, cast to FileFilterBean.
                fileFilterBean= (FileFilterBean) ModelSingle.getInstance().getModel();
                refreshLayout.autoRefresh();
            } else if (requestCode == REQUEST_CODE_ADD) {
                refreshLayout.autoRefresh();
            }

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = content.getText().toString().trim();
            DeviceUtil.hideKeyBoard(content, this);
            refreshLayout.autoRefresh();
        }
        // Returns true for every action id, marking each one as handled here. Only the search
        // action reloads.
        return true;
    }

}
