/*
 * Shows a paged list of dealers fetched from a server by POST. Pull-to-refresh reloads page one
 * and pull-up appends the next page of 20. Reloads can start from the refresh layout, the search
 * icon, or the result of CustomerStatementFilterActivity. Each of these goes through load, which
 * builds the request from the shared fields name and the four filter IDs. The filter screen hands
 * back its choices through the ModelSingle singleton rather than the result Intent. Tapping a
 * row's check button opens CustomerStatementInfoActivity for that dealer.
 */
package com.norlania.marketing.customer_statement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CustomerFilterData;
import com.norlania.marketing.models.CustomerList;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerStatementActivity extends BaseAppActivity implements View.OnClickListener{

    /**
     * Backing list shared with commonAdapter. load clears or appends to this same list and then
     * notifies the adapter.
     */
    private List<CustomerList.DataBean> dataBeans = new ArrayList<>();
    private TextView txtDepartment;
    private TextView txtDistributorNumber;
    private TextView txtDistributorName;
    private CommonAdapter<CustomerList.DataBean> commonAdapter;
    private ListView mlist;
    /**
     * Page number of the last request. It starts at 1, is raised before a load-more, and is
     * lowered back if that request fails.
     */
    private int page = 1 ;
    private EditText et_name;
    private SmartRefreshLayout mrefreshLayout;
    /**
     * Search text sent as searchTotal. It is read from et_name only when the search icon is
     * tapped, so typing alone does not change the query.
     */
    private String name = "";
    private TextView btn_check;
    private Dialog dialog;
    /**
     * Filter IDs copied from the filter screen's result. Each is null until a filter has been
     * applied, and a null value makes JSONObject.put drop that key from the request.
     */
    private String searchOfficeHead;
    private String searchOfficeBranch;
    private String searchOfficeDepartment;
    private String businessMaster;
    private static final int REQUEST_CODE_FILTER= 1001;
    private ImageView btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_statement);

        findViewById(R.id.btn_customer_filter).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        initBase();

        // initView must run before initList, because initList sets the adapter on mlist and needs
        // it already found.
        initView();
        initList();
    }

    private void initList() {
        // Listeners are attached before autoRefresh below, so the automatic refresh reaches
        // load(false) and fetches the first page.
        initMRefreshLayout();
        commonAdapter = new CommonAdapter<CustomerList.DataBean>(this, dataBeans, R.layout.iteam_customer_remainder) {
            @Override
            public void convert(ViewHolder holder, CustomerList.DataBean model_r) {
                holder.setText(R.id.txtDistributorName,model_r.getDealerName())
                        .setText(R.id.txtDistributorNumber,model_r.getDealerId())
                        .setText(R.id.txtDepartment,model_r.getOfficeId());

                // Each bound row's button opens the detail screen with this row's dealer ID as the
                // dealerId extra.
                holder.setOnClickListener(R.id.btn_check, v -> {
                    startActivity(new Intent( CustomerStatementActivity.this,CustomerStatementInfoActivity.class).putExtra("dealerId",model_r.getDealerId()));
                });
            }
        };
        mlist.setAdapter(commonAdapter);
        mrefreshLayout.autoRefresh();
    }

    private void initView(){
        txtDepartment = findViewById(R.id.txtDepartment);
        txtDistributorNumber = findViewById(R.id.txtDistributorNumber);
         txtDistributorName = findViewById(R.id.txtDistributorName);
        mlist = findViewById(R.id.mlist);
        et_name = findViewById(R.id.et_name);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    /**
     * b is true for load-more and false for a fresh load. Example: after page 2 is shown, a
     * load-more sets page to 3; if the reply has a non-zero status or errors, page drops back to
     * 2, so the next pull asks for 3 again.
     */
    private void load(boolean b){
        if (b){
            page = page + 1;
        } else {
            page = 1;
        }


        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("page.pageNo",page);
            jsonObject.put("page.pageSize",20);

            jsonObject.put("searchTotal",name);

            jsonObject.put("searchOfficeHead",searchOfficeHead);
            jsonObject.put("searchOfficeBranch",searchOfficeBranch);
            jsonObject.put("searchOfficeDepartment",searchOfficeDepartment);
            jsonObject.put("businessMaster",businessMaster);

            // The request object is replaced by whatever getJsonObjWithLogin returns, and that
            // returned object is what gets sent.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            // A new dialog is created for every call and stored in the shared field, which
            // onDestroy dismisses if it is still showing.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);

            boolean finalB = b;
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dealer/getDealerList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both finish calls run whichever gesture started the request, stopping the
                    // refresh or load-more animation.
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    dialog.dismiss();
                    // The reply is parsed once as BaseResponse to read status and message. Only
                    // status 0 leads to a second parse of the same string as CustomerList.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        CustomerList customerList = new Gson().fromJson(s, CustomerList.class);
                        if (finalB) {
                            // Pages are appended only while the server's total differs from the
                            // count already held. A fresh load always clears and replaces the
                            // list.
                            if (customerList.getPage().getTotal() != dataBeans.size()) {
                                dataBeans.addAll(customerList.getData());
                            }
                        } else {
                            dataBeans.clear();
                            dataBeans.addAll(customerList.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (finalB) {
                            page = page - 1;
                        }
                        Toast.makeText(CustomerStatementActivity.this,""+ baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    if (finalB) {
                        page = page - 1;
                    }
                    dialog.dismiss();
                    Toast.makeText(CustomerStatementActivity.this,R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the filter request is handled. The filter screen puts its
        // CustomerFilterData in ModelSingle before finishing; the four IDs are copied here, and
        // then page 1 is reloaded with them.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            CustomerFilterData customerFilterData = (CustomerFilterData) ModelSingle.getInstance().getModel();
            searchOfficeHead = customerFilterData.getXsgsId();
            searchOfficeBranch = customerFilterData.getXsdqId();
            searchOfficeDepartment = customerFilterData.getXsksId();
            businessMaster = customerFilterData.getXszrId();
            load(false);
        }
    }

    /**
     * 初始化下拉控件
     */
    private void initMRefreshLayout() {
        mrefreshLayout = findViewById(R.id.mrefreshLayout);
        mrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        mrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_customer_filter:
                startActivityForResult(new Intent(this, CustomerStatementFilterActivity.class),REQUEST_CODE_FILTER);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.iv_search:
                // The search text is captured only here. The list then restarts from page 1 with
                // it and the current filters.
                name = et_name.getText().toString();
                load(false);
                break;
        }
    }
}
