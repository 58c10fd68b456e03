/*
 * Read-only village entry with an id, town and village names, and an isBoruocun value held as a
 * String rather than a boolean.
 */
package com.norlania.marketing.models;

public class TerminalCoverVillage {
    private String id;
    private String isBoruocun;
    private String townName;
    private String villageName;

    public String getId() {
        return id;
    }

    public String getIsBoruocun() {
        return isBoruocun;
    }

    public String getTownName() {
        return townName;
    }

    public String getVillageName() {
        return villageName;
    }
}
