/*
 * BaseResponse whose payload is a single OrderTotalInfo, which stays null until setData is called.
 */
package com.norlania.marketing.models;

public class OrderTotalInfoResponse extends BaseResponse{
    private OrderTotalInfo data;

    public OrderTotalInfo getData() {
        return data;
    }

    public void setData(OrderTotalInfo data) {
        this.data = data;
    }
}
