/*
 * Serializable record holding delivery and billing address details, region names and codes,
 * contact fields, an order and item reference, a list position and a selection flag. There is no
 * logic beyond getters and setters. Every field uses a primitive or String type, which is what
 * lets default Java serialization write the object. The selection flag has two getters that read
 * the same field.
 */
package com.norlania.marketing.models;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through ObjectOutputStream as a whole; any field
 * added later must also be serializable or marked transient, or writing the object fails.
 */
public class AddrList implements Serializable {
    /**
     * Primitive int, so it defaults to 0 rather than null; the class does not bound it or tie it
     * to any list.
     */
    private int position;
    private String detailAddress;
    private String tranType;
    /**
     * Starts false for every new instance; only setCheckState changes it.
     */
    private boolean checkState = false;
    private String tranAdvent;
    /**
     * Region codes and names are stored separately, for example provinceCode next to provinceName;
     * setting a code never fills in the matching name.
     */
    private String provinceCode;
    private String cityCode;
    private String tranBillConsignee;
    private String tranConsignee;
    private String rowId;
    private String tranBillAddress;
    private String areaCode;
    private String tranArrival;
    private String cityName;
    private String tranTel;
    private String areaName;
    private String postCode;
    private String provinceName;
    private String tranAddress;
    private String itemId;
    private String orderId;

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Bean-style boolean accessor; it returns the same field as getCheckState, so the two can
     * never disagree.
     */
    public boolean isCheckState() {
        return checkState;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    /**
     * Returns the same field as isCheckState, so frameworks that look for either getter naming
     * style will see this property.
     */
    public boolean getCheckState() {
        return this.checkState;
    }

    /**
     * The only mutator of checkState; assigning the value again has no side effects.
     */
    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public String getTranAdvent() {
        return tranAdvent;
    }

    public void setTranAdvent(String tranAdvent) {
        this.tranAdvent = tranAdvent;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getTranBillConsignee() {
        return tranBillConsignee;
    }

    public void setTranBillConsignee(String tranBillConsignee) {
        this.tranBillConsignee = tranBillConsignee;
    }

    public String getTranConsignee() {
        return tranConsignee;
    }

    public void setTranConsignee(String tranConsignee) {
        this.tranConsignee = tranConsignee;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getTranBillAddress() {
        return tranBillAddress;
    }

    public void setTranBillAddress(String tranBillAddress) {
        this.tranBillAddress = tranBillAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getTranArrival() {
        return tranArrival;
    }

    public void setTranArrival(String tranArrival) {
        this.tranArrival = tranArrival;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTranTel() {
        return tranTel;
    }

    public void setTranTel(String tranTel) {
        this.tranTel = tranTel;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getTranAddress() {
        return tranAddress;
    }

    public void setTranAddress(String tranAddress) {
        this.tranAddress = tranAddress;
    }

    private void clear(){

    }
}
