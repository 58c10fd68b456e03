/*
 * Flat record of seventeen String properties, each with a getter and setter and no other logic,
 * used as the row type of ADGoodsListResponse. Every field starts as null and stays null until its
 * setter runs, so callers must handle missing values. Paired fields such as status and statusName,
 * or salesId and salesName, are stored independently: setting one never updates the other.
 */
package com.norlania.marketing.models;

public class ADGoodsList {
    /**
     * Kept apart from allPrice; neither setter reads or changes the other field.
     */
    private String allPriceStatus;
    private String salesName;
    private String salesId;
    private String applicant;
    private String deptNamePath;
    /**
     * Stored independently of statusName, so a caller that changes one must set the other itself
     * to keep them in step.
     */
    private String status;
    private String keyId;
    private String usageName;
    /**
     * Held as text: no numeric parsing, rounding or validation happens here, so sums or
     * comparisons must parse the value first and deal with null or non-numeric strings.
     */
    private String allPrice;
    /**
     * Plain String with no format check or conversion applied by this class.
     */
    private String addDate;
    private String salesmanName;
    /**
     * Stored as a String like keyId; the class does not relate the two or enforce that either is
     * unique.
     */
    private String rowId;
    private String rsnum;
    private String standardFlagName;
    private String statusName;
    private String bearerName;
    private String storageName;

    public String getAllPriceStatus() {
        return allPriceStatus;
    }

    public void setAllPriceStatus(String allPriceStatus) {
        this.allPriceStatus = allPriceStatus;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getDeptNamePath() {
        return deptNamePath;
    }

    public void setDeptNamePath(String deptNamePath) {
        this.deptNamePath = deptNamePath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRsnum() {
        return rsnum;
    }

    public void setRsnum(String rsnum) {
        this.rsnum = rsnum;
    }

    public String getStandardFlagName() {
        return standardFlagName;
    }

    public void setStandardFlagName(String standardFlagName) {
        this.standardFlagName = standardFlagName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getBearerName() {
        return bearerName;
    }

    public void setBearerName(String bearerName) {
        this.bearerName = bearerName;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }
}
