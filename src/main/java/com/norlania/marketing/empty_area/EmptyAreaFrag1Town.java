/*
 * Shows a paged, pull-to-refresh list of blank-town rows with town name, blank village count,
 * region and brand. It gets the pager, tab bar and shared query from EmptyAreaMainActivity and
 * filters only by search text and brand. It follows the same page counter rules as the village
 * list: refresh resets to page 1, and load-more advances the page and rolls it back on failure.
 */
package com.norlania.marketing.empty_area;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EmptyTown;
import com.norlania.marketing.models.EmptyTownListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空白乡镇列表
 */
public class EmptyAreaFrag1Town extends Fragment {
    private View rootView;
    RefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; load changes it in place before calling
     * notifyDataSetChanged.
     */
    private List<EmptyTown> data = new ArrayList<>();
    private CommonAdapter<EmptyTown> commonAdapter;
    private ListView listView;
    /**
     * Last page requested, starting at 1.
     */
    private int page = 1;

    private TextView txtEmptyVillage;
    private TextView txtTown;
    private TextView txtTownName;

    private BaseQueryModel mQuery;
    public ViewPager mViewPager;
    public CommonTabLayout mTabLayout;
    private EmptyAreaMainActivity parentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and set up once. Later calls reuse the same view after detaching it from any
        // old parent, since a view may have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_emptyarea_town, null);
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
        // Requires EmptyAreaMainActivity as host; mQuery is the host's own query object, not a
        // copy.
        parentActivity = (EmptyAreaMainActivity) getActivity();
        mViewPager = parentActivity.viewPager;
        mTabLayout = parentActivity.tabLayout;
        mQuery = parentActivity.query;
    }

    private void initList() {
        initRefreshLayout();
        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<EmptyTown>(getActivity(), data, R.layout.item_empty_town) {
            @Override
            public void convert(final ViewHolder holder, final EmptyTown item) {
                holder.setText(R.id.txtTownName, MyStringUtils.isNull(item.getKjTowninfoName(), "--"));
                // A missing blank village count shows as 0 rather than "--".
                if (item.getBlankVillageNum() != null) {
                    holder.setText(R.id.txtEmptyVillage, MyStringUtils.isNull(item.getBlankVillageNum(), "0"));
                } else {
                    holder.setText(R.id.txtEmptyVillage, "0");
                }
                holder.setText(R.id.txtTown, StringUtil.isNull(item.getKjRegionName(), "--"));
                holder.setText(R.id.brand, MyStringUtils.isNull(item.getBrandName(), ""));
            }
        };
        listView.setAdapter(commonAdapter);
        // Only auto-loads when this fragment sits on the visible page, index 1.
        if (mViewPager.getCurrentItem() == 1) {
            refreshLayout.autoRefresh();
        }
    }

    private void load(final boolean isLoadMore) {
        if (isLoadMore) page++;
        else page = 1;
        final JSONObject obj = new JSONObject();
        try {
            // search must be a non-null string; an empty string sends no text filter.
            if (!mQuery.search.equals("")) {
                obj.put("searchTotal", mQuery.search);
            }
            // Read through the host's query, which is the same object as mQuery; the brand's value
            // is sent rather than an id.
            if (parentActivity.query.brand != null) {
                obj.put("brandId", parentActivity.query.brand.getValue());
            }

            // Always sent, at 20 rows per page; for example, the second load-more after a refresh
            // asks for page 3.
            obj.put("page.pageNo", page);
            obj.put("page.pageSize", 20);

            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(), obj);
            DataManager dataManager = new DataManager(getActivity());
            dataManager.loadPostJsonInfoWithJson("https://sales-api.example/prod-api/app/api/blankVillage/get_blankTownList",
                    json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String result) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
                            // The status is read from a plain BaseResponse first, and the typed
                            // parse happens only when it is 0.
                            if (response.getStatus() == 0) {
                                EmptyTownListResponse response2 = new Gson().fromJson(result,
                                        EmptyTownListResponse.class);
                                if (isLoadMore) {
                                    if (response2.getPage() != null) {
                                        // Appends only while the server total differs from the
                                        // held row count, so a reply that arrives when all rows
                                        // are already held is ignored.
                                        if (response2.getPage().getTotal() != data.size()) {
                                            data.addAll(response2.getData());
                                        }
                                    }
                                } else {
                                    // A refresh clears the rows, scrolls to the top and shows the
                                    // total count as a toast.
                                    data.clear();
                                    data.addAll(response2.getData());
                                    listView.setSelection(0);
                                    if (response2.getPage() != null && getActivity() != null) {
                                        Toast.makeText(getActivity(),
                                                "共" + response2.getPage().getTotalSize() + "条",
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Rolls back the page so a retry asks for the same page.
                                if (isLoadMore) page--;
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), response.getMsg() + "", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Network or parse failures roll back the page the same way, stop both
                            // spinners and show a generic error.
                            if (isLoadMore) page--;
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
