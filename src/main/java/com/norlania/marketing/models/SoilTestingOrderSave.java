/*
 * Holds a soil-test order that is edited and saved: the order fields, the dealer and business
 * contacts, the approval and rejection fields, and the list of KjLinkOrderSampleList samples. Only
 * orderNo, contact, amount, remarks and contactPhone have setters, so those are the values code
 * can change before the object is passed on. The rest keep whatever the object was filled with.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SoilTestingOrderSave {
    private String orderStatusValue;
    private String orderNo;
    private String contact;
    private String kjDealerName;
    /**
     * getKjLinkOrderSampleList returns this list itself, so samples added or removed through it
     * change this order directly; it is null when never filled.
     */
    private List<KjLinkOrderSampleList> kjLinkOrderSampleList;
    private String rejectReason;
    /**
     * bears and bearsValue, like orderStatus-related fields elsewhere, are separate strings with
     * no link kept between them here.
     */
    private String bears;
    /**
     * amount stays a string through setAmount, so callers format and parse it themselves; no check
     * is made that it holds a number.
     */
    private String amount;
    private String isApprove;
    private String kjDealer;
    private String remarks;
    private String contactPhone;
    private String id;
    private String orderTime;
    private String businessMasterName;
    private String dealerPerson;
    private String dealerTel;
    private String bearsValue;

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getKjDealerName() {
        return kjDealerName;
    }

    public List<KjLinkOrderSampleList> getKjLinkOrderSampleList() {
        return kjLinkOrderSampleList;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getBears() {
        return bears;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIsApprove() {
        return isApprove;
    }

    public String getKjDealer() {
        return kjDealer;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getId() {
        return id;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getBusinessMasterName() {
        return businessMasterName;
    }

    public String getDealerPerson() {
        return dealerPerson;
    }

    public String getDealerTel() {
        return dealerTel;
    }

    public String getBearsValue() {
        return bearsValue;
    }
}
