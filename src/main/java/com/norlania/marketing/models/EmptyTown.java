/*
 * Holds one town row: region and town codes with their names, a brand name, blankVillageNum and a
 * deletion flag, all Strings behind accessor pairs. Its fields match EmptyRegion's minus townNum,
 * but the two classes share no supertype, so one cannot be passed where the other is expected.
 */
package com.norlania.marketing.models;

public class EmptyTown {
    private String kjRegion;
    private String kjTowninfo;
    private String kjRegionName;
    private String kjTowninfoName;
    private String brandName;
    /**
     * blankVillageNum is text, so it must be parsed before any arithmetic.
     */
    private String blankVillageNum;
    private String delFlag;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBlankVillageNum() {
        return blankVillageNum;
    }

    public void setBlankVillageNum(String blankVillageNum) {
        this.blankVillageNum = blankVillageNum;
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
}
