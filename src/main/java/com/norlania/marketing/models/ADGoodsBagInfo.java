/*
 * Holds one goods-bag record as read-only strings plus two lists: the approval flow entries and
 * the line items. Nothing in the class assigns a field, so every getter returns null until an
 * instance is filled reflectively.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ADGoodsBagInfo {
    private String applicant;
    private String auditUser;
    private String salesId;
    private String salesName;
    private String storageName;
    private String bearerName;
    private String standardFlagName;
    private String addDate;
    private String draw;
    /**
     * The flow entries are OrderApprove objects. The getter hands back this same list, so a caller
     * that edits it changes the record.
     */
    private List<OrderApprove> flowList;
    private String salesmanId;
    private String flowId;
    private String rowId;
    private String status;
    /**
     * The line items use the same ListItem type as ADGoodsDecorateInfo and ADGoodsInfo. This list
     * may be null when nothing filled it.
     */
    private List<ListItem> itemList;

    public String getApplicant() {
        return applicant;
    }

    public String getAuditUser() {
        return auditUser;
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

    public String getStandardFlagName() {
        return standardFlagName;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getDraw() {
        return draw;
    }

    public List<OrderApprove> getFlowList() {
        return flowList;
    }

    public String getSalesmanId() {
        return salesmanId;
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

    public List<ListItem> getItemList() {
        return itemList;
    }
}
