/*
 * Describes one goods request as strings: its applicant, sales, storage, usage, validity dates and
 * total price. It also holds its line items and approval flow as lists. No field is assigned
 * inside the class, so values come only from reflective filling; otherwise each getter returns
 * null.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ADGoodsInfo {
    private String applicant;
    private String auditUser;
    private String addDate;
    private String deptNamePath;
    private String salesId;
    private String salesName;
    private String storageName;
    private String bearerName;
    private String usageName;
    private String tel;
    private String explain;
    private String explainTypeName;
    /**
     * startDate and endDate are plain strings. Nothing here parses them or checks their order, so
     * a start after the end passes through unchanged.
     */
    private String startDate;
    private String endDate;
    /**
     * isPolicy is a string, not a boolean, so compare its text rather than expecting true or
     * false.
     */
    private String isPolicy;
    private List<ListItem> itemList;
    private List<OrderApprove> flowList;
    private String applicantId;
    private String flowId;
    private String rowId;
    private String status;
    /**
     * allPrice is text as well. Any arithmetic needs an explicit parse, and that parse can fail on
     * null, empty or non-numeric values.
     */
    private String allPrice;

    public String getApplicant() {
        return applicant;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getDeptNamePath() {
        return deptNamePath;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getSalesName() {
        return salesName;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getBearerName() {
        return bearerName;
    }

    public String getUsageName() {
        return usageName;
    }

    public String getTel() {
        return tel;
    }

    public String getExplain() {
        return explain;
    }

    public String getExplainTypeName() {
        return explainTypeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsPolicy() {
        return isPolicy;
    }

    public List<ListItem> getItemList() {
        return itemList;
    }

    public List<OrderApprove> getFlowList() {
        return flowList;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getRowId() {
        return rowId;
    }

    public String getStatus() {
        return status;
    }

    public String getAllPrice() {
        return allPrice;
    }
}
