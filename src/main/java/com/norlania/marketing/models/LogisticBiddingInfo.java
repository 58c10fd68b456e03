/*
 * The outer class declares no members. Only its nested static DataBean holds data: a read-only
 * line with material code and name, erpId, pzCode, car number, organName, type, total price and
 * amount. Prices and amounts are text, so callers parse them before any sum, and nothing here
 * checks that totalPrice agrees with amount.
 */
package com.norlania.marketing.models;

public class LogisticBiddingInfo {

    public static class DataBean {
        private String materialCode;
        private String materialName;
        private String erpId;
        private String pzCode;
        private String carNumber;
        private String organName;
        private String type;
        private String totalPrice;
        private String amount;

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getErpId() {
            return erpId;
        }

        public String getPzCode() {
            return pzCode;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getOrganName() {
            return organName;
        }

        public String getType() {
            return type;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getAmount() {
            return amount;
        }
    }
}
