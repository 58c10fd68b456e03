/*
 * Read-only crop entry with an id, a plant name and a plant type, all held as Strings.
 */
package com.norlania.marketing.models;

public class TerminalCropCover {
    private String plantName;
    private String plantType;
    private String id;

    public String getPlantName() {
        return plantName;
    }

    public String getPlantType() {
        return plantType;
    }

    public String getId() {
        return id;
    }
}
