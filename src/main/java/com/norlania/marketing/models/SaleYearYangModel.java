/*
 * Carries a smaller set of sales-row values: delete flag, difference, technology, brand id,
 * last-year and season sales, match, IdType and a new-record flag. Each field is private with one
 * getter and one setter. The same names appear as public fields without accessors at the end of
 * SaleYearModel. All figures are Strings stored without checks.
 */
package com.norlania.marketing.models;

/**
 * 月度销售情况 edit
 */

public class SaleYearYangModel {
    private String delFlag;
    private String differences;
    /**
     * A primitive boolean, so it reads false until setNewRecord is called. The
     * isNewRecord()/setNewRecord(boolean) pair forms a JavaBeans property named newRecord, not
     * isNewRecord.
     */
    private boolean isNewRecord;
    private String lastYearSales;
    private String technology;
    private String currentSeasonSales;//本季度预计销量
    private String lastYearCurrentSeasonSales;

    public void setCurrentSeasonSales(String currentSeasonSales) {
        this.currentSeasonSales = currentSeasonSales;
    }

    public String getLastYearCurrentSeasonSales() {
        return lastYearCurrentSeasonSales;
    }

    public void setLastYearCurrentSeasonSales(String lastYearCurrentSeasonSales) {
        this.lastYearCurrentSeasonSales = lastYearCurrentSeasonSales;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }


    private String matchEq;

    public String getMatchEq() {
        return matchEq;
    }

    public void setMatchEq(String matchEq) {
        this.matchEq = matchEq;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getLastYearSales() {
        return lastYearSales;
    }

    public void setLastYearSales(String lastYearSales) {
        this.lastYearSales = lastYearSales;
    }

    /**
     * Declared after the accessors that use it. Java allows this, so field placement in the class
     * body has no effect on behavior.
     */
    private String brandId;

    public String getCurrentSeasonSales() {
        return currentSeasonSales;
    }

    public String getDifferences() {
        return differences;
    }

    public void setDifferences(String differences) {
        this.differences = differences;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public boolean isNewRecord() {
        return isNewRecord;
    }

    public void setNewRecord(boolean newRecord) {
        isNewRecord = newRecord;
    }


    private String IdType;//机动、正品等

    public String getIdType() {
        return IdType;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }
}
