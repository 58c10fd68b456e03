/*
 * Holds one approval step of an order as read-only text: the flow and audit status names, the
 * person, an audit option, and separate date and time strings for when the step was added and last
 * updated.
 */
package com.norlania.marketing.models;

public class OrderApprove {
    private String flowStatusName;
    private String personName;
    /**
     * Date and time arrive as two separate strings each, so any combining or comparing is left to
     * the caller.
     */
    private String addDate;
    private String addTime;
    private String updDate;
    private String updTime;
    private String auditStatusName;
    private String auditOption;

    public String getFlowStatusName() {
        return flowStatusName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getUpdDate() {
        return updDate;
    }

    public String getUpdTime() {
        return updTime;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getAuditOption() {
        return auditOption;
    }
}
