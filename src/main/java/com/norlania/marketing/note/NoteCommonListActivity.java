/*
 * Lists SMS batches filtered by approval status and a creation-date range, all read from intent
 * extras. A chosen batch opens in NoteCheckActivity in detail mode. initView must run before
 * initList, because autoRefresh triggers getSmsList, which sends those extras from fields. Each
 * reply replaces the list, and the approval status also decides which date each row shows.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SmsListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信列表
 */
public class NoteCommonListActivity extends BaseAppActivity {

    private CommonAdapter<SmsListResponse.DataBean> commonAdapter;
    private List<SmsListResponse.DataBean> data = new ArrayList<>();
    private ListView listView;
    private RefreshLayout refreshLayout;
    /**
     * Filled from the intent in initView; any of them is null when its extra is absent, and
     * getSmsList sends them as they are.
     */
    private String approveStatus,sTitle,firstDay,lastDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_template);

        initBase();
        initView();
        initList();
    }

    public void initView() {
        approveStatus = getIntent().getStringExtra("approveStatus");
        sTitle = getIntent().getStringExtra("title");
        firstDay = getIntent().getStringExtra("firstDay");
        lastDay = getIntent().getStringExtra("lastDay");
        TextView title = findViewById(R.id.title);
        title.setText(sTitle);
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<SmsListResponse.DataBean>(this, data, R.layout.item_note_list) {
            @Override
            public void convert(ViewHolder holder, SmsListResponse.DataBean dataBean) {
                holder.setText(R.id.sms_status, "审核状态:" + dataBean.getApproveStatusName());
                // "0".equals also copes with a null approveStatus. Status-0 rows show the send
                // date, and every other status shows the creation date.
                if("0".equals( approveStatus))
                holder.setText(R.id.tv_time, "发送时间:" + dataBean.getSendDate());
                else
                    holder.setText(R.id.tv_time, "创建时间:" + dataBean.getCreateDate());
                holder.setText(R.id.sent_num, "发送" + dataBean.getSendNumber() + "条");
                holder.setText(R.id.sms_content, dataBean.getSmsContent());
            }
        };
        listView.setAdapter(commonAdapter);
        // isInfo true opens NoteCheckActivity in detail mode, so its approve/reject panel is never
        // shown from this list.
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, NoteCheckActivity.class)
                        .putExtra("sendBatch", data.get(position).getSendBatch())
                        .putExtra("title", "短信详情")
                        .putExtra("isInfo", true))
        );
        // Starts the first load through the listener set in initRefreshLayout; the extras read in
        // initView are already in place by then.
        refreshLayout.autoRefresh();
    }
    private void getSmsList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // firstDay and lastDay go out as createDate1 and createDate2; JSONObject.put with a
            // null value leaves that key out of the body.
            jsonObject.put("approveStatus",approveStatus);
            jsonObject.put("createDate1",firstDay);
            jsonObject.put("createDate2",lastDay);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://marketing-api.example/prod-api/app/api/sms/send/list", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            // The refresh is stopped first so the spinner does not hang, whatever
                            // the status.
                            refreshLayout.finishRefresh();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                SmsListResponse smsListResponse = new Gson().fromJson(response, SmsListResponse.class);
                                // Clearing first means repeated pulls do not keep rows from
                                // earlier loads.
                                data.clear();
                                data.addAll(smsListResponse.getData());
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(NoteCommonListActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            Toast.makeText(NoteCommonListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Runs on every pull-down and on the initial autoRefresh, each time with the same
                // filters from the intent.
                getSmsList();
            }
        });
        // No paging: load-more is off, and every refresh fetches the full filtered list.
        refreshLayout.setEnableLoadMore(false);

    }
}
