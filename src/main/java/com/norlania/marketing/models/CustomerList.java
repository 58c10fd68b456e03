/*
 * A paged list of dealers: data holds DataBean rows and page holds the paging object. The class
 * does not extend BaseResponse, so no status or msg is read through it.
 */
package com.norlania.marketing.models;

import java.util.List;

public class CustomerList {
    private List<DataBean> data;
    private PageObject page;

    public List<DataBean> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }

    public static class DataBean {
        private String dealerId;
        private String dealerName;
        private String officeId;
        private String dealerType;
        /**
         * dealerTypeValue sits beside dealerType. Both are strings, and nothing here links them.
         */
        private String dealerTypeValue;

        public String getDealerId() {
            return dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getOfficeId() {
            return officeId;
        }

        public String getDealerType() {
            return dealerType;
        }

        public String getDealerTypeValue() {
            return dealerTypeValue;
        }
    }
}
