// Stand-in for the Baidu location SDK (com.baidu.location), which is not served: how a LocationClient locates.
package com.baidu.location;

public class LocationClientOption {
    private int scanSpan = 0;
    private boolean openGps = true;
    private boolean needAddress = false;

    /** Milliseconds between fixes; below 1000 the client reports one fix and stops. */
    public void setScanSpan(int millis) {
        scanSpan = millis;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    /** Whether satellites are used besides the network. */
    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    /** Whether each fix carries an address (looked up with Android's Geocoder). */
    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
