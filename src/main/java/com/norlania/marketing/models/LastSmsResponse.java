/*
 * A BaseResponse whose data is one DataBean. sendNumber is text, so a caller must parse it before
 * using it as a number.
 */
package com.norlania.marketing.models;

/**
 * The last SMS batch sent: its size and text.
 */
public class LastSmsResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sendNumber;
        private String smsContent;

        public String getSendNumber() {
            return sendNumber;
        }

        public String getSmsContent() {
            return smsContent;
        }
    }
}
