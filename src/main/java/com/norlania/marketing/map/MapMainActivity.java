/*
 * Shows customers of one kind near the device on a map and keeps them in step with the tab, the
 * filter and the list screen. Nothing loads until the first location fix sets currentLocation.
 * After that, a tab selection, a new fix, or an OK result from the filter or list screen calls
 * load. load posts the tab's type, the position and the filters in query; on success it replaces
 * items and redraws one label for each item on the map view. query is placed in ModelSingle just
 * before the filter or list screen starts.
 */
package com.norlania.marketing.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bigtotoro.util.ProgressUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.MapItem;
import com.norlania.marketing.models.MapItemListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Customers around me on the map: terminals, large growers, potential customers or dealers
 * (extra "tab" 0-3) within 30 km of the current position, one marker each (a tap navigates to
 * it). The filter edits the shared query; the list shows the same kinds with their visit and
 * check buttons.
 */
public class MapMainActivity extends BaseAppActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_FILTER = 1001;
    private static final int REQUEST_CODE_LIST = 1002;
    /**
     * Indexed by tab position, so TYPES and mTitles must keep the same order and length.
     */
    private static final String[] TYPES = {"kj_terminal_node", "kj_bigfarmers", "kj_potential_customers", "kj_dealer"};
    private final String[] mTitles = {"终端网点", "种植大户", "潜在客户", "经销商"};

    private LatLng currentLocation;
    /**
     * One query instance lives as long as the screen, so the filter choices carry over between
     * tabs and loads.
     */
    private final BaseQueryModel query = new BaseQueryModel();
    private final ArrayList<MapItem> items = new ArrayList<>();
    private MapView mapView;
    private CommonTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_main);
        initBase();
        mapView = findViewById(R.id.bmapView);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        findViewById(R.id.btn_list).setOnClickListener(this);
        findViewById(R.id.btn_location).setOnClickListener(this);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : mTitles) {
            tabs.add(new TabEntity(title, R.drawable.arrow, R.drawable.arrow));
        }
        tabLayout = findViewById(R.id.tl);
        tabLayout.setTabData(tabs);
        // The "tab" extra picks the starting kind; without it the first kind is shown.
        tabLayout.setCurrentTab(getIntent().getIntExtra("tab", 0));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                load();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Only starts location; the first load comes from onLocationUpdate.
        _initLocation();
    }

    @Override
    public void onLocationUpdate(String lat, String lon, String address) {
        // LatLng takes latitude first, while the request sends longitude first.
        currentLocation = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        load();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_location:
                // Restarting asks for a fresh fix, which reloads the list through
                // onLocationUpdate.
                mLocationClient.restart();
                break;
            case R.id.btn_filter:
                // query is placed in ModelSingle for the filter screen; after an OK result, load
                // reads query again.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, MapFilterActivity.class)
                        .putExtra("index", tabLayout.getCurrentTab()), REQUEST_CODE_FILTER);
                break;
            case R.id.btn_list:
                // Named, not referenced: the list's pages open the visit screens, which come into
                // the build only with the start chain.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent().setClassName(this, getPackageName() + ".map.MapItemListActivity")
                        .putExtra("location", currentLocation)
                        .putExtra("index", tabLayout.getCurrentTab()), REQUEST_CODE_LIST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LIST && data != null) {
                // The list screen may return its tab as "index"; without it the current tab stays.
                tabLayout.setCurrentTab(data.getIntExtra("index", tabLayout.getCurrentTab()));
            }
            // Only OK results reload; a cancel keeps the current markers.
            if (requestCode == REQUEST_CODE_FILTER || requestCode == REQUEST_CODE_LIST) {
                load();
            }
        }
    }

    private void load() {
        // Before the first fix there is no centre for the search, so only a toast is shown.
        if (currentLocation == null) {
            Toast.makeText(this, "定位中...", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("type", TYPES[tabLayout.getCurrentTab()]);
            json.put("coordinate", currentLocation.longitude + "," + currentLocation.latitude);
            // query.type 1 adds the organisation levels org0 to org3, and 2 adds province, city
            // and town. Any other value sends no area filter, and null levels are left out.
            if (query.type == 1) {
                if (query.org0 != null) json.put("searchOfficeHead", query.org0.getId());
                if (query.org1 != null) json.put("searchOfficeBranch", query.org1.getId());
                if (query.org2 != null) json.put("searchOfficeDepartment", query.org2.getId());
                if (query.org3 != null) json.put("businessMaster", query.org3.getId());
            } else if (query.type == 2) {
                if (query.province != null) json.put("searchProvince", query.province.getId());
                if (query.city != null) json.put("searchCity", query.city.getId());
                if (query.town != null) json.put("searchRegion", query.town.getId());
            }
            // The 30 km radius is sent as text, with one page of up to 50000 rows, so the whole
            // result comes in one request.
            json.put("distance2", "30");
            json.put("page.pageNo", 1);
            json.put("page.pageSize", 50000);
            json = MyHttpUtil.getJsonObjWithLogin(this, json);
            final android.app.Dialog dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson(
                    "https://api.example/prod-api/app/api/channelDistributionMap/get_channelDistributionMap",
                    json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The body is parsed twice: first as BaseResponse for status and msg, then, on
                    // status 0, as MapItemListResponse for the rows.
                    BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                    if (base.getStatus() == 0) {
                        // Clearing first makes each load fully replace the previous result.
                        items.clear();
                        items.addAll(new Gson().fromJson(s, MapItemListResponse.class).getData());
                        showMarkers();
                    } else {
                        Toast.makeText(MapMainActivity.this, base.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(MapMainActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A JSONException is only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    /** One marker a customer, labelled with its name and distance. */
    private void showMarkers() {
        // Old labels are removed first. Each new label shows the name and distance in km, and a
        // tap opens navigation to that item's longitude and latitude.
        mapView.removeAllViews();
        for (final MapItem item : items) {
            TextView marker = new TextView(this);
            marker.setText(item.getName() + " " + item.getDistance() + "km");
            marker.setOnClickListener(v -> MapUtil.navMapPoint(this, item.getLongitude(), item.getLatitude()));
            mapView.addView(marker);
        }
    }
}
