/*
 * Holds the details of a single village: region, town and village codes with their names, the
 * dealer name, businessMaster, a deletion flag, and the village's position text and coordinate.
 * Compared with EmptyVillage it has no dealer id, visit count or last time, and adds the position,
 * coordinate and businessMaster, so the two are not interchangeable. EmptyVillageInfoResponse
 * wraps one instance of it.
 */
package com.norlania.marketing.models;

public class EmptyVillageInfo{
    private String businessMaster;
    private String kjRegion;
    private String kjRegionName;
    private String kjVillage;
    private String kjVillageName;
    private String kjTowninfo;
    private String kjDealerName;
    private String delFlag;
    private String kjTowninfoName;
    /**
     * blankVillagePosition and blankVillageCoordinate are both free text. Nothing here checks
     * their format or that they go together, so either can be set without the other.
     */
    private String blankVillagePosition;
    private String blankVillageCoordinate;


    public String getBlankVillagePosition() {
        return blankVillagePosition;
    }

    public void setBlankVillagePosition(String blankVillagePosition) {
        this.blankVillagePosition = blankVillagePosition;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getKjDealerName() {
        return kjDealerName;
    }

    public void setKjDealerName(String kjDealerName) {
        this.kjDealerName = kjDealerName;
    }

    public String getBusinessMaster() {
        return businessMaster;
    }

    public void setBusinessMaster(String businessMaster) {
        this.businessMaster = businessMaster;
    }

    public String getKjRegion() {
        return kjRegion;
    }

    public void setKjRegion(String kjRegion) {
        this.kjRegion = kjRegion;
    }

    public String getKjTowninfo() {
        return kjTowninfo;
    }

    public void setKjTowninfo(String kjTowninfo) {
        this.kjTowninfo = kjTowninfo;
    }

    public String getKjVillage() {
        return kjVillage;
    }

    public void setKjVillage(String kjVillage) {
        this.kjVillage = kjVillage;
    }

    public String getKjRegionName() {
        return kjRegionName;
    }

    public void setKjRegionName(String kjRegionName) {
        this.kjRegionName = kjRegionName;
    }

    public String getKjTowninfoName() {
        return kjTowninfoName;
    }

    public void setKjTowninfoName(String kjTowninfoName) {
        this.kjTowninfoName = kjTowninfoName;
    }

    public String getKjVillageName() {
        return kjVillageName;
    }

    public void setKjVillageName(String kjVillageName) {
        this.kjVillageName = kjVillageName;
    }

    /**
     * Returns the coordinate exactly as it was set, so turning it into numbers is left to the
     * caller.
     */
    public String getBlankVillageCoordinate() {
        return blankVillageCoordinate;
    }

    public void setBlankVillageCoordinate(String blankVillageCoordinate) {
        this.blankVillageCoordinate = blankVillageCoordinate;
    }
}
