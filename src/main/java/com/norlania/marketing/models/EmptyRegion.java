/*
 * Describes one region-and-town row for a brand: region and town codes with their display names,
 * the brand name, a deletion flag, townNum and blankVillageNum, all as Strings. It has no logic,
 * so each getter returns whatever its setter last stored, or null if it was never set.
 */
package com.norlania.marketing.models;

public class EmptyRegion {

    private String kjRegion;
    private String kjTowninfo;
    private String brandName;
    private String delFlag;
    /**
     * townNum and blankVillageNum are text, so a caller that compares or sums them must parse them
     * and deal with null or non-numeric values.
     */
    private String townNum;
    private String blankVillageNum;
    private String kjRegionName;
    private String kjTowninfoName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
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

    public String getTownNum() {
        return townNum;
    }

    public void setTownNum(String townNum) {
        this.townNum = townNum;
    }

    public String getBlankVillageNum() {
        return blankVillageNum;
    }

    public void setBlankVillageNum(String blankVillageNum) {
        this.blankVillageNum = blankVillageNum;
    }
}
