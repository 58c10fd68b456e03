/*
 * One complaint record, all read-only strings: when and by whom it was made, its type and text,
 * the terminal node and contacts, photos, and a certificate number and bar code.
 */
package com.norlania.marketing.models;

public class Complaint {
    private String createTime;
    private String compType;
    private String compContext;
    private String kjTerminalNode;
    private String terminalNodeContactPerson;
    private String contactPerson;
    /**
     * compPhotos is a single string, not a list, and nothing here splits it into separate photos.
     */
    private String compPhotos;
    private String matchEq;
    private String certificateNo;
    private String barCode;
    /**
     * createBy and createByName are kept side by side, so the creator's name can be shown without
     * a lookup.
     */
    private String createBy;
    private String createByName;

    public String getCreateTime() {
        return createTime;
    }

    public String getCompType() {
        return compType;
    }

    public String getCompContext() {
        return compContext;
    }

    public String getKjTerminalNode() {
        return kjTerminalNode;
    }

    public String getTerminalNodeContactPerson() {
        return terminalNodeContactPerson;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getCompPhotos() {
        return compPhotos;
    }

    public String getMatchEq() {
        return matchEq;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByName() {
        return createByName;
    }
}
