/*
 * Holds filter choices as three id strings, for dealer, state and check state, each with a getter
 * and setter. Setters overwrite without checks, and any id left unset stays null.
 */
package com.norlania.marketing.models;

public class BelongDistriButorFilter {
    private String dealerId;
    private String stateId;
    private String checkStateId;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCheckStateId() {
        return checkStateId;
    }

    public void setCheckStateId(String checkStateId) {
        this.checkStateId = checkStateId;
    }
}
