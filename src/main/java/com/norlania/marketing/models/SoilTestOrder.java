/*
 * Holds one soil-test order as read-only strings: the order number and time, its status as both
 * orderStatus and orderStatusValue, the amount, bears, a mail-report flag and mailing contact, the
 * ordering user, a contact, and kjDealerName.
 */
package com.norlania.marketing.models;

public class SoilTestOrder {
    private String orderNo;
    /**
     * orderStatusValue and orderStatus are two separate strings, and this class enforces no link
     * between them.
     */
    private String orderStatusValue;
    /**
     * The amount is text, so any sum or comparison needs parsing, and it is null when it was never
     * filled.
     */
    private String amount;
    private String mailReportFlag;
    private String orderStatus;
    private String kjDealerName;
    private String bears;
    private String mailPerson;
    private String mailMobile;
    private String userId;
    private String orderTime;
    private String userName;
    private String contact;
    private String contactPhone;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public String getAmount() {
        return amount;
    }

    public String getMailReportFlag() {
        return mailReportFlag;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getKjDealerName() {
        return kjDealerName;
    }

    public String getBears() {
        return bears;
    }

    public String getMailPerson() {
        return mailPerson;
    }

    public String getMailMobile() {
        return mailMobile;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
