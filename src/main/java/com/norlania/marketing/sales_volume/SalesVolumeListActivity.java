/*
 * Shows a paged, searchable list of sales records for one terminal, identified by intent extras,
 * and gates add, edit and delete behind role permissions and a server visit-flag check.
 * Pull-to-refresh and load-more both go through load, which moves the page counter and then
 * replaces or appends to dataBeans, the list the adapter renders. Each add, edit or delete tap
 * first calls getVisitFlag. Only when the server answers with data "1" does it open the add or
 * modify screen for a result, or show a delete confirmation that leads to postFeedback. A
 * RESULT_OK back from either screen reloads the first page.
 */
package com.norlania.marketing.sales_volume;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.ToastUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SalesVolumeModel;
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
 * 销量列表
 */
public class SalesVolumeListActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code shared by the add and modify screens; onActivityResult reloads the list only
     * for this code.
     */
    private static final int REQUEST_CODE_FILTER = 1001;
    private ListView mlist;
    private TextView txtProductName, txtDeliveryDate, txtBrand, txtTechnology, txtFormulaRate, txtWeight;
    private CommonAdapter<SalesVolumeModel.DataBean> commonAdapter;
    /**
     * Backing list handed to the adapter. load replaces or appends to it and postFeedback removes
     * entries from it, and each change is followed by notifyDataSetChanged.
     */
    private List<SalesVolumeModel.DataBean> dataBeans = new ArrayList<>();
    private SmartRefreshLayout mrefreshLayout;
    /**
     * One-based number of the last requested page. load resets or increments it before each
     * request, and a failed load-more steps it back.
     */
    private int page = 1;
    private EditText et_name;
    private Dialog dialog;
    /**
     * Search text sent as searchTotal. It changes only when the search icon is tapped, so typing
     * in et_name alone does not filter the list.
     */
    private String name = "";


    /**
     * Terminal id from the intent. It is sent as kjTerminalNode on every list request and
     * forwarded to the add screen.
     */
    private String id;
    private String dealerId;
    private String dealerName;
    private String brand;
    private String brandId;
    /**
     * Contact name from the "name" extra, kept apart from the search text held in name.
     */
    private String name1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_volume_list);
        initBase();
        initView();

        // Extras are read before initList starts the first refresh, whose request sends id.
        id = getIntent().getStringExtra("id");
        dealerId = getIntent().getStringExtra("dealerId");
        dealerName = getIntent().getStringExtra("dealerName");
        brand = getIntent().getStringExtra("brand");
        brandId = getIntent().getStringExtra("brandId");
        name1 = getIntent().getStringExtra("name");

        // The add button is shown only with the terminal:sales:add permission. A GONE view takes
        // no taps, so the listener set below only fires when it is visible.
        if (!RoleUtil.haveRight(this,"terminal:sales:add")){
            findViewById(R.id.txt_add).setVisibility(View.GONE);
        }else {
            findViewById(R.id.txt_add).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.txt_add).setOnClickListener(this);

        initList();
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initList() {
        initMRefreshLayout();
        // convert runs for each row it binds and re-checks the edit and delete permissions on
        // every bind. Both branches set visibility explicitly rather than relying on the layout
        // default.
        commonAdapter = new CommonAdapter<SalesVolumeModel.DataBean>(this, dataBeans, R.layout.activity_sales_volume_list_item) {
            @Override
            public void convert(ViewHolder holder, SalesVolumeModel.DataBean info) {

                if (!RoleUtil.haveRight(SalesVolumeListActivity.this,"terminal:sales:edit")){
                    holder.setVisible(R.id.btn_modity, false);
                }else {
                    holder.setVisible(R.id.btn_modity, true);
                }

                if (!RoleUtil.haveRight(SalesVolumeListActivity.this,"terminal:sales:delete")){
                    holder.setVisible(R.id.btn_delete, false);
                }else {
                    holder.setVisible(R.id.btn_delete, true);
                }


                // Only the contact person gets a label prefix; the other fields are shown exactly
                // as the server returned them.
                holder.setText(R.id.txtProductName, "终端联系人: " + info.getContactPerson())
                        .setText(R.id.txtDeliveryDate, info.getDeliveryDate())
                        .setText(R.id.txtCreateData, info.getCreateTime())
                        .setText(R.id.txtBrand, info.getBrandName())
                        .setText(R.id.txtTechnology, info.getTechnologyName())
                        .setText(R.id.txtFormulaRate, info.getMatchEq())
                        .setText(R.id.txtWeight, info.getSalesVolume());
                // Edit (type 1) and delete (type 2) both wait for the visit-flag check first.
                holder.setOnClickListener(R.id.btn_modity, v -> {
                    // The holder position travels through getVisitFlag to postFeedback. The row
                    // itself is found there by record id.
                    getVisitFlag(1,info.getId(), holder.getPosition());
                });
                holder.setOnClickListener(R.id.btn_delete, v -> {
                    getVisitFlag(2,info.getId(), holder.getPosition());
                });
            }


        };
        mlist.setAdapter(commonAdapter);
        // autoRefresh fires the refresh listener, which calls load(false) for the first page.
        mrefreshLayout.autoRefresh();
    }

    private void initView() {
        this.mlist = (ListView) findViewById(R.id.mlist);
        et_name = (EditText) findViewById(R.id.et_name);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }


    /**
     * isLoadMore chooses between appending the next page and reloading page 1. requestPage records
     * which page this call asked for, so a failure only rolls page back if nothing has moved it
     * since. Example: page is 3, and a load-more sets page and requestPage to 4. If that request
     * fails while page is still 4, page returns to 3 and the next load-more asks for 4 again. If a
     * refresh has reset page to 1 in the meantime, 1 != 4 and page is left alone.
     */
    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        final int requestPage = page;
        JSONObject jsonObject = new JSONObject();
        try {
            // The dotted names are plain literal keys in a flat JSON object, not nested objects.
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("searchTotal", name);

            jsonObject.put("kjTerminalNode", id);
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            // MyHttpUtil returns the object with login data merged in, and the request body uses
            // that result.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            // Only the field count is logged, not the request contents.
            Log.d("json", "sales list request, fields: " + jsonObject.length());
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.company.example/prod-api/app/api/terminal/salesList", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are finished whichever gesture started the load, so
                            // neither spinner stays stuck.
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse != null && baseResponse.getStatus() ==0) {
                                SalesVolumeModel salesModel = new Gson().fromJson(s, SalesVolumeModel.class);
                                if (isLoadMore) {
                                    // A page is appended only when the page number echoed by the
                                    // server equals the current page. If a refresh reset page to 1
                                    // before a page-4 response arrived, then 4 != 1 and the late
                                    // rows are dropped instead of mixed into the fresh list.
                                    if (salesModel.getPage().getPageNo() == page) {
                                        dataBeans.addAll(salesModel.getData());
                                    }
                                } else {
                                    // A refresh replaces the whole list, so rows from earlier
                                    // pages or an earlier search don't linger.
                                    dataBeans.clear();
                                    dataBeans.addAll(salesModel.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero status is handled like a network error: the load-more
                                // page is given back under the same requestPage rule used in
                                // onError.
                                if (isLoadMore && page == requestPage) {
                                    page--;
                                }
                                // The "" + prefix keeps the toast from showing "null" text
                                // handling aside. When the body does not parse, it shows an empty
                                // message.
                                Toast.makeText(SalesVolumeListActivity.this, "" + (baseResponse != null ? baseResponse.getMsg() : ""), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mrefreshLayout.finishRefresh();
                            mrefreshLayout.finishLoadMore();
                            // Same rollback rule as a non-zero status, so a failed page can be
                            // requested again.
                            if (isLoadMore && page == requestPage) {
                                page--;
                            }
                            Toast.makeText(SalesVolumeListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one sales record by id. On success it drops that record's row locally instead of
     * reloading the list.
     */
    private void postFeedback(String id, int position) {
        // The body carries only the record id plus the login fields added by MyHttpUtil.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            // The progress dialog is kept in the shared dialog field, which getVisitFlag also
            // assigns. The callbacks below dismiss whichever dialog that field holds when they
            // run.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.company.example/prod-api/app/api/terminal/deleteTerminalSales", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // Status 0 means the server deleted the record. Any other status
                            // leaves the list untouched and shows the server message.
                            if (baseResponse.getStatus() == 0) {
                                ToastUtil.showOnUi(SalesVolumeListActivity.this, "删除成功");
                                // The row is found by the record id, since a refresh answered
                                // meanwhile may have moved it from the tapped position.
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    if (TextUtils.equals(dataBeans.get(i).getId(), id)) {
                                        dataBeans.remove(i);
                                        break;
                                    }
                                }
                                // The adapter is notified even if no row matched the id, which is
                                // harmless because the list is unchanged.
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(SalesVolumeListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The dialog is dismissed on failure too, so it never stays on screen
                            // after a network error.
                            dialog.dismiss();
                            Toast.makeText(SalesVolumeListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initMRefreshLayout() {
        mrefreshLayout = (SmartRefreshLayout) findViewById(R.id.mrefreshLayout);
        // Pull-down reloads page 1 and pull-up fetches the next page, both through load.
        mrefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> load(false));
        mrefreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> load(true));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled add or modify leaves the list as it is. Only RESULT_OK with
        // REQUEST_CODE_FILTER triggers a reload from page 1.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            load(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txt_add:
                // Type 0 is add. The empty id and zero position are placeholders, since the add
                // branch uses neither.
                getVisitFlag(0,"", 0);
                break;
            case R.id.iv_search:
                // The search text is captured at tap time, and autoRefresh then runs load(false)
                // with it. An empty box clears the filter.
                name = et_name.getText().toString();
                mrefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Asks the server whether the current user may act for this dealer, then carries out the
     * requested action. type 0 opens the add screen, 1 opens the modify screen for record id, and
     * any other value asks to confirm deleting record id. The request always sends type "4",
     * whatever action was asked for.
     */
    private void getVisitFlag(int type, String id, int position){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "4");
            // Reads dealerId straight from the intent, which is the same value onCreate stored in
            // the dealerId field.
            jsonObject.put("dealerId", getIntent().getStringExtra("dealerId"));
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.company.example/prod-api/app/api/terminal/getManagerVisitFlag", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // The body is parsed twice: first as BaseResponse for the status, then
                            // as VisitFlagResponse for the data flag. If the second parse yields
                            // null, nothing is shown.
                            if (baseResponse.getStatus() == 0) {
                                VisitFlagResponse response = (new Gson()).fromJson(s, VisitFlagResponse.class);
                                if (response != null) {
                                    if ("1".equals(response.getData())) {
                                        if (type==0){
                                            // The add screen gets the terminal, dealer and brand
                                            // values stored by onCreate. It is started for a
                                            // result so a successful add reloads this list.
                                            Intent intent = new Intent(SalesVolumeListActivity.this, AddSalesVolumePointActivity.class);
                                            intent.putExtra("id", SalesVolumeListActivity.this.id);
                                            intent.putExtra("dealerId", SalesVolumeListActivity.this.dealerId);
                                            intent.putExtra("name", SalesVolumeListActivity.this.name1);
                                            intent.putExtra("dealerName", SalesVolumeListActivity.this.dealerName);
                                            intent.putExtra("brand", SalesVolumeListActivity.this.brand)
                                                    .putExtra("brandId", SalesVolumeListActivity.this.brandId);
                                            SalesVolumeListActivity.this.startActivityForResult(intent, REQUEST_CODE_FILTER);
                                        }else if (type==1){
                                            // The modify screen gets the same values re-read from
                                            // the intent, plus salesVolumeId naming the tapped
                                            // record.
                                            Intent intent = new Intent(SalesVolumeListActivity.this, ModifySalesVolumePointActivity.class);
                                            intent.putExtra("id", SalesVolumeListActivity.this.getIntent().getStringExtra("id") );
                                            intent.putExtra("dealerId", SalesVolumeListActivity.this.getIntent().getStringExtra("dealerId"));
                                            intent.putExtra("name", SalesVolumeListActivity.this.getIntent().getStringExtra("name"));
                                            intent.putExtra("dealerName", SalesVolumeListActivity.this.getIntent().getStringExtra("dealerName"));
                                            intent.putExtra("salesVolumeId",id);
                                            intent.putExtra("brand", getIntent().getStringExtra("brand"));
                                            intent.putExtra("brandId",getIntent().getStringExtra("brandId"));
                                            SalesVolumeListActivity.this.startActivityForResult(intent, REQUEST_CODE_FILTER);
                                        }else {
                                            // Deletion runs only after the user confirms. The
                                            // lambda parameter named dialog shadows the field, so
                                            // the negative button dismisses the alert, not the
                                            // progress dialog.
                                            new AlertDialog.Builder(SalesVolumeListActivity.this).setTitle("温馨提示").setMessage("确定删除吗")
                                                    .setPositiveButton("确定", (dialog, which) -> SalesVolumeListActivity.this.postFeedback(id, position))
                                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
                                        }
                                    } else {
                                        // Any data value other than "1" blocks the action and
                                        // shows the server's message instead.
                                        Toast.makeText(SalesVolumeListActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(SalesVolumeListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissing before delegating keeps the progress dialog from staying
                            // up whatever the base handler does.
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(SalesVolumeListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
