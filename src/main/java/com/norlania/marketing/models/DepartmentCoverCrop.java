/*
 * Read-only text record of one crop entry with a plant name, plant ID, entry ID and plant type. No
 * setters assign these fields here.
 */
package com.norlania.marketing.models;

public class DepartmentCoverCrop {
    private String plantName;
    private String plantId;
    private String id;
    private String plantType;

    public String getPlantName() {
        return plantName;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getId() {
        return id;
    }

    public String getPlantType() {
        return plantType;
    }
}
