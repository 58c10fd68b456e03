package com.norlania.marketing.models;

/**
 * Holds seven filter id strings, each with a getter and setter: xsgsId, xsdqId, xsksId and xszrId,
 * plus province, city and region ids.
 */
public class DataMonitorFilterData {
    /**
     * Each id starts null and stays null until its setter runs. The class does no validation, so a
     * cityId can be set without a provinceId.
     */
    private String xsgsId;
    private String xsdqId;
    private String xsksId;
    private String xszrId;
    private String provinceId;
    private String cityId;
    private String regionId;

    public String getXsgsId() {
        return xsgsId;
    }

    public void setXsgsId(String xsgsId) {
        this.xsgsId = xsgsId;
    }

    public String getXsdqId() {
        return xsdqId;
    }

    public void setXsdqId(String xsdqId) {
        this.xsdqId = xsdqId;
    }

    public String getXsksId() {
        return xsksId;
    }

    public void setXsksId(String xsksId) {
        this.xsksId = xsksId;
    }

    public String getXszrId() {
        return xszrId;
    }

    public void setXszrId(String xszrId) {
        this.xszrId = xszrId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
