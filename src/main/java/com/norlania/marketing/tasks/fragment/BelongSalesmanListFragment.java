/*
 * Shows a pageable, searchable list of salesmen fetched from the server and lets the user pick at
 * most one as task receiver. The pick is kept in the static select_ list of
 * SelectTaskPersonActivity, which must be the hosting activity. onCreateView builds the view once:
 * initView wires the refresh layout, then initList sets up the adapter, item clicks and search,
 * and starts an automatic refresh. Pull to refresh and load more both go to load, which posts the
 * page request, parses the reply and updates dataBeans before redrawing. A full refresh also
 * clears select_.
 */
package com.norlania.marketing.tasks.fragment;

import android.app.Dialog;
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
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongSalesChoose;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.tasks.SelectTaskPersonActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class
BelongSalesmanListFragment extends Fragment implements View.OnClickListener {
    private String tag = this.getClass().getName();

    private CommonTabLayout mTableLayout;
    private ListView list;
    private View rootView;

    private EditText editName;
    private EditText et_name;
    private SelectTaskPersonActivity parentActivity;
    private ViewPager mViewPager;

    private CommonAdapter<BelongSalesChoose.DataBean> commonAdapter;
    private List<BelongSalesChoose.DataBean> dataBeans = new ArrayList<>();
    private String dealerId, status, audit, searchTotal = "";
    private int page = 1;
    private String name = "";

    private String loginName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // The view is inflated and initialised only once per fragment instance. When the
        // fragment's view is created again, the cached rootView is first detached from its old
        // parent so that it can be attached again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_task_belong_sales_man, null);
            initView();
            initList();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // The cast requires the host to be SelectTaskPersonActivity, whose viewPager and tabLayout
        // fields are read here.
        parentActivity = (SelectTaskPersonActivity) getActivity();
        mViewPager = parentActivity.viewPager;
        mTableLayout = parentActivity.tabLayout;
        editName = rootView.findViewById(R.id.et_name);
        // Must run before initList, which calls refreshLayout.autoRefresh().
        initRefreshLayout();

    }

    private void initList() {
        // Read before the first refresh because load sends it with every request.
        loginName = SharedPreferencesUtil.get(getActivity(), "name");
        list = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BelongSalesChoose.DataBean>(getActivity(), dataBeans, R.layout.item_user_select) {
            @Override
            public void convert(ViewHolder holder, BelongSalesChoose.DataBean mResult) {
                holder.setText(R.id.name, mResult.getName() + "");
                holder.setText(R.id.tel, mResult.getMobile() + "");
                ImageView check = holder.getConvertView().findViewById(R.id.check);
                // The checkbox image uses List.contains, which relies on DataBean equality,
                // whereas clicks test membership by id through isContain.
                if (SelectTaskPersonActivity.select_.contains(mResult)) {
                    check.setImageResource(R.drawable.checkbox_red);
                } else {
                    check.setImageResource(R.drawable.checkbox_white);
                }
            }
        };

        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            BelongSalesChoose.DataBean item = dataBeans.get(position);

            // Tapping a picked row unpicks it. A new pick is refused with a toast when either
            // select_ or selectSalesman already holds someone, so across both lists only one
            // receiver can be chosen.
            if (isContain(item)) {
                SelectTaskPersonActivity.select_.remove(item);
            } else {
                if (SelectTaskPersonActivity.selectSalesman.size() >= 1 || SelectTaskPersonActivity.select_.size() >= 1) {
                    Toast.makeText(getActivity(), "任务接收人只能选择一个", Toast.LENGTH_SHORT).show();
                    return;
                }
                SelectTaskPersonActivity.select_.add(item);
            }
            commonAdapter.notifyDataSetChanged();
        });
        refreshLayout.autoRefresh();

        rootView.findViewById(R.id.iv_search).setOnClickListener(view -> {
            // searchTotal keeps the trimmed text, but load reads editName directly, so the request
            // uses whatever the box holds when the refresh runs.
            searchTotal = editName.getText().toString().trim();
            DeviceUtil.hideKeyBoard(editName, getActivity());
            refreshLayout.autoRefresh();
        });

    }

    /**
     * Matches by id rather than by object identity, so a row parsed from a later page counts as
     * picked if select_ holds an entry with the same id.
     */
    public boolean isContain(BelongSalesChoose.DataBean item) {
        for (BelongSalesChoose.DataBean user : SelectTaskPersonActivity.select_) {
            if (user.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }


    RefreshLayout refreshLayout;
    private Dialog dialog;

    private void load(boolean loadMore) {

        // Load more advances to the next page and a refresh restarts at page 1. onError steps the
        // page back, so the next load more asks for the same page again.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("searchTotal", editName.getText().toString().trim());
            jsonObject.put("dealerId", "");
            jsonObject.put("status", "");
            jsonObject.put("audite", "");
            jsonObject.put("loginName", loginName);
            // The request that is sent is whatever getJsonObjWithLogin returns for these fields.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            Log.d("json", "salesman list request, fields: " + jsonObject.length());

            // A progress dialog is shown for each request and dismissed in both onNext and
            // onError.
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson(
                    "https://api.service.example/prod-api/app/api/saleman/list",
                    jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String data) {
                    // The refresh and load-more indicators are stopped before the status check, so
                    // they end even when the server reports a failure.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    dialog.dismiss();
                    // The reply is parsed twice: first as BaseResponse to check that status is 0,
                    // then as BelongSalesChoose for the rows. On a non-zero status the message is
                    // shown and the list is left unchanged.
                    BaseResponse baseResponse = new Gson().fromJson(data, BaseResponse.class);
                    if (baseResponse == null || baseResponse.getStatus() != 0) {
                        if (baseResponse != null) {
                            Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    BelongSalesChoose response = new Gson().fromJson(data, BelongSalesChoose.class);

                    if (response.getData() != null) {
                        if (loadMore) {
                            // Rows are appended only while the server total differs from the count
                            // already held. For example, a total of 45 with 40 held appends the
                            // next page, while a total of 40 with 40 held adds nothing.
                            if (response.getPage().getTotal() != dataBeans.size()) {
                                dataBeans.addAll(response.getData());
                            }
                        } else {
                            dataBeans.clear();
                            // Clearing select_ here drops any pick on every full reload, including
                            // the initial automatic refresh and each search.
                            SelectTaskPersonActivity.select_.clear();
                            dataBeans.addAll(response.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (loadMore) {
                        page--;
                    }
                    dialog.dismiss();
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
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


    @Override
    public void onClick(View v) {
    }

}
