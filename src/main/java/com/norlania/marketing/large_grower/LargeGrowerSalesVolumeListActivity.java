/*
 * Lists the sales records of one large grower, paged 20 at a time with pull-to-refresh and
 * load-more, and lets the user search, add, edit and delete records. The grower id and the dealer,
 * brand and name extras are read from the starting intent. They are forwarded to the add and
 * modify screens, which are started for a result; a RESULT_OK return reloads page 1. The search
 * icon copies the text field into name, which load sends as searchTotal. Add, edit and delete
 * controls are shown according to RoleUtil rights, and a confirmed delete goes through
 * postFeedback, which removes the row and then reloads.
 */
package com.norlania.marketing.large_grower;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.ToastUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SalesVolumeModel;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.sales_volume.AddSalesVolumePointActivity;
import com.norlania.marketing.sales_volume.ModifySalesVolumePointActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LargeGrowerSalesVolumeListActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView mlist;
    private CommonAdapter<SalesVolumeModel.DataBean> commonAdapter;
    private SmartRefreshLayout mrefreshLayout;
    /**
     * Backs the adapter; load replaces it or appends to it, and postFeedback removes from it by
     * position.
     */
    private List<SalesVolumeModel.DataBean> dataBeans = new ArrayList<>();
    private String bigfarmerID;
    private String dealerId;
    private String dealerName;
    private String brand;
    private String brandId;
    /**
     * Search text sent as searchTotal; it starts empty and changes only when the search icon is
     * clicked, not as the user types.
     */
    private String name = "";
    private EditText et_name;
    /**
     * Progress dialog shown while a delete request runs; both delete callbacks dismiss it.
     */
    private Dialog dialog;
    /**
     * Value of the "name" extra, forwarded as "name" to the add and modify screens.
     */
    private String name1;
    /**
     * Request code shared by the add and modify launches, so a successful return from either one
     * reloads the list.
     */
    private static final int REQUEST_CODE_FILTER = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_volume_list);
        initBase();
        initView();
        // The extras are read before initList, whose autoRefresh starts the first load that sends
        // bigfarmerID.
        bigfarmerID = getIntent().getStringExtra("mBigfarmerID");
        dealerId = getIntent().getStringExtra("dealerId");
        dealerName = getIntent().getStringExtra("dealerName");
        brand = getIntent().getStringExtra("brand");
        brandId = getIntent().getStringExtra("brandId");
        name1 = getIntent().getStringExtra("name");

        // The right is checked once here; the listener below is set in both cases, but a GONE view
        // receives no clicks.
        if (!RoleUtil.haveRight(this, "terminal:sales:add")) {
            findViewById(R.id.add).setVisibility(View.GONE);
        } else {
            findViewById(R.id.add).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.add).setOnClickListener(this);
        initList();
    }

    private void initList() {
        initMRefreshLayout();
        mlist.setAdapter(commonAdapter = new CommonAdapter<SalesVolumeModel.DataBean>(this, dataBeans, R.layout.activity_sales_volume_list_item) {

            @Override
            public void convert(ViewHolder holder, SalesVolumeModel.DataBean bean) {
                // Rights are checked again each time a row is bound, so each row's edit and delete
                // buttons follow the rights at bind time.
                holder.setVisible(R.id.btn_modity, RoleUtil.haveRight(LargeGrowerSalesVolumeListActivity.this, "terminal:sales:edit"));
                holder.setVisible(R.id.btn_delete, RoleUtil.haveRight(LargeGrowerSalesVolumeListActivity.this, "terminal:sales:delete"));
                holder
                        .setText(R.id.txtProductName, "联系人: " + bean.getBigfarmersPerson())
                        .setText(R.id.txtDeliveryDate, bean.getDeliveryDate())
                        .setText(R.id.txtCreateData, bean.getCreateTime())
                        .setText(R.id.txtBrand, bean.getBrandName())
                        .setText(R.id.txtTechnology, bean.getTechnologyName())
                        .setText(R.id.txtFormulaRate, bean.getMatchEq())
                        .setText(R.id.txtWeight, bean.getSalesVolume());
                holder.setOnClickListener(R.id.btn_modity, v -> {
                    Intent intent = new Intent(LargeGrowerSalesVolumeListActivity.this, ModifySalesVolumePointActivity.class);
                    // The grower id goes as "id" and the record's own id as "salesVolumeId"; the
                    // flag "largeGrower" is sent with the other extras.
                    intent.putExtra("id", bigfarmerID);

                    intent.putExtra("dealerId", dealerId);
                    intent.putExtra("name", name1);
                    intent.putExtra("dealerName", dealerName);
                    intent.putExtra("salesVolumeId", bean.getId());
                    intent.putExtra("brand", brand);
                    intent.putExtra("brandId", brandId)
                            .putExtra("flag", "largeGrower");
                    startActivityForResult(intent, REQUEST_CODE_FILTER);
                });
                // Deletion happens only after the user confirms. The row position is passed on so
                // a successful delete can drop that row at once before the list reloads.
                holder.setOnClickListener(R.id.btn_delete, v -> new AlertDialog.Builder(LargeGrowerSalesVolumeListActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("确定删除吗")
                        .setPositiveButton("确定", (dialogInterface, i) -> postFeedback(bean.getId(), holder.getPosition()))
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).create()
                        .show());
            }
        });
        // Triggers the refresh listener, so the first page is fetched through load(false).
        mrefreshLayout.autoRefresh();
    }

    private void initView() {
        mlist = findViewById(R.id.mlist);
        et_name = findViewById(R.id.et_name);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    /**
     * Last page requested by load; reset to 1 on refresh, raised on load-more, and lowered again
     * if a load-more request fails.
     */
    private int page = 1;

    private void load(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // Example: after searching "abc", a refresh sends pageNo 1, pageSize 20, searchTotal
            // "abc", the grower id as kjBigfarmers and the coordinate from UserSingle.
            jsonObject.put("searchTotal", name);
            jsonObject.put("kjBigfarmers", bigfarmerID);
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            // The fields are passed through MyHttpUtil.getJsonObjWithLogin, and its result is what
            // gets posted.
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(LargeGrowerSalesVolumeListActivity.this, jsonObject);
            // Only the number of fields is logged, not their values.
            Log.d("json", "sales list request, fields: " + json.length());
            DataManager manager = new DataManager(LargeGrowerSalesVolumeListActivity.this);
            manager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/bigfarmers/getBigfarmersSalesList", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String data) {
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    // The body is parsed twice: first as BaseResponse to check status and message,
                    // then as SalesVolumeModel for the page number and rows.
                    BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                    // A null parse result falls into the failure branch, where the toast text
                    // becomes empty instead of throwing.
                    if (response != null && response.getStatus() == 0) {
                        SalesVolumeModel salesVolumeModel = new Gson().fromJson(data, SalesVolumeModel.class);
                        if (loadMore) {
                            // Load-more rows are kept only if the response's page number matches
                            // the page just requested.
                            if (salesVolumeModel.getPage().getPageNo() == page) {
                                dataBeans.addAll(salesVolumeModel.getData());
                            }
                        } else {
                            dataBeans.clear();
                            dataBeans.addAll(salesVolumeModel.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(LargeGrowerSalesVolumeListActivity.this, "" + (response != null ? response.getMsg() : ""), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mrefreshLayout.finishRefresh();
                    mrefreshLayout.finishLoadMore();
                    Toast.makeText(LargeGrowerSalesVolumeListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    // Rolling the page back makes the next load-more ask for the same page again.
                    if (loadMore) {
                        page--;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the record id to the delete endpoint behind a progress dialog; position is the adapter
     * position captured when the delete button was tapped.
     */
    private void postFeedback(String id, final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(LargeGrowerSalesVolumeListActivity.this, "正在连接");
            dialog.show();
            DataManager manager = new DataManager(LargeGrowerSalesVolumeListActivity.this);
            manager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/bigfarmers/deleteBigfarmersSalesById", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String data) {
                    dialog.dismiss();
                    BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        ToastUtil.showOnUi(LargeGrowerSalesVolumeListActivity.this, "删除成功");
                        dataBeans.remove(position);
                        commonAdapter.notifyDataSetChanged();
                        // load(false) resets page to 1, so after a delete the list shows only the
                        // first page again, even if more pages had been loaded.
                        load(false);
                    } else {
                        Toast.makeText(LargeGrowerSalesVolumeListActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On a network error the dialog is closed and the list is left as it was.
                    dialog.dismiss();
                    Toast.makeText(LargeGrowerSalesVolumeListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initMRefreshLayout() {
        mrefreshLayout = findViewById(R.id.mrefreshLayout);
        // Both gestures share load; the boolean decides whether page resets or advances.
        mrefreshLayout.setOnRefreshListener(refreshlayout -> load(false));
        mrefreshLayout.setOnLoadMoreListener(refreshlayout -> load(true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns that are not RESULT_OK, such as a back press in the child screen, leave the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            load(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add://新增销量点
                Intent intent = new Intent(LargeGrowerSalesVolumeListActivity.this, AddSalesVolumePointActivity.class);
                intent.putExtra("id", bigfarmerID)

                        .putExtra("dealerId", dealerId)
                        .putExtra("name", name1)
                        .putExtra("dealerName", dealerName)
                        .putExtra("brand", brand)
                        .putExtra("brandId", brandId)
                        .putExtra("flag", "largeGrower");
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;


            case R.id.iv_search:    // 搜索

                // The search text is taken when the icon is clicked; autoRefresh then runs
                // load(false), so results start again at page 1 with the new filter.
                name = et_name.getText().toString();

                mrefreshLayout.autoRefresh();

                break;
        }
    }
}
