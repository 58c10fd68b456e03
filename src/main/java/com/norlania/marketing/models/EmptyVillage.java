/*
 * Holds one village row tied to a dealer: the dealer id and name, region, town and village codes
 * each with a display name, visitNum, lastTime and a deletion flag. Every field is a private
 * String set and read through its own accessor pair, with no validation or defaults, so unset
 * values stay null.
 */
package com.norlania.marketing.models;

public class EmptyVillage {
    private String kjDealerId;
    private String kjDealerName;
    /**
     * visitNum is stored as text, so a caller that counts or sorts by it must parse it first; in
     * plain string order "10" sorts before "9".
     */
    private String visitNum;
    private String kjRegion;
    private String kjRegionName;
    private String kjVillageName;
    private String kjTowninfo;
    private String kjVillage;
    private String kjTowninfoName;
    /**
     * lastTime is a String too, so no date format is enforced here, and whatever text the setter
     * receives comes back unchanged.
     */
    private String lastTime;
    private String delFlag;

    public String getKjDealerId() {
        return kjDealerId;
    }

    public void setKjDealerId(String kjDealerId) {
        this.kjDealerId = kjDealerId;
    }

    public String getKjDealerName() {
        return kjDealerName;
    }

    public void setKjDealerName(String kjDealerName) {
        this.kjDealerName = kjDealerName;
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

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }
}
