/*
 * Carries a list of SMS batch rows as a BaseResponse reply, each with its batch, content,
 * sendNumber, send date and approval status name as strings.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SmsUnApproveResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Holds no createDate, so a row read through this class carries no creation time.
     */
    public static class DataBean {
        private String approveStatusName;
        private String sendDate;
        private String sendNumber;
        private String smsContent;
        private String sendBatch;

        public String getApproveStatusName() {
            return approveStatusName;
        }

        public String getSendDate() {
            return sendDate;
        }

        public String getSendNumber() {
            return sendNumber;
        }

        public String getSmsContent() {
            return smsContent;
        }

        public String getSendBatch() {
            return sendBatch;
        }
    }
}
