/*
 * Carries an OrderPost as the data of a BaseResponse reply.
 */
package com.norlania.marketing.models;

public class OrderPostResponse extends BaseResponse {
    private OrderPost data;

    public OrderPost getData() {
        return data;
    }
}
