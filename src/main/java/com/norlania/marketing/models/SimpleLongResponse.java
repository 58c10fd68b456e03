/*
 * Carries a single Long as data; it is a boxed type, so it may be null.
 */
package com.norlania.marketing.models;

public class SimpleLongResponse extends BaseResponse {
    private Long data;

    public Long getData() {
        return data;
    }
}
