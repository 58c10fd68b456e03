/*
 * Lets the user pick an approver for one dealer archive and hands the choice back to the calling
 * screen. Pull-to-refresh and the search icon load page one through load(false), and load-more
 * calls load(true). Each load posts the archive id and the search box text to getDealerAuditNames.
 * Tapping a row stores that entry in ModelSingle, sets RESULT_OK with the person's name and
 * account as extras, and finishes.
 */
package com.norlania.marketing.creatfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongDistributorListResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectApprovalerActivity extends BaseAppActivity{

    private TextView tvTitle;

    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<Distributor> commonAdapter;
    private List<Distributor> data = new ArrayList<>();
    private int page = 1;
    private String dealerId;
    private String businessMasterID;
    private String departmentID;
    private String dealerName;
    private String org;
    private EditText editText;
    /**
     * Sent as dealerArchivesId on every request. It stays empty when the starting intent has no
     * such extra.
     */
    private String dealerArchivesId="";
    private boolean dataLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_distributor);
        if(getIntent().hasExtra("dealerArchivesId"))
            dealerArchivesId=getIntent().getStringExtra("dealerArchivesId");
        //初始化通用控件
        initBase();

        initView();
        //开始加载数据
        initList();
    }

    private void initView() {
        // The title view id comes from the com.solvefen.updateapp R class rather than this app's
        // R.
        tvTitle = findViewById(com.solvefen.updateapp.R.id.tvTitle);
        tvTitle.setText("选择审批人");
        editText = findViewById(R.id.edit_name);
        findViewById(R.id.iv_search).setOnClickListener(v -> {
            DeviceUtil.hideKeyBoard(editText, SelectApprovalerActivity.this);
            // The search icon only triggers a refresh; load reads the current text of editText
            // itself.
            refreshLayout.autoRefresh();
        });
    }


    /**
     * 加载审批人列表
     */
    private void load(final boolean append) {

        // Read on every call, so a load-more uses whatever text is in the box at that moment, not
        // the text used for the first page.
        String name = editText.getText().toString().trim();

        if (append) page += 1;
        else page = 1;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", "1000");
            jsonObject.put("dealerArchivesId", dealerArchivesId);
            jsonObject.put("searchTotal", name);



            jsonObject = MyHttpUtil.getJsonObjWithLogin(SelectApprovalerActivity.this, jsonObject);

            new DataManager(this)
                    .loadPostJsonInfoWithJson("https://marketing-api.example/prod-api/app/api/dealer/getDealerAuditNames", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String o) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(o, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                    BelongDistributorListResponse listResponse = new Gson().fromJson(o, BelongDistributorListResponse.class);
                                  // An empty data list shows 没有数据 on both first-page and load-more
                                  // replies.
                                  if (listResponse.getData().size() == 0)
                                   Toast.makeText(SelectApprovalerActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                                if (append) {
                                    // On load-more, rows are appended unless the shown count
                                    // already equals the server total. An empty page also steps
                                    // page back: if page 2 comes back empty, page returns to 1, so
                                    // the next load-more asks for page 2 again.
                                    if (listResponse.getPage().getTotal() != data.size() ) {
                                        data.addAll(listResponse.getData());
                                    }
                                    if (listResponse.getData() == null || listResponse.getData().size() == 0){
                                        page--;

                                        ToastUtils.showShort("没有更多数据了");
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(listResponse.getData());
                                }
                                commonAdapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(SelectApprovalerActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // A failed load-more undoes its page step in the same way, and the
                            // current rows stay.
                            if (append) page--;
                            Toast.makeText(SelectApprovalerActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化审批人列表
     */
    private void initList() {
        initRefreshLayout();

        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Distributor>(SelectApprovalerActivity.this, data, R.layout.item_belong_distributor_list) {
            @Override
            public void convert(ViewHolder holder, Distributor searchModel) {

                // The "" + prefix turns a null name or account into the text "null".
                holder.setText(R.id.txtDistributorName, "" + searchModel.personName);
                holder.setText(R.id.tvTag,"审批人账号");
                holder.setText(R.id.txtDistributorNumber, "" +searchModel.personAccount);

                holder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model stored in ModelSingle is the list entry at the holder's
                        // position, while the extras come from the searchModel bound to this row.
                        // dealerName carries the person's name and dealerId carries the account.
                        Distributor model = data.get(holder.getPosition());
                        Intent intent = new Intent();
                        intent.putExtra("dealerName", searchModel.personName);
                        intent.putExtra("dealerId", searchModel.personAccount);

                        ModelSingle.getInstance().setModel(model);
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }


    /**
     * 初始化刷新组件
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(refreshLayout -> {

            // Unlike the archive list, pull-to-refresh here loads directly without waiting for a
            // location update.
            load(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(true);
        });

    }

}
