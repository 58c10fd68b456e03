/*
 * Lists the complaints recorded for one terminal node, whose id comes in the "id" intent extra,
 * with server-side keyword search and pages of 20. Refresh and search call load(false), which
 * restarts at page 1 and replaces the rows; load-more calls load(true), which appends the next
 * page. Tapping a row opens ComplaintInfoActivity and passes that complaint's fields as extras.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Complaint;
import com.norlania.marketing.models.ComplaintListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckComplaintsActivity extends BaseAppActivity {
    /**
     * Terminal node id from the launching intent, sent as kjTerminalNode on every request; null
     * when the extra is absent.
     */
    private String id;
    private TextView txtDate;
    private TextView txtContact;
    private TextView txtOperator;
    private TextView txtProblemType;
    private TextView txtComplaintsContent;

    private ListView list;
    RefreshLayout refreshLayout;
    private EditText editText;
    private CommonAdapter<Complaint> commonAdapter;
    /**
     * The adapter's backing list; a refresh replaces it and load-more appends to it.
     */
    private List<Complaint> data = new ArrayList<>();
    /**
     * Last submitted keyword, sent as searchTotal with every page request, including load-more.
     */
    private String searchTotal = "";
    /**
     * 1-based number of the last requested page; stepped back after a failed load-more.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_complaints);
        id = getIntent().getStringExtra("id");
        initBase();
        initList();
    }

    private void initList() {
        initRefreshLayout();

        list = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<Complaint>(this, data, R.layout.item_terminal_complaint) {
            @Override
            public void convert(ViewHolder holder, Complaint model) {
                // Concatenating with "" turns each value, null included, into text for setText.
                holder.setText(R.id.createTime, model.getCreateTime() + "");
                // The contact column shows createByName only when createBy is set, and a dash
                // otherwise.
                if (model.getCreateBy() != null) {
                    holder.setText(R.id.contact, model.getCreateByName() + "");
                } else {
                    holder.setText(R.id.contact, "-");
                }
                holder.setText(R.id.type, model.getCompType() + "");
                holder.setText(R.id.content, model.getCompContext() + "");
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i indexes data, which is the adapter's backing list.
            Complaint complaint = data.get(i);
            String contacts = "";
            // The terminal contact is read only when the complaint has a terminal node; otherwise
            // an empty string is sent.
            if (complaint.getKjTerminalNode() != null) contacts = complaint.getTerminalNodeContactPerson();
            // time, name and type are converted to strings with ""; the other values are passed as
            // the getters return them, so a null stays null.
            startActivity(new Intent(this, ComplaintInfoActivity.class)
                    .putExtra("time", complaint.getCreateTime() + "")
                    .putExtra("name", complaint.getContactPerson() + "")
                    .putExtra("type", complaint.getCompType() + "")
                    .putExtra("content", complaint.getCompContext())
                    .putExtra("photos", complaint.getCompPhotos())
                    .putExtra("matchEq", complaint.getMatchEq())
                    .putExtra("certificateNo", complaint.getCertificateNo())
                    .putExtra("barCode", complaint.getBarCode())
                    .putExtra("terContacts", contacts)
            );
        });
        // Starts the first load through the refresh listener, which calls load(false).
        refreshLayout.autoRefresh();
        editText = findViewById(R.id.edit_name);
        findViewById(R.id.btn_search).setOnClickListener(view -> {
            // The keyword is sent to the server by load(); autoRefresh restarts at page 1, so the
            // results replace the current rows.
            searchTotal = editText.getText().toString().trim();
            DeviceUtil.hideKeyBoard(editText, this);
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Loads one page: isMore true advances page and appends, false resets it to 1 and replaces the
     * rows. Example: with 20 rows held, load(true) requests page 2.
     */
    private void load(boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject obj = new JSONObject();
        try {
            // Scopes the query to the terminal node passed in; the keyword and paging fields are
            // sent with it.
            obj.put("kjTerminalNode", id);
            obj.put("searchTotal", searchTotal);
            obj.put("page.pageNo", page);
            obj.put("page.pageSize", 20);
            obj = MyHttpUtil.getJsonObjWithLogin(this, obj);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/complaintList",
                    obj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are finished, so whichever one started the load
                            // stops.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse resp = new Gson().fromJson(s, BaseResponse.class);
                            if (resp.getStatus() == 0) {
                                ComplaintListResponse temp = new Gson().fromJson(s, ComplaintListResponse.class);
                                if (isMore) {
                                    // Appends only while the server total differs from the rows
                                    // held. Example: total 30 with 20 held appends the 10 from
                                    // page 2, after which further pages are not appended.
                                    if (temp.getPage().getTotal() != data.size()) {
                                        data.addAll(temp.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(temp.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Rolls page back so a retry requests the same page.
                                if (isMore) page--;
                                Toast.makeText(CheckComplaintsActivity.this, "" + resp.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (isMore) page--;
                            Toast.makeText(CheckComplaintsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires pull-down to load(false) and load-more to load(true); it must run before autoRefresh,
     * which relies on the refresh listener.
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }
}
