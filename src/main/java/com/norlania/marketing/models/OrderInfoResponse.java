/*
 * Wraps one OrderInfo as the data of a BaseResponse reply.
 */
package com.norlania.marketing.models;

public class OrderInfoResponse extends BaseResponse {
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }
}
