// Stand-in for the Baidu location SDK (com.baidu.location), which is not served and needs a key and native
// libraries: one position fix as the location client hands it on.
package com.baidu.location;

public class BDLocation {
    /** Fix types: from satellites, from the network, or none (no provider, no permission). */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String time = "";
    private String addrStr;
    private int locType = TypeCriteriaException;

    /** Degrees; Double.MIN_VALUE when there is no fix. */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /** Degrees; Double.MIN_VALUE when there is no fix. */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** When the fix was taken, as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** The address of the position, when the client was asked for one and one was found; else null. */
    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }
}
