/*
 * Reply envelope carrying a single string as its data.
 */
package com.norlania.marketing.models;

public class VisitFlagResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
