/*
 * Shows a paged, pull-to-refresh list of visit records for one customer id taken from the Intent.
 * initList wires the refresh layout and the adapter, then autoRefresh starts the first
 * load(false). After that, pulling down calls load(false) and scrolling to the end calls
 * load(true). load posts the id with a page number and a page size of 20, then either replaces or
 * extends the shared data list that the adapter renders and the click handler indexes. Tapping a
 * row opens a detail screen with that record's fields as extras.
 */
package com.norlania.marketing.hidden_customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.VisitInfoSimpleActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TerminalVisitListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalVisit;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HiddenCustomerVisitListActivity extends BaseAppActivity {

    RefreshLayout refreshLayout;
    private ListView list;
    private CommonAdapter<TerminalVisit> commonAdapter;
    /**
     * Null when the Intent has no "id" extra.
     */
    private String id;
    /**
     * Number of the last page requested, starting at 1. load raises it before a load-more request
     * and lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Backing list shared by the adapter and the item-click handler. It is changed only in load's
     * success path, which is followed by notifyDataSetChanged.
     */
    private List<TerminalVisit> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_visit_list);
        initView();
        initBase();
        initList();
    }

    private void initView() {

        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
    }

    /**
     * append=true asks for the next page and adds its rows; append=false restarts at page 1 and
     * replaces every row. Example: with pages 1 and 2 shown, a load-more sends page 3; if that
     * fails, page returns to 2, so the next load-more asks for page 3 again.
     */
    private void load(boolean append) {
        if (append) {
            page++;
        } else {
            page = 1;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("kjPotentialCustomers", id);
            json.put("page.pageNo", page);
            json.put("page.pageSize", 20);

            JSONObject requestJson = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/potential/getKjPotentialCustomersVisitList", requestJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String responseJson) {
                    // Both indicators are stopped whichever gesture started the request, so
                    // neither spinner is left running.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse base_response = new Gson().fromJson(responseJson, BaseResponse.class);
                    // The body is parsed twice: first as BaseResponse to read the status, then,
                    // only for status 0, as the typed list response.
                    if (base_response.getStatus() == 0) {     // 正确
                        TerminalVisitListResponse response = new Gson().fromJson(responseJson, TerminalVisitListResponse.class);
                        // Rows are appended only while the server total differs from the number
                        // held. Example: with a total of 45 and pages of 20, the list grows to 20,
                        // 40, then 45. A fourth load-more finds 45 == 45 and adds nothing, though
                        // page has already advanced to 4.
                        if (append) {
                            // 监测是否所有数据都加载完毕
                            if (response.getPage().getTotal() == data.size()) {
                            } else {
                                data.addAll(response.getData());
                            }
                        } else {
                            // A refresh drops all old rows, so the list then holds only page 1.
                            data.clear();
                            data.addAll(response.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (append) {
                            // Undoes the increment made at the start of load, so the failed page
                            // can be requested again.
                            page--;
                        }
                        Toast.makeText(HiddenCustomerVisitListActivity.this, "" + base_response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (append) {
                        // Same rollback as for a non-zero status.
                        page--;
                    }
                    Toast.makeText(HiddenCustomerVisitListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        // Must be assigned before autoRefresh and before any load reply arrives, because both
        // response handlers call it.
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }

    private void initList() {
        initRefreshLayout();

        list = (ListView) findViewById(R.id.list);
        // Each row shows a time, a tip and an author, and shows or hides the voice and image
        // blocks depending on whether the record has them.
        commonAdapter = new CommonAdapter<TerminalVisit>(this, data, R.layout.item_visit_simple) {
            @Override
            public void convert(ViewHolder holder, TerminalVisit terminalVisit) {
                // The row shows "-" only when both timestamps are null; otherwise both are handed
                // to StringUtil.getStr.
                if (terminalVisit.getUpdateTime() == null && terminalVisit.getCreateTime() == null) {
                    holder.setText(R.id.time, "-");
                } else {
                    holder.setText(R.id.time, StringUtil.getStr(terminalVisit.getUpdateTime(), terminalVisit.getCreateTime()));
                }
                holder.setText(R.id.tip, MyStringUtils.isNull(terminalVisit.getVisitTip(), ""));
                // The null test is on the creator id, while the text shown is the creator name.
                if (terminalVisit.getCreateBy() != null) {
                    holder.setText(R.id.username, terminalVisit.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }
                // The voice block shows only when both the voice value and the voice length are
                // non-empty.
                if (terminalVisit.getVisitVoice() != null && terminalVisit.getVisitVoice().length() > 0 && terminalVisit.getVisitVoiceLength().length() > 0) {
                    holder.setVisible(R.id.layout_voice, true);
                } else {
                    holder.setVisible(R.id.layout_voice, false);
                }
                if (terminalVisit.getVisitPhoto() != null && terminalVisit.getVisitPhoto().length() > 0) {
                    // The image block shows whenever the photo string is non-null and non-empty.
                    holder.setVisible(R.id.layout_img, true);
                } else {
                    holder.setVisible(R.id.layout_img, false);
                }
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes data directly, which lines up because the adapter was built
                // on the same list.
                TerminalVisit terminalVisit = data.get(i);
                String timeShow = StringUtil.getStr(terminalVisit.getUpdateTime(), terminalVisit.getCreateTime());
                startActivity(new Intent(HiddenCustomerVisitListActivity.this, VisitInfoSimpleActivity.class)
                        .putExtra("time", timeShow)
                        .putExtra("name", terminalVisit.getCreateByName())
                        .putExtra("tip", terminalVisit.getVisitTip())
                        .putExtra("voice", terminalVisit.getVisitVoice())
                        .putExtra("voiceLength", terminalVisit.getVisitVoiceLength())
                        .putExtra("photos", terminalVisit.getVisitPhoto()));
            }
        });
        // Starts the first load through the refresh listener, which calls load(false).
        refreshLayout.autoRefresh();
    }

}
