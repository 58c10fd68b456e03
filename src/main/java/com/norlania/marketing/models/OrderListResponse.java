/*
 * Wraps a list of OrderList rows as a BaseResponse reply's data.
 */
package com.norlania.marketing.models;

import java.util.List;

public class OrderListResponse extends BaseResponse {
    private List<OrderList> data;

    public List<OrderList> getData() {
        return data;
    }
}
