/*
 * Lists tasks page by page: pull-to-refresh restarts at page 1, and load-more fetches the next
 * page of 20. initList sets the refresh listeners before the adapter, then calls autoRefresh,
 * which runs the first load through the refresh listener. load adjusts page, posts the filter with
 * login data, and either replaces or extends data, the list behind commonAdapter. Tapping a row
 * opens TaskInfoActivity for that task, and a RESULT_OK back from it triggers another refresh.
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

public class MyTaskUnFinishedActivity extends BaseAppActivity {

    RefreshLayout refreshLayout;
    private ListView list;
    private List<Task> data = new ArrayList<>();
    private CommonAdapter<Task> commonAdapter;
    /**
     * One-based number of the last requested page. load-more increments it before the request, and
     * a failed load-more decrements it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_un_finished);
        initBase();
        initList();
    }

    private void initList() {
        // The refresh layout must be found and its listeners set before autoRefresh at the end of
        // initList.
        initRefreshLayout();

        list = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Task>(this, data, R.layout.item_my_put_task_unfinished) {
            @Override
            public void convert(ViewHolder holder, final Task task) {
                holder.setText(R.id.txtTaskType, task.getTaskTypeName());
                // A read state of "0" shows the unread marker and hides the state text; any other
                // value shows the read label instead.
                if(task.getReadState().equals("0")){
                    holder.setVisible(R.id.txtTaskState,false);
                    holder.setVisible(R.id.unread,true);
                }else{
                    holder.setText(R.id.txtTaskState,"已读");
                    holder.setVisible(R.id.txtTaskState,true);
                    holder.setVisible(R.id.unread,false);
                }

                holder.setText(R.id.txtTaskName, task.getTaskName());
                // The check is on createBy, but the cell shows createByName; when there is no
                // creator, the cell shows "-".
                if(task.getCreateBy()!=null){
                    holder.setText(R.id.txtIssuePerson, task.getCreateByName());
                }else{
                    holder.setText(R.id.txtIssuePerson, "-");
                }

                holder.setText(R.id.txtExecutePerson, task.getTaskReceiveName());
                holder.setText(R.id.txtTaskDate, task.getCreateTime());
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes data directly, since the adapter is built on that same
                // list.
                Task task = data.get(position);
                startActivityForResult(new Intent(MyTaskUnFinishedActivity.this, TaskInfoActivity.class).putExtra("id", task.getId()), REQUEST_CODE_REPLY);
            }
        });
        refreshLayout.autoRefresh();
    }

    private void load(final boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {

            // This filter is sent with every page: a task source of "0,1", a receive type of "0"
            // and a task state of 0, plus paging as page.pageNo and page.pageSize.
            jsonObject.put("taskSource", "0,1");
            jsonObject.put("taskReceiveType", "0");
            jsonObject.put("taskState", 0);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager mgr = new DataManager(this);
            mgr.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/taskrecord/getGetTaskRecordList", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // 3. 获取完成时隐藏刷新状态
                    refreshLayout.finishRefresh();
                    // Both indicators are stopped whichever one started the load, so the spinner
                    // always clears.
                    refreshLayout.finishLoadMore();

                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TaskListResponse response = new Gson().fromJson(s, TaskListResponse.class);

                        if (loadMore) {
                            // A page is appended only while the server total differs from the
                            // count held. For example, with a total of 45 and 40 held, the next 5
                            // are added; once the two are equal, the response is dropped, but page
                            // stays incremented.
                            if (response.getPage().getTotal() != data.size()) {
                                data.addAll(response.getData());
                            }
                        } else {
                            // A refresh replaces the whole list with page 1.
                            data.clear();
                            data.addAll(response.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        MyTaskUnFinishedActivity self = MyTaskUnFinishedActivity.this;
                        if (self != null) {
                            Toast.makeText(self, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (loadMore) {
                        // Undoes the increment so the next load-more asks for the same page again.
                        page--;
                    }
                    // 3. 获取完成时隐藏刷新状态
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(MyTaskUnFinishedActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initRefreshLayout() {
        // 1. 找到刷新控件
        refreshLayout = findViewById(R.id.refreshLayout);
        //2. 设置刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //加载数据
                load(false);
            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                load(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_REPLY) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Request code for opening TaskInfoActivity; a RESULT_OK under this code refreshes the list.
     */
    public static final int REQUEST_CODE_REPLY = 3006;
}
