/*
 * Shows a paged list of check records for one potential customer, whose id comes from the "id"
 * extra. initList wires the refresh layout and an adapter over the shared data list, then calls
 * autoRefresh, which fires the refresh listener and so load(false). A refresh refetches page 1 and
 * replaces the rows. A load-more fetches the next page of 20 and appends it. Tapping a row opens
 * HiddenCheckInfoActivity with that row's fields as extras.
 */
package com.norlania.marketing.hidden_customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.HiddenCustomerCheckItem;
import com.norlania.marketing.models.HiddenCustomerCheckListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HiddenCustomerCheckListActivity extends BaseAppActivity {

    /**
     * Must be assigned by initRefreshLayout before any load starts, because both response
     * callbacks call finishRefresh and finishLoadMore on it.
     */
    RefreshLayout refreshLayout;
    private ListView list;
    private CommonAdapter<HiddenCustomerCheckItem> commonAdapter;
    private String id;

    /**
     * A 1-based page number, sent as page.pageNo.
     */
    private int page = 1;
    /**
     * This is the same list handed to the adapter. load changes it in place with clear and addAll
     * and then calls notifyDataSetChanged, so it is never reassigned.
     */
    private List<HiddenCustomerCheckItem> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_check_list);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
    }

    /**
     * A load-more raises page before the request is sent, and a refresh resets it to 1. The page
     * is rolled back when a load-more request fails.
     */
    private void load(boolean loadmore) {
        if (loadmore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject object = new JSONObject();
        try {
            // The customer id travels under kjPotentialCustomers, and the page size is fixed at
            // 20.
            object.put("kjPotentialCustomers", id);
            object.put("page.pageNo", page);
            object.put("page.pageSize", 20);
            JSONObject jsonTotal = MyHttpUtil.getJsonObjWithLogin(this, object);
            new DataManager(this).loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/potential/getKjPotentialCheckList",
                    jsonTotal.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            // Both indicators are closed on every reply, so whichever kind of load
                            // is active stops spinning.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                HiddenCustomerCheckListResponse listResponse = new Gson()
                                        .fromJson(json, HiddenCustomerCheckListResponse.class);
                                if (loadmore) {
                                    // A load-more appends rows only while the server total differs
                                    // from the rows already held. For example, with a total of 45
                                    // and 40 rows held, page 3's 5 rows are added. With a total of
                                    // 40 and 40 held, the reply is dropped and page stays
                                    // advanced.
                                    if (listResponse.getPage().getTotal() != data.size()) {
                                        data.addAll(listResponse.getData());
                                    }

                                } else {
                                    // A refresh discards all earlier rows before adding page 1.
                                    data.clear();
                                    data.addAll(listResponse.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (loadmore) {
                                    // Undoes the earlier increment so the next load-more asks for
                                    // the same page again; for example, 2 goes to 3 on the request
                                    // and back to 2 here.
                                    page--;
                                }
                                Toast.makeText(HiddenCustomerCheckListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (loadmore) {
                                // Same rollback as for a non-zero status, applied on a transport
                                // error.
                                page--;
                            }
                            Toast.makeText(HiddenCustomerCheckListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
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


    /**
     * The refresh layout is set up first and the adapter is created before autoRefresh, because
     * the load callbacks use both.
     */
    private void initList() {
        initRefreshLayout();
        list = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<HiddenCustomerCheckItem>(this, data, R.layout.item_check_simple) {
            @Override
            public void convert(ViewHolder holder, HiddenCustomerCheckItem item) {
                holder.setText(R.id.time, item.getCreateTime());
                holder.setText(R.id.tip, MyStringUtils.isNull(item.getCheckTip(), ""));
                // A null or empty dataState shows "-", the value "0" shows "否", and any other
                // non-empty value, such as "1", shows "是".
                if (!TextUtils.isEmpty(item.getDataState())) {
                    //是否属实
                    if (item.getDataState().equals("0")) {
                        holder.setText(R.id.tv_correct, "否");
                    } else {
                        holder.setText(R.id.tv_correct, "是");
                    }
                } else {
                    holder.setText(R.id.tv_correct, "-");
                }


                // The check is on createBy, but the text shown is createByName.
                if (item.getCreateBy() != null) {
                    holder.setText(R.id.username, item.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }

                // The voice indicator appears only when both the voice value and its length are
                // non-empty strings.
                if (item.getCheckVoice() != null && item.getCheckVoice().length() > 0 && item.getCheckVoiceLength() != null && item.getCheckVoiceLength().length() > 0) {
                    holder.setVisible(R.id.layout_voice, true);
                } else {
                    holder.setVisible(R.id.layout_voice, false);
                }
                // The image indicator appears whenever the photo string is non-empty.
                if (item.getCheckPhoto() != null && item.getCheckPhoto().length() > 0) {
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
                // The click position indexes data directly, since this list adds no header views.
                HiddenCustomerCheckItem item = data.get(i);
                // Every field shown in the row goes along as an extra, with the data state under
                // the key "date_state".
                startActivity(new Intent(HiddenCustomerCheckListActivity.this,
                        HiddenCheckInfoActivity.class).putExtra("id", item.getId())
                        .putExtra("time", item.getCreateTime())
                        .putExtra("name", item.getCreateByName())
                        .putExtra("tip", item.getCheckTip())
                        .putExtra("voice", item.getCheckVoice())
                        .putExtra("voiceLength", item.getCheckVoiceLength())
                        .putExtra("photos", item.getCheckPhoto())
                        .putExtra("date_state", item.getDataState())
                );
            }
        });

        // Starts the first load through the refresh listener, so the list fills without a pull.
        refreshLayout.autoRefresh();
    }
}
