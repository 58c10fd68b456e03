package com.norlania.marketing.models;

public class LastSmsResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
