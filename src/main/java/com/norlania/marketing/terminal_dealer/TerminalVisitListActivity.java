/*
 * Lists the visit records for one terminal node, passed in as the "id" extra, with pull-to-refresh
 * and paged load-more. onCreate reads the id, then initList wires the refresh layout, binds a
 * CommonAdapter over the shared data list and calls autoRefresh, which starts the first load. load
 * sends a JSON POST with the node id and a 20-row page and parses the reply. On status 0 it
 * replaces the list or appends to it, and on a failed load-more it moves the page counter back.
 * Tapping a row opens VisitInfoSimpleActivity with that visit's fields as extras.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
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
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalVisitListActivity extends BaseAppActivity {

    private ListView list;

    private CommonAdapter<TerminalVisit> commonAdapter;

    RefreshLayout refreshLayout;

    /**
     * Read in initView, which onCreate calls before initList, so the id is set by the time
     * autoRefresh triggers the first load.
     */
    private String id;

    /**
     * One-based page number sent as "page.pageNo"; a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * The one list the adapter renders and the click handler indexes; load clears it or appends to
     * it in place instead of swapping in a new list.
     */
    private List<TerminalVisit> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_visit_list);

        initBase();

        initView();

        initList();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
    }

    private void load(final boolean more){
        // The page moves before the request is sent and is moved back if a load-more fails.
        if (more) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kjTerminalNode", id);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // The request body is passed through MyHttpUtil.getJsonObjWithLogin before being sent
            // as JSON.
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            DataManager dm = new DataManager(TerminalVisitListActivity.this);
            String url = "https://api.example/prod-api/app/api/terminal/visitTipGetRecord";
            dm.loadPostJsonInfoWithJson(url,jsonObj.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String s) {
                    // The same callback serves both refresh and load-more, so both indicators are
                    // stopped whatever mode started it.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is parsed once as BaseResponse just to read the status, and parsed
                    // again as TerminalVisitListResponse only when the status is 0.
                    BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                    int status = baseResponse.getStatus();
                    if (status == 0){
                        TerminalVisitListResponse response = new Gson().fromJson(s,TerminalVisitListResponse.class);
                        if (more){
                            // only append while the server still has more records
                            if (response.getPage().getCount() > data.size()){
                                data.addAll(response.getData());
                            }
                        }else {
                            // A refresh replaces everything, so rows from earlier pages do not
                            // stay in the list.
                            data.clear();
                            data.addAll(response.getData());
                        }
                        // Only the success path notifies the adapter; a non-zero status with more
                        // set only rolls the page back.
                        commonAdapter.notifyDataSetChanged();
                    } else if (more) {
                        page--;
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On a network error during load-more, page 3 goes back to 2, so the next pull
                    // asks for page 3 again.
                    if (more) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(TerminalVisitListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-down maps to load(false) and pull-up maps to load(true), so this is the only place
        // each mode is chosen.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        commonAdapter = new CommonAdapter<TerminalVisit>(this,
                data, R.layout.item_visit_simple) {
            @Override
            public void convert(ViewHolder holder, TerminalVisit terminalVisit) {
                // The row time comes from StringUtil.getStr over updateTime and createTime, the
                // same expression the click handler sends as "time".
                holder.setText(R.id.time, StringUtil.getStr(terminalVisit.getUpdateTime(), terminalVisit.getCreateTime()));
                holder.setText(R.id.tip, MyStringUtils.isNull(terminalVisit.getVisitTip(), ""));
                // The name is shown only when createBy is set; otherwise the row shows "-".
                if (terminalVisit.getCreateBy() != null) {
                    holder.setText(R.id.username, terminalVisit.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }
                // The voice area shows only when the voice string is non-null and non-empty and
                // the voice length string is non-empty.
                if (terminalVisit.getVisitVoice() != null && terminalVisit.getVisitVoice().length() > 0 && terminalVisit.getVisitVoiceLength().length() > 0) {
                    holder.setVisible(R.id.layout_voice, true);
                } else {
                    holder.setVisible(R.id.layout_voice, false);
                }
                // The image area shows only when the photo string is non-null and non-empty.
                if (terminalVisit.getVisitPhoto() != null && terminalVisit.getVisitPhoto().length() > 0) {
                    holder.setVisible(R.id.layout_img, true);
                } else {
                    holder.setVisible(R.id.layout_img, false);
                }
            }
        };
        list.setAdapter(commonAdapter);

        // The position indexes data, the same list the adapter renders, and that row's fields are
        // passed on as string extras.
        list.setOnItemClickListener((parent, view, position, id) -> {
            TerminalVisit terminalVisit = data.get(position);
            startActivity(new Intent(TerminalVisitListActivity.this, VisitInfoSimpleActivity.class)
                    .putExtra("time", StringUtil.getStr(terminalVisit.getUpdateTime(), terminalVisit.getCreateTime()))
                    .putExtra("name", terminalVisit.getCreateByName())
                    .putExtra("tip", terminalVisit.getVisitTip())
                    .putExtra("voice", terminalVisit.getVisitVoice())
                    .putExtra("voiceLength", terminalVisit.getVisitVoiceLength())
                    .putExtra("photos", terminalVisit.getVisitPhoto())
            );
        });

        // Must follow initRefreshLayout, which sets refreshLayout and its listeners; the refresh
        // it starts calls load(false) for the first page.
        refreshLayout.autoRefresh();

    }

}
