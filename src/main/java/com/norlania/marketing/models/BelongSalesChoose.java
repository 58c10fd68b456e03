/*
 * A page of salesman rows: data holds DataBean entries and page holds the paging object. The class
 * does not extend BaseResponse, so no status or msg is read through it.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BelongSalesChoose {
    private List<DataBean> data;
    private PageObject page;

    public List<DataBean> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }

    /**
     * Each row shares most fields with BelongSales.DataBean. It has createByName and createTime
     * where that bean has createBy, and it lacks dealerId, businessmasterName and remark.
     */
    public static class DataBean {
        private String name;
        private String mobile;
        private String id;
        private String status;
        private String audit;
        private String sex;
        private String dealerName;
        private String createByName;
        private String createTime;
        private String loginName;
        private String deptName;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getAudit() {
            return audit;
        }

        public String getSex() {
            return sex;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getCreateByName() {
            return createByName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getDeptName() {
            return deptName;
        }
    }
}
