/*
 * Carries the detail of one product-bound application as a BaseResponse reply: its header fields,
 * the list of ProductBoundLog approval entries, and the list of DealerProductBound detail lines.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ProductBoundInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Header fields are ids and names as strings; approvalNode and applicant here are plain
     * strings, while ProductBound carries approvalNodeName and applicantName instead.
     */
    public static class DataBean {
        private String addBy;
        private String approvalNode;
        private String rowId;
        private String applicant;
        private List<ProductBoundLog> logs;
        private String addByName;
        private String addDate;
        private String remark;
        private List<DealerProductBound> details;

        public String getAddBy() {
            return addBy;
        }

        public String getApprovalNode() {
            return approvalNode;
        }

        public String getRowId() {
            return rowId;
        }

        public String getApplicant() {
            return applicant;
        }

        /**
         * Both lists are returned as stored, so either is null when never filled, and edits to a
         * returned list change this object.
         */
        public List<ProductBoundLog> getLogs() {
            return logs;
        }

        public String getAddByName() {
            return addByName;
        }

        public String getAddDate() {
            return addDate;
        }

        public String getRemark() {
            return remark;
        }

        public List<DealerProductBound> getDetails() {
            return details;
        }
    }
}
