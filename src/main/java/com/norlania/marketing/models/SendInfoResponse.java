/*
 * Carries one SMS batch as a BaseResponse reply: the message text, approval status, dealer fields,
 * department, remarks, an isApprover marker, and the list of receivers.
 */
package com.norlania.marketing.models;

import java.util.List;

/**
 * One SMS batch with its approval state and the receivers it goes to.
 */
public class SendInfoResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String smsContent;
        private String approveStatus;
        private String kjDealer;
        private String dealerName;
        private String deptName;
        private String remarks;
        /**
         * isApprover is a string rather than a boolean, so callers compare its text and must allow
         * for null.
         */
        private String isApprover;
        private List<SendDetailsBean> sendDetails;

        public String getSmsContent() {
            return smsContent;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public String getKjDealer() {
            return kjDealer;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getIsApprover() {
            return isApprover;
        }

        public List<SendDetailsBean> getSendDetails() {
            return sendDetails;
        }

        /**
         * One receiver of the batch, given only by a type and a name; no id or phone number is
         * held here.
         */
        public static class SendDetailsBean {
            private String receiveType;
            private String receiveName;

            public String getReceiveType() {
                return receiveType;
            }

            public String getReceiveName() {
                return receiveName;
            }
        }
    }
}
