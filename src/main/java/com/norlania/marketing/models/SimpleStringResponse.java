/*
 * Carries a single String as the data of a BaseResponse reply.
 */
package com.norlania.marketing.models;

public class SimpleStringResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
