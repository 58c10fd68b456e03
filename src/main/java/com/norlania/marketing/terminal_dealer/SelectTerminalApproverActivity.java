/*
 * Shows a pickable list of approvers for the terminal node passed in the "kjTerminalNode" extra
 * and returns the chosen one to the caller. onCreate wires the views, then initList attaches the
 * refresh listener and calls autoRefresh, which runs load; load posts the node to the server and
 * replaces the shared data list the adapter reads. Tapping a row puts the person's name and
 * account into the result Intent, stores the whole Distributor in ModelSingle, sets RESULT_OK and
 * finishes. The list is fetched whole on each refresh, with no paging.
 */
package com.norlania.marketing.terminal_dealer;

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

public class SelectTerminalApproverActivity extends BaseAppActivity {

    private TextView tvTitle;
    private ListView listView;
    private CommonAdapter<Distributor> commonAdapter;
    private List<Distributor> data=new ArrayList<>();
    RefreshLayout refreshLayout;
    private int page=1;
    private EditText editText;
    /**
     * Stays empty when the caller sends no "kjTerminalNode" extra, and that empty value is still
     * posted in load.
     */
    private String kjTerminalNode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_distributor);
        if (getIntent().hasExtra("kjTerminalNode")) {
            kjTerminalNode=getIntent().getStringExtra("kjTerminalNode");
        }
        // Order matters: initView's search click handler uses refreshLayout, which is only
        // assigned inside initList via initRefreshLayout.
        initBase();
        initView();
        initList();
    }
    private void initView(){
        tvTitle = findViewById(com.solvefen.updateapp.R.id.tvTitle);
        tvTitle.setText("选择审批人");

        editText=findViewById(R.id.edit_name);

        // The search tap hides the keyboard and starts a refresh, so it refetches through the
        // refresh listener, which calls load.
        findViewById(R.id.iv_search).setOnClickListener(v -> {
            DeviceUtil.hideKeyBoard(editText, SelectTerminalApproverActivity.this);
            refreshLayout.autoRefresh();
        });
    }
    private void load() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kjTerminalNode", kjTerminalNode);
            // The request body gets login fields from MyHttpUtil.getJsonObjWithLogin before it is
            // sent.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/terminal/getTerminalNodeAuditNames", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped because the same callback serves any refresh
                    // state, and a spinner left running would block the next pull.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is parsed twice: first as BaseResponse to read the status, then,
                    // only for status 0, as the list-typed response.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        BelongDistributorListResponse distributorListResponse = new Gson().fromJson(s, BelongDistributorListResponse.class);
                        if (distributorListResponse.getData().size() == 0) {
                            // The toast only reports an empty result, and the clear below still
                            // runs, so an empty reply empties the list.
                            Toast.makeText(SelectTerminalApproverActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                        // Each successful reply replaces the whole list instead of appending.
                        data.clear();
                        data.addAll(distributorListResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero status the list keeps what it showed before.
                        Toast.makeText(SelectTerminalApproverActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectTerminalApproverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initList(){
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter=new CommonAdapter<Distributor>(this,data,R.layout.item_belong_distributor_list) {
            @Override
            public void convert(ViewHolder holder, Distributor distributor) {

                holder.setText(R.id.txtDistributorName,""+distributor.personName);
                holder.setText(R.id.tvTag,"审批人账号");
                holder.setText(R.id.txtDistributorNumber,""+distributor.personAccount);
                holder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is looked up again from data by the holder's position, while the
                        // extras use the distributor bound in convert. Both refer to the same item
                        // as long as data has not changed since binding.
                        Distributor selected=data.get(holder.getPosition());
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("dealerName", distributor.personName);
                        // The caller reads the account under the key "dealerId" and the name under
                        // "dealerName", even though these are approver fields.
                        returnIntent.putExtra("dealerId", distributor.personAccount);
                        ModelSingle.getInstance().setModel(selected);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the first load. refreshLayout must already have its listener, which
        // initRefreshLayout set at the top of initList.
        refreshLayout.autoRefresh();
    }
    private void initRefreshLayout(){
        refreshLayout =findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            load();
        });
    }

}
