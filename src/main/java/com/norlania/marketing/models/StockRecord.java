/*
 * Holds one stock entry that code builds with the four-argument constructor and then adjusts
 * through setters, while ownVolume, competeVolume and createTime have getters only.
 */
package com.norlania.marketing.models;

/**
 * One stock row of a terminal: brand, matching fertiliser, technology and volume.
 */
public class StockRecord {
    private String matchEq;
    private String technologyName;
    /**
     * Volumes are strings, and a stockVolume set here is never checked against ownVolume or
     * competeVolume.
     */
    private String stockVolume;
    private String brandName;
    private String ownVolume;
    private String competeVolume;
    private String createTime;
    private String brandId;
    /**
     * technology and brandId sit next to technologyName and brandName; setting one of a pair
     * leaves the other unchanged, so a record can hold an id whose name was never set.
     */
    private String technology;

    public String getMatchEq() {
        return matchEq;
    }

    public void setMatchEq(String matchEq) {
        this.matchEq = matchEq;
    }

    public String getTechnologyName() {
        return technologyName;
    }

    public String getStockVolume() {
        return stockVolume;
    }

    public void setStockVolume(String stockVolume) {
        this.stockVolume = stockVolume;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getOwnVolume() {
        return ownVolume;
    }

    public String getCompeteVolume() {
        return competeVolume;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getTechnology() {
        return technology;
    }

    /**
     * This is the only constructor. Each record made in code starts with brandId, matchEq,
     * technology and stockVolume, while brandName, technologyName, ownVolume, competeVolume and
     * createTime start null.
     */
    public StockRecord(String brandId, String matchEq, String technology, String stockVolume) {
        this.brandId = brandId;
        this.matchEq = matchEq;
        this.technology = technology;
        this.stockVolume = stockVolume;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setTechnologyName(String technologyName) {
        this.technologyName = technologyName;
    }
}
