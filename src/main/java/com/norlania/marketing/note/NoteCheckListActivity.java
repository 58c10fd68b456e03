/*
 * Lists SMS batches waiting for approval and opens the chosen one in NoteCheckActivity in review
 * mode. initList sets up the refresh layout before calling autoRefresh, and that refresh listener
 * runs getSmsUnApproveList. Each reply replaces the whole list and ends the refresh. Load-more is
 * off, so the list always comes from one request.
 */
package com.norlania.marketing.note;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SmsUnApproveResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 待审核列表
 */
public class NoteCheckListActivity extends BaseAppActivity {
    /**
     * Bound to the adapter; each refresh clears and refills this same list object so the adapter
     * keeps seeing the rows.
     */
    private CommonAdapter<SmsUnApproveResponse.DataBean> commonAdapter;
    private List<SmsUnApproveResponse.DataBean> data = new ArrayList<>();
    private ListView listView;
    private RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_template);

        initBase();
        initView();
        initList();
    }

    public void initView() {
        TextView title = findViewById(R.id.title);
        title.setText("待审核");
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<SmsUnApproveResponse.DataBean>(this, data, R.layout.item_note_list) {
            @Override
            public void convert(ViewHolder holder, SmsUnApproveResponse.DataBean dataBean) {
                holder.setText(R.id.sms_status, "审核状态:" + dataBean.getApproveStatusName());
                holder.setText(R.id.tv_time, "创建时间:" + dataBean.getSendDate());
                holder.setText(R.id.sent_num, "发送" + dataBean.getSendNumber() + "条");
                holder.setText(R.id.sms_content, dataBean.getSmsContent());
            }
        };
        listView.setAdapter(commonAdapter);

        // Position indexes data directly; isInfo false lets NoteCheckActivity show the
        // approve/reject panel for approvers.
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, NoteCheckActivity.class)
                        .putExtra("sendBatch", data.get(position).getSendBatch())
                        .putExtra("title", "短信审核")
                        .putExtra("isInfo", false))
        );
        // Needs initRefreshLayout to have run first, since the listener set there is what starts
        // the first load.
        refreshLayout.autoRefresh();
    }

    private void getSmsUnApproveList() {
        JSONObject jsonObject = new JSONObject();
        // The body holds only what MyHttpUtil.getJsonObjWithLogin adds; no filter fields are sent,
        // unlike the general list screen.
        jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
        new DataManager(this).loadPostJsonInfoWithJson("https://marketing-api.example/prod-api/app/api/sms/send/unApproveList", jsonObject.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        // The refresh is ended before parsing, so the spinner stops whether the
                        // status is good or bad.
                        refreshLayout.finishRefresh();
                        BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                        if (baseResponse.getStatus() == 0) {
                            SmsUnApproveResponse unApproveResponse = new Gson().fromJson(response, SmsUnApproveResponse.class);
                            data.clear();
                            data.addAll(unApproveResponse.getData());
                            // Jumps back to the first row so a refreshed list starts at the top.
                            listView.setSelection(0);
                            commonAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(NoteCheckListActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        Toast.makeText(NoteCheckListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Every pull-down and the autoRefresh call land here and reload the full list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getSmsUnApproveList();
        });
        // Load-more stays off; each refresh fetches the whole pending list without paging fields.
        refreshLayout.setEnableLoadMore(false);
    }
}
