/*
 * A BaseResponse whose data is one text value, exposed read-only.
 */
package com.norlania.marketing.models;

public class GetSoilTestNoResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
