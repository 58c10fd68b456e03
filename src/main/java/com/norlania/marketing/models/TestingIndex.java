/*
 * Holds one soil test record as five text fields (test number, total amount, last and this year's
 * crop, location), each read and written through a plain getter and setter that does no checking.
 */
package com.norlania.marketing.models;

/**
 * 测试指标
 */
public class TestingIndex {
    private String soilTestNo;
    /**
     * The amount is kept as text, so any parsing, formatting or arithmetic is left to callers.
     */
    private String totalMoney;
    private String lastYearCrop;
    private String thisYearCrop;
    private String location;

    public String getSoilTestNo() {
        return soilTestNo;
    }

    public void setSoilTestNo(String soilTestNo) {
        this.soilTestNo = soilTestNo;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getLastYearCrop() {
        return lastYearCrop;
    }

    public void setLastYearCrop(String lastYearCrop) {
        this.lastYearCrop = lastYearCrop;
    }

    public String getThisYearCrop() {
        return thisYearCrop;
    }

    public void setThisYearCrop(String thisYearCrop) {
        this.thisYearCrop = thisYearCrop;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
