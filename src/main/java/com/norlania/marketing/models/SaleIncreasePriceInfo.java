/*
 * Carries one price-increase request as a BaseResponse reply: status, type and typeName, request
 * and row ids, who added it, a remark, and its IncreasePrice detail lines.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SaleIncreasePriceInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * type and typeName are kept side by side as two separate strings, and nothing links them;
     * getDetails returns the stored list itself, or null when it was never filled.
     */
    public static class DataBean {
        private String status;
        private String addBy;
        private String requestId;
        private String rowId;
        private String typeName;
        private String remark;
        private String type;
        private List<IncreasePrice> details;

        public String getStatus() {
            return status;
        }

        public String getAddBy() {
            return addBy;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRowId() {
            return rowId;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public List<IncreasePrice> getDetails() {
            return details;
        }
    }
}
