/*
 * Shows a paged, pull-to-refresh list of blank-village summary rows, each with dealer, blank and
 * total village counts, cover rate, town and region. The host EmptyAreaMainActivity supplies the
 * pager, the tab bar and a shared query object. load turns that query into JSON filters, adds
 * login data through MyHttpUtil, posts the request, and then either replaces or appends the rows
 * it gets back. Refresh and load-more both go through load and share one page counter. Tapping a
 * row opens EmptyVillageListActivity for that row's town and dealer.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.norlania.marketing.models.EmptyVillageMainList;
import com.norlania.marketing.models.EmptyVillageMainListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空白村列表
 */
public class EmptyAreaFrag0Village extends Fragment implements View.OnClickListener {
    private EmptyAreaMainActivity parentActivity;
    private View rootView;
    public RefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; load changes it in place and then calls
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private List<EmptyVillageMainList> data = new ArrayList<>();
    private CommonAdapter<EmptyVillageMainList> commonAdapter;
    private ListView listView;
    /**
     * 1-based number of the last page requested; load-more increments it before sending and rolls
     * it back on failure.
     */
    private int page = 1;
    private TextView txtCoverRate;
    private TextView txtVisitCount;
    private TextView txtVillageQuantity;
    private TextView txtEmptyVillage;
    private TextView txtDistance;
    private TextView txtLatestVisitDate;
    private TextView txtVillageName;
    private TextView txtTown;
    private TextView txtTownName;

