/*
 * Holds one decoration-material entry as a mutable bean: its size and text content, the store and
 * terminal it belongs to, paired display-text and ID fields for store type, unique store, sale
 * brand and version, plus area, remark and a list position. Fields are read and written through
 * plain accessors that do no checks or conversions, so a text field left unset stays null and
 * position stays 0.
 */
package com.norlania.marketing.models;

public class DecorateMaterial {
    /**
     * Height and width are stored as text. Callers must parse them before any numeric use, and
     * nothing here checks that they hold numbers.
     */
    private String height;
    private String width;
    private String content;
    private String storeNum;
    private String terminalName;
    private String detailAddress;
    private String storerName;
    private String saleTel;
    private String uniqueStore;
    /**
     * Each of storeType, uniqueStore, saleBrand and version has a matching ID field below. The
     * setters change only one side of a pair, so a caller that changes a display value must also
     * change its ID.
     */
    private String storeType;
    private String saleBrand;
    private String version;
    private String storeTypeID;
    private String uniqueStoreID;
    private String saleBrandID;
    private String versionID;
    private String area;
    private String versionName;
    private String remark;
    /**
     * A plain int, so it reads 0 until set. Nothing here bounds it or ties it to any list.
     */
    private int position;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getStorerName() {
        return storerName;
    }

    public void setStorerName(String storerName) {
        this.storerName = storerName;
    }

    public String getSaleTel() {
        return saleTel;
    }

    public void setSaleTel(String saleTel) {
        this.saleTel = saleTel;
    }

    public String getUniqueStore() {
        return uniqueStore;
    }

    public void setUniqueStore(String uniqueStore) {
        this.uniqueStore = uniqueStore;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getSaleBrand() {
        return saleBrand;
    }

    public void setSaleBrand(String saleBrand) {
        this.saleBrand = saleBrand;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStoreTypeID() {
        return storeTypeID;
    }

    public void setStoreTypeID(String storeTypeID) {
        this.storeTypeID = storeTypeID;
    }

    public String getUniqueStoreID() {
        return uniqueStoreID;
    }

    public void setUniqueStoreID(String uniqueStoreID) {
        this.uniqueStoreID = uniqueStoreID;
    }

    public String getSaleBrandID() {
        return saleBrandID;
    }

    public void setSaleBrandID(String saleBrandID) {
        this.saleBrandID = saleBrandID;
    }

    public String getVersionID() {
        return versionID;
    }

    public void setVersionID(String versionID) {
        this.versionID = versionID;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
