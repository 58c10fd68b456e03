/*
 * Shows a searchable, paged list of users fetched from the server inside SelectTaskPersonActivity
 * and lets the user pick at most one task receiver. Pull-to-refresh and the search icon both
 * reload from page 1 through load(false), which also clears the activity's static selectSalesman
 * list. Scrolling to the end calls load(true) for the next page of 20. Selection state lives in
 * static lists on SelectTaskPersonActivity, not in this fragment, so row rendering and the tap
 * handler both read and write that shared state. The fragment must be hosted by a
 * SelectTaskPersonActivity, since initView casts the host to it.
 */
package com.norlania.marketing.tasks.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.tasks.SelectTaskPersonActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesmanListFragment extends Fragment implements View.OnClickListener {

    private String tag = getClass().getName();
    /**
     * Inflated once and kept for the life of the fragment, so the list, adapter and loaded rows
     * survive when the host recreates this fragment's view.
     */
    private View rootView;

    private CommonTabLayout mTableLayout;
    private ViewPager mViewPager;
    private EditText editName;

    private SelectTaskPersonActivity parentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Setup runs only on the first call; later calls return the same view with its listeners
        // and data still in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_task_belong_sales_man, null);
            initView();
            initList();
        }
        // A cached view may still be attached to the container from an earlier call, and Android
        // throws when a view that already has a parent is added again, so it is detached before
        // being returned.
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // The cast throws ClassCastException under any other host; the pager and tab layout are
        // read from public fields of that host.
        parentActivity = (SelectTaskPersonActivity) getActivity();
        mViewPager = parentActivity.viewPager;
        mTableLayout = parentActivity.tabLayout;
        editName = rootView.findViewById(R.id.et_name);
        // This holds the logged-in user's name, not an id.
        salesmanId = UserSingle.getInstance().getUser(getActivity()).getName();
        initRefreshLayout();
    }

    /** 业务经理数据 start */
    private ListView list;
    /**
     * Pull-to-refresh container; its refresh and load-more callbacks both route into load().
     */
    RefreshLayout refreshLayout;
    private CommonAdapter<User> commonAdapter;
    /**
     * The adapter's backing list: a fresh load replaces it and load-more appends to it.
     */
    private List<User> data = new ArrayList<>();
    /**
     * Starts empty and keeps the last searched keyword, which every later refresh and page request
     * sends as nickName.
     */
    private String searchTotal = "";
    /**
     * 1-based number of the last requested page; load() sets or advances it before each request
     * and steps it back after a failed load-more.
     */
    private int page = 1;
    private String salesmanId;
    /**
     * Builds the adapter and the tap handling, then starts the first load with autoRefresh, which
     * fires the refresh listener and so calls load(false).
     */
    private void initList() {
        initRefreshLayout();

        list = rootView.findViewById(R.id.list);

        commonAdapter = new CommonAdapter<User>(getActivity(), data, R.layout.item_user_select) {
            @Override
            public void convert(ViewHolder holder, User user) {
                // Concatenating with "" turns each value, null included, into a String for
                // setText.
                holder.setText(R.id.name, user.getName() + "");
                holder.setText(R.id.position, user.getDeptName() + "");
                ImageView img = holder.getConvertView().findViewById(R.id.check);
                // The checkmark uses List.contains, which depends on User.equals, while the tap
                // handler matches selected users by id through isContain.
                boolean select = SelectTaskPersonActivity.selectSalesman.contains(user);
                if (select) {
                    img.setImageResource(R.drawable.checkbox_red);
                } else {
                    img.setImageResource(R.drawable.checkbox_white);
                }
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i indexes data directly, because data is also the adapter's backing list.
            User user = data.get(i);
                // Blocks picking oneself by comparing the row's id with the logged-in user's
                // id.
                if (user.getId().equals(UserSingle.getInstance().getUser(getActivity()).getId())) {
                    Toast.makeText(getActivity(), "不可选自己", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Tapping an already selected user deselects it; remove finds the entry through
                // User.equals.
                if (isContain(user)) {
                    SelectTaskPersonActivity.selectSalesman.remove(user);
                } else {
                    // 只能选择一个任务接收人
                    if (SelectTaskPersonActivity.selectSalesman.size() >= 1 || SelectTaskPersonActivity.select_.size() >= 1) {
                        Toast.makeText(getActivity(), "任务接收人只能选择一个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    SelectTaskPersonActivity.selectSalesman.add(user);
                }
                // Redraws every row so the checkbox images follow the updated static selection.
                commonAdapter.notifyDataSetChanged();
        });

        // 首次自动刷新
        refreshLayout.autoRefresh();

        // 搜索
        editName = rootView.findViewById(R.id.et_name);
        rootView.findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword is only stored here; the refresh started below sends it from load(),
                // restarts at page 1 and clears the current pick.
                searchTotal = editName.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editName , getActivity());
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Matches by id, not by object, so a User decoded from a later response still counts as
     * selected when its id equals that of a selected user.
     */
    public boolean isContain(User user) {
        for(User user1 : SelectTaskPersonActivity.selectSalesman) {
            if (user1.getId().equals(user.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads one page of users: isMore true requests the next page and appends, false restarts at
     * page 1 and replaces the list. Example: after pages 1 and 2 the list holds 40 rows, and
     * load(true) sets page to 3 before sending.
     */
    private void load(boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("searchOfficeDepartment", "");
            obj.put("dealer", "");
            obj.put("nickName", searchTotal);
            obj.put("page.pageNo", page);
            obj.put("page.pageSize", 20);
            // The object returned by getJsonObjWithLogin replaces obj and is what gets serialized
            // as the request body.
            obj = MyHttpUtil.getJsonObjWithLogin(getActivity(), obj);
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/user/getBusinessMasterByLoginName",
                    obj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are finished whichever one started the load, so no
                            // spinner is left running.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // The body is first parsed as BaseResponse only to read the status;
                            // status 0 counts as success, and the same string is then parsed again
                            // as the typed list response.
                            BaseResponse resp = new Gson().fromJson(s, BaseResponse.class);
                            if (resp.getStatus() == 0) {
                                UserListResponse temp = new Gson().fromJson(s, UserListResponse.class);
                                if (isMore) {
                                    // Rows are appended only while the server total differs from
                                    // the count held. Example: total 45 with 40 rows held appends
                                    // the 5 from page 3; once 45 are held, a further page is not
                                    // appended, though page stays advanced.
                                    if (temp.getPage().getTotal() != data.size()) {
                                        data.addAll(temp.getData());
                                    }
                                } else {
                                    data.clear();
                                    // A fresh load, including one started by a search, drops the
                                    // current pick together with the old rows.
                                    SelectTaskPersonActivity.selectSalesman.clear();
                                    data.addAll(temp.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (isMore) {
                                    // Steps page back so the next load-more asks for the same page
                                    // again.
                                    page--;
                                }
                                // The response can arrive after the fragment is detached, when
                                // getActivity() returns null, so the toast is skipped in that
                                // case.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "" + resp.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (isMore) {
                                // Same rollback as for a non-zero status: a failed load-more
                                // leaves page as it was before the attempt.
                                page--;
                            }
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            // When this is reached no request has been sent, and page keeps the value set at the
            // top.
            e.printStackTrace();
        }
    }

    /**
     * Wires pull-down to load(false) and load-more to load(true); it reads rootView, so it must
     * run after inflation.
     */
    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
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
    /** 业务经理数据 end */

    @Override
    public void onClick(View view) {
    }
}
