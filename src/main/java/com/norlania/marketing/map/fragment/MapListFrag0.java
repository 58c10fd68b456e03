/*
 * Shows a pull-to-refresh list of terminal points for the map screen and lets the user navigate
 * to, visit or check each one. onCreateView takes the shared query and current location from the
 * hosting MapItemListActivity. initList then binds the rows and starts an automatic refresh, whose
 * listener calls load to post the filters to the channel distribution endpoint and refill data.
 * The row buttons chain network calls: visit goes through getVisitFlag, which on approval calls
 * loadTerminal, while check calls loadTerminal directly. loadTerminal fetches the terminal and
 * opens the visit or check screen, and the per-terminal requests share the dialog field while load
 * keeps its own.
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

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.model.LatLng;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.map.MapItemListActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.MapItem;
import com.norlania.marketing.models.MapItemListResponse;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalInfoResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.models.VisitFlagResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalCheckFragActivity;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by MapItemListActivity, because onCreateView casts getActivity() to it; any other
 * host throws ClassCastException the first time the view is created.
 */
public class MapListFrag0 extends Fragment {

    /**
     * Holds the runtime class name, so a subclass logs under its own name rather than this one.
     */
    private String tag = getClass().getName();
    private View rootView;
    /**
     * Progress dialog shared by getPhone, loadTerminal and getVisitFlag. Each call replaces the
     * reference, and each callback dismisses whatever the field holds when it runs.
     */
    private Dialog dialog;
    public String dealerId, dealerName, terminalId;
    /**
     * Backing list handed to commonAdapter. load changes it in place and then notifies the
     * adapter, so replacing it with a new list would leave the adapter showing the old one.
     */
    private List<MapItem> data = new ArrayList<>();
    public RefreshLayout refreshLayout;
    private CommonAdapter<MapItem> commonAdapter;
    private ListView listView;
    private MapItemListActivity parentActivity;
    /**
     * Same object as the parent's query, so field changes the parent makes are seen by the next
     * load; if the parent swaps in a new object, this fragment keeps the old one.
     */
    private BaseQueryModel query;
    /**
     * Sent as page.pageNo and not changed by load, so every request asks for the first page.
     */
    private int page = 1;
    private String search = "";
    private String sort = "";
    private String status;
    private String mPhone;
    /**
     * Read once when the view is first built; a later change in the parent's location is not
     * picked up here.
     */
    private LatLng currentLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Builds the view and wires the list only once, so returning to this fragment reuses the
        // loaded list instead of refetching.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_map_list_terminal_point, null);
            parentActivity = (MapItemListActivity) getActivity();
            currentLocation = parentActivity.currentLocation;
            query = parentActivity.query;
            initView();
            initList();
        }
        // A View can have only one parent; a cached rootView still attached to its old container
        // would throw IllegalStateException when the fragment adds it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
    }

    private void initList() {
        // Must run first: autoRefresh at the end of this method needs refreshLayout and its
        // refresh listener to exist.
        initRefreshLayout();
        listView = (ListView) rootView.findViewById(R.id.list);
        // 通用对列表项的绑定
        commonAdapter = new CommonAdapter<MapItem>(getActivity(), data,
                R.layout.item_terminal_map) {
            @Override
            public void convert(ViewHolder helper, MapItem terminal) {
                // Null fields show "--", so a recycled row never keeps text from an earlier item.
                if (terminal.getName() != null) {
                    helper.setText(R.id.name, terminal.getName());
                } else {
                    helper.setText(R.id.name, "--");
                }
                if (terminal.getMobile() != null) {
                    helper.setText(R.id.phone, terminal.getMobile());
                } else {
                    helper.setText(R.id.phone, "--");
                }
                if (terminal.getLastTime() != null) {
                    helper.setText(R.id.last_visit_time,
                            MyStringUtils.isNull(terminal.getLastTime(), ""));
                } else {
                    helper.setText(R.id.last_visit_time, "--");
                }
                // Appends the unit to the raw value, e.g. a distance of 2.5 shows as "2.5KM".
                helper.setText(R.id.distance, terminal.getDistance()
                        + "KM");
                View btn_nav = helper.getConvertView().findViewById(
                        R.id.btn_nav);
                btn_nav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        MapItem item = data.get(position);
                        MapUtil.navMapPoint(getActivity(),
                                item.getLongitude(), item.getLatitude());
                    }
                });
                btn_nav.setTag(helper.getPosition());

                View btn_visit = helper.getConvertView().findViewById(
                        R.id.btn_visit);
                View btn_check = helper.getConvertView().findViewById(
                        R.id.btn_check);
                // Hides buttons the user has no right to. Nothing here sets them visible again,
                // which holds only because the rights depend on the user and not on the row.
                if (!RoleUtil.haveRight(getActivity(), "terminal:visit")) {
                    btn_visit.setVisibility(View.GONE);
                }
                if (!RoleUtil.haveRight(getActivity(), "terminal:check")) {
                    btn_check.setVisibility(View.GONE);
                }

                btn_visit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the right again on click and shows no_right instead of starting
                        // the request.
                        if (!RoleUtil.haveRight(getActivity(), "terminal:visit")) {
                            Toast.makeText(getActivity(), R.string.no_right,
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int position = (int) v.getTag();
                        MapItem item = data.get(position);
                Log.e("mlf0getDealerId",String.valueOf(item.getDealerId()));
                        // Type "1" marks a visit request; the flag check must pass before
                        // loadTerminal opens the visit screen.
                        getVisitFlag("1",item);
                    }
                });
                btn_visit.setTag(helper.getPosition());

                btn_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the captured row item rather than a tag. The listener is replaced
                        // on every convert, so it always refers to the row now shown; status 1
                        // opens the check screen.
                        loadTerminal(terminal.getId(), 1);
                    }
                });

            }
        };
        listView.setAdapter(commonAdapter);
        // Triggers the OnRefreshListener set in initRefreshLayout, which calls load(false); the
        // adapter is already set, so the result shows at once.
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches one terminal by id and stores its mobile number in mPhone; apart from the progress
     * dialog and error toasts it changes no UI.
     */
    private void getPhone(String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            // The object returned by getJsonObjWithLogin replaces json, and that returned object
            // is what gets sent.
            json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            dialog = ProgressUtil.createDialog(getActivity(),
                    "正在连接");
            dialog.show();
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/get", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // Parses the reply twice: first as BaseResponse to read the status,
                            // where 0 counts as success, then the same string as the specific
                            // response type.
                            BaseResponse base = (new Gson()).fromJson(s,
                                    BaseResponse.class);
                            if (base.getStatus() == 0) {
                                TerminalInfoResponse response = (new Gson())
                                        .fromJson(s, TerminalInfoResponse.class);
                                if (response.getData() != null) {
                                    Terminal terminal = response.getData();

                                    mPhone = terminal.getMobile();
                                }
                            } else {
                                // The reply can arrive after the fragment is detached, when
                                // getActivity() is null, so the toast is skipped then.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(),
                                            base.getMsg() + "",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(),
                                        R.string.error_500,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The status parameter hides the status field. The 0 passed by getVisitFlag opens
     * TerminalVisitFragActivity; any other value, such as the 1 from the check button, opens
     * TerminalCheckFragActivity.
     */
    private void loadTerminal(String id, int status) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            dialog = ProgressUtil.createDialog(getActivity(),
                    "正在连接");
            dialog.show();
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/get", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse base = (new Gson()).fromJson(s,
                                    BaseResponse.class);
                            if (base.getStatus() == 0) {
                                TerminalInfoResponse response = (new Gson())
                                        .fromJson(s, TerminalInfoResponse.class);
                                // With no data in a successful reply, nothing opens and only the
                                // dialog is dismissed.
                                if (response.getData() != null) {
                                    if (status == 0) {
                                        // The whole terminal goes as a JSON string, with
                                        // increaseSpace and salesVolume also passed as separate
                                        // extras read from the same data.
                                        startActivity(new Intent(
                                                getActivity(),
                                                TerminalVisitFragActivity.class)
                                                        .putExtra("json",
                                                                (new Gson())
                                                                        .toJson(response.getData()))
                                                        .putExtra("increaseSpace", response.getData().getIncreaseSpace())
                                                        .putExtra("salesVolume", response.getData().getSalesVolume()));
                                    } else {
                                        startActivity(new Intent(
                                                getActivity(),
                                                TerminalCheckFragActivity.class)
                                                        .putExtra("json",
                                                                (new Gson())
                                                                        .toJson(response.getData())).putExtra("increaseSpace", response.getData().getIncreaseSpace())
                                                .putExtra("salesVolume", response.getData().getSalesVolume()));
                                    }
                                }
                            } else {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(),
                                            base.getMsg() + "",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(),
                                        R.string.error_500,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether this user may visit the item's dealer. It sends dealerId rather than
     * the terminal id; the terminal id is used only for the loadTerminal call that follows.
     */
    private void getVisitFlag(String type, MapItem item) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("dealerId", item.getDealerId());
            Log.e("item.getId()-->", item.getId());
            json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            dialog = ProgressUtil.createDialog(getActivity(),
                    "正在连接");
            dialog.show();
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson(
                            "https://api.example/prod-api/app/api/terminal/getManagerVisitFlag",
                            json.toString()).subscribe(
                    new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Dismisses the shared dialog before loadTerminal puts a new one into
                            // the same field. In the reverse order this line would dismiss the new
                            // dialog and leave the old one showing.
                            dialog.dismiss();
                            BaseResponse base = (new Gson()).fromJson(
                                    s, BaseResponse.class);
                            if (base.getStatus() == 0) {
                                VisitFlagResponse response = (new Gson())
                                        .fromJson(s,
                                                VisitFlagResponse.class);
                                if (response != null) {
                                    // Only the exact string "1" opens the visit screen; any other
                                    // value, null included, shows the server's message instead.
                                    if ("1".equals(response.getData())) {
                                        loadTerminal(item.getId(), 0);
                                    } else if (getActivity() != null) {
                                        Toast.makeText(
                                                getActivity(),
                                                response.getMsg(),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else if (getActivity() != null) {
                                Toast.makeText(getActivity(),
                                        base.getMsg() + "",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(),
                                        R.string.error_500, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the filter from query and replaces data (more false) or appends to it (more true).
     * With page 1 and pageSize 50000, one request returns the whole result set.
     */
    private void load(final boolean more) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "kj_terminal_node");
            // This coordinate is overwritten below, since JSONObject.put replaces the value of an
            // existing key; the value set at the end is the one sent.
            json.put("coordinate", UserSingle.getInstance().getLonLat());
            json.put("page.orderBy", "");
            // Type 1 filters by organisation levels and type 2 by region; any other type sends
            // neither group. Each level is sent only if chosen, e.g. with only org0 and org1 set,
            // the request carries searchOfficeHead and searchOfficeBranch.
            if (query.type == 1) {
                if (query.org0 != null) {
                    json.put("searchOfficeHead", query.org0.getId());
                }
                if (query.org1 != null) {
                    json.put("searchOfficeBranch", query.org1.getId());
                }
                if (query.org2 != null) {
                    json.put("searchOfficeDepartment", query.org2.getId());
                }
                if (query.org3 != null) {
                    json.put("businessMaster", query.org3.getId());
                }
            } else if (query.type == 2) {
                if (query.province != null) {
                    json.put("searchProvince", query.province.getId());
                }
                if (query.city != null) {
                    json.put("searchCity", query.city.getId());
                }
                if (query.town != null) {
                    json.put("searchRegion", query.town.getId());
                }
            }

            // Each range bound is sent only when non-empty, so either end can stay open: saleYear1
            // "100" with an empty saleYear2 sends salesVolume1 alone.
            if (!StringUtil.isEmpty(query.saleYear1)) {
                json.put("salesVolume1", query.saleYear1);
            }
            if (!StringUtil.isEmpty(query.saleYear2)) {
                json.put("salesVolume2", query.saleYear2);
            }
            if (!StringUtil.isEmpty(query.saleRate1)) {
                json.put("salesCompare1", query.saleRate1);
            }
            if (!StringUtil.isEmpty(query.saleRate2)) {
                json.put("salesCompare2", query.saleRate2);
            }
            if (!StringUtil.isEmpty(query.size1)) {
                json.put("totalCapacity1", query.size1);
            }
            if (!StringUtil.isEmpty(query.size2)) {
                json.put("totalCapacity2", query.size2);
            }

            if (query.terminalStatus != null) {
                json.put("terminalStatus", query.terminalStatus);
            }
            if (query.com_brand != null) {
                json.put("compBrand", query.com_brand.getValue());
            }

            if (query.plant != null) {
                json.put("plant", query.plant.getId());
            }
            json.put("searchTotal", "");
            json.put("page.pageNo", page);
            json.put("page.pageSize", 50000);
            // Prefers the location taken from the parent activity, formatted longitude first:
            // longitude 116.4 and latitude 39.9 become "116.4,39.9".
            if (currentLocation == null) {
                json.put("coordinate", UserSingle.getInstance().getLonLat());
            } else {
                json.put("coordinate", currentLocation.longitude + "," + currentLocation.latitude);
            }
            json.put("distance2", "30");
            json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            // A local dialog, so this request's callbacks dismiss their own dialog even if a row
            // action reassigns the dialog field meanwhile.
            final Dialog dialog = ProgressUtil.createDialog(getActivity(),
                    "正在连接");
            dialog.show();
            new DataManager(getContext())
                    .loadPostJsonInfoWithJson(
                            "https://api.example/prod-api/app/api/channelDistributionMap/get_channelDistributionMap",
                            json.toString()).subscribe(
                    new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // Both indicators are finished, since this callback does not know
                            // whether a refresh or a load-more gesture started it.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse base = (new Gson()).fromJson(
                                    s, BaseResponse.class);
                            if (base.getStatus() == 0) {
                                MapItemListResponse response = (new Gson())
                                        .fromJson(
                                                s,
                                                MapItemListResponse.class);
                                if (more) {
                                    // On load-more, items are appended only when the server total
                                    // differs from the list size: total 120 with 120 held skips,
                                    // total 120 with 50 held appends. A refresh clears first, so
                                    // the list matches the latest reply.
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(response.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(),
                                            base.getMsg() + "",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the indicators are still finished so the header stops
                            // spinning; data keeps its previous contents.
                            super.onError(e);
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(),
                                        R.string.error_500,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) rootView
                .findViewById(R.id.refreshLayout);
        // Pull-up loading is off, so refresh drives loading. The load-more listener stays wired,
        // so calling setEnableLoadMore(true) on the public refreshLayout would route pull-up to
        // load(true).
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(true);
            }
        });
    }
}
