/*
 * Wraps one DataBean in data. The bean carries identity, contact, dealer and department fields
 * plus audit, status and remark, all strings with getters only. The class does not extend
 * BaseResponse, so no status or msg is read through this type.
 */
package com.norlania.marketing.models;

/**
 * A local salesman record (detail screen) with its audit state.
 */
public class BelongSales {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String loginName;
        private String name;
        private String sex;
        private String mobile;
        private String deptName;
        private String dealerId;
        private String dealerName;
        private String businessmasterName;
        /**
         * audit and status are separate strings, and the class ties neither to a fixed set of
         * values.
         */
        private String audit;
        private String status;
        private String remark;
        /**
         * createBy has no matching name field here; BelongSalesChoose rows carry createByName
         * instead.
         */
        private String createBy;

        public String getId() {
            return id;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDealerId() {
            return dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getBusinessmasterName() {
            return businessmasterName;
        }

        public String getAudit() {
            return audit;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateBy() {
            return createBy;
        }
    }
}
