/*
 * Holds one row of a product-bound application list: apply code, type, status, the current
 * approval node name, the applicant, and who added it and when. rowId identifies the row, and
 * ProductBoundInfo.DataBean carries a rowId as well.
 */
package com.norlania.marketing.models;

public class ProductBound {
    private String addByName;
    private String addDate;
    private String rowId;
    private String applyCode;
    private String approvalNodeName;
    private String applicantName;
    private String type;
    private String status;

    public String getAddByName() {
        return addByName;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getRowId() {
        return rowId;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public String getApprovalNodeName() {
        return approvalNodeName;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
