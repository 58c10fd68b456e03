/*
 * Holds a list of approval log entries, each giving the applicant, their role, a status, an
 * opinion, and add and update dates as strings. Unlike the reply wrappers, it does not extend
 * BaseResponse and has only the data list.
 */
package com.norlania.marketing.models;

import java.util.List;

public class PerformanceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One log entry; all of its fields are read-only strings and are null when missing.
     */
    public static class DataBean {
        private String applicantRole;
        private String status;
        private String applicantName;
        private String addDate;
        private String updDate;
        private String opinion;

        public String getApplicantRole() {
            return applicantRole;
        }

        public String getStatus() {
            return status;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getAddDate() {
            return addDate;
        }

        public String getUpdDate() {
            return updDate;
        }

        public String getOpinion() {
            return opinion;
        }
    }
}
