/*
 * Holds one summary row per region and town, with optional dealer fields. It carries codes with
 * their names, villageNum, blankVillageNum, villageCoverRate and a deletion flag, all as Strings.
 * Each instance is one row and contains no logic: every getter returns what its setter stored, or
 * null.
 */
package com.norlania.marketing.models;

public class EmptyVillageMainList {

    /**
     * kjRegion : 0001
     * kjTowninfo : 0201
     * kjRegionName : 安徽省
     * kjTowninfoName : 安庆市
     * blankVillageNum : 80
     * villageCoverRate : 10
     * delFlag : 0
     */

    private String kjRegion;
    private String kjTowninfo;
    private String kjRegionName;
    private String kjTowninfoName;
    /**
     * villageNum, blankVillageNum and villageCoverRate are Strings, so a rate such as "10" is kept
     * as given. Nothing here derives it from the two counts or checks it against them.
     */
    private String villageNum;
    private String blankVillageNum;
    private String villageCoverRate;
    private String kjDealer;
    private String kjDealerName;

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * delFlag is declared after its accessors; Java fields are visible throughout the class body,
     * so this order has no effect.
     */
    private String delFlag;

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

    public String getVillageNum() {
        return villageNum;
    }

    public void setVillageNum(String villageNum) {
        this.villageNum = villageNum;
    }

    public String getBlankVillageNum() {
        return blankVillageNum;
    }

    public void setBlankVillageNum(String blankVillageNum) {
        this.blankVillageNum = blankVillageNum;
    }

    public String getVillageCoverRate() {
        return villageCoverRate;
    }

    /**
     * Stores the rate as given, without comparing it to villageNum or blankVillageNum.
     */
    public void setVillageCoverRate(String villageCoverRate) {
        this.villageCoverRate = villageCoverRate;
    }

    public String getKjDealer() {
        return kjDealer;
    }

    public void setKjDealer(String kjDealer) {
        this.kjDealer = kjDealer;
    }

    public String getKjDealerName() {
        return kjDealerName;
    }

    public void setKjDealerName(String kjDealerName) {
        this.kjDealerName = kjDealerName;
    }
}
