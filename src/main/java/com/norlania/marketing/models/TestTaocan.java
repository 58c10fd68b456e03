/*
 * Holds one suite with its id, name, text, a current and an original fee, a list of KjJczbDTOList
 * entries and two check values. The fees are int, so a missing fee reads as 0, while a missing
 * String field reads as null. originFee, the entry list and checkStr have getters only.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TestTaocan {
    private int suiteFee;
    private String id;
    private String suiteName;
    private String suiteContext;
    private int originFee;
    private List<KjJczbDTOList> kjJczbDTOList;
    private String checkStr;
    private String checkId;

    public int getSuiteFee() {
        return suiteFee;
    }

    public void setSuiteFee(int suiteFee) {
        this.suiteFee = suiteFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSuiteName() {
        return suiteName;
    }

    public void setSuiteName(String suiteName) {
        this.suiteName = suiteName;
    }

    public String getSuiteContext() {
        return suiteContext;
    }

    public void setSuiteContext(String suiteContext) {
        this.suiteContext = suiteContext;
    }

    public int getOriginFee() {
        return originFee;
    }

    public List<KjJczbDTOList> getKjJczbDTOList() {
        return kjJczbDTOList;
    }

    public String getCheckStr() {
        return checkStr;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }
}
