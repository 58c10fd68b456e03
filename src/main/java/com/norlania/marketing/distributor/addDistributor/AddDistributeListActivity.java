/*
 * Shows a paged list of new-distributor applications fetched from a remote EB API in one of two
 * modes: the user's own list (dealerFlag 1) or the approval list (dealerFlag 2). The tab selector
 * for switching modes is shown only to users holding the dealer:create:approve right, and they
 * start on the approval list. Pull-to-refresh and load-more both go through load, which moves page
 * before each request and rolls a load-more step back when it fails. Tapping a row or the add
 * button opens AddDistributeActivity, and a RESULT_OK from it triggers a fresh refresh.
 */
package com.norlania.marketing.distributor.addDistributor;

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

public class AddDistributeListActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code shared by the detail and the add screens; a RESULT_OK from either reloads page
     * one.
     */
    private static final int REFRESH = 1000;
    private EditText editContent;
    private RefreshLayout refreshLayout;
    private User user;
    private ListView listView;
    private CommonAdapter<ProductBound> commonAdapter;
    private TextView leftTv,tvOne;
    /**
     * 1 selects the custom/list endpoint and 2 the custom/approvelist endpoint when load builds
     * its request.
     */
    private int dealerFlag = 1;
    private List<ProductBound> data = new ArrayList<>();
    /**
     * One-based page number; load sets it before the request and undoes a load-more step on
     * failure.
     */
    private int page = 1;
    private String search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_distribute_list);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        user = UserSingle.getInstance().getUser(this);
        ((TextView) findViewById(R.id.title)).setText("新增经销商列表");
        editContent = findViewById(R.id.content);
        leftTv = findViewById(R.id.tv_seg_left);
        tvOne = findViewById(R.id.tv_seg_one);
        leftTv.setOnClickListener(this);
        tvOne.setOnClickListener(this);
        findViewById(R.id.btn_add_business).setOnClickListener(this);
        // Users without the approve right get the plain title and mode 1; approvers get the
        // two-tab selector and start in mode 2.
        if (!RoleUtil.haveRight(this, "dealer:create:approve")) {
            findViewById(R.id.title).setVisibility(View.VISIBLE);
            leftTv.setSelected(true);
        } else {
            findViewById(R.id.llSelector).setVisibility(View.VISIBLE);
            tvOne.setSelected(true);
            dealerFlag = 2;
        }
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ProductBound>(this,data,R.layout.item_product_bound_list) {
            @Override
            public void convert(ViewHolder holder, ProductBound typeReceipt) {
                holder.setText(R.id.text,"申请单号：" + MyStringUtils.isNull(typeReceipt.getApplyCode(),"--"));
                holder.setText(R.id.text1,MyStringUtils.isNull(typeReceipt.getAddDate(),"--") + "   " + MyStringUtils.isNull(typeReceipt.getAddByName(),"--"));
                holder.setText(R.id.text2,"创建人：" + MyStringUtils.isNull(typeReceipt.getAddByName(),"--"));
                holder.setText(R.id.text3,"当前状态：" + MyStringUtils.isNull(typeReceipt.getApprovalNodeName(),"--"));
                holder.setOnClickListener(R.id.item,v -> {
                    // Opens the tapped application in "info" mode by its rowId, with REFRESH so a
                    // RESULT_OK reloads this list.
                    startActivityForResult(new Intent(AddDistributeListActivity.this,AddDistributeActivity.class).putExtra("flag", "info").putExtra("rowId",typeReceipt.getRowId()),REFRESH);
                });
            }
        };
        listView.setAdapter(commonAdapter);
        // autoRefresh fires the refresh listener set in initRefreshLayout, which runs load(false)
        // for page one; that listener must already be set, which is why initRefreshLayout runs
        // first.
        refreshLayout.autoRefresh();
    }

    /**
     * b is true for load-more, which advances page, and false for refresh, which resets it to 1;
     * after pages 1 and 2 a load-more asks for 3, and if that fails page drops back to 2.
     */
    private void load(boolean b) {
        if (b) {
            ++page;
        } else {
            page = 1;
        }
        JSONObject paramModel = new JSONObject();
        JSONObject param = new JSONObject();
        JSONObject request = new JSONObject();
        try {
            request.put("userAccount",user.getLoginName());
            // userType falls back to "1" when the user record has none.
            if (user.getUserType() != null) {
                request.put("userType",user.getUserType());
            } else {
                request.put("userType", "1");
            }
            paramModel.put("pageSize", 20);
            paramModel.put("pageNum",page);
            request.put("pageBean",paramModel);
            request.put("param",param);
            // The request holding account, type and paging is wrapped by MyHttpUtil.getEBApi for
            // the chosen endpoint, then posted as JSON to a single transfer invoke endpoint.
            JSONObject object = MyHttpUtil.getEBApi(this,request,dealerFlag == 1 ? "/sdlapi/api/eb/custom/list" : "/sdlapi/api/eb/custom/approvelist");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://eb.portal.example/prod-api/app/api/transfer/invoke",object.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped whatever the outcome, since either a refresh or
                    // a load-more may have started this call.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ProductBoundList modelList = new Gson().fromJson(s, ProductBoundList.class);
                    // Status 0 means success: a refresh replaces the list and a load-more appends;
                    // any other status shows the server message and undoes the page step.
                    if (modelList.getStatus() == 0) {
                        if (!b) {
                            data.clear();
                        }
                        data.addAll(modelList.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLong(modelList.getMsg());
                        if (b) {
                            --page;
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (b) {
                        --page;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REFRESH) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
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
                // Tapping the tab already active does nothing; switching sets the mode, resets
                // page and reloads through autoRefresh.
                if (dealerFlag == 1) {return;}
                dealerFlag = 1;
                page = 1;
                leftTv.setSelected(true);
                tvOne.setSelected(false);
                listView.setAdapter(commonAdapter);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_seg_one:
                if (dealerFlag == 2) {return;}
                dealerFlag = 2;
                page = 1;
                leftTv.setSelected(false);
                tvOne.setSelected(true);
                listView.setAdapter(commonAdapter);
                refreshLayout.autoRefresh();
                break;
            case R.id.btn_add_business:
                // Opens AddDistributeActivity in "add" mode with no rowId; a RESULT_OK reloads the
                // list.
                startActivityForResult(new Intent(this,AddDistributeActivity.class).putExtra("flag", "add"),REFRESH);
                break;
            default:
                break;
        }
    }

}
