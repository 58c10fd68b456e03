package com.norlania.marketing.models;

public class MonitorPerson {
    private String data;

    public String getData() {
        return data;
    }
}
