/*
 * Mutable region holder with an ID, a name path and a region name, all as text. Each setter
 * changes one field only, so nothing here keeps the ID and the names in step.
 */
package com.norlania.marketing.models;

public class KjRegion {
    private String regionId;
    private String namePath;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getNamePath() {
        return namePath;
    }

    public void setNamePath(String namePath) {
        this.namePath = namePath;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionName() {
        return regionName;
    }
}
