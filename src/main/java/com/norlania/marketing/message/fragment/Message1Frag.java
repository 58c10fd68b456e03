/*
 * Shows a paged, pull-to-refresh list of message records of type "2" from the server. Tapping a
 * row marks that record read and opens a detail screen chosen by the record's source code. The
 * view is inflated once and cached in rootView. Every onResume runs initList, which binds the
 * refresh listeners through initRefreshLayout and then calls autoRefresh, so the refresh listener
 * runs load(false). load, the adapter and the click listener share the page counter and the data
 * list: a refresh resets page to 1 and replaces data, a load-more advances page and appends, and
 * both the success and error callbacks end the spinners.
 */
package com.norlania.marketing.message.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BelongSalesman.BelongSalesmanInfoActivity;
import com.norlania.marketing.NoticeInfoActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.ADGoodsBagInfoActivity;
import com.norlania.marketing.ad_goods.ADGoodsDecorateInfoActivity;
import com.norlania.marketing.ad_goods.ADGoodsInfoActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.HomeMessageRecord;
import com.norlania.marketing.models.TaskInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.tasks.TaskInfoActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Message1Frag extends Fragment {
    private final String tag = getClass().getName();

    /**
     * Cached across onCreateView calls so the same inflated hierarchy is reused when the
     * fragment's view is created again.
     */
    private View rootView;

    private ListView listView;

    private CommonAdapter<HomeMessageRecord.DataBean> commonAdapter;

    /**
     * Backing list shared by the adapter, the click listener and load; it is changed in place and
     * never reassigned, so each adapter built in initList sees later changes once
     * notifyDataSetChanged runs.
     */
    private final List<HomeMessageRecord.DataBean> data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d(tag, "onCreateView");

        // Inflate only on the first call; passing null as the parent means the root's layout
        // params are not resolved against the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_message1, null);
        }

        // A cached view can still be attached to the container from an earlier creation, and a
        // view may have only one parent, so it is detached before being handed back to the
        // fragment manager.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the adapter and listeners are rebuilt and page 1 is reloaded
        // each time the fragment returns to the foreground.
        initList();
    }

    private void initView() {
        initList();
    }

    /**
     * initRefreshLayout must run first because refreshLayout is used below for autoRefresh and by
     * load's callbacks.
     */
    private void initList() {
        initRefreshLayout();

        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<HomeMessageRecord.DataBean>(getActivity(), data, R.layout.item_notice) {
            @Override
            public void convert(ViewHolder holder, HomeMessageRecord.DataBean item) {
                holder.setText(R.id.txtTitle, item.getMessName());
                holder.setText(R.id.txtContent, item.getMessContent());
                // Reparses the server timestamp and drops the seconds for display.
                holder.setText(R.id.txtDate, StringUtil.getDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

                // The unread marker is shown only when readState equals "0".
                holder.setVisible(R.id.read, item.getReadState().equals("0"));
            }
        };
        listView.setAdapter(commonAdapter);

        // autoRefresh fires the OnRefreshListener set in initRefreshLayout, which calls
        // load(false) to fetch page 1.
        refreshLayout.autoRefresh();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



                // The read-state update is sent before navigation and is not awaited; the local
                // item's readState is left unchanged, so its marker clears only after the list
                // reloads when this fragment resumes.
                readMessage(data.get(position).getId());
                String messSource = data.get(position).getMessSource();
                String modleId = data.get(position).getModelId();
                // messSource selects the target: 10, 11 and 12 open the ad-goods, bag and decorate
                // detail screens with the extra "modleId"; 1 to 5, 7, 9 and 17 open task detail
                // with the extra "id"; 6 opens the salesman detail with "id"; any other code only
                // marks the message read.
                if ("10".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), ADGoodsInfoActivity.class);
                    intent.putExtra("modleId", modleId);
                    startActivity(intent);
                } else if ("11".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), ADGoodsBagInfoActivity.class);
                    intent.putExtra("modleId", modleId);
                    startActivity(intent);

                } else if ("12".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), ADGoodsDecorateInfoActivity.class);
                    intent.putExtra("modleId", modleId);
                    startActivity(intent);

                } else if ("1".equals(messSource) || "2".equals(messSource) || "3".equals(messSource) || "4".equals(messSource) || "5".equals(messSource) || "9".equals(messSource) || "17".equals(messSource) || "7".equals(messSource)) {

                    Intent intent = new Intent(getActivity(), TaskInfoActivity.class);
                    intent.putExtra("id", modleId);
                    startActivity(intent);
                } else if ("6".equals(messSource)) {

                    Intent intent = new Intent(getActivity(), BelongSalesmanInfoActivity.class);
                    intent.putExtra("id", modleId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Wraps the id with MyHttpUtil.getJsonObjWithLogin and posts it to the read-state endpoint
     * behind a modal progress dialog; both callbacks dismiss the dialog, and the response body is
     * ignored.
     */
    private void readMessage(String id) {

        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/messagerecord/updateMessageReadState", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String str) {

                    dialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    dialog.dismiss();

                    // The activity is checked because the response can arrive after the fragment
                    // has been detached.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, no dialog is shown and no request is sent; the error is
            // only logged.
            e.printStackTrace();
        }
    }

    /**
     * Page number of the last request, starting at 1; load sets it before each request and steps
     * it back when a load-more fails.
     */
    private int page = 1;

    /**
     * Example: after a refresh page is 1, two load-mores request pages 2 and 3, and if page 3
     * fails page returns to 2, so the next load-more asks for page 3 again.
     */
    private void load(boolean isLoadMore) {

        if (isLoadMore) {
            ++page;
        } else {
            page = 1;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("page.pageNo", page);
            json.put("page.pageSize", 20);
            json.put("messType", "2");

            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);

            new DataManager(getContext()).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/messagerecord/getMessageRecord", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String result) {
                    // Both finish calls run before parsing, so whichever gesture started the
                    // request is ended even if the body cannot be read.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // The body is parsed twice: first as BaseResponse to read the status, where 0
                    // means success, then as HomeMessageRecord for the records and paging totals.
                    BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        HomeMessageRecord record = new Gson().fromJson(result, HomeMessageRecord.class);
                        if (isLoadMore) {
                            //加载更多
                            if (record.getPage().getTotal() != data.size()) {
                                // Appends only while the server total differs from the count
                                // already held; with a total of 45 and 40 held, the next page is
                                // added, but with 40 of 40 held nothing is.
                                data.addAll(record.getData());
                            }
                        } else {
                            //为刷新
                            data.clear();
                            // A refresh replaces the whole list with page 1.
                            data.addAll(record.getData());
                        }


                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (isLoadMore) {
                            // Undo the increment so the same page is requested again on the next
                            // load-more.
                            --page;
                        }
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Same rollback as for a non-zero status, so a failed load-more does not skip
                    // a page.
                    if (isLoadMore) {
                        --page;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            // An exception while building or subscribing is only logged, and the spinners are not
            // finished on this path.
            e.printStackTrace();
        }
    }

    /**
     * Assigned by initRefreshLayout; load's callbacks read it, so it must be set before any load
     * runs.
     */
    RefreshLayout refreshLayout;

    /**
     * Pull-down maps to load(false) and pull-up to load(true); the listeners are set again each
     * time initList runs.
     */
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

    /**
     * Fetches a task by id behind a progress dialog. When the status is 0 and data is present, it
     * opens NoticeInfoActivity with the task content and a creation time shortened to minutes.
     */
    private void loadItem(String id) {

        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/taskManager/get_taskManagerById", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String str) {

                    dialog.dismiss();
                    BaseResponse response = new Gson().fromJson(str, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        TaskInfoResponse info = new Gson().fromJson(str, TaskInfoResponse.class);
                        // A successful status with null data opens nothing and shows no message.
                        if (info.getData() != null) {
                            startActivity(new Intent(getActivity(), NoticeInfoActivity.class)
                                    .putExtra("title", "检核")
                                    .putExtra("content", info.getData().getTaskContent())
                                    .putExtra("date", StringUtil.getDate(info.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"))
                            );
                        }

                    } else {

                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    dialog.dismiss();

                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
