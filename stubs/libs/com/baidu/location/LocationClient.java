// Stand-in for the Baidu location SDK (com.baidu.location), which is not served and needs a key and native
// libraries. LocationClient hands on to Android's LocationManager (GPS and network providers), so a location
// set through Robolectric's ShadowLocationManager reaches the listeners; without a provider or permission the
// listeners get a fix of type TypeCriteriaException whose coordinates are Double.MIN_VALUE.
package com.baidu.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts locating: the last known position is reported at once, then each new one. */
    public void start() {
        if (started) return;
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !hasPermission()) {
            reportNoFix();
            return;
        }
        Location last = null;
        boolean requested = false;
        for (String provider : providers()) {
            try {
                if (!manager.isProviderEnabled(provider)) continue;
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
                // Positions come only from Android's GPS and network providers through
                // LocationManager, unlike the Baidu SDK, which locates with its own service.
                // Coordinates are passed on as Android reports them, with no conversion to the
                // GCJ-02 or BD-09 systems that the Baidu SDK's fixes use.
                manager.requestLocationUpdates(provider, Math.max(option.getScanSpan(), 0), 0f, androidListener, Looper.getMainLooper());
                requested = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // this provider can't be used; try the next
            }
        }
        if (last != null) {
            final Location fix = last;
            handler.post(() -> deliver(fix));
        } else if (!requested) {
            reportNoFix();
        }
    }

    public void stop() {
        if (!started) return;
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            try {
                manager.removeUpdates(androidListener);
            } catch (SecurityException e) {
                // nothing was registered
            }
        }
    }

    /** Stops and starts again, so the current position is reported anew. */
    public void restart() {
        stop();
        start();
    }

    private List<String> providers() {
        List<String> list = new ArrayList<>();
        if (option.isOpenGps()) list.add(LocationManager.GPS_PROVIDER);
        list.add(LocationManager.NETWORK_PROVIDER);
        return list;
    }

    private boolean hasPermission() {
        return context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void reportNoFix() {
        final BDLocation none = new BDLocation();
        none.setTime(now(System.currentTimeMillis()));
        handler.post(() -> {
            started = false;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(none);
        });
    }

    private void deliver(Location location) {
        if (!started) return;
        BDLocation fix = new BDLocation();
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        fix.setTime(now(location.getTime() > 0 ? location.getTime() : System.currentTimeMillis()));
        fix.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        // without a geocoder answer (as under Robolectric) the place is told by its coordinates
        String place = option.isNeedAddress() ? address(location) : null;
        // When Android's Geocoder finds no address, this stub fills the address with
        // "longitude,latitude" to six decimals, while the Baidu SDK leaves getAddrStr() null.
        if (option.isNeedAddress()) fix.setAddrStr(place != null ? place
                : String.format(Locale.ROOT, "%.6f,%.6f", location.getLongitude(), location.getLatitude()));
        if (option.getScanSpan() < 1000) stop();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
    }

    private String address(Location location) {
        if (!Geocoder.isPresent()) return null;
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) return null;
            Address a = found.get(0);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) sb.append(a.getAddressLine(i));
            return sb.length() > 0 ? sb.toString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
