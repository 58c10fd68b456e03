/*
 * Shows a paged, pull-to-refresh list of notices from the notice endpoint. Tapping a notice marks
 * it read and opens it in BookInfoActivity with a detail URL built from its id. onResume calls
 * initList, which sets the refresh listeners and starts autoRefresh. load(false) and load(true)
 * reset or advance the shared page counter and replace or append the shared data list shown by the
 * adapter. Each row shows only the title and the creation time, and the unread marker is always
 * hidden.
 */
package com.norlania.marketing.message.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.book.BookInfoActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.HeadNoticeResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Message2Frag extends Fragment {
    private final String tag = getClass().getName();

    String token, loginName, title, content, date;

    private TextView txtTitle, txtContent, txtDate;


    /**
     * Inflated once and reused; onCreateView detaches it from any earlier parent before returning
     * it, because a view can have only one parent.
     */
    private View rootView;

    private ListView listView;

    private CommonAdapter<HeadNoticeResponse.NoticeData> commonAdapter;

    /**
     * Backing list for the adapter and the click listener; load mutates it in place so the adapter
     * sees changes after notifyDataSetChanged.
     */
    private final List<HeadNoticeResponse.NoticeData> data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d(tag, "onCreateView");

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_message2, null);
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the list is rewired and page 1 is reloaded whenever the
        // fragment returns.
        initList();
    }

    private void initList() {
        initRefreshLayout();

        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<HeadNoticeResponse.NoticeData>(getActivity(), data, R.layout.item_notice) {
            @Override
            public void convert(ViewHolder holder, HeadNoticeResponse.NoticeData item) {
                holder.setText(R.id.txtTitle, item.getNoticeTitle());
                // Notices carry no body text here, so the content line is blanked.
                holder.setText(R.id.txtContent, "");
                // The creation time is shown exactly as the server sends it, without reformatting.
                holder.setText(R.id.txtDate, item.getCreateTime());
                // The unread marker is hidden for every notice regardless of read state.
                holder.setVisible(R.id.read,false);
            }
        };
        listView.setAdapter(commonAdapter);

        refreshLayout.autoRefresh();

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // This local shadows the field, which is why the list is reached through this.data.
            HeadNoticeResponse.NoticeData data = this.data.get(position);

            // Sends the notice id to the same read-state endpoint used for message records;
            // navigation does not wait for the result.
            readMessage(data.getNoticeId());
            // The detail URL appends the notice id as its id query parameter, and the id is also
            // passed as its own extra.
            startActivity(new Intent(getActivity(), BookInfoActivity.class)
                    .putExtra("title", data.getNoticeTitle())
                    .putExtra("url", "https://portal.example/outNoticeDetail?id=" + data.getNoticeId()).putExtra("id",data.getNoticeId()));
        });
    }

    /**
     * Posts the wrapped id behind a progress dialog that both callbacks dismiss; the response body
     * is ignored.
     */
    private void readMessage(String noticeId) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", noticeId);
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

                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page number of the last request; refresh resets it to 1, and a failed load-more steps it
     * back.
     */
    private int page = 1;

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

            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            new DataManager(getContext()).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/notice/getNotice", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String result) {
                    // Both spinners are ended first, whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
                    // Status 0 means success; only then is the body parsed again as
                    // HeadNoticeResponse.
                    if (response.getStatus() == 0) {
                        HeadNoticeResponse noticeResponse = new Gson().fromJson(result, HeadNoticeResponse.class);

                        if (isLoadMore) {
                            //加载更多
                            if (noticeResponse.getPage() != null && noticeResponse.getPage().getTotal() != data.size()) {
                                // A null page object appends nothing; otherwise records are added
                                // while the server total differs from the count held, so a total
                                // of 25 with 20 held adds the rest.
                                data.addAll(noticeResponse.getData());
                            }
                        } else {
                            //为刷新
                            data.clear();
                            // A refresh replaces the list with page 1.
                            data.addAll(noticeResponse.getData());
                        }

                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (isLoadMore) {
                            // Roll back so the next load-more retries the same page.
                            --page;
                        }
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }


                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // Same rollback after a network or parsing error.
                    if (isLoadMore) {
                        --page;
                    }
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the request are only logged, and the spinners are left
            // running.
            e.printStackTrace();
        }
    }

    RefreshLayout refreshLayout;

    /**
     * Pull-down maps to load(false) and pull-up to load(true); initList sets both listeners again
     * on every resume.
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
}
