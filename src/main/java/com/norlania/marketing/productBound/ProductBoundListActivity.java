/*
 * Shows one paginated server list at a time, picked by dealerFlag: two lists of product-bound
 * applications that share one adapter and one data list, and a list of distributors with its own
 * adapter. Tab clicks set dealerFlag, swap the ListView adapter and trigger the refresh layout,
 * whose refresh and load-more listeners both call load. load posts a page request to the endpoint
 * for the current flag and fills the matching list. Each request remembers the flag it was sent
 * for, so a late answer for another tab is dropped and cannot change the current tab's page.
 * Screens opened for a result reload the list when they return RESULT_OK.
 */
package com.norlania.marketing.productBound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BelongDistributorListResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ProductBound;
import com.norlania.marketing.models.ProductBoundList;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductBoundListActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code for the detail and add screens; a RESULT_OK reply to it reloads the list in
     * onActivityResult.
     */
    private static final int REFRESH = 1000;
    private TextView leftTv;
    private TextView rightTv;
    private TextView tvOne;
    private int dealerFlag = 1;// 1总监提交列表，2审批列表，0分销商列表
    private EditText editContent;
    private ListView listView;
    private RefreshLayout refreshLayout;
    /**
     * Rows for tabs 1 and 2; a first-page load clears them and a load-more appends to them.
     */
    private List<ProductBound> data = new ArrayList<>();
    /**
     * Distributor rows, used only while dealerFlag is 0.
     */
    private List<Distributor> data1 = new ArrayList<>();
    private CommonAdapter<ProductBound> commonAdapter;
    private CommonAdapter<Distributor> commonAdapter1;
    /**
     * Page last requested; load raises it before a load-more request and lowers it again when that
     * request fails, so a failed request for page 4 leaves 3 and the next load-more asks for 4
     * again.
     */
    private int page = 1;
    /**
     * Null until the search button is pressed; from then on the same text is sent with every
     * request of every tab, refreshes included.
     */
    private String search;

    private User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_bound_list);
        initBase();
        // initView must run before initList, because it picks the starting dealerFlag from the
        // approve permission and initList's autoRefresh sends the first request for that flag.
        initView();
        initList();
    }


    private void initView() {
        user = UserSingle.getInstance().getUser(this);
        editContent = findViewById(R.id.content);
        leftTv = (TextView) findViewById(R.id.tv_seg_left);
        rightTv = (TextView) findViewById(R.id.tv_seg_right);
        tvOne = (TextView) findViewById(R.id.tv_seg_one);
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        tvOne.setOnClickListener(this);

        if (!RoleUtil.haveRight(this, "dealer:material:approve")) {// 无审批权限时只显示提交列表
            tvOne.setVisibility(View.GONE);
            leftTv.setSelected(true);
        } else {// 有审批权限时默认显示审批列表
            tvOne.setSelected(true);
            dealerFlag = 2;
        }
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    /**
     * // 0分销商列表，1总监提交列表，2审批列表
     */
    private void initList() {

        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        // Shared by tabs 1 and 2; both fill the same data list, so switching between them keeps
        // the old rows on screen until the new refresh replaces them.
        commonAdapter = new CommonAdapter<ProductBound>(this, data, R.layout.item_product_bound_list) {
            @Override
            public void convert(ViewHolder helper, final ProductBound item) {
                helper.setText(R.id.text, "申请单号：" + MyStringUtils.isNull(item.getApplyCode(), "--"));
                helper.setText(R.id.text1, MyStringUtils.isNull(item.getAddDate(), "--") + "   " + MyStringUtils.isNull(item.getAddByName(), "--"));
                helper.setText(R.id.text2, "当前环节：" + MyStringUtils.isNull(item.getApprovalNodeName(), "--"));
                helper.setText(R.id.text3, "审批人：" + MyStringUtils.isNull(item.getApplicantName(), "--"));
                helper.setOnClickListener(R.id.item, view -> {
                    // Opened for a result so that a RESULT_OK from the detail screen refreshes
                    // this list.
                    startActivityForResult(new Intent(ProductBoundListActivity.this, DealerProductBoundActivity.class)
                            .putExtra("flag", "info").putExtra("rowId", item.getRowId()), REFRESH);
                });
            }
        };

        // Distributor rows reuse the application row layout and hide the two text views that only
        // applications fill.
        commonAdapter1 = new CommonAdapter<Distributor>(this, data1, R.layout.item_product_bound_list) {
            @Override
            public void convert(ViewHolder helper, final Distributor item) {
                helper.setVisible(R.id.text, false);
                helper.setText(R.id.text1, MyStringUtils.isNull(item.getDealerName(), "--"));
                helper.setText(R.id.text2, "经销商编码：" + MyStringUtils.isNull(item.getDealerId(), "--"));
                helper.setVisible(R.id.text3, false);
                helper.setOnClickListener(R.id.item, view -> {
                    // Started without a result, so coming back from a distributor's list does not
                    // reload.
                    startActivity(new Intent(ProductBoundListActivity.this, BoundDetailListActivity.class).putExtra("dealerId", item.getDealerId()));
                });
            }
        };


        // The application adapter is set first even when dealerFlag is 2, since tabs 1 and 2 share
        // it; autoRefresh then reaches load(false) through the refresh listener.
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    private void load(boolean isMore) {
        // Load-more moves to the next page before the request; a refresh starts again at page 1.
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("searchTotal", search);// 搜索条件
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            final int requestFlag = dealerFlag;
            // The endpoint follows dealerFlag: 1 and 2 post to the two application list endpoints,
            // and any other value posts to the dealer list endpoint.
            DataManager dataManager = new DataManager(this);
            (dealerFlag == 1
                    ? dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/productapply/list", jsonObjWithLogin.toString())
                    : dealerFlag == 2
                    ? dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/productapply/approvelist", jsonObjWithLogin.toString())
                    : dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/dealer/getDealerListByLoginName", jsonObjWithLogin.toString()))
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The page is rolled back only if the tab is unchanged; a tab switch has
                    // already reset page to 1, and a rollback would take it to 0.
                    if (isMore && requestFlag == dealerFlag) {
                        page--;
                    }
                    // Both finish calls run because the same callback serves a refresh and a
                    // load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onNext(String s) {
                    if (requestFlag != dealerFlag) {
                        // The tab changed while this was out, and its autoRefresh did nothing while
                        // this refresh ran: the answer is dropped and the tab now shown is loaded.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        refreshLayout.autoRefresh();
                        return;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Flags 1 and 2 parse as ProductBoundList into data; flag 0 parses as
                    // BelongDistributorListResponse into data1.
                    if (requestFlag == 1 || requestFlag == 2) {
                        ProductBoundList boundList = new Gson().fromJson(s, ProductBoundList.class);
                        // Status 0 counts as success; any other status undoes a load-more's page
                        // step and toasts the server message.
                        if (boundList.getStatus() == 0) {
                            if (!isMore) {
                                data.clear();
                            }
                            // A refresh replaces the rows and a load-more appends them, so pages 1
                            // and 2 at 20 per page give up to 40 rows.
                            data.addAll(boundList.getData());
                            commonAdapter.notifyDataSetChanged();
                        } else {
                            if (isMore) {
                                page--;
                            }
                            ToastUtils.showLong(boundList.getMsg());
                        }
                    } else {
                        BelongDistributorListResponse boundList = new Gson().fromJson(s, BelongDistributorListResponse.class);
                        if (boundList.getStatus() == 0) {
                            if (isMore) {
                                // A load-more page is appended only when the server echoes the
                                // requested page number, so a reply for any other page adds no
                                // rows.
                                if (boundList.getPage().getPageNo() == page) {
                                    data1.addAll(boundList.getData());
                                }
                            } else {
                                data1.clear();
                                data1.addAll(boundList.getData());
                            }
                            commonAdapter1.notifyDataSetChanged();
                        } else {
                            if (isMore) {
                                page--;
                            }
                            ToastUtils.showLong(boundList.getMsg());
                        }
                    }

                }

            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REFRESH reloads; any other return keeps the current rows and page.
        if (resultCode == RESULT_OK) {
            if (requestCode == REFRESH) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh and every autoRefresh call arrive here as load(false); swiping up asks
        // for the next page.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            load(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            load(true);
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_seg_left:
                // Tapping the tab already shown does nothing, so it cannot restart a load.
                if (dealerFlag == 1) {
                    return;
                }
                dealerFlag = 1;
                // Resetting page here, together with the flag check in load's callbacks, stops a
                // late reply for the old tab from changing this tab's page.
                page = 1;
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                tvOne.setSelected(false);
                listView.setAdapter(commonAdapter);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_seg_one:
                if (dealerFlag == 2) {
                    return;
                }
                dealerFlag = 2;
                page = 1;
                leftTv.setSelected(false);
                rightTv.setSelected(false);
                tvOne.setSelected(true);
                listView.setAdapter(commonAdapter);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_seg_right:
                if (dealerFlag == 0) {
                    return;
                }
                dealerFlag = 0;
                page = 1;
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                tvOne.setSelected(false);
                // Tab 0 swaps in the distributor adapter, while data keeps the application rows
                // for when tab 1 or 2 is chosen again.
                listView.setAdapter(commonAdapter1);
                refreshLayout.autoRefresh();
                break;
            case R.id.btn_add:
                // Add mode; a RESULT_OK return refreshes the list through onActivityResult.
                startActivityForResult(new Intent(ProductBoundListActivity.this, DealerProductBoundActivity.class).putExtra("flag", "add"), REFRESH);
                break;
            case R.id.btn_search:
                // The search text is kept for later loads of every tab, but only the tab now shown
                // reloads, from page 1, by calling load directly.
                search = editContent.getText().toString();
                load(false);
                break;

        }
    }
}
