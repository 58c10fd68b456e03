/*
 * Lists the tasks handed out by the logged-in user, requesting taskState 1, in pages of 20 with
 * pull to refresh and load more. A tapped task opens TaskInfoActivity. onCreateView builds the
 * view once, and initList wires the refresh layout before the list. onResume triggers an automatic
 * refresh, so page 1 is reloaded each time the fragment resumes, for instance after returning from
 * a task's detail screen. load posts the request and replaces or extends data before redrawing.
 */
package com.norlania.marketing.tasks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Task;
import com.norlania.marketing.models.TaskListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.tasks.TaskInfoActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPutTaskFinishedFrag extends Fragment {

    private ListView list;
    private View rootView;
    private CommonAdapter<Task> commonAdapter;
    private List<Task> data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once per instance. On later calls the cached view is detached from its previous
        // parent so it can be attached again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_put_task_finished, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        initList();
    }

    @Override
    public void onResume() {
        // refreshLayout is assigned in onCreateView, which the fragment lifecycle runs before
        // onResume. autoRefresh reaches load(false) through the listener set in initRefreshLayout.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    RefreshLayout refreshLayout;

    private void initList() {
        initRefreshLayout();
        list = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Task>(getActivity(), data, R.layout.item_my_put_task_finished) {
            @Override
            public void convert(ViewHolder holder, Task item) {

                holder.setText(R.id.txtTaskType, item.getTaskTypeName());

                // readState must be non-null here. A value of "0" shows the unread marker and
                // hides the state text; any other value shows the state text and hides the marker.
                if (item.getReadState().equals("0")) {
                    holder.setVisible(R.id.txtTaskState, false);
                    holder.setVisible(R.id.unread, true);
                } else {
                    holder.setText(R.id.txtTaskState, "已读");
                    holder.setVisible(R.id.txtTaskState, true);
                    holder.setVisible(R.id.unread, false);
                }
                holder.setText(R.id.txtTaskName, item.getTaskName());
                holder.setText(R.id.txtIssuePerson, item.getCreateByName());
                holder.setText(R.id.txtExecutePerson, item.getTaskReceiveName());
                holder.setText(R.id.txtTaskDate, item.getCreateTime());

                // The finish marker shows only when taskState is "1". Calling equals on the
                // literal means a null state hides the marker instead of throwing.
                holder.setVisible(R.id.finish,"1".equals(item.getTaskState()));

            }
        };

        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Task item = data.get(position);

            // Only the task id is passed to the detail screen, under the "id" key.
            startActivity(new Intent(getActivity(),
                    TaskInfoActivity.class).putExtra("id", item.getId()));
        });
    }

    private int page = 1;

    private void load(boolean loadMore) {

        // A refresh uses page 1 and load more advances the page. Both failure paths below step the
        // page back, so the next load more asks for the same page again.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("taskState", 1);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            new DataManager(getActivity()).loadPostJsonInfoWithJson(
                    "https://api.service.example/prod-api/app/api/taskrecord/getGiveTaskRecordList",
                    jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String data) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(data, BaseResponse.class);
                    // baseResponse is taken to be non-null here. On a non-zero status the page
                    // advance is undone, the message is shown and the list stays as it was.
                    if (baseResponse.getStatus() != 0) {
                        if (loadMore) {
                            page--;
                        }
                        // The reply may arrive after the fragment is detached, when getActivity()
                        // returns null, and the toast is then skipped.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // The list field is qualified with MyPutTaskFinishedFrag.this because onNext's
                    // parameter, also named data, shadows it.
                    TaskListResponse response = new Gson().fromJson(data, TaskListResponse.class);
                    if (loadMore) {
                        // Rows are appended only while the server total differs from the rows
                        // held. With a total of 30 and 20 held the next page is added; with 30
                        // held nothing is added.
                        if (response.getPage().getTotal() != MyPutTaskFinishedFrag.this.data.size()) {
                            MyPutTaskFinishedFrag.this.data.addAll(response.getData());
                        }
                    } else {
                        // A refresh replaces the whole list with page 1.
                        MyPutTaskFinishedFrag.this.data.clear();
                        MyPutTaskFinishedFrag.this.data.addAll(response.getData());
                    }
                    commonAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (loadMore) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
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
}
