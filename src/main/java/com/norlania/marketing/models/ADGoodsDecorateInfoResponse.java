/*
 * Response wrapper that adds a single ADGoodsDecorateInfo object in data to BaseResponse; data
 * stays null until setData is called.
 */
package com.norlania.marketing.models;

public class ADGoodsDecorateInfoResponse extends BaseResponse {
    private ADGoodsDecorateInfo data;

    public ADGoodsDecorateInfo getData() {
        return data;
    }

    public void setData(ADGoodsDecorateInfo data) {
        this.data = data;
    }
}
