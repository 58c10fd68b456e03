/*
 * Holds one record as a mutable bean with no logic beyond storage. Private fields are reached
 * through getter and setter pairs, public fields are read and written directly, and two nested
 * static classes carry paging and parameter values. Every accessor only stores or returns its own
 * field, so nothing is derived or checked on the way in or out. Equality is decided by the id
 * field alone, which makes id the one value that must be set before instances are compared.
 */
package com.norlania.marketing.models;

public class ModelField {

    /**
     * Sole input to equals; an instance whose id is still null throws NullPointerException as soon
     * as equals is called on it.
     */
    private String id;
    /**
     * Kept as text like the other flags and codes here, so comparisons against it must use String
     * values, not numbers or booleans.
     */
    private String delFlag;
    private String modelFieldName;
    private String modelFieldCode;
    private String modelFieldType;
    private String modelFieldTypeName;
    private String brand;
    /**
     * Public fields like this one have no getter or setter in this class, so callers read and
     * assign them directly with nothing in between to check the value.
     */
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String area;
    public String areaCode;
    public String agencyArea;
    private String businessMaster;
    private String businessMan;
    private String kjRegion;
    private String kjTowninfo;
    private String kjVillage;
    private String plantCover;
    /**
     * Counts such as plantNum and perNum are stored as String, so arithmetic needs a parse first,
     * and a null or non-numeric value fails at that parse rather than when it is set.
     */
    private String plantNum;
    private String perNum;
    private String lastTime;
    /**
     * visitTimes, like meetingTimes and meetingNum below, is also a String, so sorting these
     * values as text puts "10" before "9".
     */
    private String visitTimes;
    private String position;
    /**
     * coordinate and distance are stored as given; nothing in this class computes distance from
     * coordinate, so the two only agree if whoever sets them keeps them so.
     */
    private String coordinate;
    private String distance;
    private String kjModelField;
    private String visitTip;
    private String visitVoice;
    private String visitPhoto;
    private String visitPosition;
    private String visitCoordinate;
    private String visitOffset;
    private String dataState;
    private String checkTip;
    private String checkVoice;
    private String checkPhoto;
    public String createBy;
    private String createTime;
    public String updateBy;
    /**
     * Typed Object, unlike updateBy, so any value assigned is kept as is and a reader must check
     * its runtime type before casting.
     */
    public Object updateByName;
    public String updateTime;
    private String remarks;
    private String delayTask;
    private String smsPerson;
    private String checkPosition;
    private String checkCoordinate;
    private String checkOffset;
    private String meetingTimes;
    private String mobile;
    private String businessMasterName;
    private String meetingNum;
    private String kjChannel;
    private String kjChannelName;
    private String plantMatch;
    private String region;
    private String towninfo;
    private String village;
    private String brandId;
    /**
     * status and statusName are independent strings; setting one never updates the other, so a
     * caller changing status must also set statusName to keep the pair matching.
     */
    private String status;
    private String statusName;
    /**
     * The Object-typed public fields from here down accept any value, including null, and none has
     * a typed accessor, so each use site decides how to cast it.
     */
    public Object company;
    public Object ancestors;
    public Object approver;
    public String approverName;
    public Object createByName;
    public Object loginName;
    public Object officeId;
    public Object officeName;
    /**
     * ParamsDTO has no members, so this field carries no values beyond whether an instance is
     * present or null.
     */
    public ParamsDTO params;
    public Object remark;
    public Object searchFlag;
    public Object searchCity;
    public Object searchOfficeBranch;
    public Object searchOfficeDepartment;
    public Object searchOfficeHead;
    public Object searchOfficeParams;
    public Object searchTotal;
    public Object searchProvince;
    public Object searchRegion;
    public Object searchRegionParams;
    public Object searchValue;
    public Object userId;
    /**
     * Null until assigned, since no constructor or initializer in this class creates a PageDTO.
     */
    public PageDTO page;
    public String auditReasons;
    private String dealerId;
    public String dealerZipCode;
    private String dealerName;
    public String dealerLevel;
    public Object margin;

    /**
     * These int fields default to 0 rather than null like the String fields around them, so an
     * unset amount cannot be told apart from an explicit zero.
     */
    public int addPriceMoney;
    public int rebateMoney;
    /**
     * isDedicatedInvoice and isAddPrice are String, not boolean, so a test must compare text
     * values, and an unset field is null rather than false.
     */
    public String isDedicatedInvoice;
    public String dealerPerson;
    public String address;
    public String dealerTel;
    public String birthday;
    public String cardPhoto;
    public String businessPhoto;
    public String customerPhoto;
    public String taxNumber;
    public Object customerType;
    public String topDealerId;
    /**
     * Typed Object rather than a List, so reading it as a list needs a cast that fails at run time
     * if another type was stored.
     */
    public Object dealerBankList;

    public Object bankSubaccountNumber;
    public Object rularType;
    public String keyId;
    public String isAddPrice;


    /**
     * These accessors, like those for modelFieldPhoto, photoStatus and businessManName, sit above
     * their field declarations; Java resolves fields regardless of order, so the placement has no
     * effect.
     */
    public String getKjDealer() {
        return kjDealer;
    }

    public void setKjDealer(String kjDealer) {
        this.kjDealer = kjDealer;
    }

    private String kjDealer;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getModelFieldPhoto() {
        return modelFieldPhoto;
    }

    public void setModelFieldPhoto(String modelFieldPhoto) {
        this.modelFieldPhoto = modelFieldPhoto;
    }

    private String modelFieldPhoto;

    public String getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    private String photoStatus;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getModelFieldName() {
        return modelFieldName;
    }

    public void setModelFieldName(String modelFieldName) {
        this.modelFieldName = modelFieldName;
    }

