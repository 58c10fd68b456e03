/*
 * Holds one serializable approval log entry of a product-bound application: the node, the
 * applicant, status, opinion, and add and update dates, all as read-only strings, so a list of
 * them can be passed through Java serialization.
 */
package com.norlania.marketing.models;

import java.io.Serializable;

public class ProductBoundLog implements Serializable {
    private String opinion;
    private String applicant;
    private String nodeName;
    private String status;
    private String addDate;
    private String updDate;

    public String getOpinion() {
        return opinion;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getStatus() {
        return status;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getUpdDate() {
        return updDate;
    }
}
