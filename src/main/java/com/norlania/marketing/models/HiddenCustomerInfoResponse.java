/*
 * Wraps a single HiddenCustomerInfo as the data of a BaseResponse; data stays null until set.
 */
package com.norlania.marketing.models;

public class HiddenCustomerInfoResponse extends BaseResponse {
    private HiddenCustomerInfo data;

    public HiddenCustomerInfo getData() {
        return data;
    }

    public void setData(HiddenCustomerInfo data) {
        this.data = data;
    }
}
