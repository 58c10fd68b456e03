/*
 * Pairs a list of User entries with a nextNodeId string; both are read-only.
 */
package com.norlania.marketing.models;

import java.util.List;

public class Applicant {
    private List<User> applicant;
    private String nextNodeId;

    public List<User> getApplicant() {
        return applicant;
    }

    public String getNextNodeId() {
        return nextNodeId;
    }
}
