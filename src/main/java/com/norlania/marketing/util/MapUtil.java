/*
 * Starts navigation to a "lon,lat" point in whichever supported map app is installed. navMap scans
 * installed packages into the shared naviAppList, then launches the only match directly or offers
 * a chooser. goNaviApp splits the coordinate and routes by package name to a deep-link intent, a
 * helper in UtilsKt, or a coordinate-translation request whose reply builds the intent. The static
 * loading dialog is created in navMap and shown in goNaviApp, so navMap must run first; each
 * branch dismisses it when it finishes or fails.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlania.marketing.BaseFilterActivity;
import com.norlania.marketing.models.NaviApp;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MapUtil {
    public static BaseFilterActivity.CallBack callBack;
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * Filled by navMap and read by the chooser's click listener; chooser row positions match
     * indices here because the names array is built in list order.
     */
    public static List<NaviApp> naviAppList;

    public static final String app_name = "示例销售平台";

    /**
     * Progress dialog shared across the launch flow; each navMap call replaces it, so only the
     * most recent one can be dismissed.
     */
    private static Dialog loading;

    /**
     * Kept in a field so the item listener, built before the dialog exists, can dismiss it after a
     * pick.
     */
    private static AlertDialog naviDialog;

    public static void navMapPoint(Activity mContext, String lon, String lat) {
        // Both parts must be non-empty; they are joined as "lon,lat", the form goNaviApp later
        // splits.
        if (!MyStringUtils.isEmpty(lon) && !MyStringUtils.isEmpty(lat)) {
            navMap(mContext, lon + "," + lat);
        } else {
            Toast.makeText(mContext, "经纬度信息有误", Toast.LENGTH_SHORT).show();
        }
    }

    public static void navMapPoint(Activity mContext, String lonAndLat) {
        // Only null or empty input is rejected here; a malformed string is caught later in
        // goNaviApp.
        if (lonAndLat == null || lonAndLat.length() <= 0) {
            Toast.makeText(mContext, "找不到经纬度", Toast.LENGTH_SHORT).show();
            return;
        }
        navMap(mContext, lonAndLat);
    }

    public static void navMap(Activity mContext, String lonAndLat) {
        naviAppList = getNaviAppList(mContext);
        if (naviAppList == null || naviAppList.size() == 0) {
            Toast.makeText(mContext, "请安装导航软件，推荐使用百度地图", Toast.LENGTH_SHORT).show();
        } else {
            // Created but not shown; goNaviApp shows it once an app is chosen.
            loading = ProgressUtil.createDialog(mContext, "正在启动导航软件");
            if (naviAppList.size() == 1) {
                goNaviApp(mContext, naviAppList.get(0).getPackageName(), lonAndLat);
            } else {
                String[] naviNameList = new String[naviAppList.size()];
                for (int i = 0; i < naviAppList.size(); i++) {
                    naviNameList[i] = naviAppList.get(i).getAppName();
                }
                showSelectDialog(mContext, "选择导航软件", naviNameList, lonAndLat);
                // The chooser does not block, so this runs as soon as it appears; goNaviApp shows
                // the loading dialog again after a pick.
                loading.dismiss();
            }
        }
    }

    //显示选择的弹出框
    public static void showSelectDialog(final Activity mContext, String title, String[] items, final String lonAndLat) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index, valid for naviAppList because the chooser
                // received names in that list's order.
                goNaviApp(mContext, naviAppList.get(which).getPackageName(), lonAndLat);
                naviDialog.dismiss();
            }
        });

        naviDialog = builder.create();
        naviDialog.show();
    }

    private static void goNaviApp(final Activity mContext, String pn, final String lonAndLat) {
        loading.show();
        String lon = "";
        String lat = "";
        // Example: "116.40,39.90" gives lon 116.40 and lat 39.90, while "116.40" or "1,2,3" has
        // the wrong count and aborts with a toast. Trailing empty parts are dropped by split, so
        // "116.40," also fails.
        String[] array = lonAndLat.split(",");
        if (array.length == 2) {
            lon = array[0];
            lat = array[1];
        } else {
            ToastUtils.showShort("定位信息有误，无法启动导航");
            loading.dismiss();
            return;
        }
        // Matched against the same package constants that getNaviAppList stores, so every listed
        // entry reaches one of the three launchers.
        switch (pn) {
            case PN_BAIDU_MAP:
                toBaiduPoint(mContext, lon, lat);
                break;

            case PN_GAODE_MAP:
                convertToGao(mContext, lonAndLat);
                break;
            case PN_TENCENT_MAP:
                convertToQq(mContext, lon, lat);
                break;

            default:
                break;
        }
    }

    //跳转百度地图
    private static void toBaiduPoint(Activity mContext, String lon, String lat) {
        // The geocoder URI takes latitude first, so the pair is reversed from the input order.
        mContext.startActivity(new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lon)));
        loading.dismiss();
    }

    public static List<NaviApp> getNaviAppList(Context mContext) {
        List<NaviApp> naviAppList = new ArrayList<>();
        List<PackageInfo> packageInfo = null;
        PackageManager manager = mContext.getPackageManager();
        packageInfo = manager.getInstalledPackages(0);
        if (packageInfo != null) {
            NaviApp naviApp = new NaviApp();
            for (int i = 0; i < packageInfo.size(); i++) {
                String packageName = packageInfo.get(i).packageName;
                naviApp = new NaviApp();
                // Substring match: any installed package whose name contains a constant is listed
                // under that app, in the order the PackageManager returns packages.
                if (packageName.contains(PN_BAIDU_MAP)) {
                    naviApp.setAppName("百度地图");
                    naviApp.setPackageName(PN_BAIDU_MAP);
                    naviAppList.add(naviApp);
                }
                if (packageName.contains(PN_GAODE_MAP)) {
                    naviApp.setAppName("高德地图");
                    naviApp.setPackageName(PN_GAODE_MAP);
                    naviAppList.add(naviApp);
                }
                if (packageName.contains(PN_TENCENT_MAP)) {
                    naviApp.setAppName("腾讯地图");
                    naviApp.setPackageName(PN_TENCENT_MAP);
                    naviAppList.add(naviApp);
                }
            }
        }
        return naviAppList;
    }


    private static void convertToGao(Activity mContext, String lonAndLat) {
        loading.dismiss();
        // Index 1 is latitude and index 0 longitude, so the helper receives lat before lon.
        UtilsKt.openGaoDeNavi(mContext, lonAndLat.split(",")[1], lonAndLat.split(",")[0]);
    }

    private static void convertToQq(final Activity mContext, String lon, String lat) {
        // The point is sent as "lat,lon"; onNext reads the reply's status, locations array and
        // info text.
        String url = "https://apis.map.qq.com/ws/coord/v1/translate?locations=" + lat + "," + lon + "&type=3&key=YOUR_TENCENT_MAP_KEY";
        JSONObject Object = new JSONObject();
        new DataManager(mContext)
                .sendGetRequest(url)
                .subscribe(new HttpSubscriber<String>() {
                    @Override

                    public void onNext(String s) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject object = parser.parse(s).getAsJsonObject();  //创建JsonObject对象
                        int status = object.get("status").getAsInt();
                        // Status 0 is success, and only the first translated location becomes the
                        // route target; any other status shows the service's info text.
                        if (status == 0) {
                            JsonObject loc = object.getAsJsonArray("locations").get(0).getAsJsonObject();
                            if (loc != null) {
                                // The route-plan deep link takes the translated coordinates as
                                // lat,lng.
                                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("qqmap://map/routeplan?type=drive&to=目的地&tocoord=" + loc.get("lat").getAsString() + "," + loc.get("lng").getAsString()));
                                mContext.startActivity(intent);
                            }
                        } else {
                            Toast.makeText(mContext, object.get("info").getAsString() + "", Toast.LENGTH_SHORT).show();
                        }
                        // Reached on both the success and status-error paths, closing the dialog
                        // shown in goNaviApp.
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading.dismiss();
                        e.printStackTrace();
                        Toast.makeText(mContext, "腾讯地图启动失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
