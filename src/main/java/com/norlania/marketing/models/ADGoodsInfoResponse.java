/*
 * Response wrapper that adds one ADGoodsInfo object in data to BaseResponse, with a plain getter
 * and setter.
 */
package com.norlania.marketing.models;

public class ADGoodsInfoResponse extends BaseResponse {
    private ADGoodsInfo data;

    public ADGoodsInfo getData() {
        return data;
    }

    public void setData(ADGoodsInfo data) {
        this.data = data;
    }
}
