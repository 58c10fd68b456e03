/*
 * Holds one approval step of an order: the current node, the approver, start and end times, status
 * and opinion, all as read-only strings that are null when missing.
 */
package com.norlania.marketing.models;

public class ShenheOrder {
    private String currentNode;
    private String approverName;
    private String startTime;
    private String endTime;
    private String status;
    private String opinion;

    public String getCurrentNode() {
        return currentNode;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public String getOpinion() {
        return opinion;
    }
}
