/*
 * Shows a pull-to-refresh list of "kj_dealer" map points near a coordinate, filtered by the query
 * of the host MapItemListActivity, within a fixed distance. onCreateView builds the view once:
 * initView copies location and query from the host, and initList sets up the refresh layout and
 * adapter, then autoRefresh runs load(false) to refill the shared data list. In each row, the
 * visit and check buttons both call loadDealer with the item id. loadDealer fetches the dealer
 * record and opens the visit or check screen, passing the record's id and its JSON. Role rights
 * hide the visit and check buttons, and the visit button also checks its right at click time.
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
import com.norlania.marketing.distributor.DistributorCheckFragActivity;
import com.norlania.marketing.distributor.DistributorVisitFragActivity;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.map.MapItemListActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DistributorInfoResponse;
import com.norlania.marketing.models.MapItem;
import com.norlania.marketing.models.MapItemListResponse;
import com.norlania.marketing.models.UserSingle;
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

public class MapListFrag3 extends BaseFragment {
    /**
     * Cached view, so initialisation happens only on the first onCreateView of this instance.
     */
    private View rootView;
    /**
     * Set by initRefreshLayout and finished by both callbacks of load, so it must exist before the
     * first load.
     */
    public RefreshLayout refreshLayout;
    private String tag = this.getClass().getName();

    private CommonAdapter<MapItem> commonAdapter;

    private ListView listView;
    /**
     * Shared with the adapter by identity. load changes it in place, and the button handlers index
     * it by row position.
     */
    private List<MapItem> data = new ArrayList<>();
    /**
     * Sent as page.pageNo. It is never reassigned in this class, so it stays 1.
     */
    private int page = 1;
    private String status;
    private String search = "";

    /**
     * Dialog for loadDealer requests. load uses a separate local dialog.
     */
    private Dialog dialog;

    private MapItemListActivity parentActivity;

    private LatLng currentLocation;

    /**
     * Reference to the host's query object, read afresh on each load, so field changes are picked
     * up at the next refresh.
     */
    private BaseQueryModel query;

    public String dealerId, dealerName, terminalId;

    public MapListFrag3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d(tag, "onCreateView");
        // initView runs before initList because the autoRefresh there reaches load, which needs
        // query and currentLocation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_map_list_terminal_point, null);
            initView();
            initList();
        }
        // A view returned here must not have a parent, and the cached view may still sit in an
        // earlier container, so it is removed first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Creates the dealer row adapter over data and starts the first refresh.
     */
    private void initList() {

        // refreshLayout has to be found before autoRefresh is called below.
        initRefreshLayout();

        listView = rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<MapItem>(getActivity(), data,
                R.layout.item_distributor_map) {

            @Override
            public void convert(ViewHolder helper, final MapItem item) {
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

                // A null time shows "--". Otherwise the value goes through MyStringUtils.isNull
                // with "" as the fallback.
                if (item.getLastTime() != null) {
                    helper.setText(R.id.last_visit_time, MyStringUtils.isNull(item.getLastTime(), ""));
                } else {
                    helper.setText(R.id.last_visit_time, "--");
                }

                // Shows the distance exactly as stored followed by "KM", for example 12 becomes
                // "12KM".
                helper.setText(R.id.distance, item.getDistance() + "KM");

                View v = helper.getConvertView().findViewById(R.id.btn_nav);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position stored in the tag when the click happens, which
                        // matters because list rows are reused.
                        int position = (int) v.getTag();
                        MapItem item = data.get(position);
                        MapUtil.navMapPoint(getActivity(), item.getLongitude(), item.getLatitude());
                    }
                });
                // The tag is refreshed on every bind. A recycled view rebound from position 2 to 7
                // navigates to data.get(7).
                v.setTag(helper.getPosition());

                View btn_visit = helper.getConvertView().findViewById(R.id.btn_visit);
                View btn_check = helper.getConvertView().findViewById(R.id.btn_check);

                // 判断权限，隐藏按钮
                if (!RoleUtil.haveRight(getActivity(), "dealer:visit")) {
                    btn_visit.setVisibility(View.GONE);
                }
                if (!RoleUtil.haveRight(getActivity(), "dealer:check")) {
                    btn_check.setVisibility(View.GONE);
                }

                btn_visit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right is checked again when the button is pressed, and a toast is
                        // shown instead of any request.
                        if (!RoleUtil.haveRight(getActivity(), "dealer:visit")) {
                            Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int position = (int) v.getTag();
                        MapItem item = data.get(position);

                        // Type 0 selects the visit screen in loadDealer.
                        loadDealer(item.getId(), 0);
                    }
                });
                btn_visit.setTag(helper.getPosition());

                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Type 1 selects the check screen, using the id of the item captured at
                        // bind time.
                        loadDealer(item.getId(), 1);
                    }
                });

            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the refresh listener, so load(false) fills the list when it first appears.
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches one dealer by id and opens DistributorVisitFragActivity for type 0 or
     * DistributorCheckFragActivity for any other type. Both get the dealer id and the dealer
     * serialised with Gson.
     */
    private void loadDealer(String id, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The posted body is whatever MyHttpUtil.getJsonObjWithLogin returns for the id
            // object.
            JSONObject result = MyHttpUtil.getJsonObjWithLogin(
                    getActivity(), jsonObject);
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();

            DataManager dataManager = new DataManager(getContext());
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/dealer/getDealerById", result.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String string) {
                            // Dismissing first in both callbacks closes the dialog whatever the
                            // reply.
                            dialog.dismiss();

                            // Parsed once for the status and again as DistributorInfoResponse for
                            // the dealer data.
                            BaseResponse baseResponse = new Gson().fromJson(string, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                DistributorInfoResponse distributorInfoResponse = new Gson().fromJson(string, DistributorInfoResponse.class);
                                // With a non-zero status or null data, the callback only closes
                                // the dialog.
                                if (distributorInfoResponse.getData() != null) {
                                    // Only 0 means visit. Any other value, such as the 1 from the
                                    // check button, opens the check screen.
                                    if (type == 0) {
                                        startActivity(new Intent(getActivity(), DistributorVisitFragActivity.class).putExtra("id", distributorInfoResponse.getData().getId())
                                                .putExtra("json", new Gson().toJson(distributorInfoResponse.getData())));
                                    } else {
                                        startActivity(new Intent(getActivity(), DistributorCheckFragActivity.class).putExtra("id", distributorInfoResponse.getData().getId())
                                                .putExtra("json", new Gson().toJson(distributorInfoResponse.getData())));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });


        } catch (JSONException e) {
            // A JSON failure means no dialog is shown and no request is made.
            e.printStackTrace();
        }
    }


    /**
     * Posts the dealer filters and fills data. It replaces the list when isLoadMore is false and
     * appends to it when true.
     */
    private void load(boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "kj_dealer");
            // Overwritten below, once the host location is known.
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            jsonObject.put("page.orderBy", "");

            // Type 1 sends organisation levels and type 2 sends region levels. Other types send
            // neither, and null levels are skipped.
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
            // Sales-volume and product-rate bounds are each sent only when set. A max with no min
            // sends just the "2" key.
            if (query.minSalesVolume != null) {
                jsonObject.put("salesVolume1", query.minSalesVolume);
            }
            if (query.maxSalesVolume != null) {
                jsonObject.put("salesVolume2", query.maxSalesVolume);
            }
            if (query.minProductRate != null) {
                jsonObject.put("productRate1", query.minProductRate);
            }
            if (query.maxProductRate != null) {
                jsonObject.put("productRate2", query.maxProductRate);
            }
            jsonObject.put("searchTotal", "");
            jsonObject.put("page.pageNo", page);
            // With pageNo 1, this requests up to 50000 rows in a single page.
            jsonObject.put("page.pageSize", 50000);

            // The location is written as "longitude,latitude", for example 121.5 and 31.2 give
            // "121.5,31.2". A null location falls back to UserSingle.
            if (currentLocation == null) {
                jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            } else {
                jsonObject.put("coordinate", currentLocation.longitude + "," + currentLocation.latitude);
            }
            // The maximum distance is always "30" here. No distance field of query is read for
            // dealers.
            jsonObject.put("distance2", "30");

            JSONObject result = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);

            // A local dialog shadowing the field, so it is separate from any loadDealer dialog.
            Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();

            DataManager dataManager = new DataManager(getContext());
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/channelDistributionMap/get_channelDistributionMap", result.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String string) {
                            dialog.dismiss();

                            // Both calls are made so whichever indicator started this request
                            // stops.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            BaseResponse baseResponse = new Gson().fromJson(string, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                MapItemListResponse response = new Gson().fromJson(string, MapItemListResponse.class);
                                // Appends only while the server total differs from the local size.
                                // With total 80 and 80 rows held, the returned page is ignored.
                                if (isLoadMore) {
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    // Refresh clears and refills the same list instance the
                                    // adapter holds.
                                    data.clear();
                                    data.addAll(response.getData());
                                }

                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero status shows the server message and leaves the
                                // current rows in place.
                                Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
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
     * Hooks pull-to-refresh to load(false) and load-more to load(true).
     */
    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Load-more is switched off here, so rows come in through refreshes.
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
     * The host must be a MapItemListActivity, or the cast fails. The location reference is taken
     * once, so a later reassignment on the host is not seen.
     */
    private void initView() {
        parentActivity = (MapItemListActivity) getActivity();
        currentLocation = parentActivity.currentLocation;
        query = parentActivity.query;
    }

}
