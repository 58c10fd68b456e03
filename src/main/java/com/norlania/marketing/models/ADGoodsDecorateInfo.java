/*
 * Carries one decoration request: applicant, store, sales and location fields as strings, with its
 * line items and approval flow as lists. All fields are private and set nowhere in the class. An
 * instance holds data only once something writes its fields reflectively; until then each getter
 * returns null.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ADGoodsDecorateInfo {
    private String applicationName;
    private String auditUser;
    private String addDate;
    /**
     * Uses the same ListItem element type as ADGoodsBagInfo and ADGoodsInfo. The getter exposes
     * the stored list, not a copy.
     */
    private List<ListItem> itemList;
    private List<OrderApprove> flowList;
    private String applicantId;
    private String flowId;
    private String rowId;
    private String status;
    private String storeId;
    private String deptNamePath;
    private String salesId;
    private String salesName;
    /**
     * Province, city and country are separate strings, and nothing here joins or checks them.
     */
    private String province;
    private String city;
    private String country;
    private String processPlaceName;

    public String getApplicationName() {
        return applicationName;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public String getAddDate() {
        return addDate;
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

    public String getStoreId() {
        return storeId;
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

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getProcessPlaceName() {
        return processPlaceName;
    }
}
