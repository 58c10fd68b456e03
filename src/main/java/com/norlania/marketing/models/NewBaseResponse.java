package com.norlania.marketing.models;

/**
 * A reply whose data is a single text value (a count shown as is).
 */
public class NewBaseResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
