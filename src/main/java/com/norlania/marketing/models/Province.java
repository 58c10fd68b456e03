/*
 * Holds a mutable region id and name pair.
 */
package com.norlania.marketing.models;

public class Province {
    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Returns regionName, so anything that renders a Province through toString shows the name; the
     * result is null when no name was set.
     */
    @Override
    public String toString() {
        return regionName;
    }
}