    public ViewPager mViewPager;
    public CommonTabLayout mTabLayout;
    private LinearLayout btnPull;
    /**
     * Same object as the host's query field, so filters changed in the activity are used by the
     * next load without copying.
     */
    private BaseQueryModel mQuery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only once per fragment instance and is reused when the
        // pager asks for the view again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_emptyarea_village, null);
            initView();
            initList();
        }
        // A reused view may still be attached to its old container, and Android will not add a
        // view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // Casts the host, so this fragment only works inside EmptyAreaMainActivity; initList
        // depends on mViewPager being set here.
        parentActivity = (EmptyAreaMainActivity) getActivity();
        mViewPager = parentActivity.viewPager;
        mTabLayout = parentActivity.tabLayout;
        mQuery = parentActivity.query;
    }

    private void initList() {
        initRefreshLayout();
        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<EmptyVillageMainList>(getActivity(), data, R.layout.item_empty_village) {
            @Override
            public void convert(final ViewHolder holder, final EmptyVillageMainList item) {
                holder.setText(R.id.tv_kj_name, MyStringUtils.isNull(item.getKjDealerName(), "--"));
                holder.setText(R.id.txtEmptyVillage, MyStringUtils.isNull(item.getBlankVillageNum(), "--"));
                holder.setText(R.id.txtTotalVillage, MyStringUtils.isNull(item.getVillageNum(), "--"));
                // The percent sign is always appended, so a missing rate shows as "--%".
                holder.setText(R.id.txtCoverRate, MyStringUtils.isNull(item.getVillageCoverRate(), "--") + "%");
                holder.setText(R.id.txtTown, MyStringUtils.isNull(item.getKjTowninfoName(), "--"));
                holder.setText(R.id.txtRegion, MyStringUtils.isNull(item.getKjRegionName(), "--"));
            }
        };
        listView.setAdapter(commonAdapter);
        // Passes the tapped row's town and dealer IDs to the village list; position indexes data
        // directly.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            startActivity(new Intent(getActivity(), EmptyVillageListActivity.class)
                    .putExtra("townID", data.get(position).getKjTowninfo())
                    .putExtra("kjDealer", data.get(position).getKjDealer())
            );
        });
        // Only the fragment on the visible page, index 0, starts loading at once; initList runs
        // once, so this check happens only when the view is first built.
        if (mViewPager.getCurrentItem() == 0) {
            refreshLayout.autoRefresh();
        }
    }


    private void load(final boolean isLoadMore) {
        // Example: a refresh followed by two load-mores requests pages 1, 2 and 3; a refresh
        // always goes back to page 1.
        if (isLoadMore) page++;
        else page = 1;
        final JSONObject obj = new JSONObject();
        try {
            // sort and search are compared with equals, so the query must hold non-null strings;
            // an empty string means that filter is not sent.
            if (!mQuery.sort.equals("")) {
                obj.put("page.orderBy", mQuery.sort);
            }
            if (!mQuery.search.equals("")) {
                obj.put("searchTotal", mQuery.search);
            }
            // Type 1 filters by organisation levels and type 2 by province, city, region and town.
            // Both types share the business master, dealer, last-visit date range and visit-count
            // range filters. Any other type sends only paging.
            if (mQuery.type == 1) {
                if (mQuery.org0 != null) {
                    obj.put("searchOfficeHead", mQuery.org0.getId());
                }
                if (mQuery.org1 != null) {
                    obj.put("searchOfficeBranch", mQuery.org1.getId());
                }
                if (mQuery.org2 != null) {
                    obj.put("searchOfficeDepartment", mQuery.org2.getId());
                }
                if (mQuery.org3 != null) {
                    obj.put("businessMaster", mQuery.org3.getId());
                }
                if (mQuery.org4 != null) {
                    obj.put("kjDealer", mQuery.org4.getId());
                }

                if (mQuery.startTime != null) {
                    obj.put("lastTime1", mQuery.startTime);
                }
                if (mQuery.endTime != null) {
                    obj.put("lastTime2", mQuery.endTime);
                }

                if (mQuery.minVisitNum != null) {
                    obj.put("visitNum1", mQuery.minVisitNum);
                }
                if (mQuery.maxVisitNum != null) {
                    obj.put("visitNum2", mQuery.maxVisitNum);
                }
            } else if (mQuery.type == 2) {
                if (mQuery.province != null) {
                    obj.put("searchProvince", mQuery.province.getId());
                }
                if (mQuery.city != null) {
                    obj.put("searchCity", mQuery.city.getId());
                }
                if (mQuery.Region != null) {
                    obj.put("searchRegion", mQuery.Region.getId());
                }
                if (mQuery.town != null) {
                    obj.put("kjTowninfo", mQuery.town.getId());
                }

                if (mQuery.org3 != null) {
                    obj.put("businessMaster", mQuery.org3.getId());
                }
                if (mQuery.org4 != null) {
                    obj.put("kjDealer", mQuery.org4.getId());
                }

                if (mQuery.startTime != null) {
                    obj.put("lastTime1", mQuery.startTime);
                }
                if (mQuery.endTime != null) {
                    obj.put("lastTime2", mQuery.endTime);
                }

                if (mQuery.minVisitNum != null) {
                    obj.put("visitNum1", mQuery.minVisitNum);
                }
                if (mQuery.maxVisitNum != null) {
                    obj.put("visitNum2", mQuery.maxVisitNum);
                }
            }
            // Paging fields go with every request, at 20 rows per page.
            obj.put("page.pageNo", page);
            obj.put("page.pageSize", 20);

            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(), obj);
            DataManager dataManager = new DataManager(getActivity());
            dataManager.loadPostJsonInfoWithJson("https://sales-api.example/prod-api/app/api/blankVillage/get_blankVillageList1",
                    json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String result) {
                            // Both spinners are stopped, whichever action started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Parsed first as a plain BaseResponse to read the status, and parsed
                            // again as the typed list response only when that status is 0.
                            BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                EmptyVillageMainListResponse response2 = new Gson().fromJson(result,
                                        EmptyVillageMainListResponse.class);
                                if (isLoadMore) {
                                    if (response2 != null && response2.getPage() != null) {
                                        // Rows are appended only while the server total differs
                                        // from the rows held. For example, with a total of 45 and
                                        // 40 rows held, the next page is added, but with 40 of 40
                                        // the reply is dropped.
                                        if (response2.getPage().getTotal() != data.size()) {
                                            data.addAll(response2.getData());
                                        }
                                    }
                                } else {
                                    // A refresh replaces the list, scrolls back to the top and
                                    // shows the total count as a toast.
                                    data.clear();
                                    data.addAll(response2.getData());
                                    if (listView != null)
                                        listView.setSelection(0);
                                    if (response2 != null && response2.getPage() != null && getActivity() != null) {
                                        Toast.makeText(getActivity(),
                                                "共" + response2.getPage().getTotalSize() + "条",
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Undoes the increment so the next load-more asks for the same
                                // page again.
                                if (isLoadMore) page--;
                                if (getActivity() != null) {
                                    Toast.makeText(parentActivity, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same rollback as a failed status; then the spinners stop and a
                            // generic server error is shown.
                            if (isLoadMore) page--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (getActivity() != null) {
                                Toast.makeText(parentActivity, R.string.error_500, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            // On a JSON error no request is sent and the exception is only printed.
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
        // Maps the visit and check buttons to their activities, passing no extras.
        switch (v.getId()) {
            case R.id.btn_visit:
                startActivity(new Intent(getActivity(), EmptyAreaVisitFragActivity.class));
                break;
            case R.id.btn_check:
                startActivity(new Intent(getActivity(), EmptyAreaCheckFragActivity.class));
                break;
        }
    }
}
