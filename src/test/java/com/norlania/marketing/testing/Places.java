package com.norlania.marketing.testing;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Tests: the geocoder every Geocoder asks (Robolectric's answers per instance): the places Session.at gave. Use with @Config(shadows = Places.class). */
@Implements(Geocoder.class)
public class Places {
    static List<Address> known = new ArrayList<>();
    /** A slow network: when set, the geocoder answers once it is counted down, or with nothing after 5 s. */
    public static CountDownLatch network;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws InterruptedException {
        if (network != null && !network.await(5, TimeUnit.SECONDS)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(known.subList(0, Math.min(maxResults, known.size())));
    }

    @Resetter
    public static void reset() {
        known = new ArrayList<>();
        network = null;
    }
}
