/*
 * Holds a summary of send counts and amounts. The outer object has a single data member, and the
 * nested DataBean carries six figures. It has no base class, so unlike the BaseResponse replies it
 * carries nothing beyond data. All six figures are Strings, so a caller must parse them before any
 * arithmetic and must expect data or any single figure to be null.
 */
package com.norlania.marketing.models;

public class SendSummaryResponse {

    /**
     * data : {"rejectNumber":"0","allSendedNumber":"0","allSendedAmount":"0","monthSendedNumber":"0","monthSendedAmount":"0","sendingNumber":"0"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer SendSummaryResponse. Each of
     * its fields is a private String with one getter and setter and no default. A key that is
     * never set therefore reads back as null, not "0".
     */
    public static class DataBean {
        /**
         * rejectNumber : 0
         * allSendedNumber : 0
         * allSendedAmount : 0
         * monthSendedNumber : 0
         * monthSendedAmount : 0
         * sendingNumber : 0
         */

        private String rejectNumber;
        private String allSendedNumber;
        private String allSendedAmount;
        private String monthSendedNumber;
        private String monthSendedAmount;
        private String sendingNumber;

        public String getRejectNumber() {
            return rejectNumber;
        }

        public void setRejectNumber(String rejectNumber) {
            this.rejectNumber = rejectNumber;
        }

        public String getAllSendedNumber() {
            return allSendedNumber;
        }

        public void setAllSendedNumber(String allSendedNumber) {
            this.allSendedNumber = allSendedNumber;
        }

        public String getAllSendedAmount() {
            return allSendedAmount;
        }

        public void setAllSendedAmount(String allSendedAmount) {
            this.allSendedAmount = allSendedAmount;
        }

        public String getMonthSendedNumber() {
            return monthSendedNumber;
        }

        public void setMonthSendedNumber(String monthSendedNumber) {
            this.monthSendedNumber = monthSendedNumber;
        }

        public String getMonthSendedAmount() {
            return monthSendedAmount;
        }

        public void setMonthSendedAmount(String monthSendedAmount) {
            this.monthSendedAmount = monthSendedAmount;
        }

        public String getSendingNumber() {
            return sendingNumber;
        }

        public void setSendingNumber(String sendingNumber) {
            this.sendingNumber = sendingNumber;
        }
    }
}
