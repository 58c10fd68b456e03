/*
 * Holds one terminal record as 57 private String fields, read through getters, with setters on
 * only some of them. The settable fields are mostly ids and codes, such as dealerId, regionId,
 * villageId, towninfoId, workSection, shopType and runCompBrand. Their display names (dealerName,
 * region, village, town, workSectionName, shopTypeName, runCompBrandName) have getters only, so
 * those can only be filled from outside through reflection, for example by a JSON reader. Counts,
 * volumes, dates and distances are all text as well, and a field that was never filled reads as
 * null.
 */
package com.norlania.marketing.models;

public class Terminal {
    private String id;
    private String contactPerson;
    /**
     * setDealerId changes only this id; dealerName has no setter and keeps its old value, so after
     * setDealerId("d2") getDealerName() may still name the previous dealer.
     */
    private String dealerId;
    private String mobile;
    /**
     * Sales, capacity and the other figures are text, so "12.5" and "" both pass through
     * unchanged, and any arithmetic needs parsing plus a guard for null or blank values.
     */
    private String salesVolume;
    private String dealerName;
    private String terminalAttribute;
    private String shopCode;
    private String brand;
    private String totalCapacity;
    private String terminalType;
    /**
     * region and regionId are separate fields, and setRegionId leaves region untouched; the same
     * holds for village with villageId and town with towninfoId.
     */
    private String region;
    private String remarks;
    private String birthday;
    private String town;
    private String terminalStar;
    private String village;
    /**
     * location is a separate settable field from coordinate, and setting one does not change the
     * other.
     */
    private String location;
    private String otherCompBrand;
    private String terminalStatus;
    private String villageId;
    private String bussinessManName;
    private String workSectionName;
    private String regionId;
    private String towninfoId;
    private String director;
    private String runCompBrandName;
    private String shopTypeName;
    private String increaseSpace;
    private String salesCore;
    /**
     * The coordinate is one string, not a latitude and longitude pair, so splitting it into parts
     * happens wherever it is built or read.
     */
    private String coordinate;
    /**
     * auditStatus, its readable auditStatusName and auditReasons have getters only, so they hold
     * whatever was last filled in from outside and cannot be changed through this class.
     */
    private String auditStatus;
    private String auditStatusName;
    private String countCore;
    /**
     * workSection and runCompBrand are settable, but workSectionName and runCompBrandName are
     * read-only, so a changed value does not refresh its name.
     */
    private String workSection;
    private String runCompBrand;
    private String salesCurrent;
    /**
     * The same split applies here: setShopType does not update shopTypeName.
     */
    private String shopType;
    private String incrOpportunity;
    /**
     * deliveryDate and createTime are also unparsed text, with no format fixed here.
     */
    private String deliveryDate;
    private String bussinessMan;
    private String approver;
    private String createTime;
    private String departmentName;
    private String meetingNum;
    /**
     * salesRank and salesCompare are text too, so sorting them as strings compares characters:
     * "10" sorts before "9".
     */
    private String salesRank;
    private String coverVillageNum;
    private String lastVisit;
    private String quarterTimes;
    private String tqNum;
    private String salesCompare;
    private String visitTimes;
    private String monthTimes;
    private String dealerType;
    private String auditReasons;
    /**
     * distance is only read; nothing here computes it from coordinate, so it is whatever value was
     * filled in.
     */
    private String distance;
    private String qrUrl;

    /**
     * None of the setters check their argument, so null and blank values are stored exactly as
     * given.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getTerminalAttribute() {
        return terminalAttribute;
    }

    public void setTerminalAttribute(String terminalAttribute) {
        this.terminalAttribute = terminalAttribute;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getRegion() {
        return region;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * birthday is free text, and no date format is enforced when it is set.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTown() {
        return town;
    }

    public String getTerminalStar() {
        return terminalStar;
    }

    public String getVillage() {
        return village;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOtherCompBrand() {
        return otherCompBrand;
    }

    public void setOtherCompBrand(String otherCompBrand) {
        this.otherCompBrand = otherCompBrand;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getBussinessManName() {
        return bussinessManName;
    }

    public String getWorkSectionName() {
        return workSectionName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getTowninfoId() {
        return towninfoId;
    }

    public void setTowninfoId(String towninfoId) {
        this.towninfoId = towninfoId;
    }

    public String getDirector() {
        return director;
    }

    public String getRunCompBrandName() {
        return runCompBrandName;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getIncreaseSpace() {
        return increaseSpace;
    }

    public String getSalesCore() {
        return salesCore;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCountCore() {
        return countCore;
    }

    public String getWorkSection() {
        return workSection;
    }

    public void setWorkSection(String workSection) {
        this.workSection = workSection;
    }

    public String getRunCompBrand() {
        return runCompBrand;
    }

    public void setRunCompBrand(String runCompBrand) {
        this.runCompBrand = runCompBrand;
    }

    public String getSalesCurrent() {
        return salesCurrent;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getIncrOpportunity() {
        return incrOpportunity;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getBussinessMan() {
        return bussinessMan;
    }

    public String getApprover() {
        return approver;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getMeetingNum() {
        return meetingNum;
    }

    public String getSalesRank() {
        return salesRank;
    }

    public String getCoverVillageNum() {
        return coverVillageNum;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public String getQuarterTimes() {
        return quarterTimes;
    }

    public String getTqNum() {
        return tqNum;
    }

    public String getSalesCompare() {
        return salesCompare;
    }

    public String getVisitTimes() {
        return visitTimes;
    }

    public String getMonthTimes() {
        return monthTimes;
    }

    public String getDealerType() {
        return dealerType;
    }

    public String getAuditReasons() {
        return auditReasons;
    }

    public String getDistance() {
        return distance;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }
}
