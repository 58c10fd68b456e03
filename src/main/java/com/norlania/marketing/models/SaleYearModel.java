/*
 * Holds one row of yearly sales figures, tagged with dealer, dealer type, brand, group and
 * technology, as plain text with no parsing or checks. Every quantity is a String, including the
 * sales figures, differences, match and rate. Any sum or comparison must parse it first and cope
 * with null or non-numeric text. The upper fields are private, each with one getter and setter.
 * The block at the end is public and has no accessors, so code reads and writes those fields
 * directly.
 */
package com.norlania.marketing.models;

/**
 * 月度销售情况
 */

public class SaleYearModel {
    private String delFlag;
    private String dealerType;
    private String technology;
    private String mixture;//混改
    private String salesLastYear;//去年销量
    private String salesOfTheYear;//今年销量
    private String differences;//差距
    private String last;//上期
    private String now;//本期
    private String match;//匹配度
    /**
     * Stored exactly as received. Nothing here computes it from salesLastYear or salesOfTheYear,
     * so changing those fields leaves this value as it was.
     */
    private String rate;//去年同期/上年全年 在谁（上年全年冬绿/去年同期）的比例
    private String dealerId;
    private String brand;
    private String group;
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getMixture() {
        return mixture;
    }

    public void setMixture(String mixture) {
        this.mixture = mixture;
    }

    public String getSalesLastYear() {
        return salesLastYear;
    }

    public void setSalesLastYear(String salesLastYear) {
        this.salesLastYear = salesLastYear;
    }

    public String getSalesOfTheYear() {
        return salesOfTheYear;
    }

    public void setSalesOfTheYear(String salesOfTheYear) {
        this.salesOfTheYear = salesOfTheYear;
    }

    public String getDifferences() {
        return differences;
    }

    public void setDifferences(String differences) {
        this.differences = differences;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }



    /**
     * A public primitive boolean, so it is false unless assigned. Unlike the private copy in
     * SaleYearYangModel, it has no isNewRecord() or setNewRecord accessor here.
     */
    public boolean isNewRecord;
    public String IdType;//（机动、正品等）
    public String brandId;
    /**
     * This field and salesLastYear above each hold a last-year figure in separate fields. Setting
     * one never updates the other, so code must pick the one its caller fills.
     */
    public String lastYearSales;//未选择类型前是销量，选择类型后是：去年同期销量

    public String currentSeasonSales;//本季度预计销量
    public String lastYearCurrentSeasonSales;//（selectTwo为增量时新增此字段） 上年全年销量
    public String matchEq;//匹配度
}