    public String getModelFieldCode() {
        return modelFieldCode;
    }

    public void setModelFieldCode(String modelFieldCode) {
        this.modelFieldCode = modelFieldCode;
    }

    public String getModelFieldType() {
        return modelFieldType;
    }

    public void setModelFieldType(String modelFieldType) {
        this.modelFieldType = modelFieldType;
    }

    public String getModelFieldTypeName() {
        return modelFieldTypeName;
    }

    public void setModelFieldTypeName(String modelFieldTypeName) {
        this.modelFieldTypeName = modelFieldTypeName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBusinessMaster() {
        return businessMaster;
    }

    public void setBusinessMaster(String businessMaster) {
        this.businessMaster = businessMaster;
    }

    public String getBusinessMan() {
        return businessMan;
    }

    public void setBusinessMan(String businessMan) {
        this.businessMan = businessMan;
    }

    public String getBusinessManName() {
        return businessManName;
    }

    public void setBusinessManName(String businessManName) {
        this.businessManName = businessManName;
    }

    private String businessManName;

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

    public String getPlantCover() {
        return plantCover;
    }

    public void setPlantCover(String plantCover) {
        this.plantCover = plantCover;
    }

    public String getPlantNum() {
        return plantNum;
    }

    public void setPlantNum(String plantNum) {
        this.plantNum = plantNum;
    }

    public String getPerNum() {
        return perNum;
    }

    public void setPerNum(String perNum) {
        this.perNum = perNum;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(String visitTimes) {
        this.visitTimes = visitTimes;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getKjModelField() {
        return kjModelField;
    }

    public void setKjModelField(String kjModelField) {
        this.kjModelField = kjModelField;
    }

    public String getVisitTip() {
        return visitTip;
    }

    public void setVisitTip(String visitTip) {
        this.visitTip = visitTip;
    }

    public String getVisitVoice() {
        return visitVoice;
    }

    public void setVisitVoice(String visitVoice) {
        this.visitVoice = visitVoice;
    }

    public String getVisitPhoto() {
        return visitPhoto;
    }

    public void setVisitPhoto(String visitPhoto) {
        this.visitPhoto = visitPhoto;
    }

    public String getVisitPosition() {
        return visitPosition;
    }

    public void setVisitPosition(String visitPosition) {
        this.visitPosition = visitPosition;
    }

    public String getVisitCoordinate() {
        return visitCoordinate;
    }

    public void setVisitCoordinate(String visitCoordinate) {
        this.visitCoordinate = visitCoordinate;
    }

    public String getVisitOffset() {
        return visitOffset;
    }

    public void setVisitOffset(String visitOffset) {
        this.visitOffset = visitOffset;
    }

    public String getDataState() {
        return dataState;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    public String getCheckTip() {
        return checkTip;
    }

    public void setCheckTip(String checkTip) {
        this.checkTip = checkTip;
    }

    public String getCheckVoice() {
        return checkVoice;
    }

    public void setCheckVoice(String checkVoice) {
        this.checkVoice = checkVoice;
    }

    public String getCheckPhoto() {
        return checkPhoto;
    }

    public void setCheckPhoto(String checkPhoto) {
        this.checkPhoto = checkPhoto;
    }

    public String getDelayTask() {
        return delayTask;
    }

    public void setDelayTask(String delayTask) {
        this.delayTask = delayTask;
    }

    public String getSmsPerson() {
        return smsPerson;
    }

    public void setSmsPerson(String smsPerson) {
        this.smsPerson = smsPerson;
    }

    public String getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(String checkPosition) {
        this.checkPosition = checkPosition;
    }

    public String getCheckCoordinate() {
        return checkCoordinate;
    }

    public void setCheckCoordinate(String checkCoordinate) {
        this.checkCoordinate = checkCoordinate;
    }

    public String getCheckOffset() {
        return checkOffset;
    }

    public void setCheckOffset(String checkOffset) {
        this.checkOffset = checkOffset;
    }

    public String getMeetingTimes() {
        return meetingTimes;
    }

    public void setMeetingTimes(String meetingTimes) {
        this.meetingTimes = meetingTimes;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusinessMasterName() {
        return businessMasterName;
    }

    public void setBusinessMasterName(String businessMasterName) {
        this.businessMasterName = businessMasterName;
    }

    public String getMeetingNum() {
        return meetingNum;
    }

    public void setMeetingNum(String meetingNum) {
        this.meetingNum = meetingNum;
    }

    public String getKjChannel() {
        return kjChannel;
    }

    public void setKjChannel(String kjChannel) {
        this.kjChannel = kjChannel;
    }

    public String getKjChannelName() {
        return kjChannelName;
    }

    public void setKjChannelName(String kjChannelName) {
        this.kjChannelName = kjChannelName;
    }

    public String getPlantMatch() {
        return plantMatch;
    }

    public void setPlantMatch(String plantMatch) {
        this.plantMatch = plantMatch;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTowninfo() {
        return towninfo;
    }

    public void setTowninfo(String towninfo) {
        this.towninfo = towninfo;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }


    /**
     * Compares only id. The argument is cast straight to ModelField, so an argument of another
     * type throws ClassCastException and a null argument throws NullPointerException. Two
     * instances with equal ids count as equal whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        ModelField modelField = (ModelField) obj;
        // String.equals compares text, so two separately built records that both carry id "A1" are
        // equal even though they are different objects.
        return this.id.equals(modelField.getId());
    }

    public static class ParamsDTO {
    }

    /**
     * Paging holder whose int fields start at 0 and orderBy at null; nothing here checks that
     * pageNo and pageSize are positive or that totalSize agrees with them.
     */
    public static class PageDTO {

        public int pageNo;
        public int pageSize;
        public Object orderBy;
        public int totalSize;
    }
}
