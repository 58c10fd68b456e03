/*
 * Holds one item with an id, name, text, an int fee and a check id, each of which has a setter.
 * Because the fee is an int, an unset fee reads 0, while the unset String fields read null.
 */
package com.norlania.marketing.models;

public class TestZhibiao {
    private int fee;
    private String id;
    private String context;
    private String name;
    private String checkId;

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }
}
