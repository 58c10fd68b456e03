/*
 * Read-only log entry with node name, operator type and name, receiving person, operate time and
 * remark. All of these are text fields with getters only.
 */
package com.norlania.marketing.models;

public class IncreasePriceLog {
    private String nodeName;
    private String operatorType;
    private String operatorName;
    private String receivedPerson;
    private String operateTime;
    private String remark;

    public String getNodeName() {
        return nodeName;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getReceivedPerson() {
        return receivedPerson;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getRemark() {
        return remark;
    }
}
