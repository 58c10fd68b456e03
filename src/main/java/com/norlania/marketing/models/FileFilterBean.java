/*
 * Filter criteria for dealer searches with public fields. Each field starts as an empty string
 * instead of null, so callers can concatenate or compare without a null check.
 */
package com.norlania.marketing.models;

public class FileFilterBean {
    public String startTime = "";
    public String dealerName = "";
    public String endTime = "";
    public String company = "";
    public String businessMasterName = "";
    public String businessMaster = "";
    public String statusName = "";
    public String status = "";
    public String officeId = "";
    public String region = "";
}
