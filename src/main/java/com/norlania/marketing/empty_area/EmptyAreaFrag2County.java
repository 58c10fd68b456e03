/*
 * Shows a paged list of EmptyRegion rows on the third page of EmptyAreaMainActivity's pager. Rows
 * are loaded by POSTing the host's shared query (search text, brand, page number, page size 20)
 * and parsing the JSON reply with Gson. The refresh layout drives loading: pull-to-refresh calls
 * load(false) to reset to page 1 and replace the list, and load-more calls load(true) to append
 * the next page. The pager, tab layout and query are read from the host activity, so the fragment
 * must be attached to EmptyAreaMainActivity, which also calls autoRefresh on refreshLayout when
 * the search, sort, filter or selected page changes.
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
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EmptyRegion;
import com.norlania.marketing.models.EmptyRegionListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmptyAreaFrag2County extends Fragment {
    public CommonTabLayout mTabLayout;
    public ViewPager mViewPager;
    private EmptyAreaMainActivity parentActivity;
    private BaseQueryModel mQuery;
    private CommonAdapter<EmptyRegion> commonAdapter;
    private ListView listView;
    /**
     * Cached across view recreation, so the inflated layout, adapter and loaded rows survive when
     * the pager drops and later rebuilds this fragment's view.
     */
    private View rootView;
    /**
     * Handed by reference to the adapter; load mutates this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<EmptyRegion> data = new ArrayList<>();
    /**
     * One-based page index, moved up before a load-more request and moved back down if that
     * request fails.
     */
    private int page = 1;
    private TextView txtCounty;
    private TextView txtTown;
    private TextView txtVillageQuantity;
    /**
     * Not private, so EmptyAreaMainActivity.refreshChildView can call autoRefresh on it; it stays
     * null until the first onCreateView.
     */
    RefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on the first call for this instance; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_emptyarea_county, null);
            initView();
            initList();
        }
        // A reused view may still be attached to its previous container, and Android throws
        // IllegalStateException when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // The cast fails with ClassCastException under any other host; this must run before
        // initList, which reads mViewPager.
        parentActivity = (EmptyAreaMainActivity) getActivity();
        mViewPager = parentActivity.viewPager;
        mTabLayout = parentActivity.tabLayout;
        mQuery = parentActivity.query;
    }

    private void initList() {
        initRefreshLayout();
        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<EmptyRegion>(getActivity(), data, R.layout.item_empty_county) {
            @Override
            public void convert(ViewHolder holder, EmptyRegion model) {
                // Missing county or town values show "--", a missing brand shows blank, and a
                // missing village count shows "0".
                holder.setText(R.id.txtCounty, MyStringUtils.isNull(model.getKjRegionName(), "--"));
                holder.setText(R.id.txtTown, MyStringUtils.isNull(model.getTownNum(), "--"));
                holder.setText(R.id.brand, MyStringUtils.isNull(model.getBrandName(), ""));
                if (model.getBlankVillageNum() != null) {
                    holder.setText(R.id.txtVillageQuantity, MyStringUtils.isNull(model.getBlankVillageNum(), "0"));
                } else {
                    holder.setText(R.id.txtVillageQuantity, "0");
                }
            }
        };

        listView.setAdapter(commonAdapter);
        // Auto-loads only when page 2 is already showing; otherwise the first load comes from the
        // activity's refreshChildView when that page is selected.
        if (mViewPager.getCurrentItem() == 2) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Sets the page number first, so for example page 3 with more=true requests page 4, and
     * onError rolls it back to 3. Success replaces the rows or appends to them.
     */
    private void load(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        JSONObject json = new JSONObject();
        try {
            // The search key is sent only for non-empty text, so a cleared search lists
            // everything.
            if (!mQuery.search.equals("")) {
                json.put("searchTotal", mQuery.search);
            }
            // parentActivity.query is the same object as mQuery, assigned in initView.
            if (parentActivity.query.brand != null) {
                json.put("brandId", parentActivity.query.brand.getValue());
            }
            json.put("page.pageNo", page);
            json.put("page.pageSize", 20);
            // The parameters are wrapped by MyHttpUtil.getJsonObjWithLogin, and the wrapped
            // object's string form becomes the POST body.
            JSONObject params = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/blankVillage/get_blankRegionList", params.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are finished because this handler serves refresh and
                    // load-more alike.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Parsed once as BaseResponse to read the status; only status 0 is parsed
                    // again as the full list response.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        EmptyRegionListResponse response = new Gson().fromJson(s, EmptyRegionListResponse.class);
                        if (more) {
                            // Appends only while the reported total differs from the rows held,
                            // e.g. total 45 with 40 held appends, with 45 held the page is
                            // dropped.
                            if (response.getPage().getTotal() != data.size()) {
                                data.addAll(response.getData());
                            }
                        } else {
                            data.clear();
                            data.addAll(response.getData());
                            // A fresh first page scrolls the list back to the top.
                            listView.setSelection(0);
                            if (response.getPage() != null && getActivity() != null) {
                                Toast.makeText(getActivity(), "共" + response.getPage().getTotalSize() + "条", Toast.LENGTH_LONG).show();
                            }
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (more) {
                        page--;
                    }
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before the adapter is set and before autoRefresh is called in initList, since both
     * the listeners and the refreshLayout field come from here.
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
