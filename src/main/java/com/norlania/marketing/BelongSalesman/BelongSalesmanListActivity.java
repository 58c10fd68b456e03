/*
 * Shows a paged list of local salesmen that can be searched and filtered, and from which the user
 * can add a salesman or open one. initList wires the SmartRefreshLayout: pull-to-refresh calls
 * load(false) and load-more calls load(true). load(false) resets page to 1 and replaces dataBeans,
 * while load(true) advances page and appends. The search text and the dealerId/status/audit
 * filters go into every request. The filter values arrive from the filter screen through
 * ModelSingle in onActivityResult. A RESULT_OK return from the add or info screen triggers a fresh
 * refresh.
 */
package com.norlania.marketing.BelongSalesman;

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
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongDistriButorFilter;
import com.norlania.marketing.models.BelongSalesChoose;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both button clicks and the keyboard search action, and both paths reload the first page.
 */
public class BelongSalesmanListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private TextView txtBelongDistributor, txtPhone, txtName, txtGender, txtState;

    private ListView mlist;
    /**
     * This is the adapter's backing list, so load must change it and then call
     * notifyDataSetChanged. Row clicks index into it by position.
     */
    private List<BelongSalesChoose.DataBean> dataBeans = new ArrayList<>();
    private CommonAdapter<BelongSalesChoose.DataBean> commonAdapter;
    private EditText et_name;

    //筛选
    private static final int REQUEST_CODE_FILTER = 1001;
    //新增
    private static final int REQUEST_CODE_1002 = 1002;

    //详情
    private static final int REQUEST_CODE_INFO = 1003;

    /**
     * These stay null until a filter is applied. org.json's put drops a key whose value is null,
     * so unset filters are left out of the request.
     */
    private String dealerId, status, audit;
    private Dialog dialog;

    /**
     * This 1-based page number is advanced before a load-more request and rolled back if that
     * request fails.
     */
    private int page = 1;
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belong_salesman_list);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        initBase();
        // initList uses mlist and et_name through load, so initView must run first.
        initView();
        initList();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initList() {
        // The refresh layout must have its listeners before autoRefresh at the end of initList.
        initMRefreshLayout();
        // Every field is set on the row view; a null field clears that view, as rows are recycled.
        commonAdapter = new CommonAdapter<BelongSalesChoose.DataBean>(this, dataBeans, R.layout.activity_belong_salesman_list_item) {
            @Override
            public void convert(ViewHolder helper, BelongSalesChoose.DataBean item) {
                if (item.getName() != null) {
                    helper.setText(R.id.txtName, item.getName());
                } else {
                    helper.setText(R.id.txtName, "");
                }
                if (item.getStatus() != null) {
                    // This uses the same rule as the info screen: status "1" is enabled, otherwise
                    // audit "-1" is rejected, any audit other than "0" is in approval, and "0" is
                    // disabled.
                    if ("1".equals(item.getStatus())) {
                        helper.setText(R.id.txtState, "(启用)");
                    } else {
                        if ("-1".equals(item.getAudit())) {
                            helper.setText(R.id.txtState, "(驳回)");
                        } else {
                            if (!"0".equals(item.getAudit())) {
                                helper.setText(R.id.txtState, "(审批中)");
                            } else {
                                helper.setText(R.id.txtState, "(停用)");
                            }
                        }
                    }

                } else {
                    helper.setText(R.id.txtState, "");
                }
                if (item.getSex() != null) {
                    // Here "0" shows the female label and any other non-null code shows the male
                    // label.
                    helper.setText(R.id.txtGender, "0".equals(item.getSex()) ? "女" : "男");
                } else {
                    helper.setText(R.id.txtGender, "");
                }
                if (item.getMobile() != null) {
                    helper.setText(R.id.txtPhone, item.getMobile());
                } else {
                    helper.setText(R.id.txtPhone, "");
                }
                if (item.getDealerName() != null) {
                    helper.setText(R.id.txtBelongDistributor, item.getDealerName());
                } else {
                    helper.setText(R.id.txtBelongDistributor, "");
                }
                if (item.getCreateByName() != null) {
                    helper.setText(R.id.tvCreateBy, item.getCreateByName());
                } else {
                    helper.setText(R.id.tvCreateBy, "");
                }
                if (item.getCreateTime() != null) {
                    helper.setText(R.id.tvCreateTime, item.getCreateTime());
                } else {
                    helper.setText(R.id.tvCreateTime, "");
                }
            }
        };
        mlist.setAdapter(commonAdapter);
        mlist.setOnItemClickListener((parent, view, position, id) -> {
            // The info screen reads this row id under "id", and its result comes back as
            // REQUEST_CODE_INFO.
            startActivityForResult(new Intent(this, BelongSalesmanInfoActivity.class).putExtra("id", dataBeans.get(position).getId()),
                    REQUEST_CODE_INFO);
        });
        // This fires the refresh listener, so the first page loads when the screen opens.
        mrefreshLayout.autoRefresh();
    }

    private void initView() {
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtName = (TextView) findViewById(R.id.txtName);
        txtGender = (TextView) findViewById(R.id.txtGender);
        txtState = (TextView) findViewById(R.id.txtState);
        mlist = (ListView) findViewById(R.id.mlist);
        et_name = (EditText) findViewById(R.id.et_name);
        et_name.setOnEditorActionListener(this);


        findViewById(R.id.iv_search).setOnClickListener(this);
    }


    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            // For example, page 3 becomes 4 on load-more, while any refresh or search resets it to
            // 1.
            page = page + 1;
        } else {
            page = 1;
        }
        JSONObject json = new JSONObject();
        try {
            // Pages hold 20 rows. The search text is read live from the field, not from the stored
            // name.
            json.put("page.pageNo", page);
            json.put("page.pageSize", 20);
            json.put("searchTotal", et_name.getText().toString());
            json.put("dealerId", dealerId);
            json.put("status", status);
            // The audit filter goes out under the key "audite".
            json.put("audite", audit);

            json = MyHttpUtil.getJsonObjWithLogin(this, json);

            Log.d("json", "salesman list request, fields: " + json.length());
            // Each call creates and shows a new dialog, and the callbacks dismiss the most recent
            // one.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/saleman/list", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {//成功请求到数据的回调
                            // Both finish calls run, so whichever spinner started the request is
                            // stopped.
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(string, BaseResponse.class);
                            if (baseResponse != null && baseResponse.getStatus() == 0) {
                                BelongSalesChoose belongSalesChoose = new Gson().fromJson(string, BelongSalesChoose.class);
                                if (belongSalesChoose.getData() != null) {
                                    if (isLoadMore) {
                                        // A load-more page is appended only while the server total
                                        // differs from the rows held. With a total of 45 and 40
                                        // rows held it appends, but with 40 and 40 the page is
                                        // dropped and page stays advanced.
                                        if (belongSalesChoose.getPage().getTotal() != dataBeans.size())
                                            dataBeans.addAll(belongSalesChoose.getData());
                                    } else {
                                        // A refresh replaces the whole list with the first page.
                                        dataBeans.clear();
                                        dataBeans.addAll(belongSalesChoose.getData());
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-zero status rolls page back, so the next load-more asks
                                // for the same page again. Gson yields null for an empty body, and
                                // in that case no message is shown.
                                if (isLoadMore) {
                                    page = page - 1;
                                }
                                if (baseResponse != null) {
                                    dialog.dismiss();
                                    Toast.makeText(BelongSalesmanListActivity.this, "" + baseResponse.getMsg(),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed load-more also rolls page back so that no page is skipped.
                            if (isLoadMore) {
                                page = page - 1;
                            }
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            dialog.dismiss();
                            Toast.makeText(BelongSalesmanListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private SmartRefreshLayout mrefreshLayout;

    private void initMRefreshLayout() {

        mrefreshLayout = findViewById(R.id.mrefreshLayout);
        // Pulling down reloads from page 1, and pulling up at the end fetches the next page.
        mrefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(false);
        });
        mrefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(true);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_filter:
                // The chosen filter is not in the result intent. onActivityResult reads it from
                // ModelSingle.
                startActivityForResult(new Intent(BelongSalesmanListActivity.this, BelongSalesmanListFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.tv_add:
                // Adding needs the "local:add" right.
                if (!RoleUtil.haveRight(this, "local:add")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(BelongSalesmanListActivity.this, AddBelongSalesmanActivity.class), REQUEST_CODE_1002);
                break;
            case R.id.iv_search:
                name = et_name.getText().toString();
                load(false);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER) {
                //筛选
                BelongDistriButorFilter belongDistriButorFilter = (BelongDistriButorFilter) ModelSingle.getInstance().getModel();
                dealerId = belongDistriButorFilter.getDealerId();
                status = belongDistriButorFilter.getStateId();
                audit = belongDistriButorFilter.getCheckStateId();
                // This calls load directly, so it shows the progress dialog without the refresh
                // header animation.
                load(false);
            } else if (requestCode == REQUEST_CODE_1002) {
                //新增
                mrefreshLayout.autoRefresh();

            }
            // The info screen returns OK after a modify or an approval, so the list reloads from
            // page 1.
            if (requestCode == REQUEST_CODE_INFO) {
                //详情
                mrefreshLayout.autoRefresh();

            }

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action reloads. Returning true consumes every editor action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            name = et_name.getText().toString();
            load(false);
        }
        return true;
    }
}
