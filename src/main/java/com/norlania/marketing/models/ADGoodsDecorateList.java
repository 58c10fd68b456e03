/*
 * One row of a decoration-request list, holding read-only strings and no lists. Seven fields also
 * appear on ADGoodsDecorateInfo: rowId, storeId, salesId, salesName, deptNamePath, applicationName
 * and addDate. Where the detail record has status and its lists, this row has statusName and
 * rsnum.
 */
package com.norlania.marketing.models;

public class ADGoodsDecorateList {
    private String rowId;
    private String statusName;
    private String storeId;
    private String rsnum;
    private String salesName;
    private String salesId;
    private String deptNamePath;
    private String applicationName;
    private String addDate;

    public String getRowId() {
        return rowId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getRsnum() {
        return rsnum;
    }

    public String getSalesName() {
        return salesName;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getDeptNamePath() {
        return deptNamePath;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getAddDate() {
        return addDate;
    }
}
