/*
 * Shows a paged list of message records fetched over HTTP, with pull-to-refresh and load-more, and
 * opens a detail screen chosen by each record's source value when a row is tapped. onCreateView
 * inflates and caches one root view, and onResume calls initList. initList wires the refresh
 * layout, binds a CommonAdapter to the shared data list and triggers autoRefresh, whose listener
 * calls load(false). load posts the page number, page size and message type, then replaces or
 * extends data and notifies the adapter, while the page field tracks the last page requested.
 * Tapping a row first posts a read-state update through readMessage, then starts the matching
 * activity with the record's model id.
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

public class Message3Frag extends Fragment {

    /**
     * Used as the log tag; it holds the runtime class name, so a subclass would log under its own
     * name.
     */
    private final String tag = getClass().getName();
    private ListView listView;
    private CommonAdapter<HomeMessageRecord.DataBean> commonAdapter;
    /**
     * This is the single list the adapter displays; load changes it in place and the click handler
     * indexes it by row position, so it must stay the same instance.
     */
    private final List<HomeMessageRecord.DataBean> data = new ArrayList<>();
    private View rootView;
    RefreshLayout refreshLayout;
    /**
     * A 1-based number for the last page requested; load sets it before sending and steps it back
     * when a load-more fails.
     */
    private int page = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // The view is inflated only once per fragment instance and reused on later calls.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_message3, null);
        }
        //缓存的rootView需要判断是否已经被加过parent
        //如果有parent需要从parent中删除，否者会发生这个rootView已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initList runs on every resume, so each return to this fragment builds a new adapter over
        // the same data and starts an automatic reload from page 1.
        initList();
    }

    private void initView() {
        initList();
    }

    private void initList() {
        // The refresh layout must be wired before autoRefresh below, because autoRefresh fires the
        // onRefresh listener, which calls load(false).
        initRefreshLayout();
        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<HomeMessageRecord.DataBean>(getActivity(), data, R.layout.item_notice) {

            @Override
            public void convert(ViewHolder holder, HomeMessageRecord.DataBean dataBean) {

                holder.setText(R.id.txtTitle, dataBean.getMessName());
                holder.setText(R.id.txtContent, dataBean.getMessContent());
                holder.setText(R.id.txtDate, dataBean.getCreateTime());
                // The unread marker is visible only when the read state is the string "0"; any
                // other value hides it.
                holder.setVisible(R.id.read, dataBean.getReadState().equals("0"));
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position i indexes data directly, which matches because the adapter was
                // built over this same list.
                String messSource = data.get(i).getMessSource();
                String modelId = data.get(i).getModelId();
                // The read-state update is posted before navigating, even when the source matches
                // none of the branches below, and the activity starts without waiting for its
                // response.
                readMessage(data.get(i).getId());
                // Sources "10", "11" and "12" each open a different detail activity and pass the
                // model id under the key "modleId", so the receiving screens must read that exact
                // key.
                if ("10".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), ADGoodsInfoActivity.class);
                    intent.putExtra("modleId", modelId);
                    startActivity(intent);
                } else if ("11".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), ADGoodsBagInfoActivity.class);
                    intent.putExtra("modleId", modelId);
                    startActivity(intent);
                } else if ("12".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), ADGoodsDecorateInfoActivity.class);
                    intent.putExtra("modleId", modelId);
                    startActivity(intent);
                } else if ("1".equals(messSource) || "2".equals(messSource) || "3".equals(messSource) || "4".equals(messSource)
                        || "5".equals(messSource) || "9".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), TaskInfoActivity.class);
                    intent.putExtra("id", modelId);
                    startActivity(intent);
                } else if ("6".equals(messSource)) {
                    Intent intent = new Intent(getActivity(), BelongSalesmanInfoActivity.class);
                    intent.putExtra("id", modelId);
                    startActivity(intent);
                }
            }
        });
    }

    private void readMessage(String id) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
            // The object returned here replaces param, so the returned object, not the one built
            // above, is what gets sent.
            param = MyHttpUtil.getJsonObjWithLogin(getActivity(), param);
            // The dialog stays up while the request runs and is dismissed in both onNext and
            // onError.
            final Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).
                    loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/messagerecord/updateMessageReadState", param.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The response body is ignored; reaching onNext is enough to close the
                            // dialog.
                            dialog.dismiss();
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

    private void load(boolean isLoadMore) {
        // The page number changes before the request is built. For example, after page 2 has
        // loaded, load more asks for page 3, and if that fails page goes back to 2.
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("messType", "4");
            // Page size is fixed at 20 and message type at "4"; the keys use dotted names inside a
            // flat JSON object.
            JSONObject param = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            new DataManager(getContext()).
                    loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/messagerecord/getMessageRecord", param.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both finish calls run whichever gesture started the load, so whichever
                    // indicator is active stops.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The body is parsed twice: first as BaseResponse to read the status, then
                    // fully as HomeMessageRecord only when the status is 0.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        HomeMessageRecord homeMessageRecord = new Gson().fromJson(s, HomeMessageRecord.class);

                        if (isLoadMore) {
                            // Only append while not every record has been loaded yet
                            if (homeMessageRecord.getPage().getTotal() != data.size()) {
                                // For example, with a total of 45 and 40 rows held, page 3's five
                                // rows are appended; a further load-more finds 45 equal to the
                                // total and appends nothing.
                                data.addAll(homeMessageRecord.getData());
                            }

                        } else {
                            // A refresh replaces the whole list, so page 1 results never sit next
                            // to stale rows.
                            data.clear();
                            data.addAll(homeMessageRecord.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (isLoadMore) {
                            // Undoing the increment makes the next load-more ask for the same page
                            // again.
                            page = page - 1;
                        }
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (isLoadMore) {
                        // As in the status-failure branch, a failed load-more gives back its page
                        // number.
                        page = page - 1;
                    }
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Any exception while building or sending the request is only printed here.
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        // The refresh gesture reloads from page 1 through load(false), and the load-more gesture
        // requests the next page through load(true).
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
     * Fetches a task by id and, when the status is 0 and data is present, opens NoticeInfoActivity
     * with a title, the task content, and the create time reparsed from the yyyy-MM-dd HH:mm:ss
     * pattern to yyyy-MM-dd HH:mm, dropping the seconds.
     */
    private void loadItem(String id) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
            param = MyHttpUtil.getJsonObjWithLogin(getActivity(), param);
            final Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).
                    loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/taskManager/get_taskManagerById", param.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The dialog closes first, so it goes away whatever status comes back.
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                TaskInfoResponse taskInfoResponse = new Gson().fromJson(s, TaskInfoResponse.class);
                                // When data is null, nothing opens and no message is shown.
                                if (taskInfoResponse.getData() != null) {
                                    startActivity(new Intent(getActivity(), NoticeInfoActivity.class)
                                            .putExtra("title", "任务消息")
                                            .putExtra("content", taskInfoResponse.getData().getTaskContent())
                                            .putExtra("date", StringUtil.getDate(taskInfoResponse.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")));
                                }
                            } else {
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            // The toast is guarded because the fragment may be detached by the
                            // time the callback arrives, in which case getActivity returns null.
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
