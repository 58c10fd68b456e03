/*
 * Holds one sample as a mutable bean: sample number, amount, a nested KjRegion and flat region
 * fields, previous and current crop, farmer name and phone, target output, plant number, photo,
 * address, coordinates, town, village, order number and a list of KjSampleJczblist items. Except
 * for pdfUrl, which has only a getter, each field has a plain getter and setter with no checks.
 * Unset references stay null and position stays 0.
 */
package com.norlania.marketing.models;

import java.util.List;

public class KjLinkOrderSampleList {
    /**
     * The list is stored by reference. The setter keeps the caller's list and the getter returns
     * that same list, so a change made through either side shows up in this object.
     */
    private List<KjSampleJczblist> kjSampleJczblist;
    private String sampleNo;
    private String amount;
    /**
     * KjRegion carries its own region name and name path alongside the flat regionName and
     * regionNamePath fields here. No setter copies one into the other, so a caller that changes
     * the region must keep both in step itself.
     */
    private KjRegion kjRegion;
    private String beforeCrop;
    private String nowCrop;
    private String farmerName;
    private String farmerTel;
    private String targetOutput;
    private String plantNumber;
    private String photo;
    /**
     * Address and inputAddress are separate fields, and setting one leaves the other unchanged.
     */
    private String address;
    private String context;
    private String pdfUrl;
    /**
     * Longitude and latitude are text, so any map or distance code must parse them. Nothing here
     * checks their range, for example that a latitude lies within -90 to 90.
     */
    private String longitude;
    private String latitude;
    private String inputAddress;
    /**
     * A plain int that defaults to 0. Nothing here bounds it.
     */
    private int position;
    private String townName;
    /**
     * townCode and villageId identify the place, while townName and villageName name it. Each
     * setter changes one field only.
     */
    private String townCode;
    private String villageId;
    private String regionName;
    private String villageName;
    private String regionNamePath;
    /**
     * orderNo is plain text with no format check.
     */
    private String orderNo;

    public List<KjSampleJczblist> getKjSampleJczblist() {
        return kjSampleJczblist;
    }

    public void setKjSampleJczblist(List<KjSampleJczblist> kjSampleJczblist) {
        this.kjSampleJczblist = kjSampleJczblist;
    }

    public String getSampleNo() {
        return sampleNo;
    }

    public void setSampleNo(String sampleNo) {
        this.sampleNo = sampleNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public KjRegion getKjRegion() {
        return kjRegion;
    }

    public void setKjRegion(KjRegion kjRegion) {
        this.kjRegion = kjRegion;
    }

    public String getBeforeCrop() {
        return beforeCrop;
    }

    public void setBeforeCrop(String beforeCrop) {
        this.beforeCrop = beforeCrop;
    }

    public String getNowCrop() {
        return nowCrop;
    }

    public void setNowCrop(String nowCrop) {
        this.nowCrop = nowCrop;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerTel() {
        return farmerTel;
    }

    public void setFarmerTel(String farmerTel) {
        this.farmerTel = farmerTel;
    }

    public String getTargetOutput() {
        return targetOutput;
    }

    public void setTargetOutput(String targetOutput) {
        this.targetOutput = targetOutput;
    }

    public String getPlantNumber() {
        return plantNumber;
    }

    public void setPlantNumber(String plantNumber) {
        this.plantNumber = plantNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getInputAddress() {
        return inputAddress;
    }

    public void setInputAddress(String inputAddress) {
        this.inputAddress = inputAddress;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getRegionNamePath() {
        return regionNamePath;
    }

    public void setRegionNamePath(String regionNamePath) {
        this.regionNamePath = regionNamePath;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
