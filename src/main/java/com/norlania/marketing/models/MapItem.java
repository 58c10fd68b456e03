/*
 * Read-only map point with an ID, name, mobile, last time, distance, longitude, latitude and
 * dealer ID. Every value is text, so placing the point on a map or sorting by distance needs
 * parsing by the caller. Nothing here checks coordinate ranges.
 */
package com.norlania.marketing.models;

public class MapItem {
    private String id;
    private String name;
    private String mobile;
    private String lastTime;
    private String distance;
    private String longitude;
    private String latitude;
    private String dealerId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getDealerId() {
        return dealerId;
    }
}
