/*
 * Response wrapper that adds one ADGoodsBagInfo object, reached through getData and setData, to
 * what BaseResponse carries.
 */
package com.norlania.marketing.models;

public class ADGoodsBagInfoResponse extends BaseResponse {
    private ADGoodsBagInfo data;

    public ADGoodsBagInfo getData() {
        return data;
    }

    public void setData(ADGoodsBagInfo data) {
        this.data = data;
    }
}
