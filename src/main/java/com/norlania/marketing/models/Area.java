package com.norlania.marketing.models;

import java.io.Serializable;

/**
 * A Serializable region record with id, name, namePath, regioncode and pregionid strings. Only id
 * has a setter, so the other fields keep whatever values the instance was filled with.
 */
public class Area implements Serializable {
    private String id;
    private String name;
    private String namePath;
    private String regioncode;
    private String pregionid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getNamePath() {
        return namePath;
    }

    public String getRegioncode() {
        return regioncode;
    }

    public String getPregionid() {
        return pregionid;
    }
}
