/*
 * Lists the check records of one model field, 20 per page, with pull-to-refresh and load-more.
 * Both gestures call load, which posts the field id and page number, then either replaces data on
 * refresh or appends to it on load-more. The shared data list backs commonAdapter and is also read
 * by the item click handler, which forwards the record's fields to ModelFieldCheckInfoActivity.
 * refreshLayout must be bound before the first load, since every response callback finishes its
 * animations.
 */
package com.norlania.marketing.model_field;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelFieldCheckList;
import com.norlania.marketing.models.ModelFieldCheckListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelFieldCheckListActivity extends BaseAppActivity {
    RefreshLayout refreshLayout;
    /**
     * One-based page counter; it is moved before each request and moved back after a failed
     * load-more.
     */
    private int page = 1;
    private ListView list;
    /**
     * Backing list of the adapter; item clicks index into it by position, so it must match what
     * the list shows.
     */
    private List<ModelFieldCheckList> data = new ArrayList<>();
    private Dialog dialog;
    private String modelFieldId;
    private CommonAdapter<ModelFieldCheckList> commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_check_list);
        initBase();
        initList();
    }

    private void load(boolean isLoadMore) {
        // Read on every call; if the extra is absent, the previous value, initially null, is kept.
        if (getIntent().getStringExtra("modelFieldId") != null) {
            modelFieldId = getIntent().getStringExtra("modelFieldId");
        }
        // Example: a refresh sends page 1 and each load-more then sends 2, 3 and so on; if the
        // request for page 3 fails, page drops back to 2, so the next load-more asks for 3 again.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kjModelfield", modelFieldId);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);

            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/modelfield/check/get_record", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            // Both animations are finished, whichever gesture started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                ModelFieldCheckListResponse rep = new Gson().fromJson(response, ModelFieldCheckListResponse.class);
                                if (isLoadMore) {
                                    // Rows are appended only while the server's total differs from
                                    // the number of rows held. With a total of 25, page 2 brings
                                    // the count from 20 to 25; a further load-more finds 25 equal
                                    // to 25 and appends nothing.
                                    if (rep.getPage().getTotal() != data.size())
                                        data.addAll(rep.getData());
                                } else {
                                    // A refresh drops the old rows before adding page 1, so
                                    // repeated refreshes do not duplicate them.
                                    data.clear();
                                    data.addAll(rep.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Undoes the page step so the same page is requested again next
                                // time.
                                if (isLoadMore) page--;
                                Toast.makeText(ModelFieldCheckListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (isLoadMore) page--;
                            Toast.makeText(ModelFieldCheckListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pulling down restarts from page 1, and pulling up asks for the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    private void initList() {
        initRefreshLayout();
        list = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<ModelFieldCheckList>(ModelFieldCheckListActivity.this, data, R.layout.item_check_simple) {
            @Override
            public void convert(ViewHolder holder, ModelFieldCheckList item) {
                // Called for each row; every branch below sets both of its cases, so a recycled
                // row never keeps text or visibility from an earlier item.
                holder.setText(R.id.time, item.getUpdateTime());
                holder.setText(R.id.tip, MyStringUtils.isNull(item.getCheckTip(), ""));
                if (!TextUtils.isEmpty(item.getDataState())) {
                    // A state of "0" shows 否 and any other non-empty state shows 是, while an empty
                    // or null state shows "-".
                    holder.setText(R.id.tv_correct, item.getDataState().equals("0") ? "否" : "是");
                } else {
                    holder.setText(R.id.tv_correct, "-");
                }

                // The check is made on the creator id, but the text displayed is the creator name.
                if (item.getCreateBy() != null) {
                    holder.setText(R.id.username, item.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }

                // The voice row needs both a non-empty voice value and a non-empty length string.
                if (item.getCheckVoice() != null && item.getCheckVoice().length() > 0 && !TextUtils.isEmpty(item.getCheckVoiceLength())) {
                    holder.setVisible(R.id.layout_voice, true);
                } else {
                    holder.setVisible(R.id.layout_voice, false);
                }
                if (item.getCheckPhoto() != null && item.getCheckPhoto().length() > 0) {
                    holder.setVisible(R.id.layout_img, true);
                } else {
                    holder.setVisible(R.id.layout_img, false);
                }
            }
        };

        list.setAdapter(commonAdapter);
        // Forwards the tapped row's fields as extras; note that dataState travels under the key
        // "date_state".
        list.setOnItemClickListener((parent, view, position, id) -> {
            ModelFieldCheckList item = data.get(position);
            startActivity(new Intent(ModelFieldCheckListActivity.this, ModelFieldCheckInfoActivity.class)
                    .putExtra("id", item.getId())
                    .putExtra("time", item.getUpdateTime())
                    .putExtra("name", item.getCreateByName())
                    .putExtra("tip", item.getCheckTip())
                    .putExtra("voice", item.getCheckVoice())
                    .putExtra("voiceLength", item.getCheckVoiceLength())
                    .putExtra("photos", item.getCheckPhoto())
                    .putExtra("date_state", item.getDataState()));
        });

        // Fires the refresh listener, so the first page loads through load(false) once the list is
        // ready, with no separate initial call.
        refreshLayout.autoRefresh();
    }
}
