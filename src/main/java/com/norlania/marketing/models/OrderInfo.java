/*
 * Holds the full detail of one order as read-only values: dealer, factory and salesman, the
 * delivery region by both name and code, transport and billing address fields, prices and
 * discounts, delay and audit state, and nested lists of delivery addresses, publicity, detail
 * lines, logistics and invoices. Every field has only a getter, so an instance keeps exactly what
 * it was filled with, and code cannot change a scalar field through this class.
 */
package com.norlania.marketing.models;

import java.util.List;

public class OrderInfo {
    private String fhMode;
    private String cankFee;
    /**
     * The region comes twice, as names here and as provinceCode, cityCode and areaCode further
     * down; nothing in this class keeps the two sets in step.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * orderStatus and orderAuditStatus are independent strings, and approver is a plain string
     * too, so no status is derived from another here.
     */
    private String orderStatus;
    /**
     * Each list getter returns the stored list itself, not a copy, so adding to or removing from
     * it changes this OrderInfo; a list that was never filled reads as null rather than empty.
     */
    private List<AddrList> listDelivery;
    /**
     * The tran fields and the tranBill fields are two separate address and consignee sets; one
     * never fills the other.
     */
    private String tranAddress;
    private String tranConsignee;
    private String tranTel;
    private List<PublicityList> listPublicity;
    private List<ListDetail> listDetail;
    private String factoryName;
    /**
     * Prices, including orderAllPrice and discountAllPrice further down, are strings, so any
     * arithmetic needs the caller to parse them and to handle null or non-numeric text.
     */
    private String tranPrice;
    private String baojia;
    /**
     * delayFlag, delayDay and delayDate are three separate strings; none is computed from another
     * in this class.
     */
    private String delayFlag;
    private String addDate;
    private String ovat;
    private String dealerName;
    private String factory;
    private String sapOrderCode;
    private String tranMode;
    private String delayDay;
    private String delayDate;
    private String remark;
    private String approver;
    private List<ListLogistics> listLogistics;
    private String logisticsType;
    private List<ListInvoice> listInvoice;
    private String dealerId;
    private String version;
    private String areaCode;
    private String cityCode;
    private String provinceCode;
    private String rowId;
    private String tranAdvent;
    private String tranArrival;
    private String tranBillAddress;
    private String tranBillConsignee;
    private String postCode;
    private String orderAuditStatus;
    private String salesmanName;
    private String salesmanId;
    private String orderAllPrice;
    private String discountAllPrice;
    private String keyId;
    private String updReason;
    private String backRemark;

    public String getFhMode() {
        return fhMode;
    }

    public String getCankFee() {
        return cankFee;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<AddrList> getListDelivery() {
        return listDelivery;
    }

    public String getTranAddress() {
        return tranAddress;
    }

    public String getTranConsignee() {
        return tranConsignee;
    }

    public String getTranTel() {
        return tranTel;
    }

    public List<PublicityList> getListPublicity() {
        return listPublicity;
    }

    public List<ListDetail> getListDetail() {
        return listDetail;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getTranPrice() {
        return tranPrice;
    }

    public String getBaojia() {
        return baojia;
    }

    public String getDelayFlag() {
        return delayFlag;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getOvat() {
        return ovat;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getFactory() {
        return factory;
    }

    public String getSapOrderCode() {
        return sapOrderCode;
    }

    public String getTranMode() {
        return tranMode;
    }

    public String getDelayDay() {
        return delayDay;
    }

    public String getDelayDate() {
        return delayDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getApprover() {
        return approver;
    }

    public List<ListLogistics> getListLogistics() {
        return listLogistics;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public List<ListInvoice> getListInvoice() {
        return listInvoice;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getVersion() {
        return version;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRowId() {
        return rowId;
    }

    public String getTranAdvent() {
        return tranAdvent;
    }

    public String getTranArrival() {
        return tranArrival;
    }

    public String getTranBillAddress() {
        return tranBillAddress;
    }

    public String getTranBillConsignee() {
        return tranBillConsignee;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getOrderAuditStatus() {
        return orderAuditStatus;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public String getOrderAllPrice() {
        return orderAllPrice;
    }

    public String getDiscountAllPrice() {
        return discountAllPrice;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getUpdReason() {
        return updReason;
    }

    public String getBackRemark() {
        return backRemark;
    }
}
