/*
 * Wraps a single HiddenCustomer as the data of a BaseResponse; data stays null until set.
 */
package com.norlania.marketing.models;

public class HiddenCustomerResponse extends BaseResponse {
    private HiddenCustomer data;

    public HiddenCustomer getData() {
        return data;
    }

    public void setData(HiddenCustomer data) {
        this.data = data;
    }
}
