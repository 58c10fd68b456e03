/*
 * Lists the user's finished tasks in a ListView with pull-to-refresh and load-more, 20 rows per
 * page. Both refresh listeners call load, which either rebuilds from page 1 or fetches the next
 * page, and puts the rows into data, the list commonAdapter renders. Tapping a row opens
 * TaskInfoActivity for that task's id, and a RESULT_OK from it reloads from page 1. initList
 * starts the first load through autoRefresh, so initRefreshLayout must run before it.
 */
package com.norlania.marketing.tasks;

import android.content.Intent;
import android.os.Bundle;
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
import com.norlania.marketing.models.Task;
import com.norlania.marketing.models.TaskListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskFinishedActivity extends BaseAppActivity {
    public static final int REQUEST_CODE_REPLY = 3006;
    private CommonAdapter<Task> commonAdapter;
    private ListView list;
    /**
     * Set in initRefreshLayout; used by load's callbacks and by onActivityResult.
     */
    RefreshLayout refreshLayout;
    /**
     * Shared with commonAdapter, so it is changed in place with clear and addAll rather than
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<Task> data = new ArrayList<>();
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_finished);
        initBase();

        initList();
    }

    private void initList() {
        // Must come first, because the autoRefresh at the end of initList uses refreshLayout.
        initRefreshLayout();
        list = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Task>(this,data,R.layout.item_my_put_task_unfinished) {
            @Override
            public void convert(ViewHolder helper, Task item) {
                helper.setText(R.id.txtTaskType,item.getTaskTypeName());
                // readState "0" shows the unread marker and hides the state text; any other value
                // shows the state text instead.
                if (item.getReadState().equals("0")) {
                    helper.setVisible(R.id.txtTaskState,false);
                    helper.setVisible(R.id.unread,true);
                } else {
                    helper.setText(R.id.txtTaskState,"已读");
                    helper.setVisible(R.id.txtTaskState,true);
                    helper.setVisible(R.id.unread,false);
                }
                helper.setText(R.id.txtTaskName,item.getTaskName());
                // Tests createBy but displays createByName; a task with no createBy shows "-".
                if (item.getCreateBy() != null) {
                    helper.setText(R.id.txtIssuePerson,item.getCreateByName());
                } else {
                    helper.setText(R.id.txtIssuePerson,"-");
                }

                helper.setText(R.id.txtExecutePerson,item.getTaskReceiveName());
                helper.setText(R.id.txtTaskDate,item.getCreateTime());
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly, which lines up because no header views are added
                // to this list.
                Task item = data.get(position);
                Intent intent = new Intent(MyTaskFinishedActivity.this,TaskInfoActivity.class)
                        .putExtra("id",item.getId())
                        ;
                // Started for a result so that a RESULT_OK reply can refresh the list.
                startActivityForResult(intent,REQUEST_CODE_REPLY);
            }
        });

        refreshLayout.autoRefresh();
    }

    private void load(final boolean isLoadMore) {
        if (isLoadMore) {
            // The page is advanced before the request and stepped back on failure, so a failed
            // load-more retries the same page.
            page++;
        } else {
            page = 1;
        }

        JSONObject obj = new JSONObject();
        try {
            // Fixed filters for this screen, with paging taken from page and a page size of 20.
            obj.put("taskSource","0,1");
            obj.put("taskReceiveType","0");
            obj.put("taskState", 1);
            obj.put("page.pageNo",page);
            obj.put("page.pageSize",20);

            JSONObject map = MyHttpUtil.getJsonObjWithLogin(this, obj);

            DataManager dm = new DataManager(this);
            dm.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/taskrecord/getGetTaskRecordList", map.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped whichever kind of load ran.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        TaskListResponse listResponse = new Gson().fromJson(s, TaskListResponse.class);

                        if (isLoadMore) {
                            // Rows are appended only while the server's total differs from the
                            // rows held. For example, total 45 with 40 held adds the next page;
                            // total 40 with 40 held adds nothing.
                            if (listResponse.getPage().getTotal() != data.size()) {
                                data.addAll(listResponse.getData());
                            }
                        } else {
                            // A fresh load replaces every row.
                            data.clear();
                            data.addAll(listResponse.getData());
                        }
                        commonAdapter.notifyDataSetChanged();

                    } else {
                        if (isLoadMore) {
                            // Undoes the earlier page++, so the next load-more asks for the same
                            // page again.
                            page--;
                        }
                        Toast.makeText(MyTaskFinishedActivity.this, ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (isLoadMore) {
                        page--;
                    }
                    Toast.makeText(MyTaskFinishedActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_REPLY:
                    // Reloads from page 1 after the detail screen reports RESULT_OK.
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }
}
