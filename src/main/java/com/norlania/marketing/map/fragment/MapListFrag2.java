/*
 * Shows a pull-to-refresh list of map points of type "kj_potential_customers" around a coordinate,
 * filtered by the query object held by the host MapItemListActivity. onCreateView builds the view
 * once: initView copies the location and query from the host, and initList wires the refresh
 * layout and the row adapter, then calls autoRefresh. That refresh runs load(false), which posts
 * the filters and refills the shared data list before notifying the adapter. Each row has a
 * navigate button, a visit button that first asks the server for a visit flag in getVisitFlag, and
 * a check button that opens a check screen. The visit and check buttons depend on role rights.
 */
package com.norlania.marketing.map.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.hidden_customer.HiddenCustomerCheckActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerVisitActivity;
import com.norlania.marketing.map.MapItemListActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.MapItem;
import com.norlania.marketing.models.MapItemListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.models.VisitFlagResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class MapListFrag2 extends BaseFragment {

    /**
     * Cached across view recreations, so initView and initList run only for the first onCreateView
     * of this fragment instance.
     */
    private View rootView;
    /**
     * Assigned in initRefreshLayout. The callbacks in load call finishRefresh and finishLoadMore
     * on it, so it must be set before any load runs.
     */
    public RefreshLayout refreshLayout;

    private String tag = this.getClass().getName();
    private CommonAdapter<MapItem> commonAdapter;
    private ListView listView;
    /**
     * The adapter is given this exact list instance, so load mutates it in place and then calls
     * notifyDataSetChanged. The row click handlers also index into it by position.
     */
    private List<MapItem> data = new ArrayList<>();
    /**
     * Sent as page.pageNo. Nothing in this class changes it, so every request asks for page 1.
     */
    private int page = 1;

    private String status;
    private String search = "";
    /**
     * Progress dialog for getVisitFlag. load creates and dismisses its own local dialog instead.
     */
    private Dialog dialog;

    private MapItemListActivity parentActivity;
    private LatLng currentLocation;
    /**
     * Same object the host holds, and load reads its fields on every call. Changes made to that
     * object's fields are therefore used by the next refresh.
     */
    private BaseQueryModel query;
    public String terminalId, dealerName, dealerId;

    public MapListFrag2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d(tag, "onCreateView");
        // Only the first call inflates and initialises the view. initView must run before
        // initList, because the autoRefresh in initList leads to load reading query and
        // currentLocation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_map_list_terminal_point, null);
            initView();
            initList();
        }
        // A view returned from onCreateView must have no parent. The cached view can still belong
        // to the container of an earlier view, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Builds the list, binding each MapItem to a row with name, phone, last visit time, distance
     * and three buttons.
     */
    private void initList() {

        // Must come first, because refreshLayout is used by the autoRefresh at the end of this
        // method.
        initRefreshLayout();

        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<MapItem>(getActivity(), data, R.layout.item_hidden_customer_map) {
            @Override
            public void convert(ViewHolder helper, MapItem item) {

                // Captured for the check button, which uses the item bound in this call rather
                // than a tag lookup.
                final MapItem clientInfo = item;

                if (item.getName() != null) {
                    helper.setText(R.id.name, item.getName());
                } else {
                    helper.setText(R.id.name, "--");
                }

                if (item.getMobile() != null) {
                    helper.setText(R.id.txtPhone, item.getMobile());
                } else {
                    helper.setText(R.id.txtPhone, "--");
                }

                // A null time shows "--". A non-null one goes through MyStringUtils.isNull with ""
                // as the fallback.
                if (item.getLastTime() != null) {
                    helper.setText(R.id.last_visit_time, MyStringUtils.isNull(item.getLastTime(), ""));
                } else {
                    helper.setText(R.id.last_visit_time, "--");
                }

                // The distance is concatenated as is with the suffix, so 2.5 shows as "2.5KM",
                // with no rounding done here.
                helper.setText(R.id.distance, item.getDistance() + "KM");
                View v = helper.getConvertView().findViewById(R.id.btn_nav);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the tag at click time, not captured at bind
                        // time. Row views are recycled, so the tag set below decides which item is
                        // used.
                        int position = (int) v.getTag();
                        MapItem item = data.get(position);
                        MapUtil.navMapPoint(getActivity(), item.getLongitude(), item.getLatitude());
                    }
                });
                // The tag is rewritten on every bind. For example, a view first bound at position
                // 3 and later rebound at position 10 navigates to data.get(10).
                v.setTag(helper.getPosition());

                View btn_visit = helper.getConvertView().findViewById(R.id.btn_visit);
                View btn_check = helper.getConvertView().findViewById(R.id.btn_check);

                // The button is hidden when the current user lacks this right.
                if (!RoleUtil.haveRight(getActivity(), "potential:visit")) {
                    btn_visit.setVisibility(View.GONE);
                }
                if (!RoleUtil.haveRight(getActivity(), "potential:check")) {
                    btn_check.setVisibility(View.GONE);
                }

                btn_visit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right is checked again at click time, and a toast replaces the
                        // request when it is missing.
                        if (!RoleUtil.haveRight(getActivity(), "potential:visit")) {
                            Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int position = (int) v.getTag();
                        MapItem item = data.get(position);

                        // Sends visit type "3" with this item's dealer id. The visit screen opens
                        // only if the server allows it.
                        getVisitFlag("3", item);
                    }
                });
                btn_visit.setTag(helper.getPosition());

                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(new Intent(getActivity(), HiddenCustomerCheckActivity.class).putExtra("id", clientInfo.getId()));
                    }
                });

            }
        };
        listView.setAdapter(commonAdapter);

        // Triggers the refresh listener, which calls load(false) to fill the list on first show.
        refreshLayout.autoRefresh();
    }

    /**
     * Asks the server whether the given item may be visited. It opens HiddenCustomerVisitActivity
     * with the item id when the returned data is "1", and otherwise shows the server message.
     */
    private void getVisitFlag(String type, MapItem item) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("dealerId", item.getDealerId());

            // The request body is the object returned by MyHttpUtil.getJsonObjWithLogin for these
            // fields, not jsonObject itself.
            JSONObject result = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();

            DataManager dataManager = new DataManager(getContext());
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/terminal/getManagerVisitFlag", result.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {
                            // The dialog is dismissed first in both onNext and onError, so it
                            // closes whatever the outcome.
                            dialog.dismiss();

                            // The same body is parsed twice. BaseResponse supplies the status,
                            // then VisitFlagResponse supplies the flag.
                            BaseResponse response = new Gson().fromJson(string, BaseResponse.class);
                            if (response.getStatus() == 0) {

                                VisitFlagResponse visitFlag = new Gson().fromJson(string, VisitFlagResponse.class);
                                if (visitFlag != null) {
                                    if ("1".equals(visitFlag.getData())) {
                                        startActivity(new Intent(getActivity(), HiddenCustomerVisitActivity.class).putExtra("id", item.getId()));
                                    } else if (getActivity() != null) {
                                        Toast.makeText(getActivity(), visitFlag.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else if (getActivity() != null) {
                                Toast.makeText(getActivity(), response.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);

                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


        } catch (JSONException e) {
            // If building the JSON fails, no dialog is shown and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Posts the filter set to the map service and fills data. isLoadMore=false replaces the list,
     * and true appends to it.
     */
    private void load(boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "kj_potential_customers");
            // Placeholder value only, since the coordinate key is overwritten further down.
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            jsonObject.put("page.orderBy", "");

            // Type 1 adds organisation filters and type 2 adds region filters. Any other type adds
            // neither set, and only the non-null levels are sent in each.
            if (query.type == 1) {
                if (query.org0 != null) {
                    jsonObject.put("searchOfficeHead", query.org0.getId());
                }
                if (query.org1 != null) {
                    jsonObject.put("searchOfficeBranch", query.org1.getId());
                }
                if (query.org2 != null) {
                    jsonObject.put("searchOfficeDepartment", query.org2.getId());
                }
                if (query.org3 != null) {
                    jsonObject.put("businessMaster", query.org3.getId());
                }
            } else if (query.type == 2) {
                if (query.province != null) {
                    jsonObject.put("searchProvince", query.province.getId());
                }
                if (query.city != null) {
                    jsonObject.put("searchCity", query.city.getId());
                }
                if (query.town != null) {
                    jsonObject.put("searchRegion", query.town.getId());
                }
            }
            // Each range bound is sent only when set. For example, minVolume "10" with maxVolume
            // null adds leftCapacity alone.
            if (query.minVolume != null) {
                jsonObject.put("leftCapacity", query.minVolume);
            }
            if (query.maxVolume != null) {
                jsonObject.put("rightCapacity", query.maxVolume);
            }
            if (query.vvBrand != null) {
                jsonObject.put("runCompBrand", query.vvBrand.getValue());
            }
            if (query.minDistance != null) {
                jsonObject.put("distance1", query.minDistance);
            }
            if (query.maxDistance != null) {
                jsonObject.put("distance2", query.maxDistance);
            }
            jsonObject.put("searchTotal", "");

            jsonObject.put("page.pageNo", page);
            // Together with pageNo, this asks for every row up to 50000 in one page.
            jsonObject.put("page.pageSize", 50000);

            // The host's location is sent as "longitude,latitude", for example 116.4 and 39.9 give
            // "116.4,39.9". When the location is null, the coordinate from UserSingle is used.
            if (currentLocation == null) {
                jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            } else {
                jsonObject.put("coordinate", currentLocation.longitude + "," + currentLocation.latitude);
            }
            // Without a maximum distance from query.maxDistance (unset or a blank box), the
            // request carries "30".
            if (MyStringUtils.isEmpty(query.maxDistance)) {
                jsonObject.put("distance2", "30");
            }

            JSONObject result = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            // A local dialog that shadows the field, so this request never dismisses the
            // getVisitFlag dialog.
            Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();

            DataManager dataManager = new DataManager(getContext());
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/channelDistributionMap/get_channelDistributionMap", result.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {
                            dialog.dismiss();

                            // Both are called so the refresh or load-more animation ends,
                            // whichever one started this request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            BaseResponse response = new Gson().fromJson(string, BaseResponse.class);
                            if (response.getStatus() == 0) {

                                MapItemListResponse frResponse = new Gson().fromJson(string, MapItemListResponse.class);

                                // Appends only while the server total differs from the local
                                // count. With total 120 and 50 rows held, the rows are added; with
                                // 120 already held, the page is dropped.
                                if (isLoadMore) {
                                    if (frResponse.getPage().getTotal() != data.size()) {
                                        data.addAll(frResponse.getData());
                                    }
                                } else {
                                    // A refresh replaces the contents in place so the adapter
                                    // keeps the same list.
                                    data.clear();
                                    data.addAll(frResponse.getData());
                                }

                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero status shows the server message, and the list keeps
                                // its previous contents.
                                Toast.makeText(getActivity(), response.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            dialog.dismiss();

                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();

                        }
                    });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the refresh layout and routes pull-to-refresh to load(false) and load-more to
     * load(true).
     */
    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Load-more is switched off, so the list is filled by the refresh path while the
        // load(true) listener stays registered.
        refreshLayout.setEnableLoadMore(false);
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
     * Requires the host to be a MapItemListActivity, or the cast throws. currentLocation is copied
     * by reference once, so a later reassignment on the host is not seen.
     */
    private void initView() {
        parentActivity = (MapItemListActivity) getActivity();
        currentLocation = parentActivity.currentLocation;
        query = parentActivity.query;
    }
}
