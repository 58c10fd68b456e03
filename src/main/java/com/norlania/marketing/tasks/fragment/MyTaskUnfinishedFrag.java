/*
 * Shows a paged, pull-to-refresh list of tasks from the get-task record endpoint, filtered to
 * taskState 0 with receive type "0" and task types "0,1". The view is built once, and its first
 * refresh starts at the end of initList. Tapping a row opens TaskInfoActivity for a result, and an
 * OK result under REQUEST_CODE_REPLY starts a new refresh. Every refresh and load-more goes
 * through load, whose callbacks update the shared page counter and data list and then redraw the
 * adapter.
 */
package com.norlania.marketing.tasks.fragment;

import android.app.Activity;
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

public class MyTaskUnfinishedFrag extends Fragment {
    private View rootView;
    /**
     * Shared by the adapter, the click handler and load's callbacks. load clears it on refresh and
     * appends to it on load-more.
     */
    private List<Task> data = new ArrayList<Task>();

    RefreshLayout refreshLayout;
    private ListView list;
    private CommonAdapter<Task> commonAdapter;

    /**
     * Request code passed with the row click and matched again in onActivityResult to decide
     * whether to reload.
     */
    public static final int REQUEST_CODE_REPLY = 3006;

    /**
     * Page most recently requested, 1-based.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires everything. Later calls reuse the same tree, so
        // rows and listeners survive a view rebuild.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_mytask_unfinished, null);
            initView();
        }
        // A reused view may still belong to the container from an earlier call, and it must be
        // detached before it can be attached again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        initList();
    }

    private void initList() {
        initRefreshLayout();

        list = rootView.findViewById(R.id.list);
        // Uses the same row layout as the list of unfinished tasks that were handed out.
        commonAdapter = new CommonAdapter<Task>(getActivity(), data, R.layout.item_my_put_task_unfinished) {
            @Override
            public void convert(ViewHolder holder, Task task) {
                holder.setText(R.id.txtTaskType, task.getTaskTypeName());

                // Read state "0" shows the unread marker with the label hidden. Any other value
                // shows the label's fixed text with the marker hidden. Both are set every time
                // because rows are recycled.
                if (task.getReadState().equals("0")) {
                    holder.setVisible(R.id.txtTaskState, false);
                    holder.setVisible(R.id.unread, true);
                } else {
                    holder.setText(R.id.txtTaskState, "已读");
                    holder.setVisible(R.id.txtTaskState, true);
                    holder.setVisible(R.id.unread, false);
                }

                holder.setText(R.id.txtTaskName, task.getTaskName());

                // With no creator id the issuer shows "-". Writing a value in both branches stops
                // a recycled row from showing an earlier name.
                if (task.getCreateBy() != null) {
                    holder.setText(R.id.txtIssuePerson, task.getCreateByName());
                } else {
                    holder.setText(R.id.txtIssuePerson, "-");
                }

                holder.setText(R.id.txtExecutePerson, task.getTaskReceiveName());
                holder.setText(R.id.txtTaskDate, task.getCreateTime());
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Task task = data.get(position);
            // The result is awaited so that onActivityResult can reload the list once the detail
            // screen reports RESULT_OK.
            startActivityForResult(new Intent(getActivity(), TaskInfoActivity.class)
                    .putExtra("id", task.getId()), REQUEST_CODE_REPLY);
        });

        // Runs only on the first onCreateView. Later reloads come from onActivityResult or from a
        // manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * b is true for load-more (next page) and false for refresh (page 1, list replaced). The page
     * number changes before the request is sent, and a failed load-more steps it back.
     */
    private void load(boolean b) {
        if (b) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // Filter for this list: receive type "0", task types "0,1" and state 0, the state sent
            // as a number. Twenty rows per page.
            jsonObject.put("taskReceiveType", "0");

            jsonObject.put("taskType", "0,1");

            jsonObject.put("taskState", 0);

            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);

            // The body returned by this call replaces the local one and is the object that gets
            // posted.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);

            new DataManager(getActivity())
                    .loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/taskrecord/getGetTaskRecordList", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are stopped because refresh and load-more share this
                            // callback.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            // Parsed as BaseResponse first, and only a status of 0 leads to the
                            // second parse as TaskListResponse.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);

                            if (baseResponse.getStatus() == 0) {
                                TaskListResponse response = new Gson().fromJson(s, TaskListResponse.class);

                                if (b) {
                                    // Appends only while the held count differs from the server
                                    // total. For example, a total of 40 with 40 held leaves the
                                    // list unchanged, while 20 held appends rows 21 to 40.
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(response.getData());
                                }

                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A rejected load-more decrements page so that the same page is
                                // asked for next time. A refresh stays at page 1.
                                if (b) {
                                    page--;
                                }
                                // Skips the toast when the fragment has already been detached by
                                // the time the response arrives.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A transport failure on load-more also gives the page number back.
                            if (b) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
        } catch (JSONException e) {
            // A JSONException while building the body is only logged, and no request is made.
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Inside this method, data is the returned Intent, which hides the list field of the same
        // name.
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the reply request code reloads the list. Cancelled results and
        // other codes leave it as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_REPLY) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
