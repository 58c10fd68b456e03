/*
 * Shows the product bounds of one dealer, named by the "dealerId" extra, loaded 20 rows per page
 * from the boundDetailList endpoint through pull-to-refresh and load-more. The field page is
 * shared by every load call: a refresh resets it to 1, load-more advances it, and a failed
 * load-more steps it back. A row's delete button appears only when the user has the
 * "dealer:material:delete" right. After the user confirms, the row is deleted on the server
 * through deleteBoundMaterial and removed from the local list once the server reports success.
 */
package com.norlania.marketing.productBound;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BoundDetailList;
import com.norlania.marketing.models.DealerProductBound;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BoundDetailListActivity extends BaseAppActivity {
    private ListView listView;
    private List<DealerProductBound> materials = new ArrayList<>();
    private CommonAdapter<DealerProductBound> commonAdapter;
    private User user;
    private String dealerId;
    /**
     * Number of the page last requested, counting from 1.
     */
    private int page = 1;
    private RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_detail_list);
        initBase();

        initView();
        initList();
    }

    private void initView() {
        user = UserSingle.getInstance().getUser(this);
        dealerId = getIntent().getStringExtra("dealerId");
    }

    private void initList() {
        // The refresh layout must be found and given its listeners before autoRefresh is called at
        // the end of this method.
        initRefreshLayout();
        listView = findViewById(R.id.list);
        listView.setAdapter(commonAdapter = new CommonAdapter<DealerProductBound>(this, materials, R.layout.item_dealer_product_bound) {
            @Override
            public void convert(ViewHolder viewHolder, DealerProductBound item) {
                viewHolder.setText(R.id.material_code, "物料编码：" + item.getCpbm());
                viewHolder.setText(R.id.material_name, item.getCpmc());
                // The row layout is shared with other lists, so its dealer id and dealer name
                // views are hidden here.
                viewHolder.setVisible(R.id.txtDistributorId, false);
                viewHolder.setVisible(R.id.txtDealerName, false);
                viewHolder.setText(R.id.txtFactory, "发货工厂：" + item.getFactory());
                // Visibility is set on every bind, so rows without the right never show the delete
                // button.
                viewHolder.setVisible(R.id.btnDelete, RoleUtil.haveRight(BoundDetailListActivity.this, "dealer:material:delete"));
                viewHolder.setOnClickListener(R.id.btnDelete, v -> {
                    new AlertDialog.Builder(BoundDetailListActivity.this)
                            .setTitle("温馨提示")
                            .setMessage("确定删除吗")
                            .setPositiveButton("确定", (dialog, which) -> delete(viewHolder.getPosition(), item.getRowId()))
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
                });
            }
        });

        // Starts the refresh animation, which fires the refresh listener and so loads the first
        // page.
        refreshLayout.autoRefresh();
    }

    /**
     * The row is removed from the local list only once the server answers in onNext with status 0;
     * any other status shows the server's message and keeps the row.
     */
    private void delete(int position, String row) {
        JSONObject object = new JSONObject();
        try {
            object.put("rowId", row);
            JSONObject postData = MyHttpUtil.getJsonObjWithLogin(this, object);
            new DataManager(this)
                    .loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/productapply/deleteBoundMaterial", postData.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() != 0) {
                                ToastUtils.showLong(response.getMsg());
                                return;
                            }
                            // Rows are matched by rowId rather than by position, so the right row
                            // is removed even if the list changed while the request was pending;
                            // only the first match is removed.
                            for (int i = 0; i < materials.size(); i++) {
                                if (TextUtils.equals(materials.get(i).getRowId(), row)) {
                                    materials.remove(i);
                                    break;
                                }
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void load(boolean more) {
        // For example, load-more after page 3 requests page 4, while a refresh always requests
        // page 1.
        if (more) {
            page++;
        } else {
            page = 1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("dealerId", dealerId);
            JSONObject postData = MyHttpUtil.getJsonObjWithLogin(this, object);
            JSONObject pageBean = new JSONObject();
            pageBean.put("pageSize", 20);
            pageBean.put("pageNum", page);
            // The paging object is nested inside the login-wrapped request body, next to dealerId.
            postData.put("pageBean", pageBean);
            new DataManager(this)
                    .loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/productapply/boundDetailList", postData.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are stopped whichever one started the load, so
                            // neither keeps spinning after any reply.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BoundDetailList e = new Gson().fromJson(s,BoundDetailList.class);
                            if (e.getStatus() == 0) {
                                // A refresh replaces the rows, and a load-more adds to them.
                                if (!more || page == 1) {
                                    materials.clear();
                                }
                                materials.addAll(e.getData());
                                commonAdapter.notifyDataSetChanged();
                            }else{
                                // Stepping back means the next load-more asks for the same page
                                // again; for example, if page 4 fails, page returns to 3 and the
                                // next attempt requests 4 again.
                                if (more && page > 1) {
                                    page--;
                                }
                                ToastUtils.showLong(e.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A network error rolls back the page number in the same way, so no
                            // page is skipped.
                            if (more && page > 1) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh calls load(false) and reaching the bottom calls load(true); both update
        // the same page field.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> load(true));
    }
}
