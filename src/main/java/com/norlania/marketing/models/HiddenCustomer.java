/*
 * Holds one customer record: contact person and mobile, region, town and village names each with a
 * matching ID, competing brands, capacity, potential type, owning user and dealer, bussinessMan,
 * birthday, visit count, distance and last visit. Contact, place, brand, capacity and ID fields
 * have setters. Location, coordinate, dealer, user, type, visit and distance fields have getters
 * only, so nothing in this class assigns them. Every value is text except villageCover, which is a
 * boolean that defaults to false.
 */
package com.norlania.marketing.models;

public class HiddenCustomer {
    private String contactPerson;
    /**
     * Location and coordinate are separate text fields with getters only. Nothing here keeps them
     * consistent or parses the coordinate.
     */
    private String location;
    /**
     * Region, town and village each pair with an ID field (regionId, towninfoId, villageId). Each
     * setter changes only one side of its pair, so a caller updating a place name must also update
     * its ID.
     */
    private String region;
    private String town;
    private String village;
    private String mobile;
    private String runCompBrand;
    private String plantCover;
    private String otherCompBrand;
    /**
     * The capacity is text, so any sum or comparison needs parsing by the caller.
     */
    private String totalCapacity;
    private String potentialTypeName;
    private String userName;
    private String dealerId;
    private String dealerName;
    private String coordinate;
    private String id;
    private String regionId;
    private String towninfoId;
    private String villageId;
    private String bussinessManName;
    private String birthday;
    /**
     * A primitive boolean, so it reads false when never set. It is exposed only through
     * isVillageCover.
     */
    private boolean villageCover;
    private String userId;
    /**
     * visitTimes, distance and lastVisit are text with getters only. Callers must parse them
     * before sorting or comparing.
     */
    private String visitTimes;
    private String potentialType;
    private String bussinessMan;
    private String distance;
    private String lastVisit;

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getLocation() {
        return location;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRunCompBrand() {
        return runCompBrand;
    }

    public void setRunCompBrand(String runCompBrand) {
        this.runCompBrand = runCompBrand;
    }

    public String getPlantCover() {
        return plantCover;
    }

    public String getOtherCompBrand() {
        return otherCompBrand;
    }

    public void setOtherCompBrand(String otherCompBrand) {
        this.otherCompBrand = otherCompBrand;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public String getPotentialTypeName() {
        return potentialTypeName;
    }

    public String getUserName() {
        return userName;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getId() {
        return id;
    }

    /**
     * setId replaces the ID without checking for null or duplicates.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getBussinessManName() {
        return bussinessManName;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isVillageCover() {
        return villageCover;
    }

    public String getUserId() {
        return userId;
    }

    public String getVisitTimes() {
        return visitTimes;
    }

    public String getPotentialType() {
        return potentialType;
    }

    public String getBussinessMan() {
        return bussinessMan;
    }

    public String getDistance() {
        return distance;
    }

    public String getLastVisit() {
        return lastVisit;
    }
}
