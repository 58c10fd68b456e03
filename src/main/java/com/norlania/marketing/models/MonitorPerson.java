/*
 * Wraps one DataBean that holds four read-only counts. Each count is a String, so totals or
 * comparisons need parsing first, and a missing count reads null rather than 0.
 */
package com.norlania.marketing.models;

/**
 * Head counts of the data monitor: dealers, business directors, terminals, local salesmen.
 */
public class MonitorPerson {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String dealerNum;
        private String salesManNum;
        private String terminalNum;
        private String businessMasterNum;

        public String getDealerNum() {
            return dealerNum;
        }

        public String getSalesManNum() {
            return salesManNum;
        }

        public String getTerminalNum() {
            return terminalNum;
        }

        public String getBusinessMasterNum() {
            return businessMasterNum;
        }
    }
}
