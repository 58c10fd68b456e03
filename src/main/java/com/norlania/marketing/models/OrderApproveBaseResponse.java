/*
 * Extends BaseResponse with one extra field, data, a list of OrderApprove entries stored and
 * returned as the same reference.
 */
package com.norlania.marketing.models;

import java.util.List;

public class OrderApproveBaseResponse extends BaseResponse {
    private List<OrderApprove> data;

    public List<OrderApprove> getData() {
        return data;
    }

    public void setData(List<OrderApprove> data) {
        this.data = data;
    }
}
