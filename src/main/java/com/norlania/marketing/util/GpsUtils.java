/*
 * Reports whether location is turned on by asking the system LocationManager about its GPS and
 * network providers; the second method reads the same two provider states without acting on them.
 */
package com.norlania.marketing.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {
    //判断GPS位置信息是否开 true：开启
    public static boolean gpsIsOpen(Context mContext) {
        LocationManager manager = (LocationManager) mContext.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);//获得GPS位置状态
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);//获得移动网路位置状态
        // Either provider being enabled counts as on, so false means both are off.
        return gps || network;
    }

    public static void gpsOpenDialog(Context mContext) {
        LocationManager manager = (LocationManager) mContext.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);//获得GPS位置状态
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);//获得移动网路位置状态
    }
}
