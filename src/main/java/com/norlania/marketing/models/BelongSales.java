package com.norlania.marketing.models;

public class BelongSales {
    private String data;

    public String getData() {
        return data;
    }
}
