/*
 * An area entry with name, villageid and areaId. Only villageid can be changed after filling.
 */
package com.norlania.marketing.models;

public class BelongArea {
    private String name;
    private String villageid;
    private String areaId;

    public String getName() {
        return name;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getAreaId() {
        return areaId;
    }
}
