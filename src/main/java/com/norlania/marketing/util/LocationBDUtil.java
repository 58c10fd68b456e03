/*
 * Wraps one Baidu LocationClient, built on the first request with address lookup, GPS and a
 * 5-second scan span, and forwards each fix to a single listener slot. A screen sets its listener,
 * then calls startMonitor and later stopMonitor. A new setOnLocationChanged call replaces whatever
 * listener an earlier screen left behind.
 */
package com.norlania.marketing.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One shared location client for screens that follow the position while they are open.
 */
public class LocationBDUtil {

    public interface OnLocationChanged {
        void onLocationChanged(BDLocation location);
    }

    private static LocationBDUtil instance;
    private final LocationClient client;
    private OnLocationChanged onLocationChanged;

    private LocationBDUtil(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // The scan span is in milliseconds, so fixes repeat about every 5 seconds while the client
        // is started.
        option.setScanSpan(5000);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Fixes that arrive while no listener is set are dropped.
                if (onLocationChanged != null) {
                    onLocationChanged.onLocationChanged(location);
                }
            }
        });
    }

    public static synchronized LocationBDUtil getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used, and only its application context, so the
            // client does not hold on to an activity.
            instance = new LocationBDUtil(context);
        }
        return instance;
    }

    public void setOnLocationChanged(OnLocationChanged onLocationChanged) {
        this.onLocationChanged = onLocationChanged;
    }

    public void startMonitor() {
        client.start();
    }

    public void stopMonitor() {
        client.stop();
    }
}
